/*
 * Gives typed access to the item_chat_message_sent layout: a LinearLayout root with five named
 * children. inflate creates the tree and hands its root to bind. bind checks each id in a fixed
 * order and builds the instance only when all are found. It has the four children of the
 * received-message binding plus image_read_status, so a received layout passed here fails at that
 * lookup.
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

public final class ItemChatMessageSentBinding implements ViewBinding {
  /**
   * bind casts to LinearLayout, so the layout's root must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAttachment;

  /**
   * The one child this binding has beyond the received-message binding; bind requires it.
   */
  @NonNull
  public final ImageView imageReadStatus;

  @NonNull
  public final LinearLayout layoutAudio;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTime;

  /**
   * Private; bind is its only caller and supplies five views already found.
   */
  private ItemChatMessageSentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageAttachment, @NonNull ImageView imageReadStatus,
      @NonNull LinearLayout layoutAudio, @NonNull TextView textMessage, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.imageAttachment = imageAttachment;
    this.imageReadStatus = imageReadStatus;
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
   * Inflates with no parent, so no container layout params apply and the root stays detached.
   */
  @NonNull
  public static ItemChatMessageSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done after inflating rather than by the inflater; attachToParent true needs a
   * non-null parent because addView is called on it.
   */
  @NonNull
  public static ItemChatMessageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_message_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup runs under rootView in the listed order; the first null leaves the block with id
   * set to that child.
   */
  @NonNull
  public static ItemChatMessageSentBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.image_attachment;
      ImageView imageAttachment = ViewBindings.findChildViewById(rootView, id);
      if (imageAttachment == null) {
        break missingId;
      }

      // Checked second: a view holding the received layout passes image_attachment, then stops
      // here, and the error names image_read_status.
      id = R.id.image_read_status;
      ImageView imageReadStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageReadStatus == null) {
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

      // Reached only when all five children were found; the cast throws ClassCastException for a
      // root that is not a LinearLayout.
      return new ItemChatMessageSentBinding((LinearLayout) rootView, imageAttachment,
          imageReadStatus, layoutAudio, textMessage, textTime);
    }
    // getResourceName renders the failing id readably, and the exception keeps bind from returning
    // a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
