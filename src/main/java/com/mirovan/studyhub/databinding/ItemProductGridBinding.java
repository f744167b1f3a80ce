/*
 * Wraps the product grid card layout in one holder of direct view references. inflate builds
 * R.layout.item_product_grid and passes its root to bind, which finds eight required children by
 * ID and stores them with the root card. Callers then use the public final fields instead of
 * repeated lookups, and getRoot returns the card to add to a list or container. A wrong root type
 * or a missing ID fails inside bind, not later when a field is read.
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

public final class ItemProductGridBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView badgePromoted;

  @NonNull
  public final ImageView imageFavorite;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final TextView textCondition;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  private ItemProductGridBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView badgePromoted, @NonNull ImageView imageFavorite,
      @NonNull ImageView imageItem, @NonNull TextView textCondition,
      @NonNull TextView textLocation, @NonNull TextView textPrice, @NonNull TextView textTime,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.badgePromoted = badgePromoted;
    this.imageFavorite = imageFavorite;
    this.imageItem = imageItem;
    this.textCondition = textCondition;
    this.textLocation = textLocation;
    this.textPrice = textPrice;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, so the
    // caller must supply layout parameters if its list needs them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root's layout attributes be read for that parent
    // type while still returning the card itself; attaching here would return the parent, which
    // bind could not use.
    View root = inflater.inflate(R.layout.item_product_grid, parent, false);
    // When attachToParent is true, parent must be non-null because it is used here without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductGridBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming exactly the view that was not found, and later lookups are skipped.
    missingId: {
      id = R.id.badgePromoted;
      TextView badgePromoted = ViewBindings.findChildViewById(rootView, id);
      if (badgePromoted == null) {
        break missingId;
      }

      id = R.id.imageFavorite;
      ImageView imageFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imageFavorite == null) {
        break missingId;
      }

      id = R.id.imageItem;
      ImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.textCondition;
      TextView textCondition = ViewBindings.findChildViewById(rootView, id);
      if (textCondition == null) {
        break missingId;
      }

      id = R.id.textLocation;
      TextView textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must itself be a MaterialCardView; any other root type throws ClassCastException
      // here even when all eight children were found.
      return new ItemProductGridBinding((MaterialCardView) rootView, badgePromoted, imageFavorite,
          imageItem, textCondition, textLocation, textPrice, textTime, textTitle);
    }
    // Example: if badgePromoted and imageFavorite are found but imageItem is not, id still holds
    // R.id.imageItem and the message ends with its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
