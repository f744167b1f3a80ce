/*
 * Binds the bottom_sheet_studylist_options layout, a LinearLayout root with ten named descendants:
 * four AppCompatButtons, an ImageView, a plain View, two LinearLayouts and two TextViews. inflate
 * produces the tree and passes its root to bind, which finds every descendant by id and hands them
 * with the root to the private constructor. Any absent id stops binding with a
 * NullPointerException naming it, so no instance ever holds a null field. All fields refer into
 * the one tree that getRoot exposes.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class BottomSheetStudylistOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAddFiles;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnViewDetails;

  @NonNull
  public final AppCompatButton btnViewFiles;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already rejected a null for every
   * argument.
   */
  private BottomSheetStudylistOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAddFiles, @NonNull AppCompatButton btnDelete,
      @NonNull AppCompatButton btnViewDetails, @NonNull AppCompatButton btnViewFiles,
      @NonNull ImageView ivClose, @NonNull View line, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llClose, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddFiles = btnAddFiles;
    this.btnDelete = btnDelete;
    this.btnViewDetails = btnViewDetails;
    this.btnViewFiles = btnViewFiles;
    this.ivClose = ivClose;
    this.line = line;
    this.llBtn = llBtn;
    this.llClose = llClose;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetStudylistOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetStudylistOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind requires;
    // the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.bottom_sheet_studylist_options, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent or this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetStudylistOptionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The four buttons are looked up first, then ivClose, line, llBtn, llClose, tvMessage and
      // tvTitle. With llBtn and tvTitle both absent, id holds R.id.llBtn at the break, so that is
      // the id reported.
      id = R.id.btnAddFiles;
      AppCompatButton btnAddFiles = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFiles == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnViewDetails;
      AppCompatButton btnViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetails == null) {
        break missingId;
      }

      id = R.id.btnViewFiles;
      AppCompatButton btnViewFiles = ViewBindings.findChildViewById(rootView, id);
      if (btnViewFiles == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself, so this match for R.id.line comes from inside this layout's tree.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llClose;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout; this is checked only after
      // all ten lookups succeed.
      return new BottomSheetStudylistOptionsBinding((LinearLayout) rootView, btnAddFiles, btnDelete,
          btnViewDetails, btnViewFiles, ivClose, line, llBtn, llClose, tvMessage, tvTitle);
    }
    // Converts the first missing id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
