/*
 * Lists documents stored in the local SQLite database and lets the user open, export, rename or
 * delete them. Each onResume starts LoadDataFromSQL, which reads and reverses the list off the
 * main thread, then builds a fresh adapter and updates the empty-state view. Taps and menu choices
 * all reuse one Intent to CreatePdfActivity. They set "sourceFileId", add an autoExport format
 * only for export, and put the chosen content in the static selectedFileSource. Rename and delete
 * update the database first, then the in-memory list and adapter.
 */
package com.mirovan.studyhub.activities.pdfcreator;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.BaseActivity;
import com.mirovan.studyhub.activities.pdfcreator.adapters.CreatedDocumentFilesListAdapter;
import com.mirovan.studyhub.activities.timetable.utils.SharedPrefs;
import com.mirovan.studyhub.databinding.ActivityCreateDocFileListBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CreatedDocumentFileListActivity extends BaseActivity {
    ActivityCreateDocFileListBinding binding;

    RecyclerView recyclerView;
    CreatedDocumentFilesListAdapter adapter;
    ProgressBar progressBar;
    Singleton singleton;
    //Admob
    AdView mAdView;

    /**
     * Public and static, so it can be read by class name without an instance; it holds the chosen
     * file's content, or is empty for a new document.
     */
    public static String selectedFileSource = "";
    /**
     * 0 marks a new document and is sent as the string "0".
     */
    int selectedFileSourceId = 0;
    SharedPrefs prefs;
    DatabaseHelper databaseHelper;
    /**
     * A single Intent reused for every launch; its extras carry over between launches, which is
     * why each path overwrites or removes them.
     */
    Intent intent;
    /**
     * A span count of 1 makes the grid a single column.
     */
    int spanCount = 1;
    DocumentFiles clickedFileModel;
    /**
     * Replaced by a new list on each load, so index-based removals work only against the list the
     * current adapter was built on.
     */
    List<DocumentFiles> userCreatedFilesList = new ArrayList<>();
    public static final String EXTRA_AUTO_EXPORT = "autoExport";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCreateDocFileListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Setup edge-to-edge
        setupEdgeToEdge();

        databaseHelper = new DatabaseHelper(this);

        mAdView = binding.adView;
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        singleton = Singleton.getInstance();
        prefs = new SharedPrefs(CreatedDocumentFileListActivity.this);

        progressBar = binding.progressBar;
        recyclerView = binding.recyclerView;
        intent = new Intent(CreatedDocumentFileListActivity.this, CreatePdfActivity.class);

        recyclerView.setLayoutManager(new GridLayoutManager(this, spanCount));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        binding.createNewDocumentBtn.setOnClickListener(view -> {
            selectedFileSource = "";
            selectedFileSourceId = 0;
            intent.putExtra("sourceFileId", String.valueOf(selectedFileSourceId));
            // Explicitly remove any auto-export extra when creating new document
            intent.removeExtra(EXTRA_AUTO_EXPORT);
            startActivity(intent);
        });
    }

    private void setupEdgeToEdge() {
        // Lets the layout draw behind the system bars, so the listener below must pad the toolbar
        // and the container itself.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        final int actionBarSize = getActionBarSizePx();

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

            // Apply top inset to toolbar
            if (binding.toolbar != null) {
                // The toolbar grows by the status-bar inset, e.g. 24 px plus a 154 px action bar
                // gives 178 px. The matching top padding keeps its contents below the status bar.
                binding.toolbar.getLayoutParams().height = systemBars.top + actionBarSize;
                binding.toolbar.requestLayout();
                binding.toolbar.setPadding(
                        binding.toolbar.getPaddingLeft(),
                        systemBars.top,
                        binding.toolbar.getPaddingRight(),
                        binding.toolbar.getPaddingBottom()
                );
            }

            // Apply bottom inset to main container
            binding.mainContainer.setPadding(
                    binding.mainContainer.getPaddingLeft(),
                    binding.mainContainer.getPaddingTop(),
                    binding.mainContainer.getPaddingRight(),
                    systemBars.bottom
            );

            // Dark icons on status and navigation bars
            WindowInsetsControllerCompat wic = new WindowInsetsControllerCompat(getWindow(), v);
            wic.setAppearanceLightStatusBars(true);
            wic.setAppearanceLightNavigationBars(true);
            // Update system bar icons color to black
            try {
                // Any failure here is swallowed so the insets are still returned.
                updateSystemBarIconsColor(R.color.colorBlack);
            } catch (Exception e) {
            }

            return insets;
        });
    }

    private int getActionBarSizePx() {
        TypedValue tv = new TypedValue();
        // Uses the theme's actionBarSize; if it does not resolve, it falls back to 56 dp in
        // pixels, e.g. 56 × density 2.0 = 112 px.
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }
        return (int) (56 * getResources().getDisplayMetrics().density);
    }

    public void onItemClicked(DocumentFiles documentFiles, int pos) {
        // Opens the document for editing: its content goes in selectedFileSource and its id in the
        // intent, and the Singleton's ad counter is advanced after the launch.
        clickedFileModel = documentFiles;
        selectedFileSource = documentFiles.getFileContent();
        selectedFileSourceId = documentFiles.getId();
        intent.putExtra("sourceFileId", String.valueOf(selectedFileSourceId));
        // Explicitly remove any auto-export extra when tapping a file to edit
        intent.removeExtra(EXTRA_AUTO_EXPORT);
        startActivity(intent);
        singleton.setAdCounter();
    }

    public void onOptionClicked(final DocumentFiles documentFiles, final int index) {
        new AlertDialog.Builder(this)
                .setTitle(documentFiles.getFileName())
                .setItems(new String[]{"Export",getString(R.string.edit),
                        getString(R.string.rename), getString(R.string.delete)}, (dialog, which) -> {
                    // which is the index of the item label: 0 Export, 1 Edit, 2 Rename, 3 Delete.
                    if (which == 0) {
                        // Present export format choice dialog
                        showExportChoice(documentFiles);
                    } else if (which == 1) {
                        // EDIT FILE
                        onItemClicked(documentFiles, index);
                    } else if (which == 2) {
                        // OPEN FOR RENAME
                        renameFileNameAlertDialog(documentFiles);
                    } else if (which == 3) {
                        // OPEN CONFIRM DELETE DIALOG
                        deleteFile(documentFiles, index);
                    }
                })
                .show();
    }

    private void showExportChoice(DocumentFiles documentFiles) {
        final String[] options = new String[]{"PDF", "Word"};

        new AlertDialog.Builder(this)
                .setTitle("Export as")
                .setItems(options, (d, which) -> {
                    // Prepare intent to open CreatePdfActivity for this document
                    selectedFileSource = documentFiles.getFileContent();
                    selectedFileSourceId = documentFiles.getId();
                    intent.putExtra("sourceFileId", String.valueOf(selectedFileSourceId));

                    // Tell CreatePdfActivity which format to export automatically
                    if (which == 0) {
                        intent.putExtra(EXTRA_AUTO_EXPORT, "pdf");
                    } else {
                        intent.putExtra(EXTRA_AUTO_EXPORT, "word");
                    }

                    // Unlike the edit path, this launch does not advance the ad counter.
                    startActivity(intent);
                })
                .show();
    }

    private void deleteFile(final DocumentFiles documentFiles, final int index) {
        new AlertDialog.Builder(CreatedDocumentFileListActivity.this)
                .setTitle(getString(R.string.alert))
                .setMessage(getString(R.string.areYouSureToDeleteThisFile))
                .setPositiveButton(getString(R.string.delete), (d, i) -> {
                    // DELETE FILE FROM SQLite Database
                    databaseHelper.deleteFile("" + documentFiles.getId());
                    // The database row is deleted first; index must match this list's position.
                    // The adapter refresh and empty-state check then show the empty view once the
                    // last file is gone.
                    userCreatedFilesList.remove(index);
                    adapter.notifyDataSetChanged();
                    toggleEmptyState();
                    d.dismiss();
                })
                .setNegativeButton(getString(R.string.cancel), (d, i) -> d.dismiss())
                .show();
    }


    private void renameFileNameAlertDialog(final DocumentFiles documentFiles) {

        View inflate = getLayoutInflater().inflate(R.layout.rename_file_dialog_layout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(CreatedDocumentFileListActivity.this);
        final EditText editText = inflate.findViewById(R.id.editText);
        editText.setText(documentFiles.getFileName());
        builder.setView(inflate);
        final AlertDialog dialog = builder.create();
        inflate.findViewById(R.id.setNameBtn).setOnClickListener(v -> {
            // The trimmed name must be non-empty; otherwise a toast asks for a name and the dialog
            // stays open.
            if (editText.getText().toString().trim().length() > 0) {
                String fileName = editText.getText().toString().trim();
                // The model is renamed in place, so refreshing the adapter shows the new name
                // without reloading from the database.
                documentFiles.setFileName(fileName);
                // UPDATE SQLite FILE NAME
                databaseHelper.renameFileName("" + documentFiles.getId(), fileName);
                adapter.notifyDataSetChanged();
                Utility.Toast(CreatedDocumentFileListActivity.this, getString(R.string.fileRenamedSuccessfully));
                dialog.dismiss();
            } else {
                Utility.Toast(CreatedDocumentFileListActivity.this, getString(R.string.enterFileNameFirst));
            }
        });

        inflate.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());


        Window window = dialog.getWindow();
        if (window != null) {
            // Clears the dialog window's default background so only the inflated layout is drawn.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
    }

    /**
     * Reloads the whole list each time it runs; views are touched only in onPreExecute and
     * onPostExecute, which run on the main thread.
     */
    class LoadDataFromSQL extends AsyncTask<Void, Void, Void> {
        List<DocumentFiles> loadedFiles;

        @Override
        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            loadedFiles = databaseHelper.getAllDocumentFiles();
            // Reverses the order returned by getAllDocumentFiles, e.g. rows [A, B, C] are shown as
            // C, B, A.
            Collections.reverse(loadedFiles);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Clearing empties the list the previous adapter held before the field is pointed at
            // the newly loaded list.
            userCreatedFilesList.clear();
            userCreatedFilesList = loadedFiles;
            // A new adapter is built on the new list, so deletions by index refer to the same list
            // it displays.
            adapter = new CreatedDocumentFilesListAdapter(CreatedDocumentFileListActivity.this,
                    userCreatedFilesList, CreatedDocumentFileListActivity.this);
            recyclerView.setAdapter(adapter);
            progressBar.setVisibility(View.GONE);
            toggleEmptyState();
            super.onPostExecute(aVoid);
        }
    }

    private void toggleEmptyState() {
        // A null list counts as empty.
        boolean isEmpty = userCreatedFilesList == null || userCreatedFilesList.isEmpty();
        if (binding.emptyStateLayout != null) {
            binding.emptyStateLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
        binding.recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onResume() {
        // Reloading on every resume picks up documents created or changed in CreatePdfActivity
        // once this screen is shown again.
        new LoadDataFromSQL().execute();
        super.onResume();
    }
}
