/*
 * Binds the item_folder layout: a CardView root with a folder icon image and a name text view.
 * inflate creates the tree and passes it to bind, which looks up both children and builds the
 * binding, or throws naming the absent id.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ItemFolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewFolderIcon;

  @NonNull
  public final TextView textViewFolderName;

  private ItemFolderBinding(@NonNull CardView rootView, @NonNull ImageView imageViewFolderIcon,
      @NonNull TextView textViewFolderName) {
    this.rootView = rootView;
    this.imageViewFolderIcon = imageViewFolderIcon;
    this.textViewFolderName = textViewFolderName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater only borrows the parent's layout params; addView below
    // attaches when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the icon is absent, the name is never looked up and the error names
    // imageView_folder_icon, because id is set before each lookup.
    missingId: {
      id = R.id.imageView_folder_icon;
      ImageView imageViewFolderIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFolderIcon == null) {
        break missingId;
      }

      id = R.id.textView_folder_name;
      TextView textViewFolderName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFolderName == null) {
        break missingId;
      }

      // Casting the root to CardView throws ClassCastException if the layout root is another type.
      return new ItemFolderBinding((CardView) rootView, imageViewFolderIcon, textViewFolderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
