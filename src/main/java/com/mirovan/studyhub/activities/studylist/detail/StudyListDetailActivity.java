/*
 * Shows one study list's details, lets the user follow its owner, and downloads all of its files
 * for offline use after a credit check with the server. The list arrives as a serialized intent
 * extra and is shown at once. A detail request then replaces it with the server copy when that
 * request succeeds. The download path runs from the button through a local "already downloaded"
 * check and a free or paid confirmation dialog to a credit call and then the bulk download. That
 * bulk download runs on the executor, saves each file under app-specific external storage and
 * records the list and its files in the download database. The shared state is the studyList
 * object, the download flags and the cached credit balance. Background tasks write these fields,
 * but the UI is only touched through runOnUiThread.
 */
package com.mirovan.studyhub.activities.studylist.detail;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.RetrofitClient;
import com.mirovan.studyhub.activities.PDFShow;
import com.mirovan.studyhub.activities.downloads.DownloadsActivity;
import com.mirovan.studyhub.activities.studylist.manage.MyStudyListsActivity;
import com.mirovan.studyhub.adapter.StudyListFileAdapter;
import com.mirovan.studyhub.database.DownloadDao;
import com.mirovan.studyhub.database.DownloadDatabase;
import com.mirovan.studyhub.database.DownloadedFile;
import com.mirovan.studyhub.database.DownloadedStudyList;
import com.mirovan.studyhub.model.DownloadCheck;
import com.mirovan.studyhub.model.StudyList;
import com.mirovan.studyhub.model.StudyListFile;
import com.mirovan.studyhub.response.CreditBalanceRP;
import com.mirovan.studyhub.response.DownloadCheckRP;
import com.mirovan.studyhub.response.StudyListActionRP;
import com.mirovan.studyhub.response.StudyListDetailRP;
import com.mirovan.studyhub.rest.ApiInterface;
import com.mirovan.studyhub.service.ActivityTrackingService;
import com.mirovan.studyhub.service.SecureStorageService;
import com.mirovan.studyhub.util.CreditManager;
import com.mirovan.studyhub.util.CustomDialogHelper;
import com.mirovan.studyhub.util.Method;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as the file adapter's listener, so tapping a file row calls onFileClick and
 * tapping its download control calls onDownloadClick.
 */
public class StudyListDetailActivity extends AppCompatActivity implements StudyListFileAdapter.OnFileClickListener {

    private static final String TAG = "StudyListDetail";

    // Toolbar views
    private ImageView ivToolbarBack;
    private TextView tvToolbarTitle;
    private ImageView ivToolbarSearch;

    private ImageView ivThumbnail, ivOwnerImage;
    private TextView tvOwnerName, tvCategory, tvDescription;
    private TextView tvFileCount, tvTotalSize, tvDownloads, tvViews, tvCreditBalance;
    private Button btnFollow, btnDownloadAll;
    private RecyclerView recyclerViewFiles;
    private ProgressBar progressBar;
    private View layoutNoData;

    private ApiInterface apiInterface;
    private Method method;
    private StudyListFileAdapter fileAdapter;
    private StudyList studyList;
    private CreditManager creditManager;
    private DownloadDao downloadDao;
    private ActivityTrackingService activityTrackingService;
    /**
     * A cached pool gives the database lookups and the bulk download their own threads, so a long
     * download does not hold up a later lookup. onDestroy shuts it down, and after that no new
     * task is accepted.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private SecureStorageService secureStorageService;

    // Credit balance
    private int currentCreditBalance = 0;
    /**
     * Written on an executor thread by checkIfAlreadyDownloaded and on the UI thread after a bulk
     * download. It controls the button label and whether a click first offers a re-download
     * prompt.
     */
    private boolean isAlreadyDownloaded = false;
    /**
     * The database row from an earlier download of this list, looked up by server id. A new bulk
     * download deletes it before inserting a fresh record, so the list is not recorded twice.
     */
    private DownloadedStudyList existingDownload = null;

