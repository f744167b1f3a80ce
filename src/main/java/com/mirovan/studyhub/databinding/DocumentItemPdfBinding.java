/*
 * Binds the document_item_pdf layout, a RelativeLayout root holding two more RelativeLayouts, an
 * ImageView and three TextViews. inflate builds the tree and hands it to bind, which looks the six
 * children up in order and creates the binding only if all are present, so each field is non-null.
 * The first missing id stops the lookups and is named in a NullPointerException.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class DocumentItemPdfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVideoThumb;

  /**
   * main and pdfThumb share a type, as do the three TextViews, so a swapped id or constructor
   * argument compiles but binds the wrong view.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout pdfThumb;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvSize;

  private DocumentItemPdfBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivVideoThumb,
      @NonNull RelativeLayout main, @NonNull RelativeLayout pdfThumb, @NonNull TextView tvFileName,
      @NonNull TextView tvPage, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.ivVideoThumb = ivVideoThumb;
    this.main = main;
    this.pdfThumb = pdfThumb;
    this.tvFileName = tvFileName;
    this.tvPage = tvPage;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentItemPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no LayoutParams come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentItemPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.document_item_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentItemPdfBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivVideoThumb;
      ImageView ivVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumb == null) {
        break missingId;
      }

      id = R.id.main;
      RelativeLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.pdfThumb;
      RelativeLayout pdfThumb = ViewBindings.findChildViewById(rootView, id);
      if (pdfThumb == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvPage;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires a RelativeLayout root.
      return new DocumentItemPdfBinding((RelativeLayout) rootView, ivVideoThumb, main, pdfThumb,
          tvFileName, tvPage, tvSize);
    }
    // id is the first absent id in check order. With main and tvSize both absent, main is reported
    // because it is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
