/*
 * Wraps the fragment_pdf_to_image layout, whose RelativeLayout root must contain a RecyclerView
 * with the ID rvFolderList. Either inflate overload inflates the layout detached, optionally adds
 * it to the parent, and passes it to bind, which returns a binding or throws NullPointerException
 * when the list is absent.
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

public final class FragmentPdfToImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvFolderList;

  private FragmentPdfToImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvFolderList) {
    this.rootView = rootView;
    this.rvFolderList = rvFolderList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfToImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfToImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater; true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.fragment_pdf_to_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfToImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rvFolderList;
      // Only the root's descendants are searched; a view with this ID that is not a RecyclerView
      // throws ClassCastException here instead.
      RecyclerView rvFolderList = ViewBindings.findChildViewById(rootView, id);
      if (rvFolderList == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast even when the list was found.
      return new FragmentPdfToImageBinding((RelativeLayout) rootView, rvFolderList);
    }
    // When rvFolderList is absent, the message is "Missing required view with ID: " plus its full
    // name, e.g. "com.mirovan.studyhub:id/rvFolderList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
