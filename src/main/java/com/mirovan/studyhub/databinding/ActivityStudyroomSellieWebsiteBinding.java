/*
 * Binds the activity_studyroom_sellie_website layout: a LinearLayout root with a ProgressBar, a
 * WebView and an included toolbar. bind finds the three children, wraps the toolbar view in its
 * own RowToolbarBinding, and throws naming the first absent ID. Inflation feeds bind exactly as in
 * the other bindings, and the references are fixed at construction.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ActivityStudyroomSellieWebsiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested binding rather than a View, so the toolbar's own children are reached through
   * toolbarMain.
   */
  @NonNull
  public final RowToolbarBinding toolbarMain;

  @NonNull
  public final WebView webview;

  private ActivityStudyroomSellieWebsiteBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RowToolbarBinding toolbarMain,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.toolbarMain = toolbarMain;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyroomSellieWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyroomSellieWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself for bind; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_studyroom_sellie_website, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyroomSellieWebsiteBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      // Fetched as a plain View; its concrete handling is left to RowToolbarBinding.bind.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // Runs before the webview lookup, so when the WebView is absent, this nested binding is
      // built and then discarded with the error.
      RowToolbarBinding binding_toolbarMain = RowToolbarBinding.bind(toolbarMain);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityStudyroomSellieWebsiteBinding((LinearLayout) rootView, progressBar,
          binding_toolbarMain, webview);
    }
    // e.g. com.mirovan.studyhub:id/toolbar_main when the include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
