/*
 * Holds typed references into the fragment_merge_pdf layout: a FrameLayout root and its one
 * RecyclerView, rvTextToPDF. Callers either use one of the two inflate overloads, which both end
 * in bind, or pass an already inflated view straight to bind.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class FragmentMergePdfBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvTextToPDF;

  private FragmentMergePdfBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvTextToPDF) {
    this.rootView = rootView;
    this.rvTextToPDF = rvTextToPDF;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMergePdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMergePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches afterwards, so a non-null parent only supplies
    // layout parameters here; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_merge_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMergePdfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rvTextToPDF;
      // The search covers the root's descendants, and a view of another class fails at this
      // assignment with a ClassCastException rather than reaching the missing-ID message.
      RecyclerView rvTextToPDF = ViewBindings.findChildViewById(rootView, id);
      if (rvTextToPDF == null) {
        break missingId;
      }

      return new FragmentMergePdfBinding((FrameLayout) rootView, rvTextToPDF);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
