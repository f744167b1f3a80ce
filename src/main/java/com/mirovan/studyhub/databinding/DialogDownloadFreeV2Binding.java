/*
 * Binds R.layout.dialog_download_free_v2 to typed references under a ScrollView root: cancel and
 * download MaterialButtons, plus info, message and title TextViews. inflate creates the tree and
 * passes it to bind. bind searches each id in field order and returns an instance only if all five
 * are present. Otherwise it throws with the name of the first one missing.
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

public final class DialogDownloadFreeV2Binding implements ViewBinding {
  /**
   * getRoot returns this ScrollView, the view bind was given, cast to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnDownload;

  @NonNull
  public final TextView tvInfoText;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView txtDialogTitle;

  /**
   * Private; bind calls it only after finding all five children.
   */
  private DialogDownloadFreeV2Binding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnDownload,
      @NonNull TextView tvInfoText, @NonNull TextView tvMessage, @NonNull TextView txtDialogTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDownload = btnDownload;
    this.tvInfoText = tvInfoText;
    this.tvMessage = tvMessage;
    this.txtDialogTitle = txtDialogTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadFreeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadFreeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only. Attachment happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_download_free_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadFreeV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each search, so the break reports the first view not found. If
    // btnCancel and btnDownload resolve but tvInfoText does not, id equals R.id.tvInfoText, and
    // tvMessage and txtDialogTitle are not searched.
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

      id = R.id.tvInfoText;
      TextView tvInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoText == null) {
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

      // Reached only with all five views non-null. A root that is not a ScrollView throws
      // ClassCastException at this cast.
      return new DialogDownloadFreeV2Binding((ScrollView) rootView, btnCancel, btnDownload,
          tvInfoText, tvMessage, txtDialogTitle);
    }
    // Maps the recorded id to a name such as com.mirovan.studyhub:id/tvInfoText for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
