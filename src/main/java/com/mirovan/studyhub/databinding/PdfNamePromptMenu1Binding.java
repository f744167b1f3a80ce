/*
 * Exposes the views of the pdf_name_prompt_menu1 layout: a cancel image, an OK control, a name
 * input and a label, all under a LinearLayout root. inflate builds the layout and bind resolves
 * all four children, throwing with the resource name of the first missing one. Otherwise bind
 * returns a binding whose fields stay tied to that one view tree.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class PdfNamePromptMenu1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCancel1;

  /**
   * Typed as LinearLayout rather than a button class, matching the view declared with btn_ok1.
   */
  @NonNull
  public final LinearLayout btnOk1;

  /**
   * The name input; reading its text gives whatever has been typed into it so far.
   */
  @NonNull
  public final EditText inputpdfname;

  @NonNull
  public final TextView pdfname;

  private PdfNamePromptMenu1Binding(@NonNull LinearLayout rootView, @NonNull ImageView btnCancel1,
      @NonNull LinearLayout btnOk1, @NonNull EditText inputpdfname, @NonNull TextView pdfname) {
    this.rootView = rootView;
    this.btnCancel1 = btnCancel1;
    this.btnOk1 = btnOk1;
    this.inputpdfname = inputpdfname;
    this.pdfname = pdfname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfNamePromptMenu1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfNamePromptMenu1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params. A null parent
    // with attachToParent true fails at addView below.
    View root = inflater.inflate(R.layout.pdf_name_prompt_menu1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfNamePromptMenu1Binding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btn_cancel1;
      ImageView btnCancel1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel1 == null) {
        break missingId;
      }

      id = R.id.btn_ok1;
      LinearLayout btnOk1 = ViewBindings.findChildViewById(rootView, id);
      if (btnOk1 == null) {
        break missingId;
      }

      id = R.id.inputpdfname;
      EditText inputpdfname = ViewBindings.findChildViewById(rootView, id);
      if (inputpdfname == null) {
        break missingId;
      }

      id = R.id.pdfname;
      TextView pdfname = ViewBindings.findChildViewById(rootView, id);
      if (pdfname == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new PdfNamePromptMenu1Binding((LinearLayout) rootView, btnCancel1, btnOk1,
          inputpdfname, pdfname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
