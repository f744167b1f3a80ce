/*
 * Exposes the views of the fragment_report layout as typed fields: a send button, a text input
 * with its container, three radio buttons with their group, a logo, title and description text,
 * and one plain view. Callers inflate through either inflate overload, or pass an existing view to
 * bind, and every path reaches bind. bind looks up each id in a fixed order and builds the binding
 * only when all are present. Otherwise it throws a NullPointerException naming the first missing
 * id. Fields use camelCase, while the ids they come from use underscores, for example
 * editText_report_fragment.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.mirovan.studyhub.R;

public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSendReportFragment;

  @NonNull
  public final TextInputEditText editTextReportFragment;

  @NonNull
  public final ImageView imageViewLogoReportFragment;

  @NonNull
  public final RadioButton radioButtonOneReportFragment;

  @NonNull
  public final RadioButton radioButtonThreeReportFragment;

  @NonNull
  public final RadioButton radioButtonTwoReportFragment;

  @NonNull
  public final RadioGroup radioGroupReportFragment;

  @NonNull
  public final TextInputLayout textInputReportFragment;

  @NonNull
  public final MaterialTextView textViewDesReportFragment;

  @NonNull
  public final MaterialTextView textViewTitleReportFragment;

  /**
   * Typed as plain View, so whatever kind of view carries view_option_report_fragment in the
   * layout is accepted without a type check.
   */
  @NonNull
  public final View viewOptionReportFragment;

  /**
   * The three RadioButton parameters share a type and sit in the order one, three, two. Keeping
   * bind's call in exactly this order is what puts each button in the field of the matching name.
   */
  private FragmentReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSendReportFragment,
      @NonNull TextInputEditText editTextReportFragment,
      @NonNull ImageView imageViewLogoReportFragment,
      @NonNull RadioButton radioButtonOneReportFragment,
      @NonNull RadioButton radioButtonThreeReportFragment,
      @NonNull RadioButton radioButtonTwoReportFragment,
      @NonNull RadioGroup radioGroupReportFragment,
      @NonNull TextInputLayout textInputReportFragment,
      @NonNull MaterialTextView textViewDesReportFragment,
      @NonNull MaterialTextView textViewTitleReportFragment, @NonNull View viewOptionReportFragment) {
    this.rootView = rootView;
    this.buttonSendReportFragment = buttonSendReportFragment;
    this.editTextReportFragment = editTextReportFragment;
    this.imageViewLogoReportFragment = imageViewLogoReportFragment;
    this.radioButtonOneReportFragment = radioButtonOneReportFragment;
    this.radioButtonThreeReportFragment = radioButtonThreeReportFragment;
    this.radioButtonTwoReportFragment = radioButtonTwoReportFragment;
    this.radioGroupReportFragment = radioGroupReportFragment;
    this.textInputReportFragment = textInputReportFragment;
    this.textViewDesReportFragment = textViewDesReportFragment;
    this.textViewTitleReportFragment = textViewTitleReportFragment;
    this.viewOptionReportFragment = viewOptionReportFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root. That root is
    // added to parent manually below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only when every id below is found under rootView and rootView is a ConstraintLayout.
   * A view that has the right id but the wrong type throws ClassCastException at its typed
   * assignment.
   */
  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing one.
    int id;
    missingId: {
      id = R.id.button_send_report_fragment;
      MaterialButton buttonSendReportFragment = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendReportFragment == null) {
        break missingId;
      }

      id = R.id.editText_report_fragment;
      TextInputEditText editTextReportFragment = ViewBindings.findChildViewById(rootView, id);
      if (editTextReportFragment == null) {
        break missingId;
      }

      id = R.id.imageView_logo_report_fragment;
      ImageView imageViewLogoReportFragment = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogoReportFragment == null) {
        break missingId;
      }

      // The radio buttons are checked in the order one, three, two. So when more than one of them
      // is absent, the id reported is the first in that order.
      id = R.id.radioButton_one_report_fragment;
      RadioButton radioButtonOneReportFragment = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonOneReportFragment == null) {
        break missingId;
      }

      id = R.id.radioButton_three_report_fragment;
      RadioButton radioButtonThreeReportFragment = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonThreeReportFragment == null) {
        break missingId;
      }

      id = R.id.radioButton_two_report_fragment;
      RadioButton radioButtonTwoReportFragment = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTwoReportFragment == null) {
        break missingId;
      }

      id = R.id.radioGroup_report_fragment;
      RadioGroup radioGroupReportFragment = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupReportFragment == null) {
        break missingId;
      }

      id = R.id.textInput_report_fragment;
      TextInputLayout textInputReportFragment = ViewBindings.findChildViewById(rootView, id);
      if (textInputReportFragment == null) {
        break missingId;
      }

      id = R.id.textView_des_report_fragment;
      MaterialTextView textViewDesReportFragment = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesReportFragment == null) {
        break missingId;
      }

      id = R.id.textView_title_report_fragment;
      MaterialTextView textViewTitleReportFragment = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleReportFragment == null) {
        break missingId;
      }

      id = R.id.view_option_report_fragment;
      // Because the target type is View, this lookup can fail only by finding nothing, never by a
      // type mismatch.
      View viewOptionReportFragment = ViewBindings.findChildViewById(rootView, id);
      if (viewOptionReportFragment == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentReportBinding((ConstraintLayout) rootView, buttonSendReportFragment,
          editTextReportFragment, imageViewLogoReportFragment, radioButtonOneReportFragment,
          radioButtonThreeReportFragment, radioButtonTwoReportFragment, radioGroupReportFragment,
          textInputReportFragment, textViewDesReportFragment, textViewTitleReportFragment,
          viewOptionReportFragment);
    }
    // The name is in package:type/entry form, so a missing send button yields a message ending in
    // :id/button_send_report_fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
