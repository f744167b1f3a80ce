/*
 * Wraps the views of the learn_youtube layout: a RelativeLayout root holding a WebView, a
 * ProgressBar, a SwipeRefreshLayout and a Toolbar. Both inflate overloads end in bind. bind looks
 * each child up by ID in a fixed order and either returns a binding holding all of them or throws,
 * naming the first ID it could not find. Fields are final and set once in the private constructor,
 * so a binding keeps pointing at one view tree.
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

public final class LearnYoutubeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView learnYoutube;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final Toolbar toolbar;

  private LearnYoutubeBinding(@NonNull RelativeLayout rootView, @NonNull WebView learnYoutube,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout swipe,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.learnYoutube = learnYoutube;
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
  public static LearnYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the root still gets layout params from the parent,
    // then adds it explicitly; when attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.learn_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnYoutubeBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last ID tried, so after a break it names the view that was missing. Lookups run
    // in declaration order, so with both progressBar and toolbar missing the message reports
    // progressBar.
    missingId: {
      id = R.id.learn_youtube;
      WebView learnYoutube = ViewBindings.findChildViewById(rootView, id);
      if (learnYoutube == null) {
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

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // every child was found.
      return new LearnYoutubeBinding((RelativeLayout) rootView, learnYoutube, progressBar, swipe,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
