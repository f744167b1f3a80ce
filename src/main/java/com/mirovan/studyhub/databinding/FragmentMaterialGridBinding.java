/*
 * Binds the view tree of R.layout.fragment_material_grid: a RelativeLayout root holding a
 * RecyclerView, a ProgressBar and an included view that is wrapped in its own NoDataFoundBinding.
 * Both inflate overloads lead to bind, which checks the three ids in turn, throws a
 * NullPointerException naming the first absent one, and builds the instance only when all three
 * are present.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class FragmentMaterialGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoDataFoundBinding llNoData;

  @NonNull
  public final ProgressBar progressHome;

  @NonNull
  public final RecyclerView rvCat;

  private FragmentMaterialGridBinding(@NonNull RelativeLayout rootView,
      @NonNull NoDataFoundBinding llNoData, @NonNull ProgressBar progressHome,
      @NonNull RecyclerView rvCat) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.progressHome = progressHome;
    this.rvCat = rvCat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent only supplies LayoutParams; attaching is done by
    // addView so that bind receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_material_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.llNoData;
      View llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found, before progress_home is checked, so an
      // exception from NoDataFoundBinding.bind surfaces ahead of any later missing id.
      NoDataFoundBinding binding_llNoData = NoDataFoundBinding.bind(llNoData);

      // The id progress_home is bound to the camel-case field progressHome.
      id = R.id.progress_home;
      ProgressBar progressHome = ViewBindings.findChildViewById(rootView, id);
      if (progressHome == null) {
        break missingId;
      }

      id = R.id.rvCat;
      RecyclerView rvCat = ViewBindings.findChildViewById(rootView, id);
      if (rvCat == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentMaterialGridBinding((RelativeLayout) rootView, binding_llNoData,
          progressHome, rvCat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
