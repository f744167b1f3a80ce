/*
 * Binds the country_code_picker_layout_code_picker layout: an arrow image, a click-consumer
 * container, a flag container with its image, and a selected-country text view, all under a
 * RelativeLayout root. bind finds five children by ID in a fixed order. It also exposes the root
 * as countryCodeHolderRly, so that field and getRoot() are the same object. Any absent child ends
 * binding with a NullPointerException naming the first missing ID.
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

public final class CountryCodePickerLayoutCodePickerBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final ImageView arrowImv;

@NonNull
public final RelativeLayout clickConsumerRly;

@NonNull
public final RelativeLayout countryCodeHolderRly;

@NonNull
public final LinearLayout flagHolderLly;

@NonNull
public final ImageView flagImv;

@NonNull
public final TextView selectedCountryTv;

/**
 * arrowImv and flagImv share a type, as do clickConsumerRly and countryCodeHolderRly, so swapped
 * arguments would still compile. The order must match the call in bind.
 */
private CountryCodePickerLayoutCodePickerBinding(@NonNull RelativeLayout rootView,
        @NonNull ImageView arrowImv, @NonNull RelativeLayout clickConsumerRly,
        @NonNull RelativeLayout countryCodeHolderRly, @NonNull LinearLayout flagHolderLly,
        @NonNull ImageView flagImv, @NonNull TextView selectedCountryTv) {
    this.rootView = rootView;
    this.arrowImv = arrowImv;
    this.clickConsumerRly = clickConsumerRly;
    this.countryCodeHolderRly = countryCodeHolderRly;
    this.flagHolderLly = flagHolderLly;
    this.flagImv = flagImv;
    this.selectedCountryTv = selectedCountryTv;
}

@Override
@NonNull
public RelativeLayout getRoot() {
    return rootView;
}

@NonNull
public static CountryCodePickerLayoutCodePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static CountryCodePickerLayoutCodePickerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters. A true attachToParent then calls
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.country_code_picker_layout_code_picker, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static CountryCodePickerLayoutCodePickerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    // For example, if flag_holder_lly and selected_country_tv are both absent, arrow_imv and
    // click_consumer_rly pass and the root cast succeeds. The break at flag_holder_lly then
    // reports that ID.
    missingId: {
        id = R.id.arrow_imv;
        ImageView arrowImv = ViewBindings.findChildViewById(rootView, id);
        if (arrowImv == null) {
            break missingId;
        }

        id = R.id.click_consumer_rly;
        RelativeLayout clickConsumerRly = ViewBindings.findChildViewById(rootView, id);
        if (clickConsumerRly == null) {
            break missingId;
        }

        // The root is cast, not looked up, so this step never takes the missing-ID path. A root
        // that is not a RelativeLayout throws ClassCastException here.
        RelativeLayout countryCodeHolderRly = (RelativeLayout) rootView;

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

        id = R.id.selected_country_tv;
        TextView selectedCountryTv = ViewBindings.findChildViewById(rootView, id);
        if (selectedCountryTv == null) {
            break missingId;
        }

        return new CountryCodePickerLayoutCodePickerBinding((RelativeLayout) rootView, arrowImv,
                clickConsumerRly, countryCodeHolderRly, flagHolderLly, flagImv, selectedCountryTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
