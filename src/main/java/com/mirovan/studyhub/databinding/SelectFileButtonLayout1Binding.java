/*
 * Binds the select_file_button_layout1 layout, a LinearLayout root with one RelativeLayout child
 * reached through btnSelectPdf. inflate creates the tree and passes it to bind. bind looks up that
 * single child, throws with its id if it is absent, and otherwise builds the binding.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class SelectFileButtonLayout1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout, so the view carrying this id must be one; a different type fails with
   * ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final RelativeLayout btnSelectPdf;

  private SelectFileButtonLayout1Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnSelectPdf) {
    this.rootView = rootView;
    this.btnSelectPdf = btnSelectPdf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectFileButtonLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without resolved LayoutParams until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFileButtonLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the inflater returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.select_file_button_layout1, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectFileButtonLayout1Binding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // With only one lookup, id can only be R.id.btnSelectPdf when the break is taken.
      id = R.id.btnSelectPdf;
      RelativeLayout btnSelectPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPdf == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SelectFileButtonLayout1Binding((LinearLayout) rootView, btnSelectPdf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
