/*
 * Holds the views of one chat list row: an avatar, the contact name, the last message, its time
 * and an unread count. inflate builds the view tree and passes it to bind. bind resolves the five
 * children by id in order and throws on the first one missing, so a successfully built holder has
 * every field non-null. The root layout is kept privately and exposed through getRoot.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the circular image view class from the imported library; if the view found under this
   * id has another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final TextView textLastMessage;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textUnreadCount;

  private ItemChatBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imageAvatar,
      @NonNull TextView textLastMessage, @NonNull TextView textName, @NonNull TextView textTime,
      @NonNull TextView textUnreadCount) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.textLastMessage = textLastMessage;
    this.textName = textName;
    this.textTime = textTime;
    this.textUnreadCount = textUnreadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params only; the addView below attaches it, so the
    // returned view stays the row itself.
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // The lookup order matches the field order, which decides which id is reported when several
    // children are absent.
    missingId: {
      id = R.id.imageAvatar;
      CircleImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.textLastMessage;
      TextView textLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (textLastMessage == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textUnreadCount;
      TextView textUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (textUnreadCount == null) {
        break missingId;
      }

      // The root cast happens last, after all children were confirmed.
      return new ItemChatBinding((LinearLayout) rootView, imageAvatar, textLastMessage, textName,
          textTime, textUnreadCount);
    }
    // The message carries the package-qualified resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
