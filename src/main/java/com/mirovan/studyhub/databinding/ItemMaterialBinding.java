/*
 * Wraps the item_material layout, a ConstraintLayout root with five text views, as typed fields.
 * The inflate methods build the tree and pass it to bind, which finds each text view by id and
 * builds the holder only when all five exist. Otherwise it throws with the first absent id.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ItemMaterialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView materialExamType;

  @NonNull
  public final TextView materialFileSize;

  @NonNull
  public final TextView materialFileType;

  @NonNull
  public final TextView materialName;

  @NonNull
  public final TextView materialYear;

  private ItemMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView materialExamType, @NonNull TextView materialFileSize,
      @NonNull TextView materialFileType, @NonNull TextView materialName,
      @NonNull TextView materialYear) {
    this.rootView = rootView;
    this.materialExamType = materialExamType;
    this.materialFileSize = materialFileSize;
    this.materialFileType = materialFileType;
    this.materialName = materialName;
    this.materialYear = materialYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; the caller attaches it later, if at
    // all.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachment off in the inflater means parent only sets layout params. The view is
    // added on the next line when attachToParent is true, which fails if parent is null.
    View root = inflater.inflate(R.layout.item_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for the error message. With material_file_type and material_year both
    // absent, the lookup for material_file_type breaks first and id keeps R.id.material_file_type,
    // so that name is reported.
    missingId: {
      id = R.id.material_exam_type;
      TextView materialExamType = ViewBindings.findChildViewById(rootView, id);
      if (materialExamType == null) {
        break missingId;
      }

      id = R.id.material_file_size;
      TextView materialFileSize = ViewBindings.findChildViewById(rootView, id);
      if (materialFileSize == null) {
        break missingId;
      }

      id = R.id.material_file_type;
      TextView materialFileType = ViewBindings.findChildViewById(rootView, id);
      if (materialFileType == null) {
        break missingId;
      }

      id = R.id.material_name;
      TextView materialName = ViewBindings.findChildViewById(rootView, id);
      if (materialName == null) {
        break missingId;
      }

      id = R.id.material_year;
      TextView materialYear = ViewBindings.findChildViewById(rootView, id);
      if (materialYear == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemMaterialBinding((ConstraintLayout) rootView, materialExamType,
          materialFileSize, materialFileType, materialName, materialYear);
    }
    // Converts the numeric id left by the break into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
