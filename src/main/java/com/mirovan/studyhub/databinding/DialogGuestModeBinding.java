/*
 * Binds the dialog_guest_mode layout, whose root is a ConstraintLayout, to seven typed child
 * references plus the root itself. Both inflate overloads funnel into bind, which resolves six
 * children by id in a fixed order and stops at the first one missing. The layout root is exposed
 * twice: through getRoot and as guestDialogRoot. Callers must not expect guestDialogRoot to be a
 * separate child container. Once bind returns, every public field is non-null and refers to a view
 * inside the same tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.mirovan.studyhub.R;

public final class DialogGuestModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialCardView cardGuestMode;

  /**
   * Same object as rootView, not a nested view. It is filled from the root during bind rather than
   * found by id.
   */
  @NonNull
  public final ConstraintLayout guestDialogRoot;

  @NonNull
  public final ImageView imgIllustration;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  private DialogGuestModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull MaterialButton btnLogin,
      @NonNull MaterialCardView cardGuestMode, @NonNull ConstraintLayout guestDialogRoot,
      @NonNull ImageView imgIllustration, @NonNull LinearLayout layoutButtons,
      @NonNull TextView txtMessage, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnLogin = btnLogin;
    this.cardGuestMode = cardGuestMode;
    this.guestDialogRoot = guestDialogRoot;
    this.imgIllustration = imgIllustration;
    this.layoutButtons = layoutButtons;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuestModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuestModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false and adding the view manually means the parent
    // only supplies layout params. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_guest_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuestModeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups use the snake_case ids btn_continue and btn_login, while the fields use camelCase
      // names. The remaining ids match their field names.
      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_login;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cardGuestMode;
      MaterialCardView cardGuestMode = ViewBindings.findChildViewById(rootView, id);
      if (cardGuestMode == null) {
        break missingId;
      }

      // Taken straight from rootView, so this step can never trigger the missing-view error. id
      // still holds R.id.cardGuestMode here, but the break can only follow a later reassignment.
      ConstraintLayout guestDialogRoot = (ConstraintLayout) rootView;

      id = R.id.imgIllustration;
      ImageView imgIllustration = ViewBindings.findChildViewById(rootView, id);
      if (imgIllustration == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Both casts act on the same root, so the layout root must be a ConstraintLayout or a
      // ClassCastException is thrown.
      return new DialogGuestModeBinding((ConstraintLayout) rootView, btnContinue, btnLogin,
          cardGuestMode, guestDialogRoot, imgIllustration, layoutButtons, txtMessage, txtTitle);
    }
    // Example: with btn_continue absent, the very first check breaks, and the message reads
    // "Missing required view with ID: " followed by a name ending in id/btn_continue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
