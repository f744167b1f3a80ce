/*
 * Holds typed references to the views of the activity_login_new_ui layout, whose root is a
 * FrameLayout. inflate builds the tree and calls bind. bind finds eleven required children by ID,
 * takes the root itself as layoutRootFrame, and passes everything to the private constructor in
 * field order. The fields cover the phone input, the sign-in and Google rows with the Google text,
 * a skip button, and the privacy terms checkbox with its text and GifImageView. They also cover
 * the Studyroom_Loader progress view and the whatsapp text.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.util.Studyroom_Loader;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityLoginNewUiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GifImageView arrowPrivacyTerms;

  /**
   * Typed as a LinearLayout, not a Button, so only LinearLayout members are reachable through this
   * field.
   */
  @NonNull
  public final LinearLayout btnSignIn;

  @NonNull
  public final AppCompatButton btnSkip;

  @NonNull
  public final CheckBox cbPrivacyTerms;

  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final TextView googleButtonText;

  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * The same object as the private root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final FrameLayout layoutRootFrame;

  @NonNull
  public final LinearLayout llGoogle;

  @NonNull
  public final Studyroom_Loader loginProgressBar;

  @NonNull
  public final TextView tvPrivacyTerms;

  @NonNull
  public final TextView whatsapp;

  private ActivityLoginNewUiBinding(@NonNull FrameLayout rootView,
      @NonNull GifImageView arrowPrivacyTerms, @NonNull LinearLayout btnSignIn,
      @NonNull AppCompatButton btnSkip, @NonNull CheckBox cbPrivacyTerms,
      @NonNull EditText editTextPhone, @NonNull TextView googleButtonText,
      @NonNull LinearLayout layoutRoot, @NonNull FrameLayout layoutRootFrame,
      @NonNull LinearLayout llGoogle, @NonNull Studyroom_Loader loginProgressBar,
      @NonNull TextView tvPrivacyTerms, @NonNull TextView whatsapp) {
    this.rootView = rootView;
    this.arrowPrivacyTerms = arrowPrivacyTerms;
    this.btnSignIn = btnSignIn;
    this.btnSkip = btnSkip;
    this.cbPrivacyTerms = cbPrivacyTerms;
    this.editTextPhone = editTextPhone;
    this.googleButtonText = googleButtonText;
    this.layoutRoot = layoutRoot;
    this.layoutRootFrame = layoutRootFrame;
    this.llGoogle = llGoogle;
    this.loginProgressBar = loginProgressBar;
    this.tvPrivacyTerms = tvPrivacyTerms;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by hand after inflation, so attachToParent set to true requires a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_login_new_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginNewUiBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first missing view, and id keeps that view's ID. For example, with
    // cbPrivacyTerms and whatsapp both absent, the exception names cbPrivacyTerms only.
    missingId: {
      id = R.id.arrowPrivacyTerms;
      GifImageView arrowPrivacyTerms = ViewBindings.findChildViewById(rootView, id);
      if (arrowPrivacyTerms == null) {
        break missingId;
      }

      id = R.id.btnSignIn;
      LinearLayout btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      // The field is btnSkip but the resource ID is btn_skip; this lookup depends on the
      // underscored ID in the layout.
      id = R.id.btn_skip;
      AppCompatButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.cbPrivacyTerms;
      CheckBox cbPrivacyTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbPrivacyTerms == null) {
        break missingId;
      }

      id = R.id.editTextPhone;
      EditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.googleButtonText;
      TextView googleButtonText = ViewBindings.findChildViewById(rootView, id);
      if (googleButtonText == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      // No lookup here, because findChildViewById searches only below the root and would not
      // return the root itself. The root is cast and reused instead, so a root that is not a
      // FrameLayout throws ClassCastException.
      FrameLayout layoutRootFrame = (FrameLayout) rootView;

      id = R.id.llGoogle;
      LinearLayout llGoogle = ViewBindings.findChildViewById(rootView, id);
      if (llGoogle == null) {
        break missingId;
      }

      id = R.id.loginProgressBar;
      Studyroom_Loader loginProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressBar == null) {
        break missingId;
      }

      id = R.id.tvPrivacyTerms;
      TextView tvPrivacyTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyTerms == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      TextView whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      // rootView and layoutRootFrame are the same FrameLayout, passed in two argument positions.
      return new ActivityLoginNewUiBinding((FrameLayout) rootView, arrowPrivacyTerms, btnSignIn,
          btnSkip, cbPrivacyTerms, editTextPhone, googleButtonText, layoutRoot, layoutRootFrame,
          llGoogle, loginProgressBar, tvPrivacyTerms, whatsapp);
    }
    // Builds the message from the resource name of the first ID that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
