/*
 * Wraps the report-reason item layout so callers reach its card and its reason text through typed
 * fields instead of repeated id lookups. Callers either inflate the layout, which then binds it,
 * or bind an already inflated view. Either way the result holds the root card and the text child.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.mirovan.studyhub.R;

public final class ItemReportReasonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardReason;

  @NonNull
  public final TextView textReason;

  private ItemReportReasonBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardReason, @NonNull TextView textReason) {
    this.rootView = rootView;
    this.cardReason = cardReason;
    this.textReason = textReason;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.item_report_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportReasonBinding bind(@NonNull View rootView) {
    // The card is the root view itself, not a child, so no lookup is made. A root of another type
    // fails here with ClassCastException.
    MaterialCardView cardReason = (MaterialCardView) rootView;

    int id = R.id.text_reason;
    TextView textReason = ViewBindings.findChildViewById(rootView, id);
    // A layout without text_reason throws NullPointerException, and its message carries the full
    // resource name of the missing id.
    if (textReason == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemReportReasonBinding((MaterialCardView) rootView, cardReason, textReason);
  }
}
