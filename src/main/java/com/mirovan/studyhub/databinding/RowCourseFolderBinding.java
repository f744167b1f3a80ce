/*
 * Binds the row_course_folder layout, whose root is a CardView holding two ImageViews and three
 * TextViews. inflate creates the tree and bind resolves each child by id, throwing at the first
 * one absent. rootCard is not looked up. It is the root itself, so rootCard and getRoot return the
 * same CardView. A returned binding has every field non-null.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class RowCourseFolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivFolderIcon;

  @NonNull
  public final ImageView ivPin;

  /**
   * Same object as the root returned by getRoot. It is kept as a separate field so code can reach
   * the card by this name.
   */
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvFileCount;

  @NonNull
  public final TextView tvLastUpdated;

  private RowCourseFolderBinding(@NonNull CardView rootView, @NonNull ImageView ivFolderIcon,
      @NonNull ImageView ivPin, @NonNull CardView rootCard, @NonNull TextView tvCourseName,
      @NonNull TextView tvFileCount, @NonNull TextView tvLastUpdated) {
    this.rootView = rootView;
    this.ivFolderIcon = ivFolderIcon;
    this.ivPin = ivPin;
    this.rootCard = rootCard;
    this.tvCourseName = tvCourseName;
    this.tvFileCount = tvFileCount;
    this.tvLastUpdated = tvLastUpdated;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCourseFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the card's layout params are not matched to any parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCourseFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root stays the card rather than the parent. That
    // keeps the cast in bind valid. addView attaches it afterwards when requested, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_course_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCourseFolderBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it identifies the child that was missing.
    // Only the first missing child in order is reported.
    int id;
    missingId: {
      id = R.id.ivFolderIcon;
      ImageView ivFolderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFolderIcon == null) {
        break missingId;
      }

      id = R.id.ivPin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because it is the card itself. This throws
      // ClassCastException if the top view is not a CardView. That check runs after ivFolderIcon
      // and ivPin have been found.
      CardView rootCard = (CardView) rootView;

      id = R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvFileCount;
      TextView tvFileCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFileCount == null) {
        break missingId;
      }

      id = R.id.tvLastUpdated;
      TextView tvLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdated == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field. This yields the same instance as
      // rootCard.
      return new RowCourseFolderBinding((CardView) rootView, ivFolderIcon, ivPin, rootCard,
          tvCourseName, tvFileCount, tvLastUpdated);
    }
    // Builds the message from the resource name of the last id tried, which is the one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
