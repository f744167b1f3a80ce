/*
 * Binds one row of the country_code_picker_item_country layout: two text views, a flag container
 * with its image, a divider view and the RelativeLayout root. bind looks up five children by ID
 * and casts the root for the sixth reference. Each failed lookup jumps to a NullPointerException
 * that names the missing resource. itemCountryRly and getRoot() return the same object.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class CountryCodePickerItemCountryBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final TextView codeTv;

@NonNull
public final TextView countryNameTv;

@NonNull
public final LinearLayout flagHolderLly;

@NonNull
public final ImageView flagImv;

@NonNull
public final RelativeLayout itemCountryRly;

/**
 * Typed as a plain View, so callers get only the base View API on the divider without a cast.
 */
@NonNull
public final View preferenceDividerView;

private CountryCodePickerItemCountryBinding(@NonNull RelativeLayout rootView,
        @NonNull TextView codeTv, @NonNull TextView countryNameTv,
        @NonNull LinearLayout flagHolderLly, @NonNull ImageView flagImv,
        @NonNull RelativeLayout itemCountryRly, @NonNull View preferenceDividerView) {
    this.rootView = rootView;
    this.codeTv = codeTv;
    this.countryNameTv = countryNameTv;
    this.flagHolderLly = flagHolderLly;
    this.flagImv = flagImv;
    this.itemCountryRly = itemCountryRly;
    this.preferenceDividerView = preferenceDividerView;
}

@Override
@NonNull
public RelativeLayout getRoot() {
    return rootView;
}

@NonNull
public static CountryCodePickerItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static CountryCodePickerItemCountryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters for the root. When attachToParent is true,
    // addView attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.country_code_picker_item_country, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static CountryCodePickerItemCountryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    // Lookups run in the order code_tv, country_name_tv, flag_holder_lly, flag_imv,
    // preference_divider_view, and the first one missing in that order is reported.
    missingId: {
        id = R.id.code_tv;
        TextView codeTv = ViewBindings.findChildViewById(rootView, id);
        if (codeTv == null) {
            break missingId;
        }

        id = R.id.country_name_tv;
        TextView countryNameTv = ViewBindings.findChildViewById(rootView, id);
        if (countryNameTv == null) {
            break missingId;
        }

        id = R.id.flag_holder_lly;
        LinearLayout flagHolderLly = ViewBindings.findChildViewById(rootView, id);
        if (flagHolderLly == null) {
            break missingId;
        }

        id = R.id.flag_imv;
        ImageView flagImv = ViewBindings.findChildViewById(rootView, id);
        if (flagImv == null) {
            break missingId;
        }

        // Taken from the root between lookups, and no break can happen at this step. id still
        // holds flag_imv here but is overwritten before the next check. A root of the wrong type
        // throws ClassCastException instead of reaching the missing-ID report.
        RelativeLayout itemCountryRly = (RelativeLayout) rootView;

        id = R.id.preference_divider_view;
        View preferenceDividerView = ViewBindings.findChildViewById(rootView, id);
        if (preferenceDividerView == null) {
            break missingId;
        }

        // The root is passed twice, once as the value getRoot() returns and once as
        // itemCountryRly.
        return new CountryCodePickerItemCountryBinding((RelativeLayout) rootView, codeTv,
                countryNameTv, flagHolderLly, flagImv, itemCountryRly, preferenceDividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
