/*
 * Binds the fragment_rent layout's views to typed fields. It follows the same inflate-then-bind
 * path, where bind checks each required id and throws a NullPointerException naming the first one
 * it cannot find. One entry, llNoData, is held as a nested NoDataFoundBinding rather than as a
 * plain view. Its lookup is followed by a second bind step on that view.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class FragmentRentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnStartSubs;

  @NonNull
  public final LinearLayout laySubs;

  /**
   * Holds the binding built from the view with id llNoData, not the view itself. The included view
   * is reached through this binding.
   */
  @NonNull
  public final NoDataFoundBinding llNoData;

  @NonNull
  public final ProgressBar progressFav;

  @NonNull
  public final RecyclerView rvFav;

  private FragmentRentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnStartSubs, @NonNull LinearLayout laySubs,
      @NonNull NoDataFoundBinding llNoData, @NonNull ProgressBar progressFav,
      @NonNull RecyclerView rvFav) {
    this.rootView = rootView;
    this.btnStartSubs = btnStartSubs;
    this.laySubs = laySubs;
    this.llNoData = llNoData;
    this.progressFav = progressFav;
    this.rvFav = rvFav;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing one.
    int id;
    missingId: {
      id = R.id.btnStartSubs;
      AppCompatButton btnStartSubs = ViewBindings.findChildViewById(rootView, id);
      if (btnStartSubs == null) {
        break missingId;
      }

      id = R.id.laySubs;
      LinearLayout laySubs = ViewBindings.findChildViewById(rootView, id);
      if (laySubs == null) {
        break missingId;
      }

      id = R.id.llNoData;
      // Typed as View here because the found view is only passed on to NoDataFoundBinding.bind,
      // which builds the nested binding.
      View llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }
      // This runs before progressFav and rvFav are looked up. If this call throws, the exception
      // passes out of bind unchanged and the later ids are never checked.
      NoDataFoundBinding binding_llNoData = NoDataFoundBinding.bind(llNoData);

      id = R.id.progressFav;
      ProgressBar progressFav = ViewBindings.findChildViewById(rootView, id);
      if (progressFav == null) {
        break missingId;
      }

      id = R.id.rvFav;
      RecyclerView rvFav = ViewBindings.findChildViewById(rootView, id);
      if (rvFav == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentRentBinding((RelativeLayout) rootView, btnStartSubs, laySubs,
          binding_llNoData, progressFav, rvFav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
