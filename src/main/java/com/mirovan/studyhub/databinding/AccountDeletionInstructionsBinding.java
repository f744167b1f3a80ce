/*
 * Gives typed access to the nine views of the account_deletion_instructions layout, whose root is
 * a ScrollView: two CheckBoxes, four TextViews and three Buttons. inflate creates the view tree
 * and delegates to bind, and bind can also wrap a tree inflated elsewhere. Every public field is
 * assigned once in the private constructor, and only after bind has found each view, so none of
 * them is null on a returned instance. getRoot hands back the same ScrollView that bind received.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class AccountDeletionInstructionsBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public fields all sit somewhere below this view.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox checkboxLossInfo;

  @NonNull
  public final CheckBox checkboxPermanent;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button logoutLoginButton;

  @NonNull
  public final TextView lossDetails;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button noButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yesButton;

  private AccountDeletionInstructionsBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox checkboxLossInfo, @NonNull CheckBox checkboxPermanent,
      @NonNull TextView description, @NonNull Button logoutLoginButton,
      @NonNull TextView lossDetails, @NonNull TextView messageText, @NonNull Button noButton,
      @NonNull TextView title, @NonNull Button yesButton) {
    this.rootView = rootView;
    this.checkboxLossInfo = checkboxLossInfo;
    this.checkboxPermanent = checkboxPermanent;
    this.description = description;
    this.logoutLoginButton = logoutLoginButton;
    this.lossDetails = lossDetails;
    this.messageText = messageText;
    this.noButton = noButton;
    this.title = title;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDeletionInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached tree; the caller adds getRoot() to a parent later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDeletionInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for the root's layout params, since attachToRoot is
    // false; attaching is the separate addView step, which requires parent to be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.account_deletion_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDeletionInstructionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves the block, id still
    // holds the id that was not found. The order runs from checkbox_loss_info to yes_button, so if
    // checkbox_permanent and no_button are both absent, only checkbox_permanent is named.
    missingId: {
      id = R.id.checkbox_loss_info;
      CheckBox checkboxLossInfo = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLossInfo == null) {
        break missingId;
      }

      id = R.id.checkbox_permanent;
      CheckBox checkboxPermanent = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPermanent == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.logout_login_button;
      Button logoutLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutLoginButton == null) {
        break missingId;
      }

      id = R.id.loss_details;
      TextView lossDetails = ViewBindings.findChildViewById(rootView, id);
      if (lossDetails == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.no_button;
      Button noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes_button;
      Button yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; a root that is not a ScrollView throws
      // ClassCastException at this cast.
      return new AccountDeletionInstructionsBinding((ScrollView) rootView, checkboxLossInfo,
          checkboxPermanent, description, logoutLoginButton, lossDetails, messageText, noButton,
          title, yesButton);
    }
    // Turns the numeric id into its resource name, for example com.mirovan.studyhub:id/yes_button,
    // so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
