/*
 * Wraps the layout_ads layout: a CardView root that holds a RelativeLayout with the id
 * rl_native_ad. The inflate overloads create the views and call bind, and bind sets cardView to
 * the cast root and looks up the one child before calling the constructor.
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

public final class LayoutAdsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Bound from the snake_case id rl_native_ad. It is the only view in this layout that is found by
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlNativeAd;

  private LayoutAdsBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull RelativeLayout rlNativeAd) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.rlNativeAd = rlNativeAd;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent when one is given. The view is attached only when the
    // flag below is true.
    View root = inflater.inflate(R.layout.layout_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdsBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first view that isn't found.
    int id;
    missingId: {
      // The root is cast before the lookup, so a non-CardView root throws ClassCastException even
      // when rl_native_ad exists.
      CardView cardView = (CardView) rootView;
      id = R.id.rl_native_ad;
      RelativeLayout rlNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (rlNativeAd == null) {
        break missingId;
      }

      // rootView and cardView are passed the same object, so both fields hold the root.
      return new LayoutAdsBinding((CardView) rootView, cardView, rlNativeAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
