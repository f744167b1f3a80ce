/*
 * Binds dialog_learn_more, a LinearLayout-rooted layout, to six required children: three divider
 * views, two Buttons and a message TextView. Both inflate overloads finish in bind, which resolves
 * each id once in a fixed order. bind either returns an instance with all fields set or throws
 * naming the first missing id. Callers set the message and button handlers through the fields; the
 * dividers are exposed as plain Views.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class DialogLearnMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so any widget with this id satisfies bind. Only visibility and layout-level
   * properties are reachable without a cast.
   */
  @NonNull
  public final View bottomDivider;

  /**
   * android.widget.Button, not MaterialButton as in the credit dialogs. Code written against those
   * bindings cannot call MaterialButton methods here.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final View midDivider;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvMessage;

  private DialogLearnMoreBinding(@NonNull LinearLayout rootView, @NonNull View bottomDivider,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull View midDivider,
      @NonNull View topDivider, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.midDivider = midDivider;
    this.topDivider = topDivider;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and attaching with addView afterwards means parent only
    // contributes layout params. It must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_learn_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLearnMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Checks run bottomDivider, btnCancel, btnConfirm, midDivider, topDivider, tvMessage.
      // Because id is reset before each lookup, a missing divider is reported by its own name.
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.midDivider;
      View midDivider = ViewBindings.findChildViewById(rootView, id);
      if (midDivider == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogLearnMoreBinding((LinearLayout) rootView, bottomDivider, btnCancel,
          btnConfirm, midDivider, topDivider, tvMessage);
    }
    // Example: a layout without midDivider passes three checks, breaks with id equal to
    // R.id.midDivider, and the thrown message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
