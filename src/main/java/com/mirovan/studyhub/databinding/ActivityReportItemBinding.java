/*
 * Binds the report-item layout: a CoordinatorLayout holding a toolbar, a list of reasons, a
 * custom-reason input with its text field, a progress bar, and report and cancel buttons. Both
 * inflate overloads end in bind, which finds all nine required views under the root and stores
 * them in final fields. If one is missing, bind throws an exception instead of returning a
 * half-filled binding.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mirovan.studyhub.R;

public final class ActivityReportItemBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonReport;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Found from the root like every other field, because the lookup searches all descendants, so
   * nesting depth does not matter.
   */
  @NonNull
  public final TextInputEditText editTextCustomReason;

  @NonNull
  public final LinearLayout layoutCustomReason;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewReasons;

  /**
   * Typed as TextInputLayout. If the view with this ID is another class, the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final TextInputLayout textInputLayoutCustomReason;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityReportItemBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonReport, @NonNull LinearLayout contentLayout, @NonNull TextInputEditText editTextCustomReason, @NonNull LinearLayout layoutCustomReason, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewReasons, @NonNull TextInputLayout textInputLayoutCustomReason, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonReport = buttonReport;
    this.contentLayout = contentLayout;
    this.editTextCustomReason = editTextCustomReason;
    this.layoutCustomReason = layoutCustomReason;
    this.progressBar = progressBar;
    this.recyclerViewReasons = recyclerViewReasons;
    this.textInputLayoutCustomReason = textInputLayoutCustomReason;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's root itself rather than the parent, which
    // is what bind expects. When a parent is given, it still provides layout params.
    View root = inflater.inflate(R.layout.activity_report_item, parent, false);
    // Needs a non-null parent. inflate(inflater) always passes null with false, so it never
    // reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // Each lookup sets id before searching, so after a break id holds the resource that was not
    // found. If several are missing, the earliest in this alphabetical order is reported.
    missingId: {
      id = R.id.buttonCancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonReport;
      MaterialButton buttonReport = ViewBindings.findChildViewById(rootView, id);
      if (buttonReport == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.editTextCustomReason;
      TextInputEditText editTextCustomReason = ViewBindings.findChildViewById(rootView, id);
      if (editTextCustomReason == null) {
        break missingId;
      }

      id = R.id.layoutCustomReason;
      LinearLayout layoutCustomReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomReason == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewReasons;
      RecyclerView recyclerViewReasons = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReasons == null) {
        break missingId;
      }

      id = R.id.textInputLayoutCustomReason;
      TextInputLayout textInputLayoutCustomReason = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCustomReason == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed MaterialToolbar, so a plain Toolbar under this ID would fail the cast on assignment.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires the layout root to be a
      // CoordinatorLayout.
      return new ActivityReportItemBinding((CoordinatorLayout) rootView, buttonCancel, buttonReport, contentLayout, editTextCustomReason, layoutCustomReason, progressBar, recyclerViewReasons, textInputLayoutCustomReason, toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
