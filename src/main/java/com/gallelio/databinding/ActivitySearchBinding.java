/*
 * Binds the activity_search layout: a ConstraintLayout root holding an AppBarLayout, a
 * RecyclerView and a Toolbar. bind finds those three by ID in that order and passes them to the
 * private constructor. Both inflate overloads go through bind, so each field is non-null on every
 * built instance.
 */
package com.gallelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallelio.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySearchBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;
    public final RecyclerView recyclerView;
    private final ConstraintLayout rootView;
    public final Toolbar toolbar;

    private ActivitySearchBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, RecyclerView recyclerView, Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySearchBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater never attaches. The view is attached with addView only when attachToParent is
     * true.
     */
    public static ActivitySearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_search, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivitySearchBinding bind(View view) {
        String resourceName;
        int appBarId = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, appBarId);
        if (appBarLayout != null) {
            // childId is reused for the toolbar lookup, so its value at each failure branch
            // depends on how far the lookups got.
            int childId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, childId);
            if (recyclerView != null) {
                childId = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, childId);
                if (toolbar != null) {
                    return new ActivitySearchBinding((ConstraintLayout) view, appBarLayout, recyclerView, toolbar);
                }
                // Reached when the toolbar is missing; childId was reassigned to R.id.toolbar just
                // before.
                resourceName = view.getResources().getResourceName(childId);
            } else {
                // Reached when the RecyclerView is missing; childId still holds R.id.recyclerView
                // because the toolbar assignment never ran.
                resourceName = view.getResources().getResourceName(childId);
            }
        } else {
            resourceName = view.getResources().getResourceName(appBarId);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
