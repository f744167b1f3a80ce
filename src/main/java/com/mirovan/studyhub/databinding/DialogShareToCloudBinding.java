/*
 * Binds the dialog_share_to_cloud layout, whose top view is a NestedScrollView, to thirteen child
 * views, among them four chips with their chip group, two text inputs, a switch and an inner
 * LinearLayout. inflate builds the tree and delegates to bind, which is the single place where
 * views are resolved and checked, in the order the fields are declared. A binding is returned only
 * if all thirteen are found; otherwise a NullPointerException names the first absent ID. After
 * that the object just holds final references, with getRoot giving the scroll view.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.mirovan.studyhub.R;

@SuppressWarnings("ALL")
public final class DialogShareToCloudBinding implements ViewBinding {
  /**
   * Holds the scroll view returned by getRoot, a different view from the public root field below.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnUpload;

  @NonNull
  public final Chip chipCatAcademic;

  @NonNull
  public final Chip chipCatPersonal;

  @NonNull
  public final Chip chipCatPrivate;

  @NonNull
  public final Chip chipCatProfessional;

  @NonNull
  public final ChipGroup chipGroupCategory;

  @NonNull
  public final TextInputEditText etDesc;

  @NonNull
  public final TextInputEditText etName;

  /**
   * Despite its name this is a descendant LinearLayout found by the ID root, not the top view; use
   * getRoot for the NestedScrollView.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SwitchCompat switchPublic;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private DialogShareToCloudBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnUpload,
      @NonNull Chip chipCatAcademic, @NonNull Chip chipCatPersonal, @NonNull Chip chipCatPrivate,
      @NonNull Chip chipCatProfessional, @NonNull ChipGroup chipGroupCategory,
      @NonNull TextInputEditText etDesc, @NonNull TextInputEditText etName,
      @NonNull LinearLayout root, @NonNull SwitchCompat switchPublic, @NonNull TextView tvInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpload = btnUpload;
    this.chipCatAcademic = chipCatAcademic;
    this.chipCatPersonal = chipCatPersonal;
    this.chipCatPrivate = chipCatPrivate;
    this.chipCatProfessional = chipCatProfessional;
    this.chipGroupCategory = chipGroupCategory;
    this.etDesc = etDesc;
    this.etName = etName;
    this.root = root;
    this.switchPublic = switchPublic;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareToCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareToCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the inflated NestedScrollView, not the root field; only bind tells them
    // apart. attachToParent is applied through addView, so true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_share_to_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareToCloudBinding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its ID for the error below.
    int id;
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      MaterialButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.chipCatAcademic;
      // The four chips and chipGroupCategory are each found by ID across the whole tree, so bind
      // does not check that the chips sit inside that group.
      Chip chipCatAcademic = ViewBindings.findChildViewById(rootView, id);
      if (chipCatAcademic == null) {
        break missingId;
      }

      id = R.id.chipCatPersonal;
      Chip chipCatPersonal = ViewBindings.findChildViewById(rootView, id);
      if (chipCatPersonal == null) {
        break missingId;
      }

      id = R.id.chipCatPrivate;
      Chip chipCatPrivate = ViewBindings.findChildViewById(rootView, id);
      if (chipCatPrivate == null) {
        break missingId;
      }

      id = R.id.chipCatProfessional;
      Chip chipCatProfessional = ViewBindings.findChildViewById(rootView, id);
      if (chipCatProfessional == null) {
        break missingId;
      }

      id = R.id.chipGroupCategory;
      ChipGroup chipGroupCategory = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupCategory == null) {
        break missingId;
      }

      id = R.id.etDesc;
      TextInputEditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.root;
      // The search covers only the scroll view's descendants, so the ID root can never match the
      // NestedScrollView itself. A layout that puts that ID on the top view would fail here as
      // missing.
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.switchPublic;
      // Typed as the appcompat SwitchCompat, so a framework Switch carrying this ID fails the
      // assignment with ClassCastException instead of reaching the missing-view error.
      SwitchCompat switchPublic = ViewBindings.findChildViewById(rootView, id);
      if (switchPublic == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogShareToCloudBinding((NestedScrollView) rootView, btnCancel, btnUpload,
          chipCatAcademic, chipCatPersonal, chipCatPrivate, chipCatProfessional, chipGroupCategory,
          etDesc, etName, root, switchPublic, tvInfo, tvTitle);
    }
    // Reached only after a break, with id holding the first absent view. For example, if etName is
    // missing the message ends with its package:id/etName resource name, and later IDs such as
    // tvTitle are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
