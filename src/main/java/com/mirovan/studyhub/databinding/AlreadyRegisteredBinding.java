/*
 * Gives typed access to the already_registered layout: a dismiss button, two plain View separators
 * and the title and message text views. Either inflate creates the tree and calls bind, or bind is
 * called on a tree that exists already. bind looks up five IDs in a fixed order and stops at the
 * first one it cannot find. Holding the binding keeps all five references, so code can set the
 * texts or a click handler on btnDismiss without repeated lookups.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class AlreadyRegisteredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDismiss;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView txtAlreadyMessage;

  @NonNull
  public final TextView txtAlreadyTitle;

  /**
   * Reached only from bind, so every field here is non-null when an instance exists.
   */
  private AlreadyRegisteredBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnDismiss, @NonNull View line, @NonNull View line2,
      @NonNull TextView txtAlreadyMessage, @NonNull TextView txtAlreadyTitle) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.line = line;
    this.line2 = line2;
    this.txtAlreadyMessage = txtAlreadyMessage;
    this.txtAlreadyTitle = txtAlreadyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlreadyRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for a detached view: there is no parent, so the root's own layout parameters are
    // not adjusted for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlreadyRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Attaching is done by
    // hand below, so the inflater still uses parent only to make layout parameters.
    View root = inflater.inflate(R.layout.already_registered, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this call has nothing to add the view to, so
      // callers pass both or neither.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlreadyRegisteredBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in field order: btnDismiss, line, line2, txtAlreadyMessage, txtAlreadyTitle.
    // For example, if line2 and txtAlreadyTitle are both absent, the break happens at line2 and
    // the error reports line2. The search stops there and txtAlreadyTitle is never looked up.
    missingId: {
      id = R.id.btnDismiss;
      AppCompatButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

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

      id = R.id.txtAlreadyMessage;
      TextView txtAlreadyMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtAlreadyMessage == null) {
        break missingId;
      }

      id = R.id.txtAlreadyTitle;
      TextView txtAlreadyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAlreadyTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new AlreadyRegisteredBinding((LinearLayout) rootView, btnDismiss, line, line2,
          txtAlreadyMessage, txtAlreadyTitle);
    }
    // id still holds the ID that failed, which getResourceName renders in package:id/name form for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
