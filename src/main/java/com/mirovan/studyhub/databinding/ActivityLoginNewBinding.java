/*
 * Holds typed references to the views of the activity_login_new layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and hands it to bind. bind looks up
 * each required child by ID and passes them all to the private constructor, and it can also be
 * called on a tree that is already inflated. Callers use getRoot as the content view and the
 * public fields to reach the phone input, the country selector and flag, the error text and both
 * sign-in buttons.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ActivityLoginNewBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final LinearLayout countrySelector;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final Button googleSignInButton;

  @NonNull
  public final EditText phoneNumberInput;

  @NonNull
  public final Button signInButton;

  private ActivityLoginNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countryCode, @NonNull LinearLayout countrySelector,
      @NonNull TextView errorText, @NonNull ImageView flagImage,
      @NonNull Button googleSignInButton, @NonNull EditText phoneNumberInput,
      @NonNull Button signInButton) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.countrySelector = countrySelector;
    this.errorText = errorText;
    this.flagImage = flagImage;
    this.googleSignInButton = googleSignInButton;
    this.phoneNumberInput = phoneNumberInput;
    this.signInButton = signInButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is always left to the next step. Passing attachToParent as true with a null parent
    // therefore fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_login_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginNewBinding bind(@NonNull View rootView) {
    int id;
    // Each check stores the ID before the lookup, so after an early break id still holds the ID of
    // the missing view. Checks run in field order, so if both errorText and signInButton are
    // absent, the message names errorText.
    missingId: {
      id = R.id.countryCode;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.countrySelector;
      LinearLayout countrySelector = ViewBindings.findChildViewById(rootView, id);
      if (countrySelector == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.flagImage;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.googleSignInButton;
      Button googleSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (googleSignInButton == null) {
        break missingId;
      }

      id = R.id.phoneNumberInput;
      EditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.signInButton;
      Button signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      // The cast expects the tree's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLoginNewBinding((LinearLayout) rootView, countryCode, countrySelector,
          errorText, flagImage, googleSignInButton, phoneNumberInput, signInButton);
    }
    // Reached only through a break; turns the numeric ID into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
