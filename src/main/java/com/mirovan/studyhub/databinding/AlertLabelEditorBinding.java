/*
 * Wraps the alert_label_editor layout so callers get its text input layout and label field as
 * typed fields instead of looking them up one by one. The inflate methods build the view tree and
 * pass its root to bind. Callers who already hold an inflated tree call bind directly. bind checks
 * that both required views are present before it builds the object, and getRoot returns the
 * LinearLayout at the top of the tree.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.mirovan.studyhub.R;

public final class AlertLabelEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout etPasswordLayout;

  @NonNull
  public final EditText labelField;

  /**
   * Private, so the only way to get an instance is through bind, after every required view has
   * been found.
   */
  private AlertLabelEditorBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout etPasswordLayout, @NonNull EditText labelField) {
    this.rootView = rootView;
    this.etPasswordLayout = etPasswordLayout;
    this.labelField = labelField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertLabelEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertLabelEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false lets the inflater build layout parameters from
    // parent. Whether the view is added to parent is decided by the step below.
    View root = inflater.inflate(R.layout.alert_label_editor, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent has to be given, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertLabelEditorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the view that was
    // missing. etPasswordLayout is checked before labelField, so if both are absent the message
    // reports etPasswordLayout.
    missingId: {
      id = R.id.etPasswordLayout;
      TextInputLayout etPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordLayout == null) {
        break missingId;
      }

      id = R.id.label_field;
      EditText labelField = ViewBindings.findChildViewById(rootView, id);
      if (labelField == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type ends in
      // ClassCastException.
      return new AlertLabelEditorBinding((LinearLayout) rootView, etPasswordLayout, labelField);
    }
    // Only reached through a break. getResourceName turns the int ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
