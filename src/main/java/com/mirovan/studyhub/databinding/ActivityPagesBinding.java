/*
 * Binds the activity_pages layout, rooted in a RelativeLayout, to a NestedScrollView, a WebView
 * and a nested binding for an included toolbar layout. inflate creates the tree and calls bind.
 * bind looks up the direct views by id and wraps the toolbar's view in a RowToolbarBinding. The
 * toolbar's own children are therefore reached through toolbarMain, not through fields of this
 * class.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ActivityPagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView nsSettingScroll;

  /**
   * Typed as another binding rather than as a View. The included layout's inner views are resolved
   * by RowToolbarBinding.bind while this class is being bound.
   */
  @NonNull
  public final RowToolbarBinding toolbarMain;

  @NonNull
  public final WebView webView;

  private ActivityPagesBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView nsSettingScroll, @NonNull RowToolbarBinding toolbarMain,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.nsSettingScroll = nsSettingScroll;
    this.toolbarMain = toolbarMain;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is what reaches bind. A given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_pages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first absent id breaks out of this block with id still holding it, which skips the
    // remaining lookups.
    missingId: {
      id = R.id.nsSettingScroll;
      NestedScrollView nsSettingScroll = ViewBindings.findChildViewById(rootView, id);
      if (nsSettingScroll == null) {
        break missingId;
      }

      // Only the included layout's root is found here by the id toolbar_main. Its inner views are
      // handled by RowToolbarBinding.bind on the next step, which runs before the webView lookup.
      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      RowToolbarBinding binding_toolbarMain = RowToolbarBinding.bind(toolbarMain);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityPagesBinding((RelativeLayout) rootView, nsSettingScroll,
          binding_toolbarMain, webView);
    }
    // Turns the recorded id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
