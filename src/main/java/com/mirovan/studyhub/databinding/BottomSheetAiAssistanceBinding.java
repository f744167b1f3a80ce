/*
 * Binds the bottom_sheet_ai_assistance layout, a MaterialCardView with a title, a message, a text
 * input and cancel and proceed buttons, to typed fields. Either inflate overload builds the views
 * and passes the root to bind. bind checks five IDs in alphabetical field order and fails on the
 * first one it cannot find. Callers fill titleText and messageText, read the text from
 * assistanceInput, and attach click handlers to the two buttons through one binding instance.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.mirovan.studyhub.R;

public final class BottomSheetAiAssistanceBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextInputEditText assistanceInput;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final MaterialButton proceedButton;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Private, so instances only come from bind, which has already found all five views.
   */
  private BottomSheetAiAssistanceBinding(@NonNull MaterialCardView rootView,
      @NonNull TextInputEditText assistanceInput, @NonNull MaterialButton cancelButton,
      @NonNull MaterialTextView messageText, @NonNull MaterialButton proceedButton,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.assistanceInput = assistanceInput;
    this.cancelButton = cancelButton;
    this.messageText = messageText;
    this.proceedButton = proceedButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAiAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached card with no container, so no layout parameters are taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAiAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters only, because attachToRoot is false whatever attachToParent
    // says.
    View root = inflater.inflate(R.layout.bottom_sheet_ai_assistance, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a real parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAiAssistanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run assistance_input, cancel_button, message_text, proceed_button, title_text. For
    // example, a layout without both buttons fails at cancel_button, and proceed_button is never
    // checked.
    missingId: {
      id = R.id.assistance_input;
      TextInputEditText assistanceInput = ViewBindings.findChildViewById(rootView, id);
      if (assistanceInput == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.message_text;
      MaterialTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.proceed_button;
      MaterialButton proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root has to be a MaterialCardView for this cast; a layout whose root is another type
      // fails with ClassCastException.
      return new BottomSheetAiAssistanceBinding((MaterialCardView) rootView, assistanceInput,
          cancelButton, messageText, proceedButton, titleText);
    }
    // id is whatever the last lookup set, so the name here is that of the first view found
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
