/*
 * Lets the user pick a PDF, choose how to split it, and write each resulting part as its own PDF
 * file. The system document picker returns to onActivityResult, which stores a local file path and
 * unlocks the split button. That button runs LoadSplittingOptions, which counts the pages with
 * Pdfium and hands the count to the options dialog. The dialog checks the chosen mode and starts
 * SplitPDF, which splits with PDFBox off the main thread and reports into a progress overlay
 * reached through static view fields. initializeProgressView must fill those fields before
 * SplitPDF touches them, and a finished run opens MyCreationActivity and closes this screen.
 */
package com.mirovan.studyhub.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;
import com.mirovan.studyhub.databinding.ActivitySplitBinding;
import com.mirovan.studyhub.util.TempFileUtil;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.tejpratapsingh.pdfcreator.activity.PDFViewerActivity;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.multipdf.Splitter;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class SplitActivity extends EdgeToEdgeActivity {

    /**
     * Gates the split button: it becomes true only after a picked document has resolved to a file,
     * and false again if that step throws.
     */
    private boolean isSelected = false;
    /**
     * Absolute path of the resolved local file; both background tasks open the PDF from this path,
     * not from the picker's Uri.
     */
    private String filePath;
    private ActivitySplitBinding binding;
    private Context mContext;
    /**
     * These static view fields are shared by the static helpers and SplitPDF; they stay null until
     * initializeProgressView runs against mProgressView.
     */
    private static TextView percent, currentAction, description, savedPath;
    private static ProgressBar progressBar;
    private static LottieAnimationView successIcon, waitingIcon;
    private static MaterialButton btnOpenFile, btnClose, btnCancelProgress;
    /**
     * Static overlay root that SplitPDF's constructor assigns and that initializeProgressView
     * searches; the instance field progressView points at the same layout.
     */
    private static ConstraintLayout mProgressView;

    private View root;
    private View mainContainer;
    /**
     * Instance reference used by the inset padding and by closeProgressView, which finds its views
     * afresh instead of using the static fields.
     */
    private ConstraintLayout progressView;

    private static final String TAG = "PDFTools";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySplitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mContext = getBaseContext();

        root = findViewById(R.id.root);
        mainContainer = findViewById(R.id.mainContainer);
        progressView = binding.getRoot().findViewById(R.id.progress_view);

        setupEdgeToEdge();

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }


        // Opens the system document picker limited to PDFs; the result comes back in
        // onActivityResult under request code 2222.
        binding.btnSelectPdf.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("application/pdf");
            startActivityForResult(
                    Intent.createChooser(intent, "Select a PDF File"),
                    2222);

        });
        // With a file selected, the page count is loaded first, because the options dialog shows
        // it and uses it to check page numbers.
        binding.saveImages.setOnClickListener(view -> {
            if (isSelected) {
                LoadSplittingOptions loadSplittingOptions = new LoadSplittingOptions(filePath);
                loadSplittingOptions.execute();
            } else {
                Toast.makeText(getApplicationContext(), "Select File", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Draws the window behind the status and navigation bars and then pads views by the system bar
     * insets so nothing sits under them.
     */
    private void setupEdgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);

        final int actionBarSize = getActionBarSizePx();

        // Runs on each inset change, so the sizes follow rotation or bar changes. For example, a
        // 56dp action bar at density 3 is 168px, and a 72px status bar makes the toolbar 240px
        // tall, with 72px of top padding pushing its content below the bar.
        ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

            // Tell the toolbar to take up the full height (height + status bar height)
            if (binding.toolbar != null) {
                binding.toolbar.getLayoutParams().height = actionBarSize + systemBars.top;
                binding.toolbar.requestLayout(); // Important to apply the height change
                binding.toolbar.setPadding(
                        binding.toolbar.getPaddingLeft(),
                        systemBars.top,
                        binding.toolbar.getPaddingRight(),
                        binding.toolbar.getPaddingBottom()
                );
            }

            // Apply bottom padding to the content
            if (mainContainer != null) {
                mainContainer.setPadding(
                        mainContainer.getPaddingLeft(),
                        mainContainer.getPaddingTop(),
                        mainContainer.getPaddingRight(),
                        systemBars.bottom
                );
            }

            // Apply padding to the custom progress view
            if (progressView != null) {
                progressView.setPadding(
                        progressView.getPaddingLeft(),
                        systemBars.top,
                        progressView.getPaddingRight(),
                        systemBars.bottom
                );
            }

            // Use dark status bar & nav bar icons
            WindowInsetsControllerCompat controller =
                    new WindowInsetsControllerCompat(getWindow(), v);
            controller.setAppearanceLightStatusBars(true);
            controller.setAppearanceLightNavigationBars(true);

            // Any exception from the icon color call is swallowed so that the insets are still
            // returned and applied.
            try {
                updateSystemBarIconsColor(R.color.colorBlack);
            } catch (Exception ignored) {
            }

            return insets;
        });
    }

    /**
     * Reads the theme's actionBarSize in pixels. If the attribute doesn't resolve, 56dp is
     * converted by display density, so at density 2.5 the result is 140px.
     */
    private int getActionBarSizePx() {
        TypedValue tv = new TypedValue();
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }
        // Fallback
        return (int) (56 * getResources().getDisplayMetrics().density);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other outcome, including a cancelled picker, leaves the earlier selection untouched
        // and only shows the toast.
        if (resultCode == RESULT_OK && requestCode == 2222 && data != null) {
            try {
                // Turns the picked content Uri into a File through TempFileUtil; if that throws
                // IOException the selection is cleared, so the split button stays locked.
                final File sourceFile = TempFileUtil.from(this, data.getData());
                filePath = sourceFile.getAbsolutePath();

                binding.txtText.setText(sourceFile.getAbsolutePath());
                isSelected = true;
            } catch (IOException e) {
                isSelected = false;
                e.printStackTrace();
            }
        } else {
            Toast.makeText(getApplicationContext(), "You have not selected a PDF file.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Counts the pages on a background thread behind a modal progress dialog, then opens the
     * options dialog with that count on the main thread.
     */
    private class LoadSplittingOptions extends AsyncTask<Void, Void, Void> {

        private ProgressDialog progressDialog;
        private final String mPdfPath;
        /**
         * Stays 0 if opening the document fails; then the dialog shows 0 pages and modes 1 and 2
         * reject every number, since any value above 0 exceeds it.
         */
        private int numPages;

        public LoadSplittingOptions(String pdfPath) {
            this.mPdfPath = pdfPath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(SplitActivity.this);
            progressDialog.setMessage(getString(R.string.loading_wait));
            // The dialog can't be dismissed by back or by touch, so it stays up until
            // onPostExecute closes it.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            PdfiumCore pdfiumCore = new PdfiumCore(SplitActivity.this);
            File file = new File(mPdfPath);

            try {
                // Pdfium reads through a file descriptor, so the plain path is wrapped as a file
                // Uri and opened read-only through the content resolver.
                ParcelFileDescriptor pdfFile = getContentResolver().openFileDescriptor(Uri.fromFile(file), "r");
                PdfDocument pdfDocument = pdfiumCore.newDocument(pdfFile);
                numPages = pdfiumCore.getPageCount(pdfDocument);
                pdfiumCore.closeDocument(pdfDocument);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            progressDialog.dismiss();
            showSplittingOptionsDialog(mPdfPath, numPages);
        }
    }

    /**
     * Shows the mode picker and page fields, checks the entries, and starts SplitPDF only when
     * they are valid for the given page count.
     */
    public void showSplittingOptionsDialog(final String pdfPath, final int numPages) {
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this);

        /*
          Mode 0 => Split every page
          Mode 1 => Split at page
          Mode 2 => Split pages
         */
        final int[] mode = {0};


        dialogBuilder.setTitle(R.string.split_pdf)
                .setView(getLayoutInflater().inflate(R.layout.dialog_split_options, null))
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.cancel, null);

        // The dialog is shown before its views are looked up, because findViewById on it only
        // finds the inflated layout after show.
        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();

        final AppCompatEditText editFrom = alertDialog.findViewById(R.id.edit_from);

        final AppCompatEditText editTo = alertDialog.findViewById(R.id.edit_to);

        AppCompatTextView textViewNumPages = alertDialog.findViewById(R.id.num_pages);
        textViewNumPages.setText(getString(R.string.number_of_pages) + " " + numPages);

        AppCompatSpinner spinner = alertDialog.findViewById(R.id.spinner_splitting_options);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Each spinner position sets the mode, shows only the fields that mode needs and
                // clears both fields, so text typed for one mode never carries into another.
                if (position == 0) {
                    mode[0] = 0;
                    editFrom.setVisibility(View.INVISIBLE);
                    editTo.setVisibility(View.INVISIBLE);
                    editFrom.setText("");
                    editTo.setText("");
                } else if (position == 1) {
                    mode[0] = 1;
                    editFrom.setVisibility(View.VISIBLE);
                    editTo.setVisibility(View.INVISIBLE);
                    editFrom.setHint(R.string.at);
                    editFrom.setText("");
                    editTo.setText("");
                } else if (position == 2) {
                    mode[0] = 2;
                    editFrom.setVisibility(View.VISIBLE);
                    editTo.setVisibility(View.VISIBLE);
                    editFrom.setHint(R.string.from);
                    editFrom.setText("");
                    editTo.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Replacing the positive button's click listener after show stops the dialog from closing
        // on its own, so an invalid entry leaves it open with the error shown.
        Button buttonOk = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        buttonOk.setOnClickListener(view -> {
            int splitFrom1;
            int splitTo1;
            int splitAt1;
            int splitMode = mode[0];
            // Mode 0 passes all zeros, so SplitPDF sets neither a range nor a split point and
            // falls back to the splitter's default.
            if (splitMode == 0) {
                splitFrom1 = 0;
                splitTo1 = 0;
                splitAt1 = 0;
                SplitPDF splitPDF = new SplitPDF(SplitActivity.this, pdfPath, progressView, splitAt1, splitFrom1, splitTo1);
                splitPDF.execute();
                alertDialog.cancel();
            } else if (splitMode == 1) {
                splitFrom1 = 0;
                splitTo1 = 0;

                // An empty field counts as 0, which the range check below rejects as invalid.
                if (TextUtils.isEmpty(editFrom.getText())) {
                    splitAt1 = 0;
                } else {
                    splitAt1 = Integer.parseInt(editFrom.getText().toString());
                }
                // Valid split points run from 1 to numPages, so with 10 pages, 0 and 11 get the
                // error while 10 is accepted.
                if (splitAt1 <= 0 || splitAt1 > numPages) {
                    editFrom.setError(getString(R.string.invalid_value));
                } else {
                    SplitPDF splitPDF = new SplitPDF(SplitActivity.this, pdfPath, progressView, splitAt1, splitFrom1, splitTo1);
                    splitPDF.execute();
                    alertDialog.cancel();
                }
            } else if (splitMode == 2) {
                if (TextUtils.isEmpty(editFrom.getText())) {
                    splitFrom1 = 0;
                } else {
                    splitFrom1 = Integer.parseInt(editFrom.getText().toString());
                }
                if (TextUtils.isEmpty(editTo.getText())) {
                    splitTo1 = 0;
                } else {
                    splitTo1 = Integer.parseInt(editTo.getText().toString());
                }
                splitAt1 = 0;
                if (splitFrom1 <= 0 || splitFrom1 > numPages) {
                    editFrom.setError(getString(R.string.invalid_value));
                } else {
                    // The end page must lie in range and be strictly after the start, so with 10
                    // pages, from 4 to 4 is rejected and from 4 to 5 is accepted.
                    if (splitTo1 <= 0 || splitTo1 > numPages || splitTo1 <= splitFrom1) {
                        editTo.setError(getString(R.string.invalid_value));
                    } else {
                        SplitPDF splitPDF = new SplitPDF(SplitActivity.this, pdfPath, progressView, splitAt1, splitFrom1, splitTo1);
                        splitPDF.execute();
                        alertDialog.cancel();
                    }
                }
            }
        });
    }
    /**
     * Splits the PDF with PDFBox on a background thread, saves each part into a fixed folder and
     * updates the shared overlay as parts are written.
     */
    private class SplitPDF extends AsyncTask<Void, Integer, Void> {

        private final Context mContext;
        private final String pdfPath;
        private String splitPdfDocumentDir;
        private int numPages;
        private int splitFrom;
        private int splitTo;
        private int splitAt;

        /**
         * The overlay must be assigned and its views looked up before the cancel button below is
         * used, or btnCancelProgress would still be null on the first run.
         */
        public SplitPDF(Context context, String path, ConstraintLayout progressView, int splitAt, int splitFrom, int splitTo) {
            this.mContext = context;
            this.pdfPath = path;
            mProgressView = progressView;
            initializeProgressView();
            this.splitFrom = splitFrom;
            this.splitTo = splitTo;
            this.splitAt = splitAt;

            // cancel(true) stops the loop at its next isCancelled check. Files this run already
            // wrote are then removed.
            btnCancelProgress.setOnClickListener(view -> {
                cancel(true);
                closeProgressView();
            });
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setIndeterminate(true);
            currentAction.setText(R.string.splitting);
            mProgressView.setVisibility(View.VISIBLE);
        }

        /**
         * Runs off the main thread, so every progress bar change here goes through runOnUiThread
         * or publishProgress.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            File f = new File(pdfPath);
            String root = f.getName();
            File file;
            // Use the app-specific directory on Android 10 and above
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                splitPdfDocumentDir = getExternalFilesDir(null) + "/Smart Studyroom/SplitPDF/";
            } else {
                splitPdfDocumentDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/Smart Studyroom/SplitPDF/";
            }

            file = new File(splitPdfDocumentDir);

            if (!file.exists()) {
                file.mkdirs();
            }

            // PDFBox's Android resources are set up before the document is loaded.
            PDFBoxResourceLoader.init(mContext);

            try (PDDocument document = PDDocument.load(f)) {
                Splitter splitter = new Splitter();

                // A range is used only when both ends are set (mode 2). Otherwise a nonzero
                // splitAt (mode 1) sets a part size for PDFBox's Splitter. With neither, the
                // Splitter's default of one page per part applies.
                if (splitFrom != 0 && splitTo != 0) {
                    splitter.setStartPage(splitFrom);
                    splitter.setEndPage(splitTo);
                } else if (splitAt != 0) {
                    // The Splitter starts a new part every splitAt pages, so 3 on a 10-page file
                    // gives parts of pages 1-3, 4-6, 7-9 and 10.
                    splitter.setSplitAtPage(splitAt);
                }

                List<PDDocument> splittedDocuments = splitter.split(document);
                // The bar's maximum is the number of parts, not source pages, so progress steps
                // once per file saved.
                numPages = splittedDocuments.size();
                setProgressBarMax(mContext, numPages, progressBar);

                ListIterator<PDDocument> iterator = splittedDocuments.listIterator();

                ArrayList<String> filePaths = new ArrayList<>();
                ArrayList<String> fileMimeType = new ArrayList<>();

                int i = 1;
                removeProgressBarIndeterminate(mContext, progressBar);
                while (iterator.hasNext() && !isCancelled()) {
                    // The file counter i counts parts from 1, not source page numbers. So
                    // "notes.pdf" split over pages 3 to 5 gives notes-Page1.pdf to notes-Page3.pdf
                    // in the output folder.
                    String fileName = splitPdfDocumentDir + removeExtension(root) + "-Page" + i + ".pdf";
                    PDDocument pd = iterator.next();
                    try {
                        pd.save(fileName);
                        pd.close();
                        filePaths.add(fileName);
                        fileMimeType.add("application/pdf");
                        publishProgress(i);
                        ++i;
                    } catch (Exception e) {
                        new File(fileName).delete();
                        ((Activity) mContext).runOnUiThread(() -> Toast.makeText(mContext, R.string.no_enough_disk_space, Toast.LENGTH_LONG).show());
                        cancel(true);
                    }
                }
                document.close();

                // Cancelled runs delete what they saved; finished runs pass the files to the media
                // scanner so other apps can see them.
                if (isCancelled()) {
                    // This removes only the files this run wrote.
                    for (String path : filePaths) {
                        new File(path).delete();
                    }
                } else {
                    MediaScannerConnection.scanFile(mContext, filePaths.toArray(new String[0]), fileMimeType.toArray(new String[0]), null);
                }

            } catch (Exception e) {
                e.printStackTrace();
                ((Activity) mContext).runOnUiThread(() -> Toast.makeText(mContext, "Failed to split the PDF", Toast.LENGTH_LONG).show());
                cancel(true);
            }

            return null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            closeProgressView();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            updateProgressPercent(values[0], numPages);
        }

        /**
         * Runs only for a run that wasn't cancelled; it removes the cancel action and then leaves
         * this screen for MyCreationActivity.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            currentAction.setText(R.string.done);
            btnCancelProgress.setOnClickListener(null);

            btnOpenFile.setVisibility(View.VISIBLE);

            // Passes false for isFile, so the listener set on the open button does nothing when
            // clicked.
            setupOpenPath(mContext, splitPdfDocumentDir, false);
            navigateToMyCreation();
        }
    }
    private void navigateToMyCreation() {
        Intent intent = new Intent(SplitActivity.this, MyCreationActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * The click opens PDFViewerActivity with the file's absolute path only when isFile is true;
     * for a folder path the listener has no effect.
     */
    public static void setupOpenPath(final Context context, final String path, final boolean isFile) {

        btnOpenFile.setOnClickListener(view -> {
            if (isFile) {
                File file = new File(path);
                Intent pdfViewIntent = new Intent(context, PDFViewerActivity.class);
                pdfViewIntent.putExtra("pdfFileUri", file.getAbsolutePath());
                context.startActivity(pdfViewIntent);
            }
        });
    }

    /**
     * The product is cast before the integer division, so 3 of 8 gives 300 / 8 = 37, shown as
     * "37%". A zero maxProgress throws in the division and the catch leaves both views unchanged.
     */
    public static void updateProgressPercent(int progress, int maxProgress) {
        try {
            int progressPercentInt = (int) (progress * 100.0f) / maxProgress;
            percent.setText(progressPercentInt + "%");
            progressBar.setProgress(progress);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts to the main thread so a background task can switch the bar out of indeterminate mode.
     */
    public static void removeProgressBarIndeterminate(Context context, final ProgressBar progressBar) {
        ((Activity) context).runOnUiThread(() -> progressBar.setIndeterminate(false));
    }

    /**
     * Runs rm -r with the path as a separate argument and returns without waiting for the process
     * to finish; a missing directory is skipped.
     */
    public static void deleteFiles(String dir) {
        if (new File(dir).exists()) {
            try {
                // Pass the path as a single argument so spaces in it are kept
                Runtime.getRuntime().exec(new String[]{"rm", "-r", dir});
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets the bar's maximum on the main thread, as the bar is a view and this is called from a
     * background task.
     */
    public static void setProgressBarMax(Context context, final int maxValue, final ProgressBar progressBar) {
        ((Activity) context).runOnUiThread(() -> progressBar.setMax(maxValue));
    }

    /**
     * Fills the static view fields from mProgressView, so mProgressView must already be assigned;
     * each SplitPDF constructor calls this again for its own overlay.
     */
    public static void initializeProgressView() {

        percent = mProgressView.findViewById(R.id.percent);

        currentAction = mProgressView.findViewById(R.id.current_action);

        progressBar = mProgressView.findViewById(R.id.progress_bar);

        description = mProgressView.findViewById(R.id.description);

        savedPath = mProgressView.findViewById(R.id.saved_path);

        successIcon = mProgressView.findViewById(R.id.success_icon);

        waitingIcon = mProgressView.findViewById(R.id.waiting);

        btnOpenFile = mProgressView.findViewById(R.id.open_file);

        btnClose = mProgressView.findViewById(R.id.close);

        btnCancelProgress = mProgressView.findViewById(R.id.cancel_progress);

    }

    /**
     * Puts the overlay back in its starting state for the next run: hidden, success controls gone,
     * progress bar, waiting icon and cancel visible, progress 0 and texts cleared.
     */
    public void closeProgressView() {
        progressView.setVisibility(View.GONE);
        progressView.findViewById(R.id.success_icon).setVisibility(View.GONE);
        progressView.findViewById(R.id.open_file).setVisibility(View.GONE);
        progressView.findViewById(R.id.close).setVisibility(View.GONE);

        progressView.findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
        progressView.findViewById(R.id.percent).setVisibility(View.VISIBLE);

        progressView.findViewById(R.id.waiting).setVisibility(View.VISIBLE);
        progressView.findViewById(R.id.cancel_progress).setVisibility(View.VISIBLE);

        TextView textViewDescription = progressView.findViewById(R.id.description);
        textViewDescription.setVisibility(View.GONE);

        ProgressBar progressBar = progressView.findViewById(R.id.progress_bar);
        progressBar.setProgress(0);
        TextView textView = progressView.findViewById(R.id.percent);
        textView.setText("0%");

        TextView textViewSavedPath = progressView.findViewById(R.id.saved_path);
        textViewSavedPath.setText("");

        textViewDescription.setText("");
    }

    /**
     * Renders the first page at half its point size into an RGB_565 bitmap and saves it as a JPEG
     * at quality 50, named after the PDF, under the cache's Thumbnails folder. A 612 by 792 point
     * page gives a 306 by 396 image.
     */
    public static void generatePDFThumbnail(Context context, String pdfPath) {
        String FileName;
        PdfiumCore pdfiumCore = new PdfiumCore(context);

        File pdfFile = new File(pdfPath);
        FileName = pdfFile.getName();
        FileOutputStream fOut = null;
        try {
            ParcelFileDescriptor fileDescriptor = context.getContentResolver().openFileDescriptor(Uri.fromFile(pdfFile), "r");
            PdfDocument pdfDocument = pdfiumCore.newDocument(fileDescriptor);

            String directoryPath = context.getCacheDir() + "/Thumbnails/";
            File pathfile = new File(directoryPath);
            if (!pathfile.exists()) {
                pathfile.mkdirs();
            }

            String thumbnailPath = directoryPath + removeExtension(FileName) + ".jpg";
            fOut = new FileOutputStream(thumbnailPath);

            pdfiumCore.openPage(pdfDocument, 0);

            int width = pdfiumCore.getPageWidthPoint(pdfDocument, 0);
            int height = pdfiumCore.getPageHeightPoint(pdfDocument, 0);

            width /= 2;
            height /= 2;

            try {
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);

                pdfiumCore.renderPageBitmap(pdfDocument, bitmap, 0, 0, 0, width, height, true);

                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fOut);
            } catch (OutOfMemoryError e) {
                Toast.makeText(context, R.string.failed_low_memory, Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }

            pdfiumCore.closeDocument(pdfDocument);
        } catch (Exception e) {
            // Failed to load pdf
            e.printStackTrace();
        } finally {
            // Closing the stream in finally keeps the thumbnail file handle from staying open when
            // loading or rendering throws.
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Cuts from the last dot, so "a.tar.gz" becomes "a.tar", a name with no dot is returned whole
     * and ".pdf" becomes an empty string.
     */
    private static String removeExtension(String s) {
        int separator = s.lastIndexOf('.');
        return (separator == -1 ? s : s.substring(0, separator));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts the same as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
