/*
 * Maps the fragment_my_study_lists layout onto final typed fields: a CoordinatorLayout root
 * holding a search field with a clear button, a scrollable row of filter chips, a list with swipe
 * refresh and a progress bar, an empty-state layout, several buttons, a floating create button and
 * two count labels. Creation runs from inflate to bind to the private constructor; bind checks
 * each required child in field order and throws on the first one missing. The root is exposed
 * twice, through getRoot and through the main field, which point at the same object.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mirovan.studyhub.R;

public final class FragmentMyStudyListsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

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
   * The chip container; each individual chip is a separate field, and bind requires every one of
   * them to exist.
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

  /**
   * Typed as EditText; a subclass declared in the layout still satisfies the cast in bind.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FloatingActionButton fabCreate;

  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root, not by searching for
   * it.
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
  public final TextView tvApprovedCount;

  @NonNull
  public final TextView tvMyListsCount;

  /**
   * Only bind calls this constructor, so every argument has already passed a null check or, for
   * main, is the root itself.
   */
  private FragmentMyStudyListsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnBrowsePublic, @NonNull ImageButton btnClearSearch,
      @NonNull MaterialButton btnCreateFirst, @NonNull MaterialButton btnLearnYouTube,
      @NonNull MaterialButton btnViewAllPublic, @NonNull Chip chipAcademic, @NonNull Chip chipAll,
      @NonNull Chip chipApproved, @NonNull ChipGroup chipGroup, @NonNull Chip chipPending,
      @NonNull Chip chipPersonal, @NonNull Chip chipPrivate, @NonNull Chip chipProfessional,
      @NonNull Chip chipRejected, @NonNull EditText etSearch,
      @NonNull FloatingActionButton fabCreate, @NonNull LinearLayout layoutEmpty,
      @NonNull CoordinatorLayout main, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull HorizontalScrollView scrollViewChips,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvApprovedCount,
      @NonNull TextView tvMyListsCount) {
    this.rootView = rootView;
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
    this.layoutEmpty = layoutEmpty;
    this.main = main;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.scrollViewChips = scrollViewChips;
    this.swipeRefresh = swipeRefresh;
    this.tvApprovedCount = tvApprovedCount;
    this.tvMyListsCount = tvMyListsCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyStudyListsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are not applied by a container; prefer
    // the three-argument overload when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyStudyListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so the parent only supplies
    // layout parameters; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_study_lists, parent, false);
    if (attachToParent) {
      // addView places the root after the parent's existing children, keeping the layout
      // parameters produced during inflation.
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing it throws after the view may already have
    // been added to the parent.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere; it must be the root of this layout, since lookups start at
   * its children and it is cast to CoordinatorLayout.
   */
  @NonNull
  public static FragmentMyStudyListsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search so that, after any break, it still holds the ID that
    // failed; if chipPending is missing, say, the nine searches before it succeeded and those from
    // chipPersonal onward are skipped.
    missingId: {
      id = R.id.btnBrowsePublic;
      // findChildViewById looks through the root's children and their subtrees, never the root
      // itself, and returns null when nothing matches; a match of another class throws
      // ClassCastException at this assignment.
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

      // layoutEmpty is searched just before main is cast, so a missing layoutEmpty stops bind
      // before the root's type is checked.
      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // main is not searched for; it is the root itself, so no null check applies, and a root that
      // is not a CoordinatorLayout throws ClassCastException here before the remaining lookups.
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

      // The horizontal scroll container is required separately from chipGroup; if either ID is
      // absent, bind fails.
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

      // rootView is cast again for the root field, so getRoot and main return the same instance.
      return new FragmentMyStudyListsBinding((CoordinatorLayout) rootView, btnBrowsePublic,
          btnClearSearch, btnCreateFirst, btnLearnYouTube, btnViewAllPublic, chipAcademic, chipAll,
          chipApproved, chipGroup, chipPending, chipPersonal, chipPrivate, chipProfessional,
          chipRejected, etSearch, fabCreate, layoutEmpty, main, progressBar, recyclerView,
          scrollViewChips, swipeRefresh, tvApprovedCount, tvMyListsCount);
    }
    // Resolves the saved ID to a full name, e.g. "com.mirovan.studyhub:id/tvMyListsCount",
    // so the NullPointerException names the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
