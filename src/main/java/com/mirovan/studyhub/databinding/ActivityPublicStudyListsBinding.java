/*
 * Inflates or binds the activity_public_study_lists layout and exposes its views as final fields.
 * Both inflate overloads finish in bind, which finds each required descendant of the root by ID
 * and then builds the object through the private constructor. If any lookup returns null, bind
 * stops and throws a NullPointerException carrying that view's resource name, so a returned
 * binding has no null fields. Every field is a direct view reference with no nested binding, and
 * the root is cast to CoordinatorLayout, so the layout's top element must have that type.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.mirovan.studyhub.R;

public final class ActivityPublicStudyListsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton btnClearSearch;

  @NonNull
  public final MaterialButton btnCreateFirst;

  @NonNull
  public final ImageButton btnFilter;

  @NonNull
  public final Chip chipAcademic;

  @NonNull
  public final Chip chipAll;

  @NonNull
  public final Chip chipFollowing;

  /**
   * chipGroup and the six Chip fields are looked up separately from rootView, not through
   * chipGroup. Each chip is therefore found anywhere under the root, whichever container holds it
   * in the layout.
   */
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip chipPersonal;

  @NonNull
  public final Chip chipPopular;

  @NonNull
  public final Chip chipProfessional;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ExtendedFloatingActionButton fabMyLists;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HorizontalScrollView scrollViewChips;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * This is the androidx.appcompat Toolbar type, so the layout element must be that class or a
   * subclass; a different view type under this ID fails when bind assigns the lookup result.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvFollowingCount;

  @NonNull
  public final TextView tvTotalLists;

  /**
   * Private, so the only way to get an instance is bind, after all 23 child lookups have returned
   * non-null.
   */
  private ActivityPublicStudyListsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton btnClearSearch,
      @NonNull MaterialButton btnCreateFirst, @NonNull ImageButton btnFilter,
      @NonNull Chip chipAcademic, @NonNull Chip chipAll, @NonNull Chip chipFollowing,
      @NonNull ChipGroup chipGroup, @NonNull Chip chipPersonal, @NonNull Chip chipPopular,
      @NonNull Chip chipProfessional, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull EditText etSearch, @NonNull ExtendedFloatingActionButton fabMyLists,
      @NonNull LinearLayout layoutEmpty, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull HorizontalScrollView scrollViewChips,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar,
      @NonNull TextView tvEmptyMessage, @NonNull TextView tvFollowingCount,
      @NonNull TextView tvTotalLists) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnClearSearch = btnClearSearch;
    this.btnCreateFirst = btnCreateFirst;
    this.btnFilter = btnFilter;
    this.chipAcademic = chipAcademic;
    this.chipAll = chipAll;
    this.chipFollowing = chipFollowing;
    this.chipGroup = chipGroup;
    this.chipPersonal = chipPersonal;
    this.chipPopular = chipPopular;
    this.chipProfessional = chipProfessional;
    this.collapsingToolbar = collapsingToolbar;
    this.etSearch = etSearch;
    this.fabMyLists = fabMyLists;
    this.layoutEmpty = layoutEmpty;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.scrollViewChips = scrollViewChips;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvFollowingCount = tvFollowingCount;
    this.tvTotalLists = tvTotalLists;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicStudyListsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicStudyListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the attach happens by hand afterwards. The
    // parent, when given, still supplies layout params. attachToParent true requires a non-null
    // parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_public_study_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach has already happened when bind runs, so a failing lookup throws with the root
    // left inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPublicStudyListsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Lookups follow ID names in alphabetical order, from appBarLayout to tvTotalLists. The first
    // null breaks out with id still set to that ID, and no later view is checked. For example, if
    // etSearch is absent, the lookups from appBarLayout through collapsingToolbar succeed, and the
    // break leaves id equal to R.id.etSearch.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnClearSearch;
      ImageButton btnClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnClearSearch == null) {
        break missingId;
      }

      id = R.id.btnCreateFirst;
      MaterialButton btnCreateFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateFirst == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      ImageButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.chipAcademic;
      Chip chipAcademic = ViewBindings.findChildViewById(rootView, id);
      if (chipAcademic == null) {
        break missingId;
      }

      id = R.id.chipAll;
      Chip chipAll = ViewBindings.findChildViewById(rootView, id);
      if (chipAll == null) {
        break missingId;
      }

      id = R.id.chipFollowing;
      Chip chipFollowing = ViewBindings.findChildViewById(rootView, id);
      if (chipFollowing == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chipPersonal;
      Chip chipPersonal = ViewBindings.findChildViewById(rootView, id);
      if (chipPersonal == null) {
        break missingId;
      }

      id = R.id.chipPopular;
      Chip chipPopular = ViewBindings.findChildViewById(rootView, id);
      if (chipPopular == null) {
        break missingId;
      }

      id = R.id.chipProfessional;
      Chip chipProfessional = ViewBindings.findChildViewById(rootView, id);
      if (chipProfessional == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      // Like every lookup here, this searches descendants of rootView, so the collapsing toolbar
      // need not be a direct child of the root.
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fabMyLists;
      ExtendedFloatingActionButton fabMyLists = ViewBindings.findChildViewById(rootView, id);
      if (fabMyLists == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollViewChips;
      HorizontalScrollView scrollViewChips = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewChips == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      // swipeRefresh and recyclerView are found independently by ID; bind does not check how they
      // are nested in each other.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEmptyMessage;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tvFollowingCount;
      TextView tvFollowingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowingCount == null) {
        break missingId;
      }

      id = R.id.tvTotalLists;
      TextView tvTotalLists = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLists == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass, so a root of the wrong type surfaces as
      // ClassCastException rather than as the missing-view error below.
      return new ActivityPublicStudyListsBinding((CoordinatorLayout) rootView, appBarLayout,
          btnClearSearch, btnCreateFirst, btnFilter, chipAcademic, chipAll, chipFollowing, chipGroup,
          chipPersonal, chipPopular, chipProfessional, collapsingToolbar, etSearch, fabMyLists,
          layoutEmpty, progressBar, recyclerView, scrollViewChips, swipeRefresh, toolbar,
          tvEmptyMessage, tvFollowingCount, tvTotalLists);
    }
    // Reached only through a break, with id naming the view that failed. getResourceName gives its
    // full package:type/entry name, so the message for a missing tvTotalLists ends in
    // id/tvTotalLists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
