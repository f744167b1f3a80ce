/*
 * Gives typed, immutable access to the twenty views of the activity_study_lists_browse layout,
 * whose root is a CoordinatorLayout. Control runs from either inflate overload into bind. bind
 * looks up every view under the root in a fixed order and either returns a fully populated binding
 * or throws, naming the first ID it could not find. No view is optional, so one absent ID makes
 * the whole binding fail. An instance keeps no state beyond the references given to the private
 * constructor.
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

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mirovan.studyhub.R;

public final class ActivityStudyListsBrowseBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, while the child views are public final fields.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton btnClearSearch;

  @NonNull
  public final ImageButton btnFilter;

  /**
   * The five Chip fields and chipGroup are looked up independently; this class sets up no link
   * between them, so any grouping comes only from the layout.
   */
  @NonNull
  public final Chip chipAcademic;

  @NonNull
  public final Chip chipAll;

  @NonNull
  public final Chip chipFollowing;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip chipPersonal;

  @NonNull
  public final Chip chipProfessional;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FloatingActionButton fabCreate;

  /**
   * Declared as ExtendedFloatingActionButton, unlike fabCreate; the layout must inflate that class
   * under this ID or the assignment in bind fails.
   */
  @NonNull
  public final ExtendedFloatingActionButton fabDownloads;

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

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDownloadBadge;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvEmptyTitle;

  /**
   * Arguments follow the field order, which is alphabetical by ID. bind must keep this exact
   * order, because several parameters share a type (six are Chip or TextView), and a swap between
   * them would still compile.
   */
  private ActivityStudyListsBrowseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton btnClearSearch, @NonNull ImageButton btnFilter,
      @NonNull Chip chipAcademic, @NonNull Chip chipAll, @NonNull Chip chipFollowing,
      @NonNull ChipGroup chipGroup, @NonNull Chip chipPersonal, @NonNull Chip chipProfessional,
      @NonNull EditText etSearch, @NonNull FloatingActionButton fabCreate,
      @NonNull ExtendedFloatingActionButton fabDownloads, @NonNull LinearLayout layoutEmpty,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull HorizontalScrollView scrollViewChips, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull Toolbar toolbar, @NonNull TextView tvDownloadBadge,
      @NonNull TextView tvEmptyMessage, @NonNull TextView tvEmptyTitle) {
    this.rootView = rootView;
    this.btnClearSearch = btnClearSearch;
    this.btnFilter = btnFilter;
    this.chipAcademic = chipAcademic;
    this.chipAll = chipAll;
    this.chipFollowing = chipFollowing;
    this.chipGroup = chipGroup;
    this.chipPersonal = chipPersonal;
    this.chipProfessional = chipProfessional;
    this.etSearch = etSearch;
    this.fabCreate = fabCreate;
    this.fabDownloads = fabDownloads;
    this.layoutEmpty = layoutEmpty;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.scrollViewChips = scrollViewChips;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvDownloadBadge = tvDownloadBadge;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  /**
   * Returns the concrete CoordinatorLayout rather than View, so callers need no cast; it is the
   * same object that was passed to bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyListsBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    // No container and nothing attached, so the caller must attach getRoot() itself, for example
    // through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyListsBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the inflater return the layout root itself rather than parent,
    // which bind requires; parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_study_lists_browse, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere from the same layout. rootView must be the
   * CoordinatorLayout root itself, not a container above it.
   */
  @NonNull
  public static ActivityStudyListsBrowseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is set before each lookup, so it holds the searched ID when a break happens. Lookups
      // run alphabetically, so if both btnFilter and tvEmptyTitle are absent, the error names
      // btnFilter.
      id = R.id.btnClearSearch;
      ImageButton btnClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnClearSearch == null) {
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

      id = R.id.chipProfessional;
      Chip chipProfessional = ViewBindings.findChildViewById(rootView, id);
      if (chipProfessional == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fabCreate;
      FloatingActionButton fabCreate = ViewBindings.findChildViewById(rootView, id);
      if (fabCreate == null) {
        break missingId;
      }

      id = R.id.fabDownloads;
      // findChildViewById is generic, so its result is cast only at this assignment; a view of
      // another class under this ID throws ClassCastException here, not the missing-view error.
      ExtendedFloatingActionButton fabDownloads = ViewBindings.findChildViewById(rootView, id);
      if (fabDownloads == null) {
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
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDownloadBadge;
      TextView tvDownloadBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadBadge == null) {
        break missingId;
      }

      id = R.id.tvEmptyMessage;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty IDs resolved to non-null views.
      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      // The cast expects the layout root to be a CoordinatorLayout; a different root class fails
      // here even after every child was found.
      return new ActivityStudyListsBrowseBinding((CoordinatorLayout) rootView, btnClearSearch,
          btnFilter, chipAcademic, chipAll, chipFollowing, chipGroup, chipPersonal, chipProfessional,
          etSearch, fabCreate, fabDownloads, layoutEmpty, progressBar, recyclerView, scrollViewChips,
          swipeRefresh, toolbar, tvDownloadBadge, tvEmptyMessage, tvEmptyTitle);
    }
    // getResourceName returns the package:type/entry form, e.g.
    // com.mirovan.studyhub:id/etSearch when the search field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout mismatch, not a null argument; lookup stops at the first gap, so each
    // failure names only one ID even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
