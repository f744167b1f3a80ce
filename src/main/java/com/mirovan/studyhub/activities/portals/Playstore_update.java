/*
 * Shows a fixed web address full screen in a WebView, using the same shared layout as the other
 * portal screens, and keeps two placeholder views sized to the system bars. The status-bar
 * listener is stored in a field and registered on the content frame. setNavigationBarInsets then
 * registers a second listener on the same frame, which replaces the first; that second listener
 * forwards each insets pass to the stored one before resizing the bottom placeholder. The two
 * calls must stay in this order, or the status listener would be the one left on the frame and the
 * bottom placeholder would never be sized.
 */
package com.mirovan.studyhub.activities.portals;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;

public class Playstore_update extends EdgeToEdgeActivity {
    private final int STORAGE_PERMISSION_CODE = 1;
    private WebView mWebView;
    /**
     * Kept so the navigation listener can still call it after this listener has been displaced
     * from the content frame.
     */
    private OnApplyWindowInsetsListener mStatusBarInsetsListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webportal_activity_main);
        setStatusBarInsets();
        setNavigationBarInsets();
        mWebView = findViewById(R.id.webview);
        Toast.makeText(Playstore_update.this, "Opening browser.. ", Toast.LENGTH_SHORT).show();
        mWebView.loadUrl("https://app-links.example/nodata/");
    }

    private void setStatusBarInsets() {
        final android.view.View contentView = findViewById(android.R.id.content);
        mStatusBarInsetsListener = (v, windowInsets) -> {
            final int topInsetHeight = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            // The placeholder view is looked up by id; a missing view is ignored.
            try {
                final Object statusPlaceholderObject = findViewById(R.id.mainStatusBarPlaceholder);
                if (statusPlaceholderObject instanceof android.view.View) {
                    final android.view.View placeholderView = (android.view.View) statusPlaceholderObject;
                    final android.view.ViewGroup.LayoutParams layoutParams = placeholderView.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.height = topInsetHeight;
                        placeholderView.setLayoutParams(layoutParams);
                    }
                }
            } catch (final Exception ignored) {
            }
            return windowInsets;
        };
        ViewCompat.setOnApplyWindowInsetsListener(contentView, mStatusBarInsetsListener);
    }

    private void setNavigationBarInsets() {
        final android.view.View contentView = findViewById(android.R.id.content);
        ViewCompat.setOnApplyWindowInsetsListener(contentView, (v, windowInsets) -> {
            // The stored listener is called first, so the top placeholder is updated in the same
            // pass. Its returned insets are ignored, since both listeners return the insets they
            // received.
            if (mStatusBarInsetsListener != null) {
                mStatusBarInsetsListener.onApplyWindowInsets(v, windowInsets);
            }
            final int bottomInsetHeight = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
            // The placeholder view is looked up by id; a missing view is ignored.
            try {
                final Object placeholderObject = findViewById(R.id.mainNavigationPlaceholder);
                if (placeholderObject instanceof android.view.View) {
                    final android.view.View view = (android.view.View) placeholderObject;
                    // A zero bottom inset hides the placeholder with GONE instead of giving it a
                    // zero height; a 48 px inset gives a 48 px tall placeholder.
                    if (bottomInsetHeight != 0) {
                        final android.view.ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        if (layoutParams != null) {
                            layoutParams.height = bottomInsetHeight;
                            view.setLayoutParams(layoutParams);
                        }
                    } else {
                        view.setVisibility(android.view.View.GONE);
                    }
                }
            } catch (final Exception ignored) {
            }
            updateSystemBarIconsColor(R.color.colorBlack);
            return windowInsets;
        });
    }
}
