/*
 * Wraps the card shown for one public folder entry, with its icon, name, owner, file count,
 * timestamp and two action controls. inflate creates R.layout.item_public_list and passes the root
 * to bind. bind looks up seven required children and either builds the holder or throws naming the
 * first ID it could not find. The fields are set once and read by whatever fills the card with
 * folder data.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.mirovan.studyhub.R;

public final class ItemPublicListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button btnFollow;

  /**
   * Although named as a button, this control is an ImageView, so it responds to clicks only
   * through a listener set on the view, not through any Button behavior.
   */
  @NonNull
  public final ImageView btnQuickDownload;

  @NonNull
  public final TextView publicFileCount;

  @NonNull
  public final ImageView publicFolderIcon;

  @NonNull
  public final TextView publicFolderName;

  @NonNull
  public final TextView publicFolderOwner;

  @NonNull
  public final TextView publicFolderTimestamp;

  /**
   * Private; only bind calls it, after confirming every child view exists.
   */
  private ItemPublicListBinding(@NonNull MaterialCardView rootView, @NonNull Button btnFollow,
      @NonNull ImageView btnQuickDownload, @NonNull TextView publicFileCount,
      @NonNull ImageView publicFolderIcon, @NonNull TextView publicFolderName,
      @NonNull TextView publicFolderOwner, @NonNull TextView publicFolderTimestamp) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.btnQuickDownload = btnQuickDownload;
    this.publicFileCount = publicFileCount;
    this.publicFolderIcon = publicFolderIcon;
    this.publicFolderName = publicFolderName;
    this.publicFolderOwner = publicFolderOwner;
    this.publicFolderTimestamp = publicFolderTimestamp;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that the card itself, not the parent, is returned
    // and bound.
    View root = inflater.inflate(R.layout.item_public_list, parent, false);
    // Attaching requires a non-null parent; with a null parent and true, this call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The layout IDs here use underscores while the fields use camel case; renaming an ID in the
      // layout changes the R.id name used on this line.
      id = R.id.btn_follow;
      Button btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_quick_download;
      ImageView btnQuickDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickDownload == null) {
        break missingId;
      }

      id = R.id.public_file_count;
      TextView publicFileCount = ViewBindings.findChildViewById(rootView, id);
      if (publicFileCount == null) {
        break missingId;
      }

      id = R.id.public_folder_icon;
      ImageView publicFolderIcon = ViewBindings.findChildViewById(rootView, id);
      if (publicFolderIcon == null) {
        break missingId;
      }

      id = R.id.public_folder_name;
      TextView publicFolderName = ViewBindings.findChildViewById(rootView, id);
      if (publicFolderName == null) {
        break missingId;
      }

      id = R.id.public_folder_owner;
      TextView publicFolderOwner = ViewBindings.findChildViewById(rootView, id);
      if (publicFolderOwner == null) {
        break missingId;
      }

      id = R.id.public_folder_timestamp;
      TextView publicFolderTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (publicFolderTimestamp == null) {
        break missingId;
      }

      // Reached only when all seven views are found; the root must be a MaterialCardView for the
      // cast to succeed.
      return new ItemPublicListBinding((MaterialCardView) rootView, btnFollow, btnQuickDownload,
          publicFileCount, publicFolderIcon, publicFolderName, publicFolderOwner,
          publicFolderTimestamp);
    }
    // Example: if btn_follow is missing, the first break fires with id still holding
    // R.id.btn_follow, and that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
