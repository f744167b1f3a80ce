/*
 * Gives typed access to the action_item_vertical layout, whose root is a LinearLayout holding an
 * iv_icon ImageView and a tv_title TextView. Either inflate overload ends in bind, and only bind
 * builds instances, so the icon and title fields are never null once an object exists.
 */
package com.gallelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallelio.R;

public final class ActionItemVerticalBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivIcon;
    public final TextView tvTitle;

    private ActionItemVerticalBinding(LinearLayout rootView, ImageView ivIcon, TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false, so the returned root is not attached to any view group.
     */
    public static ActionItemVerticalBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActionItemVerticalBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.action_item_vertical, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks up iv_icon, then tv_title, and the first one found missing has its resource name put
     * into the NullPointerException message. A root that is not a LinearLayout throws
     * ClassCastException at the cast, which runs only after both lookups succeed.
     */
    public static ActionItemVerticalBinding bind(View view) {
        String resourceName;
        int iconId = R.id.iv_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, iconId);
        if (imageView != null) {
            int titleId = R.id.tv_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, titleId);
            if (textView != null) {
                return new ActionItemVerticalBinding((LinearLayout) view, imageView, textView);
            }
            resourceName = view.getResources().getResourceName(titleId);
        } else {
            resourceName = view.getResources().getResourceName(iconId);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
