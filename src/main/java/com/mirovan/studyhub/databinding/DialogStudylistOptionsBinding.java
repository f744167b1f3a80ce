/*
 * Gives typed access to the dialog_studylist_options layout: a ScrollView root with a card, four
 * option rows, a cancel button and a title. The inflate overloads create the hierarchy and
 * delegate to bind. bind looks up all seven children by ID in declaration order and throws, naming
 * the first missing one, before any binding object exists. No listeners or text are set here;
 * callers work through the public final fields.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.mirovan.studyhub.R;

public final class DialogStudylistOptionsBinding implements ViewBinding {
  /**
   * The scrolling root, returned by getRoot; a caller would normally pass it to a dialog or
   * container.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  /**
   * Despite its name this card is a child found by lookup, not the root; the binding's root is
   * rootView.
   */
  @NonNull
  public final MaterialCardView cardOptionsRoot;

  /**
   * The four option rows are plain LinearLayouts; nothing here attaches listeners to them.
   */
  @NonNull
  public final LinearLayout optAddFiles;

  @NonNull
  public final LinearLayout optDelete;

  @NonNull
  public final LinearLayout optDetails;

  @NonNull
  public final LinearLayout optViewFiles;

  @NonNull
  public final TextView txtDialogTitle;

  /**
   * Private, so each instance is built only by bind with every view already resolved.
   */
  private DialogStudylistOptionsBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialCardView cardOptionsRoot,
      @NonNull LinearLayout optAddFiles, @NonNull LinearLayout optDelete,
      @NonNull LinearLayout optDetails, @NonNull LinearLayout optViewFiles,
      @NonNull TextView txtDialogTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.cardOptionsRoot = cardOptionsRoot;
    this.optAddFiles = optAddFiles;
    this.optDelete = optDelete;
    this.optDetails = optDetails;
    this.optViewFiles = optViewFiles;
    this.txtDialogTitle = txtDialogTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStudylistOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root carries no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStudylistOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater size the root for parent without
    // adding it. The root joins parent only when attachToParent is true, and a null parent in that
    // case throws at addView.
    View root = inflater.inflate(R.layout.dialog_studylist_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStudylistOptionsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its ID is then reported.
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several are missing: with optDelete and
      // optDetails both absent, the exception names optDelete because that lookup breaks out
      // first.
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cardOptionsRoot;
      MaterialCardView cardOptionsRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardOptionsRoot == null) {
        break missingId;
      }

      id = R.id.optAddFiles;
      LinearLayout optAddFiles = ViewBindings.findChildViewById(rootView, id);
      if (optAddFiles == null) {
        break missingId;
      }

      id = R.id.optDelete;
      LinearLayout optDelete = ViewBindings.findChildViewById(rootView, id);
      if (optDelete == null) {
        break missingId;
      }

      id = R.id.optDetails;
      LinearLayout optDetails = ViewBindings.findChildViewById(rootView, id);
      if (optDetails == null) {
        break missingId;
      }

      id = R.id.optViewFiles;
      LinearLayout optViewFiles = ViewBindings.findChildViewById(rootView, id);
      if (optViewFiles == null) {
        break missingId;
      }

      id = R.id.txtDialogTitle;
      TextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ScrollView.
      return new DialogStudylistOptionsBinding((ScrollView) rootView, btnCancel, cardOptionsRoot,
          optAddFiles, optDelete, optDetails, optViewFiles, txtDialogTitle);
    }
    // getResourceName converts the last ID tried into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
