/*
 * Displays a fixed HTML changelog in a WebView, styled with the text color, link color and
 * direction taken from the Method helper. onCreateView checks connectivity once into isOffline,
 * adds a red notice when offline, then calls refresh. refresh either keeps the WebView hidden or
 * builds the page through setupWebView. filterResults, called through SearchableFragment, shows
 * the whole root only when the device was online and the changelog text contains the query.
 */
package com.mirovan.studyhub.activities.helpcenter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mirovan.studyhub.databinding.FragmentAppChangesBinding;
import com.mirovan.studyhub.util.Method;

public class AppChangesFragment extends Fragment implements SearchableFragment {

    private FragmentAppChangesBinding binding;
    private Method method;
    /**
     * Set once in onCreateView; refresh and filterResults read it without checking the network
     * again.
     */
    private boolean isOffline;

    /**
     * Static HTML fragment placed as-is inside the page body; filterResults searches its raw
     * markup, so tag names such as "li" also match a query.
     */
    private static final String CHANGELOG = "<h3>Version 58.0.0</h3>" +
            "<p><i>Updated on Sept 10, 2025</i></p>" +
            "<ul>" +
            "<li>Added new App Changes tab to display version history</li>" +
            "<li>Improved offline handling for pdf</li>" +
            "<li>Improved sellie online marketplace for cumpus</li>" +
            "<li>Enhanced search functionality in downloads, sellie, StudyVox</li>" +
            "<li>Updated UI for better user experience</li>" +
            "</ul>" +


            "<h3>Version 54.1.1 (Beta)</h3>" +
            "<p><i>Updated on Apr 10, 2025</i></p>" +
            "<ul>" +
            "<li>Bug Fixes & Updates</li>" +
            "<li>Enabled screenshots for easier revision</li>" +
            "<li>Focused on AI-powered learning to help students study smarter</li>" +
            "</ul>" +



            "<h3>Version 52.2.1 (Beta)</h3>" +
            "<p><i>Updated on Mar 24, 2025</i></p>" +
            "<ul>" +
            "<li>Bug Fixes & Updates</li>" +
            "<li>New StudyList Feature – Import and organize study materials effortlessly</li>" +
            "<li>UI Enhancements for a better experience</li>" +
            "</ul>" +



            "<h3>Version 50.0.0</h3>" +
            "<p><i>Updated on Jul 13, 2024</i></p>" +
            "<ul>" +
            "<li>Several bugs fixed and improvements</li>" +
            "<li>An issue with blank page has been resolved</li>" +
            "<li>Version 51.0.0 (Aug) planned with more features</li>" +
            "</ul>" +
            "<h3>Version 49.0.0</h3>" +
            "<p><i>Updated on Mar 1, 2024</i></p>" +
            "<ul>" +
            "<li>Bugs fixed, issue with downloads not saving fixed</li>" +
            "<li>New Smart StudyRoom App introduced</li>" +
            "</ul>" +
            "<h3>Version 48.0.5</h3>" +
            "<p><i>Updated on Jan 9, 2024</i></p>" +
            "<ul>" +
            "<li>Happy New Year 2024</li>" +
            "<li>New StudyRoom App with revamped Home</li>" +
            "<li>Instant access to intelligent AI features</li>" +
            "</ul>" +
            "<h3>Version 47.0.5</h3>" +
            "<p><i>Updated on Oct 29, 2023</i></p>" +
            "<ul>" +
            "<li>Bugs fixed</li>" +
            "<li>ChatGPT added</li>" +
            "<li>Timetable, Reminders, Notes</li>" +
            "<li>Read all documents (e.g., Word) from phone</li>" +
            "</ul>" +
            "<h3>Version 45.0.0</h3>" +
            "<p><i>Updated on Sep 27, 2023</i></p>" +
            "<ul>" +
            "<li>New look and bugs fixed</li>" +
            "<li>No Ads</li>" +
            "<li>AI Chat</li>" +
            "<li>Timetable, Reminders, Notes</li>" +
            "<li>Read all documents (e.g., Word) from phone</li>" +
            "</ul>" +
            "<h3>Version 44.0.0</h3>" +
            "<p><i>Updated on Aug 28, 2023</i></p>" +
            "<ul>" +
            "<li>New look and bugs fixed</li>" +
            "<li>No Ads</li>" +
            "<li>Download unlimited materials for offline viewing (turn off data and launch StudyRoom app)</li>" +
            "</ul>";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAppChangesBinding.inflate(inflater, container, false);
        // requireActivity throws if the fragment is not attached, so this runs only after
        // attachment.
        method = new Method(requireActivity());

