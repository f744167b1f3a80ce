/*
 * Binds the country_item layout, a LinearLayout holding a flag image and two text views. bind
 * finds the three children by ID in the order countryCode, countryFlag, countryName and throws a
 * NullPointerException naming the first one absent. When all three are found, it wraps them with
 * the root.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class CountryItemBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView countryCode;

@NonNull
public final ImageView countryFlag;

@NonNull
public final TextView countryName;

private CountryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView countryCode,
        @NonNull ImageView countryFlag, @NonNull TextView countryName) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.countryFlag = countryFlag;
    this.countryName = countryName;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static CountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static CountryItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout parameters. When attachToParent is true, addView attaches
    // the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.country_item, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static CountryItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    // For example, a tree with a LinearLayout root but no countryFlag passes the countryCode check
    // and breaks at countryFlag. The message then ends with that ID's resource name.
    missingId: {
        id = R.id.countryCode;
        TextView countryCode = ViewBindings.findChildViewById(rootView, id);
        if (countryCode == null) {
            break missingId;
        }

        id = R.id.countryFlag;
        ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
        if (countryFlag == null) {
            break missingId;
        }

        id = R.id.countryName;
        TextView countryName = ViewBindings.findChildViewById(rootView, id);
        if (countryName == null) {
            break missingId;
        }

        // The root is cast only after all three children are found, so a non-LinearLayout root
        // throws ClassCastException rather than the missing-ID error.
        return new CountryItemBinding((LinearLayout) rootView, countryCode, countryFlag,
                countryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
