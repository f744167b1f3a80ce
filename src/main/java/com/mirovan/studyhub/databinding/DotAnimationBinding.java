/*
 * Binds the dot_animation layout, a ConstraintLayout root with one Studyroom_Loader child, to a
 * final field. bind looks up tikTokLoader and builds the object only if it is found; otherwise a
 * NullPointerException names that id.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.util.Studyroom_Loader;

public final class DotAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Studyroom_Loader tikTokLoader;

  private DotAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Studyroom_Loader tikTokLoader) {
    this.rootView = rootView;
    this.tikTokLoader = tikTokLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DotAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DotAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so a parent only lends LayoutParams. addView attaches afterwards
    // and needs a non-null parent when asked to.
    View root = inflater.inflate(R.layout.dot_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DotAnimationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.tikTokLoader;
      // The result is cast to Studyroom_Loader on assignment, so a view with this id of another
      // class throws ClassCastException rather than breaking out.
      Studyroom_Loader tikTokLoader = ViewBindings.findChildViewById(rootView, id);
      if (tikTokLoader == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new DotAnimationBinding((ConstraintLayout) rootView, tikTokLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
