/*
 * Binds the activity_otp_verify layout, whose root is a LinearLayout, to nineteen typed child
 * fields. inflate creates the view tree from the resource and passes it to bind. bind looks up
 * each child by id in declaration order, stops at the first one missing, and otherwise hands all
 * results to the private constructor. Callers then use the views through the public final fields
 * and getRoot.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ActivityOtpVerifyBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, typed as LinearLayout, the class the root is cast
   * to in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The declared type sets what bind expects. Because the generic lookup takes its type from the
   * assignment, a view with id btnVerify that is not an AppCompatButton fails with
   * ClassCastException at bind time rather than returning null.
   */
  @NonNull
  public final AppCompatButton btnVerify;

  /**
   * etC1 through etC6 are six separate EditText fields, each bound to its own id. The binding
   * offers no array or list over them, so code that treats them as a group must name all six
   * itself.
   */
  @NonNull
  public final EditText etC1;

  @NonNull
  public final EditText etC2;

  @NonNull
  public final EditText etC3;

  @NonNull
  public final EditText etC4;

  @NonNull
  public final EditText etC5;

  @NonNull
  public final EditText etC6;

  /**
   * Field types follow the layout, not the names: linearColumnellipsesix, frameStackellipsesix and
   * frameStackemail are all RelativeLayout.
   */
  @NonNull
  public final RelativeLayout frameStackellipsesix;

  @NonNull
  public final RelativeLayout frameStackemail;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RelativeLayout linearColumnellipsesix;

  @NonNull
  public final LinearLayout linearLoginFild;

  @NonNull
  public final LinearLayout linearLoginScreen;

  @NonNull
  public final ProgressBar progressBarVerify;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvResendBtn;

  /**
   * Private, so instances are made only by bind after all nineteen views were found.
   */
  private ActivityOtpVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnVerify, @NonNull EditText etC1, @NonNull EditText etC2,
      @NonNull EditText etC3, @NonNull EditText etC4, @NonNull EditText etC5,
      @NonNull EditText etC6, @NonNull RelativeLayout frameStackellipsesix,
      @NonNull RelativeLayout frameStackemail, @NonNull ImageView imageView2,
      @NonNull RelativeLayout linearColumnellipsesix, @NonNull LinearLayout linearLoginFild,
      @NonNull LinearLayout linearLoginScreen, @NonNull ProgressBar progressBarVerify,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView7,
      @NonNull TextView tvMobile, @NonNull TextView tvResendBtn) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.etC1 = etC1;
    this.etC2 = etC2;
    this.etC3 = etC3;
    this.etC4 = etC4;
    this.etC5 = etC5;
    this.etC6 = etC6;
    this.frameStackellipsesix = frameStackellipsesix;
    this.frameStackemail = frameStackemail;
    this.imageView2 = imageView2;
    this.linearColumnellipsesix = linearColumnellipsesix;
    this.linearLoginFild = linearLoginFild;
    this.linearLoginScreen = linearLoginScreen;
    this.progressBarVerify = progressBarVerify;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.tvMobile = tvMobile;
    this.tvResendBtn = tvResendBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent. A
    // given parent only contributes layout params here.
    View root = inflater.inflate(R.layout.activity_otp_verify, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpVerifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, on the first null, the break leaves this block with id
    // naming the missing view. Later lookups are skipped, so only the first absent view is
    // reported.
    missingId: {
      id = R.id.btnVerify;
      AppCompatButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.etC1;
      EditText etC1 = ViewBindings.findChildViewById(rootView, id);
      if (etC1 == null) {
        break missingId;
      }

      id = R.id.etC2;
      EditText etC2 = ViewBindings.findChildViewById(rootView, id);
      if (etC2 == null) {
        break missingId;
      }

      id = R.id.etC3;
      EditText etC3 = ViewBindings.findChildViewById(rootView, id);
      if (etC3 == null) {
        break missingId;
      }

      id = R.id.etC4;
      EditText etC4 = ViewBindings.findChildViewById(rootView, id);
      if (etC4 == null) {
        break missingId;
      }

      id = R.id.etC5;
      EditText etC5 = ViewBindings.findChildViewById(rootView, id);
      if (etC5 == null) {
        break missingId;
      }

      id = R.id.etC6;
      EditText etC6 = ViewBindings.findChildViewById(rootView, id);
      if (etC6 == null) {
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

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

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

      id = R.id.progressBarVerify;
      ProgressBar progressBarVerify = ViewBindings.findChildViewById(rootView, id);
      if (progressBarVerify == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvResendBtn;
      TextView tvResendBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvResendBtn == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views. The cast throws ClassCastException
      // if the inflated root is not a LinearLayout.
      return new ActivityOtpVerifyBinding((LinearLayout) rootView, btnVerify, etC1, etC2, etC3,
          etC4, etC5, etC6, frameStackellipsesix, frameStackemail, imageView2, linearColumnellipsesix,
          linearLoginFild, linearLoginScreen, progressBarVerify, textView4, textView5, textView7,
          tvMobile, tvResendBtn);
    }
    // Resolves the numeric id to its resource name, such as com.mirovan.studyhub:id/tvMobile, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
