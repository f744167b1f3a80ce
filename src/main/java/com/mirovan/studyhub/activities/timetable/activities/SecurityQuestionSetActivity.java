/*
 * Shows the security question setup screen edge to edge and sizes a top and a bottom placeholder
 * view from the window insets. The status bar logic is kept in a field. The navigation bar
 * listener, which ends up as the content view's only listener, calls it first and then sizes the
 * bottom placeholder. setStatusBarInsets must therefore run before setNavigationBarInsets.
 */
package com.mirovan.studyhub.activities.timetable.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;

public class SecurityQuestionSetActivity extends EdgeToEdgeActivity {
    /**
     * Set in setStatusBarInsets and null until then, so the navigation listener would fail if it
     * ran before that call.
     */
    private OnApplyWindowInsetsListener statusBarInsetsListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_question_set);
        setStatusBarInsets();
        // Both helpers register on the same content view, and a view keeps a single insets
        // listener, so the navigation bar listener also runs the status bar one.
        setNavigationBarInsets();
    }

    private void setStatusBarInsets() {
        statusBarInsetsListener = (v, windowInsets) -> {
            int topInset = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            // Exceptions while resizing are swallowed so the insets are still returned.
            try {
                // The placeholder is looked up by id in the layout. With no match, the layout is
                // left as is.
                Object ph = findViewById(R.id.mainStatusBarPlaceholder);
                if (ph instanceof View) {
                    View placeholder = (View) ph;
                    ViewGroup.LayoutParams p = placeholder.getLayoutParams();
                    if (p != null) {
                        p.height = topInset;
                        placeholder.setLayoutParams(p);
                    }
                }
            } catch (Exception ignored) {}
            return windowInsets;
        };
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), statusBarInsetsListener);
    }

    private void setNavigationBarInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, windowInsets) -> {
            // Sizes the status bar placeholder first from the same insets; the value it returns is
            // not used.
            statusBarInsetsListener.onApplyWindowInsets(v, windowInsets);
            int bottomInset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
            
            // Apply to mainNavigationPlaceholder if it exists
            try {
                Object ph = findViewById(R.id.mainNavigationPlaceholder);
                if (ph instanceof View) {
                    View placeholder = (View) ph;
                    // With a bottom inset of 0 the placeholder is hidden; with, say, 48 px it
                    // becomes 48 px tall.
                    if (bottomInset != 0) {
                        ViewGroup.LayoutParams p = placeholder.getLayoutParams();
                        if (p != null) {
                            p.height = bottomInset;
                            placeholder.setLayoutParams(p);
                        }
                    } else {
                        placeholder.setVisibility(View.GONE);
                    }
                }
            } catch (Exception ignored) {}
            
            // Called after both placeholders are handled, on each insets pass.
            updateSystemBarIconsColor(R.color.colorBlack);
            return windowInsets;
        });
    }
}
