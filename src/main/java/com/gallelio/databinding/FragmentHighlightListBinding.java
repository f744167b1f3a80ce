/*
 * Binds fragment_highlight_list, whose root is itself the RecyclerView. No children are looked up,
 * so getRoot() and rvHighlights return the same object.
 */
package com.gallelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gallelio.R;

public final class FragmentHighlightListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvHighlights;

  private FragmentHighlightListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvHighlights) {
    this.rootView = rootView;
    this.rvHighlights = rvHighlights;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHighlightListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHighlightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The unattached inflate returns the RecyclerView itself; attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_highlight_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHighlightListBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the only validation; a null root fails
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root yields rvHighlights; a root of any other type throws ClassCastException.
    RecyclerView rvHighlights = (RecyclerView) rootView;

    return new FragmentHighlightListBinding((RecyclerView) rootView, rvHighlights);
  }
}
