/*
 * Binds the folio_activity layout, a ConstraintLayout root holding the app's FolioAppBarLayout, a
 * DirectionalViewpager and a Toolbar. bind resolves these children in that order. Both inflate
 * overloads route through bind to the private constructor, so each instance has every child set.
 */
package com.gallelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallelio.R;
import com.gallelio.ui.view.DirectionalViewpager;
import com.gallelio.ui.view.FolioAppBarLayout;

public final class FolioActivityBinding implements ViewBinding {
    public final FolioAppBarLayout appBarLayout;
    public final DirectionalViewpager folioPageViewPager;
    /**
     * Holds the same object as rootView, because bind passes the root view for both.
     */
    public final ConstraintLayout main;
    private final ConstraintLayout rootView;
    public final Toolbar toolbar;

    private FolioActivityBinding(ConstraintLayout rootView, FolioAppBarLayout appBarLayout, DirectionalViewpager folioPageViewPager, ConstraintLayout main, Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.folioPageViewPager = folioPageViewPager;
        this.main = main;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FolioActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null, since addView is called on it
     * directly.
     */
    public static FolioActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.folio_activity, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * childId is overwritten before the toolbar lookup. A missing pager therefore reports
     * R.id.folioPageViewPager, and a missing toolbar reports R.id.toolbar.
     */
    public static FolioActivityBinding bind(View view) {
        String resourceName;
        int appBarId = R.id.appBarLayout;
        FolioAppBarLayout folioAppBarLayout = (FolioAppBarLayout) ViewBindings.findChildViewById(view, appBarId);
        if (folioAppBarLayout != null) {
            int childId = R.id.folioPageViewPager;
            DirectionalViewpager directionalViewpager = (DirectionalViewpager) ViewBindings.findChildViewById(view, childId);
            if (directionalViewpager != null) {
                // The main field needs no lookup. It is the root view itself cast to
                // ConstraintLayout, and the constructor call below casts the same view again for
                // rootView.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                childId = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, childId);
                if (toolbar != null) {
                    return new FolioActivityBinding((ConstraintLayout) view, folioAppBarLayout, directionalViewpager, constraintLayout, toolbar);
                }
                resourceName = view.getResources().getResourceName(childId);
            } else {
                resourceName = view.getResources().getResourceName(childId);
            }
        } else {
            resourceName = view.getResources().getResourceName(appBarId);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
