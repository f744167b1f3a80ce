/*
 * Binds the views of the activity_lost_found_search layout into a read-only object of typed
 * references. The inflate overloads inflate the layout and pass its root to bind, and bind looks
 * up each required ID in a fixed order. Only when every lookup succeeds does bind build the
 * object; the first missing ID aborts with a NullPointerException that names it. getRoot returns
 * the root as a CoordinatorLayout.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.mirovan.studyhub.R;

/**
 * All fields are final and set only by the private constructor, which only bind calls, so a
 * binding always holds a complete set of views.
 */
public final class ActivityLostFoundSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final ImageButton buttonClearSearch;

  /**
   * buttonFilter and buttonToggleLayout are typed as MaterialCardView, not as buttons, so callers
   * get card APIs on them and no Button-specific ones.
   */
  @NonNull
  public final MaterialCardView buttonFilter;

  @NonNull
  public final MaterialCardView buttonToggleLayout;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final LinearLayout layoutEmptyState;

  @NonNull
  public final LinearLayout layoutRecentSearches;

  /**
   * Two separate ProgressBar fields are bound here. This class sets the visibility of neither,
   * leaving both as the layout defines them.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressLoadingMore;

  @NonNull
  public final RecyclerView recyclerRecentSearches;

  @NonNull
  public final RecyclerView recyclerResults;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShimmerFrameLayout shimmerSearchCategories;

  @NonNull
  public final ShimmerFrameLayout shimmerSearchResults;

  @NonNull
  public final TextView textClearHistory;

  @NonNull
  public final TextView textScreenSubtitle;

  @NonNull
  public final TextView textScreenTitle;

  @NonNull
  public final TextView textSectionTitle;

  /**
   * The parameter order matches the argument order in bind's final return, so the two must change
   * together.
   */
  private ActivityLostFoundSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton buttonBack, @NonNull ImageButton buttonClearSearch,
      @NonNull MaterialCardView buttonFilter, @NonNull MaterialCardView buttonToggleLayout,
      @NonNull EditText editTextSearch, @NonNull LinearLayout layoutEmptyState,
      @NonNull LinearLayout layoutRecentSearches, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressLoadingMore, @NonNull RecyclerView recyclerRecentSearches,
      @NonNull RecyclerView recyclerResults, @NonNull NestedScrollView scrollView,
      @NonNull ShimmerFrameLayout shimmerSearchCategories,
      @NonNull ShimmerFrameLayout shimmerSearchResults, @NonNull TextView textClearHistory,
      @NonNull TextView textScreenSubtitle, @NonNull TextView textScreenTitle,
      @NonNull TextView textSectionTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonClearSearch = buttonClearSearch;
    this.buttonFilter = buttonFilter;
    this.buttonToggleLayout = buttonToggleLayout;
    this.editTextSearch = editTextSearch;
    this.layoutEmptyState = layoutEmptyState;
    this.layoutRecentSearches = layoutRecentSearches;
    this.progressBar = progressBar;
    this.progressLoadingMore = progressLoadingMore;
    this.recyclerRecentSearches = recyclerRecentSearches;
    this.recyclerResults = recyclerResults;
    this.scrollView = scrollView;
    this.shimmerSearchCategories = shimmerSearchCategories;
    this.shimmerSearchResults = shimmerSearchResults;
    this.textClearHistory = textClearHistory;
    this.textScreenSubtitle = textScreenSubtitle;
    this.textScreenTitle = textScreenTitle;
    this.textSectionTitle = textSectionTitle;
  }

  /**
   * Returns the view that was passed into bind, already cast to CoordinatorLayout there.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityLostFoundSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so parent only provides layout params, then adds the root by hand
   * when attachToParent is true. In that case parent must be non-null.
   */
  @NonNull
  public static ActivityLostFoundSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lost_found_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLostFoundSearchBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the throw below can name the view that was not found.
    int id;
    // Any failed lookup breaks out of this block. The only way to complete it normally is the
    // return at its end.
    missingId: {
      id = R.id.buttonBack;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonClearSearch;
      ImageButton buttonClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearSearch == null) {
        break missingId;
      }

      id = R.id.buttonFilter;
      MaterialCardView buttonFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilter == null) {
        break missingId;
      }

      id = R.id.buttonToggleLayout;
      MaterialCardView buttonToggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonToggleLayout == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.layoutEmptyState;
      LinearLayout layoutEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyState == null) {
        break missingId;
      }

      id = R.id.layoutRecentSearches;
      LinearLayout layoutRecentSearches = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecentSearches == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLoadingMore;
      ProgressBar progressLoadingMore = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingMore == null) {
        break missingId;
      }

      id = R.id.recyclerRecentSearches;
      RecyclerView recyclerRecentSearches = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecentSearches == null) {
        break missingId;
      }

      id = R.id.recyclerResults;
      RecyclerView recyclerResults = ViewBindings.findChildViewById(rootView, id);
      if (recyclerResults == null) {
        break missingId;
      }

      // A view with this ID but of a class other than NestedScrollView throws ClassCastException
      // at the assignment rather than taking the missing-ID path.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shimmerSearchCategories;
      ShimmerFrameLayout shimmerSearchCategories = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSearchCategories == null) {
        break missingId;
      }

      id = R.id.shimmerSearchResults;
      ShimmerFrameLayout shimmerSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSearchResults == null) {
        break missingId;
      }

      id = R.id.textClearHistory;
      TextView textClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (textClearHistory == null) {
        break missingId;
      }

      id = R.id.textScreenSubtitle;
      TextView textScreenSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textScreenSubtitle == null) {
        break missingId;
      }

      id = R.id.textScreenTitle;
      TextView textScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (textScreenTitle == null) {
        break missingId;
      }

      id = R.id.textSectionTitle;
      TextView textSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSectionTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException after all lookups have passed.
      return new ActivityLostFoundSearchBinding((CoordinatorLayout) rootView, buttonBack,
          buttonClearSearch, buttonFilter, buttonToggleLayout, editTextSearch, layoutEmptyState,
          layoutRecentSearches, progressBar, progressLoadingMore, recyclerRecentSearches,
          recyclerResults, scrollView, shimmerSearchCategories, shimmerSearchResults,
          textClearHistory, textScreenSubtitle, textScreenTitle, textSectionTitle);
    }
    // This line is reached only by a break. For example, if editTextSearch is absent, control
    // breaks after buttonToggleLayout was found, id holds R.id.editTextSearch, and the message
    // names that ID; later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
