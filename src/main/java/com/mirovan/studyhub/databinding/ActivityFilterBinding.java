/*
 * Gives the filter screen typed access to twelve views under a CoordinatorLayout root. They are a
 * toolbar; category, location and posted-since cards with their labels; a category icon; min and
 * max price inputs; an apply button; and a reset control. Both inflate overloads build the view
 * tree and hand it to bind, which resolves the children in declaration order and builds the
 * binding only when all of them are present. The class only holds references: reading prices,
 * reacting to clicks and updating labels are left to whoever owns the instance.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.mirovan.studyhub.R;

public final class ActivityFilterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton buttonApplyFilter;

  /**
   * Typed as a plain TextView rather than a button class, so users of this field get only TextView
   * methods. The type must match the layout's view class, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView buttonReset;

  @NonNull
  public final MaterialCardView cardCategory;

  @NonNull
  public final MaterialCardView cardLocation;

  @NonNull
  public final MaterialCardView cardPostedSince;

  /**
   * Both price fields expose raw editable text. Nothing here parses them, so empty or non-numeric
   * input is left to the caller.
   */
  @NonNull
  public final TextInputEditText editMaxPrice;

  @NonNull
  public final TextInputEditText editMinPrice;

  @NonNull
  public final ImageView iconCategory;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textPostedSince;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private ActivityFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton buttonApplyFilter, @NonNull TextView buttonReset,
      @NonNull MaterialCardView cardCategory, @NonNull MaterialCardView cardLocation,
      @NonNull MaterialCardView cardPostedSince, @NonNull TextInputEditText editMaxPrice,
      @NonNull TextInputEditText editMinPrice, @NonNull ImageView iconCategory,
      @NonNull TextView textCategory, @NonNull TextView textLocation,
      @NonNull TextView textPostedSince, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonApplyFilter = buttonApplyFilter;
    this.buttonReset = buttonReset;
    this.cardCategory = cardCategory;
    this.cardLocation = cardLocation;
    this.cardPostedSince = cardPostedSince;
    this.editMaxPrice = editMaxPrice;
    this.editMinPrice = editMinPrice;
    this.iconCategory = iconCategory;
    this.textCategory = textCategory;
    this.textLocation = textLocation;
    this.textPostedSince = textPostedSince;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps inflate's return value
    // equal to this layout's root, which bind needs. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve lookups follow the same pattern: record the ID, search for the view, break on null.
    // The break leaves the whole labeled block, so any views already found are discarded.
    missingId: {
      id = R.id.buttonApplyFilter;
      MaterialButton buttonApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonApplyFilter == null) {
        break missingId;
      }

      id = R.id.buttonReset;
      TextView buttonReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.cardCategory;
      MaterialCardView cardCategory = ViewBindings.findChildViewById(rootView, id);
      if (cardCategory == null) {
        break missingId;
      }

      id = R.id.cardLocation;
      MaterialCardView cardLocation = ViewBindings.findChildViewById(rootView, id);
      if (cardLocation == null) {
        break missingId;
      }

      id = R.id.cardPostedSince;
      MaterialCardView cardPostedSince = ViewBindings.findChildViewById(rootView, id);
      if (cardPostedSince == null) {
        break missingId;
      }

      id = R.id.editMaxPrice;
      TextInputEditText editMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (editMaxPrice == null) {
        break missingId;
      }

      id = R.id.editMinPrice;
      TextInputEditText editMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (editMinPrice == null) {
        break missingId;
      }

      id = R.id.iconCategory;
      ImageView iconCategory = ViewBindings.findChildViewById(rootView, id);
      if (iconCategory == null) {
        break missingId;
      }

      id = R.id.textCategory;
      TextView textCategory = ViewBindings.findChildViewById(rootView, id);
      if (textCategory == null) {
        break missingId;
      }

      id = R.id.textLocation;
      TextView textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.textPostedSince;
      TextView textPostedSince = ViewBindings.findChildViewById(rootView, id);
      if (textPostedSince == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityFilterBinding((CoordinatorLayout) rootView, buttonApplyFilter, buttonReset,
          cardCategory, cardLocation, cardPostedSince, editMaxPrice, editMinPrice, iconCategory,
          textCategory, textLocation, textPostedSince, toolbar);
    }
    // Reached only through a break, so id holds the first missing view's ID. For example, a layout
    // lacking editMinPrice reports that name even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
