/*
 * Wraps the item_my_advertisement layout, a MaterialCardView root with two badge texts, three
 * image buttons, an image and six further text views, as typed public fields. Both inflate methods
 * create the tree and pass it to bind, which resolves the twelve children by id in a fixed order
 * and returns a holder only when all are present. Any absent child stops binding with a
 * NullPointerException naming its id, so code holding a binding can use every field without null
 * checks.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.mirovan.studyhub.R;

public final class ItemMyAdvertisementBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns the card type rather than a plain View.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView badgePromoted;

  @NonNull
  public final TextView badgeStatus;

  @NonNull
  public final ImageButton buttonDelete;

  @NonNull
  public final ImageButton buttonEdit;

  @NonNull
  public final ImageButton buttonMore;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final TextView textExpiryDate;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textPostedDate;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textTitle;

  /**
   * A single TextView, bound from R.id.text_views.
   */
  @NonNull
  public final TextView textViews;

  private ItemMyAdvertisementBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView badgePromoted, @NonNull TextView badgeStatus,
      @NonNull ImageButton buttonDelete, @NonNull ImageButton buttonEdit,
      @NonNull ImageButton buttonMore, @NonNull ImageView imageItem,
      @NonNull TextView textExpiryDate, @NonNull TextView textLocation,
      @NonNull TextView textPostedDate, @NonNull TextView textPrice, @NonNull TextView textTitle,
      @NonNull TextView textViews) {
    this.rootView = rootView;
    this.badgePromoted = badgePromoted;
    this.badgeStatus = badgeStatus;
    this.buttonDelete = buttonDelete;
    this.buttonEdit = buttonEdit;
    this.buttonMore = buttonMore;
    this.imageItem = imageItem;
    this.textExpiryDate = textExpiryDate;
    this.textLocation = textLocation;
    this.textPostedDate = textPostedDate;
    this.textPrice = textPrice;
    this.textTitle = textTitle;
    this.textViews = textViews;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, if given, only provides layout params. attachToParent
    // true adds the view next, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_my_advertisement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAdvertisementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes id before searching, so when one returns null the break leaves id at
    // that view. For example, a layout lacking button_more binds the two badges, button_delete and
    // button_edit, then breaks with id equal to R.id.button_more.
    missingId: {
      id = R.id.badge_promoted;
      TextView badgePromoted = ViewBindings.findChildViewById(rootView, id);
      if (badgePromoted == null) {
        break missingId;
      }

      id = R.id.badge_status;
      TextView badgeStatus = ViewBindings.findChildViewById(rootView, id);
      if (badgeStatus == null) {
        break missingId;
      }

      id = R.id.button_delete;
      // The lookup result is assigned to an ImageButton local, so a view with this id but another
      // class throws ClassCastException here rather than reaching the holder.
      ImageButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_edit;
      ImageButton buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.button_more;
      ImageButton buttonMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.image_item;
      ImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.text_expiry_date;
      TextView textExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (textExpiryDate == null) {
        break missingId;
      }

      id = R.id.text_location;
      TextView textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.text_posted_date;
      TextView textPostedDate = ViewBindings.findChildViewById(rootView, id);
      if (textPostedDate == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_views;
      TextView textViews = ViewBindings.findChildViewById(rootView, id);
      if (textViews == null) {
        break missingId;
      }

      // All twelve lookups passed; the cast throws ClassCastException unless the root is a
      // MaterialCardView.
      return new ItemMyAdvertisementBinding((MaterialCardView) rootView, badgePromoted, badgeStatus,
          buttonDelete, buttonEdit, buttonMore, imageItem, textExpiryDate, textLocation,
          textPostedDate, textPrice, textTitle, textViews);
    }
    // Resolves the stored id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
