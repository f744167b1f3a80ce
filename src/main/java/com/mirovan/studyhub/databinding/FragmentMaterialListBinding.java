/*
 * Binds R.layout.fragment_material_list: a RelativeLayout root with a RecyclerView, a
 * Studyroom_Loader under progress_home, and an included view wrapped in NoDataFoundBinding. Both
 * inflate overloads end in bind, which looks up each id in turn, throws a NullPointerException
 * naming the first missing one, and builds the instance only when all three are found.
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
import com.mirovan.studyhub.util.Studyroom_Loader;

public final class FragmentMaterialListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoDataFoundBinding llNoData;

  /**
   * Filled from progress_home; the layout must declare that view as a Studyroom_Loader or a
   * subclass of it, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Studyroom_Loader progressHome;

  @NonNull
  public final RecyclerView rvCat;

  private FragmentMaterialListBinding(@NonNull RelativeLayout rootView,
      @NonNull NoDataFoundBinding llNoData, @NonNull Studyroom_Loader progressHome,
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
  public static FragmentMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_material_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.llNoData;
      View llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }
      // The nested binding is created right after the lookup, so its failure is reported before
      // progress_home or rvCat is checked.
      NoDataFoundBinding binding_llNoData = NoDataFoundBinding.bind(llNoData);

      id = R.id.progress_home;
      Studyroom_Loader progressHome = ViewBindings.findChildViewById(rootView, id);
      if (progressHome == null) {
        break missingId;
      }

      id = R.id.rvCat;
      RecyclerView rvCat = ViewBindings.findChildViewById(rootView, id);
      if (rvCat == null) {
        break missingId;
      }

      // The cast to RelativeLayout is checked only at runtime, after all three lookups have
      // passed.
      return new FragmentMaterialListBinding((RelativeLayout) rootView, binding_llNoData,
          progressHome, rvCat);
    }
    // Reached only by a break, with id still set to the lookup that returned null, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
