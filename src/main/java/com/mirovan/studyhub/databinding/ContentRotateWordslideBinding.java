/*
 * Binds the content_rotate_wordslide layout, whose root is a RelativeLayout, to nine required
 * children: four containers, an image view, a progress bar and three text views. inflate creates
 * the tree and hands it to bind. bind looks up each child by ID in a fixed order and builds the
 * holder only when all nine are found. The first ID that cannot be found is turned into a resource
 * name and reported in a NullPointerException, so no instance ever carries a null field.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

/**
 * Field names follow the IDs looked up in bind. Underscored IDs are camel-cased, so
 * ad_view_container becomes adViewContainer, ic_back becomes icBack and progress_bar becomes
 * progressBar, while IDs without underscores such as RRloading keep their spelling.
 */
public final class ContentRotateWordslideBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final RelativeLayout RRloading;

@NonNull
public final FrameLayout adViewContainer;

@NonNull
public final ImageView icBack;

@NonNull
public final LinearLayout layoutads;

@NonNull
public final LinearLayout llmainframe;

@NonNull
public final TextView loading;

@NonNull
public final TextView mPageCountView;

@NonNull
public final ProgressBar progressBar;

@NonNull
public final TextView txtMessageAds;

/**
 * Several parameters share a type (two LinearLayouts, three TextViews), so swapped arguments would
 * still compile. The order must match the call in bind.
 */
private ContentRotateWordslideBinding(@NonNull RelativeLayout rootView,
        @NonNull RelativeLayout RRloading, @NonNull FrameLayout adViewContainer,
        @NonNull ImageView icBack, @NonNull LinearLayout layoutads,
        @NonNull LinearLayout llmainframe, @NonNull TextView loading,
        @NonNull TextView mPageCountView, @NonNull ProgressBar progressBar,
        @NonNull TextView txtMessageAds) {
    this.rootView = rootView;
    this.RRloading = RRloading;
    this.adViewContainer = adViewContainer;
    this.icBack = icBack;
    this.layoutads = layoutads;
    this.llmainframe = llmainframe;
    this.loading = loading;
    this.mPageCountView = mPageCountView;
    this.progressBar = progressBar;
    this.txtMessageAds = txtMessageAds;
}

@Override
@NonNull
public RelativeLayout getRoot() {
    return rootView;
}

@NonNull
public static ContentRotateWordslideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ContentRotateWordslideBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters for the root. addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_rotate_wordslide, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ContentRotateWordslideBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    // The nine lookups run in the order written, and id always names the most recent one. A tree
    // lacking both loading and txtMessageAds is therefore reported as missing loading.
    missingId: {
        id = R.id.RRloading;
        RelativeLayout RRloading = ViewBindings.findChildViewById(rootView, id);
        if (RRloading == null) {
            break missingId;
        }

        id = R.id.ad_view_container;
        FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
        if (adViewContainer == null) {
            break missingId;
        }

        id = R.id.ic_back;
        ImageView icBack = ViewBindings.findChildViewById(rootView, id);
        if (icBack == null) {
            break missingId;
        }

        id = R.id.layoutads;
        LinearLayout layoutads = ViewBindings.findChildViewById(rootView, id);
        if (layoutads == null) {
            break missingId;
        }

        id = R.id.llmainframe;
        LinearLayout llmainframe = ViewBindings.findChildViewById(rootView, id);
        if (llmainframe == null) {
            break missingId;
        }

        id = R.id.loading;
        TextView loading = ViewBindings.findChildViewById(rootView, id);
        if (loading == null) {
            break missingId;
        }

        id = R.id.mPageCountView;
        TextView mPageCountView = ViewBindings.findChildViewById(rootView, id);
        if (mPageCountView == null) {
            break missingId;
        }

        id = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            break missingId;
        }

        id = R.id.txtMessageAds;
        TextView txtMessageAds = ViewBindings.findChildViewById(rootView, id);
        if (txtMessageAds == null) {
            break missingId;
        }

        // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
        // ClassCastException here after all children were found.
        return new ContentRotateWordslideBinding((RelativeLayout) rootView, RRloading,
                adViewContainer, icBack, layoutads, llmainframe, loading, mPageCountView,
                progressBar, txtMessageAds);
    }
    // getResourceName turns the integer ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
