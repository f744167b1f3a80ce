/*
 * Binds the contact-options bottom sheet layout: a LinearLayout root with call, SMS and WhatsApp
 * option cards, their number text views, an info card and a close icon. inflate creates the views
 * and passes the root to bind. bind treats the root itself as bottomSheetLayout, then looks up
 * twelve child views by id. It builds the binding, or throws naming the first id it could not
 * find, and callers then set listeners and text through the public fields.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.mirovan.studyhub.R;

/**
 * All fields are final and assigned once in the private constructor; bind is the only path that
 * calls it, so none is null after construction.
 */
public final class BottomSheetContactOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; bind takes it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout bottomSheetLayout;

  @NonNull
  public final MaterialCardView cardInfo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContactIcon;

  @NonNull
  public final ImageView ivInfoIcon;

  @NonNull
  public final MaterialCardView optionCall;

  @NonNull
  public final MaterialCardView optionSms;

  @NonNull
  public final MaterialCardView optionWhatsapp;

  @NonNull
  public final TextView tvCallNumber;

  @NonNull
  public final TextView tvInfoText;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSmsNumber;

  @NonNull
  public final TextView tvWhatsappNumber;

  private BottomSheetContactOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetLayout, @NonNull MaterialCardView cardInfo,
      @NonNull ImageView ivClose, @NonNull ImageView ivContactIcon, @NonNull ImageView ivInfoIcon,
      @NonNull MaterialCardView optionCall, @NonNull MaterialCardView optionSms,
      @NonNull MaterialCardView optionWhatsapp, @NonNull TextView tvCallNumber,
      @NonNull TextView tvInfoText, @NonNull TextView tvMsg, @NonNull TextView tvSmsNumber,
      @NonNull TextView tvWhatsappNumber) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.cardInfo = cardInfo;
    this.ivClose = ivClose;
    this.ivContactIcon = ivContactIcon;
    this.ivInfoIcon = ivInfoIcon;
    this.optionCall = optionCall;
    this.optionSms = optionSms;
    this.optionWhatsapp = optionWhatsapp;
    this.tvCallNumber = tvCallNumber;
    this.tvInfoText = tvInfoText;
    this.tvMsg = tvMsg;
    this.tvSmsNumber = tvSmsNumber;
    this.tvWhatsappNumber = tvWhatsappNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetContactOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetContactOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true with a null parent, parent.addView is reached and throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_contact_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetContactOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root instead of searched for, so this field never triggers the missing-id
      // error; a root that is not a LinearLayout throws ClassCastException here, before any id is
      // checked.
      LinearLayout bottomSheetLayout = (LinearLayout) rootView;

      // From here id is updated before each lookup, so on a break it names the first of the twelve
      // children that was absent, in this listed order.
      id = R.id.cardInfo;
      MaterialCardView cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivContactIcon;
      ImageView ivContactIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivContactIcon == null) {
        break missingId;
      }

      id = R.id.ivInfoIcon;
      ImageView ivInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoIcon == null) {
        break missingId;
      }

      id = R.id.optionCall;
      MaterialCardView optionCall = ViewBindings.findChildViewById(rootView, id);
      if (optionCall == null) {
        break missingId;
      }

      id = R.id.optionSms;
      MaterialCardView optionSms = ViewBindings.findChildViewById(rootView, id);
      if (optionSms == null) {
        break missingId;
      }

      id = R.id.optionWhatsapp;
      MaterialCardView optionWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (optionWhatsapp == null) {
        break missingId;
      }

      id = R.id.tvCallNumber;
      TextView tvCallNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCallNumber == null) {
        break missingId;
      }

      id = R.id.tvInfoText;
      TextView tvInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoText == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvSmsNumber;
      TextView tvSmsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsNumber == null) {
        break missingId;
      }

      id = R.id.tvWhatsappNumber;
      TextView tvWhatsappNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsappNumber == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as bottomSheetLayout, so both fields reference
      // one view.
      return new BottomSheetContactOptionsBinding((LinearLayout) rootView, bottomSheetLayout,
          cardInfo, ivClose, ivContactIcon, ivInfoIcon, optionCall, optionSms, optionWhatsapp,
          tvCallNumber, tvInfoText, tvMsg, tvSmsNumber, tvWhatsappNumber);
    }
    // Reached only through a break, so id always holds one of the id constants checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
