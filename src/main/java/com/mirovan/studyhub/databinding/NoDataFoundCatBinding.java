/*
 * Binds the no_data_found_cat layout to typed fields for its learn-how-to-use button, image and
 * message text, with the ConstraintLayout root also exposed as clNoDataFound. inflate creates the
 * tree and calls bind on its root. bind looks up the three children in order. It returns a
 * complete binding, or throws naming the first view it could not find.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.mirovan.studyhub.R;

public final class NoDataFoundCatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLearnHowToUse;

  /**
   * Holds the root view itself, not a separate child; it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clNoDataFound;

  @NonNull
  public final ImageView imageViewNoDataFound;

  @NonNull
  public final MaterialTextView textViewNoDataNoDataFound;

  private NoDataFoundCatBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLearnHowToUse, @NonNull ConstraintLayout clNoDataFound,
      @NonNull ImageView imageViewNoDataFound, @NonNull MaterialTextView textViewNoDataNoDataFound) {
    this.rootView = rootView;
    this.btnLearnHowToUse = btnLearnHowToUse;
    this.clNoDataFound = clNoDataFound;
    this.imageViewNoDataFound = imageViewNoDataFound;
    this.textViewNoDataNoDataFound = textViewNoDataNoDataFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataFoundCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataFoundCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root params suited to that parent;
    // the explicit addView then attaches it once when requested.
    View root = inflater.inflate(R.layout.no_data_found_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataFoundCatBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      // If the button is missing, the exception names btnLearnHowToUse and the later lookups are
      // skipped.
      id = R.id.btnLearnHowToUse;
      MaterialButton btnLearnHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnHowToUse == null) {
        break missingId;
      }

      // The root's own view is obtained by casting because the child lookup does not examine the
      // root; a non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout clNoDataFound = (ConstraintLayout) rootView;

      id = R.id.imageView_noDataFound;
      ImageView imageViewNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNoDataFound == null) {
        break missingId;
      }

      id = R.id.textView_noData_noDataFound;
      MaterialTextView textViewNoDataNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoDataNoDataFound == null) {
        break missingId;
      }

      // The constructor receives the same root twice, as rootView and as clNoDataFound.
      return new NoDataFoundCatBinding((ConstraintLayout) rootView, btnLearnHowToUse,
          clNoDataFound, imageViewNoDataFound, textViewNoDataNoDataFound);
    }
    // Reached only through a break, with id left at the lookup that found nothing, for example
    // textView_noData_noDataFound.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind from ever returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
