/*
 * Holds typed references to the views of the sub_category_adapter layout, whose root is a
 * MaterialCardView. Callers either inflate the layout through inflate, which always ends in bind,
 * or pass an existing root to bind directly. bind looks up each required child by ID and throws a
 * NullPointerException naming the first ID it cannot find, so a returned binding always has every
 * field set. The references are final and are never looked up again, so they stay tied to the one
 * view tree they were found in.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.mirovan.studyhub.R;

public final class SubCategoryAdapterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as cardViewSubCatAdapter,
   * because bind passes the cast root for both.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardViewSubCatAdapter;

  @NonNull
  public final ConstraintLayout conSubCatAdapter;

  @NonNull
  public final ImageView imageViewSubCatAdapter;

  @NonNull
  public final MaterialTextView textViewItemSubCatAdapter;

  @NonNull
  public final MaterialTextView textViewSubCatAdapter;

  private SubCategoryAdapterBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardViewSubCatAdapter, @NonNull ConstraintLayout conSubCatAdapter,
      @NonNull ImageView imageViewSubCatAdapter, @NonNull MaterialTextView textViewItemSubCatAdapter,
      @NonNull MaterialTextView textViewSubCatAdapter) {
    this.rootView = rootView;
    this.cardViewSubCatAdapter = cardViewSubCatAdapter;
    this.conSubCatAdapter = conSubCatAdapter;
    this.imageViewSubCatAdapter = imageViewSubCatAdapter;
    this.textViewItemSubCatAdapter = textViewItemSubCatAdapter;
    this.textViewSubCatAdapter = textViewSubCatAdapter;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubCategoryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubCategoryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent only supplies layout params,
    // and the root is added by hand below. So attachToParent true needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.sub_category_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubCategoryAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last ID looked up, so breaking out of this block lets the code after it
    // report exactly which view was missing. For example, a layout without
    // imageView_subCat_adapter makes the exception name that ID, and the two text views after it
    // are never looked up.
    missingId: {
      // The root is itself the card view, so it is cast rather than searched for; a root of
      // another type fails here with ClassCastException.
      MaterialCardView cardViewSubCatAdapter = (MaterialCardView) rootView;

      id = R.id.con_subCat_adapter;
      ConstraintLayout conSubCatAdapter = ViewBindings.findChildViewById(rootView, id);
      if (conSubCatAdapter == null) {
        break missingId;
      }

      id = R.id.imageView_subCat_adapter;
      ImageView imageViewSubCatAdapter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSubCatAdapter == null) {
        break missingId;
      }

      id = R.id.textView_item_subCat_adapter;
      MaterialTextView textViewItemSubCatAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemSubCatAdapter == null) {
        break missingId;
      }

      id = R.id.textView_subCat_adapter;
      MaterialTextView textViewSubCatAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubCatAdapter == null) {
        break missingId;
      }

      return new SubCategoryAdapterBinding((MaterialCardView) rootView, cardViewSubCatAdapter,
          conSubCatAdapter, imageViewSubCatAdapter, textViewItemSubCatAdapter,
          textViewSubCatAdapter);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
