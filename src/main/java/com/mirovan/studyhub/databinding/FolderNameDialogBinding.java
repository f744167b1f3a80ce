/*
 * Binds the folder-name dialog layout. inflate builds it and hands the root to bind, which finds
 * the cancel and ok cards and the name field. bind throws for the first of these that is absent;
 * otherwise it returns an instance holding the three references for the dialog code to wire up.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class FolderNameDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView btnCancel;

  @NonNull
  public final CardView btnOk;

  @NonNull
  public final EditText edFolderName;

  private FolderNameDialogBinding(@NonNull RelativeLayout rootView, @NonNull CardView btnCancel,
      @NonNull CardView btnOk, @NonNull EditText edFolderName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.edFolderName = edFolderName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, and attaching is done by addView, so bind
    // always gets the dialog root rather than the parent.
    View root = inflater.inflate(R.layout.folder_name_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderNameDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel, then ok, then the name field, so if both buttons are absent only
    // btnCancel is named in the error.
    missingId: {
      id = R.id.btnCancel;
      CardView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      CardView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.edFolderName;
      EditText edFolderName = ViewBindings.findChildViewById(rootView, id);
      if (edFolderName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FolderNameDialogBinding((RelativeLayout) rootView, btnCancel, btnOk, edFolderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
