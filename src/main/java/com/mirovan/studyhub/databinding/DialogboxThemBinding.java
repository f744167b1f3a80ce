/*
 * Binds the dialogbox_them layout, a MaterialCardView root holding a RadioGroup, three
 * MaterialRadioButtons and two MaterialTextViews. inflate creates the tree and passes it to bind,
 * which looks the six views up by id one after another and builds the binding only if each is
 * found, giving final non-null fields. When an id is absent the search stops there and a
 * NullPointerException names it, so later ids are not checked.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.mirovan.studyhub.R;

public final class DialogboxThemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The three radio buttons share a type, and so do the two text views. A swapped id in bind or a
   * swapped constructor argument still compiles and silently binds the wrong view.
   */
  @NonNull
  public final MaterialRadioButton radioButtonDarkThem;

  @NonNull
  public final MaterialRadioButton radioButtonLightThem;

  @NonNull
  public final MaterialRadioButton radioButtonSystemThem;

  /**
   * Found by its own id like the buttons; bind does not check that the buttons sit inside this
   * group.
   */
  @NonNull
  public final RadioGroup radioGroupThem;

  @NonNull
  public final MaterialTextView textViewCancelThem;

  @NonNull
  public final MaterialTextView textViewOkThem;

  private DialogboxThemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialRadioButton radioButtonDarkThem,
      @NonNull MaterialRadioButton radioButtonLightThem,
      @NonNull MaterialRadioButton radioButtonSystemThem, @NonNull RadioGroup radioGroupThem,
      @NonNull MaterialTextView textViewCancelThem, @NonNull MaterialTextView textViewOkThem) {
    this.rootView = rootView;
    this.radioButtonDarkThem = radioButtonDarkThem;
    this.radioButtonLightThem = radioButtonLightThem;
    this.radioButtonSystemThem = radioButtonSystemThem;
    this.radioGroupThem = radioGroupThem;
    this.textViewCancelThem = textViewCancelThem;
    this.textViewOkThem = textViewOkThem;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogboxThemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given LayoutParams from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogboxThemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams. Attaching is left to addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialogbox_them, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogboxThemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.radioButton_dark_them;
      MaterialRadioButton radioButtonDarkThem = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDarkThem == null) {
        break missingId;
      }

      id = R.id.radioButton_light_them;
      MaterialRadioButton radioButtonLightThem = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLightThem == null) {
        break missingId;
      }

      id = R.id.radioButton_system_them;
      MaterialRadioButton radioButtonSystemThem = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSystemThem == null) {
        break missingId;
      }

      id = R.id.radioGroup_them;
      RadioGroup radioGroupThem = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupThem == null) {
        break missingId;
      }

      id = R.id.textView_cancel_them;
      MaterialTextView textViewCancelThem = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancelThem == null) {
        break missingId;
      }

      id = R.id.textView_ok_them;
      MaterialTextView textViewOkThem = ViewBindings.findChildViewById(rootView, id);
      if (textViewOkThem == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed; the cast requires the layout's top element to
      // be a MaterialCardView.
      return new DialogboxThemBinding((MaterialCardView) rootView, radioButtonDarkThem,
          radioButtonLightThem, radioButtonSystemThem, radioGroupThem, textViewCancelThem,
          textViewOkThem);
    }
    // id is the first id not found in check order. With radioGroup_them and textView_ok_them both
    // absent, radioGroup_them is named because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
