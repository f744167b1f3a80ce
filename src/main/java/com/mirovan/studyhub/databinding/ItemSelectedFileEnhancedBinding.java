/*
 * Binds the enhanced selected-file item, a card holding a remove button, a file icon and two text
 * views for name and type. Callers inflate the layout or pass an already inflated view to bind.
 * bind resolves each child by id before building the instance, so every public field is non-null
 * once construction succeeds.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mirovan.studyhub.R;

public final class ItemSelectedFileEnhancedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnRemove;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileType;

  private ItemSelectedFileEnhancedBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnRemove, @NonNull ImageView ivFileIcon,
      @NonNull TextView tvFileName, @NonNull TextView tvFileType) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.ivFileIcon = ivFileIcon;
    this.tvFileName = tvFileName;
    this.tvFileType = tvFileType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedFileEnhancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedFileEnhancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item root itself, which bind expects.
    // When attachToParent is true the view is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.item_selected_file_enhanced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedFileEnhancedBinding bind(@NonNull View rootView) {
    // The lookups run in the order btnRemove, ivFileIcon, tvFileName, tvFileType. The first null
    // breaks out with id still set to that view's id.
    int id;
    missingId: {
      id = R.id.btnRemove;
      MaterialButton btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.ivFileIcon;
      ImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvFileType;
      TextView tvFileType = ViewBindings.findChildViewById(rootView, id);
      if (tvFileType == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root that is not a CardView
      // therefore fails with ClassCastException rather than the missing-view error.
      return new ItemSelectedFileEnhancedBinding((CardView) rootView, btnRemove, ivFileIcon,
          tvFileName, tvFileType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
