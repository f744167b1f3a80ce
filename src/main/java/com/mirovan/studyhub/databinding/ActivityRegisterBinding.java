/*
 * Binds the registration screen layout to twenty-two typed view fields: four EditText fields, a
 * register button, a SmoothCheckBox from the cn.refactor.library package, five RelativeLayout and
 * three LinearLayout containers, two images and six text views. An instance comes from inflate,
 * which inflates activity_register and calls bind, or from bind directly on an existing view. bind
 * resolves every id in field order and builds the binding only when all of them are found;
 * otherwise it throws a NullPointerException naming the first missing id. The root must be a
 * LinearLayout for the final cast in bind to succeed.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.refactor.library.SmoothCheckBox;

import com.mirovan.studyhub.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Private root, typed as LinearLayout to match the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnRegister;

  /**
   * Typed as SmoothCheckBox rather than a platform CheckBox, so the field, the constructor
   * parameter and the local in bind must change together if the layout element changes.
   */
  @NonNull
  public final SmoothCheckBox cbRegPrivacyTerms;

  @NonNull
  public final EditText edtRegEmail;

  @NonNull
  public final EditText edtRegName;

  @NonNull
  public final EditText edtRegPass;

  @NonNull
  public final EditText edtRegPhone;

  /**
   * The frameStack fields and the two linear fields further down that are declared RelativeLayout
   * are RelativeLayout despite any prefix; the declared type has to match the element in the
   * layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout frameStackellipseeight;

  @NonNull
  public final RelativeLayout frameStackellipsesix;

  @NonNull
  public final RelativeLayout frameStackemail;

  @NonNull
  public final ImageView imageEllipseEight;

  @NonNull
  public final ImageView imageEllipseSix;

  /**
   * Declared RelativeLayout even though the name starts with linear; only the declared type
   * decides what bind expects.
   */
  @NonNull
  public final RelativeLayout linearColumnellipsesix;

  @NonNull
  public final LinearLayout linearLoginFild;

  @NonNull
  public final LinearLayout linearLoginScreen;

  @NonNull
  public final RelativeLayout linearRowPolicy;

  @NonNull
  public final LinearLayout linearWelcomeBack;

  @NonNull
  public final TextView tvRegLogIn;

  @NonNull
  public final TextView tvRegPrivacyTerms;

  @NonNull
  public final TextView txtConfirmation;

  @NonNull
  public final TextView txtLetsLoginA;

  @NonNull
  public final TextView txtPrivacyText;

  @NonNull
  public final TextView txtWelcomeBack;

  /**
   * Takes twenty-three positional arguments whose order must match the call in bind. Several
   * neighbours share a type, such as the four EditTexts or the RelativeLayouts, so swapping two of
   * them would still compile but bind each field to the wrong view.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnRegister, @NonNull SmoothCheckBox cbRegPrivacyTerms,
      @NonNull EditText edtRegEmail, @NonNull EditText edtRegName, @NonNull EditText edtRegPass,
      @NonNull EditText edtRegPhone, @NonNull RelativeLayout frameStackellipseeight,
      @NonNull RelativeLayout frameStackellipsesix, @NonNull RelativeLayout frameStackemail,
      @NonNull ImageView imageEllipseEight, @NonNull ImageView imageEllipseSix,
      @NonNull RelativeLayout linearColumnellipsesix, @NonNull LinearLayout linearLoginFild,
      @NonNull LinearLayout linearLoginScreen, @NonNull RelativeLayout linearRowPolicy,
      @NonNull LinearLayout linearWelcomeBack, @NonNull TextView tvRegLogIn,
      @NonNull TextView tvRegPrivacyTerms, @NonNull TextView txtConfirmation,
      @NonNull TextView txtLetsLoginA, @NonNull TextView txtPrivacyText,
      @NonNull TextView txtWelcomeBack) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.cbRegPrivacyTerms = cbRegPrivacyTerms;
    this.edtRegEmail = edtRegEmail;
    this.edtRegName = edtRegName;
    this.edtRegPass = edtRegPass;
    this.edtRegPhone = edtRegPhone;
    this.frameStackellipseeight = frameStackellipseeight;
    this.frameStackellipsesix = frameStackellipsesix;
    this.frameStackemail = frameStackemail;
    this.imageEllipseEight = imageEllipseEight;
    this.imageEllipseSix = imageEllipseSix;
    this.linearColumnellipsesix = linearColumnellipsesix;
    this.linearLoginFild = linearLoginFild;
    this.linearLoginScreen = linearLoginScreen;
    this.linearRowPolicy = linearRowPolicy;
    this.linearWelcomeBack = linearWelcomeBack;
    this.tvRegLogIn = tvRegLogIn;
    this.tvRegPrivacyTerms = tvRegPrivacyTerms;
    this.txtConfirmation = txtConfirmation;
    this.txtLetsLoginA = txtLetsLoginA;
    this.txtPrivacyText = txtPrivacyText;
    this.txtWelcomeBack = txtWelcomeBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root stays detached and has no parent-derived layout params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the returned view is the layout root itself;
    // parent only provides layout params, and it must be non-null when attachToParent is true
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Twenty-two lookups run in the order the fields are declared. For example, if edtRegName and
    // txtWelcomeBack are both missing, btnRegister, cbRegPrivacyTerms and edtRegEmail are found
    // first, the block is left at edtRegName with id holding R.id.edtRegName, and txtWelcomeBack
    // is never checked.
    missingId: {
      id = R.id.btnRegister;
      AppCompatButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cbRegPrivacyTerms;
      SmoothCheckBox cbRegPrivacyTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbRegPrivacyTerms == null) {
        break missingId;
      }

      id = R.id.edtRegEmail;
      EditText edtRegEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtRegEmail == null) {
        break missingId;
      }

      id = R.id.edtRegName;
      EditText edtRegName = ViewBindings.findChildViewById(rootView, id);
      if (edtRegName == null) {
        break missingId;
      }

      id = R.id.edtRegPass;
      EditText edtRegPass = ViewBindings.findChildViewById(rootView, id);
      if (edtRegPass == null) {
        break missingId;
      }

      id = R.id.edtRegPhone;
      EditText edtRegPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtRegPhone == null) {
        break missingId;
      }

      // The three frameStack lookups assign into RelativeLayout locals, so a different element
      // type under these ids surfaces as ClassCastException here rather than as the missing-view
      // exception.
      id = R.id.frameStackellipseeight;
      RelativeLayout frameStackellipseeight = ViewBindings.findChildViewById(rootView, id);
      if (frameStackellipseeight == null) {
        break missingId;
      }

      id = R.id.frameStackellipsesix;
      RelativeLayout frameStackellipsesix = ViewBindings.findChildViewById(rootView, id);
      if (frameStackellipsesix == null) {
        break missingId;
      }

      id = R.id.frameStackemail;
      RelativeLayout frameStackemail = ViewBindings.findChildViewById(rootView, id);
      if (frameStackemail == null) {
        break missingId;
      }

      id = R.id.imageEllipseEight;
      ImageView imageEllipseEight = ViewBindings.findChildViewById(rootView, id);
      if (imageEllipseEight == null) {
        break missingId;
      }

      id = R.id.imageEllipseSix;
      ImageView imageEllipseSix = ViewBindings.findChildViewById(rootView, id);
      if (imageEllipseSix == null) {
        break missingId;
      }

      // Another RelativeLayout under a linear-prefixed id; the same type rule applies as for the
      // frameStack lookups.
      id = R.id.linearColumnellipsesix;
      RelativeLayout linearColumnellipsesix = ViewBindings.findChildViewById(rootView, id);
      if (linearColumnellipsesix == null) {
        break missingId;
      }

      id = R.id.linearLoginFild;
      LinearLayout linearLoginFild = ViewBindings.findChildViewById(rootView, id);
      if (linearLoginFild == null) {
        break missingId;
      }

      id = R.id.linearLoginScreen;
      LinearLayout linearLoginScreen = ViewBindings.findChildViewById(rootView, id);
      if (linearLoginScreen == null) {
        break missingId;
      }

      id = R.id.linearRowPolicy;
      RelativeLayout linearRowPolicy = ViewBindings.findChildViewById(rootView, id);
      if (linearRowPolicy == null) {
        break missingId;
      }

      id = R.id.linearWelcomeBack;
      LinearLayout linearWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (linearWelcomeBack == null) {
        break missingId;
      }

      id = R.id.tvRegLogIn;
      TextView tvRegLogIn = ViewBindings.findChildViewById(rootView, id);
      if (tvRegLogIn == null) {
        break missingId;
      }

      id = R.id.tvRegPrivacyTerms;
      TextView tvRegPrivacyTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvRegPrivacyTerms == null) {
        break missingId;
      }

      id = R.id.txtConfirmation;
      TextView txtConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmation == null) {
        break missingId;
      }

      id = R.id.txtLetsLoginA;
      TextView txtLetsLoginA = ViewBindings.findChildViewById(rootView, id);
      if (txtLetsLoginA == null) {
        break missingId;
      }

      id = R.id.txtPrivacyText;
      TextView txtPrivacyText = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyText == null) {
        break missingId;
      }

      id = R.id.txtWelcomeBack;
      TextView txtWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcomeBack == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned views; the cast throws
      // ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityRegisterBinding((LinearLayout) rootView, btnRegister, cbRegPrivacyTerms,
          edtRegEmail, edtRegName, edtRegPass, edtRegPhone, frameStackellipseeight,
          frameStackellipsesix, frameStackemail, imageEllipseEight, imageEllipseSix,
          linearColumnellipsesix, linearLoginFild, linearLoginScreen, linearRowPolicy,
          linearWelcomeBack, tvRegLogIn, tvRegPrivacyTerms, txtConfirmation, txtLetsLoginA,
          txtPrivacyText, txtWelcomeBack);
    }
    // Converts the last attempted id into its package:type/entry resource name, so the exception
    // points at exactly one missing view; getResourceName itself throws
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
