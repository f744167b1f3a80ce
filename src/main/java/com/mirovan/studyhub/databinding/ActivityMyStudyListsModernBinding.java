/*
 * Binds the activity_my_study_lists_modern layout, rooted in a CoordinatorLayout, to typed fields
 * for its app bar and toolbar, search box with clear button, two counters, a horizontally
 * scrolling row of filter chips, action buttons, swipe-to-refresh list, progress bar and empty
 * state. Callers get an instance from inflate, which inflates the layout and passes the root to
 * bind, or from bind on an existing root. bind looks up each required view in a fixed order and
 * throws on the first one absent, so a returned instance never has a null field. Beyond these
 * final view references it holds no state.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mirovan.studyhub.R;

public final class ActivityMyStudyListsModernBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot and also exposed as main.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton btnBrowsePublic;

  @NonNull
  public final ImageButton btnClearSearch;

  @NonNull
  public final MaterialButton btnCreateFirst;

  @NonNull
  public final MaterialButton btnLearnYouTube;

  @NonNull
  public final MaterialButton btnViewAllPublic;

  @NonNull
  public final Chip chipAcademic;

  @NonNull
  public final Chip chipAll;

  @NonNull
  public final Chip chipApproved;

  /**
   * Bound as its own field alongside the individual chip fields, which bind looks up under the
   * root rather than under this group.
   */
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip chipPending;

  @NonNull
  public final Chip chipPersonal;

  @NonNull
  public final Chip chipPrivate;

  @NonNull
  public final Chip chipProfessional;

  @NonNull
  public final Chip chipRejected;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FloatingActionButton fabCreate;

  @NonNull
  public final LinearLayout headerScrollable;

  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * Same object as rootView; bind takes it by cast, so it never causes the missing-view error.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HorizontalScrollView scrollViewChips;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvApprovedCount;

  @NonNull
  public final TextView tvMyListsCount;

  /**
   * Private; bind calls it only after every lookup has returned non-null, so all stored views are
   * present.
   */
  private ActivityMyStudyListsModernBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton btnBrowsePublic,
      @NonNull ImageButton btnClearSearch, @NonNull MaterialButton btnCreateFirst,
      @NonNull MaterialButton btnLearnYouTube, @NonNull MaterialButton btnViewAllPublic,
      @NonNull Chip chipAcademic, @NonNull Chip chipAll, @NonNull Chip chipApproved,
      @NonNull ChipGroup chipGroup, @NonNull Chip chipPending, @NonNull Chip chipPersonal,
      @NonNull Chip chipPrivate, @NonNull Chip chipProfessional, @NonNull Chip chipRejected,
      @NonNull EditText etSearch, @NonNull FloatingActionButton fabCreate,
      @NonNull LinearLayout headerScrollable, @NonNull LinearLayout layoutEmpty,
      @NonNull CoordinatorLayout main, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull HorizontalScrollView scrollViewChips,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvApprovedCount, @NonNull TextView tvMyListsCount) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnBrowsePublic = btnBrowsePublic;
    this.btnClearSearch = btnClearSearch;
    this.btnCreateFirst = btnCreateFirst;
    this.btnLearnYouTube = btnLearnYouTube;
    this.btnViewAllPublic = btnViewAllPublic;
    this.chipAcademic = chipAcademic;
    this.chipAll = chipAll;
    this.chipApproved = chipApproved;
    this.chipGroup = chipGroup;
    this.chipPending = chipPending;
    this.chipPersonal = chipPersonal;
    this.chipPrivate = chipPrivate;
    this.chipProfessional = chipProfessional;
    this.chipRejected = chipRejected;
    this.etSearch = etSearch;
    this.fabCreate = fabCreate;
    this.headerScrollable = headerScrollable;
    this.layoutEmpty = layoutEmpty;
    this.main = main;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.scrollViewChips = scrollViewChips;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvApprovedCount = tvApprovedCount;
    this.tvMyListsCount = tvMyListsCount;
  }

  /**
   * Returns the top-level CoordinatorLayout, the view the caller shows or adds to a parent.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root is inflated without layout params from a parent.
   */
  @NonNull
  public static ActivityMyStudyListsModernBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyStudyListsModernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the addView below attaches only when attachToParent is true,
    // which then requires a non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_my_study_lists_modern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even if the root was already added to
    // parent.
    return bind(root);
  }

  /**
   * The check order follows the field order, so for example if both chipAll and toolbar are
   * absent, the error names chipAll, the earlier of the two.
   */
  @NonNull
  public static ActivityMyStudyListsModernBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break out of this block skips the return and falls through to the error below.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id of the view
      // that was not found.
      id = R.id.appBar;
      // The lookup's result type comes from the assignment, so a view of another type under this
      // id throws ClassCastException instead of returning null.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        // Leaves the labelled block at once; every later null check does the same, so no further
        // lookups run after the first failure.
        break missingId;
      }

      id = R.id.btnBrowsePublic;
      MaterialButton btnBrowsePublic = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowsePublic == null) {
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

      id = R.id.btnLearnYouTube;
      MaterialButton btnLearnYouTube = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnYouTube == null) {
        break missingId;
      }

      id = R.id.btnViewAllPublic;
      MaterialButton btnViewAllPublic = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAllPublic == null) {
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

      id = R.id.chipApproved;
      Chip chipApproved = ViewBindings.findChildViewById(rootView, id);
      if (chipApproved == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chipPending;
      Chip chipPending = ViewBindings.findChildViewById(rootView, id);
      if (chipPending == null) {
        break missingId;
      }

      id = R.id.chipPersonal;
      Chip chipPersonal = ViewBindings.findChildViewById(rootView, id);
      if (chipPersonal == null) {
        break missingId;
      }

      id = R.id.chipPrivate;
      Chip chipPrivate = ViewBindings.findChildViewById(rootView, id);
      if (chipPrivate == null) {
        break missingId;
      }

      id = R.id.chipProfessional;
      Chip chipProfessional = ViewBindings.findChildViewById(rootView, id);
      if (chipProfessional == null) {
        break missingId;
      }

      id = R.id.chipRejected;
      Chip chipRejected = ViewBindings.findChildViewById(rootView, id);
      if (chipRejected == null) {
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

      id = R.id.headerScrollable;
      LinearLayout headerScrollable = ViewBindings.findChildViewById(rootView, id);
      if (headerScrollable == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // Cast rather than looked up, so it needs no null check; a root of another type throws
      // ClassCastException here.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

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

      // The id name is simply toolbar, so a view with that id elsewhere under the root would also
      // match; the first one found is bound.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvApprovedCount;
      TextView tvApprovedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovedCount == null) {
        break missingId;
      }

      id = R.id.tvMyListsCount;
      TextView tvMyListsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyListsCount == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null.
      return new ActivityMyStudyListsModernBinding((CoordinatorLayout) rootView, appBar,
          btnBrowsePublic, btnClearSearch, btnCreateFirst, btnLearnYouTube, btnViewAllPublic,
          chipAcademic, chipAll, chipApproved, chipGroup, chipPending, chipPersonal, chipPrivate,
          chipProfessional, chipRejected, etSearch, fabCreate, headerScrollable, layoutEmpty, main,
          progressBar, recyclerView, scrollViewChips, swipeRefresh, toolbar, tvApprovedCount,
          tvMyListsCount);
    }
    // id still holds the value set just before the failed lookup, so the resource name resolved
    // here is that of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout lacking any required view is caught at bind time instead of when
    // its field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
