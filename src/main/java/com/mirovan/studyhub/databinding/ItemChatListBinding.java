/*
 * Gives typed access to the item_chat_list layout: a MaterialCardView root with eight named
 * children, two of them ShapeableImageViews. Either inflate overload builds the tree and passes
 * the root to bind, which looks up each child in a fixed order. bind builds the binding only when
 * every lookup succeeds, and otherwise throws with the first missing id. Callers can also call
 * bind on a view already inflated from this layout.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.mirovan.studyhub.R;

public final class ItemChatListBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView so callers get the card API from getRoot without casting.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView badgeUnread;

  /**
   * Declared as ShapeableImageView, not plain ImageView, so its shape settings are reachable
   * directly; the layout must use that class for this id.
   */
  @NonNull
  public final ShapeableImageView imageAvatar;

  @NonNull
  public final ImageView imageBlocked;

  /**
   * Also a ShapeableImageView, for the same reason as imageAvatar.
   */
  @NonNull
  public final ShapeableImageView imageItem;

  @NonNull
  public final TextView textItemName;

  @NonNull
  public final TextView textLastMessage;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textUserName;

  /**
   * Private; reached only from bind, with every view already confirmed non-null.
   */
  private ItemChatListBinding(@NonNull MaterialCardView rootView, @NonNull TextView badgeUnread,
      @NonNull ShapeableImageView imageAvatar, @NonNull ImageView imageBlocked,
      @NonNull ShapeableImageView imageItem, @NonNull TextView textItemName,
      @NonNull TextView textLastMessage, @NonNull TextView textTime,
      @NonNull TextView textUserName) {
    this.rootView = rootView;
    this.badgeUnread = badgeUnread;
    this.imageAvatar = imageAvatar;
    this.imageBlocked = imageBlocked;
    this.imageItem = imageItem;
    this.textItemName = textItemName;
    this.textLastMessage = textLastMessage;
    this.textTime = textTime;
    this.textUserName = textUserName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and false.
   */
  @NonNull
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so the parent's layout params are applied;
   * attachToParent true requires a non-null parent because addView is called on it.
   */
  @NonNull
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id below is looked up under rootView in turn; the first null breaks out with id still set
   * to that child's id.
   */
  @NonNull
  public static ItemChatListBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // Checked first, so if the layout lacks both badge_unread and text_time, the error names
      // badge_unread.
      id = R.id.badge_unread;
      TextView badgeUnread = ViewBindings.findChildViewById(rootView, id);
      if (badgeUnread == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      // findChildViewById returns the view typed as the declared local, so a different class under
      // this id fails at this assignment with ClassCastException.
      ShapeableImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_blocked;
      ImageView imageBlocked = ViewBindings.findChildViewById(rootView, id);
      if (imageBlocked == null) {
        break missingId;
      }

      id = R.id.image_item;
      ShapeableImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.text_item_name;
      TextView textItemName = ViewBindings.findChildViewById(rootView, id);
      if (textItemName == null) {
        break missingId;
      }

      id = R.id.text_last_message;
      TextView textLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (textLastMessage == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast requires a MaterialCardView
      // root.
      return new ItemChatListBinding((MaterialCardView) rootView, badgeUnread, imageAvatar,
          imageBlocked, imageItem, textItemName, textLastMessage, textTime, textUserName);
    }
    // getResourceName gives the id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
