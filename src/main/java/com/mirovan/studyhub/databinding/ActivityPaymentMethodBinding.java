/*
 * Looks up every child view of the payment-method layout by id and holds each one in a public
 * final field. inflate builds the layout from R.layout.activity_payment_method and hands its root
 * to bind. bind fetches each required id in a fixed order and constructs the binding only if all
 * of them are present. The first id that resolves to null stops the lookups and raises a
 * NullPointerException naming that id. The two included layouts, llNoData and llPlan, are exposed
 * through their own binding classes rather than as plain views.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mirovan.studyhub.R;

public final class ActivityPaymentMethodBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnPay;

  /**
   * There are ten CardView fields, cvCinetPay through cvStripe, and they share suffixes with the
   * ten rd fields and with the ImageView and TextView fields below; ivClose and tvPlan are the
   * only iv and tv fields without a matching cv field.
   */
  @NonNull
  public final CardView cvCinetPay;

  @NonNull
  public final CardView cvFlutter;

  @NonNull
  public final CardView cvGooglePay;

  @NonNull
  public final CardView cvManual;

  @NonNull
  public final CardView cvMpesa;

  @NonNull
  public final CardView cvPayStack;

  @NonNull
  public final CardView cvPayUMoney;

  @NonNull
  public final CardView cvPaypal;

  @NonNull
  public final CardView cvRazorPay;

  @NonNull
  public final CardView cvStripe;

  @NonNull
  public final ImageView ivCinetPay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFlutter;

  @NonNull
  public final ImageView ivGooglePay;

  @NonNull
  public final ImageView ivManual;

  @NonNull
  public final ImageView ivMpesa;

  @NonNull
  public final ImageView ivPayStack;

  @NonNull
  public final ImageView ivPayUMoney;

  @NonNull
  public final ImageView ivPaypal;

  @NonNull
  public final ImageView ivRazorPay;

  @NonNull
  public final ImageView ivStripe;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Holds the binding of an included layout, not its root view; bind finds the view with id
   * llNoData and passes it to NoDataFoundBinding.bind, so that layout's children are reached
   * through this object.
   */
  @NonNull
  public final NoDataFoundBinding llNoData;

  @NonNull
  public final LinearLayout llPayment;

  /**
   * Same pattern as llNoData: the view found under id llPlan is wrapped by
   * RowPlanSelectBinding.bind, and only the wrapper is kept.
   */
  @NonNull
  public final RowPlanSelectBinding llPlan;

  /**
   * The resource id is progress_home; the field name drops the underscore, so error messages show
   * progress_home, not progressHome.
   */
  @NonNull
  public final ProgressBar progressHome;

  /**
   * The rd fields are typed only as View, so callers needing a more specific class must cast; bind
   * checks them only for presence.
   */
  @NonNull
  public final View rdCinetPay;

  @NonNull
  public final View rdFlutter;

  @NonNull
  public final View rdGooglePay;

  @NonNull
  public final View rdManual;

  @NonNull
  public final View rdMpesa;

  @NonNull
  public final View rdPayStack;

  @NonNull
  public final View rdPayUMoney;

  @NonNull
  public final View rdPaypal;

  @NonNull
  public final View rdRazorPay;

  @NonNull
  public final View rdStripe;

  @NonNull
  public final TextView tvCinetPay;

  @NonNull
  public final TextView tvFlutter;

  @NonNull
  public final TextView tvGooglePay;

  @NonNull
  public final TextView tvManual;

  @NonNull
  public final TextView tvMpesa;

  @NonNull
  public final TextView tvPayStack;

  @NonNull
  public final TextView tvPayUMoney;

  @NonNull
  public final TextView tvPaypal;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvRazorPay;

  @NonNull
  public final TextView tvStripe;

  /**
   * vVMethod is also a plain View and, like every field here, must exist or bind throws.
   */
  @NonNull
  public final View vVMethod;

  private ActivityPaymentMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnPay, @NonNull CardView cvCinetPay, @NonNull CardView cvFlutter,
      @NonNull CardView cvGooglePay, @NonNull CardView cvManual, @NonNull CardView cvMpesa,
      @NonNull CardView cvPayStack, @NonNull CardView cvPayUMoney, @NonNull CardView cvPaypal,
      @NonNull CardView cvRazorPay, @NonNull CardView cvStripe, @NonNull ImageView ivCinetPay,
      @NonNull ImageView ivClose, @NonNull ImageView ivFlutter, @NonNull ImageView ivGooglePay,
      @NonNull ImageView ivManual, @NonNull ImageView ivMpesa, @NonNull ImageView ivPayStack,
      @NonNull ImageView ivPayUMoney, @NonNull ImageView ivPaypal, @NonNull ImageView ivRazorPay,
      @NonNull ImageView ivStripe, @NonNull LinearLayout llBottom,
      @NonNull NoDataFoundBinding llNoData, @NonNull LinearLayout llPayment,
      @NonNull RowPlanSelectBinding llPlan, @NonNull ProgressBar progressHome,
      @NonNull View rdCinetPay, @NonNull View rdFlutter, @NonNull View rdGooglePay,
      @NonNull View rdManual, @NonNull View rdMpesa, @NonNull View rdPayStack,
      @NonNull View rdPayUMoney, @NonNull View rdPaypal, @NonNull View rdRazorPay,
      @NonNull View rdStripe, @NonNull TextView tvCinetPay, @NonNull TextView tvFlutter,
      @NonNull TextView tvGooglePay, @NonNull TextView tvManual, @NonNull TextView tvMpesa,
      @NonNull TextView tvPayStack, @NonNull TextView tvPayUMoney, @NonNull TextView tvPaypal,
      @NonNull TextView tvPlan, @NonNull TextView tvRazorPay, @NonNull TextView tvStripe,
      @NonNull View vVMethod) {
    // Plain one-to-one stores; the fields are final, so the set of views is fixed for the
    // binding's lifetime.
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.cvCinetPay = cvCinetPay;
    this.cvFlutter = cvFlutter;
    this.cvGooglePay = cvGooglePay;
    this.cvManual = cvManual;
    this.cvMpesa = cvMpesa;
    this.cvPayStack = cvPayStack;
    this.cvPayUMoney = cvPayUMoney;
    this.cvPaypal = cvPaypal;
    this.cvRazorPay = cvRazorPay;
    this.cvStripe = cvStripe;
    this.ivCinetPay = ivCinetPay;
    this.ivClose = ivClose;
    this.ivFlutter = ivFlutter;
    this.ivGooglePay = ivGooglePay;
    this.ivManual = ivManual;
    this.ivMpesa = ivMpesa;
    this.ivPayStack = ivPayStack;
    this.ivPayUMoney = ivPayUMoney;
    this.ivPaypal = ivPaypal;
    this.ivRazorPay = ivRazorPay;
    this.ivStripe = ivStripe;
    this.llBottom = llBottom;
    this.llNoData = llNoData;
    this.llPayment = llPayment;
    this.llPlan = llPlan;
    this.progressHome = progressHome;
    this.rdCinetPay = rdCinetPay;
    this.rdFlutter = rdFlutter;
    this.rdGooglePay = rdGooglePay;
    this.rdManual = rdManual;
    this.rdMpesa = rdMpesa;
    this.rdPayStack = rdPayStack;
    this.rdPayUMoney = rdPayUMoney;
    this.rdPaypal = rdPaypal;
    this.rdRazorPay = rdRazorPay;
    this.rdStripe = rdStripe;
    this.tvCinetPay = tvCinetPay;
    this.tvFlutter = tvFlutter;
    this.tvGooglePay = tvGooglePay;
    this.tvManual = tvManual;
    this.tvMpesa = tvMpesa;
    this.tvPayStack = tvPayStack;
    this.tvPayUMoney = tvPayUMoney;
    this.tvPaypal = tvPaypal;
    this.tvPlan = tvPlan;
    this.tvRazorPay = tvRazorPay;
    this.tvStripe = tvStripe;
    this.vVMethod = vVMethod;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind received as rootView, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout's root gets no layout params from a parent and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true inflate would return the parent
    // instead of the layout's own root, and bind needs that root; a non-null parent still supplies
    // layout params for it.
    View root = inflater.inflate(R.layout.activity_payment_method, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already run, so if bind throws here the inflated view stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentMethodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so when a null result breaks out of this block,
    // id names the view that was missing.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss: if both cvFlutter and tvPlan were
      // absent, the message names only cvFlutter, and tvPlan is never searched.
      id = R.id.btnPay;
      // findChildViewById searches rootView's descendants and returns its result cast to the
      // declared variable type, so a view of another class under this id fails with
      // ClassCastException rather than with the missing-view error.
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cvCinetPay;
      CardView cvCinetPay = ViewBindings.findChildViewById(rootView, id);
      if (cvCinetPay == null) {
        break missingId;
      }

      id = R.id.cvFlutter;
      CardView cvFlutter = ViewBindings.findChildViewById(rootView, id);
      if (cvFlutter == null) {
        break missingId;
      }

      id = R.id.cvGooglePay;
      CardView cvGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (cvGooglePay == null) {
        break missingId;
      }

      id = R.id.cvManual;
      CardView cvManual = ViewBindings.findChildViewById(rootView, id);
      if (cvManual == null) {
        break missingId;
      }

      id = R.id.cvMpesa;
      CardView cvMpesa = ViewBindings.findChildViewById(rootView, id);
      if (cvMpesa == null) {
        break missingId;
      }

      id = R.id.cvPayStack;
      CardView cvPayStack = ViewBindings.findChildViewById(rootView, id);
      if (cvPayStack == null) {
        break missingId;
      }

      id = R.id.cvPayUMoney;
      CardView cvPayUMoney = ViewBindings.findChildViewById(rootView, id);
      if (cvPayUMoney == null) {
        break missingId;
      }

      id = R.id.cvPaypal;
      CardView cvPaypal = ViewBindings.findChildViewById(rootView, id);
      if (cvPaypal == null) {
        break missingId;
      }

      id = R.id.cvRazorPay;
      CardView cvRazorPay = ViewBindings.findChildViewById(rootView, id);
      if (cvRazorPay == null) {
        break missingId;
      }

      id = R.id.cvStripe;
      CardView cvStripe = ViewBindings.findChildViewById(rootView, id);
      if (cvStripe == null) {
        break missingId;
      }

      id = R.id.ivCinetPay;
      ImageView ivCinetPay = ViewBindings.findChildViewById(rootView, id);
      if (ivCinetPay == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFlutter;
      ImageView ivFlutter = ViewBindings.findChildViewById(rootView, id);
      if (ivFlutter == null) {
        break missingId;
      }

      id = R.id.ivGooglePay;
      ImageView ivGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (ivGooglePay == null) {
        break missingId;
      }

      id = R.id.ivManual;
      ImageView ivManual = ViewBindings.findChildViewById(rootView, id);
      if (ivManual == null) {
        break missingId;
      }

      id = R.id.ivMpesa;
      ImageView ivMpesa = ViewBindings.findChildViewById(rootView, id);
      if (ivMpesa == null) {
        break missingId;
      }

      id = R.id.ivPayStack;
      ImageView ivPayStack = ViewBindings.findChildViewById(rootView, id);
      if (ivPayStack == null) {
        break missingId;
      }

      id = R.id.ivPayUMoney;
      ImageView ivPayUMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivPayUMoney == null) {
        break missingId;
      }

      id = R.id.ivPaypal;
      ImageView ivPaypal = ViewBindings.findChildViewById(rootView, id);
      if (ivPaypal == null) {
        break missingId;
      }

      id = R.id.ivRazorPay;
      ImageView ivRazorPay = ViewBindings.findChildViewById(rootView, id);
      if (ivRazorPay == null) {
        break missingId;
      }

      id = R.id.ivStripe;
      ImageView ivStripe = ViewBindings.findChildViewById(rootView, id);
      if (ivStripe == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llNoData;
      // Typed as View because only its presence is checked here; the concrete class is left to
      // NoDataFoundBinding.bind.
      View llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }
      // This runs before llPayment is searched, so anything this call throws preempts the checks
      // of all later ids.
      NoDataFoundBinding binding_llNoData = NoDataFoundBinding.bind(llNoData);

      id = R.id.llPayment;
      LinearLayout llPayment = ViewBindings.findChildViewById(rootView, id);
      if (llPayment == null) {
        break missingId;
      }

      id = R.id.llPlan;
      View llPlan = ViewBindings.findChildViewById(rootView, id);
      if (llPlan == null) {
        break missingId;
      }
      // Same as llNoData: wraps the included view and keeps the wrapper for the constructor.
      RowPlanSelectBinding binding_llPlan = RowPlanSelectBinding.bind(llPlan);

      // The resource name keeps its underscore, so a miss here reports
      // com.mirovan.studyhub:id/progress_home.
      id = R.id.progress_home;
      ProgressBar progressHome = ViewBindings.findChildViewById(rootView, id);
      if (progressHome == null) {
        break missingId;
      }

      // The rd lookups accept any View subclass, so they cannot fail on type, only on absence.
      id = R.id.rdCinetPay;
      View rdCinetPay = ViewBindings.findChildViewById(rootView, id);
      if (rdCinetPay == null) {
        break missingId;
      }

      id = R.id.rdFlutter;
      View rdFlutter = ViewBindings.findChildViewById(rootView, id);
      if (rdFlutter == null) {
        break missingId;
      }

      id = R.id.rdGooglePay;
      View rdGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (rdGooglePay == null) {
        break missingId;
      }

      id = R.id.rdManual;
      View rdManual = ViewBindings.findChildViewById(rootView, id);
      if (rdManual == null) {
        break missingId;
      }

      id = R.id.rdMpesa;
      View rdMpesa = ViewBindings.findChildViewById(rootView, id);
      if (rdMpesa == null) {
        break missingId;
      }

      id = R.id.rdPayStack;
      View rdPayStack = ViewBindings.findChildViewById(rootView, id);
      if (rdPayStack == null) {
        break missingId;
      }

      id = R.id.rdPayUMoney;
      View rdPayUMoney = ViewBindings.findChildViewById(rootView, id);
      if (rdPayUMoney == null) {
        break missingId;
      }

      id = R.id.rdPaypal;
      View rdPaypal = ViewBindings.findChildViewById(rootView, id);
      if (rdPaypal == null) {
        break missingId;
      }

      id = R.id.rdRazorPay;
      View rdRazorPay = ViewBindings.findChildViewById(rootView, id);
      if (rdRazorPay == null) {
        break missingId;
      }

      id = R.id.rdStripe;
      View rdStripe = ViewBindings.findChildViewById(rootView, id);
      if (rdStripe == null) {
        break missingId;
      }

      id = R.id.tvCinetPay;
      TextView tvCinetPay = ViewBindings.findChildViewById(rootView, id);
      if (tvCinetPay == null) {
        break missingId;
      }

      id = R.id.tvFlutter;
      TextView tvFlutter = ViewBindings.findChildViewById(rootView, id);
      if (tvFlutter == null) {
        break missingId;
      }

      id = R.id.tvGooglePay;
      TextView tvGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (tvGooglePay == null) {
        break missingId;
      }

      id = R.id.tvManual;
      TextView tvManual = ViewBindings.findChildViewById(rootView, id);
      if (tvManual == null) {
        break missingId;
      }

      id = R.id.tvMpesa;
      TextView tvMpesa = ViewBindings.findChildViewById(rootView, id);
      if (tvMpesa == null) {
        break missingId;
      }

      id = R.id.tvPayStack;
      TextView tvPayStack = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStack == null) {
        break missingId;
      }

      id = R.id.tvPayUMoney;
      TextView tvPayUMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayUMoney == null) {
        break missingId;
      }

      id = R.id.tvPaypal;
      TextView tvPaypal = ViewBindings.findChildViewById(rootView, id);
      if (tvPaypal == null) {
        break missingId;
      }

      id = R.id.tvPlan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tvRazorPay;
      TextView tvRazorPay = ViewBindings.findChildViewById(rootView, id);
      if (tvRazorPay == null) {
        break missingId;
      }

      id = R.id.tvStripe;
      TextView tvStripe = ViewBindings.findChildViewById(rootView, id);
      if (tvStripe == null) {
        break missingId;
      }

      // This is the last of 49 lookups; getting past it means every id was found.
      id = R.id.vVMethod;
      View vVMethod = ViewBindings.findChildViewById(rootView, id);
      if (vVMethod == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only now, so a root of another type fails with
      // ClassCastException after all 49 ids have resolved, not with the missing-view error.
      // Argument order must match the constructor's parameter order exactly.
      return new ActivityPaymentMethodBinding((RelativeLayout) rootView, btnPay, cvCinetPay,
          cvFlutter, cvGooglePay, cvManual, cvMpesa, cvPayStack, cvPayUMoney, cvPaypal, cvRazorPay,
          cvStripe, ivCinetPay, ivClose, ivFlutter, ivGooglePay, ivManual, ivMpesa, ivPayStack,
          ivPayUMoney, ivPaypal, ivRazorPay, ivStripe, llBottom, binding_llNoData, llPayment,
          binding_llPlan, progressHome, rdCinetPay, rdFlutter, rdGooglePay, rdManual, rdMpesa,
          rdPayStack, rdPayUMoney, rdPaypal, rdRazorPay, rdStripe, tvCinetPay, tvFlutter,
          tvGooglePay, tvManual, tvMpesa, tvPayStack, tvPayUMoney, tvPaypal, tvPlan, tvRazorPay,
          tvStripe, vVMethod);
    }
    // Reached only through break. The name has the form package:id/entry, for example
    // "com.mirovan.studyhub:id/btnPay" when btnPay is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and bind declare nothing, and it reaches
    // whoever called them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
