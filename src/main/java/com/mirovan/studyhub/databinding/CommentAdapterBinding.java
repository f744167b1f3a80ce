/*
 * Binds the comment_adapter layout to typed view references. The inflate methods build the view
 * tree and pass its root to bind. bind looks up five required children by ID and wraps them, with
 * the ConstraintLayout root, in a holder whose fields are set once. Both inflate overloads end in
 * bind, so every instance comes from the same lookup path and holds no null field. A missing child
 * stops binding with a NullPointerException that names the first absent ID in lookup order.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each field is assigned once in the private constructor, so an instance always refers to the
 * views of the tree it was bound from.
 */
public final class CommentAdapterBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final CircleImageView imageViewCommentAdapter;

@NonNull
public final MaterialTextView textViewCommentAdapter;

@NonNull
public final MaterialTextView textViewDateCommentAdapter;

@NonNull
public final MaterialTextView textViewDeleteAdapter;

@NonNull
public final MaterialTextView textViewUserNameCommentAdapter;

/**
 * Private so that instances come only from bind, which has already checked every argument for
 * null.
 */
private CommentAdapterBinding(@NonNull ConstraintLayout rootView,
        @NonNull CircleImageView imageViewCommentAdapter,
        @NonNull MaterialTextView textViewCommentAdapter,
        @NonNull MaterialTextView textViewDateCommentAdapter,
        @NonNull MaterialTextView textViewDeleteAdapter,
        @NonNull MaterialTextView textViewUserNameCommentAdapter) {
    this.rootView = rootView;
    this.imageViewCommentAdapter = imageViewCommentAdapter;
    this.textViewCommentAdapter = textViewCommentAdapter;
    this.textViewDateCommentAdapter = textViewDateCommentAdapter;
    this.textViewDeleteAdapter = textViewDeleteAdapter;
    this.textViewUserNameCommentAdapter = textViewUserNameCommentAdapter;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static CommentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, and the root
    // stays detached.
    return inflate(inflater, null, false);
}

@NonNull
public static CommentAdapterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always false here and is done by addView below, so a true attachToParent with a
    // null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.comment_adapter, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static CommentAdapterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    // id is updated before each lookup, so after a break it still holds the ID that was not found.
    // For example, if textView_date_comment_adapter is absent, the first two lookups pass and the
    // message names that third ID.
    missingId: {
        id = R.id.imageView_comment_adapter;
        CircleImageView imageViewCommentAdapter = ViewBindings.findChildViewById(rootView, id);
        if (imageViewCommentAdapter == null) {
            break missingId;
        }

        id = R.id.textView_comment_adapter;
        MaterialTextView textViewCommentAdapter = ViewBindings.findChildViewById(rootView, id);
        if (textViewCommentAdapter == null) {
            break missingId;
        }

        id = R.id.textView_date_comment_adapter;
        MaterialTextView textViewDateCommentAdapter = ViewBindings.findChildViewById(rootView, id);
        if (textViewDateCommentAdapter == null) {
            break missingId;
        }

        id = R.id.textView_delete_adapter;
        MaterialTextView textViewDeleteAdapter = ViewBindings.findChildViewById(rootView, id);
        if (textViewDeleteAdapter == null) {
            break missingId;
        }

        id = R.id.textView_userName_comment_adapter;
        MaterialTextView textViewUserNameCommentAdapter = ViewBindings.findChildViewById(rootView, id);
        if (textViewUserNameCommentAdapter == null) {
            break missingId;
        }

        // Casting rootView throws a ClassCastException if the bound tree's root is not a
        // ConstraintLayout, even after all five children were found.
        return new CommentAdapterBinding((ConstraintLayout) rootView, imageViewCommentAdapter,
                textViewCommentAdapter, textViewDateCommentAdapter, textViewDeleteAdapter,
                textViewUserNameCommentAdapter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
