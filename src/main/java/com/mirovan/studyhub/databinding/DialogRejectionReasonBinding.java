/*
 * Binds the dialog_rejection_reason layout: a LinearLayout root with two MaterialButton fields and
 * two TextView fields. inflate builds the layout and passes its root to bind. bind finds each
 * field by id and returns a binding only when all four exist; otherwise it throws a
 * NullPointerException whose message carries the resource name of the first missing id. The
 * binding holds references only and sets no text or listeners.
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
import com.mirovan.studyhub.R;

public final class DialogRejectionReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both buttons are typed as MaterialButton, so the layout must use that class or a subclass
   * under btnClose and btnEdit, or bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final TextView tvRejectionReason;

  @NonNull
  public final TextView tvStudyListName;

  private DialogRejectionReasonBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnEdit,
      @NonNull TextView tvRejectionReason, @NonNull TextView tvStudyListName) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnEdit = btnEdit;
    this.tvRejectionReason = tvRejectionReason;
    this.tvStudyListName = tvStudyListName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRejectionReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRejectionReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. The root is added afterward, only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rejection_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRejectionReasonBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is btnClose, btnEdit, tvRejectionReason, then tvStudyListName. id is
    // reassigned before each search, so a break leaves it on the first view that is absent.
    missingId: {
      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.tvRejectionReason;
      TextView tvRejectionReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectionReason == null) {
        break missingId;
      }

      id = R.id.tvStudyListName;
      TextView tvStudyListName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyListName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new DialogRejectionReasonBinding((LinearLayout) rootView, btnClose, btnEdit,
          tvRejectionReason, tvStudyListName);
    }
    // Runs only after a break. It converts the integer id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
