/*
 * Wraps the item_lost_found_category layout, a LinearLayout holding a card, an icon image and two
 * text views, in one object with typed fields. Both inflate methods create the view tree and hand
 * it to bind, which finds each child by id and builds the holder. A tree inflated elsewhere can
 * also go straight to bind.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.mirovan.studyhub.R;

public final class ItemLostFoundCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardCategory;

  @NonNull
  public final ImageView imageCategoryIcon;

  @NonNull
  public final TextView textCategoryName;

  @NonNull
  public final TextView textItemCount;

  private ItemLostFoundCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardCategory, @NonNull ImageView imageCategoryIcon,
      @NonNull TextView textCategoryName, @NonNull TextView textItemCount) {
    this.rootView = rootView;
    this.cardCategory = cardCategory;
    this.imageCategoryIcon = imageCategoryIcon;
    this.textCategoryName = textCategoryName;
    this.textItemCount = textItemCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLostFoundCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLostFoundCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off here so that parent only supplies layout params. If attachToParent
    // is true, the next line adds the view, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lost_found_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLostFoundCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a null result breaks out with id naming the missing
    // view. Lookups run in this order, so only the first absent view is reported: for example,
    // textCategoryName when both text views are missing.
    missingId: {
      id = R.id.card_category;
      MaterialCardView cardCategory = ViewBindings.findChildViewById(rootView, id);
      if (cardCategory == null) {
        break missingId;
      }

      id = R.id.imageCategoryIcon;
      ImageView imageCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageCategoryIcon == null) {
        break missingId;
      }

      id = R.id.textCategoryName;
      TextView textCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (textCategoryName == null) {
        break missingId;
      }

      id = R.id.textItemCount;
      TextView textItemCount = ViewBindings.findChildViewById(rootView, id);
      if (textItemCount == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout.
      return new ItemLostFoundCategoryBinding((LinearLayout) rootView, cardCategory,
          imageCategoryIcon, textCategoryName, textItemCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
