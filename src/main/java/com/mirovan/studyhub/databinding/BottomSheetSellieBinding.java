/*
 * Binds the bottom_sheet_sellie layout, a LinearLayout root with four CardView descendants,
 * exposing them as public final fields. inflate creates the views and passes the root to bind.
 * bind resolves the cards by id in a fixed order and throws NullPointerException with the resource
 * name of the first card not found. As a result, a returned binding never holds a null card.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class BottomSheetSellieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView lostFoundItem;

  @NonNull
  public final CardView myAds;

  @NonNull
  public final CardView postItem;

  @NonNull
  public final CardView shopNow;

  private BottomSheetSellieBinding(@NonNull LinearLayout rootView,
      @NonNull CardView lostFoundItem, @NonNull CardView myAds, @NonNull CardView postItem,
      @NonNull CardView shopNow) {
    this.rootView = rootView;
    this.lostFoundItem = lostFoundItem;
    this.myAds = myAds;
    this.postItem = postItem;
    this.shopNow = shopNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSellieBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where getRoot is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSellieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own LinearLayout. The parent is added
    // to by hand below, and only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.bottom_sheet_sellie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSellieBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Lookup order is lost_found_item, my_ads, post_item, shop_now. A layout lacking both my_ads
      // and shop_now reports my_ads, because the block breaks on the first miss.
      id = R.id.lost_found_item;
      CardView lostFoundItem = ViewBindings.findChildViewById(rootView, id);
      if (lostFoundItem == null) {
        break missingId;
      }

      id = R.id.my_ads;
      CardView myAds = ViewBindings.findChildViewById(rootView, id);
      if (myAds == null) {
        break missingId;
      }

      id = R.id.post_item;
      CardView postItem = ViewBindings.findChildViewById(rootView, id);
      if (postItem == null) {
        break missingId;
      }

      id = R.id.shop_now;
      CardView shopNow = ViewBindings.findChildViewById(rootView, id);
      if (shopNow == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when all four cards were
      // found.
      return new BottomSheetSellieBinding((LinearLayout) rootView, lostFoundItem, myAds, postItem,
          shopNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
