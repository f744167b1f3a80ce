/*
 * Binds the phone entry layout: a LinearLayout root with a back ImageView, a done Button and an
 * EditText for input. inflate builds the tree and hands it to bind, which finds the three children
 * by id in that order. bind either returns a binding holding them or throws, naming the first
 * missing id.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ActivityPhoneEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final EditText phoneInput;

  private ActivityPhoneEntryBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull Button doneButton, @NonNull EditText phoneInput) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.doneButton = doneButton;
    this.phoneInput = phoneInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means the root gets no parent layout params and is not
    // attached, so the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps the parent's layout params while attaching stays
    // under the flag; with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_phone_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneEntryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // Checks stop at the first missing view: if doneButton and phoneInput were both absent, only
    // doneButton would be reported.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityPhoneEntryBinding((LinearLayout) rootView, backButton, doneButton,
          phoneInput);
    }
    // id still holds the failed id, so a missing phoneInput gives a message ending in
    // id/phoneInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
