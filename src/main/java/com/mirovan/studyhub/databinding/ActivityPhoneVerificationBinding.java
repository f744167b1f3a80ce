/*
 * Holds typed references to the views of the activity_phone_verification layout, whose top view
 * must be a RelativeLayout. Callers either inflate the layout with one of the two inflate methods
 * or pass an already inflated view to bind. Both inflate paths end in bind, which looks up each
 * required child by id and builds the instance through the private constructor. Because bind
 * throws on the first id it cannot find, every public field of a returned instance refers to a
 * view that exists in the layout. The root view is exposed twice, through getRoot and through the
 * rootLayout field.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.refactor.library.SmoothCheckBox;

import com.hbb20.CountryCodePicker;
import com.mirovan.studyhub.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityPhoneVerificationBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns this same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each child field is found by id below the root. Its declared type must match the class used in
   * the layout, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final GifImageView arrowPrivacyTerms;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final TextView googleButtonText;

  @NonNull
  public final ImageView googleIcon;

  @NonNull
  public final LinearLayout llGoogle;

  @NonNull
  public final ProgressBar loginProgressBar;

  @NonNull
  public final EditText phoneNumberInput;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object as
   * rootView and getRoot().
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final LinearLayout smsOption;

  @NonNull
  public final TextView smsPhoneDisplay;

  @NonNull
  public final RadioButton smsRadio;

  @NonNull
  public final SmoothCheckBox termsCheckbox;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final LinearLayout verimethod;

  @NonNull
  public final LinearLayout whatsappOption;

  @NonNull
  public final TextView whatsappPhoneDisplay;

  @NonNull
  public final RadioButton whatsappRadio;

  /**
   * Private, so bind is the only way to build an instance, and each argument has already passed
   * its null check there.
   */
  private ActivityPhoneVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull GifImageView arrowPrivacyTerms, @NonNull TextView btnSkip,
      @NonNull AppCompatButton continueButton, @NonNull CountryCodePicker countryCodePicker,
      @NonNull TextView googleButtonText, @NonNull ImageView googleIcon,
      @NonNull LinearLayout llGoogle, @NonNull ProgressBar loginProgressBar,
      @NonNull EditText phoneNumberInput, @NonNull RelativeLayout rootLayout,
      @NonNull ScrollView scrollContent, @NonNull LinearLayout smsOption,
      @NonNull TextView smsPhoneDisplay, @NonNull RadioButton smsRadio,
      @NonNull SmoothCheckBox termsCheckbox, @NonNull TextView termsText,
      @NonNull LinearLayout verimethod, @NonNull LinearLayout whatsappOption,
      @NonNull TextView whatsappPhoneDisplay, @NonNull RadioButton whatsappRadio) {
    this.rootView = rootView;
    this.arrowPrivacyTerms = arrowPrivacyTerms;
    this.btnSkip = btnSkip;
    this.continueButton = continueButton;
    this.countryCodePicker = countryCodePicker;
    this.googleButtonText = googleButtonText;
    this.googleIcon = googleIcon;
    this.llGoogle = llGoogle;
    this.loginProgressBar = loginProgressBar;
    this.phoneNumberInput = phoneNumberInput;
    this.rootLayout = rootLayout;
    this.scrollContent = scrollContent;
    this.smsOption = smsOption;
    this.smsPhoneDisplay = smsPhoneDisplay;
    this.smsRadio = smsRadio;
    this.termsCheckbox = termsCheckbox;
    this.termsText = termsText;
    this.verimethod = verimethod;
    this.whatsappOption = whatsappOption;
    this.whatsappPhoneDisplay = whatsappPhoneDisplay;
    this.whatsappRadio = whatsappRadio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view given to bind, not a copy, so changes made through it show on screen.
    return rootView;
  }

  @NonNull
  public static ActivityPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it uses parent only to create layout params.
    // Attaching, if asked, is done by hand on the next lines. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_phone_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout without one of the required ids fails as soon as
    // it is inflated.
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneVerificationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order. If several ids are absent, the error names the earliest one,
      // so arrowPrivacyTerms is reported before btnSkip.
      id = R.id.arrowPrivacyTerms;
      GifImageView arrowPrivacyTerms = ViewBindings.findChildViewById(rootView, id);
      if (arrowPrivacyTerms == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.continueButton;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.countryCodePicker;
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.googleButtonText;
      TextView googleButtonText = ViewBindings.findChildViewById(rootView, id);
      if (googleButtonText == null) {
        break missingId;
      }

      id = R.id.google_icon;
      ImageView googleIcon = ViewBindings.findChildViewById(rootView, id);
      if (googleIcon == null) {
        break missingId;
      }

      id = R.id.llGoogle;
      LinearLayout llGoogle = ViewBindings.findChildViewById(rootView, id);
      if (llGoogle == null) {
        break missingId;
      }

      id = R.id.loginProgressBar;
      ProgressBar loginProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressBar == null) {
        break missingId;
      }

      id = R.id.phoneNumberInput;
      EditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      // The root needs no lookup and is cast directly. This line is reached only after the nine
      // lookups above succeed; a root that is not a RelativeLayout then throws ClassCastException
      // here rather than the missing-view error.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.scrollContent;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.smsOption;
      LinearLayout smsOption = ViewBindings.findChildViewById(rootView, id);
      if (smsOption == null) {
        break missingId;
      }

      id = R.id.smsPhoneDisplay;
      TextView smsPhoneDisplay = ViewBindings.findChildViewById(rootView, id);
      if (smsPhoneDisplay == null) {
        break missingId;
      }

      id = R.id.smsRadio;
      RadioButton smsRadio = ViewBindings.findChildViewById(rootView, id);
      if (smsRadio == null) {
        break missingId;
      }

      id = R.id.termsCheckbox;
      SmoothCheckBox termsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckbox == null) {
        break missingId;
      }

      id = R.id.termsText;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.verimethod;
      LinearLayout verimethod = ViewBindings.findChildViewById(rootView, id);
      if (verimethod == null) {
        break missingId;
      }

      id = R.id.whatsappOption;
      LinearLayout whatsappOption = ViewBindings.findChildViewById(rootView, id);
      if (whatsappOption == null) {
        break missingId;
      }

      id = R.id.whatsappPhoneDisplay;
      TextView whatsappPhoneDisplay = ViewBindings.findChildViewById(rootView, id);
      if (whatsappPhoneDisplay == null) {
        break missingId;
      }

      id = R.id.whatsappRadio;
      RadioButton whatsappRadio = ViewBindings.findChildViewById(rootView, id);
      if (whatsappRadio == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; rootLayout above already holds the same
      // reference.
      return new ActivityPhoneVerificationBinding((RelativeLayout) rootView, arrowPrivacyTerms,
          btnSkip, continueButton, countryCodePicker, googleButtonText, googleIcon, llGoogle,
          loginProgressBar, phoneNumberInput, rootLayout, scrollContent, smsOption, smsPhoneDisplay,
          smsRadio, termsCheckbox, termsText, verimethod, whatsappOption, whatsappPhoneDisplay,
          whatsappRadio);
    }
    // Reached only through a break, with id still set to the lookup that failed. getResourceName
    // turns the numeric id into its package:type/entry name, so the message can name the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never get a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
