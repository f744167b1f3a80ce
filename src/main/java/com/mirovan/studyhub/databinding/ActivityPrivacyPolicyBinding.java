/*
 * Exposes the five required views of the activity_privacy_policy layout as typed fields, with a
 * ConstraintLayout as root. The inflate methods inflate that layout and pass the result to bind,
 * so no binding is returned unless every listed view exists. bind searches for each id in turn and
 * either passes all five views to the private constructor or throws a NullPointerException naming
 * the first missing id.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.mirovan.studyhub.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutPrivacyPolicy;

  @NonNull
  public final ProgressBar progressBarPp;

  @NonNull
  public final ScrollView scrollViewPrivacyPolicy;

  @NonNull
  public final MaterialToolbar toolbarPrivacyPolicy;

  @NonNull
  public final WebView webViewPp;

  /**
   * Private, so bind is the only source of instances and every argument is already non-null.
   */
  private ActivityPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayoutPrivacyPolicy, @NonNull ProgressBar progressBarPp,
      @NonNull ScrollView scrollViewPrivacyPolicy, @NonNull MaterialToolbar toolbarPrivacyPolicy,
      @NonNull WebView webViewPp) {
    this.rootView = rootView;
    this.linearLayoutPrivacyPolicy = linearLayoutPrivacyPolicy;
    this.progressBarPp = progressBarPp;
    this.scrollViewPrivacyPolicy = scrollViewPrivacyPolicy;
    this.toolbarPrivacyPolicy = toolbarPrivacyPolicy;
    this.webViewPp = webViewPp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent: the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; parent only shapes layout params, and it must be
    // non-null if attachToParent is true, because addView is called on it below.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      // Fields are looked up in order. If both the layout and the WebView are missing, only
      // linearLayout_privacy_policy is named.
      id = R.id.linearLayout_privacy_policy;
      LinearLayout linearLayoutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.progressBar_pp;
      ProgressBar progressBarPp = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPp == null) {
        break missingId;
      }

      id = R.id.scrollView_privacy_policy;
      ScrollView scrollViewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.toolbar_privacy_policy;
      MaterialToolbar toolbarPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.webView_pp;
      WebView webViewPp = ViewBindings.findChildViewById(rootView, id);
      if (webViewPp == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all lookups; another root type throws
      // ClassCastException here.
      return new ActivityPrivacyPolicyBinding((ConstraintLayout) rootView,
          linearLayoutPrivacyPolicy, progressBarPp, scrollViewPrivacyPolicy, toolbarPrivacyPolicy,
          webViewPp);
    }
    // Reached only by a break, with id holding the failed lookup; getResourceName turns it into
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
