/*
 * Binds the scan-history screen: a conversation list, a count TextView, a search field, an
 * empty-state panel, a scan section and an included toolbar. bind looks each one up under the root
 * in declaration order, wraps the toolbar in RowToolbarBinding, and builds the binding only if all
 * six are found. The inflate overloads produce the tree from R.layout.activity_ai_scan_history and
 * always route through bind, so a binding never holds a missing view.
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

import com.mirovan.studyhub.R;

public final class ActivityAiScanHistoryBinding implements ViewBinding {
  /**
   * The root must be a FrameLayout, because bind casts to it without a check.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView chatCount;

  @NonNull
  public final RecyclerView conversationRecyclerView;

  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final LinearLayout scanSection;

  @NonNull
  public final EditText searchUser;

  /**
   * Nested binding for the included toolbar layout; its inner views come from RowToolbarBinding.
   */
  @NonNull
  public final RowToolbarBinding toolbarMain;

  private ActivityAiScanHistoryBinding(@NonNull FrameLayout rootView, @NonNull TextView chatCount,
      @NonNull RecyclerView conversationRecyclerView, @NonNull LinearLayout emptyStateLayout,
      @NonNull LinearLayout scanSection, @NonNull EditText searchUser,
      @NonNull RowToolbarBinding toolbarMain) {
    this.rootView = rootView;
    this.chatCount = chatCount;
    this.conversationRecyclerView = conversationRecyclerView;
    this.emptyStateLayout = emptyStateLayout;
    this.scanSection = scanSection;
    this.searchUser = searchUser;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiScanHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiScanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching, which would make it return the parent. Any
    // attachment is done by addView below, so the returned root is always the inflated layout.
    View root = inflater.inflate(R.layout.activity_ai_scan_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiScanHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so the code after the block reports the right
      // view.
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

      id = R.id.search_user;
      EditText searchUser = ViewBindings.findChildViewById(rootView, id);
      if (searchUser == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      // Looks up the include's root by the include's id, toolbar_main.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      RowToolbarBinding binding_toolbarMain = RowToolbarBinding.bind(toolbarMain);

      // Built only after all six lookups passed.
      return new ActivityAiScanHistoryBinding((FrameLayout) rootView, chatCount,
          conversationRecyclerView, emptyStateLayout, scanSection, searchUser, binding_toolbarMain);
    }
    // For example, if search_user is absent, the message ends with id/search_user.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
