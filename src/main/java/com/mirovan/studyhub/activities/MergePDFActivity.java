/*
 * Lets the user pick several PDF documents, lists them, and merges their pages into one new PDF
 * file in the order they were picked. Picks come back through onActivityResult, which appends
 * unseen URIs to pdfPickList and refreshes the RecyclerView, whose adapter holds that same list.
 * The merge button runs the savePDF AsyncTask. It shows a blocking wait dialog and copies every
 * page of every readable source into a timestamped file from getOutputMediaFile on a background
 * thread. It then opens MyCreationActivity on success or shows a toast on failure. The layout
 * draws under the system bars, with padding taken from the window insets.
 */
package com.mirovan.studyhub.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.itextpdf.text.Document;
import com.itextpdf.text.pdf.PdfCopy;
import com.itextpdf.text.pdf.PdfReader;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;
import com.mirovan.studyhub.adapter.PDFViewAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MergePDFActivity extends EdgeToEdgeActivity {
    
    // UI Elements
    private View root;
    /**
     * Receives the bottom system-bar inset as padding, so the list and merge button stay above the
     * navigation bar.
     */
    private View mainContainer;
    private Toolbar toolbar;
    RelativeLayout layout;
    RelativeLayout btnSelectPdf;
    CardView btnMergePdf;
    RecyclerView rvPdfList;
    TextView tvNoFile;
    
    // Data
    List<Uri> pdfPickList = new ArrayList<>();
    /**
     * Created on the first non-empty pick and bound to pdfPickList itself, so later additions only
     * need notifyDataSetChanged.
     */
    PDFViewAdapter pdfViewAdapter;
    
    // Constants
    private static final int REQUEST_CODE_WRITE_EXTERNAL_STORAGE = 1;
    /**
     * Fallback toolbar height in dp, used when the theme has no actionBarSize; at density 3.0 it
     * gives 168 px.
     */
    private static final int DEFAULT_ACTION_BAR_SIZE_DP = 56;
    
    SharedPreferences spref;
    
    // Ads
    int ads_const;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initializeViews, since every view lookup reads from it.
        setContentView(R.layout.activity_pdf_merge);
        
        // Initialize views
        initializeViews();
        
        // Setup edge-to-edge
        setupEdgeToEdge();
        
        // Setup toolbar
        setupToolbar();
        
        // Initialize data
        initializeData();
        
        // Setup click listeners
        setupClickListeners();
        
        // Check permissions
        checkPermissions();
    }

    private void initializeViews() {
        root = findViewById(R.id.root);
        mainContainer = findViewById(R.id.mainContainer);
        toolbar = findViewById(R.id.toolbar);
        layout = findViewById(R.id.adView);
        btnSelectPdf = findViewById(R.id.btnSelectPdf);
        btnMergePdf = findViewById(R.id.btnMergePdf);
        rvPdfList = findViewById(R.id.rvPdfList);
        tvNoFile = findViewById(R.id.tvNoFile);
    }

    private void setupEdgeToEdge() {
        // Lets content draw behind the transparent status and navigation bars; the listener below
        // then pushes the toolbar and container clear of them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
        
        // Apply window insets
        final int actionBarSize = getActionBarSizePx();
        
        // Runs whenever insets are dispatched to root and re-applies the sizes each time, so a
        // rotation or a change in the bars gives fresh values.
        ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            
            // Toolbar insets
            if (toolbar != null) {
                ViewGroup.LayoutParams lp = toolbar.getLayoutParams();
                // The toolbar grows by the status-bar height and takes that height as top padding.
                // For example, a 168 px bar plus a 72 px inset gives a 240 px toolbar whose items
                // start 72 px down.
                lp.height = actionBarSize + systemBars.top;
                toolbar.requestLayout();
                toolbar.setPadding(toolbar.getPaddingLeft(), systemBars.top, toolbar.getPaddingRight(), toolbar.getPaddingBottom());
            }
            
            // Main container insets
            if (mainContainer != null) {
                mainContainer.setPadding(mainContainer.getPaddingLeft(), mainContainer.getPaddingTop(),
                        mainContainer.getPaddingRight(), systemBars.bottom);
            }
            
            // System bar icons configuration
            WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(getWindow(), v);
            insetsController.setAppearanceLightStatusBars(true);
            insetsController.setAppearanceLightNavigationBars(true);
            
            // Apply dynamic color for system bar icons
            try {
                // Any exception from the icon update is swallowed, and the padding set above stays
                // in place.
                updateSystemBarIconsColor(R.color.colorBlack);
            } catch (Exception e) {
                // Ignore if color resource is not available
            }
            
            // Insets are returned unconsumed, so child views can still react to them.
            return insets;
        });
    }

    private int getActionBarSizePx() {
        TypedValue tv = new TypedValue();
        // Uses the theme's actionBarSize when it resolves, converting its dimension to pixels for
        // this display; otherwise the 56 dp constant is scaled by density.
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }
        return (int) (DEFAULT_ACTION_BAR_SIZE_DP * getResources().getDisplayMetrics().density);
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // Shows the up arrow, which onOptionsItemSelected routes to onBackPressed; the title
            // is hidden.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    private void initializeData() {
        spref = getSharedPreferences("pref_ads", Context.MODE_PRIVATE);
        
        ads_const = spref.getInt("ads_const", 0);
    }

    private void setupClickListeners() {
        btnSelectPdf.setOnClickListener(v -> {
            // Asks for openable PDF documents with multi-select allowed; the result arrives in
            // onActivityResult under PICK_PDF_MULTIPLE.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("application/pdf");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            startActivityForResult(Intent.createChooser(intent, "Select PDFs"), PICK_PDF_MULTIPLE);
        });

        btnMergePdf.setOnClickListener(v -> {
            // A merge needs at least two sources; with fewer, only a toast is shown and no task
            // starts.
            if (pdfPickList.size() < 2) {
                Toast.makeText(getApplicationContext(), "Select at least two PDFs to merge", Toast.LENGTH_SHORT).show();
            } else {
                
                    // A new task object is made on each click, because an AsyncTask instance can
                    // be executed only once.
                    new savePDF().execute();
            }
        });
    }

    private void checkPermissions() {
        // The write permission is requested only on API 28 and below, where getOutputMediaFile
        // targets the shared Documents folder. From Q on, it writes to the app's own external
        // files folder.
        if (Build.VERSION.SDK_INT <= 28) {
            requestPermissionsIfNeeded();
        }
    }

    private void requestPermissionsIfNeeded() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_WRITE_EXTERNAL_STORAGE);
        }
    }
    int PICK_PDF_MULTIPLE = 1;

    Dialog dialog;


    /**
     * Builds a new timestamped file under a MergePDF folder, creating the folder first if needed.
     * Type 0 gives a .txt name and any other value a .pdf name. Returns null when the folder
     * cannot be created, which savePDF treats as failure. The ddMMyyyy_HHmmss stamp has one-second
     * resolution.
     */
    public File getOutputMediaFile(int type) {
        File mediaStorageDir;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mediaStorageDir = new File(getExternalFilesDir(null) + "/Smart Studyroom/MergePDF");
        } else {
            mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/Smart Studyroom/MergePDF");
        }

        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.e("File Directory", "Directory creation failed");
                return null;
            }
        }

        String timeStamp = new SimpleDateFormat("ddMMyyyy_HHmmss", Locale.getDefault()).format(new Date());
        String mediaFileName = (type == 0) ? "Merged_" + timeStamp + ".txt" : "Merged_" + timeStamp + ".pdf";

        return new File(mediaStorageDir, mediaFileName);
    }




    @SuppressLint("StaticFieldLeak")
    private class savePDF extends AsyncTask<Void, Void, Void> {
        /**
         * The output file. It is left null when no file could be made or the merge threw, which is
         * how onPostExecute tells success from failure.
         */
        File rFile;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new Dialog(MergePDFActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_wait);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setCancelable(false);
            dialog.show();

        }

        @Override
        protected Void doInBackground(Void... voids) {
            Document mMergedPdf = null;
            FileOutputStream outputStream = null;
            try {
                rFile = getOutputMediaFile(1);

                if (rFile == null) {
                    return null;
                }

                Log.d("Merged PDF", "Saving file at: " + rFile.getAbsolutePath());

                mMergedPdf = new Document();
                outputStream = new FileOutputStream(rFile);
                // PdfCopy writes into the output stream through the Document, which must be opened
                // before any page is added.
                PdfCopy copy = new PdfCopy(mMergedPdf, outputStream);
                mMergedPdf.open();

                // Sources are appended in list order, so the merged file follows the pick order.
                for (Uri uri : pdfPickList) {
                    InputStream inputStream = null;
                    try {
                        inputStream = getContentResolver().openInputStream(uri);

                        // A URI whose stream cannot be opened is skipped, and the merge goes on
                        // with the rest.
                        if (inputStream == null) {continue;
                        }

                        PdfReader pdfReader = new PdfReader(inputStream);
                        // iText page numbers start at 1, so the loop runs from 1 through
                        // getNumberOfPages inclusive; a 3-page file adds pages 1, 2 and 3.
                        for (int i = 1; i <= pdfReader.getNumberOfPages(); i++) {
                            copy.addPage(copy.getImportedPage(pdfReader, i));
                        }
                        pdfReader.close();
                    } finally {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Exception ignored) {}
                        }
                    }
                }
                // Closing the document finishes the merged file; this is reached only when every
                // source was handled without an exception.
                mMergedPdf.close();
            } catch (Exception e) {
                // Any failure aborts the whole merge. The document and stream are closed quietly,
                // the partial file is deleted, and rFile is nulled so onPostExecute reports
                // failure.
                e.printStackTrace();
                if (mMergedPdf != null) {
                    try {
                        mMergedPdf.close();
                    } catch (Exception ignored) {}
                }
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Exception ignored) {}
                }
                if (rFile != null) {
                    rFile.delete();
                }
                rFile = null;
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Back on the UI thread, the wait dialog is dismissed before either outcome is shown.
            if (dialog != null) {
                dialog.dismiss();
            }

            if (rFile != null) {
                navigateToMyCreation();
            } else {
                Toast.makeText(MergePDFActivity.this, "File save failed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only a successful result for the PDF pick request is handled; every other result goes
        // straight to super.
        if (resultCode == RESULT_OK && requestCode == PICK_PDF_MULTIPLE) {
            try {
                // A multi-select result comes as ClipData, and a single pick may come only through
                // getData, so both shapes are read. URIs already listed are skipped, so picking
                // the same document twice keeps one entry.
                if (intent != null && intent.getClipData() != null) {
                    int itemCount = intent.getClipData().getItemCount();
                    for (int i = 0; i < itemCount; i++) {
                        Uri uri = intent.getClipData().getItemAt(i).getUri();
                        if (uri != null && !pdfPickList.contains(uri)) {
                            pdfPickList.add(uri);
                        }
                    }
                } else if (intent != null && intent.getData() != null) {
                    Uri uri = intent.getData();
                    if (uri != null && !pdfPickList.contains(uri)) {
                        pdfPickList.add(uri);
                    }
                }
                updateRecyclerView();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    private void updateRecyclerView() {
        // With an empty list only the empty-state text is shown; otherwise the adapter is made on
        // first use and only notified after that.
        if (!pdfPickList.isEmpty()) {
            if (pdfViewAdapter == null) {
                pdfViewAdapter = new PDFViewAdapter(getApplicationContext(), pdfPickList);
                rvPdfList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                rvPdfList.setItemAnimator(new DefaultItemAnimator());
                rvPdfList.setAdapter(pdfViewAdapter);
            } else {
                pdfViewAdapter.notifyDataSetChanged();
            }
            tvNoFile.setVisibility(View.GONE);
        } else {
            tvNoFile.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
    
        super.onBackPressed();
        finish();
    }

    private void navigateToMyCreation() {
        // This activity finishes after launching the creations screen, so back does not return to
        // the completed merge.
        Intent intentAction = new Intent(MergePDFActivity.this, MyCreationActivity.class);
        startActivity(intentAction);
        finish();



    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
