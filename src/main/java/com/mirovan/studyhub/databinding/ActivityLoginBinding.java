/*
 * Wraps the login screen layout and exposes thirty-two of its views as typed final fields: two
 * AppCompatButtons, two SmoothCheckBoxes, two EditTexts, six RelativeLayouts, six LinearLayouts,
 * three ImageViews, one ProgressBar and ten TextViews. The inflate overloads inflate the layout
 * and pass its root to bind. bind runs one lookup per field in a fixed order, stops at the first
 * missing view and throws; otherwise it builds the instance through the private constructor. A
 * binding never changes once built, and getRoot returns the LinearLayout root that the lookups
 * searched below.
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

import cn.refactor.library.SmoothCheckBox;

import com.mirovan.studyhub.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so the layout's root must be that
   * class or a ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is found by its own id, independently of the others, so nothing here records which
   * view contains which. Moving a view within the layout leaves this class unaffected as long as
   * its id and class stay the same.
   */
  @NonNull
  public final AppCompatButton btnLogIn;

  @NonNull
  public final AppCompatButton btnSkip;

  /**
   * Typed as SmoothCheckBox from the cn.refactor.library package rather than a platform widget, so
   * the layout must declare that class at this id.
   */
  @NonNull
  public final SmoothCheckBox cbPrivacyTerms;

  @NonNull
  public final SmoothCheckBox cbRemMe;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtPass;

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

  @NonNull
  public final ImageView imageGoogle;

  /**
   * Typed RelativeLayout even though its name starts with linear, as are linearRowPolicy and
   * linearRowrememberme. Children of these three therefore carry RelativeLayout.LayoutParams.
   */
  @NonNull
  public final RelativeLayout linearColumnellipsesix;

  @NonNull
  public final LinearLayout linearColumnorcontinuewit;

  @NonNull
  public final LinearLayout linearLoginFild;

  @NonNull
  public final LinearLayout linearLoginScreen;

  @NonNull
  public final RelativeLayout linearRowPolicy;

  @NonNull
  public final LinearLayout linearRowfacebook;

  @NonNull
  public final RelativeLayout linearRowrememberme;

  @NonNull
  public final LinearLayout linearWelcomeBack;

  @NonNull
  public final LinearLayout llGoogle;

  /**
   * Bound from the snake_case id login_progress_bar, the only id here not spelled like its field.
   */
  @NonNull
  public final ProgressBar loginProgressBar;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvPrivacyTerms;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView txtConfirmation;

  @NonNull
  public final TextView txtGoogleOne;

  @NonNull
  public final TextView txtLetsLoginA;

  @NonNull
  public final TextView txtMe;

  @NonNull
  public final TextView txtOrcontinuewit;

  @NonNull
  public final TextView txtPrivacyText;

  @NonNull
  public final TextView txtWelcomeBack;

  /**
   * Thirty-two views follow the root as positional parameters in field order. Many neighbours
   * share a type, such as the ten TextViews at the end, so two swapped arguments still compile but
   * bind the wrong views.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnLogIn, @NonNull AppCompatButton btnSkip,
      @NonNull SmoothCheckBox cbPrivacyTerms, @NonNull SmoothCheckBox cbRemMe,
      @NonNull EditText edtEmail, @NonNull EditText edtPass,
      @NonNull RelativeLayout frameStackellipseeight,
      @NonNull RelativeLayout frameStackellipsesix, @NonNull RelativeLayout frameStackemail,
      @NonNull ImageView imageEllipseEight, @NonNull ImageView imageEllipseSix,
      @NonNull ImageView imageGoogle, @NonNull RelativeLayout linearColumnellipsesix,
      @NonNull LinearLayout linearColumnorcontinuewit, @NonNull LinearLayout linearLoginFild,
      @NonNull LinearLayout linearLoginScreen, @NonNull RelativeLayout linearRowPolicy,
      @NonNull LinearLayout linearRowfacebook, @NonNull RelativeLayout linearRowrememberme,
      @NonNull LinearLayout linearWelcomeBack, @NonNull LinearLayout llGoogle,
      @NonNull ProgressBar loginProgressBar, @NonNull TextView tvForgotPassword,
      @NonNull TextView tvPrivacyTerms, @NonNull TextView tvSignUp,
      @NonNull TextView txtConfirmation, @NonNull TextView txtGoogleOne,
      @NonNull TextView txtLetsLoginA, @NonNull TextView txtMe,
      @NonNull TextView txtOrcontinuewit, @NonNull TextView txtPrivacyText,
      @NonNull TextView txtWelcomeBack) {
    // Assignments only. The sole caller is bind, which has already made sure each argument is
    // non-null.
    this.rootView = rootView;
    this.btnLogIn = btnLogIn;
    this.btnSkip = btnSkip;
    this.cbPrivacyTerms = cbPrivacyTerms;
    this.cbRemMe = cbRemMe;
    this.edtEmail = edtEmail;
    this.edtPass = edtPass;
    this.frameStackellipseeight = frameStackellipseeight;
    this.frameStackellipsesix = frameStackellipsesix;
    this.frameStackemail = frameStackemail;
    this.imageEllipseEight = imageEllipseEight;
    this.imageEllipseSix = imageEllipseSix;
    this.imageGoogle = imageGoogle;
    this.linearColumnellipsesix = linearColumnellipsesix;
    this.linearColumnorcontinuewit = linearColumnorcontinuewit;
    this.linearLoginFild = linearLoginFild;
    this.linearLoginScreen = linearLoginScreen;
    this.linearRowPolicy = linearRowPolicy;
    this.linearRowfacebook = linearRowfacebook;
    this.linearRowrememberme = linearRowrememberme;
    this.linearWelcomeBack = linearWelcomeBack;
    this.llGoogle = llGoogle;
    this.loginProgressBar = loginProgressBar;
    this.tvForgotPassword = tvForgotPassword;
    this.tvPrivacyTerms = tvPrivacyTerms;
    this.tvSignUp = tvSignUp;
    this.txtConfirmation = txtConfirmation;
    this.txtGoogleOne = txtGoogleOne;
    this.txtLetsLoginA = txtLetsLoginA;
    this.txtMe = txtMe;
    this.txtOrcontinuewit = txtOrcontinuewit;
    this.txtPrivacyText = txtPrivacyText;
    this.txtWelcomeBack = txtWelcomeBack;
  }

  /**
   * Returns the same LinearLayout the views were looked up under, narrowing the interface's View
   * return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root receives no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root rather than the parent, which
    // is what bind needs. The optional parent only lends LayoutParams.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since addView is called on it
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id to the error below.
    int id;
    missingId: {
      // Lookups run in field order. If both btnSkip and edtPass were absent, btnSkip would be
      // named, because it is checked second and edtPass sixth.
      id = R.id.btnLogIn;
      AppCompatButton btnLogIn = ViewBindings.findChildViewById(rootView, id);
      if (btnLogIn == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      AppCompatButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.cbPrivacyTerms;
      // The generic lookup is cast to SmoothCheckBox on assignment. A view of another class under
      // this id therefore throws ClassCastException, not the missing-view error.
      SmoothCheckBox cbPrivacyTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbPrivacyTerms == null) {
        break missingId;
      }

      id = R.id.cbRemMe;
      SmoothCheckBox cbRemMe = ViewBindings.findChildViewById(rootView, id);
      if (cbRemMe == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtPass;
      EditText edtPass = ViewBindings.findChildViewById(rootView, id);
      if (edtPass == null) {
        break missingId;
      }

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

      id = R.id.imageGoogle;
      ImageView imageGoogle = ViewBindings.findChildViewById(rootView, id);
      if (imageGoogle == null) {
        break missingId;
      }

      id = R.id.linearColumnellipsesix;
      RelativeLayout linearColumnellipsesix = ViewBindings.findChildViewById(rootView, id);
      if (linearColumnellipsesix == null) {
        break missingId;
      }

      id = R.id.linearColumnorcontinuewit;
      LinearLayout linearColumnorcontinuewit = ViewBindings.findChildViewById(rootView, id);
      if (linearColumnorcontinuewit == null) {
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

      id = R.id.linearRowfacebook;
      LinearLayout linearRowfacebook = ViewBindings.findChildViewById(rootView, id);
      if (linearRowfacebook == null) {
        break missingId;
      }

      id = R.id.linearRowrememberme;
      RelativeLayout linearRowrememberme = ViewBindings.findChildViewById(rootView, id);
      if (linearRowrememberme == null) {
        break missingId;
      }

      id = R.id.linearWelcomeBack;
      LinearLayout linearWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (linearWelcomeBack == null) {
        break missingId;
      }

      id = R.id.llGoogle;
      LinearLayout llGoogle = ViewBindings.findChildViewById(rootView, id);
      if (llGoogle == null) {
        break missingId;
      }

      id = R.id.login_progress_bar;
      ProgressBar loginProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressBar == null) {
        break missingId;
      }

      // Ten TextViews follow, and each is required. Removing any one from the layout makes bind
      // throw, even if no code reads that field.
      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvPrivacyTerms;
      TextView tvPrivacyTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyTerms == null) {
        break missingId;
      }

      id = R.id.tvSignUp;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.txtConfirmation;
      TextView txtConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmation == null) {
        break missingId;
      }

      id = R.id.txtGoogleOne;
      TextView txtGoogleOne = ViewBindings.findChildViewById(rootView, id);
      if (txtGoogleOne == null) {
        break missingId;
      }

      id = R.id.txtLetsLoginA;
      TextView txtLetsLoginA = ViewBindings.findChildViewById(rootView, id);
      if (txtLetsLoginA == null) {
        break missingId;
      }

      id = R.id.txtMe;
      TextView txtMe = ViewBindings.findChildViewById(rootView, id);
      if (txtMe == null) {
        break missingId;
      }

      id = R.id.txtOrcontinuewit;
      TextView txtOrcontinuewit = ViewBindings.findChildViewById(rootView, id);
      if (txtOrcontinuewit == null) {
        break missingId;
      }

      id = R.id.txtPrivacyText;
      TextView txtPrivacyText = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyText == null) {
        break missingId;
      }

      // This is the last of thirty-two checks; passing it means every constructor argument below
      // is a non-null view.
      id = R.id.txtWelcomeBack;
      TextView txtWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcomeBack == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly, since only the types are checked at
      // compile time.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLogIn, btnSkip, cbPrivacyTerms,
          cbRemMe, edtEmail, edtPass, frameStackellipseeight, frameStackellipsesix,
          frameStackemail, imageEllipseEight, imageEllipseSix, imageGoogle,
          linearColumnellipsesix, linearColumnorcontinuewit, linearLoginFild, linearLoginScreen,
          linearRowPolicy, linearRowfacebook, linearRowrememberme, linearWelcomeBack, llGoogle,
          loginProgressBar, tvForgotPassword, tvPrivacyTerms, tvSignUp, txtConfirmation,
          txtGoogleOne, txtLetsLoginA, txtMe, txtOrcontinuewit, txtPrivacyText, txtWelcomeBack);
    }
    // getResourceName turns the int id into a name in package:type/entry form, so a missing txtMe
    // would give a message ending in id/txtMe.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return true: callers never get a
    // partial binding and need no null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