    /**
     * Services are created before setupToolbar and initViews because the click listeners wired
     * there call into method, apiInterface and creditManager. The credit balance loads before the
     * list is known because it depends only on the user. Both the download check and the detail
     * request are asynchronous and only start once a StudyList has been found in the intent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_list_detail);

        // Every later network call encodes its request through method and sends it through
        // apiInterface, so these must exist before any listener can fire.
        method = new Method(this);
        apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        creditManager = new CreditManager(this);
        downloadDao = DownloadDatabase.getInstance(this).downloadDao();
        activityTrackingService = new ActivityTrackingService(this);
        secureStorageService = new SecureStorageService(this);

        setupToolbar();
        initViews();
        // The balance does not depend on the study list, so it is requested even if the activity
        // is about to finish for lack of one.
        loadCreditBalance();

        // Callers may pass the list under either of two extra keys. The second key is tried only
        // when the first is absent.
        studyList = (StudyList) getIntent().getSerializableExtra("studyList");
        if (studyList == null) studyList = (StudyList) getIntent().getSerializableExtra("study_list");

        // The title is set from the intent copy right away, so something shows before the detail
        // response arrives. Without a list there is nothing to load, so the activity shows a toast
        // and closes.
        if (studyList != null) {
            if (tvToolbarTitle != null) tvToolbarTitle.setText(studyList.getName());
            checkIfAlreadyDownloaded();
            loadStudyListDetail();
        } else {
            Toast.makeText(this, "Error loading study list", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * The toolbar is an included layout, so its inner views are found inside that container rather
     * than on the whole activity. The built-in up arrow and title are turned off in favour of the
     * layout's own back arrow and title text, and the search icon is hidden on this screen.
     */
    private void setupToolbar() {
        View toolbarView = findViewById(R.id.toolbar);
        Toolbar toolbar = toolbarView.findViewById(R.id.toolbarToolbar);
        tvToolbarTitle = toolbarView.findViewById(R.id.tvToolbarTitle);
        ivToolbarBack = toolbarView.findViewById(R.id.imageArrowBack);
        ivToolbarSearch = toolbarView.findViewById(R.id.ivSearch);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setTitle("");
        }
        if (ivToolbarSearch != null) ivToolbarSearch.setVisibility(View.GONE);
        // The null checks let the same toolbar layout be used where the back arrow or search icon
        // is absent.
        if (ivToolbarBack != null) ivToolbarBack.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Binds every view once. Later methods still null-check most of them because the layout may
     * omit some optional views.
     */
    private void initViews() {
        ivThumbnail = findViewById(R.id.ivThumbnail);
        ivOwnerImage = findViewById(R.id.ivOwnerImage);
        tvOwnerName = findViewById(R.id.tvOwnerName);
        tvCategory = findViewById(R.id.tvCategory);
        tvDescription = findViewById(R.id.tvDescription);
        tvFileCount = findViewById(R.id.tvFileCount);
        tvTotalSize = findViewById(R.id.tvTotalSize);
        tvDownloads = findViewById(R.id.tvDownloads);
        tvViews = findViewById(R.id.tvViews);
        tvCreditBalance = findViewById(R.id.tvCreditBalance);
        btnFollow = findViewById(R.id.btnFollow);
        btnDownloadAll = findViewById(R.id.btnDownloadAll);
        recyclerViewFiles = findViewById(R.id.recyclerViewFiles);
        progressBar = findViewById(R.id.progressBar);
        layoutNoData = findViewById(R.id.layoutNoData);

        // The adapter starts empty; displayStudyListData fills it once the list, from the intent
        // or the server, is shown.
        fileAdapter = new StudyListFileAdapter(this);
        fileAdapter.setOnFileClickListener(this);
        recyclerViewFiles.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewFiles.setAdapter(fileAdapter);

        btnFollow.setOnClickListener(v -> toggleFollow());
        // Every download goes through onDownloadButtonClick, so the already-downloaded prompt and
        // the cost check cannot be skipped from this button.
        btnDownloadAll.setOnClickListener(v -> onDownloadButtonClick());

        // ✅ Setup copyright report text
        TextView tvReportCopyright = findViewById(R.id.tvReportCopyright);
        if (tvReportCopyright != null) {
            tvReportCopyright.setOnClickListener(v -> openCopyrightReportEmail());
        }
    }

    // Open email to report copyright
    private void openCopyrightReportEmail() {
        // Builds a prefilled email naming the list by title, id, owner and category. It needs
        // studyList, so it refuses with a toast before the list is known.
        if (studyList == null) {
            Toast.makeText(this, "Study list not loaded", Toast.LENGTH_SHORT).show();
            return;
        }

        String to = "copyright-reports@studyhub.example";
        String subject = "Copyright Report - " + studyList.getName();

        String message =
                "Hello Smart StudyRoom Team,\n\n" +

                        "I would like to report a copyright issue regarding the following study list:\n\n" +

                        "Study List Title: " + studyList.getName() + "\n" +
                        "Study List folder: " + studyList.getId() + "\n" +
                        "Uploaded by: " + studyList.getOwnerName() + "\n" +
                        "Category: " + studyList.getCategory() + "\n\n" +

                        "Reason for report:\n" +
                        "---------------------------------------\n" +
                        "(Please explain the copyright issue here)\n\n" +

                        "Your Name:\n" +
                        "Your Email:\n\n" +

                        "Thank you.";

        // ACTION_SENDTO with a bare "mailto:" URI limits the chooser to email handlers. Recipient,
        // subject and body travel as extras. Starting the chooser is wrapped because a device may
        // have no handler, which is reported with a toast instead of a crash.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, message);

        try {
            startActivity(Intent.createChooser(intent, "Send Report"));
        } catch (Exception e) {
            Toast.makeText(this, "No email app installed", Toast.LENGTH_SHORT).show();
        }
    }

    // ===========================================
// ✅ CHECK IF ALREADY DOWNLOADED
// ===========================================
    private void checkIfAlreadyDownloaded() {
        // Runs the database lookup on the executor because database access must stay off the main
        // thread. Both flags are written on that worker, and the button is refreshed afterwards on
        // the UI thread.
        if (studyList == null) return;

        executor.execute(() -> {
            existingDownload = downloadDao.getDownloadedStudyListByServerId(studyList.getId());
            isAlreadyDownloaded = (existingDownload != null);

            runOnUiThread(() -> updateDownloadButton());
        });
    }

    /**
     * Switches the button between the grey "Downloaded ✓" look and the normal drawable. Both
     * branches set text and background, so calling it again always leaves a consistent state.
     */
    private void updateDownloadButton() {
        if (btnDownloadAll == null) return;

        if (isAlreadyDownloaded) {
            btnDownloadAll.setText("Downloaded ✓");
            btnDownloadAll.setBackgroundColor(Color.parseColor("#6B7280"));
        } else {
            btnDownloadAll.setText("Download All Files");
            btnDownloadAll.setBackgroundResource(R.drawable.btn_download);
        }
    }

    /**
     * The prompt appears only when the flag and the stored row are both set. "Re-download" goes
     * through the same cost check as a first download, so a premium list is priced by the server
     * again.
     */
    private void onDownloadButtonClick() {
        if (isAlreadyDownloaded && existingDownload != null) {
            new AlertDialog.Builder(this)
                    .setTitle("Already Downloaded")
                    .setMessage("This study list is already downloaded.")
                    .setPositiveButton("View Downloads", (dialog, which) -> {
                        startActivity(new Intent(this, DownloadsActivity.class));
                    })
                    .setNeutralButton("Re-download", (dialog, which) -> {
                        checkDownloadCostAndConfirm();
                    })
                    .setNegativeButton("Cancel", null)
                    .show();
        } else {
            checkDownloadCostAndConfirm();
        }
    }

