package com.mirovan.studyhub.activities.portals;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;

/**
 * A university web page shown in the portal's web view. Where the page stays in the app, its links open in
 * the same view; otherwise, as in Mainportal, only the first page loads here and links go to the browser.
 */
public abstract class PortalWebActivity extends EdgeToEdgeActivity {

    protected abstract String url();

    protected abstract boolean stayInApp();

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webportal_activity_main);
        WebView webView = findViewById(R.id.webview);
        if (stayInApp()) {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
        }
        webView.loadUrl(url());
    }
}