        // Check network connectivity
        isOffline = !method.isNetworkAvailable();
        // While offline the WebView is hidden and a TextView with the notice is added to the
        // binding root, which must therefore be a ViewGroup.
        if (isOffline) {
            method.alertBox("No internet connection. Displaying cached changelog.");
            binding.webView.setVisibility(View.GONE);
            TextView offlineMessage = new TextView(requireContext());
            offlineMessage.setText("No internet connection. Displaying cached changelog.");
            offlineMessage.setTextColor(Color.RED);
            offlineMessage.setPadding(16, 16, 16, 16);
            binding.getRoot().addView(offlineMessage);
        }

        // Called before the root is returned, so the page is loaded when the view first appears.
        refresh();
        return binding.getRoot();
    }

    @Override
    public void refresh() {
        // Offline keeps the WebView hidden and skips building the page.
        if (isOffline) {
            binding.webView.setVisibility(View.GONE);
            return;
        }
        setupWebView();
    }

    private void setupWebView() {
        // Without a webView in the binding, nothing is configured or loaded.
        if (binding.webView == null) return;

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        // A transparent background lets the fragment's own background show behind the text.
        binding.webView.setBackgroundColor(0x00000000);
        binding.webView.setFocusableInTouchMode(false);
        binding.webView.setFocusable(false);

        // A color from Method is used only when it starts with '#': "#222222" stays, while null or
        // "black" gives "#000000" for text and "#0000FF" for links.
        String textColor = method.webViewAboutText() != null && method.webViewAboutText().startsWith("#") ?
                method.webViewAboutText() : "#000000";
        String linkColor = method.webViewLink() != null && method.webViewLink().startsWith("#") ?
                method.webViewLink() : "#0000FF";
        // Becomes the html dir attribute; null gives "ltr".
        String textDirection = method.isWebViewTextRtl() != null ? method.isWebViewTextRtl() : "ltr";

        String htmlText = "<html dir=\"" + textDirection + "\"><head><style type=\"text/css\">" +
                "@font-face {font-family: MyFont; src: url(\"file:///android_asset/fonts/opensansromanregular.ttf\");}" +
                "body {font-family: MyFont; color: " + textColor + "; font-size: 14px; line-height: 1.6;}" +
                "a {color: " + linkColor + "; text-decoration: none;}</style></head><body>" +
                CHANGELOG + "</body></html>";

        // Made visible here because onCreateView or refresh may have hidden it.
        binding.webView.setVisibility(View.VISIBLE);
        // The null base URL pairs with the "utf-8" encoding, which matches the default encoding
        // set on the WebSettings above.
        binding.webView.loadDataWithBaseURL(null, htmlText, "text/html", "utf-8", null);
    }

    @Override
    public void filterResults(String query) {
        if (binding == null) return;
        // The query is lowercased and trimmed, so "  Bug " is searched as "bug"; an empty query
        // always matches, since every string contains "".
        query = query.toLowerCase().trim();
        // The whole root is hidden, not just the page, so the fragment disappears when there is no
        // match or the device was offline at creation.
        boolean matches = !isOffline && CHANGELOG.toLowerCase().contains(query);
        binding.getRoot().setVisibility(matches ? View.VISIBLE : View.GONE);
    }
}
