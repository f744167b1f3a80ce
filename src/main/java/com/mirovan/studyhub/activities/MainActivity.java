/*
 * Builds the home screen: sizes the status and navigation bar placeholders from window insets,
 * starts an in-app review flow, and lets a chevron toggle a hidden tools panel.
 * toggleToolsExpansion picks expandTools or collapseTools from the isExpanded flag, rotates the
 * chevron to match, then flips the flag, so both animations act on the state from before the
 * click. expandTools grows the panel from zero to the height getTargetHeight reports, and
 * collapseTools shrinks it from its measured height and then hides it.
 */
package com.mirovan.studyhub.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;
import com.mirovan.studyhub.util.InAppReviewManager;

public class MainActivity extends EdgeToEdgeActivity {
    private LinearLayout expandedToolsLayout;
    private ImageView chevronIcon;
    /**
     * False means the panel is hidden and the chevron sits at 0 degrees; flipped only at the end
     * of toggleToolsExpansion.
     */
    private boolean isExpanded = false;
    private OnApplyWindowInsetsListener statusBarInsetsListener;

  @Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);

    // ✅ Size the status and navigation bar placeholders from window insets
    setStatusBarInsets();
    // Must follow setStatusBarInsets: a view holds one insets listener, so this call replaces the
    // status listener and then invokes it through the field, which would still be null if the
    // order were swapped.
    setNavigationBarInsets();

    // ✅ Initialize your layout views and logic
    initViews();
    setupClickListeners();

    // ✅ Trigger in-app review
    InAppReviewManager inAppReviewManager = new InAppReviewManager(this);
    inAppReviewManager.startInAppReviewFlow(this);
}
   

    private void initViews() {

        expandedToolsLayout = findViewById(R.id.expandedToolsLayout);
        chevronIcon = findViewById(R.id.chevronIcon);

        // Start with hidden state
        expandedToolsLayout.setVisibility(View.GONE);
    }



    private void setupClickListeners() {


        // Chevron toggle listener
        chevronIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleToolsExpansion();
            }
        });
    }

    private void toggleToolsExpansion() {
        if (isExpanded) {
            collapseTools();
        } else {
            expandTools();
        }

        // Animate chevron rotation
        float startDegrees = isExpanded ? 180 : 0;
        float endDegrees = isExpanded ? 0 : 180;

        RotateAnimation rotate = new RotateAnimation(startDegrees, endDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        chevronIcon.startAnimation(rotate);

        isExpanded = !isExpanded;
    }

    private void expandTools() {
        expandedToolsLayout.setVisibility(View.VISIBLE);

        // Animate expansion
        Animation expandAnimation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the height goes back to WRAP_CONTENT so later content changes
                // resize the panel; before that it is a fraction of the target, e.g. a 400 px
                // target at interpolatedTime 0.25 gives 100 px.
                if (interpolatedTime == 1.0f) {
                    expandedToolsLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    expandedToolsLayout.getLayoutParams().height = (int)(getTargetHeight() * interpolatedTime);
                }
                expandedToolsLayout.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                // Tells the framework this animation changes layout bounds.
                return true;
            }
        };

        expandAnimation.setDuration(300);
        expandedToolsLayout.startAnimation(expandAnimation);
    }

    private void collapseTools() {
        // Read once before the animation starts; for a 400 px panel at 0.75 the height is 400 -
        // 300 = 100. The last frame only sets GONE, leaving the last height in the params until
        // expandTools overwrites it on its next run.
        final int initialHeight = expandedToolsLayout.getMeasuredHeight();

        Animation collapseAnimation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1.0f) {
                    expandedToolsLayout.setVisibility(View.GONE);
                } else {
                    expandedToolsLayout.getLayoutParams().height =
                            initialHeight - (int)(initialHeight * interpolatedTime);
                    expandedToolsLayout.requestLayout();
                }
            }
        };

        collapseAnimation.setDuration(300);
        expandedToolsLayout.startAnimation(collapseAnimation);
    }

    /**
     * Measures at the panel's current width with unbounded height, so the result is the height its
     * content needs at that width; the call also updates the measured height collapseTools later
     * reads.
     */
    private int getTargetHeight() {
        expandedToolsLayout.measure(
                View.MeasureSpec.makeMeasureSpec(expandedToolsLayout.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return expandedToolsLayout.getMeasuredHeight();
    }



    private void setStatusBarInsets() {
        statusBarInsetsListener = (v, windowInsets) -> {
            // Only the top status bar inset is used; the insets are returned unconsumed so
            // dispatch continues to other listeners.
            int statusBarHeight = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top;

            try {
                // The placeholder is looked up by id in the layout. If it is missing or is not a
                // View, the layout is left unchanged.
                Object placeholder = findViewById(R.id.mainStatusBarPlaceholder);
                if (placeholder instanceof View) {
                    View ph = (View) placeholder;
                    ViewGroup.LayoutParams lp = ph.getLayoutParams();
                    if (lp != null) {
                        lp.height = statusBarHeight;
                        ph.setLayoutParams(lp);
                    }
                }
            } catch (Exception ignored) {}

            return windowInsets;
        };
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), statusBarInsetsListener);
    }

    private void setNavigationBarInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, windowInsets) -> {
            statusBarInsetsListener.onApplyWindowInsets(v, windowInsets);
            // Bottom of all system bars; when it is 0 the placeholder is hidden with GONE rather
            // than set to zero height.
            int navHeight = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;

            try {
                Object placeholder = findViewById(R.id.mainNavigationPlaceholder);
                if (placeholder instanceof View) {
                    View ph = (View) placeholder;
                    if (navHeight != 0) {
                        ViewGroup.LayoutParams lp = ph.getLayoutParams();
                        if (lp != null) {
                            lp.height = navHeight;
                            ph.setLayoutParams(lp);
                        }
                    } else {
                        ph.setVisibility(View.GONE);
                    }
                }
            } catch (Exception ignored) {}

            // Inherited helper, run on every insets pass after both placeholders are sized.
            updateSystemBarIconsColor(R.color.colorBlack);
            return windowInsets;
        });
    }


}
