/*
 * Binds the activity_seller_intro_verification layout, a CoordinatorLayout root with two
 * MaterialButtons and a Toolbar, to typed final fields. inflate creates the tree and passes its
 * root to bind, which resolves the three children in declaration order. The object is constructed
 * only when every lookup succeeds; a missing child ends in an exception instead of a partly filled
 * binding.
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

public final class ActivitySellerIntroVerificationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton buttonSkipForNow;

  @NonNull
  public final MaterialButton buttonStartVerification;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances exist only through bind after all three lookups have succeeded.
   */
  private ActivitySellerIntroVerificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton buttonSkipForNow, @NonNull MaterialButton buttonStartVerification,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonSkipForNow = buttonSkipForNow;
    this.buttonStartVerification = buttonStartVerification;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellerIntroVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerIntroVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_seller_intro_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellerIntroVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order decides what is reported: with both buttons missing, the search stops here
      // and the error names button_skip_for_now.
      id = R.id.button_skip_for_now;
      // The result is cast to MaterialButton at this assignment, so a view with this id but of
      // another class throws ClassCastException instead of taking the missing-id path.
      MaterialButton buttonSkipForNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkipForNow == null) {
        break missingId;
      }

      id = R.id.button_start_verification;
      MaterialButton buttonStartVerification = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartVerification == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException unless bind was given the layout's
      // CoordinatorLayout root.
      return new ActivitySellerIntroVerificationBinding((CoordinatorLayout) rootView,
          buttonSkipForNow, buttonStartVerification, toolbar);
    }
    // getResourceName gives package:type/entry, e.g. "Missing required view with ID:
    // com.mirovan.studyhub:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
