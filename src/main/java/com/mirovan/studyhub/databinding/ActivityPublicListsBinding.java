/*
 * Inflates or binds the activity_public_lists layout and exposes its views as final fields, so
 * callers skip repeated lookups. Both inflate overloads end in bind, which resolves every required
 * child by ID, wraps the toolbar_main subtree in its own RowToolbarBinding, and builds the object
 * through the private constructor. When a child is absent, bind throws a NullPointerException
 * naming the first missing ID, so a returned instance never holds a null field. The root must be a
 * CoordinatorLayout, because bind casts it to that type.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mirovan.studyhub.R;

public final class ActivityPublicListsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ChipGroup chipGroupFilters;

  @NonNull
  public final ImageButton clearSearchButton;

  @NonNull
  public final FloatingActionButton fabScrollToTop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewPublicLists;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final LinearLayout tabLayout;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view:
   * RowToolbarBinding.bind builds it from the view found under toolbar_main.
   */
  @NonNull
  public final RowToolbarBinding toolbarMain;

  @NonNull
  public final TextView tvAllPublicListsTab;

  @NonNull
  public final TextView tvMyUploadedListsTab;

  @NonNull
  public final TextView tvNoPublicLists;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityPublicListsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ChipGroup chipGroupFilters,
      @NonNull ImageButton clearSearchButton, @NonNull FloatingActionButton fabScrollToTop,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewPublicLists,
      @NonNull LinearLayout searchContainer, @NonNull SearchView searchView,
      @NonNull LinearLayout tabLayout, @NonNull RowToolbarBinding toolbarMain,
      @NonNull TextView tvAllPublicListsTab, @NonNull TextView tvMyUploadedListsTab,
      @NonNull TextView tvNoPublicLists) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.chipGroupFilters = chipGroupFilters;
    this.clearSearchButton = clearSearchButton;
    this.fabScrollToTop = fabScrollToTop;
    this.progressBar = progressBar;
    this.recyclerViewPublicLists = recyclerViewPublicLists;
    this.searchContainer = searchContainer;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.toolbarMain = toolbarMain;
    this.tvAllPublicListsTab = tvAllPublicListsTab;
    this.tvMyUploadedListsTab = tvMyUploadedListsTab;
    this.tvNoPublicLists = tvNoPublicLists;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicListsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here and the attach happens below, yet the parent still
    // supplies layout params during inflation. With attachToParent true the parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_public_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only once the root is already inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPublicListsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Lookups follow ID names in alphabetical order. Each break leaves id holding the ID that
    // failed, and the code after the block is reached only through a break, because the success
    // path returns inside it.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.chip_group_filters;
      ChipGroup chipGroupFilters = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupFilters == null) {
        break missingId;
      }

      id = R.id.clear_search_button;
      ImageButton clearSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchButton == null) {
        break missingId;
      }

      id = R.id.fab_scroll_to_top;
      FloatingActionButton fabScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (fabScrollToTop == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView_public_lists;
      RecyclerView recyclerViewPublicLists = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPublicLists == null) {
        break missingId;
      }

      id = R.id.search_container;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // This is the only lookup typed as a plain View. It is wrapped at once, before the TextView
      // lookups that follow.
      RowToolbarBinding binding_toolbarMain = RowToolbarBinding.bind(toolbarMain);

      id = R.id.tv_all_public_lists_tab;
      TextView tvAllPublicListsTab = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPublicListsTab == null) {
        break missingId;
      }

      id = R.id.tv_my_uploaded_lists_tab;
      TextView tvMyUploadedListsTab = ViewBindings.findChildViewById(rootView, id);
      if (tvMyUploadedListsTab == null) {
        break missingId;
      }

      id = R.id.tv_no_public_lists;
      TextView tvNoPublicLists = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPublicLists == null) {
        break missingId;
      }

      // The cast is not checked against the layout. A root that is not a CoordinatorLayout throws
      // ClassCastException here, and only after every lookup has succeeded.
      return new ActivityPublicListsBinding((CoordinatorLayout) rootView, appBarLayout,
          chipGroupFilters, clearSearchButton, fabScrollToTop, progressBar, recyclerViewPublicLists,
          searchContainer, searchView, tabLayout, binding_toolbarMain, tvAllPublicListsTab,
          tvMyUploadedListsTab, tvNoPublicLists);
    }
    // getResourceName turns the int ID into its package:type/entry form. For example, a missing
    // tv_no_public_lists produces a message ending in id/tv_no_public_lists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
