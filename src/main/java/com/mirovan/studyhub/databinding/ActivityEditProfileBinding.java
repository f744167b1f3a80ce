/*
 * Builds a typed binding for the edit-profile layout, whose top-level view is a RelativeLayout.
 * inflate creates the tree from R.layout.activity_edit_profile and hands it to bind, which finds
 * nineteen views by id. One of those views, toolbar_main, is not stored as a view. It is wrapped
 * in its own RowToolbarBinding, so toolbar views are reached through that nested binding. The
 * private constructor stores everything in final fields, and any missing id stops the build with a
 * NullPointerException naming it.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.mirovan.studyhub.R;

public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot. This class has no separate public root field, so the root is reached only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageView ivEditIcon;

  @NonNull
  public final ShapeableImageView ivUser;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final Spinner spinnerUniversity;

  /**
   * Holds a nested binding rather than the included view. Toolbar children are reached through its
   * fields, not looked up again here.
   */
  @NonNull
  public final RowToolbarBinding toolbarMain;

  @NonNull
  public final TextView tvAccountBadge;

  @NonNull
  public final TextView tvChangePhotoHint;

  @NonNull
  public final TextView tvEmailHelper;

  @NonNull
  public final TextView tvPhoneHelper;

  @NonNull
  public final TextView tvProfileEmail;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvUniversityLabel;

  @NonNull
  public final TextView tvUniversitySelect;

  /**
   * Reached only from bind, once every lookup and the nested toolbar bind have produced non-null
   * values.
   */
  private ActivityEditProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSave,
      @NonNull EditText edtEmail, @NonNull EditText edtName, @NonNull EditText edtPassword,
      @NonNull EditText edtPhone, @NonNull ImageView ivEditIcon,
      @NonNull ShapeableImageView ivUser, @NonNull NestedScrollView nsView,
      @NonNull Spinner spinnerUniversity, @NonNull RowToolbarBinding toolbarMain,
      @NonNull TextView tvAccountBadge, @NonNull TextView tvChangePhotoHint,
      @NonNull TextView tvEmailHelper, @NonNull TextView tvPhoneHelper,
      @NonNull TextView tvProfileEmail, @NonNull TextView tvProfileName,
      @NonNull TextView tvUniversityLabel, @NonNull TextView tvUniversitySelect) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtPassword = edtPassword;
    this.edtPhone = edtPhone;
    this.ivEditIcon = ivEditIcon;
    this.ivUser = ivUser;
    this.nsView = nsView;
    this.spinnerUniversity = spinnerUniversity;
    this.toolbarMain = toolbarMain;
    this.tvAccountBadge = tvAccountBadge;
    this.tvChangePhotoHint = tvChangePhotoHint;
    this.tvEmailHelper = tvEmailHelper;
    this.tvPhoneHelper = tvPhoneHelper;
    this.tvProfileEmail = tvProfileEmail;
    this.tvProfileName = tvProfileName;
    this.tvUniversityLabel = tvUniversityLabel;
    this.tvUniversitySelect = tvUniversitySelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent container and without attaching.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params. Attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // By this point the view may already be in parent. An exception from bind does not remove it.
    return bind(root);
  }

  /**
   * The root is not cast until the final return, so a root of the wrong type fails only after all
   * nineteen lookups succeed.
   */
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    // Breaking out leaves id set to the id whose lookup returned null, which the code after the
    // block reports.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.ivEditIcon;
      ImageView ivEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEditIcon == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ShapeableImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.nsView;
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      id = R.id.spinnerUniversity;
      Spinner spinnerUniversity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUniversity == null) {
        break missingId;
      }

      // The resource id is toolbar_main, while the field is toolbarMain. The lookup uses the
      // resource name.
      id = R.id.toolbar_main;
      // Fetched as a plain View, since only the included layout's own binding knows its inner
      // types.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // RowToolbarBinding.bind is called on the included view at once, and the resulting binding
      // is what the constructor receives.
      RowToolbarBinding binding_toolbarMain = RowToolbarBinding.bind(toolbarMain);

      id = R.id.tvAccountBadge;
      TextView tvAccountBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBadge == null) {
        break missingId;
      }

      id = R.id.tvChangePhotoHint;
      TextView tvChangePhotoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhotoHint == null) {
        break missingId;
      }

      id = R.id.tvEmailHelper;
      TextView tvEmailHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailHelper == null) {
        break missingId;
      }

      id = R.id.tvPhoneHelper;
      TextView tvPhoneHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneHelper == null) {
        break missingId;
      }

      id = R.id.tvProfileEmail;
      TextView tvProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEmail == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tvUniversityLabel;
      TextView tvUniversityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUniversityLabel == null) {
        break missingId;
      }

      id = R.id.tvUniversitySelect;
      TextView tvUniversitySelect = ViewBindings.findChildViewById(rootView, id);
      if (tvUniversitySelect == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here. A root of another type throws
      // ClassCastException at this point, not the missing-id exception.
      return new ActivityEditProfileBinding((RelativeLayout) rootView, btnCancel, btnSave, edtEmail,
          edtName, edtPassword, edtPhone, ivEditIcon, ivUser, nsView, spinnerUniversity,
          binding_toolbarMain, tvAccountBadge, tvChangePhotoHint, tvEmailHelper, tvPhoneHelper,
          tvProfileEmail, tvProfileName, tvUniversityLabel, tvUniversitySelect);
    }
    // Converts the failed int id to its resource name, for example one ending in
    // ":id/tvUniversitySelect".
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view. The message joins the fixed prefix and the
    // resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
