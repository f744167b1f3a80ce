/*
 * Binds the views of layout_theme to typed fields under a LinearLayout root: two AppCompatButtons,
 * a View, a LinearLayout, three MaterialRadioButtons, a RadioGroup and a TextView. Callers inflate
 * the layout through inflate, which passes the root to bind, or call bind on a root they already
 * have. bind fetches nine children by id in a fixed order and throws a NullPointerException naming
 * the first id that is absent; otherwise every field is set and non-null. The radio buttons and
 * their group are separate fields, each found by its own id.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.mirovan.studyhub.R;

public final class LayoutThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnMaybeLater;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * The three radio buttons are stored apart from radioGroupThem; this class neither reads nor
   * sets which one is checked.
   */
  @NonNull
  public final MaterialRadioButton radioButtonDarkThem;

  @NonNull
  public final MaterialRadioButton radioButtonLightThem;

  @NonNull
  public final MaterialRadioButton radioButtonSystemThem;

  @NonNull
  public final RadioGroup radioGroupThem;

  /**
   * Shares its id name with TextViews in the sellie dialog and write-review bindings; each binding
   * searches only under its own root, so the names don't clash.
   */
  @NonNull
  public final TextView tvBookReview;

  private LayoutThemeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnMaybeLater, @NonNull AppCompatButton btnSubmit,
      @NonNull View line, @NonNull LinearLayout llBtn,
      @NonNull MaterialRadioButton radioButtonDarkThem,
      @NonNull MaterialRadioButton radioButtonLightThem,
      @NonNull MaterialRadioButton radioButtonSystemThem, @NonNull RadioGroup radioGroupThem,
      @NonNull TextView tvBookReview) {
    this.rootView = rootView;
    this.btnMaybeLater = btnMaybeLater;
    this.btnSubmit = btnSubmit;
    this.line = line;
    this.llBtn = llBtn;
    this.radioButtonDarkThem = radioButtonDarkThem;
    this.radioButtonLightThem = radioButtonLightThem;
    this.radioButtonSystemThem = radioButtonSystemThem;
    this.radioGroupThem = radioGroupThem;
    this.tvBookReview = tvBookReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root comes back detached, with layout params resolved without a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. A caller asking for attachment gets it through addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThemeBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below, with its id still in "id".
    int id;
    missingId: {
      // Lookup order decides the reported id: if btnSubmit and radioGroup_them are both absent,
      // bind breaks out at btnSubmit and never checks the rest.
      id = R.id.btnMaybeLater;
      AppCompatButton btnMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (btnMaybeLater == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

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

      // Underscored ids map to camelCase fields, for example radioButton_dark_them to
      // radioButtonDarkThem. The error message uses the id's resource spelling, not the field
      // name.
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

      id = R.id.tvBookReview;
      TextView tvBookReview = ViewBindings.findChildViewById(rootView, id);
      if (tvBookReview == null) {
        break missingId;
      }

      // Constructed only when all nine lookups have returned views; the root cast requires a
      // LinearLayout.
      return new LayoutThemeBinding((LinearLayout) rootView, btnMaybeLater, btnSubmit, line, llBtn,
          radioButtonDarkThem, radioButtonLightThem, radioButtonSystemThem, radioGroupThem,
          tvBookReview);
    }
    // If only tvBookReview is missing, the eight earlier lookups succeed and the message ends with
    // ":id/tvBookReview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
