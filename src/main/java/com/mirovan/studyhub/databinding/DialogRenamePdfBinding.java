/*
 * Binds the dialog_rename_pdf layout: a LinearLayout root with two MaterialButton fields, an
 * EditText and a TextView. inflate builds the layout and passes its root to bind. bind finds each
 * child by id and returns a binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first id that was not found.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mirovan.studyhub.R;

public final class DialogRenamePdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnCancel uses the same id name as a field in DialogRenameFolderBinding. Each bind searches
   * only under its own root, so the shared name causes no clash between the two dialogs.
   */
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnRename;

  /**
   * The field name is the camel-case form of the id editText_pdf_name used in bind, so renaming
   * either one does not rename the other.
   */
  @NonNull
  public final EditText editTextPdfName;

  @NonNull
  public final TextView tvRenameTitle;

  private DialogRenamePdfBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnRename,
      @NonNull EditText editTextPdfName, @NonNull TextView tvRenameTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRename = btnRename;
    this.editTextPdfName = editTextPdfName;
    this.tvRenameTitle = tvRenameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenamePdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenamePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. An attachToParent of true needs a non-null parent,
    // because the root is added with addView on the next line.
    View root = inflater.inflate(R.layout.dialog_rename_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenamePdfBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run btnCancel, btnRename, editText_pdf_name, then tvRenameTitle. id holds the
    // current one, so a failed lookup leaves it naming that view.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnRename;
      MaterialButton btnRename = ViewBindings.findChildViewById(rootView, id);
      if (btnRename == null) {
        break missingId;
      }

      id = R.id.editText_pdf_name;
      EditText editTextPdfName = ViewBindings.findChildViewById(rootView, id);
      if (editTextPdfName == null) {
        break missingId;
      }

      id = R.id.tvRenameTitle;
      TextView tvRenameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRenameTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new DialogRenamePdfBinding((LinearLayout) rootView, btnCancel, btnRename,
          editTextPdfName, tvRenameTitle);
    }
    // Runs only after a break and converts the integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
