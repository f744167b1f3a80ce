/*
 * Gives typed access to the fragment_dashboard layout, whose root is a RelativeLayout holding a
 * button, two LinearLayouts, a progress bar, three TextViews and an included layout. inflate
 * creates the view tree and passes the root to bind. bind finds each child by id in a fixed order,
 * wraps the included layout in its own NoDataFoundBinding, and builds this binding from the
 * results. If any lookup returns null, bind throws, naming that id, and no binding is returned.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnStartSubs;

  @NonNull
  public final LinearLayout laySubs;

  @NonNull
  public final LinearLayout llDash;

  /**
   * Holds a nested binding, not a View, so callers reach the included layout's own views through
   * this field.
   */
  @NonNull
  public final NoDataFoundBinding llNoData;

  @NonNull
  public final ProgressBar progressFav;

  @NonNull
  public final TextView tvPlanDate;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvSubs;

  /**
   * Called only from bind, once every lookup has succeeded and the include has been wrapped.
   */
  private FragmentDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnStartSubs, @NonNull LinearLayout laySubs,
      @NonNull LinearLayout llDash, @NonNull NoDataFoundBinding llNoData,
      @NonNull ProgressBar progressFav, @NonNull TextView tvPlanDate,
      @NonNull TextView tvPlanName, @NonNull TextView tvSubs) {
    this.rootView = rootView;
    this.btnStartSubs = btnStartSubs;
    this.laySubs = laySubs;
    this.llDash = llDash;
    this.llNoData = llNoData;
    this.progressFav = progressFav;
    this.tvPlanDate = tvPlanDate;
    this.tvPlanName = tvPlanName;
    this.tvSubs = tvSubs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below instead of by the inflater, so a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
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

      id = R.id.llDash;
      LinearLayout llDash = ViewBindings.findChildViewById(rootView, id);
      if (llDash == null) {
        break missingId;
      }

      id = R.id.llNoData;
      // The include is looked up as a plain View because its type comes from the included layout's
      // root, not from this layout.
      View llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, before progressFav and the
      // later ids are checked.
      NoDataFoundBinding llNoDataBinding = NoDataFoundBinding.bind(llNoData);

      id = R.id.progressFav;
      ProgressBar progressFav = ViewBindings.findChildViewById(rootView, id);
      if (progressFav == null) {
        break missingId;
      }

      id = R.id.tvPlanDate;
      TextView tvPlanDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDate == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvSubs;
      TextView tvSubs = ViewBindings.findChildViewById(rootView, id);
      if (tvSubs == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; note that llNoDataBinding, not
      // the raw include view, is what gets stored.
      return new FragmentDashboardBinding((RelativeLayout) rootView, btnStartSubs, laySubs, llDash,
          llNoDataBinding, progressFav, tvPlanDate, tvPlanName, tvSubs);
    }
    // For example, if tvPlanName is missing, every earlier lookup succeeds, id is left at
    // R.id.tvPlanName, and the message ends with its package:id/tvPlanName name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
