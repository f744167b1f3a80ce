/*
 * Binds the activity_lost_found_chat layout: a CoordinatorLayout root with a message RecyclerView,
 * a text field and send button, a Studyroom_Loader progress view and an included toolbar. inflate
 * inflates the layout and calls bind. bind checks the five children in a fixed order, wraps the
 * toolbar in RowToolbarBinding, and passes everything to the private constructor.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.util.Studyroom_Loader;

public final class ActivityLostFoundChatBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton buttonSend;

  @NonNull
  public final EditText editMessage;

  @NonNull
  public final Studyroom_Loader progressBar;

  @NonNull
  public final RecyclerView recyclerMessages;

  /**
   * Holds the toolbar as a nested RowToolbarBinding, so its inner views are reached as
   * toolbarMain's fields.
   */
  @NonNull
  public final RowToolbarBinding toolbarMain;

  private ActivityLostFoundChatBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton buttonSend, @NonNull EditText editMessage,
      @NonNull Studyroom_Loader progressBar, @NonNull RecyclerView recyclerMessages,
      @NonNull RowToolbarBinding toolbarMain) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.editMessage = editMessage;
    this.progressBar = progressBar;
    this.recyclerMessages = recyclerMessages;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLostFoundChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLostFoundChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachment happens only on the next line, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_lost_found_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLostFoundChatBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is button_send, edit_message, progress_bar, recycler_messages, then
    // toolbar_main. The first ID that cannot be found is the one left in id and reported.
    missingId: {
      id = R.id.button_send;
      ImageButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.edit_message;
      EditText editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      Studyroom_Loader progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_messages;
      RecyclerView recyclerMessages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMessages == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      // Only checked for presence as a plain View; its typed binding is built by
      // RowToolbarBinding.bind.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      RowToolbarBinding binding_toolbarMain = RowToolbarBinding.bind(toolbarMain);

      // The cast requires the tree's root to be a CoordinatorLayout, else a ClassCastException is
      // thrown.
      return new ActivityLostFoundChatBinding((CoordinatorLayout) rootView, buttonSend, editMessage,
          progressBar, recyclerMessages, binding_toolbarMain);
    }
    // Runs only after a break; getResourceName turns the stored ID into the name shown in the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
