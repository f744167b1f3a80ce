/*
 * Wraps a layout whose root is a RelativeLayout and exposes two required children, the
 * LinearLayout layoutAds and a BottomNavigationView, as final fields. Both inflate overloads end
 * in bind, which looks each child up by id and either builds the binding or throws, so an instance
 * exists only once every listed view has been found.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mirovan.studyhub.R;

public final class ActivityMainSellieBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final BottomNavigationView navView;

  private ActivityMainSellieBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutAds, @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.layoutAds = layoutAds;
    this.navView = navView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainSellieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainSellieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; attaching is
    // done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_sellie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainSellieBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.layoutAds;
      LinearLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // The cast assumes the root of activity_main_sellie is a RelativeLayout; any other root type
      // fails here with ClassCastException instead of the missing-view exception.
      return new ActivityMainSellieBinding((RelativeLayout) rootView, layoutAds, navView);
    }
    // id still holds the last id tried, so when layoutAds is found but nav_view is not, the
    // message ends with nav_view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
