/*
 * Binds the comment_no_data_found layout. inflate builds the tree, and bind collects a GIF view
 * and a text view by ID and returns them with the root in one holder. The root is exposed twice,
 * through getRoot() and through conNoDataFound, and both point to the same ConstraintLayout
 * object. A missing child stops binding with a NullPointerException naming its resource.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.mirovan.studyhub.R;

import pl.droidsonroids.gif.GifImageView;

public final class CommentNoDataFoundBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ConstraintLayout conNoDataFound;

@NonNull
public final GifImageView imageViewNoDataFound;

@NonNull
public final MaterialTextView textViewNoDataNoDataFound;

private CommentNoDataFoundBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout conNoDataFound, @NonNull GifImageView imageViewNoDataFound,
        @NonNull MaterialTextView textViewNoDataNoDataFound) {
    this.rootView = rootView;
    this.conNoDataFound = conNoDataFound;
    this.imageViewNoDataFound = imageViewNoDataFound;
    this.textViewNoDataNoDataFound = textViewNoDataNoDataFound;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static CommentNoDataFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static CommentNoDataFoundBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters and attaching is done separately, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.comment_no_data_found, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static CommentNoDataFoundBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    missingId: {
        // conNoDataFound is the root itself, so it needs no lookup and cannot take the missing-ID
        // path. A root of another type throws ClassCastException here instead.
        ConstraintLayout conNoDataFound = (ConstraintLayout) rootView;

        id = R.id.imageView_noDataFound;
        GifImageView imageViewNoDataFound = ViewBindings.findChildViewById(rootView, id);
        if (imageViewNoDataFound == null) {
            break missingId;
        }

        // Checked after the GIF view, so if both children are absent the message names
        // imageView_noDataFound.
        id = R.id.textView_noData_noDataFound;
        MaterialTextView textViewNoDataNoDataFound = ViewBindings.findChildViewById(rootView, id);
        if (textViewNoDataNoDataFound == null) {
            break missingId;
        }

        return new CommentNoDataFoundBinding((ConstraintLayout) rootView, conNoDataFound,
                imageViewNoDataFound, textViewNoDataNoDataFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
