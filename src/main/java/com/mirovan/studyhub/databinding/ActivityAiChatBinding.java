/*
 * Binds the AI chat screen's layout to typed fields, so callers can reach its views without
 * repeated lookups. Both inflate overloads build the view tree from R.layout.activity_ai_chat and
 * pass it to bind. bind finds each required child by ID, wraps the included toolbar in its own
 * RowToolbarBinding, and only then calls the private constructor. A binding therefore exists only
 * when every required view was found, so each public field stays non-null for its lifetime.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

/**
 * All fields are final and set once by the private constructor, and instances come only from bind,
 * either directly or through inflate.
 */
public final class ActivityAiChatBinding implements ViewBinding {
  /**
   * Top view of the layout; it must be a ConstraintLayout, or the unchecked cast in bind throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton attachDocumentButton;

  @NonNull
  public final ImageButton attachImageButton;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final TextView emptyStateDescription;

  @NonNull
  public final ImageView emptyStateImage;

  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final TextView emptyStateTitle;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final ImageButton sendMessageButton;

  /**
   * Holds a nested binding for the included toolbar rather than a plain view, so the toolbar's
   * children are reached through this object's own fields.
   */
  @NonNull
  public final RowToolbarBinding toolbarMain;

  private ActivityAiChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton attachDocumentButton, @NonNull ImageButton attachImageButton,
      @NonNull RecyclerView chatRecyclerView, @NonNull TextView emptyStateDescription,
      @NonNull ImageView emptyStateImage, @NonNull LinearLayout emptyStateLayout,
      @NonNull TextView emptyStateTitle, @NonNull LinearLayout inputLayout,
      @NonNull EditText messageInput, @NonNull ImageButton sendMessageButton,
      @NonNull RowToolbarBinding toolbarMain) {
    this.rootView = rootView;
    this.attachDocumentButton = attachDocumentButton;
    this.attachImageButton = attachImageButton;
    this.chatRecyclerView = chatRecyclerView;
    this.emptyStateDescription = emptyStateDescription;
    this.emptyStateImage = emptyStateImage;
    this.emptyStateLayout = emptyStateLayout;
    this.emptyStateTitle = emptyStateTitle;
    this.inputLayout = inputLayout;
    this.messageInput = messageInput;
    this.sendMessageButton = sendMessageButton;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance for the binding's whole life: either the view the inflate
    // methods created or the one passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes have no parent to resolve against and
    // the tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards with addView, so the returned root is the
    // inflated layout and not the parent. With attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_ai_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiChatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // id is assigned before every lookup, so after a break it still names the view that was not
      // found.
      id = R.id.attachDocumentButton;
      // findChildViewById searches the views beneath rootView, not rootView itself.
      ImageButton attachDocumentButton = ViewBindings.findChildViewById(rootView, id);
      if (attachDocumentButton == null) {
        break missingId;
      }

      id = R.id.attachImageButton;
      ImageButton attachImageButton = ViewBindings.findChildViewById(rootView, id);
      if (attachImageButton == null) {
        break missingId;
      }

      id = R.id.chatRecyclerView;
      RecyclerView chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyStateDescription;
      TextView emptyStateDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateDescription == null) {
        break missingId;
      }

      id = R.id.emptyStateImage;
      ImageView emptyStateImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateImage == null) {
        break missingId;
      }

      id = R.id.emptyStateLayout;
      LinearLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.emptyStateTitle;
      TextView emptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitle == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.messageInput;
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.sendMessageButton;
      ImageButton sendMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageButton == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // Only the include's root is found here; RowToolbarBinding.bind resolves the toolbar's inner
      // views.
      RowToolbarBinding binding_toolbarMain = RowToolbarBinding.bind(toolbarMain);

      // Reached only when all eleven lookups succeeded.
      return new ActivityAiChatBinding((ConstraintLayout) rootView, attachDocumentButton,
          attachImageButton, chatRecyclerView, emptyStateDescription, emptyStateImage,
          emptyStateLayout, emptyStateTitle, inputLayout, messageInput, sendMessageButton,
          binding_toolbarMain);
    }
    // getResourceName turns the numeric id into its package:type/entry form; for example, a
    // missing EditText gives a message ending in id/messageInput.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as NullPointerException at bind time rather than as a null
    // field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
