/*
 * Binds the elearning layout, a RelativeLayout root holding a WebView, a ProgressBar, a
 * SwipeRefreshLayout and a Toolbar. The inflate overloads create the view hierarchy and pass its
 * root to bind. bind looks up the four children by id in a fixed order and builds the binding only
 * if all are present, otherwise it throws with the name of the first one missing.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ElearningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView WebviewStudentPortal;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final Toolbar toolbar;

  private ElearningBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView WebviewStudentPortal, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout swipe, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.WebviewStudentPortal = WebviewStudentPortal;
    this.progressBar = progressBar;
    this.swipe = swipe;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElearningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, is returned because the inflater never attaches. A parent,
    // when given, only supplies layout parameters until the addView below.
    View root = inflater.inflate(R.layout.elearning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElearningBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id set to the view that could not be found.
    missingId: {
      id = R.id.Webview_student_portal;
      WebView WebviewStudentPortal = ViewBindings.findChildViewById(rootView, id);
      if (WebviewStudentPortal == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipe;
      // Found by id anywhere below the root, like the other views, rather than through the
      // WebView's position in the tree.
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast runs only after all four lookups succeed.
      return new ElearningBinding((RelativeLayout) rootView, WebviewStudentPortal, progressBar,
          swipe, toolbar);
    }
    // Turns the stored id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
