/*
 * Holds typed references to the horizontal product card used in search results. It has the same
 * seller, price and badge views as the plain horizontal card, plus a card around the favorite
 * icon. inflate creates R.layout.item_product_horizontal_search and hands the root to bind. bind
 * checks twelve required children in order and throws on the first one it cannot find, so a holder
 * exists only when the whole layout matches.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.mirovan.studyhub.R;

public final class ItemProductHorizontalSearchBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView badgePromoted;

  @NonNull
  public final MaterialCardView badgeVerified;

  /**
   * The favorite icon sits inside its own card here, so callers can attach click handling or
   * styling to the whole card as well as to imageFavorite.
   */
  @NonNull
  public final MaterialCardView cardFavorite;

  @NonNull
  public final ImageView imageFavorite;

  @NonNull
  public final ShapeableImageView imageItem;

  /**
   * Typed as a plain ImageView, so any ImageView subclass in the layout binds under this ID
   * without a cast error, unlike a field typed to a specific image class.
   */
  @NonNull
  public final ImageView imageSellerAvatar;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textSellerName;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  /**
   * Private; instances come only from bind, which passes a non-null view for each argument.
   */
  private ItemProductHorizontalSearchBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView badgePromoted, @NonNull MaterialCardView badgeVerified,
      @NonNull MaterialCardView cardFavorite, @NonNull ImageView imageFavorite,
      @NonNull ShapeableImageView imageItem, @NonNull ImageView imageSellerAvatar,
      @NonNull TextView textDescription, @NonNull TextView textLocation, @NonNull TextView textPrice,
      @NonNull TextView textSellerName, @NonNull TextView textTime, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.badgePromoted = badgePromoted;
    this.badgeVerified = badgeVerified;
    this.cardFavorite = cardFavorite;
    this.imageFavorite = imageFavorite;
    this.imageItem = imageItem;
    this.imageSellerAvatar = imageSellerAvatar;
    this.textDescription = textDescription;
    this.textLocation = textLocation;
    this.textPrice = textPrice;
    this.textSellerName = textSellerName;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductHorizontalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductHorizontalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and a possibly null parent always returns the card itself; a
    // non-null parent only affects how the root's layout attributes are interpreted.
    View root = inflater.inflate(R.layout.item_product_horizontal_search, parent, false);
    // parent must be non-null whenever this branch runs, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductHorizontalSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Because id is updated before each search, leaving this block by break leaves the failing ID
    // ready for the message below.
    missingId: {
      id = R.id.badgePromoted;
      MaterialCardView badgePromoted = ViewBindings.findChildViewById(rootView, id);
      if (badgePromoted == null) {
        break missingId;
      }

      id = R.id.badgeVerified;
      MaterialCardView badgeVerified = ViewBindings.findChildViewById(rootView, id);
      if (badgeVerified == null) {
        break missingId;
      }

      id = R.id.cardFavorite;
      MaterialCardView cardFavorite = ViewBindings.findChildViewById(rootView, id);
      if (cardFavorite == null) {
        break missingId;
      }

      id = R.id.imageFavorite;
      ImageView imageFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imageFavorite == null) {
        break missingId;
      }

      id = R.id.imageItem;
      // The generic return type of findChildViewById means a view of the wrong class under this ID
      // throws ClassCastException at this assignment rather than reaching the null check.
      ShapeableImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.imageSellerAvatar;
      ImageView imageSellerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageSellerAvatar == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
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

      id = R.id.textSellerName;
      TextView textSellerName = ViewBindings.findChildViewById(rootView, id);
      if (textSellerName == null) {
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

      // All twelve lookups have succeeded at this point; the cast still requires the layout's
      // outer element to be a MaterialCardView.
      return new ItemProductHorizontalSearchBinding((MaterialCardView) rootView, badgePromoted,
          badgeVerified, cardFavorite, imageFavorite, imageItem, imageSellerAvatar, textDescription,
          textLocation, textPrice, textSellerName, textTime, textTitle);
    }
    // Example: if the first eight views are found but textSellerName is missing, id holds
    // R.id.textSellerName and its resource name appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
