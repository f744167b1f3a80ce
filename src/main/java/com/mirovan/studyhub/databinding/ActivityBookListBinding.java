/*
 * Binds the views of R.layout.activity_book_list. inflate creates the tree, and bind looks up its
 * eleven required children by id, wrapping the toolbar_main subtree in a RowToolbarBinding, before
 * the private constructor stores them. Any absent child makes bind throw NullPointerException
 * naming that view, so an instance never holds a null field.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityBookListBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final ImageView ivViewGrid;

  @NonNull
  public final ImageView ivViewList;

  @NonNull
  public final LinearLayout layoutAds;

  /**
   * Looked up under R.id.layout_advert, which is spelled differently from the field. Both this
   * view and layoutAds are required, so the layout must define both ids.
   */
  @NonNull
  public final LinearLayout layoutAdvert;

  @NonNull
  public final LinearLayout layoutSearchStudyList;

  @NonNull
  public final LinearLayout linearRowgrid;

  @NonNull
  public final RelativeLayout llShowIn;

  /**
   * Holds a nested binding over the view with R.id.toolbar_main, not the raw view.
   */
  @NonNull
  public final RowToolbarBinding toolbarMain;

  @NonNull
  public final TextView tvShowIn;

  /**
   * The parameter order must match the call at the end of bind. The two ImageViews and the four
   * LinearLayouts sit next to each other, so swapping any of them would compile silently.
   */
  private ActivityBookListBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSearch,
      @NonNull FrameLayout frameMain, @NonNull ImageView ivViewGrid, @NonNull ImageView ivViewList,
      @NonNull LinearLayout layoutAds, @NonNull LinearLayout layoutAdvert,
      @NonNull LinearLayout layoutSearchStudyList, @NonNull LinearLayout linearRowgrid,
      @NonNull RelativeLayout llShowIn, @NonNull RowToolbarBinding toolbarMain,
      @NonNull TextView tvShowIn) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.frameMain = frameMain;
    this.ivViewGrid = ivViewGrid;
    this.ivViewList = ivViewList;
    this.layoutAds = layoutAds;
    this.layoutAdvert = layoutAdvert;
    this.layoutSearchStudyList = layoutSearchStudyList;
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
  public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top view's layout_ attributes are not turned into layout parameters
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the return value as the layout's own
    // RelativeLayout. attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null, leaving id on the missing view.
    // For example, with btnSearch present and frameMain absent, the exception names frameMain.
    missingId: {
      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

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

      id = R.id.layout_advert;
      LinearLayout layoutAdvert = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdvert == null) {
        break missingId;
      }

      id = R.id.layoutSearchStudyList;
      LinearLayout layoutSearchStudyList = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchStudyList == null) {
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

      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      RowToolbarBinding binding_toolbarMain = RowToolbarBinding.bind(toolbarMain);

      id = R.id.tvShowIn;
      TextView tvShowIn = ViewBindings.findChildViewById(rootView, id);
      if (tvShowIn == null) {
        break missingId;
      }

      // The cast needs rootView to be a RelativeLayout; any other type throws ClassCastException
      // even though every child was found.
      return new ActivityBookListBinding((RelativeLayout) rootView, btnSearch, frameMain,
          ivViewGrid, ivViewList, layoutAds, layoutAdvert, layoutSearchStudyList, linearRowgrid,
          llShowIn, binding_toolbarMain, tvShowIn);
    }
    // Uses the id left by the failed lookup to name the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
