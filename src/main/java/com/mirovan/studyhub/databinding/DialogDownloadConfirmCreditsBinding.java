/*
 * Binds R.layout.dialog_download_confirm_credits under a ScrollView root. It exposes the same
 * seven fields, under the same ids, as DialogDownloadConfirmBinding: two MaterialButtons and five
 * TextViews. Only the inflated layout differs. inflate builds the tree and calls bind, and bind
 * builds an instance only when every id resolves. Otherwise it throws with the first missing id. A
 * tree from either layout passes bind here, provided it has a ScrollView root and all seven ids.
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
import com.mirovan.studyhub.R;

public final class DialogDownloadConfirmCreditsBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view passed to bind, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnDownload;

  @NonNull
  public final TextView tvAfter;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView txtDialogTitle;

  private DialogDownloadConfirmCreditsBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnDownload,
      @NonNull TextView tvAfter, @NonNull TextView tvBalance, @NonNull TextView tvCost,
      @NonNull TextView tvMessage, @NonNull TextView txtDialogTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDownload = btnDownload;
    this.tvAfter = tvAfter;
    this.tvBalance = tvBalance;
    this.tvCost = tvCost;
    this.tvMessage = tvMessage;
    this.txtDialogTitle = txtDialogTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadConfirmCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadConfirmCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree; the branch below does, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_download_confirm_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadConfirmCreditsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each search records its id first, so the first null result breaks with that id. For example,
    // with btnCancel, btnDownload, tvAfter, tvBalance and tvCost found but tvMessage absent, id
    // equals R.id.tvMessage.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      MaterialButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.tvAfter;
      TextView tvAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvAfter == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.txtDialogTitle;
      TextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      // All seven views were found. The cast throws ClassCastException if the tree's root is not a
      // ScrollView.
      return new DialogDownloadConfirmCreditsBinding((ScrollView) rootView, btnCancel, btnDownload,
          tvAfter, tvBalance, tvCost, tvMessage, txtDialogTitle);
    }
    // Expands the recorded id to a name such as com.mirovan.studyhub:id/tvMessage, so the error
    // points at the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
