/*
 * Shows the app's about screen: app details and logo read from the shared static
 * Constant.appListData, social link buttons, and an HTML about text rendered in a WebView.
 * onCreateView checks connectivity once, stores the result in isOffline, then calls refresh.
 * refresh fills the text views, wires the link buttons and builds the WebView page through
 * setupWebView. While offline the WebView stays hidden and refresh leaves the text fields as the
 * layout defines them. filterResults, called through SearchableFragment, hides the whole root
 * unless the query appears in the app name, company or about text.
 */
package com.mirovan.studyhub.activities.helpcenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.databinding.FragmentAboutBinding;
import com.mirovan.studyhub.util.Constant;
import com.mirovan.studyhub.util.Method;

public class AboutUsFragment extends Fragment implements SearchableFragment {
    /**
     * Recreated on every onCreateView; filterResults checks it for null, so a search before the
     * view exists does nothing.
     */
    private FragmentAboutBinding binding;
    private Method method;
    /**
     * HTML body of the about page, filled in refresh; setupWebView replaces it with the about_us
     * string when it is null or empty.
     */
    private String abData;
    /**
     * Set only in onCreateView, so refresh and filterResults keep using the connectivity seen when
     * the view was created.
     */
    private boolean isOffline;

    public AboutUsFragment() {
        abData = "";
        isOffline = false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAboutBinding.inflate(inflater, container, false);
        // The context is cast to Activity, so this fragment must be attached to an Activity for
        // the Method helper to be built.
        method = new Method((Activity) requireContext());
        method.forceRTLIfSupported();

        // Check network connectivity
        isOffline = !method.isNetworkAvailable();
        // The offline notice is a TextView appended to the binding root, which therefore must be a
        // ViewGroup; each view creation inflates a new binding, so the notice is added once per
        // root.
        if (isOffline) {
            method.alertBox("No internet connection. Displaying limited information.");
            binding.webView.setVisibility(View.GONE);
            TextView offlineMessage = new TextView(requireContext());
            offlineMessage.setText("No internet connection. Please connect to view full details.");
            offlineMessage.setTextColor(Color.RED);
            offlineMessage.setPadding(16, 16, 16, 16);
            binding.getRoot().addView(offlineMessage);
        }

        // refresh runs before the root is returned, so the fields and WebView are filled by the
        // time the view is shown.
        refresh();
        return binding.getRoot();
    }

    @Override
    public void refresh() {
        // Offline, nothing below runs: the text views, logo and link listeners are left untouched.
        if (isOffline) {
            binding.webView.setVisibility(View.GONE);
            return;
        }

        // Safe fallback if appListData or AppAbout is null or throws
        try {
            // If appListData exists but getAppAbout returns null, abData becomes null here, and
            // setupWebView later swaps it for the about_us string. Any exception from the getter
            // falls to the catch with the same fallback.
            abData = Constant.appListData != null ? Constant.appListData.getAppAbout() : getString(R.string.about_us);
            Log.d("WebViewText", "Constant.appListData.getAppAbout: " + abData);
        } catch (Exception e) {
            abData = getString(R.string.about_us);
            Log.d("WebViewText", "abData fallback to R.string.about_us: " + abData);
        }

        // Load app logo
        if (Constant.appListData != null && Constant.appListData.getAppLogo() != null && !Constant.appListData.getAppLogo().isEmpty()) {
            Glide.with(requireContext()).load(Constant.appListData.getAppLogo()).placeholder(R.drawable.placeholder_portable).into(binding.ivAppLogo);
        } else {
            binding.ivAppLogo.setImageResource(R.drawable.placeholder_portable);
        }

        binding.tvAppName.setText(Constant.appListData != null ? Constant.appListData.getAppName() : "N/A");
        // version_format is a format string that receives the version value as its argument rather
        // than being concatenated with it.
        binding.tvAppVersion.setText(Constant.appListData != null ? getString(R.string.version_format, Constant.appListData.getAppVersion()) : "N/A");
        binding.tvCompany.setText(Constant.appListData != null ? Constant.appListData.getAppCompany() : "N/A");
        binding.tvEmail.setText(Constant.appListData != null ? Constant.appListData.getAppEmail() : "N/A");
        binding.tvWebsite.setText(Constant.appListData != null ? Constant.appListData.getAppWebsite() : "N/A");
        binding.tvContact.setText(Constant.appListData != null ? Constant.appListData.getAppContact() : "N/A");

        // Setup social media links
        setupSocialLinks();

        // Setup WebView
        setupWebView();
    }

