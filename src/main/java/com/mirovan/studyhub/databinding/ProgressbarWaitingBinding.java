/*
 * Exposes the views of the progressbar_waiting layout: a LinearLayout root with a cancel Button,
 * two tip TextViews and a Studyroom_Loader stored as progressBar. All four are looked up by id in
 * bind, which inflate calls after building the tree.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.util.Studyroom_Loader;

public final class ProgressbarWaitingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView errorTip;

  /**
   * The view with the progressBar id must be a Studyroom_Loader; a view of another class throws
   * ClassCastException on assignment in bind rather than returning null.
   */
  @NonNull
  public final Studyroom_Loader progressBar;

  @NonNull
  public final TextView tvTip;

  private ProgressbarWaitingBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull TextView errorTip, @NonNull Studyroom_Loader progressBar, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.errorTip = errorTip;
    this.progressBar = progressBar;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressbarWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressbarWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets parent's layout parameters without being attached; attaching is done below
    // only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.progressbar_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressbarWaitingBinding bind(@NonNull View rootView) {
    // id is updated before each of the four lookups, so a break leaves it on the missing view.
    int id;
    // Lookups stop at the first null. If errorTip and tvTip are both missing, only errorTip is
    // reported.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.errorTip;
      TextView errorTip = ViewBindings.findChildViewById(rootView, id);
      if (errorTip == null) {
        break missingId;
      }

      id = R.id.progressBar;
      Studyroom_Loader progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The LinearLayout cast comes after every lookup has succeeded.
      return new ProgressbarWaitingBinding((LinearLayout) rootView, btnCancel, errorTip,
          progressBar, tvTip);
    }
    // Reached only through a break; the message gives the resource name, not the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
