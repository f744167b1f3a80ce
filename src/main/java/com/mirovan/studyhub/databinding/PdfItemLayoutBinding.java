/*
 * Holds typed references to the pdf_item_layout row: a remove icon, a second image and a file name
 * text under a RelativeLayout root. bind finds the three children in order and throws, naming the
 * first one absent. inflate builds the tree and calls bind.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class PdfItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icRemove;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tvFileName;

  private PdfItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icRemove,
      @NonNull ImageView iv1, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.icRemove = icRemove;
    this.iv1 = iv1;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call. When attachToParent is true, the next step adds root to
    // parent, which must not be null.
    View root = inflater.inflate(R.layout.pdf_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Example: if ic_remove and iv1 exist but tvFileName does not, id ends as R.id.tvFileName
      // and the thrown message ends with its resource name.
      id = R.id.ic_remove;
      ImageView icRemove = ViewBindings.findChildViewById(rootView, id);
      if (icRemove == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout's root is another type.
      return new PdfItemLayoutBinding((RelativeLayout) rootView, icRemove, iv1, tvFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
