/*
 * Binds the activity_seller_verification layout to public final fields. Its CoordinatorLayout root
 * holds a card section, four MaterialButtons, a checkbox, two text inputs, three image views, a
 * progress bar, three status text views and a Toolbar. inflate creates the tree and passes its
 * root to bind, which looks up the sixteen ids in the same alphabetical order as the fields and
 * constructor parameters. The private constructor runs only after every lookup succeeds, and the
 * first missing id is reported in the thrown exception. Nothing here reads or writes the views'
 * content.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.mirovan.studyhub.R;

public final class ActivitySellerVerificationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as CoordinatorLayout rather than View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Bound as a single MaterialCardView. The business-document button, image and status text have
   * their own fields, so the card and those views can be handled separately.
   */
  @NonNull
  public final MaterialCardView businessDocumentSection;

  @NonNull
  public final MaterialButton buttonSelectBusinessDoc;

  @NonNull
  public final MaterialButton buttonSelectIdBack;

  @NonNull
  public final MaterialButton buttonSelectIdFront;

  @NonNull
  public final MaterialButton buttonSubmitVerification;

  /**
   * A plain CheckBox; its checked state is not read or tied to businessDocumentSection anywhere in
   * this class.
   */
  @NonNull
  public final CheckBox checkboxBusinessSeller;

  /**
   * The TextInputEditText fields give direct access to the edit texts; any surrounding
   * TextInputLayout is not bound here.
   */
  @NonNull
  public final TextInputEditText editTextFullName;

  @NonNull
  public final TextInputEditText editTextPhone;

  @NonNull
  public final ImageView imageBusinessDoc;

  @NonNull
  public final ImageView imageIdBack;

  @NonNull
  public final ImageView imageIdFront;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textBusinessDocStatus;

  @NonNull
  public final TextView textIdBackStatus;

  @NonNull
  public final TextView textIdFrontStatus;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The call in bind passes these in the same order. With four MaterialButtons, three ImageViews
   * and three TextViews, a swapped pair would compile and bind the wrong views.
   */
  private ActivitySellerVerificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView businessDocumentSection,
      @NonNull MaterialButton buttonSelectBusinessDoc, @NonNull MaterialButton buttonSelectIdBack,
      @NonNull MaterialButton buttonSelectIdFront,
      @NonNull MaterialButton buttonSubmitVerification,
      @NonNull CheckBox checkboxBusinessSeller, @NonNull TextInputEditText editTextFullName,
      @NonNull TextInputEditText editTextPhone, @NonNull ImageView imageBusinessDoc,
      @NonNull ImageView imageIdBack, @NonNull ImageView imageIdFront,
      @NonNull ProgressBar progressBar, @NonNull TextView textBusinessDocStatus,
      @NonNull TextView textIdBackStatus, @NonNull TextView textIdFrontStatus,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.businessDocumentSection = businessDocumentSection;
    this.buttonSelectBusinessDoc = buttonSelectBusinessDoc;
    this.buttonSelectIdBack = buttonSelectIdBack;
    this.buttonSelectIdFront = buttonSelectIdFront;
    this.buttonSubmitVerification = buttonSubmitVerification;
    this.checkboxBusinessSeller = checkboxBusinessSeller;
    this.editTextFullName = editTextFullName;
    this.editTextPhone = editTextPhone;
    this.imageBusinessDoc = imageBusinessDoc;
    this.imageIdBack = imageIdBack;
    this.imageIdFront = imageIdFront;
    this.progressBar = progressBar;
    this.textBusinessDocStatus = textBusinessDocStatus;
    this.textIdBackStatus = textIdBackStatus;
    this.textIdFrontStatus = textIdFrontStatus;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellerVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is always the layout root, which bind
    // casts to CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_seller_verification, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellerVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each search so that, on a break, it names the failed view. A missing
      // card section stops the search before any button is looked up.
      id = R.id.business_document_section;
      MaterialCardView businessDocumentSection = ViewBindings.findChildViewById(rootView, id);
      if (businessDocumentSection == null) {
        break missingId;
      }

      id = R.id.button_select_business_doc;
      MaterialButton buttonSelectBusinessDoc = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectBusinessDoc == null) {
        break missingId;
      }

      // Back is checked before front because the ids go alphabetically. With button_select_id_back
      // and button_select_id_front both missing, the error names the back one.
      id = R.id.button_select_id_back;
      MaterialButton buttonSelectIdBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectIdBack == null) {
        break missingId;
      }

      id = R.id.button_select_id_front;
      MaterialButton buttonSelectIdFront = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectIdFront == null) {
        break missingId;
      }

      id = R.id.button_submit_verification;
      MaterialButton buttonSubmitVerification = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitVerification == null) {
        break missingId;
      }

      id = R.id.checkbox_business_seller;
      // Cast to CheckBox at the assignment, so a view with this id but of another class throws
      // ClassCastException instead of reaching the missing-id path.
      CheckBox checkboxBusinessSeller = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBusinessSeller == null) {
        break missingId;
      }

      id = R.id.edit_text_full_name;
      TextInputEditText editTextFullName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFullName == null) {
        break missingId;
      }

      id = R.id.edit_text_phone;
      TextInputEditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.image_business_doc;
      ImageView imageBusinessDoc = ViewBindings.findChildViewById(rootView, id);
      if (imageBusinessDoc == null) {
        break missingId;
      }

      id = R.id.image_id_back;
      ImageView imageIdBack = ViewBindings.findChildViewById(rootView, id);
      if (imageIdBack == null) {
        break missingId;
      }

      id = R.id.image_id_front;
      ImageView imageIdFront = ViewBindings.findChildViewById(rootView, id);
      if (imageIdFront == null) {
        break missingId;
      }

      // The search covers only rootView's descendants, so progress_bar in other layouts cannot
      // match here.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_business_doc_status;
      TextView textBusinessDocStatus = ViewBindings.findChildViewById(rootView, id);
      if (textBusinessDocStatus == null) {
        break missingId;
      }

      id = R.id.text_id_back_status;
      TextView textIdBackStatus = ViewBindings.findChildViewById(rootView, id);
      if (textIdBackStatus == null) {
        break missingId;
      }

      id = R.id.text_id_front_status;
      TextView textIdFrontStatus = ViewBindings.findChildViewById(rootView, id);
      if (textIdFrontStatus == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor below means all sixteen ids resolved to
      // non-null views of the expected classes.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException when bind is handed a root that is not a CoordinatorLayout.
      return new ActivitySellerVerificationBinding((CoordinatorLayout) rootView,
          businessDocumentSection, buttonSelectBusinessDoc, buttonSelectIdBack, buttonSelectIdFront,
          buttonSubmitVerification, checkboxBusinessSeller, editTextFullName, editTextPhone,
          imageBusinessDoc, imageIdBack, imageIdFront, progressBar, textBusinessDocStatus,
          textIdBackStatus, textIdFrontStatus, toolbar);
    }
    // Gives package:type/entry, e.g. "Missing required view with ID:
    // com.mirovan.studyhub:id/edit_text_phone".
    String missingId = rootView.getResources().getResourceName(id);
    // An exception rather than a null result, so code that receives a binding can use every field
    // without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
