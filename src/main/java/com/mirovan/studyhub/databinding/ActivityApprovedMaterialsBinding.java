/*
 * Binds the approved-materials screen: a list, a swipe-to-refresh container, a progress bar, a
 * shimmer container and two included layouts, a no-data panel and the toolbar. bind resolves them
 * in order, turning each include's root into its own nested binding. It builds the object only
 * when everything is present. inflate produces the tree from R.layout.activity_approved_materials
 * and routes through bind, so no field of a returned binding is null.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ActivityApprovedMaterialsBinding implements ViewBinding {
  /**
   * RelativeLayout root, which bind casts without a check.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding over the included no-data layout, so its inner views come from
   * NoDataFoundBinding rather than from this class.
   */
  @NonNull
  public final NoDataFoundBinding llNoData;

  @NonNull
  public final ProgressBar progressHome;

  @NonNull
  public final RecyclerView rvCat;

  @NonNull
  public final FrameLayout shimmerContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RowToolbarBinding toolbarMain;

  private ActivityApprovedMaterialsBinding(@NonNull RelativeLayout rootView,
      @NonNull NoDataFoundBinding llNoData, @NonNull ProgressBar progressHome,
      @NonNull RecyclerView rvCat, @NonNull FrameLayout shimmerContainer,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RowToolbarBinding toolbarMain) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.progressHome = progressHome;
    this.rvCat = rvCat;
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
  public static ActivityApprovedMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprovedMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView attaches it only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_approved_materials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprovedMaterialsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.llNoData;
      // Found as a plain View because it is an include root; its contents are bound on the next
      // step.
      View llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }
      // NoDataFoundBinding.bind runs before the remaining lookups, so it executes even if a later
      // view such as rvCat is missing.
      NoDataFoundBinding binding_llNoData = NoDataFoundBinding.bind(llNoData);

      // id is reassigned here, so a break reports progress_home and not llNoData.
      id = R.id.progress_home;
      ProgressBar progressHome = ViewBindings.findChildViewById(rootView, id);
      if (progressHome == null) {
        break missingId;
      }

      id = R.id.rvCat;
      RecyclerView rvCat = ViewBindings.findChildViewById(rootView, id);
      if (rvCat == null) {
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

      // All six required entries were found, and the two includes are passed in as their nested
      // bindings.
      return new ActivityApprovedMaterialsBinding((RelativeLayout) rootView, binding_llNoData,
          progressHome, rvCat, shimmerContainer, swipeRefresh, binding_toolbarMain);
    }
    // For example, a missing swipeRefresh gives a message ending in id/swipeRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
