/*
 * Loads the university students notice board in an in-app WebView, with JavaScript and DOM storage
 * enabled and a replaced user agent string. A nested WebViewClient keeps every link inside the
 * WebView and, during each load, shows the progress bar while the page is hidden. Window insets
 * are handled as on the other portal screens: the status listener is stored in a field, then
 * displaced on the content frame by the navigation listener. That navigation listener calls the
 * status listener first on every pass.
 */
package com.mirovan.studyhub.activities.portals;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;

public class SelfService extends EdgeToEdgeActivity {
    ProgressBar progressBar;
    private WebView webView;
    private OnApplyWindowInsetsListener statusBarInsetsListener;
    /**
     * This replaces the WebView's whole default user agent rather than adding to it; for example,
     * an Android release of 13 gives "(Android 13) Chrome/110.0.5481.63 Mobile".
     */
    public String USER_AGENT = "(Android " + Build.VERSION.RELEASE + ") Chrome/110.0.5481.63 Mobile";

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView load each requested URL itself, so tapped links
            // open inside this screen rather than in another app.
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap bitmap) {
            super.onPageStarted(view, url, bitmap);
            progressBar.setVisibility(View.VISIBLE);
            // The page is hidden and the progress bar shown for as long as a load runs; each new
            // navigation starts this cycle again.
            view.setVisibility(View.GONE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
            // Focus is requested once the page is visible, so that taps and keyboard input go to
            // the WebView.
            view.requestFocus();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webportal_activity_main);
        setStatusBarInsets();
        setNavigationBarInsets();
        // This is assigned before the client is set and the load begins, because MyWebViewClient's
        // callbacks read the field.
        progressBar = findViewById(R.id.progressBar);
        webView = findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUserAgentString(USER_AGENT);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new MyWebViewClient());
        webView.loadUrl("https://www.egerton.ac.ke/info-board/students-information/students-notice-board");
    }

    private void setStatusBarInsets() {
        final android.view.View contentView = findViewById(android.R.id.content);
        statusBarInsetsListener = (v, windowInsets) -> {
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
        ViewCompat.setOnApplyWindowInsetsListener(contentView, statusBarInsetsListener);
    }

    private void setNavigationBarInsets() {
        final android.view.View contentView = findViewById(android.R.id.content);
        ViewCompat.setOnApplyWindowInsetsListener(contentView, (v, windowInsets) -> {
            // This call has no null guard and relies on setStatusBarInsets having run first in
            // onCreate. That order both sets the field and leaves this listener as the one
            // registered on the content frame.
            statusBarInsetsListener.onApplyWindowInsets(v, windowInsets);
            final int bottomInsetHeight = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
            // The placeholder view is looked up by id; a missing view is ignored.
            try {
                final Object placeholderObject = findViewById(R.id.mainNavigationPlaceholder);
                if (placeholderObject instanceof android.view.View) {
                    final android.view.View view = (android.view.View) placeholderObject;
                    // A non-zero bottom inset sets the placeholder height, so 48 px gives 48 px; a
                    // zero inset hides the placeholder with GONE instead.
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
