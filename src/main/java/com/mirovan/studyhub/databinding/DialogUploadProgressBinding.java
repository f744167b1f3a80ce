/*
 * Binds the dialog_upload_progress layout, a ScrollView holding a cancel button, an icon, a
 * progress bar and five text views, to typed final fields. The inflate overloads create the
 * hierarchy and call bind. bind finds each of the eight children by ID and, on the first absent
 * one, throws naming it. Progress values and texts are left to callers, which reach the views
 * through the public fields after construction.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mirovan.studyhub.R;

public final class DialogUploadProgressBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as the ScrollView that bind casts the supplied view to.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnCancelUpload;

  @NonNull
  public final ImageView ivDialogIcon;

  /**
   * A ProgressBar reference; nothing here sets its range or value, so any updates come from code
   * holding this binding.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCurrentFile;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvFileStatus;

  @NonNull
  public final TextView tvProgressText;

  /**
   * Private; bind creates instances only after all eight lookups have returned non-null views, so
   * callers can use every field without null checks.
   */
  private DialogUploadProgressBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnCancelUpload, @NonNull ImageView ivDialogIcon,
      @NonNull ProgressBar progressBar, @NonNull TextView tvCurrentFile,
      @NonNull TextView tvDialogMessage, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvFileStatus, @NonNull TextView tvProgressText) {
    this.rootView = rootView;
    this.btnCancelUpload = btnCancelUpload;
    this.ivDialogIcon = ivDialogIcon;
    this.progressBar = progressBar;
    this.tvCurrentFile = tvCurrentFile;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogTitle = tvDialogTitle;
    this.tvFileStatus = tvFileStatus;
    this.tvProgressText = tvProgressText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add the root to a dialog or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; the root is added only when
    // attachToParent is true. Passing a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_upload_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadProgressBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its ID is then reported.
    int id;
    missingId: {
      // Lookup order matters for the error message: with tvCurrentFile and tvFileStatus both
      // missing, the exception names tvCurrentFile because it is checked first.
      id = R.id.btnCancelUpload;
      MaterialButton btnCancelUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelUpload == null) {
        break missingId;
      }

      id = R.id.ivDialogIcon;
      ImageView ivDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCurrentFile;
      TextView tvCurrentFile = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentFile == null) {
        break missingId;
      }

      id = R.id.tvDialogMessage;
      TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvFileStatus;
      TextView tvFileStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFileStatus == null) {
        break missingId;
      }

      id = R.id.tvProgressText;
      TextView tvProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ScrollView, for example when given the root
      // of another layout.
      return new DialogUploadProgressBinding((ScrollView) rootView, btnCancelUpload, ivDialogIcon,
          progressBar, tvCurrentFile, tvDialogMessage, tvDialogTitle, tvFileStatus, tvProgressText);
    }
    // getResourceName formats the last ID tried, so the message points at the exact view that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
