/*
 * Gives typed access to the views of the bottom_sheet_more_options layout: a title, a close icon,
 * a close row, a plain View under R.id.line and four option texts for cancel, sign-out, study-list
 * info and public lists. The inflate methods build the tree and pass its root to bind. bind
 * resolves eight ids in turn and returns a binding only when all exist, otherwise throwing with
 * the first missing name.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class BottomSheetMoreOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as plain View, so any widget class can carry R.id.line without breaking bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final TextView optionCancel;

  @NonNull
  public final TextView optionSignOut;

  @NonNull
  public final TextView optionStudyListInfo;

  @NonNull
  public final TextView optionViewPublicLists;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance passes through bind and holds eight non-null views plus the root.
   */
  private BottomSheetMoreOptionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull View line, @NonNull LinearLayout llClose, @NonNull TextView optionCancel,
      @NonNull TextView optionSignOut, @NonNull TextView optionStudyListInfo,
      @NonNull TextView optionViewPublicLists, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.line = line;
    this.llClose = llClose;
    this.optionCancel = optionCancel;
    this.optionSignOut = optionSignOut;
    this.optionStudyListInfo = optionStudyListInfo;
    this.optionViewPublicLists = optionViewPublicLists;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so layout params on the root tag are dropped until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself, so root is the layout's own LinearLayout, as bind
    // requires; the parent only contributes layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_more_options, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run ivClose, line, llClose, the four options, then tvTitle; with only option_sign_out
   * and tvTitle missing, bind stops at option_sign_out after four successes.
   */
  @NonNull
  public static BottomSheetMoreOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llClose;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.option_cancel;
      TextView optionCancel = ViewBindings.findChildViewById(rootView, id);
      if (optionCancel == null) {
        break missingId;
      }

      id = R.id.option_sign_out;
      TextView optionSignOut = ViewBindings.findChildViewById(rootView, id);
      if (optionSignOut == null) {
        break missingId;
      }

      id = R.id.option_study_list_info;
      TextView optionStudyListInfo = ViewBindings.findChildViewById(rootView, id);
      if (optionStudyListInfo == null) {
        break missingId;
      }

      id = R.id.option_view_public_lists;
      TextView optionViewPublicLists = ViewBindings.findChildViewById(rootView, id);
      if (optionViewPublicLists == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts to LinearLayout, so a root of any other type ends in ClassCastException instead of
      // the missing-id message.
      return new BottomSheetMoreOptionsBinding((LinearLayout) rootView, ivClose, line, llClose,
          optionCancel, optionSignOut, optionStudyListInfo, optionViewPublicLists, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
