/*
 * Wraps the location screen layout, whose root is a CoordinatorLayout, and exposes twelve of its
 * views as typed final fields. Callers get it from either inflate overload or from bind on an
 * existing view. Every path runs the eleven lookups in bind, which stop at the first missing view
 * and throw, so a returned binding holds no null field. The root is exposed twice, through getRoot
 * and as rootContainer.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.mirovan.studyhub.R;

public final class ActivityLocationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Field names are camelCase forms of snake_case ids, here button_current_location, so search the
   * layout by the id form shown in bind.
   */
  @NonNull
  public final MaterialButton buttonCurrentLocation;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final FrameLayout listHost;

  @NonNull
  public final LinearLayout locationPathLayout;

  @NonNull
  public final HorizontalScrollView pathScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewLocations;

  /**
   * This is the same object as rootView. bind casts the root instead of looking it up, because the
   * lookups search only below the root.
   */
  @NonNull
  public final CoordinatorLayout rootContainer;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLocationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton buttonCurrentLocation,
      @NonNull FrameLayout contentContainer, @NonNull LinearLayout emptyStateLayout,
      @NonNull FrameLayout listHost, @NonNull LinearLayout locationPathLayout,
      @NonNull HorizontalScrollView pathScroll, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewLocations, @NonNull CoordinatorLayout rootContainer,
      @NonNull SearchView searchView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonCurrentLocation = buttonCurrentLocation;
    this.contentContainer = contentContainer;
    this.emptyStateLayout = emptyStateLayout;
    this.listHost = listHost;
    this.locationPathLayout = locationPathLayout;
    this.pathScroll = pathScroll;
    this.progressBar = progressBar;
    this.recyclerViewLocations = recyclerViewLocations;
    this.rootContainer = rootContainer;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attaching, so the root gets no LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here. addView below does the attaching,
    // so the binding wraps the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_current_location;
      // The found view is cast to MaterialButton on assignment. A view with this id but of another
      // class therefore throws ClassCastException instead of the missing-view error.
      MaterialButton buttonCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonCurrentLocation == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.empty_state_layout;
      LinearLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.list_host;
      FrameLayout listHost = ViewBindings.findChildViewById(rootView, id);
      if (listHost == null) {
        break missingId;
      }

      id = R.id.location_path_layout;
      LinearLayout locationPathLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationPathLayout == null) {
        break missingId;
      }

      id = R.id.path_scroll;
      HorizontalScrollView pathScroll = ViewBindings.findChildViewById(rootView, id);
      if (pathScroll == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_locations;
      RecyclerView recyclerViewLocations = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLocations == null) {
        break missingId;
      }

      // This step cannot break out, since the root always exists. Only a root that is not a
      // CoordinatorLayout fails, with ClassCastException.
      CoordinatorLayout rootContainer = (CoordinatorLayout) rootView;

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's order. The same cast root fills
      // both rootView and rootContainer.
      return new ActivityLocationBinding((CoordinatorLayout) rootView, appbar,
          buttonCurrentLocation, contentContainer, emptyStateLayout, listHost, locationPathLayout,
          pathScroll, progressBar, recyclerViewLocations, rootContainer, searchView, toolbar);
    }
    // With search_view and toolbar both absent, the message names search_view, the earlier check,
    // as a resource name ending in id/search_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
