/*
 * Binds the search screen's layout: a ConstraintLayout holding the search field with back, clear,
 * filter and layout-toggle controls, a recent-searches section, a results list, an empty state and
 * two progress bars. inflate builds the tree, and bind pulls all fifteen named children into final
 * fields, failing fast on the first absent one. Callers then reach every control through this
 * object instead of looking views up themselves.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ImageView buttonClearSearch;

  /**
   * Typed FrameLayout, not Button, so any click behaviour must be set on it as a listener. The
   * ImageView iconFilter is a separate field.
   */
  @NonNull
  public final FrameLayout buttonFilter;

  /**
   * Same pattern as buttonFilter: a FrameLayout, with iconToggleLayout held as its own ImageView
   * field.
   */
  @NonNull
  public final FrameLayout buttonToggleLayout;

  /**
   * A plain android EditText, not a TextInputEditText, so the view under this ID must be EditText
   * or a subclass.
   */
  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ImageView iconFilter;

  @NonNull
  public final ImageView iconToggleLayout;

  @NonNull
  public final LinearLayout layoutEmptyState;

  @NonNull
  public final LinearLayout layoutRecentSearches;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A second ProgressBar, separate from progressBar. Both are bound, so each can be shown or
   * hidden on its own.
   */
  @NonNull
  public final ProgressBar progressLoadingMore;

  @NonNull
  public final RecyclerView recyclerRecentSearches;

  /**
   * recyclerRecentSearches and recyclerResults are separate RecyclerViews, and each needs its own
   * adapter and layout manager.
   */
  @NonNull
  public final RecyclerView recyclerResults;

  /**
   * A TextView rather than a button, so clicks must be wired on it directly.
   */
  @NonNull
  public final TextView textClearHistory;

  @NonNull
  public final TextView textSectionTitle;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView buttonBack, @NonNull ImageView buttonClearSearch, @NonNull FrameLayout buttonFilter, @NonNull FrameLayout buttonToggleLayout, @NonNull EditText editTextSearch, @NonNull ImageView iconFilter, @NonNull ImageView iconToggleLayout, @NonNull LinearLayout layoutEmptyState, @NonNull LinearLayout layoutRecentSearches, @NonNull ProgressBar progressBar, @NonNull ProgressBar progressLoadingMore, @NonNull RecyclerView recyclerRecentSearches, @NonNull RecyclerView recyclerResults, @NonNull TextView textClearHistory, @NonNull TextView textSectionTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonClearSearch = buttonClearSearch;
    this.buttonFilter = buttonFilter;
    this.buttonToggleLayout = buttonToggleLayout;
    this.editTextSearch = editTextSearch;
    this.iconFilter = iconFilter;
    this.iconToggleLayout = iconToggleLayout;
    this.layoutEmptyState = layoutEmptyState;
    this.layoutRecentSearches = layoutRecentSearches;
    this.progressBar = progressBar;
    this.progressLoadingMore = progressLoadingMore;
    this.recyclerRecentSearches = recyclerRecentSearches;
    this.recyclerResults = recyclerResults;
    this.textClearHistory = textClearHistory;
    this.textSectionTitle = textSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root instead of the parent, and that
    // root is the view bind needs. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // Throws NullPointerException when called with a null parent and attachToParent true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // Fifteen lookups run in alphabetical ID order, each setting id first. Any null breaks out
    // with id on the ID not found, so only the first missing view is reported even when several
    // are absent.
    missingId: {
      id = R.id.buttonBack;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonClearSearch;
      ImageView buttonClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearSearch == null) {
        break missingId;
      }

      id = R.id.buttonFilter;
      FrameLayout buttonFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilter == null) {
        break missingId;
      }

      id = R.id.buttonToggleLayout;
      FrameLayout buttonToggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonToggleLayout == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      // As with every lookup here, the result is cast to the field's type, and a different widget
      // class under this ID throws ClassCastException.
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.iconFilter;
      ImageView iconFilter = ViewBindings.findChildViewById(rootView, id);
      if (iconFilter == null) {
        break missingId;
      }

      id = R.id.iconToggleLayout;
      ImageView iconToggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconToggleLayout == null) {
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

      id = R.id.textClearHistory;
      TextView textClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (textClearHistory == null) {
        break missingId;
      }

      id = R.id.textSectionTitle;
      TextView textSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSectionTitle == null) {
        break missingId;
      }

      // Runs only when all fifteen views were found. The root must be a ConstraintLayout or this
      // cast fails.
      return new ActivitySearchBinding((ConstraintLayout) rootView, buttonBack, buttonClearSearch, buttonFilter, buttonToggleLayout, editTextSearch, iconFilter, iconToggleLayout, layoutEmptyState, layoutRecentSearches, progressBar, progressLoadingMore, recyclerRecentSearches, recyclerResults, textClearHistory, textSectionTitle);
    }
    // Converts the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException marks a layout that lacks a required ID. Throwing here means no
    // binding is ever returned with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
