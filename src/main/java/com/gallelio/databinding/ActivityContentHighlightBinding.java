/*
 * Wraps the activity_content_highlight layout: a RelativeLayout root with a close ImageView,
 * contents and highlights TextViews, a LinearLayout, a FrameLayout, a Toolbar and a plain View,
 * all exposed as final fields. inflate creates the view tree and hands it to bind. bind resolves
 * every child by ID and throws if any is absent, so the private constructor only ever receives
 * non-null views.
 */
package com.gallelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallelio.R;

public final class ActivityContentHighlightBinding implements ViewBinding {
    public final ImageView btnClose;
    public final TextView btnContents;
    public final TextView btnHighlights;
    public final LinearLayout layoutContentHighlights;
    public final FrameLayout parent;
    private final RelativeLayout rootView;
    public final Toolbar toolbar;
    public final View view;

    private ActivityContentHighlightBinding(RelativeLayout rootView, ImageView btnClose, TextView btnContents, TextView btnHighlights, LinearLayout layoutContentHighlights, FrameLayout parent, Toolbar toolbar, View view) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnContents = btnContents;
        this.btnHighlights = btnHighlights;
        this.layoutContentHighlights = layoutContentHighlights;
        this.parent = parent;
        this.toolbar = toolbar;
        this.view = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityContentHighlightBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With attachToParent false the view stays detached and viewGroup may be null. With true, the
     * view is added to viewGroup after inflation.
     */
    public static ActivityContentHighlightBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_content_highlight, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The lookups nest in field order, and childId is overwritten just before each one. When a
     * lookup returns null, control falls past every remaining branch to the throw with childId
     * still naming the ID that failed. Example: if btn_close and btn_contents are found but
     * btn_highlights is absent, childId is left at R.id.btn_highlights, which is what the message
     * reports.
     */
    public static ActivityContentHighlightBinding bind(View view) {
        int childId = R.id.btn_close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, childId);
        if (imageView != null) {
            childId = R.id.btn_contents;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, childId);
            if (textView != null) {
                childId = R.id.btn_highlights;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, childId);
                if (textView2 != null) {
                    childId = R.id.layout_content_highlights;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, childId);
                    if (linearLayout != null) {
                        childId = R.id.parent;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, childId);
                        if (frameLayout != null) {
                            childId = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, childId);
                            if (toolbar != null) {
                                childId = R.id.view;
                                // Unlike the other children, this one is kept as a plain View with
                                // no cast, so a view of any type with this ID is accepted.
                                View childView = ViewBindings.findChildViewById(view, childId);
                                if (childView != null) {
                                    return new ActivityContentHighlightBinding((RelativeLayout) view, imageView, textView, textView2, linearLayout, frameLayout, toolbar, childView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(childId)));
    }
}
