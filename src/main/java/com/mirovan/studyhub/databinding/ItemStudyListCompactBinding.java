/*
 * Binds the compact study-list item: a CardView root with a badge container, download and follow
 * buttons, an owner image and ten text views. bind resolves fourteen children by id in a fixed
 * order and also exposes the root a second time as cardView. The inflate overloads inflate the
 * layout, add it to a parent only on request, then call bind. A missing child ends binding with a
 * NullPointerException naming it, so a returned instance has every field set.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ItemStudyListCompactBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout badgeContainer;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnFollow;

  /**
   * Refers to the same object as rootView, giving callers public access to the root card under its
   * own name.
   */
  @NonNull
  public final CardView cardView;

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

  @NonNull
  public final TextView tvVisibility;

  /**
   * Parameters follow field order. rootView and cardView receive the same card from bind.
   */
  private ItemStudyListCompactBinding(@NonNull CardView rootView,
      @NonNull LinearLayout badgeContainer, @NonNull Button btnDownload, @NonNull Button btnFollow,
      @NonNull CardView cardView, @NonNull ImageView ivOwner, @NonNull TextView tvCategory,
      @NonNull TextView tvDescription, @NonNull TextView tvDownloads, @NonNull TextView tvFileCount,
      @NonNull TextView tvName, @NonNull TextView tvOwner, @NonNull TextView tvSize,
      @NonNull TextView tvStatus, @NonNull TextView tvViews, @NonNull TextView tvVisibility) {
    this.rootView = rootView;
    this.badgeContainer = badgeContainer;
    this.btnDownload = btnDownload;
    this.btnFollow = btnFollow;
    this.cardView = cardView;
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
    this.tvVisibility = tvVisibility;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyListCompactBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the inflated view has no parent layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyListCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the item root itself, which bind
    // needs. Adding happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_study_list_compact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyListCompactBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. A break out of the block leaves it pointing at the
    // first missing child.
    int id;
    missingId: {
      id = R.id.badgeContainer;
      LinearLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnFollow;
      Button btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      // cardView is the root itself, not a child, so it has no null check. The cast runs after the
      // first three lookups, so a root that is not a CardView fails with ClassCastException only
      // when those three children exist.
      CardView cardView = (CardView) rootView;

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

      id = R.id.tvVisibility;
      TextView tvVisibility = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibility == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and cardView hold one object.
      return new ItemStudyListCompactBinding((CardView) rootView, badgeContainer, btnDownload,
          btnFollow, cardView, ivOwner, tvCategory, tvDescription, tvDownloads, tvFileCount, tvName,
          tvOwner, tvSize, tvStatus, tvViews, tvVisibility);
    }
    // Example: with tvVisibility missing, all thirteen earlier lookups succeed, id is
    // R.id.tvVisibility, and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
