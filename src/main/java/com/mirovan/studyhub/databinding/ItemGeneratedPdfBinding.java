/*
 * Binds the item_generated_pdf row, a LinearLayout root with a date text view and a file name text
 * view. Each inflate overload builds the tree and calls bind, and bind is the only caller of the
 * private constructor, so a returned binding always has both text views set.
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

public final class ItemGeneratedPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPdfFileDate;

  @NonNull
  public final TextView tvPdfFileName;

  private ItemGeneratedPdfBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPdfFileDate, @NonNull TextView tvPdfFileName) {
    this.rootView = rootView;
    this.tvPdfFileDate = tvPdfFileDate;
    this.tvPdfFileName = tvPdfFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneratedPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is detached and the root's layout params from XML are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneratedPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_generated_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeneratedPdfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The date is checked first, so if both ids are absent the exception names tvPdfFileDate; id
      // keeps the last attempted id when the break leaves the block.
      id = R.id.tvPdfFileDate;
      TextView tvPdfFileDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfFileDate == null) {
        break missingId;
      }

      id = R.id.tvPdfFileName;
      TextView tvPdfFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfFileName == null) {
        break missingId;
      }

      return new ItemGeneratedPdfBinding((LinearLayout) rootView, tvPdfFileDate, tvPdfFileName);
    }
    // Runs only after a break; getResourceName maps the int id to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
