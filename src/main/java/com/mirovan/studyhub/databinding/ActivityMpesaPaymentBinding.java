/*
 * Binds the activity_mpesa_payment layout to final fields on a LinearLayout root: a pay button, a
 * phone-number field, a status row with a progress bar, three text views, and an included toolbar.
 * inflate builds the tree and passes its root to bind. bind resolves the children by id in
 * declaration order and throws on the first one that is absent, so a returned binding always has
 * every field set. The toolbar is exposed as a nested binding rather than a raw view.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ActivityMpesaPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A binding of the included toolbar layout, built in bind from the view found by id.
   */
  @NonNull
  public final RowToolbarBinding toolbarMain;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvStatus;

  private ActivityMpesaPaymentBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull EditText etPhoneNumber, @NonNull LinearLayout layoutStatus,
      @NonNull ProgressBar progressBar, @NonNull RowToolbarBinding toolbarMain,
      @NonNull TextView tvAmount, @NonNull TextView tvPlanName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.etPhoneNumber = etPhoneNumber;
    this.layoutStatus = layoutStatus;
    this.progressBar = progressBar;
    this.toolbarMain = toolbarMain;
    this.tvAmount = tvAmount;
    this.tvPlanName = tvPlanName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMpesaPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMpesaPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root rather than the parent, which is what bind
    // must receive. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_mpesa_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMpesaPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block, and id keeps the id that failed, for the
    // message below.
    missingId: {
      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.layoutStatus;
      LinearLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This layout uses the id toolbarMain, not toolbar_main as the other bindings do, so the
      // included toolbar here must carry that exact id.
      id = R.id.toolbarMain;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      RowToolbarBinding binding_toolbarMain = RowToolbarBinding.bind(toolbarMain);

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityMpesaPaymentBinding((LinearLayout) rootView, btnPay, etPhoneNumber,
          layoutStatus, progressBar, binding_toolbarMain, tvAmount, tvPlanName, tvStatus);
    }
    // Reports only the first missing view; for example, if both tvAmount and tvStatus are absent,
    // the message ends in id/tvAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
