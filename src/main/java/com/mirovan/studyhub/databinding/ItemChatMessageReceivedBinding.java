/*
 * Gives typed access to the item_chat_message_received layout: a LinearLayout root with four named
 * children. inflate creates the tree and passes its root to bind. bind checks image_attachment,
 * layout_audio, text_message and text_time in that order and throws on the first that is absent.
 * These four ids also appear in the sent-message binding, so each lookup searches only under the
 * root it is handed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ItemChatMessageReceivedBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAttachment;

  @NonNull
  public final LinearLayout layoutAudio;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTime;

  /**
   * Private; only bind creates instances, always with all four views found.
   */
  private ItemChatMessageReceivedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageAttachment, @NonNull LinearLayout layoutAudio,
      @NonNull TextView textMessage, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.imageAttachment = imageAttachment;
    this.layoutAudio = layoutAudio;
    this.textMessage = textMessage;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and false.
   */
  @NonNull
  public static ItemChatMessageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so parent supplies layout params only; attachToParent true
   * requires a non-null parent because addView is called on it.
   */
  @NonNull
  public static ItemChatMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_message_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing child, so the check order decides which id the error reports.
   */
  @NonNull
  public static ItemChatMessageReceivedBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // Example: with image_attachment and text_time both missing, the error names
      // image_attachment, because it is checked first.
      id = R.id.image_attachment;
      ImageView imageAttachment = ViewBindings.findChildViewById(rootView, id);
      if (imageAttachment == null) {
        break missingId;
      }

      id = R.id.layout_audio;
      LinearLayout layoutAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudio == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; ClassCastException results if the root is not
      // a LinearLayout.
      return new ItemChatMessageReceivedBinding((LinearLayout) rootView, imageAttachment,
          layoutAudio, textMessage, textTime);
    }
    // getResourceName turns the id left by the failed lookup into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
