/*
 * Wraps the bottom_sheet_app_info layout in a binding with nine typed views: two buttons, a close
 * icon, two plain View lines, two inner LinearLayouts, and a title and a message text view.
 * inflate creates the tree and passes it to bind. bind looks up every ID in turn and throws on the
 * first gap. The result gives callers direct references to set the texts and handle taps on btnOk,
 * btnExploreStudyVox and the close area, with getRoot returning the outer LinearLayout.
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

public final class BottomSheetAppInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnExploreStudyVox;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * All nine child references are set once here and never change, because every field is final.
   */
  private BottomSheetAppInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnExploreStudyVox, @NonNull AppCompatButton btnOk,
      @NonNull ImageView ivClose, @NonNull View line, @NonNull View line2,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llClose, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnExploreStudyVox = btnExploreStudyVox;
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.line = line;
    this.line2 = line2;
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
  public static BottomSheetAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree whose root has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters, and whether the view is added to parent is
    // handled just below.
    View root = inflater.inflate(R.layout.bottom_sheet_app_info, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAppInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine lookups run in the order btnExploreStudyVox, btnOk, ivClose, line, line2, llBtn,
    // llClose, tvMessage, tvTitle. Only the first gap is reported: if ivClose and tvTitle were
    // both absent, the error would name ivClose, and tvTitle would not be searched.
    missingId: {
      id = R.id.btnExploreStudyVox;
      AppCompatButton btnExploreStudyVox = ViewBindings.findChildViewById(rootView, id);
      if (btnExploreStudyVox == null) {
        break missingId;
      }

      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // line and line2 are kept as plain View, so only View methods such as visibility or
      // background are available on them.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // llBtn and llClose are themselves LinearLayouts inside the root, and each has to carry its
      // own ID for this lookup to find it.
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

      // The outer root must be a LinearLayout, separate from the inner llBtn and llClose, or this
      // cast fails.
      return new BottomSheetAppInfoBinding((LinearLayout) rootView, btnExploreStudyVox, btnOk,
          ivClose, line, line2, llBtn, llClose, tvMessage, tvTitle);
    }
    // The reported name is the ID at the break, e.g. com.mirovan.studyhub:id/llClose when
    // that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
