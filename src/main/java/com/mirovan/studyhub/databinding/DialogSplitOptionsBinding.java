/*
 * Binds the dialog_split_options layout, a ConstraintLayout holding two editable fields, a text
 * view and a spinner, to typed public fields. The inflate overloads build the tree and hand it to
 * bind. bind resolves each child by ID and, if any is absent, throws naming the first missing ID.
 * Instances hold only these references and never change them.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class DialogSplitOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editFrom;

  @NonNull
  public final AppCompatEditText editTo;

  @NonNull
  public final AppCompatTextView numPages;

  @NonNull
  public final AppCompatSpinner spinnerSplittingOptions;

  /**
   * Reached only from bind, once all four lookups have succeeded, so no field is ever null.
   */
  private DialogSplitOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editFrom, @NonNull AppCompatEditText editTo,
      @NonNull AppCompatTextView numPages,
      @NonNull AppCompatSpinner spinnerSplittingOptions) {
    this.rootView = rootView;
    this.editFrom = editFrom;
    this.editTo = editTo;
    this.numPages = numPages;
    this.spinnerSplittingOptions = spinnerSplittingOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSplitOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSplitOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that fit parent, and
    // the root is added only when attachToParent is true. A null parent with attachToParent true
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_split_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSplitOptionsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its ID is then reported.
    int id;
    missingId: {
      // The lookups use the layout's snake_case IDs while the fields are camelCase, so renaming an
      // ID in the layout changes both the constant used here and the field it feeds.
      id = R.id.edit_from;
      AppCompatEditText editFrom = ViewBindings.findChildViewById(rootView, id);
      if (editFrom == null) {
        break missingId;
      }

      id = R.id.edit_to;
      AppCompatEditText editTo = ViewBindings.findChildViewById(rootView, id);
      if (editTo == null) {
        break missingId;
      }

      id = R.id.num_pages;
      AppCompatTextView numPages = ViewBindings.findChildViewById(rootView, id);
      if (numPages == null) {
        break missingId;
      }

      id = R.id.spinner_splitting_options;
      AppCompatSpinner spinnerSplittingOptions = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSplittingOptions == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogSplitOptionsBinding((ConstraintLayout) rootView, editFrom, editTo, numPages,
          spinnerSplittingOptions);
    }
    // If edit_from and edit_to are found but num_pages is not, id still holds R.id.num_pages, so
    // the exception names that resource rather than the spinner after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
