/*
 * Gives the enhanced-solution screen typed access to its layout: a toolbar, a title text, a
 * WebView, a progress bar and a floating action button under a CoordinatorLayout root. Both
 * inflate overloads end in bind, which looks up each child by ID and either returns a fully filled
 * instance or throws. The fields are final and set once in the private constructor, so an instance
 * always matches the view tree it was bound from.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.mirovan.studyhub.R;

public final class ActivityEnhancedSolutionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the interface's View to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabZoom;

  @NonNull
  public final WebView mathWebView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final Toolbar toolbar;

  private ActivityEnhancedSolutionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabZoom, @NonNull WebView mathWebView,
      @NonNull ProgressBar progressBar, @NonNull MaterialTextView titleText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fabZoom = fabZoom;
    this.mathWebView = mathWebView;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnhancedSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnhancedSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate is called with attach set to false, so it returns this layout's own root, which is
    // what bind needs. A true attachToParent is handled by the addView below, and that call needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_enhanced_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnhancedSolutionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so after a break it names the view that was missing.
    // The lookups run in a fixed order, so only the first absent view is reported.
    missingId: {
      id = R.id.fabZoom;
      FloatingActionButton fabZoom = ViewBindings.findChildViewById(rootView, id);
      if (fabZoom == null) {
        break missingId;
      }

      id = R.id.mathWebView;
      WebView mathWebView = ViewBindings.findChildViewById(rootView, id);
      if (mathWebView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityEnhancedSolutionBinding((CoordinatorLayout) rootView, fabZoom, mathWebView,
          progressBar, titleText, toolbar);
    }
    // getResourceName turns the int ID into its full resource name, so the message names the view
    // instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
