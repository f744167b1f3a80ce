/*
 * Gives typed access to the views of the dialog_create_folder layout: a LinearLayout root with
 * three buttons, a text input, a category field, two images, a close container, a plain view and
 * two text views. inflate builds the tree and passes it to bind, and bind can also take a tree
 * built elsewhere. bind looks up all eleven children in a fixed order and throws on the first
 * absent one, so every field is non-null in any binding it returns. The layout's ids are
 * snake_case, such as button_cancel, while the fields use camelCase names.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.mirovan.studyhub.R;

public final class DialogCreateFolderBinding implements ViewBinding {
  /**
   * Private and handed out through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonCreate;

  @NonNull
  public final MaterialButton buttonSelectIcon;

  /**
   * Typed only as View, so just the methods of View are available on it without a cast.
   */
  @NonNull
  public final View dragLine;

  @NonNull
  public final TextInputEditText editTextFolderName;

  @NonNull
  public final ImageView imageViewSelectedIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llClose;

  /**
   * Declared as AutoCompleteTextView, so this is the type the layout must use for that id, or the
   * assignment in bind fails at runtime.
   */
  @NonNull
  public final AutoCompleteTextView spinnerCategory;

  @NonNull
  public final TextView textViewSelectIcon;

  @NonNull
  public final TextView tvTitle;

  private DialogCreateFolderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonCreate,
      @NonNull MaterialButton buttonSelectIcon, @NonNull View dragLine,
      @NonNull TextInputEditText editTextFolderName, @NonNull ImageView imageViewSelectedIcon,
      @NonNull ImageView ivClose, @NonNull LinearLayout llClose,
      @NonNull AutoCompleteTextView spinnerCategory, @NonNull TextView textViewSelectIcon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonCreate = buttonCreate;
    this.buttonSelectIcon = buttonSelectIcon;
    this.dragLine = dragLine;
    this.editTextFolderName = editTextFolderName;
    this.imageViewSelectedIcon = imageViewSelectedIcon;
    this.ivClose = ivClose;
    this.llClose = llClose;
    this.spinnerCategory = spinnerCategory;
    this.textViewSelectIcon = textViewSelectIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree that is not attached to anything and has no LayoutParams from a container, so
    // the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create fitting LayoutParams, and the actual attach
    // is done below when requested.
    View root = inflater.inflate(R.layout.dialog_create_folder, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateFolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups use the layout's snake_case ids, and id is updated before each one so the
      // error path can name the view that failed.
      id = R.id.button_cancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_create;
      MaterialButton buttonCreate = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreate == null) {
        break missingId;
      }

      id = R.id.button_select_icon;
      MaterialButton buttonSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectIcon == null) {
        break missingId;
      }

      id = R.id.drag_line;
      View dragLine = ViewBindings.findChildViewById(rootView, id);
      if (dragLine == null) {
        break missingId;
      }

      id = R.id.editText_folder_name;
      TextInputEditText editTextFolderName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFolderName == null) {
        break missingId;
      }

      id = R.id.imageView_selected_icon;
      ImageView imageViewSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelectedIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.spinner_category;
      AutoCompleteTextView spinnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategory == null) {
        break missingId;
      }

      id = R.id.textView_select_icon;
      TextView textViewSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven views are found. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new DialogCreateFolderBinding((LinearLayout) rootView, buttonCancel, buttonCreate,
          buttonSelectIcon, dragLine, editTextFolderName, imageViewSelectedIcon, ivClose, llClose,
          spinnerCategory, textViewSelectIcon, tvTitle);
    }
    // The name shows the layout's own spelling. For example, if editText_folder_name is the first
    // id missing, the message ends with "id/editText_folder_name", not with the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
