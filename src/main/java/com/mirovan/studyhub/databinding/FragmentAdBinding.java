/*
 * Binds the fragment_ad layout, whose ConstraintLayout root is exposed a second time as
 * conMyEventFragment, together with a progress bar and a recycler view found by id. inflate
 * delegates to bind, which throws naming the first missing child. An instance that is returned
 * therefore always holds non-null views.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class FragmentAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the root to this field instead of searching for it, so
   * it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout conMyEventFragment;

  @NonNull
  public final ProgressBar progressbarMyEventFragment;

  @NonNull
  public final RecyclerView recyclerViewMyEventFragment;

  private FragmentAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conMyEventFragment,
      @NonNull ProgressBar progressbarMyEventFragment,
      @NonNull RecyclerView recyclerViewMyEventFragment) {
    this.rootView = rootView;
    this.conMyEventFragment = conMyEventFragment;
    this.progressbarMyEventFragment = progressbarMyEventFragment;
    this.recyclerViewMyEventFragment = recyclerViewMyEventFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView rather than through the inflater keeps the returned view the
    // fragment root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as this view without any lookup; the cast throws ClassCastException,
      // before any child search, if the root is not a ConstraintLayout.
      ConstraintLayout conMyEventFragment = (ConstraintLayout) rootView;

      // The progress bar is checked before the recycler view, so if both are absent only the
      // progress bar's id is reported.
      id = R.id.progressbar_myEvent_fragment;
      ProgressBar progressbarMyEventFragment = ViewBindings.findChildViewById(rootView, id);
      if (progressbarMyEventFragment == null) {
        break missingId;
      }

      id = R.id.recyclerView_myEvent_fragment;
      RecyclerView recyclerViewMyEventFragment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMyEventFragment == null) {
        break missingId;
      }

      return new FragmentAdBinding((ConstraintLayout) rootView, conMyEventFragment,
          progressbarMyEventFragment, recyclerViewMyEventFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
