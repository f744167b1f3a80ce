/*
 * Shows the material category screen edge to edge and keeps its layout clear of the system bars.
 * Insets on the content view size the status and navigation bar placeholders, while a separate
 * listener on the view with id main pads that view on every side by the system bar insets.
 */
package com.mirovan.studyhub.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;

public class MaterialCategoryActivity extends EdgeToEdgeActivity {

    private OnApplyWindowInsetsListener statusBarInsetsListener;

    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the window draw behind the system bars, which is why the placeholders and padding
        // below are needed.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_material_category);
        setStatusBarInsets();
        // Must come after setStatusBarInsets: it replaces that listener on the content view and
        // calls it through the field, so with the order swapped the null check would skip status
        // bar sizing.
        setNavigationBarInsets();
        // Example: with insets left 0, top 24, right 0, bottom 48 the main view gets padding 0,
        // 24, 0, 48; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
    }

    private void setStatusBarInsets() {
        statusBarInsetsListener = (v, windowInsets) -> {
            int statusBarHeight = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top;

            try {
                // The placeholder is looked up by id in the layout. Any failure leaves the
                // placeholder untouched.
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
            if (statusBarInsetsListener != null) {
                statusBarInsetsListener.onApplyWindowInsets(v, windowInsets);
            }
            int navHeight = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;

            try {
                Object placeholder = findViewById(R.id.mainNavigationPlaceholder);
                if (placeholder instanceof View) {
                    View ph = (View) placeholder;
                    // A zero bottom inset hides the placeholder with GONE instead of giving it
                    // zero height.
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

            updateSystemBarIconsColor(R.color.colorBlack);
            return windowInsets;
        });
    }

}
