/*
 * Binds the forgot-password screen layout, whose root is a LinearLayout, to typed fields for its
 * email input, send button, text views, layout containers and an included toolbar. Either inflate
 * overload inflates the layout and passes the root to bind. bind resolves each child by ID and
 * throws on the first one that is missing. The included toolbar is stored as its own binding
 * object rather than as a plain view, so callers reach its children through that nested object.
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

import com.mirovan.studyhub.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnForgotSend;

  @NonNull
  public final EditText edtForgotEmail;

  @NonNull
  public final RelativeLayout frameStackellipsesix;

  @NonNull
  public final RelativeLayout frameStackemail;

  @NonNull
  public final ImageView imageEllipseSix;

  @NonNull
  public final RelativeLayout linearColumnellipsesix;

  @NonNull
  public final LinearLayout linearLoginFild;

  @NonNull
  public final LinearLayout linearLoginScreen;

  /**
   * Nested binding for the included toolbar layout, not a raw View. bind creates it from the view
   * found under toolbar_main.
   */
  @NonNull
  public final RowToolbarBinding toolbarMain;

  @NonNull
  public final TextView txtForgotPassword2;

  @NonNull
  public final TextView txtForgotPassword3;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the stored references is
   * null.
   */
  private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnForgotSend, @NonNull EditText edtForgotEmail,
      @NonNull RelativeLayout frameStackellipsesix, @NonNull RelativeLayout frameStackemail,
      @NonNull ImageView imageEllipseSix, @NonNull RelativeLayout linearColumnellipsesix,
      @NonNull LinearLayout linearLoginFild, @NonNull LinearLayout linearLoginScreen,
      @NonNull RowToolbarBinding toolbarMain, @NonNull TextView txtForgotPassword2,
      @NonNull TextView txtForgotPassword3) {
    this.rootView = rootView;
    this.btnForgotSend = btnForgotSend;
    this.edtForgotEmail = edtForgotEmail;
    this.frameStackellipsesix = frameStackellipsesix;
    this.frameStackemail = frameStackemail;
    this.imageEllipseSix = imageEllipseSix;
    this.linearColumnellipsesix = linearColumnellipsesix;
    this.linearLoginFild = linearLoginFild;
    this.linearLoginScreen = linearLoginScreen;
    this.toolbarMain = toolbarMain;
    this.txtForgotPassword2 = txtForgotPassword2;
    this.txtForgotPassword3 = txtForgotPassword3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here on purpose: inflate returns the new root itself, which bind needs, and
    // attaching happens only through the explicit addView.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in declaration order, with id set before each one. For example, if only
    // txtForgotPassword3 is absent, the first ten succeed and id ends at R.id.txtForgotPassword3
    // when the block is left.
    missingId: {
      id = R.id.btnForgotSend;
      AppCompatButton btnForgotSend = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotSend == null) {
        break missingId;
      }

      id = R.id.edtForgotEmail;
      EditText edtForgotEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtForgotEmail == null) {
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

      id = R.id.imageEllipseSix;
      ImageView imageEllipseSix = ViewBindings.findChildViewById(rootView, id);
      if (imageEllipseSix == null) {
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

      id = R.id.toolbar_main;
      // Looked up as a plain View because this ID marks the root of an included layout, which is
      // then wrapped in its own binding.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // Runs only after the include root has been confirmed present. Any exception thrown from
      // this nested bind call passes straight out of this method.
      RowToolbarBinding binding_toolbarMain = RowToolbarBinding.bind(toolbarMain);

      id = R.id.txtForgotPassword2;
      TextView txtForgotPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotPassword2 == null) {
        break missingId;
      }

      id = R.id.txtForgotPassword3;
      TextView txtForgotPassword3 = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotPassword3 == null) {
        break missingId;
      }

      // Reached after all 11 lookups succeed. The cast requires the root to be a LinearLayout.
      return new ActivityForgotPasswordBinding((LinearLayout) rootView, btnForgotSend,
          edtForgotEmail, frameStackellipsesix, frameStackemail, imageEllipseSix,
          linearColumnellipsesix, linearLoginFild, linearLoginScreen, binding_toolbarMain,
          txtForgotPassword2, txtForgotPassword3);
    }
    // Only a break reaches this line. id then holds the failed lookup, and its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
