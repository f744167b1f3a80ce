/*
 * Wraps the item_lost_found_search_result layout, a MaterialCardView root with an image and four
 * text views, as typed fields. Inflation and binding share one path: the inflate methods create
 * the tree and pass it to bind, which finds each child by id. A tree inflated elsewhere can go
 * straight to bind.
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

public final class ItemLostFoundSearchResultBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final TextView textMeta;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTag;

  @NonNull
  public final TextView textTitle;

  private ItemLostFoundSearchResultBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imageItem, @NonNull TextView textMeta, @NonNull TextView textSubtitle,
      @NonNull TextView textTag, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageItem = imageItem;
    this.textMeta = textMeta;
    this.textSubtitle = textSubtitle;
    this.textTag = textTag;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLostFoundSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the card detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLostFoundSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attachment off here lets parent supply layout params only. attachToParent true then
    // adds the view and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_lost_found_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLostFoundSearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and each stores its id first, so a break carries the first
    // missing view out of the block. A child found with the wrong class fails instead, with
    // ClassCastException at its typed assignment.
    missingId: {
      id = R.id.imageItem;
      ImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.textMeta;
      TextView textMeta = ViewBindings.findChildViewById(rootView, id);
      if (textMeta == null) {
        break missingId;
      }

      id = R.id.textSubtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.textTag;
      TextView textTag = ViewBindings.findChildViewById(rootView, id);
      if (textTag == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all five children exist. The root cast throws ClassCastException for any
      // root that is not a MaterialCardView.
      return new ItemLostFoundSearchResultBinding((MaterialCardView) rootView, imageItem, textMeta,
          textSubtitle, textTag, textTitle);
    }
    // Turns the stored numeric id into its resource name, such as
    // com.mirovan.studyhub:id/textTag, so the failure names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than left as a null field, so every field
    // of a returned binding is set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
