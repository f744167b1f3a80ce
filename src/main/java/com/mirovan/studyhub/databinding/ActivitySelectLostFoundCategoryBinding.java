/*
 * Binds the activity_select_lost_found_category layout, a CoordinatorLayout root with a
 * RecyclerView and a Toolbar, to typed final fields. Both inflate overloads build the view tree
 * and end in bind. bind looks up each child by id and calls the private constructor only when all
 * are found, so an instance never holds a null view.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ActivitySelectLostFoundCategoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewCategories;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySelectLostFoundCategoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerViewCategories, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerViewCategories = recyclerViewCategories;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLostFoundCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLostFoundCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root rather than parent, which
    // is what bind needs. A non-null parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_select_lost_found_category, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLostFoundCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each search, so after a break it names the view that was not found. If
      // recyclerViewCategories is missing, the toolbar is never searched and the error names
      // recyclerViewCategories.
      id = R.id.recyclerViewCategories;
      RecyclerView recyclerViewCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategories == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a CoordinatorLayout.
      return new ActivitySelectLostFoundCategoryBinding((CoordinatorLayout) rootView,
          recyclerViewCategories, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
