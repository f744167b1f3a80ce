/*
 * Gives typed access to the views of the conversation list screen, whose root is a FrameLayout.
 * inflate builds the activity_conversation_list tree and hands it to bind. bind resolves six child
 * views by ID, plus one included toolbar that it wraps in its own RowToolbarBinding. The first
 * missing view stops bind with an exception, so an instance always has every field set.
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

public final class ActivityConversationListBinding implements ViewBinding {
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
   * Holds a nested binding rather than a view. Reach the toolbar's own views through it, and its
   * root view through its getRoot.
   */
  @NonNull
  public final RowToolbarBinding toolbarMain;

  /**
   * Private; bind calls it only once every lookup, including the toolbar, has produced a value.
   */
  private ActivityConversationListBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton btnNewGroup, @NonNull TextView chatCount,
      @NonNull RecyclerView conversationRecyclerView, @NonNull LinearLayout emptyStateLayout,
      @NonNull LinearLayout scanSection, @NonNull EditText searchChats,
      @NonNull RowToolbarBinding toolbarMain) {
    this.rootView = rootView;
    this.btnNewGroup = btnNewGroup;
    this.chatCount = chatCount;
    this.conversationRecyclerView = conversationRecyclerView;
    this.emptyStateLayout = emptyStateLayout;
    this.scanSection = scanSection;
    this.searchChats = searchChats;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params, but attaching is deferred so it can be done by
    // addView below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and id is set before each one, so a break leaves id naming the
    // first absent view.
    missingId: {
      // Field names are the camel-case form of snake-case IDs, here btn_new_group becoming
      // btnNewGroup.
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

      id = R.id.toolbar_main;
      // Fetched as a plain View because it is the root of an included layout. Its typed children
      // are resolved by the nested bind call that follows.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // Runs only after toolbar_main was found. Any failure inside this nested bind comes from
      // RowToolbarBinding rather than from the missing-ID branch below.
      RowToolbarBinding binding_toolbarMain = RowToolbarBinding.bind(toolbarMain);

      // The FrameLayout cast comes last, so a root of another type throws ClassCastException only
      // after all lookups succeed.
      return new ActivityConversationListBinding((FrameLayout) rootView, btnNewGroup, chatCount,
          conversationRecyclerView, emptyStateLayout, scanSection, searchChats,
          binding_toolbarMain);
    }
    // For example, an absent search_chats view gives the message "Missing required view with ID:
    // com.mirovan.studyhub:id/search_chats".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
