/*
 * Binds the layout_subscription_dialog views, an AppCompatButton and a FragmentContainerView, to
 * typed fields on top of a LinearLayout root. inflate creates the layout and defers to bind, which
 * finds both children by id and throws on the first one absent, so an instance always holds both.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class LayoutSubscriptionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCloseSubscription;

  /**
   * Holds the container view itself, not any fragment placed in it.
   */
  @NonNull
  public final FragmentContainerView subscriptionFragmentContainer;

  private LayoutSubscriptionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCloseSubscription,
      @NonNull FragmentContainerView subscriptionFragmentContainer) {
    this.rootView = rootView;
    this.btnCloseSubscription = btnCloseSubscription;
    this.subscriptionFragmentContainer = subscriptionFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_subscription_dialog, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionDialogBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below, with its id still in "id".
    int id;
    missingId: {
      // btn_close_subscription is checked first, so if both views are missing the exception names
      // it and the container is never looked up.
      id = R.id.btn_close_subscription;
      AppCompatButton btnCloseSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseSubscription == null) {
        break missingId;
      }

      id = R.id.subscription_fragment_container;
      FragmentContainerView subscriptionFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionFragmentContainer == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutSubscriptionDialogBinding((LinearLayout) rootView, btnCloseSubscription,
          subscriptionFragmentContainer);
    }
    // For a missing container, id holds R.id.subscription_fragment_container, so the message ends
    // with ":id/subscription_fragment_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
