/*
 * Shows one study-list file, passed in the launching Intent, inside a WebView through the Google
 * Docs embedded viewer, and offers two kinds of download. onCreate creates the Method helper and
 * the subscription manager, wires the views, reads the file, and then asks the subscription
 * manager whether a device download is free so it can set the button label. Saving into app
 * storage starts at once. Saving to device storage checks eligibility again on each tap; when the
 * user is not eligible it offers a payment screen or the upload screen. A successful payment
 * result comes back through onActivityResult and starts the device download.
 */
package com.mirovan.studyhub.activities.studylist;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.MpesaPaymentActivity;
import com.mirovan.studyhub.activities.studylist.create.CreateStudyListActivity;
import com.mirovan.studyhub.model.StudyListFile;
import com.mirovan.studyhub.util.Method;
import com.mirovan.studyhub.util.StudyListSubscriptionManager;

public class InAppFileViewerActivity extends AppCompatActivity {

    private WebView webView;
    private Button btnDownloadInApp, btnDownloadToDevice;
    private ProgressBar progressBar;
    private Toolbar toolbar;

    private Method method;
    private StudyListSubscriptionManager subscriptionManager;
    /**
     * Set once from the "file" extra in loadFileFromIntent, then read by both download paths and
     * by the payment request.
     */
    private StudyListFile file;

    /**
     * Request code for the payment screen; onActivityResult acts only on results that carry this
     * code.
     */
    private static final int PAYMENT_REQUEST_CODE = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_app_file_viewer);

        method = new Method(this);
        subscriptionManager = new StudyListSubscriptionManager(this);

        // initViews must run first because the later steps use the WebView, progress bar and
        // button it looks up; setupToolbar runs before loadFileFromIntent so the file's name can
        // replace the default title.
        initViews();
        setupToolbar();
        loadFileFromIntent();
        checkDownloadEligibility();
    }

    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        btnDownloadInApp = findViewById(R.id.btnDownloadInApp);
        btnDownloadToDevice = findViewById(R.id.btnDownloadToDevice);

        // Configure WebView
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        // Hides the progress bar when a page finishes loading; nothing in this class makes it
        // visible again.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });

        // Download buttons
        btnDownloadInApp.setOnClickListener(v -> downloadToAppStorage());
        btnDownloadToDevice.setOnClickListener(v -> checkAndDownloadToDevice());
    }

    private void setupToolbar() {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setTitle("File Viewer");
            }
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
    }

    private void loadFileFromIntent() {
        file = (StudyListFile) getIntent().getSerializableExtra("file");
        // With no "file" extra the activity shows a toast and calls finish() instead of loading
        // anything.
        if (file == null) {
            Toast.makeText(this, "Error loading file", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(file.getOriginalName());
        }

        // Load file in WebView
        String googleDocsUrl = "https://docs.google.com/viewer?url=" + Uri.encode(file.getUrl()) + "&embedded=true";
        // Uri.encode percent-encodes the file URL, so any ? or & inside it stays part of the
        // viewer's url parameter; for example, a URL ending in ?a=1&b=2 is sent as one value
        // rather than splitting the viewer's query.
        webView.loadUrl(googleDocsUrl);
    }

    private void checkDownloadEligibility() {
        // The callback reports canDownload, uploadCount and remaining; runOnUiThread puts the
        // button updates on the main thread whatever thread the callback arrives on. Both branches
        // leave the button enabled, so a tap always reaches checkAndDownloadToDevice, which
        // decides again.
        subscriptionManager.checkDownloadEligibility((canDownload, uploadCount, remaining) -> {
            runOnUiThread(() -> {
                if (canDownload) {
                    btnDownloadToDevice.setText("Download to Device (Free)");
                    btnDownloadToDevice.setEnabled(true);
                } else {
                    btnDownloadToDevice.setText("Download to Device (Upload " + remaining + " more or pay)");
                    btnDownloadToDevice.setEnabled(true);
                }
            });
        });
    }

    private void downloadToAppStorage() {
        // Download to app storage (always allowed)
        method.download(String.valueOf(file.getId()), file.getOriginalName(), "", "", file.getUrl(), file.getFileExtension());
        Toast.makeText(this, "Downloading to app storage...", Toast.LENGTH_SHORT).show();
    }

    private void checkAndDownloadToDevice() {
        // Eligibility is requested again on every tap, so the decision uses the manager's current
        // answer rather than the one behind the label set at start.
        subscriptionManager.checkDownloadEligibility((canDownload, uploadCount, remaining) -> {
            runOnUiThread(() -> {
                if (canDownload) {
                    // User is eligible for free download
                    downloadToDeviceStorage();
                } else {
                    // Show options to upload or pay
                    showPaymentOptionsDialog(remaining);
                }
            });
        });
    }

    /**
     * remaining comes from the eligibility callback and appears only in the text of the second
     * option.
     */
    private void showPaymentOptionsDialog(int remaining) {
        String[] options = {
                "Pay with M-Pesa (KES 50)",
                "Upload " + remaining + " more files to unlock"
        };

        new AlertDialog.Builder(this)
                .setTitle("Download to Device Storage")
                // no setMessage: an AlertDialog with a message leaves its items out, so neither choice could be picked
                .setItems(options, (dialog, which) -> {
                    // Index 0 is the payment choice and any other index is the upload choice,
                    // following the order of options.
                    if (which == 0) {
                        initiatePayment();
                    } else {
                        navigateToUpload();
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    private void initiatePayment() {
        Intent intent = new Intent(this, MpesaPaymentActivity.class);
        // The plan id embeds the file id; for example, file id 42 gives "studylist_download_42",
        // and the fileId extra carries the same id as text.
        intent.putExtra("planId", "studylist_download_" + file.getId());
        intent.putExtra("planName", "Download: " + file.getOriginalName());
        intent.putExtra("planPrice", "50");
        intent.putExtra("planCurrency", "KES");
        intent.putExtra("planGateway", getString(R.string.payment_mpesa));
        intent.putExtra("isRent", false);
        intent.putExtra("isAiPayment", false);
        intent.putExtra("isStudyListPayment", true);
        intent.putExtra("fileId", String.valueOf(file.getId()));
        // Started for a result so that onActivityResult can begin the device download when payment
        // returns RESULT_OK.
        startActivityForResult(intent, PAYMENT_REQUEST_CODE);
    }

    private void navigateToUpload() {
        Intent intent = new Intent(this, CreateStudyListActivity.class);
        // The count in this toast comes from getRequiredUploads, not from the remaining value
        // shown in the dialog.
        Toast.makeText(this, "Upload " + subscriptionManager.getRequiredUploads() + " files to unlock free downloads",
                Toast.LENGTH_LONG).show();
        startActivity(intent);
    }

    private void downloadToDeviceStorage() {
        // Uses downloadFirebase rather than the download call used for app storage; this is
        // reached from an eligible tap or after a successful payment.
        method.downloadFirebase(String.valueOf(file.getId()), file.getOriginalName(), "", "", file.getUrl(), file.getFileExtension());
        Toast.makeText(this, "Downloading to device storage...", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code, or a cancelled payment, leaves the screen unchanged.
        if (requestCode == PAYMENT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            downloadToDeviceStorage();
        }
    }
}
