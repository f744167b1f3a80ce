/*
 * Gives typed, direct access to the views of the item_pdf layout, whose root must be a CardView.
 * Both inflate overloads pass the inflated root to bind. bind looks up four required child views
 * by ID, in order, and passes them with the cast root to the private constructor.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ItemPdfBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox checkboxSelect;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final ImageView imageViewPdfIcon;

  @NonNull
  public final TextView textViewPdfName;

  private ItemPdfBinding(@NonNull CardView rootView, @NonNull CheckBox checkboxSelect,
      @NonNull ImageView iconMore, @NonNull ImageView imageViewPdfIcon,
      @NonNull TextView textViewPdfName) {
    this.rootView = rootView;
    this.checkboxSelect = checkboxSelect;
    this.iconMore = iconMore;
    this.imageViewPdfIcon = imageViewPdfIcon;
    this.textViewPdfName = textViewPdfName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that the caller must add to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so bind receives the layout root; a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the ID being searched. If checkbox_select and icon_more are found but
    // imageView_pdf_icon is not, the error names imageView_pdf_icon and textView_pdf_name is not
    // searched.
    missingId: {
      id = R.id.checkbox_select;
      // The result is cast to CheckBox on assignment, so a view with this ID of another type
      // throws ClassCastException.
      CheckBox checkboxSelect = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelect == null) {
        break missingId;
      }

      id = R.id.icon_more;
      ImageView iconMore = ViewBindings.findChildViewById(rootView, id);
      if (iconMore == null) {
        break missingId;
      }

      id = R.id.imageView_pdf_icon;
      ImageView imageViewPdfIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPdfIcon == null) {
        break missingId;
      }

      id = R.id.textView_pdf_name;
      TextView textViewPdfName = ViewBindings.findChildViewById(rootView, id);
      if (textViewPdfName == null) {
        break missingId;
      }

      return new ItemPdfBinding((CardView) rootView, checkboxSelect, iconMore, imageViewPdfIcon,
          textViewPdfName);
    }
    // The missing ID is converted to its package:type/entry name and thrown as
    // NullPointerException, so no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
