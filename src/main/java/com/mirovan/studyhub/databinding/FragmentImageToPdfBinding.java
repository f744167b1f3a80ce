/*
 * Wraps the fragment_image_to_pdf layout, whose RelativeLayout root holds a single required
 * RecyclerView. The inflate overloads build the tree and pass its root to bind. bind either
 * returns a binding with that RecyclerView resolved or throws, naming the missing id.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class FragmentImageToPdfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvTextToPDF;

  private FragmentImageToPdfBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvTextToPDF) {
    this.rootView = rootView;
    this.rvTextToPDF = rvTextToPDF;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageToPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageToPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_image_to_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is only one lookup. If rvTextToPDF is absent, the block breaks out and the message names
   * that id.
   */
  @NonNull
  public static FragmentImageToPdfBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rvTextToPDF;
      RecyclerView rvTextToPDF = ViewBindings.findChildViewById(rootView, id);
      if (rvTextToPDF == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even after the
      // lookup has succeeded.
      return new FragmentImageToPdfBinding((RelativeLayout) rootView, rvTextToPDF);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
