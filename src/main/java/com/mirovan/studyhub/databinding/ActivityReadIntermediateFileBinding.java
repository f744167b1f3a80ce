/*
 * Binds the activity_read_intermediate_file layout to the same four ids used by the document
 * binding: imgLogo, progress_splash, textView_welcome_splash and txtFileName, under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind. bind checks each id
 * in order, then either builds the binding through the private constructor or throws, naming the
 * first missing id.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ActivityReadIntermediateFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ProgressBar progressSplash;

  @NonNull
  public final TextView textViewWelcomeSplash;

  @NonNull
  public final TextView txtFileName;

  private ActivityReadIntermediateFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLogo, @NonNull ProgressBar progressSplash,
      @NonNull TextView textViewWelcomeSplash, @NonNull TextView txtFileName) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.progressSplash = progressSplash;
    this.textViewWelcomeSplash = textViewWelcomeSplash;
    this.txtFileName = txtFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadIntermediateFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadIntermediateFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's own root, then attaches it manually when
    // asked.
    View root = inflater.inflate(R.layout.activity_read_intermediate_file, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadIntermediateFileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // Each step stores the id it is about to look up, so after a break id names the view that was
    // missing.
    missingId: {
      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.progress_splash;
      // Assigning to ProgressBar means a view of another class under this id fails with
      // ClassCastException instead of a null.
      ProgressBar progressSplash = ViewBindings.findChildViewById(rootView, id);
      if (progressSplash == null) {
        break missingId;
      }

      id = R.id.textView_welcome_splash;
      TextView textViewWelcomeSplash = ViewBindings.findChildViewById(rootView, id);
      if (textViewWelcomeSplash == null) {
        break missingId;
      }

      id = R.id.txtFileName;
      TextView txtFileName = ViewBindings.findChildViewById(rootView, id);
      if (txtFileName == null) {
        break missingId;
      }

      // Runs only after all four views are found; the ConstraintLayout cast is the final check.
      return new ActivityReadIntermediateFileBinding((ConstraintLayout) rootView, imgLogo,
          progressSplash, textViewWelcomeSplash, txtFileName);
    }
    // Turns the numeric id into its resource name so the thrown message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
