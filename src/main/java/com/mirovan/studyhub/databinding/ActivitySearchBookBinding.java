/*
 * Binds the search-book layout to typed view references. The two-argument inflate loads the
 * layout, can attach it to a parent, and passes the root to bind; the one-argument inflate simply
 * calls it with no parent. bind looks up eleven required child views by id and stores them, with
 * the RelativeLayout root, in a new instance whose fields never change. bind can also be called on
 * a hierarchy that already exists. If any required id is absent, no instance is built and bind
 * throws, naming the first missing id.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ActivitySearchBookBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy, returned by getRoot. bind casts the root to RelativeLayout, so
   * the layout's outermost element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is set once in bind and is final, so a binding belongs to exactly one
   * inflated hierarchy. Inflating the layout again needs a new binding.
   */
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final ImageView imageArrowBack;

  @NonNull
  public final ImageView ivViewGrid;

  @NonNull
  public final ImageView ivViewList;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final LinearLayout linearRowgrid;

  @NonNull
  public final RelativeLayout linearTopLine;

  @NonNull
  public final RelativeLayout llShowIn;

  @NonNull
  public final Toolbar toolbarToolbar;

  @NonNull
  public final TextView tvShowIn;

  /**
   * The constructor is private, so bind is the only way to build an instance, and bind has already
   * found every argument non-null.
   */
  private ActivitySearchBookBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtSearch,
      @NonNull FrameLayout frameMain, @NonNull ImageView imageArrowBack,
      @NonNull ImageView ivViewGrid, @NonNull ImageView ivViewList,
      @NonNull LinearLayout layoutAds, @NonNull LinearLayout linearRowgrid,
      @NonNull RelativeLayout linearTopLine, @NonNull RelativeLayout llShowIn,
      @NonNull Toolbar toolbarToolbar, @NonNull TextView tvShowIn) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.frameMain = frameMain;
    this.imageArrowBack = imageArrowBack;
    this.ivViewGrid = ivViewGrid;
    this.ivViewList = ivViewList;
    this.layoutAds = layoutAds;
    this.linearRowgrid = linearRowgrid;
    this.linearTopLine = linearTopLine;
    this.llShowIn = llShowIn;
    this.toolbarToolbar = toolbarToolbar;
    this.tvShowIn = tvShowIn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBookBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is returned
    // detached, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout params for the root. It also makes inflate
    // return the new root rather than the parent.
    View root = inflater.inflate(R.layout.activity_search_book, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup leaves this labeled block at its first null result, which skips the constructor
    // and falls through to the throw below. Views after the missing one are never looked up.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed.
      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.frameMain;
      FrameLayout frameMain = ViewBindings.findChildViewById(rootView, id);
      if (frameMain == null) {
        break missingId;
      }

      id = R.id.imageArrowBack;
      ImageView imageArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (imageArrowBack == null) {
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

      id = R.id.linearTopLine;
      RelativeLayout linearTopLine = ViewBindings.findChildViewById(rootView, id);
      if (linearTopLine == null) {
        break missingId;
      }

      id = R.id.llShowIn;
      RelativeLayout llShowIn = ViewBindings.findChildViewById(rootView, id);
      if (llShowIn == null) {
        break missingId;
      }

      id = R.id.toolbarToolbar;
      Toolbar toolbarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarToolbar == null) {
        break missingId;
      }

      id = R.id.tvShowIn;
      TextView tvShowIn = ViewBindings.findChildViewById(rootView, id);
      if (tvShowIn == null) {
        break missingId;
      }

      return new ActivitySearchBookBinding((RelativeLayout) rootView, edtSearch, frameMain,
          imageArrowBack, ivViewGrid, ivViewList, layoutAds, linearRowgrid, linearTopLine,
          llShowIn, toolbarToolbar, tvShowIn);
    }
    // getResourceName turns the numeric id back into its full name. For example, a missing
    // ivViewGrid gives a message ending in the form package:id/ivViewGrid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
