/*
 * Wraps the item_lost_found_horizontal layout, a MaterialCardView root holding two chips, an image
 * and four text views, as typed fields. The inflate methods create the tree and pass it to bind,
 * which looks up each required child by id and fails on the first one missing. The root is exposed
 * twice, through getRoot and through cardRoot, because the card is the layout root rather than a
 * child.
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
import com.google.android.material.chip.Chip;
import com.mirovan.studyhub.R;

public final class ItemLostFoundHorizontalBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, since bind sets both from the one root view.
   */
  @NonNull
  public final MaterialCardView cardRoot;

  @NonNull
  public final Chip chipStatus;

  @NonNull
  public final Chip chipType;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPoster;

  @NonNull
  public final TextView tvTitle;

  private ItemLostFoundHorizontalBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardRoot, @NonNull Chip chipStatus, @NonNull Chip chipType,
      @NonNull ImageView ivImage, @NonNull TextView tvCategory, @NonNull TextView tvLocation,
      @NonNull TextView tvPoster, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.chipStatus = chipStatus;
    this.chipType = chipType;
    this.ivImage = ivImage;
    this.tvCategory = tvCategory;
    this.tvLocation = tvLocation;
    this.tvPoster = tvPoster;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLostFoundHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLostFoundHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off in the inflater so that parent only provides layout params. When
    // attachToParent is true, the next line adds the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lost_found_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLostFoundHorizontalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // There is no lookup for the card because it is the root, so this step cannot break out. The
      // cast still throws ClassCastException for a root of another type.
      MaterialCardView cardRoot = (MaterialCardView) rootView;

      // id is set before each lookup so that after a break it names the absent view. For example,
      // if tvLocation is missing, the chips, image and tvCategory pass, the break leaves id at
      // R.id.tvLocation, and the message names that id.
      id = R.id.chipStatus;
      Chip chipStatus = ViewBindings.findChildViewById(rootView, id);
      if (chipStatus == null) {
        break missingId;
      }

      id = R.id.chipType;
      Chip chipType = ViewBindings.findChildViewById(rootView, id);
      if (chipType == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvPoster;
      TextView tvPoster = ViewBindings.findChildViewById(rootView, id);
      if (tvPoster == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemLostFoundHorizontalBinding((MaterialCardView) rootView, cardRoot, chipStatus,
          chipType, ivImage, tvCategory, tvLocation, tvPoster, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
