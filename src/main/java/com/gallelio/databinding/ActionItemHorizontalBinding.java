/*
 * Turns an action-item layout into a typed holder. The view is either inflated from
 * action_item_horizontal or supplied by the caller, and bind then looks up the iv_icon ImageView
 * and the tv_title TextView under it. Both inflate overloads end in bind, which is the only caller
 * of the private constructor, so a built instance always carries both children.
 */
package com.gallelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallelio.R;

public final class ActionItemHorizontalBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView ivIcon;
    public final TextView tvTitle;

    private ActionItemHorizontalBinding(RelativeLayout rootView, ImageView ivIcon, TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActionItemHorizontalBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is always told not to attach. When attachToParent is true the view is added
     * here instead, so that case needs a non-null viewGroup.
     */
    public static ActionItemHorizontalBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.action_item_horizontal, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Checks iv_icon before tv_title, so a layout missing both reports iv_icon in the
     * NullPointerException. The root is cast to RelativeLayout only after both children are found.
     */
    public static ActionItemHorizontalBinding bind(View view) {
        String resourceName;
        int iconId = R.id.iv_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, iconId);
        if (imageView != null) {
            int titleId = R.id.tv_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, titleId);
            if (textView != null) {
                return new ActionItemHorizontalBinding((RelativeLayout) view, imageView, textView);
            }
            resourceName = view.getResources().getResourceName(titleId);
        } else {
            resourceName = view.getResources().getResourceName(iconId);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
