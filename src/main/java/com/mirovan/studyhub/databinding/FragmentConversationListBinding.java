/*
 * Binds the fragment_conversation_list layout, whose root is a FrameLayout, to typed references to
 * six of its children. These are a FloatingActionButton, a TextView, a RecyclerView, two
 * LinearLayouts and an EditText. inflate produces the view tree and delegates to bind. bind
 * resolves every id in turn and constructs the binding only once all six are found; otherwise it
 * throws, naming the first missing id. Fields are final, so the references stay fixed for the life
 * of the binding.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mirovan.studyhub.R;

public final class FragmentConversationListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton btnNewGroup;

  @NonNull
  public final TextView chatCount;

  @NonNull
  public final RecyclerView conversationRecyclerView;

  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final LinearLayout scanSection;

  @NonNull
  public final EditText searchChats;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found in the
   * layout.
   */
  private FragmentConversationListBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton btnNewGroup, @NonNull TextView chatCount,
      @NonNull RecyclerView conversationRecyclerView, @NonNull LinearLayout emptyStateLayout,
      @NonNull LinearLayout scanSection, @NonNull EditText searchChats) {
    this.rootView = rootView;
    this.btnNewGroup = btnNewGroup;
    this.chatCount = chatCount;
    this.conversationRecyclerView = conversationRecyclerView;
    this.emptyStateLayout = emptyStateLayout;
    this.scanSection = scanSection;
    this.searchChats = searchChats;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so its layout params apply, but attaching is done separately
    // below and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // Several ids here are snake_case (btn_new_group, chat_count, scan_section, search_chats)
      // while the fields are camelCase, so renaming an id in the layout means changing the R.id
      // reference in bind, not the field name.
      id = R.id.btn_new_group;
      FloatingActionButton btnNewGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnNewGroup == null) {
        break missingId;
      }

      id = R.id.chat_count;
      TextView chatCount = ViewBindings.findChildViewById(rootView, id);
      if (chatCount == null) {
        break missingId;
      }

      id = R.id.conversationRecyclerView;
      RecyclerView conversationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (conversationRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyStateLayout;
      LinearLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.scan_section;
      LinearLayout scanSection = ViewBindings.findChildViewById(rootView, id);
      if (scanSection == null) {
        break missingId;
      }

      id = R.id.search_chats;
      EditText searchChats = ViewBindings.findChildViewById(rootView, id);
      if (searchChats == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; a different root type throws
      // ClassCastException here even though every child was found.
      return new FragmentConversationListBinding((FrameLayout) rootView, btnNewGroup, chatCount,
          conversationRecyclerView, emptyStateLayout, scanSection, searchChats);
    }
    // Reached only through a break, when id still holds the lookup that returned null; the
    // resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
