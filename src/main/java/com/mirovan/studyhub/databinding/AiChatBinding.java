/*
 * Binds the ai_chat layout, a ConstraintLayout root with three LinearLayout sections: header,
 * input and message containers. inflate turns the resource into a view tree and returns bind's
 * result. bind finds the three sections in that order and builds the instance only when all are
 * present; otherwise it throws NullPointerException with the missing ID's resource name.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

/**
 * A view binding implementation for {@link com.mirovan.studyhub.R.layout.ai_chat ai_chat}.
 **/
public final class AiChatBinding implements ViewBinding {
  /**
   * Cast from the bound view without a check, so a root of another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The reference to the field declared in the layout file {@code ai_chat.xml}
   */
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final LinearLayout messageContainer;

  private AiChatBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout headerLayout,
      @NonNull LinearLayout inputContainer, @NonNull LinearLayout messageContainer) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.inputContainer = inputContainer;
    this.messageContainer = messageContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation keeps the layout root as the value passed to bind.
    View root = inflater.inflate(R.layout.ai_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiChatBinding bind(@NonNull View rootView) {
    int id;
    // If header_layout is present but input_container is not, id still holds input_container at
    // the break, so the message names it and message_container is never searched.
    missingId: {
      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.input_container;
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.message_container;
      LinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      // Constructed from the same references the lookups returned; the constructor only assigns
      // them to fields.
      return new AiChatBinding((ConstraintLayout) rootView, headerLayout, inputContainer,
          messageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
