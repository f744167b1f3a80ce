/*
 * Exposes the views of the progressbar_custom layout: a ScrollView root holding a
 * LinearProgressIndicator, a MaterialButton and three TextViews for a message, a percentage and a
 * hint. inflate builds the tree and hands its root to bind, which can also be called on an
 * existing tree. bind resolves the five children by id in order, throwing with the resource name
 * of the first one missing, and casts the root to ScrollView only after all of them are found.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.mirovan.studyhub.R;

public final class ProgressbarCustomBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Held as a LinearProgressIndicator; the view carrying the circularProgress id must be of that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearProgressIndicator circularProgress;

  /**
   * Held as a MaterialButton, so the view with this id must be a MaterialButton or a subclass.
   */
  @NonNull
  public final MaterialButton textViewCancelProgressBarCustom;

  @NonNull
  public final TextView textViewProgressBarCustom;

  @NonNull
  public final TextView textViewProgressPercentage;

  @NonNull
  public final TextView tvHint;

  private ProgressbarCustomBinding(@NonNull ScrollView rootView,
      @NonNull LinearProgressIndicator circularProgress,
      @NonNull MaterialButton textViewCancelProgressBarCustom,
      @NonNull TextView textViewProgressBarCustom, @NonNull TextView textViewProgressPercentage,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.circularProgress = circularProgress;
    this.textViewCancelProgressBarCustom = textViewCancelProgressBarCustom;
    this.textViewProgressBarCustom = textViewProgressBarCustom;
    this.textViewProgressPercentage = textViewProgressPercentage;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressbarCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressbarCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here; it is added to below, and must be non-null,
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.progressbar_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressbarCustomBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it identifies the view that was missing.
    int id;
    // Only the first miss is reported. If the two TextViews after the button are both absent, the
    // error names textView_progressBar_custom.
    missingId: {
      id = R.id.circularProgress;
      LinearProgressIndicator circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.textView_cancel_progressBar_custom;
      MaterialButton textViewCancelProgressBarCustom = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancelProgressBarCustom == null) {
        break missingId;
      }

      id = R.id.textView_progressBar_custom;
      TextView textViewProgressBarCustom = ViewBindings.findChildViewById(rootView, id);
      if (textViewProgressBarCustom == null) {
        break missingId;
      }

      id = R.id.textView_progressPercentage;
      TextView textViewProgressPercentage = ViewBindings.findChildViewById(rootView, id);
      if (textViewProgressPercentage == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The ScrollView cast runs after the five lookups; a root of any other type throws
      // ClassCastException here.
      return new ProgressbarCustomBinding((ScrollView) rootView, circularProgress,
          textViewCancelProgressBarCustom, textViewProgressBarCustom, textViewProgressPercentage,
          tvHint);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
