/*
 * Binds the edit_file_list_item layout, a RelativeLayout root holding two LinearLayout groups, two
 * text views and an ImageView. A caller gets an instance from one of the inflate overloads, which
 * inflate and then call bind, or by calling bind on a view it already has. bind requires all five
 * children and throws on the first one that is absent. The constructor is private, so these three
 * static methods are the only way to create an instance.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class EditFileListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * dataLayout and rightLayout are found by id like the leaf views, so they can sit anywhere below
   * the root.
   */
  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final TextView fileSizeTv;

  @NonNull
  public final ImageView optionMenu;

  @NonNull
  public final LinearLayout rightLayout;

  private EditFileListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dataLayout, @NonNull TextView fileNameTv, @NonNull TextView fileSizeTv,
      @NonNull ImageView optionMenu, @NonNull LinearLayout rightLayout) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.fileNameTv = fileNameTv;
    this.fileSizeTv = fileSizeTv;
    this.optionMenu = optionMenu;
    this.rightLayout = rightLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned view is the item root. The addView
    // below does the attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_file_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFileListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id pointing at the view that was not
    // found.
    missingId: {
      id = R.id.dataLayout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.fileNameTv;
      TextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.fileSizeTv;
      TextView fileSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeTv == null) {
        break missingId;
      }

      id = R.id.optionMenu;
      ImageView optionMenu = ViewBindings.findChildViewById(rootView, id);
      if (optionMenu == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a root of another type fails only after all five
      // children have been found.
      return new EditFileListItemBinding((RelativeLayout) rootView, dataLayout, fileNameTv,
          fileSizeTv, optionMenu, rightLayout);
    }
    // Converts the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