    /**
     * Uses the cached balance while the cache is still valid and skips the network. Otherwise it
     * asks the server and saves a successful answer to the cache. A failed response, a network
     * failure or an exception while building the request all fall back to the cached value, so the
     * label is always refreshed.
     */
    private void loadCreditBalance() {
        if (creditManager.isCacheValid()) {
            currentCreditBalance = creditManager.getCachedBalance();
            updateCreditBalanceUI();
            return;
        }
        try {
            JsonObject req = new JsonObject();
            req.addProperty("user_id", method.getUserId());
            String data = method.createEncodedData(req);
            apiInterface.getCreditBalance(data).enqueue(new Callback<CreditBalanceRP>() {
                @Override
                public void onResponse(Call<CreditBalanceRP> call, Response<CreditBalanceRP> response) {
                    // All three checks are needed. An HTTP 200 can still carry an empty body or a
                    // body whose success flag is false.
                    if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                        currentCreditBalance = response.body().getData().getCurrentBalance();
                        creditManager.saveBalance(currentCreditBalance);
                    } else {
                        currentCreditBalance = creditManager.getCachedBalance();
                    }
                    updateCreditBalanceUI();
                }
                @Override
                public void onFailure(Call<CreditBalanceRP> call, Throwable t) {
                    currentCreditBalance = creditManager.getCachedBalance();
                    updateCreditBalanceUI();
                }
            });
        } catch (Exception e) {
            currentCreditBalance = creditManager.getCachedBalance();
            updateCreditBalanceUI();
        }
    }

    /**
     * Shows the balance as "<n> Credits", for example 120 becomes "120 Credits".
     */
    private void updateCreditBalanceUI() {
        if (tvCreditBalance != null) tvCreditBalance.setText(currentCreditBalance + " Credits");
    }

    /**
     * A list whose premium flag is null or 0 is treated as free and goes straight to a local
     * dialog with no server cost check. Otherwise the server's answer picks one of three outcomes:
     * a free dialog, a paid confirmation, or an insufficient-credits dialog.
     */
    private void checkDownloadCostAndConfirm() {
        if (studyList == null) return;

        if (studyList.getIsPremium() == null || studyList.getIsPremium() == 0) {
            showFreeNonPremiumDialog();
            return;
        }

        // The spinner is hidden in both callbacks, so it never stays visible after the request
        // ends.
        progressBar.setVisibility(View.VISIBLE);
        JsonObject req = new JsonObject();
        req.addProperty("user_id", method.getUserId());
        req.addProperty("study_list_id", studyList.getId());
        String data = method.createEncodedData(req);

        apiInterface.checkStudyListDownloadCost(data).enqueue(new Callback<DownloadCheckRP>() {
            @Override
            public void onResponse(Call<DownloadCheckRP> call, Response<DownloadCheckRP> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    DownloadCheck check = response.body().getData();
                    // canDownload is checked before isFree, so a download the server refuses
                    // always ends in the insufficient-credits dialog, whatever isFree says.
                    if (check.canDownload()) {
                        if (check.isFree()) {
                            showFreeDownloadDialog(check);
                        } else {
                            showDownloadConfirmationDialog(check);
                        }
                    } else {
                        showInsufficientCreditsDialog(check);
                    }
                } else {
                    Toast.makeText(StudyListDetailActivity.this, "Failed to check download cost", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<DownloadCheckRP> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(StudyListDetailActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Reuses the delete-confirmation layout and renames its delete button to "Download". The
     * transparent window background lets the layout's own shape show instead of the default dialog
     * frame.
     */
    private void showFreeNonPremiumDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);

        View view = LayoutInflater.from(this)
                .inflate(R.layout.dialog_delete_confirm, null);

        dialog.setContentView(view);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        TextView title = view.findViewById(R.id.txtDialogTitle);
        TextView message = view.findViewById(R.id.tvDeleteMessage);
        TextView warning = view.findViewById(R.id.tvDeleteWarning);
        Button btnDownload = view.findViewById(R.id.btnDelete);
        Button btnCancel = view.findViewById(R.id.btnCancel);

        title.setText("Free Download");
        message.setText("This content is free. Download now?");
        warning.setText("No credits will be deducted.");
        btnDownload.setText("Download");

        // The dialog is dismissed before the download starts, so the non-cancelable progress
        // dialog is not stacked over it. This path calls downloadIndividualFiles directly and
        // makes no credit request to the server.
        btnDownload.setOnClickListener(v -> {
            dialog.dismiss();
            downloadIndividualFiles();
        });

        btnCancel.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    /**
     * Shown when the server reports the download as free. Unlike the non-premium path, Download
     * still goes through downloadWithCredits, so the server receives the download request.
     */
    private void showFreeDownloadDialog(DownloadCheck check) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);

        View view = LayoutInflater.from(this)
                .inflate(R.layout.dialog_delete_confirm, null);

        dialog.setContentView(view);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        TextView title = view.findViewById(R.id.txtDialogTitle);
        TextView message = view.findViewById(R.id.tvDeleteMessage);
        TextView warning = view.findViewById(R.id.tvDeleteWarning);
        Button btnDownload = view.findViewById(R.id.btnDelete);
        Button btnCancel = view.findViewById(R.id.btnCancel);

        title.setText("Free Download");

        // The reasons are checked in order: own content, then previously downloaded, then a free
        // list. A check that is both own content and already downloaded therefore shows the
        // own-content text.
        String msg = check.isOwnContent() ? "This is your own content." :
                check.isAlreadyDownloaded() ? "Already downloaded before." :
                        "This study list is free.";

        message.setText(msg + "\n\nDownload now?");
        warning.setText("No credits will be deducted.");
        btnDownload.setText("Download");

        btnDownload.setOnClickListener(v -> {
            dialog.dismiss();
            downloadWithCredits();
        });

        btnCancel.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    /**
     * Displays cost, current balance and balance after exactly as the server returned them.
     * Nothing is computed here, so the figures match what the server will deduct.
     */
    private void showDownloadConfirmationDialog(DownloadCheck check) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);

        View view = LayoutInflater.from(this)
                .inflate(R.layout.dialog_delete_confirm, null);

        dialog.setContentView(view);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        TextView title = view.findViewById(R.id.txtDialogTitle);
        TextView message = view.findViewById(R.id.tvDeleteMessage);
        TextView warning = view.findViewById(R.id.tvDeleteWarning);
        Button btnProceed = view.findViewById(R.id.btnDelete);
        Button btnCancel = view.findViewById(R.id.btnCancel);

        title.setText("Confirm Download");

        String msg =
                "Download Cost: " + check.getCost() + " credits\n" +
                        "Your Balance: " + check.getCurrentBalance() + " credits\n" +
                        "After Download: " + check.getBalanceAfter() + " credits";

        message.setText(msg);
        warning.setText("Credits will be deducted permanently.");
        btnProceed.setText("Proceed");

        btnProceed.setOnClickListener(v -> {
            dialog.dismiss();
            downloadWithCredits();
        });

        btnCancel.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    /**
     * The shortfall passed to the helper is cost minus balance. For example, a cost of 50 with a
     * balance of 20 gives 30. The positive action opens MyStudyListsActivity, and the negative
     * action does nothing.
     */
    private void showInsufficientCreditsDialog(DownloadCheck check) {
        CustomDialogHelper.showInsufficientCreditsDialog(this, check.getCost(), check.getCurrentBalance(), check.getCost() - check.getCurrentBalance(), new CustomDialogHelper.OnDialogActionListener() {
            @Override public void onPositiveClick() { startActivity(new Intent(StudyListDetailActivity.this, MyStudyListsActivity.class)); }
            @Override public void onNegativeClick() {}
        });
    }

    /**
     * Asks the server to record the download and deduct credits, passing the list id both as its
     * own argument and inside the encoded body. The file transfer starts only after the server
     * confirms success. On failure the server's message is shown when a body exists, otherwise a
     * generic text.
     */
    private void downloadWithCredits() {
        if (studyList == null) return;
        progressBar.setVisibility(View.VISIBLE);
        JsonObject req = new JsonObject();
        req.addProperty("user_id", method.getUserId());
        req.addProperty("study_list_id", studyList.getId());
        String data = method.createEncodedData(req);

        apiInterface.downloadStudyListWithCredits(studyList.getId(), data).enqueue(new Callback<StudyListActionRP>() {
            @Override
            public void onResponse(Call<StudyListActionRP> call, Response<StudyListActionRP> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    // A success response without a new balance leaves the local balance and cache
                    // unchanged but still lets the download go ahead.
                    if (response.body().getData() != null && response.body().getData().getNewBalance() != null) {
                        currentCreditBalance = response.body().getData().getNewBalance();
                        creditManager.saveBalance(currentCreditBalance);
                        updateCreditBalanceUI();
                    }
                    downloadIndividualFiles();
                } else {
                    Toast.makeText(StudyListDetailActivity.this, response.body() != null ? response.body().getMessage() : "Download failed", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<StudyListActionRP> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(StudyListDetailActivity.this, "Download failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    // ===========================================
// ✅ DOWNLOAD ALL FILES - Shows Progress Dialog
// ===========================================
    private void downloadIndividualFiles() {
        // Stops with a toast when there is no list or it has no files, before any dialog,
        // directory or database row is created.
        if (studyList == null || studyList.getFiles() == null || studyList.getFiles().isEmpty()) {
            Toast.makeText(this, "No files to download", Toast.LENGTH_SHORT).show();
            return;
        }

        // The file list is captured here, so the worker downloads exactly the files present at the
        // moment of the click.
        List<StudyListFile> files = studyList.getFiles();
        final int totalFiles = files.size();

        Log.d(TAG, "🔽 Downloading " + totalFiles + " files");

        // ✅ Show progress dialog
        final Dialog progressDialog = createProgressDialog(totalFiles);
        // The progress dialog is shown on the UI thread before the work is queued, so it is
        // visible from the first file.
        progressDialog.show();

        // Network and database work both run on the executor. Every view change inside is posted
        // back with runOnUiThread.
        executor.execute(() -> {
            int downloadedCount = 0;
            int failedCount = 0;
            long totalSize = 0;

            // Each list gets its own folder named by its server id. A re-download writes into the
            // same folder, and FileOutputStream replaces same-named files there.
            File downloadDir = new File(getExternalFilesDir(null), "study_lists/" + studyList.getId());
            if (!downloadDir.exists()) downloadDir.mkdirs();

            // Save study list metadata
            DownloadedStudyList downloadedList = new DownloadedStudyList();
            // The record starts incomplete, with fileCount set to the planned total. Both values
            // are corrected after the loop from what actually succeeded.
            downloadedList.setStudyListId(studyList.getId());
            downloadedList.setName(studyList.getName());
            downloadedList.setDescription(studyList.getDescription());
            downloadedList.setCategory(studyList.getCategory());
            downloadedList.setOwnerName(studyList.getOwnerName());
            downloadedList.setFolderPath(downloadDir.getAbsolutePath());
            downloadedList.setDownloadedAt(System.currentTimeMillis());
            downloadedList.setFileCount(totalFiles);
            downloadedList.setComplete(false);

            // Deleting the earlier record before inserting replaces it instead of adding a second
            // row for the same list.
            if (existingDownload != null) {
                downloadDao.deleteDownloadedStudyList(existingDownload);
            }

            // The insert returns the new row id as a long. It is narrowed to int and stored on
            // each file row as its link to this list.
            int downloadedListId = (int) downloadDao.insertDownloadedStudyList(downloadedList);

            // ✅ Download each file with progress
            for (int i = 0; i < files.size(); i++) {
                // Files are fetched one after another, so the progress text always refers to a
                // single file.
                StudyListFile file = files.get(i);

                // Update progress on UI thread
                final int currentFile = i + 1;
                // The counters are copied into final locals because the lambda can only capture
                // effectively final values. The snapshot holds the counts from before this file.
                final int finalDownloadedCount = downloadedCount;
                final int finalFailedCount = failedCount;
                // The original name is preferred for display and also becomes the name of the file
                // on disk.
                final String fileName = file.getOriginalName() != null ? file.getOriginalName() : file.getFileName();

                // Progress is posted before the transfer begins, so the dialog names the file
                // currently downloading, not the last one finished.
                runOnUiThread(() -> updateProgressDialog(progressDialog, currentFile, totalFiles, fileName, finalDownloadedCount, finalFailedCount));

                try {
                    // The download URL is preferred, and the plain URL is the fallback. A file
                    // with neither is counted as failed without any network call.
                    String fileUrl = file.getDownloadUrl();
                    if (fileUrl == null || fileUrl.isEmpty()) {
                        fileUrl = file.getUrl();
                    }

                    if (fileUrl == null || fileUrl.isEmpty()) {
                        failedCount++;
                        continue;
                    }

                    File outputFile = new File(downloadDir, fileName);
                    // The file name comes from the server, so the resolved path is checked to lie
                    // inside the list folder. A name that resolves elsewhere is counted as failed
                    // and never opened.
                    if (!isInsideDirectory(downloadDir, outputFile)) {
                        failedCount++;
                        continue;
                    }
                    // downloadFile returns -1 on any failure. Because the check is fileSize > 0,
                    // an empty 0-byte body also counts as a failure and gets no file row.
                    long fileSize = downloadFile(fileUrl, outputFile);

                    if (fileSize > 0) {
                        DownloadedFile downloadedFile = new DownloadedFile();
                        downloadedFile.setDownloadedStudyListId(downloadedListId);
                        downloadedFile.setFileId(file.getId());
                        downloadedFile.setName(file.getFileName());
                        downloadedFile.setOriginalName(fileName);
                        downloadedFile.setFilePath(outputFile.getAbsolutePath());
                        downloadedFile.setMimeType(file.getMimeType());
                        downloadedFile.setSize(fileSize);
                        downloadedFile.setDownloadedAt(System.currentTimeMillis());
                        downloadedFile.setComplete(true);

                        // A file row is inserted only after its bytes are fully written, so every
                        // recorded file has a complete copy on disk.
                        downloadDao.insertDownloadedFile(downloadedFile);
                        totalSize += fileSize;
                        downloadedCount++;
                    } else {
                        failedCount++;
                    }

                } catch (Exception e) {
                    // Any exception here, including an IOException from resolving the canonical
                    // path, affects only this file; the loop goes on to the next.
                    Log.e(TAG, "Error downloading: " + e.getMessage());
                    failedCount++;
                }
            }

            // Update main record
            downloadedList.setId(downloadedListId);
            // Setting the id makes the update target the row inserted above. fileCount becomes the
            // number of successes, and complete is true only if every file succeeded. For example,
            // 5 files with 4 saved gives fileCount 4 and complete false.
            downloadedList.setTotalSize(totalSize);
            downloadedList.setFileCount(downloadedCount);
            downloadedList.setComplete(downloadedCount == totalFiles);
            downloadDao.updateDownloadedStudyList(downloadedList);

            // ✅ Show completion
            final int finalDownloadedCount = downloadedCount;
            // Final copies again, so the completion lambda can capture the end counts and the
            // saved record.
            final int finalFailedCount = failedCount;
            final DownloadedStudyList finalDownloadedList = downloadedList;

            // Runs on the UI thread. The progress dialog is closed before either the summary
            // dialog or the failure toast appears.
            runOnUiThread(() -> {
                progressDialog.dismiss();

                // The downloaded state and the button change only when at least one file was
                // saved. With zero successes the record stays in the database with fileCount 0,
                // but the flags are left as they were.
                if (finalDownloadedCount > 0) {
                    isAlreadyDownloaded = true;
                    existingDownload = finalDownloadedList;
                    updateDownloadButton();

                    showDownloadCompleteDialog(finalDownloadedCount, totalFiles, finalFailedCount);
                } else {
                    Toast.makeText(this, "Failed to download files", Toast.LENGTH_SHORT).show();
                }
            });
        });
    }

    // ===========================================
// ✅ DOWNLOAD COMPLETE DIALOG
// ===========================================

    private void showDownloadCompleteDialog(int downloaded, int total, int failed) {

        // The summary dialog has a transparent window background so the custom layout's shape
        // shows through.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);

        View view = LayoutInflater.from(this)
                .inflate(R.layout.dialog_showdownloadcompletedialog, null);

        dialog.setContentView(view);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            WindowManager.LayoutParams lp = window.getAttributes();
            // Width is 90% of the screen width, truncated. For example, 1080 px gives 972 px.
            lp.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
            window.setAttributes(lp);
        }

        TextView tvTitle = view.findViewById(R.id.tvCompleteTitle);
        TextView tvMessage = view.findViewById(R.id.tvCompleteMessage);
        TextView tvInfo = view.findViewById(R.id.tvCompleteInfo);

        Button btnView = view.findViewById(R.id.btnViewDownloads);
        Button btnClose = view.findViewById(R.id.btnClose);

        // Produces, for example, "Downloaded 4 of 5 files". A failure line is added only when
        // failed is above zero, as in "1 file(s) failed".
        String message = "Downloaded " + downloaded + " of " + total + " files";
        if (failed > 0) {
            message += "\n\n" + failed + " file(s) failed";
        }

        tvTitle.setText("Download Complete");
        tvMessage.setText(message);
        tvInfo.setText("Files are saved for offline access.");

        // Opens the downloads screen first and then dismisses this dialog.
        btnView.setOnClickListener(v -> {
            startActivity(new Intent(this, DownloadsActivity.class));
            dialog.dismiss();
        });

        btnClose.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    // ===========================================
// ✅ DOWNLOAD SINGLE FILE
// ===========================================
    private long downloadFile(String urlString, File outputFile) {
        // Returns the number of bytes written to outputFile, or -1 when the URL is malformed, the
        // connection fails, the status is not 200, or reading or writing throws. The connect
        // timeout and the read timeout are each 30 seconds.
        HttpURLConnection connection = null;
        try {
            URL url = new URL(urlString);
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.connect();

            int responseCode = connection.getResponseCode();

            // Only status 200 is accepted. Any other code, such as 404, skips the body and ends at
            // the final return -1.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                // Try-with-resources closes the input and output streams before the finally block
                // disconnects, including when the copy throws partway.
                try (InputStream input = connection.getInputStream();
                     FileOutputStream output = new FileOutputStream(outputFile)) {
                    byte[] buffer = new byte[4096];
                    int bytesRead;
                    long totalBytesRead = 0;

                    // Copies in 4096-byte chunks. read returns -1 at end of stream, and only the
                    // count actually read is written, so a short last chunk is handled.
                    while ((bytesRead = input.read(buffer)) != -1) {
                        output.write(buffer, 0, bytesRead);
                        totalBytesRead += bytesRead;
                    }

                    return totalBytesRead;
                }
            }

        } catch (Exception e) {
            // Any I/O failure counts as a failed download
        } finally {
            // Runs on the success, failure and non-200 paths alike, so the connection is always
            // released.
            if (connection != null) connection.disconnect();
        }

        return -1;
    }

    // ===========================================
// ✅ PROGRESS DIALOG
// ===========================================
    private Dialog createProgressDialog(int totalFiles) {
        // Builds the progress dialog in code, not from a layout. It is non-cancelable, so back or
        // an outside tap cannot close it while the worker is running. Each text view gets a tag so
        // updateProgressDialog can find it again.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 24 dp padding on each side, converted to pixels for the current screen.
        layout.setPadding(dpToPx(24), dpToPx(24), dpToPx(24), dpToPx(24));
        layout.setBackgroundColor(Color.WHITE);

        ProgressBar progressBar = new ProgressBar(this);
        layout.addView(progressBar);

        TextView tvTitle = new TextView(this);
        // The string tags "title", "progress" and "filename" must match the lookups in
        // updateProgressDialog, or those updates are silently skipped.
        tvTitle.setTag("title");
        tvTitle.setText("Downloading files...");
        tvTitle.setTextSize(16);
        tvTitle.setTextColor(Color.parseColor("#1F2937"));
        tvTitle.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        titleParams.topMargin = dpToPx(16);
        tvTitle.setLayoutParams(titleParams);
        layout.addView(tvTitle);

        TextView tvProgress = new TextView(this);
        tvProgress.setTag("progress");
        // The starting text before the first update arrives. For 5 files it reads "0 of 5 files".
        tvProgress.setText("0 of " + totalFiles + " files");
        tvProgress.setTextSize(14);
        tvProgress.setTextColor(Color.parseColor("#3B82F6"));
        tvProgress.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        progressParams.topMargin = dpToPx(8);
        tvProgress.setLayoutParams(progressParams);
        layout.addView(tvProgress);

        TextView tvFileName = new TextView(this);
        tvFileName.setTag("filename");
        tvFileName.setTextSize(12);
        tvFileName.setTextColor(Color.parseColor("#6B7280"));
        tvFileName.setGravity(Gravity.CENTER);
        tvFileName.setMaxLines(2);
        LinearLayout.LayoutParams fileNameParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        fileNameParams.topMargin = dpToPx(8);
        tvFileName.setLayoutParams(fileNameParams);
        layout.addView(tvFileName);

        dialog.setContentView(layout);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            // The dialog window is fixed at 300 dp wide, with the transparent background letting
            // the white layout show as the visible panel.
            params.width = dpToPx(300);
            window.setAttributes(params);
        }

        return dialog;
    }

    /**
     * Finds the layout as the first child of the dialog's content frame. This relies on
     * createProgressDialog passing that layout directly to setContentView. Each tagged view is
     * null-checked, so a missing tag only skips that line. It must run on the UI thread.
     */
    private void updateProgressDialog(Dialog dialog, int current, int total, String fileName, int downloaded, int failed) {
        LinearLayout layout = (LinearLayout) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);

        TextView tvTitle = layout.findViewWithTag("title");
        if (tvTitle != null) {
            // For file 3 of 5, the title reads "Downloading file 3 of 5" and the progress line
            // reads "3 of 5 files".
            tvTitle.setText("Downloading file " + current + " of " + total);
        }

        TextView tvProgress = layout.findViewWithTag("progress");
        if (tvProgress != null) {
            tvProgress.setText(current + " of " + total + " files");
        }

        TextView tvFileName = layout.findViewWithTag("filename");
        if (tvFileName != null) {
            tvFileName.setText(fileName);
        }
    }

    /**
     * Shows a non-cancelable dialog from the download-progress layout with a transparent window
     * background, and returns it so the caller can dismiss it later.
     */
    private Dialog showDownloadProgressDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);

        View view = LayoutInflater.from(this)
                .inflate(R.layout.dialog_download_progress, null);

        dialog.setContentView(view);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        dialog.show();
        return dialog;
    }

    /**
     * Multiplies by the display density and truncates. For example, 24 dp at a density of 2.75
     * gives 66 px.
     */
    private int dpToPx(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    /**
     * Compares canonical paths, so "." and ".." segments and symbolic links are resolved first.
     * The separator appended to the base path stops a sibling folder from passing as a prefix. For
     * example, with base "/x/study_lists/5/", the name "../50/a.pdf" resolves to
     * "/x/study_lists/50/a.pdf" and is rejected. A failure to resolve is passed up as IOException.
     */
    private static boolean isInsideDirectory(File dir, File file) throws IOException {
        String basePath = dir.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(basePath);
    }

    // ===========================================
// ✅ LOAD STUDY LIST DETAIL
// ===========================================
    private void loadStudyListDetail() {
        // Requests the full list from the server. displayStudyListData runs in every outcome, so
        // the intent copy is shown even when the request fails or cannot be built.
        progressBar.setVisibility(View.VISIBLE);
        try {
            JsonObject object = new JsonObject();
            object.addProperty("user_id", method.getUserId());
            object.addProperty("study_list_id", studyList.getId());
            String data = method.createEncodedData(object);

            apiInterface.getStudyListDetail(data).enqueue(new Callback<StudyListDetailRP>() {
                @Override
                public void onResponse(Call<StudyListDetailRP> call, Response<StudyListDetailRP> response) {
                    progressBar.setVisibility(View.GONE);
                    // The server copy replaces studyList only on full success with data present.
                    // Otherwise the intent copy stays in place and is shown instead.
                    if (response.isSuccessful() && response.body() != null && response.body().isSuccess() && response.body().getData() != null) {
                        studyList = response.body().getData();

                        // ✅ Track study list view
                        try {
                            // The view is tracked only when the stored user id parses as an
                            // integer. A non-numeric id skips tracking without touching the
                            // display.
                            int userId = Integer.parseInt(method.getUserId());
                            activityTrackingService.trackStudyListView(studyList.getId(), userId);
                        } catch (NumberFormatException e) {
                            // Ignore if user ID is invalid
                        }
                    }
                    displayStudyListData();
                }
                @Override public void onFailure(Call<StudyListDetailRP> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    displayStudyListData();
                }
            });
        } catch (Exception e) {
            progressBar.setVisibility(View.GONE);
            displayStudyListData();
        }
    }

    /**
     * Fills every header view and the file list from whichever studyList is current. It does
     * nothing when studyList is null and can be called again safely after a refresh.
     */
    private void displayStudyListData() {
        if (studyList == null) return;

        if (tvToolbarTitle != null) tvToolbarTitle.setText(studyList.getName());

        if (ivThumbnail != null) {
            String thumbPath = studyList.getThumbnailPath();
            if (thumbPath != null && !thumbPath.isEmpty()) {
                // Glide falls back to the folder placeholder both while loading and when loading
                // fails. An empty or null path sets the placeholder directly without a request.
                Glide.with(this).load(thumbPath).placeholder(R.drawable.ic_folder_placeholder).error(R.drawable.ic_folder_placeholder).centerCrop().into(ivThumbnail);
            } else {
                ivThumbnail.setImageResource(R.drawable.ic_folder_placeholder);
            }
        }

        // The owner name and avatar are filled only when a user object is present. Otherwise they
        // keep their layout defaults.
        if (studyList.getUser() != null) {
            tvOwnerName.setText(studyList.getOwnerName());
            if (ivOwnerImage != null) {
                String ownerImage = studyList.getUser().getUserImage();
                if (ownerImage != null && !ownerImage.isEmpty()) {
                    Glide.with(this).load(ownerImage).placeholder(R.drawable.ic_user_placeholder).error(R.drawable.ic_user_placeholder).circleCrop().into(ivOwnerImage);
                } else {
                    ivOwnerImage.setImageResource(R.drawable.ic_user_placeholder);
                }
            }
        }

        if (tvCategory != null) tvCategory.setText(studyList.getCategory());
        if (tvDescription != null) {
            // An empty or missing description hides the view entirely instead of leaving a blank
            // gap.
            if (studyList.getDescription() != null && !studyList.getDescription().isEmpty()) {
                tvDescription.setText(studyList.getDescription());
                tvDescription.setVisibility(View.VISIBLE);
            } else {
                tvDescription.setVisibility(View.GONE);
            }
        }

        // The counts are shown as plain text, such as "12 files", "340 downloads" and "1200
        // views".
        if (tvFileCount != null) tvFileCount.setText(studyList.getFileCount() + " files");
        if (tvTotalSize != null) tvTotalSize.setText(studyList.getFormattedSize());
        if (tvDownloads != null) tvDownloads.setText(studyList.getDownloadCount() + " downloads");
        if (tvViews != null) tvViews.setText(studyList.getViewCount() + " views");

        // Re-run here because the server copy may carry a different following state from the
        // intent copy.
        updateFollowButton();

        // An empty or missing file list hides the recycler and shows the no-data layout, and the
        // two views are always toggled together.
        if (studyList.getFiles() != null && !studyList.getFiles().isEmpty()) {
            fileAdapter.setFiles(studyList.getFiles());
            recyclerViewFiles.setVisibility(View.VISIBLE);
            if (layoutNoData != null) layoutNoData.setVisibility(View.GONE);
        } else {
            recyclerViewFiles.setVisibility(View.GONE);
            if (layoutNoData != null) layoutNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null following flag is treated as not following.
     */
    private void updateFollowButton() {
        if (btnFollow == null || studyList == null) return;
        if (studyList.getIsFollowing() != null && studyList.getIsFollowing()) {
            btnFollow.setText("Following");
            btnFollow.setBackgroundResource(R.drawable.btn_following);
        } else {
            btnFollow.setText("Follow");
            btnFollow.setBackgroundResource(R.drawable.btn_follow);
        }
    }

    /**
     * The current state is captured before the request, and on success the flag is flipped locally
     * from it. No refetch is made. The button is disabled while the request is pending so a second
     * tap cannot send a duplicate follow or unfollow.
     */
    private void toggleFollow() {
        if (studyList == null || studyList.getUser() == null) return;

        boolean isCurrentlyFollowing = studyList.getIsFollowing() != null && studyList.getIsFollowing();

        try {
            JsonObject reqObj = new JsonObject();
            reqObj.addProperty("user_id", method.getUserId());
            // The user being followed is the list's owner, taken from the list's user id.
            reqObj.addProperty("following_id", studyList.getUserId());

            String data = method.createEncodedData(reqObj);

            // The endpoint is chosen from the captured state: unfollow when already following,
            // follow otherwise.
            Call<StudyListActionRP> call = isCurrentlyFollowing ? apiInterface.unfollowUser(data) : apiInterface.followUser(data);

            btnFollow.setEnabled(false);

            call.enqueue(new Callback<StudyListActionRP>() {
                @Override
                public void onResponse(Call<StudyListActionRP> call, Response<StudyListActionRP> response) {
                    btnFollow.setEnabled(true);

                    if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                        // Flipping the captured value instead of reading the flag again keeps the
                        // result tied to the request that was actually sent.
                        boolean newState = !isCurrentlyFollowing;
                        studyList.setIsFollowing(newState);
                        updateFollowButton();

                        // Falls back to "user" when the owner name is missing, as in "Following
                        // user".
                        String name = studyList.getOwnerName() != null ? studyList.getOwnerName() : "user";
                        Toast.makeText(StudyListDetailActivity.this,
                                newState ? "Following " + name : "Unfollowed " + name,
                                Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(StudyListDetailActivity.this, "Action failed. Try again.", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<StudyListActionRP> call, Throwable t) {
                    btnFollow.setEnabled(true);
                    Toast.makeText(StudyListDetailActivity.this, "Network error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        } catch (Exception e) {
            // An exception while building the request is only logged. The button is disabled only
            // after the call object exists, so in that case it stays enabled.
            Log.e(TAG, "toggleFollow error: " + e.getMessage());
        }
    }


    /**
     * Resolves the URL the same way as the bulk download. The extension is the text after the last
     * dot, lowercased. For example, "Notes.v2.PDF" gives "pdf", and a name with no dot gives "",
     * which falls through to the browser.
     */
    @Override
    public void onFileClick(StudyListFile file) {
        String downloadUrl = file.getDownloadUrl();
        if (downloadUrl == null || downloadUrl.isEmpty()) {
            downloadUrl = file.getUrl();
        }

        if (downloadUrl == null || downloadUrl.isEmpty()) {
            Toast.makeText(this, "File URL not available", Toast.LENGTH_SHORT).show();
            return;
        }

        String fileName = file.getOriginalName() != null ? file.getOriginalName() : file.getFileName();
        String ext = "";
        if (fileName != null && fileName.contains(".")) {
            ext = fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();
        }

        try {
            // PDFs, images and mp4 videos all open in PDFShow, each with its own set of extras.
            // Any other extension opens the URL with ACTION_VIEW.
            switch (ext) {
                case "pdf":
                    Intent pdfIntent = new Intent(this, PDFShow.class);
                    pdfIntent.putExtra("link", downloadUrl);
                    pdfIntent.putExtra("type", "link");
                    // The PDF viewer is opened with sharing turned off and the file name as its
                    // toolbar title.
                    pdfIntent.putExtra("allow_sharing", false);
                    pdfIntent.putExtra("toolbarTitle", fileName);
                    startActivity(pdfIntent);
                    break;
                case "jpg":
                case "jpeg":
                case "png":
                    Intent imageIntent = new Intent(this, PDFShow.class);
                    imageIntent.putExtra("image_url", downloadUrl);
                    imageIntent.putExtra("title", fileName);
                    startActivity(imageIntent);
                    break;
                case "mp4":
                    Intent videoIntent = new Intent(this, PDFShow.class);
                    videoIntent.putExtra("video_url", downloadUrl);
                    videoIntent.putExtra("title", fileName);
                    startActivity(videoIntent);
                    break;
                default:
                    // Opening is left to whichever installed app handles the URL. When none does,
                    // the exception is caught below.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                    browserIntent.setData(Uri.parse(downloadUrl));
                    startActivity(browserIntent);
                    break;
            }
        } catch (Exception e) {
            // A failure to start any of the targets is logged, and a toast is shown instead of a
            // crash.
            e.printStackTrace();
            Toast.makeText(this, "Unable to open file", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Resolves the URL with the same fallback as onFileClick. When one exists, it shows a toast
     * naming the file, using the original name if present.
     */
    @Override
    public void onDownloadClick(StudyListFile file) {
        String url = file.getDownloadUrl();
        if (url == null || url.isEmpty()) url = file.getUrl();
        if (url != null && !url.isEmpty()) {
            String fileName = file.getOriginalName() != null ? file.getOriginalName() : file.getFileName();
            Toast.makeText(this, "Downloading " + fileName, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is handled like the toolbar's back arrow and consumes the event. Other
        // items go to the default handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Refreshes the balance and the downloaded state when the screen returns, since both may have
     * changed elsewhere. On first launch these run right after the same calls in onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadCreditBalance();
        checkIfAlreadyDownloaded();
    }

    /**
     * shutdown lets tasks already queued, such as a running bulk download, finish, but refuses new
     * ones.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        executor.shutdown();
    }
}
