/*
 * Holds typed references to the views of the fragment_contact_seller layout, whose root is a
 * CardView. The layout holds two EditTexts with their TextInputLayouts, a CountryCodePicker, a
 * TextView and an AppCompatButton. inflate creates the view tree and passes its root to bind,
 * which resolves the seven child ids in a fixed order. bind then builds the binding or throws,
 * naming the first id it could not find. The fields are final and assigned only by the private
 * constructor, so every instance carries all seven views.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.mirovan.studyhub.R;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public final class FragmentContactSellerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnSendMessage;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etWhatsAppMessage;

  @NonNull
  public final TextInputLayout tilMobileNumber;

  @NonNull
  public final TextInputLayout tilWhatsAppMessage;

  @NonNull
  public final TextView tvWhatsAppDirectDescription;

  /**
   * Only bind calls this constructor, and only after each of the seven lookups has returned a
   * non-null view.
   */
  private FragmentContactSellerBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnSendMessage, @NonNull CountryCodePicker countryCodePicker,
      @NonNull EditText etMobileNumber, @NonNull EditText etWhatsAppMessage,
      @NonNull TextInputLayout tilMobileNumber, @NonNull TextInputLayout tilWhatsAppMessage,
      @NonNull TextView tvWhatsAppDirectDescription) {
    this.rootView = rootView;
    this.btnSendMessage = btnSendMessage;
    this.countryCodePicker = countryCodePicker;
    this.etMobileNumber = etMobileNumber;
    this.etWhatsAppMessage = etWhatsAppMessage;
    this.tilMobileNumber = tilMobileNumber;
    this.tilWhatsAppMessage = tilWhatsAppMessage;
    this.tvWhatsAppDirectDescription = tvWhatsAppDirectDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactSellerBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and not attached, so the root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contact_seller, parent, false);
    // A true attachToParent needs a non-null parent, because parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactSellerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    // Ids are checked in declaration order, so when several views are missing the message names
    // the earliest one; if both btnSendMessage and countryCodePicker are absent, only
    // btnSendMessage is reported.
    missingId: {
      id = R.id.btnSendMessage;
      AppCompatButton btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.countryCodePicker;
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etWhatsAppMessage;
      EditText etWhatsAppMessage = ViewBindings.findChildViewById(rootView, id);
      if (etWhatsAppMessage == null) {
        break missingId;
      }

      id = R.id.tilMobileNumber;
      TextInputLayout tilMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilMobileNumber == null) {
        break missingId;
      }

      id = R.id.tilWhatsAppMessage;
      TextInputLayout tilWhatsAppMessage = ViewBindings.findChildViewById(rootView, id);
      if (tilWhatsAppMessage == null) {
        break missingId;
      }

      id = R.id.tvWhatsAppDirectDescription;
      TextView tvWhatsAppDirectDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsAppDirectDescription == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type fails here with
      // a ClassCastException instead of the missing-view message.
      return new FragmentContactSellerBinding((CardView) rootView, btnSendMessage, countryCodePicker,
          etMobileNumber, etWhatsAppMessage, tilMobileNumber, tilWhatsAppMessage,
          tvWhatsAppDirectDescription);
    }
    // getResourceName turns the int id back into its package:type/name form, so the error names
    // the view instead of printing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
