/*
 * Wraps the subcat_book_fragment layout, whose root is a CoordinatorLayout, as one object with a
 * final field per view. inflate builds the view tree and hands its root to bind, which checks the
 * five child IDs in turn and fails on the first one that is absent. Callers that already have the
 * root can call bind themselves. Because the root doubles as coordinatorLayoutSubCatBookFragment,
 * getRoot and that field return the same view.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mirovan.studyhub.R;

public final class SubcatBookFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarSubCatBookFragment;

  @NonNull
  public final ConstraintLayout conSubCatBookFragment;

  /**
   * Not a child: bind fills it with the root itself, so it is always the object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutSubCatBookFragment;

  @NonNull
  public final FrameLayout frameLayoutSubCatBookFragment;

  @NonNull
  public final ProgressBar progressbarSubCatBookFragment;

  @NonNull
  public final RecyclerView recyclerViewSubCatBookFragment;

  private SubcatBookFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarSubCatBookFragment,
      @NonNull ConstraintLayout conSubCatBookFragment,
      @NonNull CoordinatorLayout coordinatorLayoutSubCatBookFragment,
      @NonNull FrameLayout frameLayoutSubCatBookFragment,
      @NonNull ProgressBar progressbarSubCatBookFragment,
      @NonNull RecyclerView recyclerViewSubCatBookFragment) {
    this.rootView = rootView;
    this.appbarSubCatBookFragment = appbarSubCatBookFragment;
    this.conSubCatBookFragment = conSubCatBookFragment;
    this.coordinatorLayoutSubCatBookFragment = coordinatorLayoutSubCatBookFragment;
    this.frameLayoutSubCatBookFragment = frameLayoutSubCatBookFragment;
    this.progressbarSubCatBookFragment = progressbarSubCatBookFragment;
    this.recyclerViewSubCatBookFragment = recyclerViewSubCatBookFragment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubcatBookFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent to size the root against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubcatBookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true the root is added
    // below instead, which throws if parent is null.
    View root = inflater.inflate(R.layout.subcat_book_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so an inflated layout missing a required ID fails at once
    // rather than at first use.
    return bind(root);
  }

  @NonNull
  public static SubcatBookFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break from any null check leaves id
    // naming the view that was not found.
    missingId: {
      id = R.id.appbar_subCatBook_fragment;
      AppBarLayout appbarSubCatBookFragment = ViewBindings.findChildViewById(rootView, id);
      if (appbarSubCatBookFragment == null) {
        break missingId;
      }

      id = R.id.con_subCatBook_fragment;
      ConstraintLayout conSubCatBookFragment = ViewBindings.findChildViewById(rootView, id);
      if (conSubCatBookFragment == null) {
        break missingId;
      }

      // Taken straight from the root, between the ConstraintLayout and FrameLayout lookups, with
      // no null check. This step cannot break out of the block, but a root that is not a
      // CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout coordinatorLayoutSubCatBookFragment = (CoordinatorLayout) rootView;

      id = R.id.frameLayout_subCatBook_fragment;
      FrameLayout frameLayoutSubCatBookFragment = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutSubCatBookFragment == null) {
        break missingId;
      }

      id = R.id.progressbar_subCatBook_fragment;
      ProgressBar progressbarSubCatBookFragment = ViewBindings.findChildViewById(rootView, id);
      if (progressbarSubCatBookFragment == null) {
        break missingId;
      }

      id = R.id.recyclerView_subCatBook_fragment;
      RecyclerView recyclerViewSubCatBookFragment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSubCatBookFragment == null) {
        break missingId;
      }

      return new SubcatBookFragmentBinding((CoordinatorLayout) rootView, appbarSubCatBookFragment,
          conSubCatBookFragment, coordinatorLayoutSubCatBookFragment, frameLayoutSubCatBookFragment,
          progressbarSubCatBookFragment, recyclerViewSubCatBookFragment);
    }
    // Only reached after a break. For example, a layout lacking progressbar_subCatBook_fragment
    // yields a message with that resource name, and recyclerView_subCatBook_fragment is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
