/*
 * Gives typed access to the item_chat_message layout: a FrameLayout root with fourteen named
 * children, including two CardViews, two LinearLayouts and several icons. Both inflate overloads
 * create the tree and hand the root to bind. bind checks every id in a fixed order and builds the
 * binding only if none is missing. Otherwise it throws naming the first absent id. The fields are
 * final, so a binding stays tied to the view tree it was built from.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ItemChatMessageBinding implements ViewBinding {
  /**
   * The layout's root; bind casts to FrameLayout, so the layout must use that type at its top.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView attachmentFileNameTextView;

  @NonNull
  public final ImageView attachmentImageView;

  @NonNull
  public final ImageView copyIcon;

  /**
   * Typed as CardView, so the layout must declare this id with that class or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CardView imageCardView;

  /**
   * Also a CardView, with the same type requirement as imageCardView.
   */
  @NonNull
  public final CardView messageCardView;

  @NonNull
  public final LinearLayout messageMetaLayout;

  @NonNull
  public final ImageView messageStatusIcon;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final LinearLayout pdfAttachmentLayout;

  @NonNull
  public final TextView senderTextView;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView thumbDown;

  @NonNull
  public final ImageView thumbUp;

  @NonNull
  public final TextView timestampTextView;

  /**
   * Private; bind is the only caller and passes fourteen views it has already found.
   */
  private ItemChatMessageBinding(@NonNull FrameLayout rootView,
      @NonNull TextView attachmentFileNameTextView, @NonNull ImageView attachmentImageView,
      @NonNull ImageView copyIcon, @NonNull CardView imageCardView, @NonNull CardView messageCardView,
      @NonNull LinearLayout messageMetaLayout, @NonNull ImageView messageStatusIcon,
      @NonNull TextView messageTextView, @NonNull LinearLayout pdfAttachmentLayout,
      @NonNull TextView senderTextView, @NonNull ImageView shareIcon, @NonNull ImageView thumbDown,
      @NonNull ImageView thumbUp, @NonNull TextView timestampTextView) {
    this.rootView = rootView;
    this.attachmentFileNameTextView = attachmentFileNameTextView;
    this.attachmentImageView = attachmentImageView;
    this.copyIcon = copyIcon;
    this.imageCardView = imageCardView;
    this.messageCardView = messageCardView;
    this.messageMetaLayout = messageMetaLayout;
    this.messageStatusIcon = messageStatusIcon;
    this.messageTextView = messageTextView;
    this.pdfAttachmentLayout = pdfAttachmentLayout;
    this.senderTextView = senderTextView;
    this.shareIcon = shareIcon;
    this.thumbDown = thumbDown;
    this.thumbUp = thumbUp;
    this.timestampTextView = timestampTextView;
  }

  /**
   * Narrowed to FrameLayout so callers get that type without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params are applied and nothing is attached.
   */
  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is kept out of the inflater call and done here afterward; attachToParent true needs
   * a non-null parent since addView is called on it.
   */
  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child under rootView in the listed order and leaves at the first miss, so later
   * ids are not checked once one is absent.
   */
  @NonNull
  public static ItemChatMessageBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // First in order: if this and timestampTextView are both absent, the error names
      // attachmentFileNameTextView.
      id = R.id.attachmentFileNameTextView;
      TextView attachmentFileNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentFileNameTextView == null) {
        break missingId;
      }

      id = R.id.attachmentImageView;
      ImageView attachmentImageView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentImageView == null) {
        break missingId;
      }

      id = R.id.copyIcon;
      ImageView copyIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyIcon == null) {
        break missingId;
      }

      id = R.id.imageCardView;
      // The result is assigned to a CardView local, so a view of another class under this id
      // throws ClassCastException here, not the missing-view error.
      CardView imageCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      id = R.id.messageCardView;
      CardView messageCardView = ViewBindings.findChildViewById(rootView, id);
      if (messageCardView == null) {
        break missingId;
      }

      id = R.id.messageMetaLayout;
      LinearLayout messageMetaLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageMetaLayout == null) {
        break missingId;
      }

      id = R.id.messageStatusIcon;
      ImageView messageStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusIcon == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.pdfAttachmentLayout;
      LinearLayout pdfAttachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (pdfAttachmentLayout == null) {
        break missingId;
      }

      id = R.id.senderTextView;
      TextView senderTextView = ViewBindings.findChildViewById(rootView, id);
      if (senderTextView == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      // This id is written with an underscore, unlike most ids here, while the field is thumbDown;
      // the lookup uses the id as written.
      id = R.id.thumb_down;
      ImageView thumbDown = ViewBindings.findChildViewById(rootView, id);
      if (thumbDown == null) {
        break missingId;
      }

      // thumb_up is looked up after thumb_down, so if both are missing only thumb_down is
      // reported.
      id = R.id.thumb_up;
      ImageView thumbUp = ViewBindings.findChildViewById(rootView, id);
      if (thumbUp == null) {
        break missingId;
      }

      id = R.id.timestampTextView;
      TextView timestampTextView = ViewBindings.findChildViewById(rootView, id);
      if (timestampTextView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast requires a FrameLayout root.
      return new ItemChatMessageBinding((FrameLayout) rootView, attachmentFileNameTextView,
          attachmentImageView, copyIcon, imageCardView, messageCardView, messageMetaLayout,
          messageStatusIcon, messageTextView, pdfAttachmentLayout, senderTextView, shareIcon,
          thumbDown, thumbUp, timestampTextView);
    }
    // id still holds the failing lookup's id; getResourceName renders it readably for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind from ever returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
