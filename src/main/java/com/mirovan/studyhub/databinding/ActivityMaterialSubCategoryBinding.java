/*
 * Binds the activity_material_sub_category layout, which holds a list, a swipe-to-refresh wrapper,
 * a progress bar, a shimmer frame, an ad container and two included layouts, to final fields.
 * inflate builds the tree and passes its root to bind. bind resolves each child by id and fails on
 * the first one that is absent. Two of the fields are nested bindings, for the no-data block and
 * the toolbar, created from the views bind finds.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ActivityMaterialSubCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutAds;

  /**
   * Typed as a binding of the included no-data layout, not as a View, so its inner views are
   * reached through this field.
   */
  @NonNull
  public final NoDataFoundBinding llNoData;

  @NonNull
  public final ProgressBar progressHome;

  @NonNull
  public final RecyclerView rvSubCat;

  @NonNull
  public final FrameLayout shimmerContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RowToolbarBinding toolbarMain;

  private ActivityMaterialSubCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutAds, @NonNull NoDataFoundBinding llNoData,
      @NonNull ProgressBar progressHome, @NonNull RecyclerView rvSubCat,
      @NonNull FrameLayout shimmerContainer, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RowToolbarBinding toolbarMain) {
    this.rootView = rootView;
    this.layoutAds = layoutAds;
    this.llNoData = llNoData;
    this.progressHome = progressHome;
    this.rvSubCat = rvSubCat;
    this.shimmerContainer = shimmerContainer;
    this.swipeRefresh = swipeRefresh;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that inflate returns the layout root for bind. Attaching
    // is done by the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_material_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialSubCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one exit, and id records which view was
    // missing.
    missingId: {
      id = R.id.layoutAds;
      LinearLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.llNoData;
      View llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a real view.
      NoDataFoundBinding binding_llNoData = NoDataFoundBinding.bind(llNoData);

      // The layout id progress_home uses underscores, while the field is named progressHome; the
      // layout must keep this id or bind stops here.
      id = R.id.progress_home;
      ProgressBar progressHome = ViewBindings.findChildViewById(rootView, id);
      if (progressHome == null) {
        break missingId;
      }

      id = R.id.rvSubCat;
      RecyclerView rvSubCat = ViewBindings.findChildViewById(rootView, id);
      if (rvSubCat == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      FrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      RowToolbarBinding binding_toolbarMain = RowToolbarBinding.bind(toolbarMain);

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // every child was found.
      return new ActivityMaterialSubCategoryBinding((RelativeLayout) rootView, layoutAds,
          binding_llNoData, progressHome, rvSubCat, shimmerContainer, swipeRefresh,
          binding_toolbarMain);
    }
    // Reached only through a break; for example, a missing rvSubCat gives a message ending in
    // id/rvSubCat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