    private void setupSocialLinks() {
        // Each listener reads Constant.appListData at click time, so link changes made after
        // refresh are still used; a missing data object passes null, which openLink reports as no
        // link.
        binding.ivFb.setOnClickListener(v -> {
            String url = Constant.appListData != null ? Constant.appListData.getFacebookLink() : null;
            openLink(url);
        });

        binding.ivInsta.setOnClickListener(v -> {
            String url = Constant.appListData != null ? Constant.appListData.getInstagramLink() : null;
            openLink(url);
        });

        binding.ivYt.setOnClickListener(v -> {
            String url = Constant.appListData != null ? Constant.appListData.getYoutubeLink() : null;
            openLink(url);
        });

        binding.ivWeb.setOnClickListener(v -> {
            String url = Constant.appListData != null ? Constant.appListData.getTwitterLink() : null;
            openLink(url);
        });
    }

    /**
     * A null or blank URL shows no_link_found; a URL that no activity can open, or any other
     * failure from startActivity, shows invalid_link instead.
     */
    private void openLink(String url) {
        if (url != null && !url.trim().isEmpty()) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                Toast.makeText(requireContext(), getString(R.string.invalid_link), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(requireContext(), getString(R.string.no_link_found), Toast.LENGTH_SHORT).show();
        }
    }

    private void setupWebView() {
        if (binding.webView == null) {
            Log.e("WebViewText", "WebView is null, check layout binding");
            return;
        }

        if (isOffline) {
            binding.webView.setVisibility(View.GONE);
            return;
        }

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        // A fully transparent background lets the fragment's own background show through the page.
        binding.webView.setBackgroundColor(0x00000000);
        // The WebView is made non-focusable so it does not take focus from the rest of the screen.
        binding.webView.setFocusableInTouchMode(false);
        binding.webView.setFocusable(false);

        if (abData == null || abData.isEmpty()) {
            abData = getString(R.string.about_us);
            Log.d("WebViewText", "abData set to fallback: " + abData);
        }

        // A color from Method is used only if it begins with '#': "#336699" is kept, while null or
        // "red" falls back to black text and blue links.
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
                abData + "</body></html>";

        Log.d("WebViewText", "textColor: " + textColor);
        Log.d("WebViewText", "linkColor: " + linkColor);
        Log.d("WebViewText", "textDirection: " + textDirection);
        Log.d("WebViewText", "abData: " + abData);
        Log.d("WebViewText", "HTML: " + htmlText);

        binding.webView.setVisibility(View.VISIBLE);
        // The null base URL pairs with the "utf-8" encoding, which matches the default encoding
        // set on the settings above.
        binding.webView.loadDataWithBaseURL(null, htmlText, "text/html", "utf-8", null);
    }

    @Override
    public void filterResults(String query) {
        if (binding == null) return;
        // Lowercasing and trimming make matching case-insensitive, e.g. "  About " becomes
        // "about"; an empty query matches any field, so the root shows whenever the device was
        // online and data is present.
        query = query.toLowerCase().trim();
        boolean matches = false;

        try {
            // Offline or without data, the root is hidden. A null name, company or about text
            // throws inside the check, the catch logs it, and matches stays false.
            if (!isOffline && Constant.appListData != null &&
                    (Constant.appListData.getAppName().toLowerCase().contains(query) ||
                            Constant.appListData.getAppCompany().toLowerCase().contains(query) ||
                            Constant.appListData.getAppAbout().toLowerCase().contains(query))) {
                matches = true;
            }
        } catch (Exception e) {
            Log.d("WebViewText", "filterResults error: " + e.getMessage());
        }

        binding.getRoot().setVisibility(matches ? View.VISIBLE : View.GONE);
    }
}
