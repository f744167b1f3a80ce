/*
 * Wraps the item_video_folder layout, whose RelativeLayout root contains a folder icon, a text
 * label and a nested RelativeLayout with the id main. The inflate overloads produce the views and
 * call bind, and bind resolves the three children by id and pairs them with the root in the
 * constructor.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ItemVideoFolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFolderIcon;

  /**
   * Found by id among the root's children, so this is a separate view from rootView even though
   * both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView tvFolderName;

  private ItemVideoFolderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFolderIcon,
      @NonNull RelativeLayout main, @NonNull TextView tvFolderName) {
    this.rootView = rootView;
    this.ivFolderIcon = ivFolderIcon;
    this.main = main;
    this.tvFolderName = tvFolderName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to build layout params. The real attachment depends on attachToParent.
    View root = inflater.inflate(R.layout.item_video_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root itself must be a RelativeLayout for the final cast, and a child with id main must
   * also exist, or the lookup for it breaks out to the error.
   */
  @NonNull
  public static ItemVideoFolderBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first view that isn't found.
    int id;
    missingId: {
      id = R.id.ivFolderIcon;
      ImageView ivFolderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFolderIcon == null) {
        break missingId;
      }

      // Looked up as the second child, after the icon and before the name. A layout missing main
      // fails here even when tvFolderName exists.
      id = R.id.main;
      RelativeLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.tvFolderName;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      return new ItemVideoFolderBinding((RelativeLayout) rootView, ivFolderIcon, main,
          tvFolderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
