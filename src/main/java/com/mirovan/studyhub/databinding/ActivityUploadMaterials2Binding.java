/*
 * Holds typed references for the materials upload screen: a file selection row with an icon and
 * path text, title and description inputs with their layouts, two spinners, a terms text and
 * several cards, a status container, a button and two included sub-layouts. inflate inflates
 * activity_upload_materials2 detached and passes the root to bind, which resolves all eighteen
 * children in a fixed order. For each included layout, bind finds the include root as a plain View
 * and immediately wraps it in its own binding. Callers then reach those sub-views through
 * conNotLogin and toolbarMain. The instance is constructed only after every lookup succeeds.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mirovan.studyhub.R;

public final class ActivityUploadMaterials2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout btnSelectPdf;

  @NonNull
  public final MaterialButton buttonCe;

  @NonNull
  public final MaterialCardView cardFileSelection;

  @NonNull
  public final MaterialCardView cardForm;

  @NonNull
  public final MaterialCardView cardTerms;

  /**
   * A nested binding built from the included not-logged-in layout's root; its inner views are
   * accessed through it, not through fields of this class.
   */
  @NonNull
  public final NotLoginBinding conNotLogin;

  @NonNull
  public final ConstraintLayout conStatusCe;

  @NonNull
  public final TextInputEditText editTextDesCe;

  @NonNull
  public final TextInputEditText editTextTitleCe;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final LinearLayout linearLayoutCe;

  @NonNull
  public final Spinner spinnerEditAd;

  @NonNull
  public final Spinner spinnerPostType;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextInputLayout textInputDesCe;

  @NonNull
  public final TextInputLayout textInputTitleCe;

  @NonNull
  public final TextView textViewFilePath;

  /**
   * A nested binding for the included toolbar layout, built by RowToolbarBinding.bind from the
   * view found under toolbar_main.
   */
  @NonNull
  public final RowToolbarBinding toolbarMain;

  /**
   * Private, so instances exist only after bind has found all eighteen children and built both
   * nested bindings.
   */
  private ActivityUploadMaterials2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout btnSelectPdf, @NonNull MaterialButton buttonCe,
      @NonNull MaterialCardView cardFileSelection, @NonNull MaterialCardView cardForm,
      @NonNull MaterialCardView cardTerms, @NonNull NotLoginBinding conNotLogin,
      @NonNull ConstraintLayout conStatusCe, @NonNull TextInputEditText editTextDesCe,
      @NonNull TextInputEditText editTextTitleCe, @NonNull ImageView ivFileIcon,
      @NonNull LinearLayout linearLayoutCe, @NonNull Spinner spinnerEditAd,
      @NonNull Spinner spinnerPostType, @NonNull TextView terms,
      @NonNull TextInputLayout textInputDesCe, @NonNull TextInputLayout textInputTitleCe,
      @NonNull TextView textViewFilePath, @NonNull RowToolbarBinding toolbarMain) {
    this.rootView = rootView;
    this.btnSelectPdf = btnSelectPdf;
    this.buttonCe = buttonCe;
    this.cardFileSelection = cardFileSelection;
    this.cardForm = cardForm;
    this.cardTerms = cardTerms;
    this.conNotLogin = conNotLogin;
    this.conStatusCe = conStatusCe;
    this.editTextDesCe = editTextDesCe;
    this.editTextTitleCe = editTextTitleCe;
    this.ivFileIcon = ivFileIcon;
    this.linearLayoutCe = linearLayoutCe;
    this.spinnerEditAd = spinnerEditAd;
    this.spinnerPostType = spinnerPostType;
    this.terms = terms;
    this.textInputDesCe = textInputDesCe;
    this.textInputTitleCe = textInputTitleCe;
    this.textViewFilePath = textViewFilePath;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadMaterials2Binding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means no parent-derived layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadMaterials2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attachment is never done by the inflater
    // here.
    View root = inflater.inflate(R.layout.activity_upload_materials2, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadMaterials2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, reporting its id.
    int id;
    missingId: {
      // The first missing id in this sequence is the one reported. If cardForm and terms are both
      // absent, the message names cardForm, since the block is left before terms is checked.
      id = R.id.btnSelectPdf;
      LinearLayout btnSelectPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPdf == null) {
        break missingId;
      }

      // Resource ids here use underscored names while fields use camelCase, and the message
      // reports the resource name. For example, a missing buttonCe yields a message ending in
      // id/button_ce.
      id = R.id.button_ce;
      MaterialButton buttonCe = ViewBindings.findChildViewById(rootView, id);
      if (buttonCe == null) {
        break missingId;
      }

      id = R.id.cardFileSelection;
      MaterialCardView cardFileSelection = ViewBindings.findChildViewById(rootView, id);
      if (cardFileSelection == null) {
        break missingId;
      }

      id = R.id.cardForm;
      MaterialCardView cardForm = ViewBindings.findChildViewById(rootView, id);
      if (cardForm == null) {
        break missingId;
      }

      id = R.id.cardTerms;
      MaterialCardView cardTerms = ViewBindings.findChildViewById(rootView, id);
      if (cardTerms == null) {
        break missingId;
      }

      id = R.id.con_not_login;
      // Fetched as a plain View because only its presence is checked here; its typed children are
      // resolved by NotLoginBinding.bind.
      View conNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (conNotLogin == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, before the remaining ids are
      // checked, so a failure inside it surfaces ahead of any later missing view.
      NotLoginBinding binding_conNotLogin = NotLoginBinding.bind(conNotLogin);

      id = R.id.con_status_ce;
      ConstraintLayout conStatusCe = ViewBindings.findChildViewById(rootView, id);
      if (conStatusCe == null) {
        break missingId;
      }

      id = R.id.editText_des_ce;
      TextInputEditText editTextDesCe = ViewBindings.findChildViewById(rootView, id);
      if (editTextDesCe == null) {
        break missingId;
      }

      id = R.id.editText_Title_ce;
      TextInputEditText editTextTitleCe = ViewBindings.findChildViewById(rootView, id);
      if (editTextTitleCe == null) {
        break missingId;
      }

      id = R.id.ivFileIcon;
      ImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout_ce;
      LinearLayout linearLayoutCe = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCe == null) {
        break missingId;
      }

      id = R.id.spinner_edit_ad;
      Spinner spinnerEditAd = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEditAd == null) {
        break missingId;
      }

      id = R.id.spinner_post_type;
      Spinner spinnerPostType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPostType == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.textInput_des_ce;
      TextInputLayout textInputDesCe = ViewBindings.findChildViewById(rootView, id);
      if (textInputDesCe == null) {
        break missingId;
      }

      id = R.id.textInput_Title_ce;
      TextInputLayout textInputTitleCe = ViewBindings.findChildViewById(rootView, id);
      if (textInputTitleCe == null) {
        break missingId;
      }

      id = R.id.textViewFilePath;
      TextView textViewFilePath = ViewBindings.findChildViewById(rootView, id);
      if (textViewFilePath == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      // Like con_not_login, only the include root is found here, and its contents are left to the
      // nested binding.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      RowToolbarBinding binding_toolbarMain = RowToolbarBinding.bind(toolbarMain);

      // Throws ClassCastException if the root is not a CoordinatorLayout, even after every child
      // and both nested bindings succeeded.
      return new ActivityUploadMaterials2Binding((CoordinatorLayout) rootView, btnSelectPdf,
          buttonCe, cardFileSelection, cardForm, cardTerms, binding_conNotLogin, conStatusCe,
          editTextDesCe, editTextTitleCe, ivFileIcon, linearLayoutCe, spinnerEditAd,
          spinnerPostType, terms, textInputDesCe, textInputTitleCe, textViewFilePath,
          binding_toolbarMain);
    }
    // Converts the numeric id stored at the last break into its package:id/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
