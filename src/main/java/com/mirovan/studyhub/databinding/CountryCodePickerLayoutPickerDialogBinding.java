/*
 * Binds the country_code_picker_layout_picker_dialog layout: a list view, a search EditText, a
 * title and a no-result text view under a RelativeLayout root that is also exposed as dialogRly.
 * bind looks up four children by ID and casts the root. It builds the holder only when all four
 * are present; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class CountryCodePickerLayoutPickerDialogBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final ListView countryDialogLv;

@NonNull
public final RelativeLayout dialogRly;

@NonNull
public final TextView noResultTv;

@NonNull
public final EditText searchEdt;

@NonNull
public final TextView titleTv;

private CountryCodePickerLayoutPickerDialogBinding(@NonNull RelativeLayout rootView,
        @NonNull ListView countryDialogLv, @NonNull RelativeLayout dialogRly,
        @NonNull TextView noResultTv, @NonNull EditText searchEdt, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.countryDialogLv = countryDialogLv;
    this.dialogRly = dialogRly;
    this.noResultTv = noResultTv;
    this.searchEdt = searchEdt;
    this.titleTv = titleTv;
}

@Override
@NonNull
public RelativeLayout getRoot() {
    return rootView;
}

@NonNull
public static CountryCodePickerLayoutPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static CountryCodePickerLayoutPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. When attachToParent is true, addView attaches
    // the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.country_code_picker_layout_picker_dialog, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static CountryCodePickerLayoutPickerDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    // Checks run in the order country_dialog_lv, no_result_tv, search_edt, title_tv. A tree
    // without search_edt reports search_edt even if title_tv is also missing.
    missingId: {
        id = R.id.country_dialog_lv;
        ListView countryDialogLv = ViewBindings.findChildViewById(rootView, id);
        if (countryDialogLv == null) {
            break missingId;
        }

        // dialogRly is the root itself, so it needs no lookup and has no missing-ID check. A root
        // of another type throws ClassCastException here.
        RelativeLayout dialogRly = (RelativeLayout) rootView;

        id = R.id.no_result_tv;
        TextView noResultTv = ViewBindings.findChildViewById(rootView, id);
        if (noResultTv == null) {
            break missingId;
        }

        id = R.id.search_edt;
        // findChildViewById is generic, so its result is cast to EditText at this assignment. A
        // view with this ID but another type throws ClassCastException rather than the missing-ID
        // error.
        EditText searchEdt = ViewBindings.findChildViewById(rootView, id);
        if (searchEdt == null) {
            break missingId;
        }

        id = R.id.title_tv;
        TextView titleTv = ViewBindings.findChildViewById(rootView, id);
        if (titleTv == null) {
            break missingId;
        }

        return new CountryCodePickerLayoutPickerDialogBinding((RelativeLayout) rootView,
                countryDialogLv, dialogRly, noResultTv, searchEdt, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
