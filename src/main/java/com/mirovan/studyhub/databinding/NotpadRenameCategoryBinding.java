/*
 * Binds the notpad_rename_category layout: a RelativeLayout holding a card, a category text field,
 * a title, a close icon, and cancel and rename labels. inflate creates the tree and delegates to
 * bind. bind requires all six children, checks them in order and throws with the resource name of
 * the first one not found. The caller then reads and writes the views through the public fields.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class NotpadRenameCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardAddCategory;

  /**
   * Editable input; the binding holds the view, not its text, so reads reflect the field's current
   * contents.
   */
  @NonNull
  public final EditText etCategory;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final TextView tvAddCategoryTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvrename;

  private NotpadRenameCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardAddCategory, @NonNull EditText etCategory,
      @NonNull ImageView ivCloseDialog, @NonNull TextView tvAddCategoryTitle,
      @NonNull TextView tvCancel, @NonNull TextView tvrename) {
    this.rootView = rootView;
    this.cardAddCategory = cardAddCategory;
    this.etCategory = etCategory;
    this.ivCloseDialog = ivCloseDialog;
    this.tvAddCategoryTitle = tvAddCategoryTitle;
    this.tvCancel = tvCancel;
    this.tvrename = tvrename;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotpadRenameCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotpadRenameCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout params at this point. Attachment waits for the
    // explicit addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.notpad_rename_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotpadRenameCategoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the earliest is
      // reported, with card_add_category checked first.
      id = R.id.card_add_category;
      CardView cardAddCategory = ViewBindings.findChildViewById(rootView, id);
      if (cardAddCategory == null) {
        break missingId;
      }

      id = R.id.etCategory;
      EditText etCategory = ViewBindings.findChildViewById(rootView, id);
      if (etCategory == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.tvAddCategoryTitle;
      TextView tvAddCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvrename;
      TextView tvrename = ViewBindings.findChildViewById(rootView, id);
      if (tvrename == null) {
        break missingId;
      }

      // The RelativeLayout cast happens last, so a root of another type throws ClassCastException
      // only after all six lookups pass.
      return new NotpadRenameCategoryBinding((RelativeLayout) rootView, cardAddCategory, etCategory,
          ivCloseDialog, tvAddCategoryTitle, tvCancel, tvrename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
