/*
 * Binds the saved-quizzes layout: a CoordinatorLayout root with a collapsing toolbar area, a
 * toolbar, a list of saved quizzes, a no-quizzes message and a floating action button. bind looks
 * up all five from the root and either returns a complete binding or throws. Once a binding
 * exists, none of its fields is null.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mirovan.studyhub.R;

public final class ActivitySavedQuizzesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView rvSavedQuizzes;

  /**
   * An androidx.appcompat Toolbar, so the view under this ID must be that class or a subclass.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Bound next to rvSavedQuizzes. Both are in every binding, so showing one or the other is a
   * visibility change, not a lookup.
   */
  @NonNull
  public final TextView tvNoQuizzes;

  private ActivitySavedQuizzesBinding(@NonNull CoordinatorLayout rootView, @NonNull FloatingActionButton fab, @NonNull RecyclerView rvSavedQuizzes, @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvNoQuizzes) {
    this.rootView = rootView;
    this.fab = fab;
    this.rvSavedQuizzes = rvSavedQuizzes;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvNoQuizzes = tvNoQuizzes;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedQuizzesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedQuizzesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's root rather than the
    // parent. When asked, attaching is done by hand next.
    View root = inflater.inflate(R.layout.activity_saved_quizzes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedQuizzesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the missing ID. The order is
    // alphabetical, so if several are missing, the first by name is reported.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.rvSavedQuizzes;
      RecyclerView rvSavedQuizzes = ViewBindings.findChildViewById(rootView, id);
      if (rvSavedQuizzes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvNoQuizzes;
      TextView tvNoQuizzes = ViewBindings.findChildViewById(rootView, id);
      if (tvNoQuizzes == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout.
      return new ActivitySavedQuizzesBinding((CoordinatorLayout) rootView, fab, rvSavedQuizzes, toolbar, toolbarLayout, tvNoQuizzes);
    }
    // A missing view is reported by resource name, not number, which makes the failing ID readable
    // in the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
