/*
 * Binds a layout with a title, a description, an email text field inside its input layout, a
 * button and a toolbar to typed fields on a ConstraintLayout root. The inflate overloads inflate
 * the layout and pass the root to bind. bind checks each child by ID and constructs the object
 * only when all of them are present. Otherwise it throws with the name of the first missing ID.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.mirovan.studyhub.R;

public final class ActivityFpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonFp;

  @NonNull
  public final TextInputEditText editTextFp;

  @NonNull
  public final TextInputLayout textInputEmailFp;

  @NonNull
  public final MaterialTextView textViewDesFp;

  @NonNull
  public final MaterialTextView textViewTitleFp;

  @NonNull
  public final MaterialToolbar toolbarFp;

  /**
   * Private, so instances come only from bind, and every field is set exactly once.
   */
  private ActivityFpBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonFp,
      @NonNull TextInputEditText editTextFp, @NonNull TextInputLayout textInputEmailFp,
      @NonNull MaterialTextView textViewDesFp, @NonNull MaterialTextView textViewTitleFp,
      @NonNull MaterialToolbar toolbarFp) {
    this.rootView = rootView;
    this.buttonFp = buttonFp;
    this.editTextFp = editTextFp;
    this.textInputEmailFp = textInputEmailFp;
    this.textViewDesFp = textViewDesFp;
    this.textViewTitleFp = textViewTitleFp;
    this.toolbarFp = toolbarFp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only supplies layout params. Attaching here would make inflate return the
    // parent instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_fp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Six lookups run in order. The first null result breaks out with id still set to that lookup,
    // so a missing textView_des_fp, for example, is reported even though the button and both edit
    // views were found.
    missingId: {
      id = R.id.button_fp;
      MaterialButton buttonFp = ViewBindings.findChildViewById(rootView, id);
      if (buttonFp == null) {
        break missingId;
      }

      id = R.id.editText_fp;
      TextInputEditText editTextFp = ViewBindings.findChildViewById(rootView, id);
      if (editTextFp == null) {
        break missingId;
      }

      id = R.id.textInput_email_fp;
      TextInputLayout textInputEmailFp = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmailFp == null) {
        break missingId;
      }

      id = R.id.textView_des_fp;
      MaterialTextView textViewDesFp = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesFp == null) {
        break missingId;
      }

      id = R.id.textView_title_fp;
      MaterialTextView textViewTitleFp = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleFp == null) {
        break missingId;
      }

      id = R.id.toolbar_fp;
      MaterialToolbar toolbarFp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFp == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ActivityFpBinding((ConstraintLayout) rootView, buttonFp, editTextFp,
          textInputEmailFp, textViewDesFp, textViewTitleFp, toolbarFp);
    }
    // Reached only through a break from the block above. The numeric ID is converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
