/*
 * Binds the views of learn_how_use to typed fields: a WebView, a ProgressBar, a SwipeRefreshLayout
 * and a Toolbar under a RelativeLayout root. inflate builds the layout and passes its root to
 * bind, which finds the four children by id in a fixed order and throws a NullPointerException
 * naming the first one absent.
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

public final class LearnHowUseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name comes from the id learn_youtube_3, with the underscore before the digit
   * dropped.
   */
  @NonNull
  public final WebView learnYoutube3;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar; a platform Toolbar under
   * this id would fail the type check in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  private LearnHowUseBinding(@NonNull RelativeLayout rootView, @NonNull WebView learnYoutube3,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout swipe,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.learnYoutube3 = learnYoutube3;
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
  public static LearnHowUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnHowUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the inflater's return value the new root rather than parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.learn_how_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnHowUseBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below, with its id still in "id".
    int id;
    missingId: {
      // The WebView is checked first, so it is named whenever it is missing, whatever else is
      // absent.
      id = R.id.learn_youtube_3;
      WebView learnYoutube3 = ViewBindings.findChildViewById(rootView, id);
      if (learnYoutube3 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, and getRoot later returns this same view.
      return new LearnHowUseBinding((RelativeLayout) rootView, learnYoutube3, progressBar, swipe,
          toolbar);
    }
    // If only toolbar is missing, three lookups succeed first and the message ends with
    // ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
