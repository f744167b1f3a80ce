/*
 * Binds the dialog_redact_image layout: a LinearLayout root holding a RedactableImageView and a
 * TextView. inflate builds the layout and hands its root to bind. bind finds both children by id
 * and returns a binding with neither field null, or throws a NullPointerException naming the first
 * id that was not found.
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

import com.mirovan.sellie.views.RedactableImageView;
import com.mirovan.studyhub.R;

public final class DialogRedactImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view type comes from the com.mirovan.sellie.views package, so the view found under
   * redactableImageView must be that class or a subclass.
   */
  @NonNull
  public final RedactableImageView redactableImageView;

  @NonNull
  public final TextView tvInstruction;

  private DialogRedactImageBinding(@NonNull LinearLayout rootView,
      @NonNull RedactableImageView redactableImageView, @NonNull TextView tvInstruction) {
    this.rootView = rootView;
    this.redactableImageView = redactableImageView;
    this.tvInstruction = tvInstruction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedactImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedactImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens on the next lines, so
    // attachToParent set to true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.dialog_redact_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedactImageBinding bind(@NonNull View rootView) {
    int id;
    // The image view is checked before tvInstruction. id keeps the id of whichever lookup failed,
    // for the message built after the block.
    missingId: {
      id = R.id.redactableImageView;
      RedactableImageView redactableImageView = ViewBindings.findChildViewById(rootView, id);
      if (redactableImageView == null) {
        break missingId;
      }

      id = R.id.tvInstruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new DialogRedactImageBinding((LinearLayout) rootView, redactableImageView,
          tvInstruction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
