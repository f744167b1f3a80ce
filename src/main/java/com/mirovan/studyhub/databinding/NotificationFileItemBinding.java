/*
 * Gives typed access to the views of a notification_file_item card: description, file name and
 * time texts, an image, and an option menu icon. inflate builds the view tree and bind resolves
 * it. bind takes the root as the card, then finds five children in order and throws with the
 * resource name of the first one missing.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.mirovan.studyhub.R;

public final class NotificationFileItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same MaterialCardView as the private root and is filled by a cast in bind.
   */
  @NonNull
  public final MaterialCardView cardRoot;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final ImageView optionMenu;

  @NonNull
  public final TextView timeTv;

  private NotificationFileItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardRoot, @NonNull TextView descriptionTv,
      @NonNull TextView fileNameTv, @NonNull ImageView notificationImage,
      @NonNull ImageView optionMenu, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.descriptionTv = descriptionTv;
    this.fileNameTv = fileNameTv;
    this.notificationImage = notificationImage;
    this.optionMenu = optionMenu;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationFileItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a MaterialCardView throws
      // ClassCastException before missing children are checked. No break can occur before id is
      // first set.
      MaterialCardView cardRoot = (MaterialCardView) rootView;

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.fileNameTv;
      TextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.notificationImage;
      ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      // R.id.optionMenu is also looked up by the notepade list item binding, but findChildViewById
      // searches only under this rootView, so the two never mix.
      id = R.id.optionMenu;
      ImageView optionMenu = ViewBindings.findChildViewById(rootView, id);
      if (optionMenu == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new NotificationFileItemBinding((MaterialCardView) rootView, cardRoot, descriptionTv,
          fileNameTv, notificationImage, optionMenu, timeTv);
    }
    // Reached only through a break, with id naming the child that returned null. For example, id
    // is R.id.timeTv when the first four lookups succeed but the fifth does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
