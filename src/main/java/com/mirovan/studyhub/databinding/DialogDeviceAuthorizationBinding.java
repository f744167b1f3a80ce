/*
 * Binds R.layout.dialog_device_authorization, whose root is a CardView. The tree holds a
 * MaterialButton, two LinearLayout sections and five TextViews, exposed as final fields. The
 * layout ids use snake_case, and each maps to a camelCase field: R.id.btn_ok becomes btnOk, and
 * R.id.tv_registered_at becomes tvRegisteredAt. Callers either inflate, which creates the tree and
 * calls bind, or call bind on a tree they already have. Either way, an instance exists only when
 * all eight views were found.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mirovan.studyhub.R;

public final class DialogDeviceAuthorizationBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView, which is the type bind casts the given tree to.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final LinearLayout llAuthorizedDevice;

  @NonNull
  public final LinearLayout llWarning;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRegisteredAt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  private DialogDeviceAuthorizationBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnOk, @NonNull LinearLayout llAuthorizedDevice,
      @NonNull LinearLayout llWarning, @NonNull TextView tvDeviceName, @NonNull TextView tvMessage,
      @NonNull TextView tvRegisteredAt, @NonNull TextView tvTitle, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.llAuthorizedDevice = llAuthorizedDevice;
    this.llWarning = llWarning;
    this.tvDeviceName = tvDeviceName;
    this.tvMessage = tvMessage;
    this.tvRegisteredAt = tvRegisteredAt;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached by the inflater itself; the branch below does it. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_device_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceAuthorizationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each of the eight searches first records its id, so a null result breaks out with id
    // pointing at that view. If btn_ok, ll_authorized_device and ll_warning are found but
    // tv_device_name is not, id equals R.id.tv_device_name at the break.
    missingId: {
      id = R.id.btn_ok;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ll_authorized_device;
      LinearLayout llAuthorizedDevice = ViewBindings.findChildViewById(rootView, id);
      if (llAuthorizedDevice == null) {
        break missingId;
      }

      id = R.id.ll_warning;
      LinearLayout llWarning = ViewBindings.findChildViewById(rootView, id);
      if (llWarning == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_registered_at;
      TextView tvRegisteredAt = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisteredAt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Reached only after every lookup returns non-null. The cast fails with ClassCastException
      // if the tree's root is not a CardView.
      return new DialogDeviceAuthorizationBinding((CardView) rootView, btnOk, llAuthorizedDevice,
          llWarning, tvDeviceName, tvMessage, tvRegisteredAt, tvTitle, tvWarning);
    }
    // Turns the recorded id into its full name, such as com.mirovan.studyhub:id/tv_device_name,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
