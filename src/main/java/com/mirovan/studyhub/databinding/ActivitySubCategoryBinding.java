/*
 * Holds typed references to the eight child views of the activity_sub_category layout, whose root
 * is a CoordinatorLayout. The inflate overloads produce the view tree and pass its root to bind.
 * bind looks up each required id in field order and builds the binding only if all eight are
 * present. Because each id is stored before its lookup, a failure reports exactly the first absent
 * view and skips the rest. Once built, every field is final and non-null, so callers can use them
 * without further checks.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ActivitySubCategoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout buttonAllInCategory;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarMore;

  @NonNull
  public final RecyclerView recyclerViewSubCategories;

  @NonNull
  public final TextView textAllInCategory;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivitySubCategoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout buttonAllInCategory, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout emptyStateLayout, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarMore, @NonNull RecyclerView recyclerViewSubCategories,
      @NonNull TextView textAllInCategory, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonAllInCategory = buttonAllInCategory;
    this.contentLayout = contentLayout;
    this.emptyStateLayout = emptyStateLayout;
    this.progressBar = progressBar;
    this.progressBarMore = progressBarMore;
    this.recyclerViewSubCategories = recyclerViewSubCategories;
    this.textAllInCategory = textAllInCategory;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root are not applied; use the
   * three-argument overload when the container is known.
   */
  @NonNull
  public static ActivitySubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing over the parent while passing false lets the inflater size the root from the
    // parent's layout parameters. The real attachment happens below, and only on request.
    View root = inflater.inflate(R.layout.activity_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order follows field order. Reordering changes which id is reported when several
      // views are missing, but not the result when all of them exist.
      id = R.id.buttonAllInCategory;
      LinearLayout buttonAllInCategory = ViewBindings.findChildViewById(rootView, id);
      if (buttonAllInCategory == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.emptyStateLayout;
      LinearLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarMore;
      ProgressBar progressBarMore = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMore == null) {
        break missingId;
      }

      id = R.id.recyclerViewSubCategories;
      RecyclerView recyclerViewSubCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSubCategories == null) {
        break missingId;
      }

      id = R.id.textAllInCategory;
      TextView textAllInCategory = ViewBindings.findChildViewById(rootView, id);
      if (textAllInCategory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySubCategoryBinding((CoordinatorLayout) rootView, buttonAllInCategory,
          contentLayout, emptyStateLayout, progressBar, progressBarMore, recyclerViewSubCategories,
          textAllInCategory, toolbar);
    }
    // The numeric id is turned into its full resource name, so the message names the view. For
    // example, a missing toolbar is reported by its package, its id type and the name toolbar, not
    // by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
