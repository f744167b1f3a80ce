/*
 * Binds a bot followup row: a math-rendering view plus an inline control bar with copy, save and
 * share icons. inflate builds the tree and calls bind, which resolves the five children in order.
 * If any child is missing, bind throws with the resource name of the first absent id, so a
 * returned holder has every field set.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

import io.github.kexanie.library.MathView;

public final class ItemChatBotFollowupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView copyButton;

  /**
   * Typed as MathView from the imported library; a different view class under followup_webview
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final MathView followupWebview;

  /**
   * Looked up as a LinearLayout independently of the three icons, which are found by their own ids
   * anywhere under the root.
   */
  @NonNull
  public final LinearLayout messageInlineControls;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final ImageView shareButton;

  private ItemChatBotFollowupBinding(@NonNull LinearLayout rootView, @NonNull ImageView copyButton,
      @NonNull MathView followupWebview, @NonNull LinearLayout messageInlineControls,
      @NonNull ImageView saveButton, @NonNull ImageView shareButton) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.followupWebview = followupWebview;
    this.messageInlineControls = messageInlineControls;
    this.saveButton = saveButton;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBotFollowupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBotFollowupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView, so inflate returns the row rather than the parent, and
    // bind searches the row.
    View root = inflater.inflate(R.layout.item_chat_bot_followup, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBotFollowupBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Because id is set before each search, the break leaves it naming the view that was not
    // found.
    missingId: {
      id = R.id.copy_button;
      ImageView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.followup_webview;
      MathView followupWebview = ViewBindings.findChildViewById(rootView, id);
      if (followupWebview == null) {
        break missingId;
      }

      id = R.id.message_inline_controls;
      LinearLayout messageInlineControls = ViewBindings.findChildViewById(rootView, id);
      if (messageInlineControls == null) {
        break missingId;
      }

      id = R.id.save_button;
      ImageView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The root cast is the last step; a root that is not a LinearLayout throws
      // ClassCastException even though every child was found.
      return new ItemChatBotFollowupBinding((LinearLayout) rootView, copyButton, followupWebview,
          messageInlineControls, saveButton, shareButton);
    }
    // Resolving the name needs the view's Resources, which are reachable from any inflated view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
