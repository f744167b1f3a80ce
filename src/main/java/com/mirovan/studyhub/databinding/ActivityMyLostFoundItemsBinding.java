/*
 * Holds typed references to the views of the activity_my_lost_found_items layout: its toolbar,
 * filter chips, status card, list, progress bar and empty-state views, so callers need no
 * findViewById calls. Callers get an instance from inflate, which inflates the layout and hands
 * its root to bind, or from bind on a root they already have. bind resolves each required view
 * under the root and, if one is absent, throws instead of building a partial object, so a returned
 * instance has no null field. Beyond these final view references it holds no state.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.mirovan.studyhub.R;

public final class ActivityMyLostFoundItemsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind receives it as a plain View and casts
   * it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialCardView cardStatusSummary;

  @NonNull
  public final Chip chipFilterActive;

  @NonNull
  public final Chip chipFilterAll;

  @NonNull
  public final Chip chipFilterPending;

  @NonNull
  public final Chip chipFilterRejected;

  @NonNull
  public final Chip chipFilterResolved;

  @NonNull
  public final ChipGroup chipGroupFilters;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerMyItems;

  /**
   * The same object as rootView: bind takes it by casting the root rather than by an id lookup, so
   * it can never trigger the missing-view error.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvEmptySubtitle;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvStatusHint;

  @NonNull
  public final TextView tvStatusSummary;

  /**
   * Private, so bind is the only way to obtain an instance; it stores views that bind has already
   * found and checked for null.
   */
  private ActivityMyLostFoundItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull MaterialCardView cardStatusSummary,
      @NonNull Chip chipFilterActive, @NonNull Chip chipFilterAll, @NonNull Chip chipFilterPending,
      @NonNull Chip chipFilterRejected, @NonNull Chip chipFilterResolved,
      @NonNull ChipGroup chipGroupFilters, @NonNull LinearLayout layoutEmpty,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerMyItems,
      @NonNull LinearLayout root, @NonNull LinearLayout toolbarContainer,
      @NonNull TextView toolbarTitle, @NonNull TextView tvEmptySubtitle,
      @NonNull TextView tvEmptyTitle, @NonNull TextView tvStatusHint,
      @NonNull TextView tvStatusSummary) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cardStatusSummary = cardStatusSummary;
    this.chipFilterActive = chipFilterActive;
    this.chipFilterAll = chipFilterAll;
    this.chipFilterPending = chipFilterPending;
    this.chipFilterRejected = chipFilterRejected;
    this.chipFilterResolved = chipFilterResolved;
    this.chipGroupFilters = chipGroupFilters;
    this.layoutEmpty = layoutEmpty;
    this.progressBar = progressBar;
    this.recyclerMyItems = recyclerMyItems;
    this.root = root;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
    this.tvEmptySubtitle = tvEmptySubtitle;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvStatusHint = tvStatusHint;
    this.tvStatusSummary = tvStatusSummary;
  }

  /**
   * Returns the top-level view of the layout, which is what the caller shows or adds to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root is inflated without layout params from a parent.
   */
  @NonNull
  public static ActivityMyLostFoundItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLostFoundItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by the addView below, so the root gets
    // the parent's layout params but is added only on request. A true attachToParent needs a
    // non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_my_lost_found_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even though the root may already
    // sit inside parent.
    return bind(root);
  }

  /**
   * Checks views in a fixed order and reports only the first one missing; for example, if both
   * chipFilterAll and tvStatusHint are absent, the error names chipFilterAll.
   */
  @NonNull
  public static ActivityMyLostFoundItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before every lookup so that, after a break, it still holds the id of the
      // view that was not found.
      id = R.id.btnBack;
      // The lookup's result type comes from the assignment, so a view of another type under this
      // id would throw ClassCastException here rather than return null.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        // Leaves the labelled block and jumps to the error below; every later null check works the
        // same way.
        break missingId;
      }

      id = R.id.cardStatusSummary;
      MaterialCardView cardStatusSummary = ViewBindings.findChildViewById(rootView, id);
      if (cardStatusSummary == null) {
        break missingId;
      }

      id = R.id.chipFilterActive;
      Chip chipFilterActive = ViewBindings.findChildViewById(rootView, id);
      if (chipFilterActive == null) {
        break missingId;
      }

      id = R.id.chipFilterAll;
      Chip chipFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (chipFilterAll == null) {
        break missingId;
      }

      id = R.id.chipFilterPending;
      Chip chipFilterPending = ViewBindings.findChildViewById(rootView, id);
      if (chipFilterPending == null) {
        break missingId;
      }

      id = R.id.chipFilterRejected;
      Chip chipFilterRejected = ViewBindings.findChildViewById(rootView, id);
      if (chipFilterRejected == null) {
        break missingId;
      }

      id = R.id.chipFilterResolved;
      Chip chipFilterResolved = ViewBindings.findChildViewById(rootView, id);
      if (chipFilterResolved == null) {
        break missingId;
      }

      id = R.id.chipGroupFilters;
      ChipGroup chipGroupFilters = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupFilters == null) {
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

      id = R.id.recyclerMyItems;
      RecyclerView recyclerMyItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMyItems == null) {
        break missingId;
      }

      // No null check is needed because this is the root itself, not a descendant; a root of
      // another type would throw ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.toolbarContainer;
      LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvEmptySubtitle;
      TextView tvEmptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySubtitle == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tvStatusHint;
      TextView tvStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusHint == null) {
        break missingId;
      }

      id = R.id.tvStatusSummary;
      TextView tvStatusSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusSummary == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null.
      return new ActivityMyLostFoundItemsBinding((LinearLayout) rootView, btnBack,
          cardStatusSummary, chipFilterActive, chipFilterAll, chipFilterPending, chipFilterRejected,
          chipFilterResolved, chipGroupFilters, layoutEmpty, progressBar, recyclerMyItems, root,
          toolbarContainer, toolbarTitle, tvEmptySubtitle, tvEmptyTitle, tvStatusHint,
          tvStatusSummary);
    }
    // The message uses the full resource name, for example
    // "com.mirovan.studyhub:id/btnBack", rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout lacking a required view is caught at bind time instead of when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
