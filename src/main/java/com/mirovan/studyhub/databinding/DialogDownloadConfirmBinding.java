/*
 * Binds R.layout.dialog_download_confirm to final references: cancel and download MaterialButtons,
 * plus five TextViews labelled after, balance, cost, message and title. The root is a ScrollView.
 * inflate creates the tree and passes it to bind. bind searches for every id in field order and
 * either returns a complete instance or throws naming the first view it could not find.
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

public final class DialogDownloadConfirmBinding implements ViewBinding {
  /**
   * Top of the tree, handed out by getRoot; bind obtains it by casting the given view.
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

  /**
   * Private; bind calls it only once all seven children are found, so each field holds a real
   * view.
   */
  private DialogDownloadConfirmBinding(@NonNull ScrollView rootView,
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
  public static DialogDownloadConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null while attachToParent is false. With true, addView runs on parent
    // directly, so it must be given.
    View root = inflater.inflate(R.layout.dialog_download_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is written before each search, so on a null result the break carries that view's id. If
    // tvAfter and tvBalance are found but tvCost is not, id equals R.id.tvCost.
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

      // Only reached with all seven views non-null. A tree whose root is not a ScrollView throws
      // ClassCastException at this cast.
      return new DialogDownloadConfirmBinding((ScrollView) rootView, btnCancel, btnDownload, tvAfter,
          tvBalance, tvCost, tvMessage, txtDialogTitle);
    }
    // getResourceName gives the full resource name, such as com.mirovan.studyhub:id/tvCost, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
