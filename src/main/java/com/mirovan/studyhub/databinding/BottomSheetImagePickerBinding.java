/*
 * Gives typed access to the views of the bottom_sheet_image_picker layout: gallery, remove-all and
 * take-photo buttons plus a title and a subtitle. inflate builds the view tree and passes its root
 * to bind. bind resolves the five ids and returns a binding only if every one is found; otherwise
 * it throws. All fields are final and fixed by the private constructor.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mirovan.studyhub.R;

public final class BottomSheetImagePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonGallery;

  @NonNull
  public final MaterialButton buttonRemoveAll;

  @NonNull
  public final MaterialButton buttonTakePhoto;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Reachable only from bind, which checks each argument for null before calling it.
   */
  private BottomSheetImagePickerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonGallery, @NonNull MaterialButton buttonRemoveAll,
      @NonNull MaterialButton buttonTakePhoto, @NonNull TextView textSubtitle,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonGallery = buttonGallery;
    this.buttonRemoveAll = buttonRemoveAll;
    this.buttonTakePhoto = buttonTakePhoto;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's layout params apply while still
    // returning the layout's root; the add, if requested, is done separately below.
    View root = inflater.inflate(R.layout.bottom_sheet_image_picker, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is gallery, remove-all, take-photo, subtitle, title; with only text_title missing, all
   * four earlier lookups succeed before the failure.
   */
  @NonNull
  public static BottomSheetImagePickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.button_gallery;
      MaterialButton buttonGallery = ViewBindings.findChildViewById(rootView, id);
      if (buttonGallery == null) {
        break missingId;
      }

      id = R.id.button_remove_all;
      MaterialButton buttonRemoveAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemoveAll == null) {
        break missingId;
      }

      id = R.id.button_take_photo;
      MaterialButton buttonTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonTakePhoto == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new BottomSheetImagePickerBinding((LinearLayout) rootView, buttonGallery,
          buttonRemoveAll, buttonTakePhoto, textSubtitle, textTitle);
    }
    // getResourceName turns the int id into its full resource name, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
