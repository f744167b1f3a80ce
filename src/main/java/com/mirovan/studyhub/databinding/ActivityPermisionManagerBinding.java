/*
 * Binds the permission manager screen: a ConstraintLayout root with a toolbar include and five
 * rows, for Bluetooth, camera, location, privacy policy and storage. Each row is made of a title,
 * a description, a status text and an arrow image. inflate builds the tree and passes it to bind,
 * which resolves all twenty-one children by id in a fixed order and turns the toolbar include into
 * a RowToolbarBinding. bind then either returns a binding with every field set or throws, naming
 * the first id it could not find.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ActivityPermisionManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Five arrow ImageViews, one per row; each row's text views below share its prefix (Bluetooth,
   * Camera, Location, PrivacyPolicy, Storage).
   */
  @NonNull
  public final ImageView ivBluetoothArrow;

  @NonNull
  public final ImageView ivCameraArrow;

  @NonNull
  public final ImageView ivLocationArrow;

  @NonNull
  public final ImageView ivPrivacyPolicyArrow;

  @NonNull
  public final ImageView ivStorageArrow;

  /**
   * Holds the nested binding for the included toolbar rather than the View, so its children are
   * reached through this object.
   */
  @NonNull
  public final RowToolbarBinding toolbarMain;

  /**
   * Each of the five rows has a Description, Status and Title TextView, giving fifteen text fields
   * grouped by row.
   */
  @NonNull
  public final TextView tvBluetoothDescription;

  @NonNull
  public final TextView tvBluetoothStatus;

  @NonNull
  public final TextView tvBluetoothTitle;

  @NonNull
  public final TextView tvCameraDescription;

  @NonNull
  public final TextView tvCameraStatus;

  @NonNull
  public final TextView tvCameraTitle;

  @NonNull
  public final TextView tvLocationDescription;

  @NonNull
  public final TextView tvLocationStatus;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvPrivacyPolicyDescription;

  @NonNull
  public final TextView tvPrivacyPolicyStatus;

  @NonNull
  public final TextView tvPrivacyPolicyTitle;

  @NonNull
  public final TextView tvStorageDescription;

  @NonNull
  public final TextView tvStorageStatus;

  @NonNull
  public final TextView tvStorageTitle;

  /**
   * Arguments come as the arrows, then the toolbar, then the text views row by row. bind must pass
   * them in exactly this order: fifteen neighbours are TextViews, so a swap would compile and
   * silently wire the wrong view to a field.
   */
  private ActivityPermisionManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBluetoothArrow, @NonNull ImageView ivCameraArrow,
      @NonNull ImageView ivLocationArrow, @NonNull ImageView ivPrivacyPolicyArrow,
      @NonNull ImageView ivStorageArrow, @NonNull RowToolbarBinding toolbarMain,
      @NonNull TextView tvBluetoothDescription, @NonNull TextView tvBluetoothStatus,
      @NonNull TextView tvBluetoothTitle, @NonNull TextView tvCameraDescription,
      @NonNull TextView tvCameraStatus, @NonNull TextView tvCameraTitle,
      @NonNull TextView tvLocationDescription, @NonNull TextView tvLocationStatus,
      @NonNull TextView tvLocationTitle, @NonNull TextView tvPrivacyPolicyDescription,
      @NonNull TextView tvPrivacyPolicyStatus, @NonNull TextView tvPrivacyPolicyTitle,
      @NonNull TextView tvStorageDescription, @NonNull TextView tvStorageStatus,
      @NonNull TextView tvStorageTitle) {
    this.rootView = rootView;
    this.ivBluetoothArrow = ivBluetoothArrow;
    this.ivCameraArrow = ivCameraArrow;
    this.ivLocationArrow = ivLocationArrow;
    this.ivPrivacyPolicyArrow = ivPrivacyPolicyArrow;
    this.ivStorageArrow = ivStorageArrow;
    this.toolbarMain = toolbarMain;
    this.tvBluetoothDescription = tvBluetoothDescription;
    this.tvBluetoothStatus = tvBluetoothStatus;
    this.tvBluetoothTitle = tvBluetoothTitle;
    this.tvCameraDescription = tvCameraDescription;
    this.tvCameraStatus = tvCameraStatus;
    this.tvCameraTitle = tvCameraTitle;
    this.tvLocationDescription = tvLocationDescription;
    this.tvLocationStatus = tvLocationStatus;
    this.tvLocationTitle = tvLocationTitle;
    this.tvPrivacyPolicyDescription = tvPrivacyPolicyDescription;
    this.tvPrivacyPolicyStatus = tvPrivacyPolicyStatus;
    this.tvPrivacyPolicyTitle = tvPrivacyPolicyTitle;
    this.tvStorageDescription = tvStorageDescription;
    this.tvStorageStatus = tvStorageStatus;
    this.tvStorageTitle = tvStorageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermisionManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means the root gets no parent layout params and is not
    // attached, so the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermisionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps the parent's layout params while attaching stays
    // under the flag; with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_permision_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermisionManagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // Lookups run in the order below and stop at the first missing view: if both ivStorageArrow
    // and tvCameraTitle were absent, only ivStorageArrow would be reported, since arrows are
    // checked first. Setting id before each search lets the error code name the failed one.
    missingId: {
      id = R.id.ivBluetoothArrow;
      // findChildViewById searches beneath rootView and returns null when nothing matches; its
      // generic result is cast to the declared type, so a view of another class under this id
      // fails with ClassCastException.
      ImageView ivBluetoothArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBluetoothArrow == null) {
        break missingId;
      }

      id = R.id.ivCameraArrow;
      ImageView ivCameraArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraArrow == null) {
        break missingId;
      }

      id = R.id.ivLocationArrow;
      ImageView ivLocationArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationArrow == null) {
        break missingId;
      }

      id = R.id.ivPrivacyPolicyArrow;
      ImageView ivPrivacyPolicyArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacyPolicyArrow == null) {
        break missingId;
      }

      id = R.id.ivStorageArrow;
      ImageView ivStorageArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivStorageArrow == null) {
        break missingId;
      }

      // The toolbar include is searched as a plain View, since only its presence is checked here;
      // typing happens in the nested binding.
      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // The include's id sits on the toolbar's own root view, so that view is handed to
      // RowToolbarBinding.bind to resolve the toolbar's children.
      RowToolbarBinding binding_toolbarMain = RowToolbarBinding.bind(toolbarMain);

      // Fifteen text lookups follow, three per row, each in the same pattern: set id, search,
      // break on null.
      id = R.id.tvBluetoothDescription;
      TextView tvBluetoothDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothDescription == null) {
        break missingId;
      }

      id = R.id.tvBluetoothStatus;
      TextView tvBluetoothStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothStatus == null) {
        break missingId;
      }

      id = R.id.tvBluetoothTitle;
      TextView tvBluetoothTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothTitle == null) {
        break missingId;
      }

      id = R.id.tvCameraDescription;
      TextView tvCameraDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraDescription == null) {
        break missingId;
      }

      id = R.id.tvCameraStatus;
      TextView tvCameraStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraStatus == null) {
        break missingId;
      }

      id = R.id.tvCameraTitle;
      TextView tvCameraTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraTitle == null) {
        break missingId;
      }

      id = R.id.tvLocationDescription;
      TextView tvLocationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDescription == null) {
        break missingId;
      }

      id = R.id.tvLocationStatus;
      TextView tvLocationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationStatus == null) {
        break missingId;
      }

      id = R.id.tvLocationTitle;
      TextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicyDescription;
      TextView tvPrivacyPolicyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicyDescription == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicyStatus;
      TextView tvPrivacyPolicyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicyStatus == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicyTitle;
      TextView tvPrivacyPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicyTitle == null) {
        break missingId;
      }

      id = R.id.tvStorageDescription;
      TextView tvStorageDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageDescription == null) {
        break missingId;
      }

      id = R.id.tvStorageStatus;
      TextView tvStorageStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageStatus == null) {
        break missingId;
      }

      id = R.id.tvStorageTitle;
      TextView tvStorageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed; the root is cast here, so a root that is
      // not a ConstraintLayout throws ClassCastException only after every child was found.
      return new ActivityPermisionManagerBinding((ConstraintLayout) rootView, ivBluetoothArrow,
          ivCameraArrow, ivLocationArrow, ivPrivacyPolicyArrow, ivStorageArrow, binding_toolbarMain,
          tvBluetoothDescription, tvBluetoothStatus, tvBluetoothTitle, tvCameraDescription,
          tvCameraStatus, tvCameraTitle, tvLocationDescription, tvLocationStatus, tvLocationTitle,
          tvPrivacyPolicyDescription, tvPrivacyPolicyStatus, tvPrivacyPolicyTitle,
          tvStorageDescription, tvStorageStatus, tvStorageTitle);
    }
    // Reached only through a break, with id holding the failed id, so a missing tvStorageStatus
    // gives a message ending in id/tvStorageStatus. getResourceName throws its own
    // NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
