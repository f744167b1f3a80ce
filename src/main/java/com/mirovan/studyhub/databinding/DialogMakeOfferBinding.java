/*
 * Binds dialog_make_offer, a LinearLayout-rooted layout, to an offer amount input, an item image
 * and two item text views. Both inflate overloads pass their root to bind, which locates the four
 * ids in a fixed order and stops at the first missing one. A successfully built instance has all
 * four fields set. The binding exposes no buttons, so any confirm or cancel controls are supplied
 * outside this layout's bound views.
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

import com.google.android.material.textfield.TextInputEditText;
import com.mirovan.studyhub.R;

public final class DialogMakeOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * TextInputEditText, so the offer amount is read via getText on this field.
   */
  @NonNull
  public final TextInputEditText etOfferAmount;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemTitle;

  private DialogMakeOfferBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etOfferAmount, @NonNull ImageView ivItemImage,
      @NonNull TextView tvItemPrice, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.etOfferAmount = etOfferAmount;
    this.ivItemImage = ivItemImage;
    this.tvItemPrice = tvItemPrice;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMakeOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMakeOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to compute layout params. When attachToParent is true, addView attaches
    // the view and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_make_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMakeOfferBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The layout ids are snake_case (et_offer_amount, iv_item_image, tv_item_price,
      // tv_item_title) while the fields are camelCase. Renaming an id in the layout changes both
      // this lookup and the field name.
      id = R.id.et_offer_amount;
      TextInputEditText etOfferAmount = ViewBindings.findChildViewById(rootView, id);
      if (etOfferAmount == null) {
        break missingId;
      }

      id = R.id.iv_item_image;
      ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Otherwise ClassCastException is
      // thrown.
      return new DialogMakeOfferBinding((LinearLayout) rootView, etOfferAmount, ivItemImage,
          tvItemPrice, tvItemTitle);
    }
    // Example: missing tv_item_price with the first two found breaks with id equal to
    // R.id.tv_item_price, and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
