/*
 * Holds every view of one bot message row, so calling code can drive its display and controls
 * without id lookups. These views include a loading animation, two message views of app-defined
 * types, the bubble, copy, save and share icons, a skip button, and an upgrade area with its own
 * button. inflate builds the tree and passes it to bind. bind resolves the eleven children in a
 * fixed order, assigning the id before each lookup so that the first failure is reported by name.
 * The constructor only stores the references it receives, and the root is exposed through getRoot.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.ai.scan.MathQuillWebView;
import com.mirovan.studyhub.ai.scan.Typewriter;

public final class ItemChatBotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Lottie animation view; its own API controls whether the animation plays.
   */
  @NonNull
  public final LottieAnimationView botLoadingIndicator;

  /**
   * Declared with the app's Typewriter class, so the layout must use that class under this id or
   * bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final Typewriter botMessageTextview;

  /**
   * Likewise tied to the app's MathQuillWebView class, not a plain WebView.
   */
  @NonNull
  public final MathQuillWebView botMessageWebview;

  @NonNull
  public final LinearLayout chatBubble;

  @NonNull
  public final ImageView copyButton;

  /**
   * Both this row and the followup row use the ids copy_button, save_button, share_button and
   * message_inline_controls, but each holder finds them only within its own root.
   */
  @NonNull
  public final LinearLayout messageInlineControls;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final Button skipButton;

  /**
   * This group and upgradeButton are looked up separately, so each must carry its own id in the
   * layout.
   */
  @NonNull
  public final LinearLayout upgrade;

  @NonNull
  public final TextView upgradeButton;

  private ItemChatBotBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView botLoadingIndicator, @NonNull Typewriter botMessageTextview,
      @NonNull MathQuillWebView botMessageWebview, @NonNull LinearLayout chatBubble,
      @NonNull ImageView copyButton, @NonNull LinearLayout messageInlineControls,
      @NonNull ImageView saveButton, @NonNull ImageView shareButton, @NonNull Button skipButton,
      @NonNull LinearLayout upgrade, @NonNull TextView upgradeButton) {
    this.rootView = rootView;
    this.botLoadingIndicator = botLoadingIndicator;
    this.botMessageTextview = botMessageTextview;
    this.botMessageWebview = botMessageWebview;
    this.chatBubble = chatBubble;
    this.copyButton = copyButton;
    this.messageInlineControls = messageInlineControls;
    this.saveButton = saveButton;
    this.shareButton = shareButton;
    this.skipButton = skipButton;
    this.upgrade = upgrade;
    this.upgradeButton = upgradeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching afterwards keeps the returned view as the
    // bot row, which bind searches.
    View root = inflater.inflate(R.layout.item_chat_bot, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBotBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in field order, so for example a layout missing both skip_button and upgrade
    // reports skip_button.
    missingId: {
      id = R.id.bot_loading_indicator;
      LottieAnimationView botLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (botLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.bot_message_textview;
      Typewriter botMessageTextview = ViewBindings.findChildViewById(rootView, id);
      if (botMessageTextview == null) {
        break missingId;
      }

      id = R.id.bot_message_webview;
      MathQuillWebView botMessageWebview = ViewBindings.findChildViewById(rootView, id);
      if (botMessageWebview == null) {
        break missingId;
      }

      id = R.id.chat_bubble;
      LinearLayout chatBubble = ViewBindings.findChildViewById(rootView, id);
      if (chatBubble == null) {
        break missingId;
      }

      id = R.id.copy_button;
      ImageView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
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

      id = R.id.skip_button;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.upgrade;
      LinearLayout upgrade = ViewBindings.findChildViewById(rootView, id);
      if (upgrade == null) {
        break missingId;
      }

      id = R.id.upgrade_button;
      TextView upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root must also be a LinearLayout or the
      // cast throws.
      return new ItemChatBotBinding((LinearLayout) rootView, botLoadingIndicator, botMessageTextview,
          botMessageWebview, chatBubble, copyButton, messageInlineControls, saveButton, shareButton,
          skipButton, upgrade, upgradeButton);
    }
    // Only the first missing id appears in the message; later ones are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
