/*
 * Gives typed access to the views of the bottom_sheet_folder_details layout: a close button, a
 * close icon, a folder icon and six text views for category, file count, file list, folder name,
 * last update and public status. Both inflate methods inflate the layout and hand its root to
 * bind. bind resolves every view by id and either returns a complete binding or throws at the
 * first absent one. Each field is final and set once, so a binding always points into a single
 * inflated tree.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mirovan.studyhub.R;

public final class BottomSheetFolderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonClose;

  @NonNull
  public final ImageView imageViewFolderIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvFileCount;

  @NonNull
  public final TextView tvFileList;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvLastUpdated;

  @NonNull
  public final TextView tvPublicStatus;

  /**
   * Private, so bind is the only path to an instance, and every field has already been checked as
   * non-null when a caller sees it.
   */
  private BottomSheetFolderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonClose, @NonNull ImageView imageViewFolderIcon,
      @NonNull ImageView ivClose, @NonNull TextView tvCategory, @NonNull TextView tvFileCount,
      @NonNull TextView tvFileList, @NonNull TextView tvFolderName, @NonNull TextView tvLastUpdated,
      @NonNull TextView tvPublicStatus) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.imageViewFolderIcon = imageViewFolderIcon;
    this.ivClose = ivClose;
    this.tvCategory = tvCategory;
    this.tvFileCount = tvFileCount;
    this.tvFileList = tvFileList;
    this.tvFolderName = tvFolderName;
    this.tvLastUpdated = tvLastUpdated;
    this.tvPublicStatus = tvPublicStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params on the root are not applied until some container
   * adds the view.
   */
  @NonNull
  public static BottomSheetFolderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFolderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent still supplies layout params but
    // the returned view is the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.bottom_sheet_folder_details, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from button_close to tv_public_status; a layout without, say, tv_category fails
   * after the first three succeed.
   */
  @NonNull
  public static BottomSheetFolderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.button_close;
      MaterialButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.imageView_folder_icon;
      ImageView imageViewFolderIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFolderIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_file_count;
      TextView tvFileCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFileCount == null) {
        break missingId;
      }

      id = R.id.tv_file_list;
      TextView tvFileList = ViewBindings.findChildViewById(rootView, id);
      if (tvFileList == null) {
        break missingId;
      }

      id = R.id.tv_folder_name;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tv_last_updated;
      TextView tvLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdated == null) {
        break missingId;
      }

      id = R.id.tv_public_status;
      TextView tvPublicStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicStatus == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new BottomSheetFolderDetailsBinding((LinearLayout) rootView, buttonClose,
          imageViewFolderIcon, ivClose, tvCategory, tvFileCount, tvFileList, tvFolderName,
          tvLastUpdated, tvPublicStatus);
    }
    // id now holds the first failed lookup, so if tv_category and tv_public_status are both
    // absent, only tv_category is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
