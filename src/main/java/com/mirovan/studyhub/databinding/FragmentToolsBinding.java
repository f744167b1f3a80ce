/*
 * Holds direct, typed references to the views of the tools screen so callers avoid repeated
 * lookups. Both inflate overloads end in bind. bind checks each required id in a fixed order and
 * either builds the instance or throws, naming the first absent id. The root FrameLayout is stored
 * twice: privately for getRoot and publicly as toolsRootView. The toolbar is kept as a nested
 * RowToolbarBinding rather than as a raw view, and every field is final and set once by the
 * private constructor.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class FragmentToolsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Guideline addTextGuideline;

  @NonNull
  public final TextView addTextTip;

  @NonNull
  public final LinearLayout btnCreatePdf;

  @NonNull
  public final LinearLayout btnImageToPdf;

  @NonNull
  public final LinearLayout btnMergePdf;

  @NonNull
  public final RelativeLayout btnMyCreations;

  @NonNull
  public final LinearLayout btnPdfToImage;

  @NonNull
  public final LinearLayout btnSplitPdf;

  @NonNull
  public final LinearLayout btnUrlToPdF;

  @NonNull
  public final AppCompatImageView ivAddText;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivEncrypt;

  @NonNull
  public final AppCompatImageView ivImg2pdf;

  @NonNull
  public final AppCompatImageView ivMerge;

  @NonNull
  public final AppCompatImageView ivSplit;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This is not a view but the binding of the toolbar row, built in bind from the view found under
   * R.id.toolbar_main; reach the toolbar's children through it.
   */
  @NonNull
  public final RowToolbarBinding toolbarMain;

  @NonNull
  public final ConstraintLayout toolsLl;

  /**
   * bind fills this by casting the root itself rather than by an id lookup, so it is the same
   * FrameLayout object as the private rootView returned by getRoot.
   */
  @NonNull
  public final FrameLayout toolsRootView;

  @NonNull
  public final TextView tvAddText;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEncrypt;

  @NonNull
  public final TextView tvImg2pdf;

  @NonNull
  public final TextView tvMerge;

  @NonNull
  public final TextView tvSplit;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument is null. Many
   * parameters share a type, so a reordered argument list would still compile but wire the wrong
   * view to a field.
   */
  private FragmentToolsBinding(@NonNull FrameLayout rootView, @NonNull Guideline addTextGuideline,
      @NonNull TextView addTextTip, @NonNull LinearLayout btnCreatePdf,
      @NonNull LinearLayout btnImageToPdf, @NonNull LinearLayout btnMergePdf,
      @NonNull RelativeLayout btnMyCreations, @NonNull LinearLayout btnPdfToImage,
      @NonNull LinearLayout btnSplitPdf, @NonNull LinearLayout btnUrlToPdF,
      @NonNull AppCompatImageView ivAddText, @NonNull AppCompatImageView ivEdit,
      @NonNull AppCompatImageView ivEncrypt, @NonNull AppCompatImageView ivImg2pdf,
      @NonNull AppCompatImageView ivMerge, @NonNull AppCompatImageView ivSplit,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull NestedScrollView scrollView,
      @NonNull RowToolbarBinding toolbarMain, @NonNull ConstraintLayout toolsLl,
      @NonNull FrameLayout toolsRootView, @NonNull TextView tvAddText, @NonNull TextView tvEdit,
      @NonNull TextView tvEncrypt, @NonNull TextView tvImg2pdf, @NonNull TextView tvMerge,
      @NonNull TextView tvSplit) {
    this.rootView = rootView;
    this.addTextGuideline = addTextGuideline;
    this.addTextTip = addTextTip;
    this.btnCreatePdf = btnCreatePdf;
    this.btnImageToPdf = btnImageToPdf;
    this.btnMergePdf = btnMergePdf;
    this.btnMyCreations = btnMyCreations;
    this.btnPdfToImage = btnPdfToImage;
    this.btnSplitPdf = btnSplitPdf;
    this.btnUrlToPdF = btnUrlToPdF;
    this.ivAddText = ivAddText;
    this.ivEdit = ivEdit;
    this.ivEncrypt = ivEncrypt;
    this.ivImg2pdf = ivImg2pdf;
    this.ivMerge = ivMerge;
    this.ivSplit = ivSplit;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.scrollView = scrollView;
    this.toolbarMain = toolbarMain;
    this.toolsLl = toolsLl;
    this.toolsRootView = toolsRootView;
    this.tvAddText = tvAddText;
    this.tvEdit = tvEdit;
    this.tvEncrypt = tvEncrypt;
    this.tvImg2pdf = tvImg2pdf;
    this.tvMerge = tvMerge;
    this.tvSplit = tvSplit;
  }

  /**
   * Returns the outermost view, the one to hand to a fragment or add to a container, narrowed from
   * the interface's View to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params from the layout are not applied to any container, and
   * the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to the parent while
    // returning the inflated root itself, so bind always receives the layout's root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that already holds this layout, not only one made by inflate. For example,
   * if btnCreatePdf and tvSplit are both absent, the search stops at btnCreatePdf, the later
   * lookups never run, and only that id is reported. rootView must be a FrameLayout, or the casts
   * below throw ClassCastException.
   */
  @NonNull
  public static FragmentToolsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Every break comes right after id is assigned, which is what lets Java treat id as
      // definitely set when the block is left.
      id = R.id.addTextGuideline;
      Guideline addTextGuideline = ViewBindings.findChildViewById(rootView, id);
      if (addTextGuideline == null) {
        break missingId;
      }

      id = R.id.add_text_tip;
      TextView addTextTip = ViewBindings.findChildViewById(rootView, id);
      if (addTextTip == null) {
        break missingId;
      }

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

      id = R.id.ivAddText;
      AppCompatImageView ivAddText = ViewBindings.findChildViewById(rootView, id);
      if (ivAddText == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivEncrypt;
      AppCompatImageView ivEncrypt = ViewBindings.findChildViewById(rootView, id);
      if (ivEncrypt == null) {
        break missingId;
      }

      id = R.id.ivImg2pdf;
      AppCompatImageView ivImg2pdf = ViewBindings.findChildViewById(rootView, id);
      if (ivImg2pdf == null) {
        break missingId;
      }

      id = R.id.ivMerge;
      AppCompatImageView ivMerge = ViewBindings.findChildViewById(rootView, id);
      if (ivMerge == null) {
        break missingId;
      }

      id = R.id.ivSplit;
      AppCompatImageView ivSplit = ViewBindings.findChildViewById(rootView, id);
      if (ivSplit == null) {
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

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View only to be handed to RowToolbarBinding.bind; the
      // resulting binding, not the view, is stored.
      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // This nested bind runs before the remaining ids are checked, so it executes even when a
      // later view turns out to be missing.
      RowToolbarBinding binding_toolbarMain = RowToolbarBinding.bind(toolbarMain);

      id = R.id.toolsLl;
      ConstraintLayout toolsLl = ViewBindings.findChildViewById(rootView, id);
      if (toolsLl == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root of any other type throws
      // ClassCastException here.
      FrameLayout toolsRootView = (FrameLayout) rootView;

      id = R.id.tvAddText;
      TextView tvAddText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddText == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvEncrypt;
      TextView tvEncrypt = ViewBindings.findChildViewById(rootView, id);
      if (tvEncrypt == null) {
        break missingId;
      }

      id = R.id.tvImg2pdf;
      TextView tvImg2pdf = ViewBindings.findChildViewById(rootView, id);
      if (tvImg2pdf == null) {
        break missingId;
      }

      id = R.id.tvMerge;
      TextView tvMerge = ViewBindings.findChildViewById(rootView, id);
      if (tvMerge == null) {
        break missingId;
      }

      id = R.id.tvSplit;
      TextView tvSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvSplit == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the arguments follow the constructor's parameter
      // order, with the toolbar binding passed in place of the raw toolbar view.
      return new FragmentToolsBinding((FrameLayout) rootView, addTextGuideline, addTextTip,
          btnCreatePdf, btnImageToPdf, btnMergePdf, btnMyCreations, btnPdfToImage, btnSplitPdf,
          btnUrlToPdF, ivAddText, ivEdit, ivEncrypt, ivImg2pdf, ivMerge, ivSplit, ll1, ll2,
          scrollView, binding_toolbarMain, toolsLl, toolsRootView, tvAddText, tvEdit, tvEncrypt,
          tvImg2pdf, tvMerge, tvSplit);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message names the
    // absent id instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives an instance with an unset field; nothing in this
    // class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
