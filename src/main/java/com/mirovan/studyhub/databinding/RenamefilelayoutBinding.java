/*
 * Binds the renamefilelayout tree, a RelativeLayout root with two TextViews and an EditText.
 * Either inflate overload builds the tree and hands it to bind. bind looks up the three children
 * in order and constructs the binding only when all are present, otherwise it throws.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class RenamefilelayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final EditText renameTxt;

  /**
   * Private; bind is the only caller, so all three views are non-null.
   */
  private RenamefilelayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView okBtn, @NonNull EditText renameTxt) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.okBtn = okBtn;
    this.renameTxt = renameTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenamefilelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenamefilelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; any attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.renamefilelayout, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenamefilelayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // The first null lookup breaks out with id still set to that view. If ok_btn is absent,
    // cancel_btn has been found, rename_txt is never searched, and ok_btn is reported.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.rename_txt;
      EditText renameTxt = ViewBindings.findChildViewById(rootView, id);
      if (renameTxt == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the layout root is of another type.
      return new RenamefilelayoutBinding((RelativeLayout) rootView, cancelBtn, okBtn, renameTxt);
    }
    // The name comes from the id in use at the break, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
