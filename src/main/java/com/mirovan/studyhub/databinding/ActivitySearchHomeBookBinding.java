/*
 * Binds the home search-book layout to typed references. inflate loads the layout, can attach it
 * to a parent, and hands the root to bind. bind looks up seven required views by id plus one
 * included toolbar subtree, and keeps them with the RelativeLayout root. The toolbar is found as a
 * plain View and wrapped in its own RowToolbarBinding, so it is exposed as a nested binding rather
 * than as a view. If a required id is missing, bind throws with that id's resource name instead of
 * returning.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ActivitySearchHomeBookBinding implements ViewBinding {
  /**
   * Top of the hierarchy, returned by getRoot. The cast in bind requires the layout's outermost
   * element to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final ImageView ivViewGrid;

  @NonNull
  public final ImageView ivViewList;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final LinearLayout linearRowgrid;

  @NonNull
  public final RelativeLayout llShowIn;

  /**
   * This is a binding object, not a View. bind builds it from the subtree whose id is
   * toolbar_main.
   */
  @NonNull
  public final RowToolbarBinding toolbarMain;

  @NonNull
  public final TextView tvShowIn;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * ever null.
   */
  private ActivitySearchHomeBookBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameMain, @NonNull ImageView ivViewGrid, @NonNull ImageView ivViewList,
      @NonNull LinearLayout layoutAds, @NonNull LinearLayout linearRowgrid,
      @NonNull RelativeLayout llShowIn, @NonNull RowToolbarBinding toolbarMain,
      @NonNull TextView tvShowIn) {
    this.rootView = rootView;
    this.frameMain = frameMain;
    this.ivViewGrid = ivViewGrid;
    this.ivViewList = ivViewList;
    this.layoutAds = layoutAds;
    this.linearRowgrid = linearRowgrid;
    this.llShowIn = llShowIn;
    this.toolbarMain = toolbarMain;
    this.tvShowIn = tvShowIn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchHomeBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchHomeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params without attaching the view. Attaching, when
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.activity_search_home_book, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchHomeBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first failed lookup breaks out of this block straight to the throw at its end. Only the
    // views checked before that point have been resolved.
    missingId: {
      id = R.id.frameMain;
      FrameLayout frameMain = ViewBindings.findChildViewById(rootView, id);
      if (frameMain == null) {
        break missingId;
      }

      id = R.id.ivViewGrid;
      ImageView ivViewGrid = ViewBindings.findChildViewById(rootView, id);
      if (ivViewGrid == null) {
        break missingId;
      }

      id = R.id.ivViewList;
      ImageView ivViewList = ViewBindings.findChildViewById(rootView, id);
      if (ivViewList == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      LinearLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.linearRowgrid;
      LinearLayout linearRowgrid = ViewBindings.findChildViewById(rootView, id);
      if (linearRowgrid == null) {
        break missingId;
      }

      id = R.id.llShowIn;
      RelativeLayout llShowIn = ViewBindings.findChildViewById(rootView, id);
      if (llShowIn == null) {
        break missingId;
      }

      // The included row's id is the snake_case toolbar_main, while the field is toolbarMain. The
      // lookup is typed as View because only the subtree's root is needed to build the nested
      // binding.
      id = R.id.toolbar_main;
      View toolbar_main = ViewBindings.findChildViewById(rootView, id);
      if (toolbar_main == null) {
        break missingId;
      }
      // The nested binding is built here, before tvShowIn is checked. Any exception from
      // RowToolbarBinding.bind propagates from this line, ahead of the tvShowIn check.
      RowToolbarBinding binding_toolbarMain = RowToolbarBinding.bind(toolbar_main);

      id = R.id.tvShowIn;
      TextView tvShowIn = ViewBindings.findChildViewById(rootView, id);
      if (tvShowIn == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout. Any other type throws
      // ClassCastException before an instance exists.
      return new ActivitySearchHomeBookBinding((RelativeLayout) rootView, frameMain, ivViewGrid,
          ivViewList, layoutAds, linearRowgrid, llShowIn, binding_toolbarMain, tvShowIn);
    }
    // The id left over from the failed step is turned into its resource name, so the message names
    // the exact view that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
