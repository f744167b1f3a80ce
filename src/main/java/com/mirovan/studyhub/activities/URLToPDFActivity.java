/*
 * Turns a web page into a PDF. The user types an address, the Save click validates it and shows a
 * wait dialog, then loads the page into the WebView with JavaScript on. The first onPageFinished
 * hands the WebView to captureAndCreatePdf, which asks getOutputMediaFile for a timestamped path
 * and prints the view there through PDFUtil; success opens MyCreationActivity. Two window-inset
 * listeners size the status-bar and navigation-bar placeholder views. The navigation listener
 * replaces the status one on the content view and calls it first, so setStatusBarInsets must run
 * before setNavigationBarInsets.
 */
package com.mirovan.studyhub.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.print.PDFPrint;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.databinding.ActivityURLToPDFBinding;
import com.tejpratapsingh.pdfcreator.utils.PDFUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class URLToPDFActivity extends BaseActivity {

    private ActivityURLToPDFBinding binding;
    private Dialog dialog;
    private OnApplyWindowInsetsListener statusBarInsetsListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityURLToPDFBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setStatusBarInsets();
        setNavigationBarInsets();

        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        binding.btnWebSave.setOnClickListener(view -> {
            final String url = binding.edUrl.getText().toString().trim();
            if (!url.isEmpty() && Patterns.WEB_URL.matcher(url).matches()) {
                showLoadingDialog();
                binding.webView.getSettings().setJavaScriptEnabled(true);
                // A new controller per click gives each load a fresh pdfStarted flag, so every
                // Save press can produce one PDF.
                binding.webView.setWebViewClient(new WebViewController());
                binding.webView.loadUrl(URLUtil.isValidUrl(url) ? url : "https://" + url);
            } else {
                Toast.makeText(getApplicationContext(), "Enter a valid URL", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showLoadingDialog() {
        // The field is overwritten on each call, and onPageFinished dismisses whichever dialog is
        // stored at that moment.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_wait);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so the user cannot dismiss the wait screen while the page is loading.
        dialog.setCancelable(false);
        dialog.show();
    }

    public class WebViewController extends WebViewClient {

        /**
         * onPageFinished can fire more than once for a single load, for example after in-WebView
         * navigations. This flag limits each controller to one PDF.
         */
        private boolean pdfStarted;

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Links and redirects load in this same WebView instead of an external browser.
            // Returning true tells WebView that the app handled the URL itself.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (pdfStarted) {
                return;
            }
            pdfStarted = true;
            captureAndCreatePdf(view);
            // The dialog is dismissed once captureAndCreatePdf returns, not when the onSuccess or
            // onError callbacks arrive.
            dialog.dismiss();
        }
    }

    public void captureAndCreatePdf(WebView view) {
        // Exceptions while starting generation are logged and show "Error", as do errors reported
        // through onError.
        try {
            // An argument of 1 selects the ".pdf" extension; 0 would select ".txt".
            final File outputMediaFile = getOutputMediaFile(1); // Pdf file
            if (outputMediaFile == null) {
                Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_SHORT).show();
                return;
            }
            PDFUtil.generatePDFFromWebView(outputMediaFile, view, new PDFPrint.OnPDFPrintListener() {
                @Override
                public void onSuccess(File file) {
                    // The path comes from the captured outputMediaFile rather than from the
                    // callback's file parameter.
                    final Uri uri = Uri.fromFile(outputMediaFile);
                    Toast.makeText(getApplicationContext(), "Saved", Toast.LENGTH_SHORT).show();
                    // This is reached only on success. The errors below leave the user on this
                    // screen.
                    navigateToMyCreation();
                }

                @Override
                public void onError(Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_SHORT).show();
        }
    }

    private File getOutputMediaFile(final int which) {
        File mediaStorageDir;

        // From Android 10 the app-specific folder that FragmentURLToPDF lists is used. Older
        // versions write to the shared public Documents folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mediaStorageDir = new File(getExternalFilesDir(null), "Smart Studyroom/URLToPDF");
        } else {
            mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Smart Studyroom/URLToPDF");
        }

        // mkdirs also creates "Smart Studyroom" when it is missing. If it fails, the method
        // returns null and the caller shows "Error".
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        // The name is built from day, month and year, an underscore, then hour, minute and second,
        // for example "DL_ddMMyyyy_HHmmss.pdf". Two saves within the same second resolve to the
        // same path.
        final String timeStamp = new SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date());

        String mImageName = "DL_" + timeStamp + (which == 0 ? ".txt" : ".pdf");

        return new File(mediaStorageDir.getPath() + File.separator
                + mImageName);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * finish() removes this screen, so pressing back from MyCreationActivity does not return to
     * the URL form.
     */
    private void navigateToMyCreation() {
        Intent intent = new Intent(this, MyCreationActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow is treated the same as the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setStatusBarInsets() {
        statusBarInsetsListener = (v, windowInsets) -> {
            Insets statusBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars());

            try {
                // The placeholder is looked up by id in the layout. A missing view or any failure
                // leaves the layout unchanged.
                Object option = findViewById(R.id.mainStatusBarPlaceholder);
                if (option instanceof View) {
                    View statusBarPlaceholder = (View) option;
                    ViewGroup.LayoutParams layoutParams = statusBarPlaceholder.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.height = statusBarInsets.top;
                        statusBarPlaceholder.setLayoutParams(layoutParams);
                    }
                }
            } catch (Exception ignored) {

            }


            // Return the WindowInsetsCompat to propagate further
            return windowInsets;
        };
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), statusBarInsetsListener);
    }

    private void setNavigationBarInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, windowInsets) -> {
            // This keeps the status-bar placeholder updated. It throws if setStatusBarInsets has
            // not run first.
            statusBarInsetsListener.onApplyWindowInsets(v, windowInsets);
            Insets navigationBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

            try {
                Object option = findViewById(R.id.mainNavigationPlaceholder);
                if (option instanceof View) {
                    View navigationPlaceholder = (View) option;
                    int bottomInset = navigationBarInsets.bottom;
                    // A bottom inset of zero hides the placeholder entirely. A non-zero inset sets
                    // the placeholder's height to match it.
                    if (bottomInset != 0) {
                        ViewGroup.LayoutParams layoutParams = navigationPlaceholder.getLayoutParams();
                        if (layoutParams != null) {
                            layoutParams.height = navigationBarInsets.bottom;
                            navigationPlaceholder.setLayoutParams(layoutParams);
                        }
                    } else {
                        navigationPlaceholder.setVisibility(View.GONE);
                    }
                }
            } catch (Exception ignored) {

            }
            // This runs on every inset pass, after both placeholders have been adjusted.
            updateSystemBarIconsColor(R.color.colorBlack);
            return windowInsets;
        });
    }
}
