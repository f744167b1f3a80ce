/*
 * Binds the bottom_sheet_terms_prompt layout, whose LinearLayout root contains one MaterialButton,
 * btnOk, to a typed field. inflate creates the tree and passes it to bind. bind checks the single
 * id directly and throws NullPointerException with its resource name when it is absent.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mirovan.studyhub.R;

public final class BottomSheetTermsPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnOk;

  private BottomSheetTermsPromptBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnOk) {
    this.rootView = rootView;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTermsPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTermsPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's LinearLayout. Attaching below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_terms_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTermsPromptBinding bind(@NonNull View rootView) {
    // With only one required view, the check and throw sit inline with no labeled block. Absence
    // still ends in the same NullPointerException message as in the multi-view bindings.
    int id = R.id.btnOk;
    MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
    if (btnOk == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if rootView is not a LinearLayout.
    return new BottomSheetTermsPromptBinding((LinearLayout) rootView, btnOk);
  }
}
