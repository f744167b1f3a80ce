/*
 * Keeps direct references to the views of one folder row, so list code can update them without
 * repeated lookups: a selection checkbox, three image views and four text views. Each inflate
 * overload builds the folder_item layout and passes its root to bind. bind fetches every child by
 * id in a fixed order and throws on the first one that is absent; otherwise it returns an instance
 * whose getRoot is the row card.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class FolderItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox checkboxSelect;

  @NonNull
  public final TextView fileCount;

  @NonNull
  public final ImageView folderIcon;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final TextView lastUpdated;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView shareStatusIcon;

  @NonNull
  public final TextView uploadStatusIcon;

  private FolderItemBinding(@NonNull CardView rootView, @NonNull CheckBox checkboxSelect,
      @NonNull TextView fileCount, @NonNull ImageView folderIcon, @NonNull TextView folderName,
      @NonNull TextView lastUpdated, @NonNull ImageView moreIcon,
      @NonNull ImageView shareStatusIcon, @NonNull TextView uploadStatusIcon) {
    this.rootView = rootView;
    this.checkboxSelect = checkboxSelect;
    this.fileCount = fileCount;
    this.folderIcon = folderIcon;
    this.folderName = folderName;
    this.lastUpdated = lastUpdated;
    this.moreIcon = moreIcon;
    this.shareStatusIcon = shareStatusIcon;
    this.uploadStatusIcon = uploadStatusIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent, so it is not attached anywhere and no parent's layout params
    // are applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false so it returns the row itself, and addView then attaches
    // it, so bind always receives the row root. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.folder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends each failed lookup to the error path with id still holding the
    // missing id, so only the first absent view in lookup order is named.
    missingId: {
      id = R.id.checkbox_select;
      CheckBox checkboxSelect = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelect == null) {
        break missingId;
      }

      id = R.id.file_count;
      TextView fileCount = ViewBindings.findChildViewById(rootView, id);
      if (fileCount == null) {
        break missingId;
      }

      id = R.id.folder_icon;
      ImageView folderIcon = ViewBindings.findChildViewById(rootView, id);
      if (folderIcon == null) {
        break missingId;
      }

      id = R.id.folder_name;
      TextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.last_updated;
      TextView lastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdated == null) {
        break missingId;
      }

      id = R.id.more_icon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.share_status_icon;
      ImageView shareStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareStatusIcon == null) {
        break missingId;
      }

      id = R.id.upload_status_icon;
      TextView uploadStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (uploadStatusIcon == null) {
        break missingId;
      }

      // The row root must be a CardView; any other root type throws ClassCastException here.
      return new FolderItemBinding((CardView) rootView, checkboxSelect, fileCount, folderIcon,
          folderName, lastUpdated, moreIcon, shareStatusIcon, uploadStatusIcon);
    }
    // getResourceName turns the numeric id into a package:type/name string, so a row lacking
    // file_count fails with a message ending in id/file_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
