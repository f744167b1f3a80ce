/*
 * Gives typed access to the split-PDF screen's three required views: a button, a LinearLayout and
 * a RecyclerView. Callers either go through the inflate overloads, which delegate to bind, or call
 * bind on an existing tree. bind checks every child before constructing, so a returned binding
 * holds no null view.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mirovan.studyhub.R;

public final class FragmentSplitPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSplitNow;

  @NonNull
  public final LinearLayout layoutEmptyState;

  @NonNull
  public final RecyclerView rvTextToPDF;

  private FragmentSplitPdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSplitNow, @NonNull LinearLayout layoutEmptyState,
      @NonNull RecyclerView rvTextToPDF) {
    this.rootView = rootView;
    this.btnSplitNow = btnSplitNow;
    this.layoutEmptyState = layoutEmptyState;
    this.rvTextToPDF = rvTextToPDF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Return type is narrowed to ConstraintLayout, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static FragmentSplitPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplitPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root, not the parent. The
    // attach flag is honoured by the addView call below.
    View root = inflater.inflate(R.layout.fragment_split_pdf, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplitPdfBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnSplitNow;
      MaterialButton btnSplitNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSplitNow == null) {
        break missingId;
      }

      id = R.id.layoutEmptyState;
      LinearLayout layoutEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyState == null) {
        break missingId;
      }

      id = R.id.rvTextToPDF;
      RecyclerView rvTextToPDF = ViewBindings.findChildViewById(rootView, id);
      if (rvTextToPDF == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentSplitPdfBinding((ConstraintLayout) rootView, btnSplitNow,
          layoutEmptyState, rvTextToPDF);
    }
    // Missing-child path: given the order above, a tree lacking both layoutEmptyState and
    // rvTextToPDF reports layoutEmptyState.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
