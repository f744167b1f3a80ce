/*
 * Binds the bottom_sheet_category_search layout to typed fields: a search field inside a
 * TextInputLayout, an instruction text, search and cancel buttons, and a Studyroom_Loader view.
 * The inflate methods create the tree and hand the root to bind, and bind finds all six IDs before
 * it builds an instance. Callers can then read editTextSearch, show errors on
 * textInputLayoutSearch and show or hide progressHome while a search runs, all through one object
 * rooted in a LinearLayout.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.util.Studyroom_Loader;

public final class BottomSheetCategorySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonSearch;

  @NonNull
  public final TextInputEditText editTextSearch;

  @NonNull
  public final TextView instructionText;

  @NonNull
  public final Studyroom_Loader progressHome;

  @NonNull
  public final TextInputLayout textInputLayoutSearch;

  /**
   * Private, so a binding only exists once bind has found all six views.
   */
  private BottomSheetCategorySearchBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonSearch,
      @NonNull TextInputEditText editTextSearch, @NonNull TextView instructionText,
      @NonNull Studyroom_Loader progressHome, @NonNull TextInputLayout textInputLayoutSearch) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSearch = buttonSearch;
    this.editTextSearch = editTextSearch;
    this.instructionText = instructionText;
    this.progressHome = progressHome;
    this.textInputLayoutSearch = textInputLayoutSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCategorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a tree with no parent, so the root keeps no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCategorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent with attachToRoot false gives the root layout parameters from parent without
    // adding it yet.
    View root = inflater.inflate(R.layout.bottom_sheet_category_search, parent, false);
    if (attachToParent) {
      // Here parent has to be non-null, because the view is added to it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCategorySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go buttonCancel, buttonSearch, editTextSearch, instructionText, progress_home,
    // textInputLayoutSearch. The first one missing breaks out, and its ID is the one reported.
    missingId: {
      id = R.id.buttonCancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSearch;
      MaterialButton buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      TextInputEditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.instructionText;
      TextView instructionText = ViewBindings.findChildViewById(rootView, id);
      if (instructionText == null) {
        break missingId;
      }

      // The view with this ID must be a Studyroom_Loader. If it is a different type, the
      // assignment after the generic lookup throws ClassCastException instead of breaking out.
      id = R.id.progress_home;
      Studyroom_Loader progressHome = ViewBindings.findChildViewById(rootView, id);
      if (progressHome == null) {
        break missingId;
      }

      id = R.id.textInputLayoutSearch;
      TextInputLayout textInputLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutSearch == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new BottomSheetCategorySearchBinding((LinearLayout) rootView, buttonCancel,
          buttonSearch, editTextSearch, instructionText, progressHome, textInputLayoutSearch);
    }
    // getResourceName turns the int ID into the package:id/name form, e.g.
    // com.mirovan.studyhub:id/progress_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
