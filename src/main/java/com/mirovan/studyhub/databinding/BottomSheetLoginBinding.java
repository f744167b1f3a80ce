/*
 * Gives typed access to the views of the bottom_sheet_login layout: a Studyroom_Loader view,
 * log-in and sign-up buttons, a terms checkbox, Google and WhatsApp rows each with an image and a
 * text, and a progress bar. The inflate methods build the tree and hand its root to bind. bind
 * resolves eleven ids in a fixed order and either returns a binding holding all of them or throws,
 * naming the first one missing. Fields are final and assigned only in the private constructor.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.util.Studyroom_Loader;

public final class BottomSheetLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Studyroom_Loader, so the view under R.id.Studyroom_Loader must be of that class, or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final Studyroom_Loader StudyroomLoader;

  @NonNull
  public final MaterialButton btnLogIn;

  @NonNull
  public final MaterialButton btnSignUp;

  /**
   * Each field's type fixes the class the layout must use for its id; a mismatch fails inside
   * bind, not when the field is later read.
   */
  @NonNull
  public final MaterialCheckBox checkboxTerms;

  @NonNull
  public final ImageView imageGoogle;

  @NonNull
  public final ImageView imageWhatsApp;

  @NonNull
  public final LinearLayout llGoogle;

  @NonNull
  public final LinearLayout llWhatsApp;

  @NonNull
  public final ProgressBar loginProgressBar;

  @NonNull
  public final TextView txtGoogle;

  @NonNull
  public final TextView txtWhatsApp;

  /**
   * Private; only bind builds instances, after confirming that all eleven views exist.
   */
  private BottomSheetLoginBinding(@NonNull LinearLayout rootView,
      @NonNull Studyroom_Loader StudyroomLoader, @NonNull MaterialButton btnLogIn,
      @NonNull MaterialButton btnSignUp, @NonNull MaterialCheckBox checkboxTerms,
      @NonNull ImageView imageGoogle, @NonNull ImageView imageWhatsApp,
      @NonNull LinearLayout llGoogle, @NonNull LinearLayout llWhatsApp,
      @NonNull ProgressBar loginProgressBar, @NonNull TextView txtGoogle,
      @NonNull TextView txtWhatsApp) {
    this.rootView = rootView;
    this.StudyroomLoader = StudyroomLoader;
    this.btnLogIn = btnLogIn;
    this.btnSignUp = btnSignUp;
    this.checkboxTerms = checkboxTerms;
    this.imageGoogle = imageGoogle;
    this.imageWhatsApp = imageWhatsApp;
    this.llGoogle = llGoogle;
    this.llWhatsApp = llWhatsApp;
    this.loginProgressBar = loginProgressBar;
    this.txtGoogle = txtGoogle;
    this.txtWhatsApp = txtWhatsApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout params declared on the root are not applied until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so the returned view is always
    // the layout root that bind expects; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.bottom_sheet_login, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first lookup is R.id.Studyroom_Loader and the last is R.id.txtWhatsApp; a layout missing
   * only the progress bar passes eight checks before stopping at login_progress_bar.
   */
  @NonNull
  public static BottomSheetLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.Studyroom_Loader;
      Studyroom_Loader StudyroomLoader = ViewBindings.findChildViewById(rootView, id);
      if (StudyroomLoader == null) {
        break missingId;
      }

      id = R.id.btnLogIn;
      MaterialButton btnLogIn = ViewBindings.findChildViewById(rootView, id);
      if (btnLogIn == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      MaterialButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.checkboxTerms;
      MaterialCheckBox checkboxTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTerms == null) {
        break missingId;
      }

      id = R.id.imageGoogle;
      ImageView imageGoogle = ViewBindings.findChildViewById(rootView, id);
      if (imageGoogle == null) {
        break missingId;
      }

      id = R.id.imageWhatsApp;
      ImageView imageWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (imageWhatsApp == null) {
        break missingId;
      }

      id = R.id.llGoogle;
      LinearLayout llGoogle = ViewBindings.findChildViewById(rootView, id);
      if (llGoogle == null) {
        break missingId;
      }

      id = R.id.llWhatsApp;
      LinearLayout llWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (llWhatsApp == null) {
        break missingId;
      }

      id = R.id.login_progress_bar;
      ProgressBar loginProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressBar == null) {
        break missingId;
      }

      id = R.id.txtGoogle;
      TextView txtGoogle = ViewBindings.findChildViewById(rootView, id);
      if (txtGoogle == null) {
        break missingId;
      }

      id = R.id.txtWhatsApp;
      TextView txtWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatsApp == null) {
        break missingId;
      }

      return new BottomSheetLoginBinding((LinearLayout) rootView, StudyroomLoader, btnLogIn,
          btnSignUp, checkboxTerms, imageGoogle, imageWhatsApp, llGoogle, llWhatsApp,
          loginProgressBar, txtGoogle, txtWhatsApp);
    }
    // id is the first missing view's id, since each failure breaks out before the next assignment;
    // getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
