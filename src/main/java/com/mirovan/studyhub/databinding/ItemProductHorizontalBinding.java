/*
 * Holds typed references to the views of the horizontal product card, including seller details and
 * two badge cards. inflate creates R.layout.item_product_horizontal and passes the root to bind.
 * bind looks up eleven required children in a fixed order and stops at the first missing one,
 * reporting its resource name. The resulting object never changes after construction, and getRoot
 * hands back the outer MaterialCardView for the caller to display or attach.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemProductHorizontalBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Both badges are card containers, not text views, so showing or hiding a badge means changing
   * this card's visibility, not setting text on it.
   */
  @NonNull
  public final MaterialCardView badgePromoted;

  @NonNull
  public final MaterialCardView badgeVerified;

  @NonNull
  public final ImageView imageFavorite;

  @NonNull
  public final ShapeableImageView imageItem;

  /**
   * Typed as the circular image view class from the CircleImageView library, so the layout must
   * use that exact class or a subclass for this ID.
   */
  @NonNull
  public final CircleImageView imageSellerAvatar;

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
   * Private; bind is the only caller, and it reaches this constructor only after every lookup has
   * returned a view.
   */
  private ItemProductHorizontalBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView badgePromoted, @NonNull MaterialCardView badgeVerified,
      @NonNull ImageView imageFavorite, @NonNull ShapeableImageView imageItem,
      @NonNull CircleImageView imageSellerAvatar, @NonNull TextView textDescription,
      @NonNull TextView textLocation, @NonNull TextView textPrice,
      @NonNull TextView textSellerName, @NonNull TextView textTime, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.badgePromoted = badgePromoted;
    this.badgeVerified = badgeVerified;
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
  public static ItemProductHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned instead of the parent because attach is false here; the
    // parent, when given, only shapes how the root's layout attributes are read.
    View root = inflater.inflate(R.layout.item_product_horizontal, parent, false);
    // A true attachToParent with a null parent fails at this call, so callers that attach must
    // pass a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductHorizontalBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The label lets every failed lookup jump to the single error path below, with id still
    // holding the ID of the view that was not found.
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

      id = R.id.imageFavorite;
      ImageView imageFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imageFavorite == null) {
        break missingId;
      }

      id = R.id.imageItem;
      // findChildViewById is generic, so the declared type here decides the cast; a view of
      // another class under this ID throws ClassCastException instead of returning null.
      ShapeableImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.imageSellerAvatar;
      CircleImageView imageSellerAvatar = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast to MaterialCardView, so a layout whose outer element is a different view
      // type fails here after all eleven lookups succeed.
      return new ItemProductHorizontalBinding((MaterialCardView) rootView, badgePromoted,
          badgeVerified, imageFavorite, imageItem, imageSellerAvatar, textDescription, textLocation,
          textPrice, textSellerName, textTime, textTitle);
    }
    // Example: with badgePromoted present but badgeVerified absent, the block is left right after
    // the second lookup and the exception names R.id.badgeVerified by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
