/*
 * Maps the fragment_downloaded_study_list layout to typed view references, with a LinearLayout at
 * the root. The referenced children are a LinearLayout, a ProgressBar, a RecyclerView and a
 * TextView. inflate builds the view tree and calls bind on its root. bind resolves the four ids in
 * order and returns the binding, or throws naming the first one missing. All references are final
 * and set once by the private constructor.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class FragmentDownloadedStudyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout filesContainer;

  @NonNull
  public final ProgressBar filesProgress;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final TextView tvNoFiles;

  /**
   * Only bind calls this, so each argument has already been checked for null.
   */
  private FragmentDownloadedStudyListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filesContainer, @NonNull ProgressBar filesProgress,
      @NonNull RecyclerView rvFiles, @NonNull TextView tvNoFiles) {
    this.rootView = rootView;
    this.filesContainer = filesContainer;
    this.filesProgress = filesProgress;
    this.rvFiles = rvFiles;
    this.tvNoFiles = tvNoFiles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadedStudyListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadedStudyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, which dereferences parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_downloaded_study_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadedStudyListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    // The lookups run in declaration order, filesContainer first and tvNoFiles last, so when
    // several views are missing the message names the earliest.
    missingId: {
      id = R.id.filesContainer;
      LinearLayout filesContainer = ViewBindings.findChildViewById(rootView, id);
      if (filesContainer == null) {
        break missingId;
      }

      id = R.id.filesProgress;
      ProgressBar filesProgress = ViewBindings.findChildViewById(rootView, id);
      if (filesProgress == null) {
        break missingId;
      }

      id = R.id.rvFiles;
      RecyclerView rvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvFiles == null) {
        break missingId;
      }

      id = R.id.tvNoFiles;
      TextView tvNoFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFiles == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top-level element must be one, or a
      // ClassCastException is thrown here.
      return new FragmentDownloadedStudyListBinding((LinearLayout) rootView, filesContainer,
          filesProgress, rvFiles, tvNoFiles);
    }
    // Only a null lookup reaches this line; id still holds the id of that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
