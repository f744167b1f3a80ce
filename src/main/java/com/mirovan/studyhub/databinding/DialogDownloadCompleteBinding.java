/*
 * Binds R.layout.dialog_download_complete to typed references: two MaterialButtons and two
 * TextViews under a ScrollView root. inflate builds the tree and delegates to bind. bind finds
 * each child by id and creates the instance only when none is missing, so the public fields are
 * never null afterwards.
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

public final class DialogDownloadCompleteBinding implements ViewBinding {
  /**
   * getRoot returns this ScrollView, which the caller places in a dialog or container.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnViewDownloads;

  @NonNull
  public final TextView tvCompleteMessage;

  @NonNull
  public final TextView tvCompleteTitle;

  private DialogDownloadCompleteBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnViewDownloads,
      @NonNull TextView tvCompleteMessage, @NonNull TextView tvCompleteTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnViewDownloads = btnViewDownloads;
    this.tvCompleteMessage = tvCompleteMessage;
    this.tvCompleteTitle = tvCompleteTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below, and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_download_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadCompleteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Searches run btnClose, btnViewDownloads, tvCompleteMessage, tvCompleteTitle. Because id is
    // assigned before each search, finding only btnClose breaks out with id equal to
    // R.id.btnViewDownloads.
    missingId: {
      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnViewDownloads;
      MaterialButton btnViewDownloads = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDownloads == null) {
        break missingId;
      }

      id = R.id.tvCompleteMessage;
      TextView tvCompleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteMessage == null) {
        break missingId;
      }

      id = R.id.tvCompleteTitle;
      TextView tvCompleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTitle == null) {
        break missingId;
      }

      // All four lookups succeeded. The cast throws ClassCastException for a tree whose root is
      // not a ScrollView.
      return new DialogDownloadCompleteBinding((ScrollView) rootView, btnClose, btnViewDownloads,
          tvCompleteMessage, tvCompleteTitle);
    }
    // Resolves the recorded id to a name such as com.mirovan.studyhub:id/btnViewDownloads so the
    // failure names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
