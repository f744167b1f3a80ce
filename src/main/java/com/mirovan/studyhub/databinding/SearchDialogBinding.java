/*
 * Binds the search_dialog layout: a MaterialCardView root holding a title, a text input, a
 * spinner, a button and a close image. inflate builds the tree and passes it to bind. bind finds
 * the five children and fails on the first one that is absent. Only after all five are found does
 * it call the private constructor, so each field of a returned binding is non-null.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.mirovan.studyhub.R;

public final class SearchDialogBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so it is the same object the five children were found
   * under.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonSearchDialog;

  @NonNull
  public final TextInputEditText editTextSearchDialog;

  @NonNull
  public final ImageView imageViewCloseSearchDialog;

  @NonNull
  public final AppCompatSpinner spinnerSearchDialog;

  @NonNull
  public final MaterialTextView textViewTitleSearchDialog;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private SearchDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonSearchDialog,
      @NonNull TextInputEditText editTextSearchDialog,
      @NonNull ImageView imageViewCloseSearchDialog,
      @NonNull AppCompatSpinner spinnerSearchDialog,
      @NonNull MaterialTextView textViewTitleSearchDialog) {
    this.rootView = rootView;
    this.buttonSearchDialog = buttonSearchDialog;
    this.editTextSearchDialog = editTextSearchDialog;
    this.imageViewCloseSearchDialog = imageViewCloseSearchDialog;
    this.spinnerSearchDialog = spinnerSearchDialog;
    this.textViewTitleSearchDialog = textViewTitleSearchDialog;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against and are
    // dropped until the caller places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the layout root comes back; attaching, if requested, happens
    // on the next step.
    View root = inflater.inflate(R.layout.search_dialog, parent, false);
    // Requesting attachment with a null parent fails at addView, so a parent is required whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in the order button, edit text, close image, spinner, title, and the error
   * names only the first missing one.
   */
  @NonNull
  public static SearchDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Trace: if editText_search_dialog is absent, the button lookup succeeds, id becomes
      // R.id.editText_search_dialog, that lookup returns null, and the break leaves this id for
      // the message.
      id = R.id.button_search_dialog;
      MaterialButton buttonSearchDialog = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearchDialog == null) {
        break missingId;
      }

      id = R.id.editText_search_dialog;
      TextInputEditText editTextSearchDialog = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearchDialog == null) {
        break missingId;
      }

      id = R.id.imageView_close_search_dialog;
      ImageView imageViewCloseSearchDialog = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseSearchDialog == null) {
        break missingId;
      }

      id = R.id.spinner_search_dialog;
      AppCompatSpinner spinnerSearchDialog = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSearchDialog == null) {
        break missingId;
      }

      id = R.id.textView_title_search_dialog;
      MaterialTextView textViewTitleSearchDialog = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleSearchDialog == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws ClassCastException.
      return new SearchDialogBinding((MaterialCardView) rootView, buttonSearchDialog,
          editTextSearchDialog, imageViewCloseSearchDialog, spinnerSearchDialog,
          textViewTitleSearchDialog);
    }
    // Turns the failed integer id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
