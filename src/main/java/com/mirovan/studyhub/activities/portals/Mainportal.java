/*
 * Shows a web page full screen: onCreate inflates the shared web portal layout, registers two
 * window-insets listeners and loads a fixed portal address into the WebView it finds by id. The
 * status-bar listener is set on the first child of the content frame, and the navigation-bar
 * listener on the content frame itself, so each view keeps its own listener. On each insets pass
 * the two placeholder views are resized to match the system bars. The navigation listener also
 * calls updateSystemBarIconsColor with the black color resource.
 */
package com.mirovan.studyhub.activities.portals;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;

public class Mainportal extends EdgeToEdgeActivity {
    private final int STORAGE_PERMISSION_CODE = 1;
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webportal_activity_main);
        setStatusBarInsets();
        setNavigationBarInsets();
        mWebView = findViewById(R.id.webview);
        Toast.makeText(Mainportal.this, "Opening browser.. ", Toast.LENGTH_SHORT).show();
        mWebView.loadUrl("https://studentportal.egerton.ac.ke/portal/");
    }

    private void setStatusBarInsets() {
        // This uses the inflated layout's root (child 0 of android.R.id.content) rather than the
        // content frame, so the listener set on the frame in setNavigationBarInsets does not
        // replace this one.
        final android.view.View contentView = ((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        ViewCompat.setOnApplyWindowInsetsListener(contentView, (v, windowInsets) -> {
            final int topInsetHeight = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            // The placeholder view is looked up by id; a missing view is ignored.
            try {
                final Object statusPlaceholderObject = findViewById(R.id.mainStatusBarPlaceholder);
                if (statusPlaceholderObject instanceof android.view.View) {
                    final android.view.View placeholderView = (android.view.View) statusPlaceholderObject;
                    final android.view.ViewGroup.LayoutParams layoutParams = placeholderView.getLayoutParams();
                    if (layoutParams != null) {
                        // The placeholder takes the status bar height as it is, including zero;
                        // for example, a 63 px status bar gives a 63 px tall placeholder.
                        layoutParams.height = topInsetHeight;
                        placeholderView.setLayoutParams(layoutParams);
                    }
                }
            } catch (final Exception ignored) {
            }
            return windowInsets;
        });
    }

    private void setNavigationBarInsets() {
        final android.view.View contentView = findViewById(android.R.id.content);
        ViewCompat.setOnApplyWindowInsetsListener(contentView, (v, windowInsets) -> {
            final int bottomInsetHeight = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
            // The placeholder view is looked up by id; a missing view is ignored.
            try {
                final Object placeholderObject = findViewById(R.id.mainNavigationPlaceholder);
                if (placeholderObject instanceof android.view.View) {
                    final android.view.View view = (android.view.View) placeholderObject;
                    // A non-zero bottom inset sizes the placeholder to it, so a 48 px inset gives
                    // a 48 px height. A zero inset hides it with GONE, so it takes no space
                    // instead of staying as a zero-height view.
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
