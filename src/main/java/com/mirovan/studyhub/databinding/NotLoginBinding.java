/*
 * Holds typed references to the views of the not_login layout, so callers reach its button, image
 * and text without their own lookups. Either inflate overload builds the view tree and passes it
 * to bind. bind finds each required child by id and throws with the missing id's resource name if
 * one is absent. Otherwise it returns an instance whose getRoot gives the top ConstraintLayout.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.mirovan.studyhub.R;

public final class NotLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNotLogin;

  /**
   * This is the same object as the root view: bind fills it by casting rootView, not by a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout conNotLogin;

  @NonNull
  public final ImageView imageViewNotLogin;

  @NonNull
  public final MaterialTextView textViewNotLogin;

  private NotLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNotLogin, @NonNull ConstraintLayout conNotLogin,
      @NonNull ImageView imageViewNotLogin, @NonNull MaterialTextView textViewNotLogin) {
    this.rootView = rootView;
    this.buttonNotLogin = buttonNotLogin;
    this.conNotLogin = conNotLogin;
    this.imageViewNotLogin = imageViewNotLogin;
    this.textViewNotLogin = textViewNotLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the parent supply layout params while
    // leaving the add to the next step. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.not_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotLoginBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.button_not_login;
      MaterialButton buttonNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotLogin == null) {
        break missingId;
      }

      // The root itself is this view, so the cast throws ClassCastException if the layout's top
      // view is not a ConstraintLayout.
      ConstraintLayout conNotLogin = (ConstraintLayout) rootView;

      id = R.id.imageView_not_login;
      ImageView imageViewNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNotLogin == null) {
        break missingId;
      }

      id = R.id.textView_not_login;
      MaterialTextView textViewNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotLogin == null) {
        break missingId;
      }

      return new NotLoginBinding((ConstraintLayout) rootView, buttonNotLogin, conNotLogin,
          imageViewNotLogin, textViewNotLogin);
    }
    // id still holds the last id assigned before the break, so the message names the first view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
