/*
 * Holds typed references to the views of the document reading layout, so callers can use them
 * without repeated id lookups. Both inflate overloads build the tree from
 * R.layout.activity_document_read and pass its root to bind. bind looks up every required child by
 * id and stops at the first one that is missing. When all are found, the private constructor
 * stores them in final fields that are set once per binding. The toolbar area is exposed as a
 * nested RowToolbarBinding rather than a plain view.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.mirovan.studyhub.R;

public final class ActivityDocumentReadBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object that is also published as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout RRloading;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnBackward;

  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final MaterialButton btnForeward;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout documentToolbar;

  @NonNull
  public final TextInputEditText edtFind;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linearLayoutPdfView;

  @NonNull
  public final FrameLayout llmainframe;

  @NonNull
  public final MaterialTextView loading;

  @NonNull
  public final MaterialTextView mPageCountView;

  /**
   * Not a lookup result: bind fills it by casting the root view itself, so main and getRoot()
   * return one instance.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final MaterialCardView searchView;

  /**
   * A binding for an included layout rather than a view, built in bind from the view found under
   * R.id.toolbar_container.
   */
  @NonNull
  public final RowToolbarBinding toolbarContainer;

  /**
   * Reached only from bind, after every lookup has succeeded, so it assigns its arguments without
   * checking them.
   */
  private ActivityDocumentReadBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout RRloading, @NonNull AppBarLayout appBarLayout,
      @NonNull MaterialButton btnBackward, @NonNull MaterialButton btnClear,
      @NonNull MaterialButton btnForeward, @NonNull MaterialButton btnOk,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout documentToolbar,
      @NonNull TextInputEditText edtFind, @NonNull ImageView image,
      @NonNull LinearLayout linearLayoutPdfView, @NonNull FrameLayout llmainframe,
      @NonNull MaterialTextView loading, @NonNull MaterialTextView mPageCountView,
      @NonNull ConstraintLayout main, @NonNull CircularProgressIndicator progressBar,
      @NonNull MaterialCardView searchView, @NonNull RowToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.RRloading = RRloading;
    this.appBarLayout = appBarLayout;
    this.btnBackward = btnBackward;
    this.btnClear = btnClear;
    this.btnForeward = btnForeward;
    this.btnOk = btnOk;
    this.coordinatorLayout = coordinatorLayout;
    this.documentToolbar = documentToolbar;
    this.edtFind = edtFind;
    this.image = image;
    this.linearLayoutPdfView = linearLayoutPdfView;
    this.llmainframe = llmainframe;
    this.loading = loading;
    this.mPageCountView = mPageCountView;
    this.main = main;
    this.progressBar = progressBar;
    this.searchView = searchView;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add it, for example as the activity content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build layout params
    // from it; attaching, if requested, is done explicitly just below.
    View root = inflater.inflate(R.layout.activity_document_read, parent, false);
    // attachToParent true needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentReadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a failed check leaves id naming exactly that
      // view. Example: if edtFind is absent, the block exits with id equal to R.id.edtFind and no
      // later view is searched.
      id = R.id.RRloading;
      RelativeLayout RRloading = ViewBindings.findChildViewById(rootView, id);
      if (RRloading == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnBackward;
      MaterialButton btnBackward = ViewBindings.findChildViewById(rootView, id);
      if (btnBackward == null) {
        break missingId;
      }

      id = R.id.btnClear;
      MaterialButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnForeward;
      MaterialButton btnForeward = ViewBindings.findChildViewById(rootView, id);
      if (btnForeward == null) {
        break missingId;
      }

      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.document_toolbar;
      FrameLayout documentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (documentToolbar == null) {
        break missingId;
      }

      id = R.id.edtFind;
      TextInputEditText edtFind = ViewBindings.findChildViewById(rootView, id);
      if (edtFind == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linearLayout_pdfView;
      LinearLayout linearLayoutPdfView = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPdfView == null) {
        break missingId;
      }

      id = R.id.llmainframe;
      FrameLayout llmainframe = ViewBindings.findChildViewById(rootView, id);
      if (llmainframe == null) {
        break missingId;
      }

      id = R.id.loading;
      MaterialTextView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mPageCountView;
      MaterialTextView mPageCountView = ViewBindings.findChildViewById(rootView, id);
      if (mPageCountView == null) {
        break missingId;
      }

      // No search is done here; the root itself is cast, so a layout whose root is not a
      // ConstraintLayout fails with a ClassCastException instead of the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_view;
      MaterialCardView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The included layout's own children are bound by RowToolbarBinding.bind, and this binding
      // keeps only that result.
      RowToolbarBinding binding_toolbarContainer = RowToolbarBinding.bind(toolbarContainer);

      // Only reached when no check above broke out of the block, so every argument here is
      // non-null.
      return new ActivityDocumentReadBinding((ConstraintLayout) rootView, RRloading, appBarLayout,
          btnBackward, btnClear, btnForeward, btnOk, coordinatorLayout, documentToolbar, edtFind,
          image, linearLayoutPdfView, llmainframe, loading, mPageCountView, main, progressBar,
          searchView, binding_toolbarContainer);
    }
    // Turns the numeric id into its resource name in "package:type/entry" form, so the message
    // names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
