/*
 * Gives typed access to the item_chat_image_question layout: its root LinearLayout and a single
 * image child. inflate builds the tree and hands it to bind, which requires that one id to be
 * present.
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

public final class ItemChatImageQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView questionImageItem;

  private ItemChatImageQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView questionImageItem) {
    this.rootView = rootView;
    this.questionImageItem = questionImageItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatImageQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatImageQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_chat_image_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatImageQuestionBinding bind(@NonNull View rootView) {
    // With one lookup there is nothing to skip, so a miss throws at once, naming
    // question_image_item through getResourceName.
    int id = R.id.question_image_item;
    ImageView questionImageItem = ViewBindings.findChildViewById(rootView, id);
    if (questionImageItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Cast to LinearLayout, so the layout's root must be that type or ClassCastException is
    // thrown.
    return new ItemChatImageQuestionBinding((LinearLayout) rootView, questionImageItem);
  }
}
