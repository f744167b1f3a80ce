/*
 * Binds the tools-and-documents layout: fourteen required children, one of which, the included
 * toolbar, gets its own nested RowToolbarBinding. inflate builds the tree and passes it to bind.
 * bind checks the children in a fixed order and constructs the instance only when all are present.
 * The fields are public and final, so callers read views directly and reach the root through
 * getRoot.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class FragmentToolsAndDocumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnCreatePdf;

  @NonNull
  public final LinearLayout btnImageToPdf;

  @NonNull
  public final LinearLayout btnMergePdf;

  /**
   * This is the only RelativeLayout among the btn fields. If the layout declared a different type,
   * bind would fail with a ClassCastException at the lookup rather than with its missing-view
   * message.
   */
  @NonNull
  public final RelativeLayout btnMyCreations;

  @NonNull
  public final LinearLayout btnPdfToImage;

  @NonNull
  public final LinearLayout btnSplitPdf;

  @NonNull
  public final LinearLayout btnUrlToPdF;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textViewCategory;

  /**
   * A nested binding: the toolbar's children are read through it, not through fields of this
   * class.
   */
  @NonNull
  public final RowToolbarBinding toolbarMain;

  @NonNull
  public final TextView tvPoweredBy;

  /**
   * Parameters are passed positionally by bind, and several share the LinearLayout type. Swapping
   * two of them here without the same change in bind would compile but wire the wrong views.
   */
  private FragmentToolsAndDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnCreatePdf, @NonNull LinearLayout btnImageToPdf,
      @NonNull LinearLayout btnMergePdf, @NonNull RelativeLayout btnMyCreations,
      @NonNull LinearLayout btnPdfToImage, @NonNull LinearLayout btnSplitPdf,
      @NonNull LinearLayout btnUrlToPdF, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull TextView textViewCategory, @NonNull RowToolbarBinding toolbarMain,
      @NonNull TextView tvPoweredBy) {
    this.rootView = rootView;
    this.btnCreatePdf = btnCreatePdf;
    this.btnImageToPdf = btnImageToPdf;
    this.btnMergePdf = btnMergePdf;
    this.btnMyCreations = btnMyCreations;
    this.btnPdfToImage = btnPdfToImage;
    this.btnSplitPdf = btnSplitPdf;
    this.btnUrlToPdF = btnUrlToPdF;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.textViewCategory = textViewCategory;
    this.toolbarMain = toolbarMain;
    this.tvPoweredBy = tvPoweredBy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolsAndDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsAndDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a given parent only supplies layout params, and attaching is done
    // by the addView call below so that bind receives the layout root.
    View root = inflater.inflate(R.layout.fragment_tools_and_documents, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolsAndDocumentsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnCreatePdf;
      LinearLayout btnCreatePdf = ViewBindings.findChildViewById(rootView, id);
      if (btnCreatePdf == null) {
        break missingId;
      }

      id = R.id.btnImageToPdf;
      LinearLayout btnImageToPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnImageToPdf == null) {
        break missingId;
      }

      id = R.id.btnMergePdf;
      LinearLayout btnMergePdf = ViewBindings.findChildViewById(rootView, id);
      if (btnMergePdf == null) {
        break missingId;
      }

      id = R.id.btnMyCreations;
      RelativeLayout btnMyCreations = ViewBindings.findChildViewById(rootView, id);
      if (btnMyCreations == null) {
        break missingId;
      }

      id = R.id.btnPdfToImage;
      LinearLayout btnPdfToImage = ViewBindings.findChildViewById(rootView, id);
      if (btnPdfToImage == null) {
        break missingId;
      }

      id = R.id.btnSplitPdf;
      LinearLayout btnSplitPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnSplitPdf == null) {
        break missingId;
      }

      id = R.id.btnUrlToPdF;
      LinearLayout btnUrlToPdF = ViewBindings.findChildViewById(rootView, id);
      if (btnUrlToPdF == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView_category;
      TextView textViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategory == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // The toolbar is bound before tvPoweredBy is checked, so RowToolbarBinding's own checks run
      // even if tvPoweredBy later turns out missing. A failure inside those checks throws from
      // RowToolbarBinding.bind and skips the message built below.
      RowToolbarBinding binding_toolbarMain = RowToolbarBinding.bind(toolbarMain);

      id = R.id.tvPoweredBy;
      TextView tvPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (tvPoweredBy == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; the nested toolbar binding is
      // stored in place of the raw toolbar view.
      return new FragmentToolsAndDocumentsBinding((ConstraintLayout) rootView, btnCreatePdf,
          btnImageToPdf, btnMergePdf, btnMyCreations, btnPdfToImage, btnSplitPdf, btnUrlToPdF, ll1,
          ll2, recyclerView, scrollView, textViewCategory, binding_toolbarMain, tvPoweredBy);
    }
    // For example, a layout lacking only tvPoweredBy reaches this line after all thirteen earlier
    // lookups succeeded, and the message names tvPoweredBy's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
