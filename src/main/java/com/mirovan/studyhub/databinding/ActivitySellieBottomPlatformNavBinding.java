/*
 * Wraps the inflated activity_sellie_bottom_platform_nav layout, whose root is a LinearLayout, and
 * exposes fifteen of its descendants as fields: five AppCompatButtons and ten LinearLayouts. The
 * inflate overloads inflate the layout and pass its root to bind. bind checks the ids one after
 * another in the alphabetical order of the field names and constructs the binding only when all
 * fifteen are present. Otherwise it throws with the name of the first absent id. Apart from these
 * final fields the binding holds no state, and getRoot hands back the root it was bound to.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ActivitySellieBottomPlatformNavBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot; it comes from the cast in bind, not from an
   * id lookup like the other fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnMyAds;

  @NonNull
  public final LinearLayout firstColumnRowThree;

  @NonNull
  public final AppCompatButton foundItem;

  @NonNull
  public final LinearLayout layoutFoundItem;

  @NonNull
  public final LinearLayout layoutMyAds;

  @NonNull
  public final LinearLayout linearPostItem;

  @NonNull
  public final AppCompatButton lostItem;

  @NonNull
  public final AppCompatButton postItem;

  @NonNull
  public final LinearLayout secondColumnRowThree;

  @NonNull
  public final LinearLayout secondColumnRowTwo;

  @NonNull
  public final LinearLayout sellieRowOne;

  @NonNull
  public final LinearLayout sellieRowThree;

  @NonNull
  public final LinearLayout sellieRowTwo;

  @NonNull
  public final AppCompatButton shopButton;

  @NonNull
  public final LinearLayout shopNow;

  /**
   * Takes each view in the same order bind finds them, so a new view must be added at matching
   * positions in the field list, this parameter list and the constructor call in bind.
   */
  private ActivitySellieBottomPlatformNavBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnMyAds, @NonNull LinearLayout firstColumnRowThree,
      @NonNull AppCompatButton foundItem, @NonNull LinearLayout layoutFoundItem,
      @NonNull LinearLayout layoutMyAds, @NonNull LinearLayout linearPostItem,
      @NonNull AppCompatButton lostItem, @NonNull AppCompatButton postItem,
      @NonNull LinearLayout secondColumnRowThree, @NonNull LinearLayout secondColumnRowTwo,
      @NonNull LinearLayout sellieRowOne, @NonNull LinearLayout sellieRowThree,
      @NonNull LinearLayout sellieRowTwo, @NonNull AppCompatButton shopButton,
      @NonNull LinearLayout shopNow) {
    this.rootView = rootView;
    this.btnMyAds = btnMyAds;
    this.firstColumnRowThree = firstColumnRowThree;
    this.foundItem = foundItem;
    this.layoutFoundItem = layoutFoundItem;
    this.layoutMyAds = layoutMyAds;
    this.linearPostItem = linearPostItem;
    this.lostItem = lostItem;
    this.postItem = postItem;
    this.secondColumnRowThree = secondColumnRowThree;
    this.secondColumnRowTwo = secondColumnRowTwo;
    this.sellieRowOne = sellieRowOne;
    this.sellieRowThree = sellieRowThree;
    this.sellieRowTwo = sellieRowTwo;
    this.shopButton = shopButton;
    this.shopNow = shopNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellieBottomPlatformNavBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root keeps no container layout params and stays
    // unattached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellieBottomPlatformNavBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself rather than parent, which is
    // the view bind needs for its cast and lookups; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_sellie_bottom_platform_nav, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null, or this call
      // throws NullPointerException before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellieBottomPlatformNavBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id set, for the error message.
    int id;
    // Worked case: if btn_my_ads and first_column_row_three are found but found_item is not, the
    // break leaves id at R.id.found_item and skips the remaining twelve lookups and the
    // constructor, and the message names found_item.
    missingId: {
      id = R.id.btn_my_ads;
      AppCompatButton btnMyAds = ViewBindings.findChildViewById(rootView, id);
      if (btnMyAds == null) {
        break missingId;
      }

      id = R.id.first_column_row_three;
      LinearLayout firstColumnRowThree = ViewBindings.findChildViewById(rootView, id);
      if (firstColumnRowThree == null) {
        break missingId;
      }

      id = R.id.found_item;
      AppCompatButton foundItem = ViewBindings.findChildViewById(rootView, id);
      if (foundItem == null) {
        break missingId;
      }

      id = R.id.layout_found_item;
      LinearLayout layoutFoundItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutFoundItem == null) {
        break missingId;
      }

      id = R.id.layout_my_ads;
      LinearLayout layoutMyAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyAds == null) {
        break missingId;
      }

      id = R.id.linear_post_item;
      LinearLayout linearPostItem = ViewBindings.findChildViewById(rootView, id);
      if (linearPostItem == null) {
        break missingId;
      }

      id = R.id.lost_item;
      AppCompatButton lostItem = ViewBindings.findChildViewById(rootView, id);
      if (lostItem == null) {
        break missingId;
      }

      id = R.id.post_item;
      AppCompatButton postItem = ViewBindings.findChildViewById(rootView, id);
      if (postItem == null) {
        break missingId;
      }

      id = R.id.second_column_row_three;
      LinearLayout secondColumnRowThree = ViewBindings.findChildViewById(rootView, id);
      if (secondColumnRowThree == null) {
        break missingId;
      }

      id = R.id.second_column_row_two;
      LinearLayout secondColumnRowTwo = ViewBindings.findChildViewById(rootView, id);
      if (secondColumnRowTwo == null) {
        break missingId;
      }

      id = R.id.sellie_row_one;
      LinearLayout sellieRowOne = ViewBindings.findChildViewById(rootView, id);
      if (sellieRowOne == null) {
        break missingId;
      }

      id = R.id.sellie_row_three;
      LinearLayout sellieRowThree = ViewBindings.findChildViewById(rootView, id);
      if (sellieRowThree == null) {
        break missingId;
      }

      id = R.id.sellie_row_two;
      LinearLayout sellieRowTwo = ViewBindings.findChildViewById(rootView, id);
      if (sellieRowTwo == null) {
        break missingId;
      }

      id = R.id.shop_button;
      AppCompatButton shopButton = ViewBindings.findChildViewById(rootView, id);
      if (shopButton == null) {
        break missingId;
      }

      // Last of the fifteen checks; reaching the constructor call below means none of the fifteen
      // locals is null.
      id = R.id.shop_now;
      LinearLayout shopNow = ViewBindings.findChildViewById(rootView, id);
      if (shopNow == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivitySellieBottomPlatformNavBinding((LinearLayout) rootView, btnMyAds,
          firstColumnRowThree, foundItem, layoutFoundItem, layoutMyAds, linearPostItem, lostItem,
          postItem, secondColumnRowThree, secondColumnRowTwo, sellieRowOne, sellieRowThree,
          sellieRowTwo, shopButton, shopNow);
    }
    // getResourceName gives "package:id/entry", for example
    // "com.mirovan.studyhub:id/shop_now".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and both inflate overloads need no
    // catch clause; the message ends with the resource name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
