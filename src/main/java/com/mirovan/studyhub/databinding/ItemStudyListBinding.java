/*
 * Binds the study-list item: a CardView root holding an owner image and nine text views for name,
 * description, category, status, owner, size, file count, views and downloads. Inflation goes
 * through the three-argument inflate into bind. bind fetches each child by id in alphabetical
 * field order and stops at the first one that is absent. Because the constructor is private and
 * only bind calls it, any instance holds all ten children plus the root, and getRoot gives the
 * card to whoever places it in a parent.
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

public final class ItemStudyListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivOwner;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDownloads;

  @NonNull
  public final TextView tvFileCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvViews;

  private ItemStudyListBinding(@NonNull CardView rootView, @NonNull ImageView ivOwner,
      @NonNull TextView tvCategory, @NonNull TextView tvDescription, @NonNull TextView tvDownloads,
      @NonNull TextView tvFileCount, @NonNull TextView tvName, @NonNull TextView tvOwner,
      @NonNull TextView tvSize, @NonNull TextView tvStatus, @NonNull TextView tvViews) {
    this.rootView = rootView;
    this.ivOwner = ivOwner;
    this.tvCategory = tvCategory;
    this.tvDescription = tvDescription;
    this.tvDownloads = tvDownloads;
    this.tvFileCount = tvFileCount;
    this.tvName = tvName;
    this.tvOwner = tvOwner;
    this.tvSize = tvSize;
    this.tvStatus = tvStatus;
    this.tvViews = tvViews;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. The view is added afterward when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_study_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyListBinding bind(@NonNull View rootView) {
    // id is overwritten before each of the ten lookups. On a break it still holds the failing id,
    // which the code after the block reports.
    int id;
    missingId: {
      id = R.id.ivOwner;
      ImageView ivOwner = ViewBindings.findChildViewById(rootView, id);
      if (ivOwner == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDownloads;
      TextView tvDownloads = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloads == null) {
        break missingId;
      }

      id = R.id.tvFileCount;
      TextView tvFileCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFileCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOwner;
      TextView tvOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOwner == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvViews;
      TextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The cast then requires the root to be a
      // CardView.
      return new ItemStudyListBinding((CardView) rootView, ivOwner, tvCategory, tvDescription,
          tvDownloads, tvFileCount, tvName, tvOwner, tvSize, tvStatus, tvViews);
    }
    // Example: if tvSize is missing, the seven lookups before it succeed, the break leaves id
    // equal to R.id.tvSize, and the NullPointerException message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
