/*
 * Holds typed references to the views of the report-item bottom sheet layout, so callers need no
 * repeated id lookups. Either inflate overload builds the view tree and hands it to bind. bind can
 * also be called on a tree inflated elsewhere. It resolves each of the eight required children by
 * id and only then builds the instance through the private constructor. All fields are final, so
 * one binding describes one view tree for its whole life.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mirovan.studyhub.R;

public final class FragmentReportItemBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonReport;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextInputEditText editTextCustomReason;

  @NonNull
  public final LinearLayout layoutCustomReason;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewReasons;

  @NonNull
  public final TextInputLayout textInputLayoutCustomReason;

  /**
   * Only bind calls this, and only after every child has been found, so no field of a returned
   * binding is null.
   */
  private FragmentReportItemBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonReport,
      @NonNull LinearLayout contentLayout, @NonNull TextInputEditText editTextCustomReason,
      @NonNull LinearLayout layoutCustomReason, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewReasons, @NonNull TextInputLayout textInputLayoutCustomReason) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonReport = buttonReport;
    this.contentLayout = contentLayout;
    this.editTextCustomReason = editTextCustomReason;
    this.layoutCustomReason = layoutCustomReason;
    this.progressBar = progressBar;
    this.recyclerViewReasons = recyclerViewReasons;
    this.textInputLayoutCustomReason = textInputLayoutCustomReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a given parent only supplies layout params for the root.
    // Attaching is done by hand below, so bind always receives the layout's own root rather than
    // the parent that the inflater would return when attaching.
    View root = inflater.inflate(R.layout.fragment_report_item_bottom_sheet, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException, so
      // callers must pass a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportItemBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.button_cancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_report;
      MaterialButton buttonReport = ViewBindings.findChildViewById(rootView, id);
      if (buttonReport == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.edit_text_custom_reason;
      TextInputEditText editTextCustomReason = ViewBindings.findChildViewById(rootView, id);
      if (editTextCustomReason == null) {
        break missingId;
      }

      id = R.id.layout_custom_reason;
      LinearLayout layoutCustomReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomReason == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_reasons;
      RecyclerView recyclerViewReasons = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReasons == null) {
        break missingId;
      }

      id = R.id.text_input_layout_custom_reason;
      TextInputLayout textInputLayoutCustomReason = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCustomReason == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root throws
      // ClassCastException here, after all children were already found.
      return new FragmentReportItemBottomSheetBinding((LinearLayout) rootView, buttonCancel,
          buttonReport, contentLayout, editTextCustomReason, layoutCustomReason, progressBar,
          recyclerViewReasons, textInputLayoutCustomReason);
    }
    // This is reached only through a break, and id then holds the first missing child in the
    // lookup order above. For example, if both button_report and progress_bar are absent, the
    // message names button_report. getResourceName turns the int into a readable name of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
