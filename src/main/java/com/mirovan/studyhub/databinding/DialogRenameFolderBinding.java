/*
 * Binds the dialog_rename_folder layout, whose root is a ScrollView, to two MaterialButton fields,
 * a TextInputEditText and a TextView. inflate builds the layout and hands its root to bind. bind
 * checks each child by id in turn and returns a binding only when all four exist, otherwise
 * throwing a NullPointerException naming the missing id.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.mirovan.studyhub.R;

public final class DialogRenameFolderBinding implements ViewBinding {
  /**
   * The root is a ScrollView, unlike the LinearLayout roots of the neighbouring bindings, and
   * getRoot returns it with that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * etFolderName is typed as TextInputEditText, so the layout must use that class or a subclass
   * under etFolderName.
   */
  @NonNull
  public final TextInputEditText etFolderName;

  @NonNull
  public final TextView txtDialogTitle;

  private DialogRenameFolderBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSave,
      @NonNull TextInputEditText etFolderName, @NonNull TextView txtDialogTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etFolderName = etFolderName;
    this.txtDialogTitle = txtDialogTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params without attaching it. When attachToParent is
    // true, the next line adds the root, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_rename_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameFolderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the first missing view. The order is
    // btnCancel, btnSave, etFolderName, txtDialogTitle.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etFolderName;
      TextInputEditText etFolderName = ViewBindings.findChildViewById(rootView, id);
      if (etFolderName == null) {
        break missingId;
      }

      id = R.id.txtDialogTitle;
      TextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ScrollView. Any other root type throws
      // ClassCastException here.
      return new DialogRenameFolderBinding((ScrollView) rootView, btnCancel, btnSave, etFolderName,
          txtDialogTitle);
    }
    // Reached only by a break. getResourceName gives the full name of the failing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
