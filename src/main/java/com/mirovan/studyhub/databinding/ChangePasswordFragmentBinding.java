/*
 * Binds the change_password_fragment layout: three TextInputLayout fields, three TextInputEditText
 * fields, a MaterialButton, a CircleImageView, a MaterialTextView, an inner ConstraintLayout and a
 * plain View, all held next to the ConstraintLayout root. Either inflate overload leads into bind.
 * bind looks up the eleven views in a fixed order and either returns a binding with every field
 * set or throws at the first view it cannot find.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChangePasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonEditCpFragment;

  /**
   * This view is found below the root by id, so it is a different view from rootView, because the
   * lookup does not match the root itself.
   */
  @NonNull
  public final ConstraintLayout conMainCpFragment;

  @NonNull
  public final TextInputEditText editTextConfirmPasswordCpFragment;

  @NonNull
  public final TextInputEditText editTextOldPasswordCpFragment;

  @NonNull
  public final TextInputEditText editTextPasswordCpFragment;

  @NonNull
  public final CircleImageView imageViewCpFragment;

  @NonNull
  public final TextInputLayout textInputConfirmPasswordCpFragment;

  @NonNull
  public final TextInputLayout textInputOldPasswordCpFragment;

  @NonNull
  public final TextInputLayout textInputPasswordCpFragment;

  @NonNull
  public final MaterialTextView textViewNameCpFragment;

  /**
   * Typed only as View, so any widget-specific method needs a cast.
   */
  @NonNull
  public final View viewCpFragment;

  /**
   * Takes the views in the same order as the fields. Only bind calls it, and only after every
   * lookup has succeeded.
   */
  private ChangePasswordFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonEditCpFragment, @NonNull ConstraintLayout conMainCpFragment,
      @NonNull TextInputEditText editTextConfirmPasswordCpFragment,
      @NonNull TextInputEditText editTextOldPasswordCpFragment,
      @NonNull TextInputEditText editTextPasswordCpFragment,
      @NonNull CircleImageView imageViewCpFragment,
      @NonNull TextInputLayout textInputConfirmPasswordCpFragment,
      @NonNull TextInputLayout textInputOldPasswordCpFragment,
      @NonNull TextInputLayout textInputPasswordCpFragment,
      @NonNull MaterialTextView textViewNameCpFragment, @NonNull View viewCpFragment) {
    this.rootView = rootView;
    this.buttonEditCpFragment = buttonEditCpFragment;
    this.conMainCpFragment = conMainCpFragment;
    this.editTextConfirmPasswordCpFragment = editTextConfirmPasswordCpFragment;
    this.editTextOldPasswordCpFragment = editTextOldPasswordCpFragment;
    this.editTextPasswordCpFragment = editTextPasswordCpFragment;
    this.imageViewCpFragment = imageViewCpFragment;
    this.textInputConfirmPasswordCpFragment = textInputConfirmPasswordCpFragment;
    this.textInputOldPasswordCpFragment = textInputOldPasswordCpFragment;
    this.textInputPasswordCpFragment = textInputPasswordCpFragment;
    this.textViewNameCpFragment = textViewNameCpFragment;
    this.viewCpFragment = viewCpFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent: no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result, since LayoutInflater returns the parent when it
    // attaches. A given parent still supplies layout params. attachToParent set to true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.change_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.button_edit_cp_fragment;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // It returns null when nothing matches or when the root is not a ViewGroup, and that null
      // leads to the missing-view branch.
      MaterialButton buttonEditCpFragment = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditCpFragment == null) {
        break missingId;
      }

      id = R.id.con_main_cp_fragment;
      ConstraintLayout conMainCpFragment = ViewBindings.findChildViewById(rootView, id);
      if (conMainCpFragment == null) {
        break missingId;
      }

      id = R.id.editText_confirm_password_cp_fragment;
      // Each step sets id before it searches, so when the block is left early, id names the view
      // that failed.
      TextInputEditText editTextConfirmPasswordCpFragment = ViewBindings.findChildViewById(rootView, id);
      if (editTextConfirmPasswordCpFragment == null) {
        break missingId;
      }

      id = R.id.editText_old_password_cp_fragment;
      TextInputEditText editTextOldPasswordCpFragment = ViewBindings.findChildViewById(rootView, id);
      if (editTextOldPasswordCpFragment == null) {
        break missingId;
      }

      id = R.id.editText_password_cp_fragment;
      TextInputEditText editTextPasswordCpFragment = ViewBindings.findChildViewById(rootView, id);
      if (editTextPasswordCpFragment == null) {
        break missingId;
      }

      id = R.id.imageView_cp_fragment;
      CircleImageView imageViewCpFragment = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCpFragment == null) {
        break missingId;
      }

      id = R.id.textInput_confirm_password_cp_fragment;
      TextInputLayout textInputConfirmPasswordCpFragment = ViewBindings.findChildViewById(rootView, id);
      if (textInputConfirmPasswordCpFragment == null) {
        break missingId;
      }

      id = R.id.textInput_old_password_cp_fragment;
      TextInputLayout textInputOldPasswordCpFragment = ViewBindings.findChildViewById(rootView, id);
      if (textInputOldPasswordCpFragment == null) {
        break missingId;
      }

      id = R.id.textInput_password_cp_fragment;
      TextInputLayout textInputPasswordCpFragment = ViewBindings.findChildViewById(rootView, id);
      if (textInputPasswordCpFragment == null) {
        break missingId;
      }

      id = R.id.textView_name_cp_fragment;
      MaterialTextView textViewNameCpFragment = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameCpFragment == null) {
        break missingId;
      }

      id = R.id.view_cp_fragment;
      // This is the last of the eleven lookups, so getting past it means every field is non-null.
      View viewCpFragment = ViewBindings.findChildViewById(rootView, id);
      if (viewCpFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is a different layout type, even if every
      // child was found.
      return new ChangePasswordFragmentBinding((ConstraintLayout) rootView, buttonEditCpFragment,
          conMainCpFragment, editTextConfirmPasswordCpFragment, editTextOldPasswordCpFragment,
          editTextPasswordCpFragment, imageViewCpFragment, textInputConfirmPasswordCpFragment,
          textInputOldPasswordCpFragment, textInputPasswordCpFragment, textViewNameCpFragment,
          viewCpFragment);
    }
    // The name has the form package:type/entry, e.g.
    // "com.mirovan.studyhub:id/view_cp_fragment".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported. If the button is absent, the message names
    // button_edit_cp_fragment and no later id is checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
