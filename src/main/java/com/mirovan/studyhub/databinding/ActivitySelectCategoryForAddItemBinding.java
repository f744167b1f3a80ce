/*
 * Binds the category-selection layout, rooted at a CoordinatorLayout, to five required views found
 * by id. The two-argument inflate loads the layout, can attach it to a parent, and passes the root
 * to bind; the one-argument form supplies no parent. bind resolves the views in order and returns
 * a binding only when every one is present. Otherwise it throws, naming the first missing id.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivitySelectCategoryForAddItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts to CoordinatorLayout, so the layout's outermost element
   * must be that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewCategories;

  @NonNull
  public final TextView textBreadcrumb;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so only bind creates instances, after confirming every argument is
   * non-null.
   */
  private ActivitySelectCategoryForAddItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewCategories,
      @NonNull TextView textBreadcrumb, @NonNull TextView textTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerViewCategories = recyclerViewCategories;
    this.textBreadcrumb = textBreadcrumb;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCategoryForAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCategoryForAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching the view while still letting the parent set its layout
    // params.
    View root = inflater.inflate(R.layout.activity_select_category_for_add_item, parent, false);
    // A null parent with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCategoryForAddItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out to the throw at the end of this block, so later views are not
    // looked up.
    missingId: {
      // id is updated before each lookup so the error path can report which view was missing. For
      // example, a missing textTitle leaves id equal to R.id.textTitle.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewCategories;
      RecyclerView recyclerViewCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategories == null) {
        break missingId;
      }

      id = R.id.textBreadcrumb;
      TextView textBreadcrumb = ViewBindings.findChildViewById(rootView, id);
      if (textBreadcrumb == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null. The cast still requires a
      // CoordinatorLayout root.
      return new ActivitySelectCategoryForAddItemBinding((CoordinatorLayout) rootView, progressBar,
          recyclerViewCategories, textBreadcrumb, textTitle, toolbar);
    }
    // The numeric id is resolved to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
