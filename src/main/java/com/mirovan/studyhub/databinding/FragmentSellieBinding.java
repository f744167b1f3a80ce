/*
 * Binds a layout with four card views and an included toolbar, giving callers typed fields instead
 * of id lookups. The inflate overloads create the tree and pass it to bind. bind finds each child,
 * wraps the toolbar in its own RowToolbarBinding, and only then builds the instance, so a returned
 * binding has every field set.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class FragmentSellieBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView lostFoundItem;

  @NonNull
  public final CardView myAds;

  @NonNull
  public final CardView postItem;

  @NonNull
  public final CardView shopNow;

  /**
   * This field is a nested binding rather than a View: the toolbar's own children are reached
   * through it, and the toolbar view itself through its getRoot.
   */
  @NonNull
  public final RowToolbarBinding toolbarMain;

  private FragmentSellieBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView lostFoundItem, @NonNull CardView myAds, @NonNull CardView postItem,
      @NonNull CardView shopNow, @NonNull RowToolbarBinding toolbarMain) {
    this.rootView = rootView;
    this.lostFoundItem = lostFoundItem;
    this.myAds = myAds;
    this.postItem = postItem;
    this.shopNow = shopNow;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; attaching happens just below, so bind sees the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_sellie, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellieBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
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

      id = R.id.toolbar_main;
      // Looked up as a plain View because it only serves as the root handed to the nested binding
      // built next.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // RowToolbarBinding.bind checks the toolbar's own children. If one is missing, its exception
      // propagates out of this method instead of the message built below.
      RowToolbarBinding binding_toolbarMain = RowToolbarBinding.bind(toolbarMain);

      // The cast requires the layout root to be a RelativeLayout.
      return new FragmentSellieBinding((RelativeLayout) rootView, lostFoundItem, myAds, postItem,
          shopNow, binding_toolbarMain);
    }
    // id names the first child not found, converted to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
