/*
 * Gives typed access to the item_chat_image layout, whose root is a CardView holding two named
 * children. The inflate overloads build the tree and defer to bind, which checks both ids in order
 * and throws naming the first one it cannot find.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ItemChatImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView askAgainButton;

  @NonNull
  public final ImageView questionImage;

  /**
   * Private; bind is its only caller and supplies views it has already found.
   */
  private ItemChatImageBinding(@NonNull CardView rootView, @NonNull TextView askAgainButton,
      @NonNull ImageView questionImage) {
    this.rootView = rootView;
    this.askAgainButton = askAgainButton;
    this.questionImage = questionImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so parent's layout params are still applied;
   * attachToParent true requires a non-null parent because addView is called on it.
   */
  @NonNull
  public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatImageBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // Checked first, so if both children are missing the error names ask_again_button and
      // question_image is never looked up.
      id = R.id.ask_again_button;
      TextView askAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (askAgainButton == null) {
        break missingId;
      }

      id = R.id.question_image;
      ImageView questionImage = ViewBindings.findChildViewById(rootView, id);
      if (questionImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException here.
      return new ItemChatImageBinding((CardView) rootView, askAgainButton, questionImage);
    }
    // id still holds whichever lookup failed, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
