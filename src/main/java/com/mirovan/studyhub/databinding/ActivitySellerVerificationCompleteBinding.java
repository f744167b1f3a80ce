/*
 * Wraps the inflated activity_seller_verification_complete layout and keeps direct references to
 * its three required views: two MaterialButtons and a Toolbar under a CoordinatorLayout root. Both
 * inflate overloads inflate the layout and hand its root to bind. bind looks up each id in turn
 * and either builds the binding or throws, naming the first id it could not find. Once built, the
 * fields never change, and getRoot returns the same root view that bind received.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mirovan.studyhub.R;

public final class ActivitySellerVerificationCompleteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton buttonBackToHome;

  @NonNull
  public final MaterialButton buttonViewProfile;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so an instance is only made by bind after all three lookups succeeded, which is what
   * lets every field be marked NonNull.
   */
  private ActivitySellerVerificationCompleteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton buttonBackToHome, @NonNull MaterialButton buttonViewProfile,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonBackToHome = buttonBackToHome;
    this.buttonViewProfile = buttonViewProfile;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellerVerificationCompleteBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the layout root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerVerificationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies layout params and the addView
    // below does the attaching; attachToParent true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.activity_seller_verification_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellerVerificationCompleteBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id set, for the error message.
    int id;
    missingId: {
      id = R.id.button_back_to_home;
      MaterialButton buttonBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackToHome == null) {
        break missingId;
      }

      id = R.id.button_view_profile;
      MaterialButton buttonViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewProfile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CoordinatorLayout; any other root type
      // throws ClassCastException here instead of returning a binding.
      return new ActivitySellerVerificationCompleteBinding((CoordinatorLayout) rootView,
          buttonBackToHome, buttonViewProfile, toolbar);
    }
    // The name has the form "package:id/entry", for example
    // "com.mirovan.studyhub:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
