/*
 * Shows the security question answer screen edge to edge and sizes two placeholder views from the
 * window insets. onCreate sets the layout, then registers two listeners. The one on the layout
 * root sets the top placeholder to the status bar height. The one on the content view sets the
 * bottom placeholder to the bottom system bar inset, or hides it. Both listeners are registered
 * after setContentView, because the root is read as the content view's first child.
 */
package com.mirovan.studyhub.activities.timetable.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;

public class SecurityQuestionAnswerActivity extends EdgeToEdgeActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_question_answer);
        setStatusBarInsets();
        // A view keeps a single insets listener, so the status bar helper registers on the
        // layout root and the navigation bar helper on the content view.
        setNavigationBarInsets();
    }

    private void setStatusBarInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (v, windowInsets) -> {
            int topInset = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            // Any exception while resizing is ignored, so the listener still returns the insets.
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
        });
    }

    private void setNavigationBarInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, windowInsets) -> {
            int bottomInset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
            
            // Apply to mainNavigationPlaceholder if it exists
            try {
                Object ph = findViewById(R.id.mainNavigationPlaceholder);
                if (ph instanceof View) {
                    View placeholder = (View) ph;
                    // A bottom inset of 0 hides the placeholder with GONE so it takes no space; an
                    // inset of, say, 48 px sets its height to 48 instead.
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
            
            // Calls the inherited updateSystemBarIconsColor with colorBlack each time insets are
            // applied, whether or not a placeholder was found.
            updateSystemBarIconsColor(R.color.colorBlack);
            return windowInsets;
        });
    }
}
