/*
 * Inflates or wraps the dialog_room_booking layout and keeps direct references to its card root
 * and six child views, so callers read buttons and text views as fields instead of searching the
 * view tree. Both inflate overloads end in bind, which is also the entry point when the view tree
 * already exists. bind either returns a fully populated binding or throws, so no field is ever
 * null. The fields are final and set once in the private constructor, and getRoot returns the same
 * card every time.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.mirovan.studyhub.R;

@SuppressWarnings("ALL")
public final class DialogRoomBookingBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnBookWhatsApp;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRoomLocation;

  @NonNull
  public final TextView tvRoomTitle;

  @NonNull
  public final TextView txtDialogTitle;

  private DialogRoomBookingBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnBookWhatsApp, @NonNull MaterialButton btnCancel,
      @NonNull TextView tvHint, @NonNull TextView tvRoomLocation, @NonNull TextView tvRoomTitle,
      @NonNull TextView txtDialogTitle) {
    this.rootView = rootView;
    this.btnBookWhatsApp = btnBookWhatsApp;
    this.btnCancel = btnCancel;
    this.tvHint = tvHint;
    this.tvRoomLocation = tvRoomLocation;
    this.tvRoomTitle = tvRoomTitle;
    this.txtDialogTitle = txtDialogTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // always left to the addView below, so attachToParent true with a null parent fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_room_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomBookingBinding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its ID for the error below.
    int id;
    missingId: {
      id = R.id.btnBookWhatsApp;
      MaterialButton btnBookWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (btnBookWhatsApp == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvRoomLocation;
      TextView tvRoomLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomLocation == null) {
        break missingId;
      }

      id = R.id.tvRoomTitle;
      TextView tvRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      id = R.id.txtDialogTitle;
      TextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      // The cast runs only after all six views are found, and throws ClassCastException if the
      // layout's top view is not a MaterialCardView.
      return new DialogRoomBookingBinding((MaterialCardView) rootView, btnBookWhatsApp, btnCancel,
          tvHint, tvRoomLocation, tvRoomTitle, txtDialogTitle);
    }
    // Turns the numeric ID into its package:type/entry resource name so the message names the view
    // rather than a bare integer. With btnCancel and tvHint both absent, only btnCancel is
    // reported, because lookups stop at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
