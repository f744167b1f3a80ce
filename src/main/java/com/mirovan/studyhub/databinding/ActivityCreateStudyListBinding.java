/*
 * Binds a study-list creation screen to typed references for its name and description fields,
 * category spinner, public switch, thumbnail, file list, progress bar, buttons and toolbar.
 * inflate builds the layout and passes its root to bind. bind checks each child in turn and builds
 * the object only when all are present; otherwise it throws a NullPointerException naming the
 * missing id. The root must be a CoordinatorLayout.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.mirovan.studyhub.R;

/**
 * Fields are final and set only through the private constructor from views that bind has verified.
 */
public final class ActivityCreateStudyListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSelectFiles;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final LinearLayout layoutSelectedFiles;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner spinnerCategory;

  @NonNull
  public final SwitchCompat switchPublic;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCreateStudyListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnSelectFiles, @NonNull Button btnUpload,
      @NonNull TextInputEditText etDescription, @NonNull TextInputEditText etName,
      @NonNull ImageView ivThumbnail, @NonNull LinearLayout layoutSelectedFiles,
      @NonNull ProgressBar progressBar, @NonNull Spinner spinnerCategory,
      @NonNull SwitchCompat switchPublic, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSelectFiles = btnSelectFiles;
    this.btnUpload = btnUpload;
    this.etDescription = etDescription;
    this.etName = etName;
    this.ivThumbnail = ivThumbnail;
    this.layoutSelectedFiles = layoutSelectedFiles;
    this.progressBar = progressBar;
    this.spinnerCategory = spinnerCategory;
    this.switchPublic = switchPublic;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root typed as CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static ActivityCreateStudyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateStudyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attachment is requested as false here; parent,
    // when given, only supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_create_study_list, parent, false);
    // A true attachToParent with a null parent fails at addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateStudyListBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Each id is stored before its lookup so a break reports the right view; for example, with
    // etName missing, binding stops there and the message names etName even if toolbar is also
    // missing.
    missingId: {
      id = R.id.btnSelectFiles;
      Button btnSelectFiles = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectFiles == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.etDescription;
      TextInputEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.layoutSelectedFiles;
      LinearLayout layoutSelectedFiles = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectedFiles == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinnerCategory;
      Spinner spinnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategory == null) {
        break missingId;
      }

      id = R.id.switchPublic;
      SwitchCompat switchPublic = ViewBindings.findChildViewById(rootView, id);
      if (switchPublic == null) {
        break missingId;
      }

      // The generic lookup is cast on assignment, so a view with this id must be the
      // androidx.appcompat Toolbar; any other class throws ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The CoordinatorLayout cast of the root runs only after all children were found.
      return new ActivityCreateStudyListBinding((CoordinatorLayout) rootView, btnSelectFiles,
          btnUpload, etDescription, etName, ivThumbnail, layoutSelectedFiles, progressBar,
          spinnerCategory, switchPublic, toolbar);
    }
    // Looks up the readable package:id/entry name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
