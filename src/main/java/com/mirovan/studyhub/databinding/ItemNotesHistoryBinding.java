/*
 * Gives typed, direct access to the three text views of the item_notes_history layout, whose root
 * must be a LinearLayout. The inflate overloads read the layout and pass its root to bind, which
 * looks up each view by ID and builds the binding only when all three are found.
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

public final class ItemNotesHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHistoryDate;

  @NonNull
  public final TextView tvHistoryPdfName;

  @NonNull
  public final TextView tvHistoryTitle;

  private ItemNotesHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHistoryDate,
      @NonNull TextView tvHistoryPdfName, @NonNull TextView tvHistoryTitle) {
    this.rootView = rootView;
    this.tvHistoryDate = tvHistoryDate;
    this.tvHistoryPdfName = tvHistoryPdfName;
    this.tvHistoryTitle = tvHistoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotesHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no container to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root for bind. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_notes_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotesHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID currently searched. So if tvHistoryDate is found and tvHistoryPdfName
    // is not, the exception names tvHistoryPdfName and tvHistoryTitle is never searched.
    missingId: {
      id = R.id.tvHistoryDate;
      TextView tvHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryDate == null) {
        break missingId;
      }

      id = R.id.tvHistoryPdfName;
      TextView tvHistoryPdfName = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryPdfName == null) {
        break missingId;
      }

      id = R.id.tvHistoryTitle;
      TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root; another root type throws ClassCastException here.
      return new ItemNotesHistoryBinding((LinearLayout) rootView, tvHistoryDate, tvHistoryPdfName,
          tvHistoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
