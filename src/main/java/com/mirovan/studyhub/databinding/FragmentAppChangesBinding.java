/*
 * Binds the fragment_app_changes layout: inflate builds it, and bind requires its WebView child,
 * throwing with the missing id's name if it is absent.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class FragmentAppChangesBinding implements ViewBinding {
  /**
   * Backs getRoot; bind sets it and the public rootView field from the same view, so both refer to
   * one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Public handle on the root layout, identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WebView webView;

  private FragmentAppChangesBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView, @NonNull WebView webView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentAppChangesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppChangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_app_changes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppChangesBinding bind(@NonNull View rootView) {
    // The cast happens before the web view lookup, so a root that is not a LinearLayout throws
    // ClassCastException even when the web view exists.
    LinearLayout rootLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is passed twice: once for getRoot and once for the public rootView field.
      return new FragmentAppChangesBinding((LinearLayout) rootView, rootLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
