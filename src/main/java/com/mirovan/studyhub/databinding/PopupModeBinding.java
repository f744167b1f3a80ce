/*
 * Wraps the popup_mode layout: bind looks up the single required TextView, mode_message, and
 * stores it beside the LinearLayout root.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class PopupModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView modeMessage;

  private PopupModeBinding(@NonNull LinearLayout rootView, @NonNull TextView modeMessage) {
    this.rootView = rootView;
    this.modeMessage = modeMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; when attachToParent is true it is added below
    // and must be non-null.
    View root = inflater.inflate(R.layout.popup_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupModeBinding bind(@NonNull View rootView) {
    int id = R.id.mode_message;
    TextView modeMessage = ViewBindings.findChildViewById(rootView, id);
    // If the layout has no mode_message, bind throws a NullPointerException naming the id's
    // resource, so a binding never holds a null modeMessage.
    if (modeMessage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast after the lookup, so a root that is not a LinearLayout throws
    // ClassCastException only once mode_message has been found.
    return new PopupModeBinding((LinearLayout) rootView, modeMessage);
  }
}
