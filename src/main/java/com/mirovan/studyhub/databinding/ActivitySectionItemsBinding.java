/*
 * Binds the section-items layout, whose root is a CoordinatorLayout, to six required views found
 * by id. The two-argument inflate loads the layout, can attach it to a parent, and passes the root
 * to bind; the one-argument form supplies no parent. bind resolves the views in a fixed order and
 * builds an instance only when all of them are present. If any is missing, it throws, naming the
 * first absent id.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mirovan.studyhub.R;

public final class ActivitySectionItemsBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind's cast requires the layout's outermost element to be a
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final ProgressBar progressLoadingMore;

  @NonNull
  public final RecyclerView recyclerItems;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so bind, having checked every view for null, is the only way to
   * create an instance.
   */
  private ActivitySectionItemsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout layoutNoData, @NonNull ProgressBar progressLoadingMore,
      @NonNull RecyclerView recyclerItems, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.progressLoadingMore = progressLoadingMore;
    this.recyclerItems = recyclerItems;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySectionItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySectionItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params while inflate still returns the new root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_section_items, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySectionItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block ends on the first missing view, skipping the constructor and falling
    // through to the throw.
    missingId: {
      // Ids in this layout are snake_case, so layout_no_data is stored in the camelCase field
      // layoutNoData.
      id = R.id.layout_no_data;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.progress_loading_more;
      ProgressBar progressLoadingMore = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingMore == null) {
        break missingId;
      }

      id = R.id.recycler_items;
      RecyclerView recyclerItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItems == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      // findChildViewById returns whatever type the assignment asks for. If the layout declares a
      // different view class under this id, the assignment throws ClassCastException rather than
      // returning null.
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout. Otherwise ClassCastException is
      // thrown before any binding exists.
      return new ActivitySectionItemsBinding((CoordinatorLayout) rootView, layoutNoData,
          progressLoadingMore, recyclerItems, shimmerLayout, swipeRefresh, toolbar);
    }
    // The id from the failed step becomes its resource name, so the exception names the exact view
    // that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
