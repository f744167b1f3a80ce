/*
 * Exposes the views of the progress_view layout: a ConstraintLayout holding a ProgressBar,
 * TextViews for percent, current action, description and saved path, cancel, close and open-file
 * MaterialButtons, and two Lottie animation views. inflate builds the tree and passes its root to
 * bind, or bind runs on an existing tree. bind resolves ten children by id and takes the root as
 * one more field, throwing with the resource name of the first child not found. A returned binding
 * therefore has all eleven public fields non-null.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.mirovan.studyhub.R;

public final class ProgressViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelProgress;

  @NonNull
  public final MaterialButton close;

  @NonNull
  public final TextView currentAction;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton openFile;

  @NonNull
  public final TextView percent;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Not a child: bind fills it with the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout progressView;

  @NonNull
  public final TextView savedPath;

  @NonNull
  public final LottieAnimationView successIcon;

  @NonNull
  public final LottieAnimationView waiting;

  private ProgressViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelProgress, @NonNull MaterialButton close,
      @NonNull TextView currentAction, @NonNull TextView description,
      @NonNull MaterialButton openFile, @NonNull TextView percent,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout progressView,
      @NonNull TextView savedPath, @NonNull LottieAnimationView successIcon,
      @NonNull LottieAnimationView waiting) {
    this.rootView = rootView;
    this.cancelProgress = cancelProgress;
    this.close = close;
    this.currentAction = currentAction;
    this.description = description;
    this.openFile = openFile;
    this.percent = percent;
    this.progressBar = progressBar;
    this.progressView = progressView;
    this.savedPath = savedPath;
    this.successIcon = successIcon;
    this.waiting = waiting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for the root's layout parameters but does not attach it;
    // attachToParent true with a null parent throws a NullPointerException below.
    View root = inflater.inflate(R.layout.progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, the failure path knows which of the ten
    // children was missing.
    int id;
    // Checks follow the order below and end at the first null. If close and percent are both
    // missing, only close is named.
    missingId: {
      id = R.id.cancel_progress;
      MaterialButton cancelProgress = ViewBindings.findChildViewById(rootView, id);
      if (cancelProgress == null) {
        break missingId;
      }

      id = R.id.close;
      MaterialButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.current_action;
      TextView currentAction = ViewBindings.findChildViewById(rootView, id);
      if (currentAction == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.open_file;
      MaterialButton openFile = ViewBindings.findChildViewById(rootView, id);
      if (openFile == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root cast sits between the progress_bar and saved_path lookups. For a root that is not
      // a ConstraintLayout, ClassCastException is thrown after seven children have been found, and
      // the last three are never checked.
      ConstraintLayout progressView = (ConstraintLayout) rootView;

      id = R.id.saved_path;
      TextView savedPath = ViewBindings.findChildViewById(rootView, id);
      if (savedPath == null) {
        break missingId;
      }

      id = R.id.success_icon;
      LottieAnimationView successIcon = ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      id = R.id.waiting;
      LottieAnimationView waiting = ViewBindings.findChildViewById(rootView, id);
      if (waiting == null) {
        break missingId;
      }

      // rootView is cast again here and is the same instance as progressView.
      return new ProgressViewBinding((ConstraintLayout) rootView, cancelProgress, close,
          currentAction, description, openFile, percent, progressBar, progressView, savedPath,
          successIcon, waiting);
    }
    // Reached only via a break; the message carries the resource name of the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
