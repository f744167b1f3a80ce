/*
 * Wraps the dialog_save_flashcards layout, whose root is a LinearLayout, and exposes two
 * TextInputLayouts and two TextInputEditTexts as final fields. inflate creates the views and hands
 * them to bind, and bind can also be called on a tree that is already inflated. It returns only
 * when all four views are present and otherwise throws, so the fields are never null.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mirovan.studyhub.R;

@SuppressWarnings("ALL")
public final class DialogSaveFlashcardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText editTextDescription;

  @NonNull
  public final TextInputEditText editTextSetName;

  @NonNull
  public final TextInputLayout inputLayoutDescription;

  @NonNull
  public final TextInputLayout inputLayoutSetName;

  private DialogSaveFlashcardsBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText editTextDescription, @NonNull TextInputEditText editTextSetName,
      @NonNull TextInputLayout inputLayoutDescription,
      @NonNull TextInputLayout inputLayoutSetName) {
    this.rootView = rootView;
    this.editTextDescription = editTextDescription;
    this.editTextSetName = editTextSetName;
    this.inputLayoutDescription = inputLayoutDescription;
    this.inputLayoutSetName = inputLayoutSetName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveFlashcardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveFlashcardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent only shapes the layout params,
    // and the view is attached afterwards with addView, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_save_flashcards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveFlashcardsBinding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its ID for the error below.
    int id;
    missingId: {
      id = R.id.edit_text_description;
      // Each lookup searches the root's descendants by ID. A view with the right ID but a
      // different class fails here with ClassCastException rather than being reported as missing.
      TextInputEditText editTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (editTextDescription == null) {
        break missingId;
      }

      id = R.id.edit_text_set_name;
      TextInputEditText editTextSetName = ViewBindings.findChildViewById(rootView, id);
      if (editTextSetName == null) {
        break missingId;
      }

      id = R.id.input_layout_description;
      TextInputLayout inputLayoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutDescription == null) {
        break missingId;
      }

      id = R.id.input_layout_set_name;
      TextInputLayout inputLayoutSetName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutSetName == null) {
        break missingId;
      }

      return new DialogSaveFlashcardsBinding((LinearLayout) rootView, editTextDescription,
          editTextSetName, inputLayoutDescription, inputLayoutSetName);
    }
    // The block label and this String share the name missingId but live in separate Java
    // namespaces, so they do not clash. The resource-name lookup runs only on failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
