/*
 * Lets the user build a study list from a title, description, university choice, public switch,
 * colour and picked files, or add files to an existing folder when launched with a folder_id
 * extra. onCreate wires the form, the colour cards and a live preview card. The Add Files button
 * passes through a storage permission check to a multi-select picker, whose result fills three
 * index-aligned lists of URIs, names and types. On submit, createStudyList validates and picks one
 * of three paths: copy files into the existing folder; save a new folder and file copies locally,
 * then maybe publish; or upload straight to the server as multipart. Database work and file
 * copying run on plain threads that return to the UI through runOnUiThread.
 */
package com.mirovan.studyhub.activities.studylist.create;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.mirovan.sellie.utils.PublishingProgressDialog;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.RetrofitClient;
import com.mirovan.studyhub.activities.studylist.legacy.Folder;
import com.mirovan.studyhub.database.AppDatabase;
import com.mirovan.studyhub.database.FolderDao;
import com.mirovan.studyhub.database.PdfFileDao;
import com.mirovan.studyhub.model.PdfFile;
import com.mirovan.studyhub.response.StudyListDetailRP;
import com.mirovan.studyhub.rest.ApiInterface;
import com.mirovan.studyhub.util.LocalNotifier;
import com.mirovan.studyhub.util.Method;
import com.mirovan.studyhub.util.NotificationStore;
import com.mirovan.studyhub.util.NotificationTiramisu;
import com.mirovan.studyhub.util.StudyListSyncChecker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps all form and selection state in fields shared by the UI thread, the worker threads and the
 * Retrofit callbacks. Worker threads take copies of the selection lists before they start, and
 * they touch views only inside runOnUiThread.
 */
public class CreateStudyListActivity extends AppCompatActivity {
    /**
     * These request codes route onRequestPermissionsResult and onActivityResult back to the right
     * handler; the cover image chooser uses the literal 1003 instead of a constant.
     */
    private static final int PERMISSION_REQUEST_CODE = 1001;
    private static final int FILE_PICKER_REQUEST_CODE = 1002;

    // Storage layer
    private FolderDao folderDao;
    private PdfFileDao fileDao;
    private AppDatabase database;

    // Network
    private ApiInterface apiInterface;
    /**
     * Supplies the user id that goes out as the user id part of both multipart upload requests.
     */
    private Method method;

    // UI Components
    private Toolbar toolbar;
    private TextInputEditText etTitle, etDescription;
    private Spinner spinnerCategory;
    private SwitchMaterial switchPublic;
    private MaterialButton btnAddFiles, btnCreate;
    private LinearLayout layoutFiles, layoutNoFiles;
    private ProgressBar progressBar;
    /**
     * A new instance is made on each uploadToServer call; it is dismissed and set to null only by
     * the Go Back choice of the result dialog.
     */
    private PublishingProgressDialog progressDialog;

    // Preview elements
    private ImageView ivFolderPreview;
    private TextView tvFolderTitle;
    private TextView tvFileCount;

    // Color selection
    private Map<String, CardView> colorCards = new HashMap<>();
    private Map<String, ImageView> colorChecks = new HashMap<>();
    /**
     * This key indexes colorValues, colorCards and colorChecks, and the same string is saved as
     * the folder colour and sent as the folder colour part, so it must be one of the eight names
     * set up in initViews.
     */
    private String selectedColor = "blue";
    /**
     * Maps each colour name to an ARGB int. updateFolderPreview unboxes the lookup result, so
     * every name that can reach selectedColor needs an entry here.
     */
    private Map<String, Integer> colorValues = new HashMap<>();

    // Selected files data
    private List<Uri> selectedFiles = new ArrayList<>();
    /**
     * selectedFiles, selectedFileNames and selectedFileTypes are parallel lists: entry i of each
     * describes the same picked file, so every add, clear or remove changes all three at the same
     * index.
     */
    private List<String> selectedFileNames = new ArrayList<>();
    private List<String> selectedFileTypes = new ArrayList<>();

    // Settings
    private boolean saveLocalFirst = true;

    // Edit mode (adding files to an existing folder)
    private boolean isEditMode = false;
    /**
     * Stays -1 outside edit mode. In edit mode it is read from the folder_id extra and cast to int
     * when it becomes the PdfFile folder key or the sync checker id.
     */
    private long existingFolderId = -1;
    /**
     * In edit mode this is replaced by the folder_name extra, which is null when that extra is
     * absent; it feeds the toolbar title and the success toast.
     */
    private String existingFolderName = "";

    // Sync checker
    private StudyListSyncChecker syncChecker;

    /**
     * The call order matters. The DAOs and sync checker must exist before loadExistingFolderData,
     * and colour values must be filled before selectColor paints the preview. Views must be found
     * before the toolbar, spinner and listeners use them, and checkEditMode runs before
     * setupToolbar so the title matches the mode.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_study_list_enhanced);

        method = new Method(this);
        apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        NotificationTiramisu.takePermission(this);
        initializeDatabase();
        checkEditMode();
        initializeColorValues();
        initViews();
        setupToolbar();
        setupSpinner();
        setupListeners();
        setupColorSelection();
        updateFolderPreview();

        // Load existing folder data if in edit mode
        if (isEditMode) {
            // This runs after setupColorSelection, so the folder's stored colour replaces the blue
            // default once the background read finishes.
            loadExistingFolderData();
        }
    }

    /**
     * Only the presence of folder_id turns on edit mode. If the extra holds something other than a
     * long, getLongExtra returns the -1 default while isEditMode is still set.
     */
    private void checkEditMode() {
        Intent intent = getIntent();
        if (intent.hasExtra("folder_id")) {
            isEditMode = true;
            existingFolderId = intent.getLongExtra("folder_id", -1);
            existingFolderName = intent.getStringExtra("folder_name");
        }
    }

    /**
     * Colour cards and check marks use the same eight keys as colorValues, so one name finds a
     * card, its check mark and its ARGB value. A missing view id would store null and break the
     * later listener and visibility loops.
     */
    private void initViews() {
        toolbar = findViewById(R.id.toolbarToolbar);
        etTitle = findViewById(R.id.etTitle);
        etDescription = findViewById(R.id.etDescription);
        spinnerCategory = findViewById(R.id.spinnerCategory);
        switchPublic = findViewById(R.id.switchPublic);
        btnAddFiles = findViewById(R.id.btnAddFiles);
        btnCreate = findViewById(R.id.btnCreate);
        layoutFiles = findViewById(R.id.layoutFiles);
        layoutNoFiles = findViewById(R.id.layoutNoFiles);
        progressBar = findViewById(R.id.progressBar);

        ivFolderPreview = findViewById(R.id.ivFolderPreview);
        tvFolderTitle = findViewById(R.id.tvFolderTitle);
        tvFileCount = findViewById(R.id.tvFileCount);

        // Initialize color cards
        colorCards.put("blue", findViewById(R.id.colorBlue));
        colorCards.put("green", findViewById(R.id.colorGreen));
        colorCards.put("orange", findViewById(R.id.colorOrange));
        colorCards.put("purple", findViewById(R.id.colorPurple));
        colorCards.put("red", findViewById(R.id.colorRed));
        colorCards.put("teal", findViewById(R.id.colorTeal));
        colorCards.put("pink", findViewById(R.id.colorPink));
        colorCards.put("gray", findViewById(R.id.colorGray));

        // Initialize check marks
        colorChecks.put("blue", findViewById(R.id.checkBlue));
        colorChecks.put("green", findViewById(R.id.checkGreen));
        colorChecks.put("orange", findViewById(R.id.checkOrange));
        colorChecks.put("purple", findViewById(R.id.checkPurple));
        colorChecks.put("red", findViewById(R.id.checkRed));
        colorChecks.put("teal", findViewById(R.id.checkTeal));
        colorChecks.put("pink", findViewById(R.id.checkPink));
        colorChecks.put("gray", findViewById(R.id.checkGray));
    }

    /**
     * The toolbar navigation icon and a separate back-arrow view both lead to onBackPressed, and
     * either may be absent from the layout, hence the null checks. Example: edit mode with
     * folder_name Biology titles the bar "Add Files to Biology".
     */
    private void setupToolbar() {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                String title = isEditMode ? "Add Files to " + existingFolderName : "Create Study List";
                getSupportActionBar().setTitle(title);
            }
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }

        // Back button
        ImageView imageArrowBack = findViewById(R.id.imageArrowBack);
        if (imageArrowBack != null) {
            imageArrowBack.setOnClickListener(v -> onBackPressed());
        }
    }

    /**
     * Reads the folder by existingFolderId on a worker thread, because the DAO is called directly,
     * then fills and locks the form on the UI thread. The title field and the public switch are
     * disabled because this mode only adds files, and addFilesToExistingFolder never reads them. A
     * missing folder leaves the blank form in place.
     */
    private void loadExistingFolderData() {
        new Thread(() -> {
            try {
                Folder folder = folderDao.getFolderById(existingFolderId);
                if (folder != null) {
                    // Store sync status for later use
                    boolean isShared = folder.isPublic();
                    int lastUploadedCount = folder.getLastUploadedFileCount();
                    boolean syncPromptDisabled = folder.isSyncPromptDisabled();

                    runOnUiThread(() -> {
                        // Pre-fill form with existing data
                        etTitle.setText(folder.getName());
                        etTitle.setEnabled(false); // Disable editing title in add-files mode

                        if (folder.getDescription() != null) {
                            etDescription.setText(folder.getDescription());
                        }

                        // Set category
                        String university = folder.getUniversity();
                        if (university != null) {
                            // This array must keep the order used in setupSpinner, because the
                            // matching index is passed to setSelection. A stored value not in the
                            // list, compared case-insensitively, leaves the spinner on its first
                            // entry.
                            String[] universities = {
                                    "Egerton University", "University of Nairobi", "Kenyatta University",
                                    "Moi University", "Jomo Kenyatta University", "Maseno University",
                                    "Technical University of Kenya", "Strathmore University", "Other"
                            };
                            for (int i = 0; i < universities.length; i++) {
                                if (universities[i].equalsIgnoreCase(university)) {
                                    spinnerCategory.setSelection(i);
                                    break;
                                }
                            }
                        }

                        // Set public status and disable it
                        switchPublic.setChecked(folder.isPublic());
                        switchPublic.setEnabled(false);

                        // Set color
                        if (folder.getFolderColor() != null) {
                            selectColor(folder.getFolderColor());
                        }

                        // Update button text
                        btnCreate.setText("Add Files");

                        // Check if we should prompt for sync (only if folder is shared and prompt not disabled)
                        if (isShared && !syncPromptDisabled && lastUploadedCount > 0) {
                            checkAndPromptSync((int) existingFolderId, folder.getName(), lastUploadedCount);
                        }
                    });
                }
            } catch (Exception e) {
                // Only exceptions from the DAO read land here and are printed; the form then stays
                // blank and editable.
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Asks syncChecker whether the folder now holds more files than lastUploadedCount. If so, it
     * shows that checker's dialog with the new-file count. The listener handles three choices:
     * Upload Now shows a toast and marks the folder synced, Upload Later only shows a toast, and
     * Don't Ask Again turns off the prompt for this folder id.
     */
    private void checkAndPromptSync(int folderId, String folderName, int lastUploadedCount) {
        if (syncChecker.hasNewFilesToUpload(folderId, lastUploadedCount)) {
            int newFilesCount = syncChecker.getNewFilesCount(folderId, lastUploadedCount);
            syncChecker.showSyncPromptDialog(this, folderName, newFilesCount,
                    new StudyListSyncChecker.OnSyncActionListener() {
                        @Override
                        public void onUploadNow() {
                            // TODO: Implement upload to server
                            Toast.makeText(CreateStudyListActivity.this,
                                    "Upload feature will be implemented", Toast.LENGTH_SHORT).show();
                            syncChecker.markAsSynced(folderId);
                        }

                        @Override
                        public void onUploadLater() {
                            Toast.makeText(CreateStudyListActivity.this,
                                    "You can upload later from My Study Lists", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onDontAskAgain() {
                            syncChecker.disableSyncPrompt(folderId);
                            Toast.makeText(CreateStudyListActivity.this,
                                    "Sync prompts disabled for this study list", Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    /**
     * The selected text is sent as the university or category value exactly as written here.
     * loadExistingFolderData keeps its own copy of this list and relies on the same order.
     */
    private void setupSpinner() {
        String[] universities = {
                "Egerton University",
                "University of Nairobi",
                "Kenyatta University",
                "Moi University",
                "Jomo Kenyatta University",
                "Maseno University",
                "Technical University of Kenya",
                "Strathmore University",
                "Other"
        };

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, universities);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerCategory.setAdapter(adapter);
    }

    /**
     * getInstance supplies the shared database and both DAOs. The sync checker receives those DAOs
     * and must be built here, before loadExistingFolderData can reach checkAndPromptSync.
     */
    private void initializeDatabase() {
        database = AppDatabase.getInstance(this);
        folderDao = database.folderDao();
        fileDao = database.pdfFileDao();
        syncChecker = new StudyListSyncChecker(this, folderDao, fileDao);
    }

    /**
     * Add Files goes through the permission check rather than straight to the picker. Every edit
     * to the title repaints the preview, so the folder card follows the typed name.
     */
    private void setupListeners() {
        btnAddFiles.setOnClickListener(v -> requestStoragePermission());
        btnCreate.setOnClickListener(v -> createStudyList());

        // Update preview when title changes
        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                updateFolderPreview();
            }
        });
    }

    /**
     * Parses the eight colours once. This runs before setupColorSelection, so the first
     * updateFolderPreview finds a value for blue.
     */
    private void initializeColorValues() {
        colorValues.put("blue", Color.parseColor("#2196F3"));
        colorValues.put("green", Color.parseColor("#4CAF50"));
        colorValues.put("orange", Color.parseColor("#FF9800"));
        colorValues.put("purple", Color.parseColor("#9C27B0"));
        colorValues.put("red", Color.parseColor("#F44336"));
        colorValues.put("teal", Color.parseColor("#009688"));
        colorValues.put("pink", Color.parseColor("#E91E63"));
        colorValues.put("gray", Color.parseColor("#757575"));
    }

    /**
     * Each card's listener captures its own colour name, so the HashMap's iteration order does not
     * matter. Selecting blue at the end makes exactly one check mark visible from the start.
     */
    private void setupColorSelection() {
        for (Map.Entry<String, CardView> entry : colorCards.entrySet()) {
            String colorName = entry.getKey();
            CardView card = entry.getValue();

            card.setOnClickListener(v -> selectColor(colorName));
        }

        // Select blue by default
        selectColor("blue");
    }

    /**
     * Shows only the check mark whose key equals colorName and hides the other seven. An unknown
     * name hides every mark and leaves colorValues without an entry for the preview lookup, so
     * callers pass only the eight keys or stored folder colours.
     */
    private void selectColor(String colorName) {
        selectedColor = colorName;

        // Update check marks
        for (Map.Entry<String, ImageView> entry : colorChecks.entrySet()) {
            String color = entry.getKey();
            ImageView check = entry.getValue();
            check.setVisibility(color.equals(colorName) ? View.VISIBLE : View.GONE);
        }

        // Update folder preview
        updateFolderPreview();
    }

    /**
     * Repaints three preview parts separately, skipping each one whose view is null. Example: a
     * title of "  Algebra " shows "Algebra", an empty title shows "Untitled Folder", and three
     * picked files show "3 files" while one shows "1 file".
     */
    private void updateFolderPreview() {
        // Update folder preview color
        if (ivFolderPreview != null && selectedColor != null) {
            // The cast requires the preview's background to be a GradientDrawable. setColor
            // changes that drawable in place, and the view keeps drawing it without the background
            // being set again.
            GradientDrawable folderDrawable = (GradientDrawable) ivFolderPreview.getBackground();
            if (folderDrawable != null) {
                folderDrawable.setColor(colorValues.get(selectedColor));
            }
        }

        // Update folder title preview
        if (tvFolderTitle != null) {
            String title = etTitle.getText().toString().trim();
            tvFolderTitle.setText(title.isEmpty() ? "Untitled Folder" : title);
        }

        // Update file count
        if (tvFileCount != null) {
            int fileCount = selectedFiles.size();
            String countText;
            if (fileCount == 0) {
                countText = "No files";
            } else if (fileCount == 1) {
                countText = "1 file";
            } else {
                countText = fileCount + " files";
            }
            tvFileCount.setText(countText);
        }
    }


    /**
     * Opens the picker at once when hasStoragePermission passes. On API 33 and up it asks only for
     * the media permissions not yet granted, adds the user-selected visual permission on API 34
     * and up, and opens the picker directly if nothing is missing. Below API 33 it requests
     * READ_EXTERNAL_STORAGE. In every requesting branch, the answer returns in
     * onRequestPermissionsResult under PERMISSION_REQUEST_CODE.
     */
    private void requestStoragePermission() {
        if (hasStoragePermission()) {
            openFilePicker();
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ (API 33+)
            List<String> permissionsNeeded = new ArrayList<>();

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.READ_MEDIA_IMAGES);
            }

            // Android 14+ (API 34+)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) != PackageManager.PERMISSION_GRANTED) {
                    permissionsNeeded.add(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
                }
            }

            if (!permissionsNeeded.isEmpty()) {
                ActivityCompat.requestPermissions(this,
                        permissionsNeeded.toArray(new String[0]),
                        PERMISSION_REQUEST_CODE);
            } else {
                openFilePicker();
            }
        } else {
            // Android 12 and below
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * On API 33 and up either media permission is enough, which matches the any-grant rule in
     * onRequestPermissionsResult.
     */
    private boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+: Check READ_MEDIA_IMAGES OR READ_MEDIA_VISUAL_USER_SELECTED
            return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED;
        } else {
            return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * CATEGORY_OPENABLE limits results to URIs the content resolver can open as streams, which the
     * copy helpers depend on. EXTRA_ALLOW_MULTIPLE lets the result carry several URIs in ClipData.
     */
    private void openFilePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(Intent.createChooser(intent, "Select Files"), FILE_PICKER_REQUEST_CODE);
    }

    /**
     * Opens an image chooser under request code 1003, which onActivityResult sends to
     * handleCoverImageSelection.
     */
    private void selectCoverImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Select Cover Image"), 1003);
    }

    /**
     * A cancelled picker or a null result intent is ignored, so the current selection stays as it
     * was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == FILE_PICKER_REQUEST_CODE) {
                handleFileSelection(data);
            } else if (requestCode == 1003) {
                handleCoverImageSelection(data);
            }
        }
    }

    /**
     * A new pick replaces the previous selection rather than adding to it, because all three lists
     * are cleared first. Several picks arrive in ClipData, while a single pick may arrive only
     * through getData, so ClipData is checked first. Example: picking notes.pdf and slides.pptx
     * gives names [notes.pdf, slides.pptx] and types [PDF, PowerPoint] at matching indexes.
     */
    private void handleFileSelection(Intent data) {
        selectedFiles.clear();
        selectedFileNames.clear();
        selectedFileTypes.clear();

        if (data.getClipData() != null) {
            // Multiple files selected
            int count = data.getClipData().getItemCount();
            for (int i = 0; i < count; i++) {
                Uri fileUri = data.getClipData().getItemAt(i).getUri();
                String fileName = getFileName(fileUri);
                selectedFiles.add(fileUri);
                selectedFileNames.add(fileName);
                selectedFileTypes.add(getFileType(fileName));
            }
        } else if (data.getData() != null) {
            // Single file selected
            Uri fileUri = data.getData();
            String fileName = getFileName(fileUri);
            selectedFiles.add(fileUri);
            selectedFileNames.add(fileName);
            selectedFileTypes.add(getFileType(fileName));
        }

        updateFilesList();
    }

    private void handleCoverImageSelection(Intent data) {
    }

    /**
     * For content URIs it queries the provider's display name column and closes the cursor in
     * finally. When that gives nothing, or the scheme is not content, it falls back to the last
     * segment of the URI path. Example: a path of /storage/docs/week1.pdf gives week1.pdf.
     */
    private String getFileName(Uri uri) {
        String result = null;
        if (uri.getScheme().equals("content")) {
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    // getColumnIndex returns -1 when the provider has no display name column, and
                    // that case falls through to the path-based name.
                    if (nameIndex >= 0) {
                        result = cursor.getString(nameIndex);
                    }
                }
            } finally {
                if (cursor != null) cursor.close();
            }
        }
        if (result == null) {
            result = uri.getPath();
            int cut = result.lastIndexOf('/');
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        return result;
    }

    /**
     * Rebuilds every row from the current lists on each call and toggles the empty-state layout to
     * match. Each remove button captures its row index and removes that index from all three
     * lists. It then rebuilds, so the captured indexes are renewed after every change.
     */
    private void updateFilesList() {
        layoutFiles.removeAllViews();

        boolean hasFiles = !selectedFiles.isEmpty();
        layoutNoFiles.setVisibility(hasFiles ? View.GONE : View.VISIBLE);
        layoutFiles.setVisibility(hasFiles ? View.VISIBLE : View.GONE);

        for (int i = 0; i < selectedFileNames.size(); i++) {
            View fileView = getLayoutInflater().inflate(R.layout.item_selected_file_enhanced, layoutFiles, false);

            TextView tvFileName = fileView.findViewById(R.id.tvFileName);
            TextView tvFileType = fileView.findViewById(R.id.tvFileType);
            ImageView ivFileIcon = fileView.findViewById(R.id.ivFileIcon);
            Button btnRemove = fileView.findViewById(R.id.btnRemove);

            String fileName = selectedFileNames.get(i);
            tvFileName.setText(fileName);

            // The type is recomputed from the name, which gives the same label that
            // selectedFileTypes holds at this index.
            String fileType = getFileType(fileName);
            tvFileType.setText(fileType);
            ivFileIcon.setImageResource(getFileTypeIcon(fileType));

            int finalI = i;
            btnRemove.setOnClickListener(v -> {
                selectedFiles.remove(finalI);
                selectedFileNames.remove(finalI);
                selectedFileTypes.remove(finalI);
                updateFilesList();
                updateFolderPreview();
            });

            layoutFiles.addView(fileView);
        }

        updateFolderPreview();
    }

    /**
     * Takes the text after the last dot, lowercased, and maps known extensions to a label. No dot,
     * a dot only at index 0, or an unknown extension gives "File". Example: Report.DOCX gives
     * Word, .bashrc gives File, and archive.tar.gz gives File because only gz is checked.
     */
    private String getFileType(String fileName) {
        String extension = "";
        int i = fileName.lastIndexOf('.');
        if (i > 0) {
            extension = fileName.substring(i + 1).toLowerCase();
        }

        switch (extension) {
            case "pdf": return "PDF";
            case "ppt":
            case "pptx": return "PowerPoint";
            case "doc":
            case "docx": return "Word";
            case "xls":
            case "xlsx": return "Excel";
            case "csv": return "CSV";
            case "txt": return "Text";
            case "jpg":
            case "jpeg":
            case "png":
            case "gif": return "Image";
            default: return "File";
        }
    }

    /**
     * Accepts the labels that getFileType produces, so both switches must use the same strings.
     * Any other label falls back to the generic file icon.
     */
    private int getFileTypeIcon(String fileType) {
        switch (fileType) {
            case "PDF": return R.drawable.ic_pdf;
            case "PowerPoint": return R.drawable.ic_powerpoint;
            case "Word": return R.drawable.ic_word;
            case "Excel": return R.drawable.ic_excel;
            case "CSV": return R.drawable.ic_csv;
            case "Text": return R.drawable.ic_text;
            case "Image": return R.drawable.ic_image;
            default: return R.drawable.ic_file;
        }
    }

    /**
     * Reads the form, then checks the title, the description and the file list in that order,
     * stopping at the first failure with a field error or a toast. On success it shows the
     * progress bar and disables the create button against a second submit. Edit mode takes
     * priority. Otherwise a new folder is saved locally when saveLocalFirst is set or the list is
     * private, and sent straight to the server only when neither holds.
     */
    private void createStudyList() {
        String title = etTitle.getText().toString().trim();
        String description = etDescription.getText().toString().trim();
        // getSelectedItem depends on the adapter set in setupSpinner; the selected text becomes
        // the university value locally and the category part on the server.
        String university = spinnerCategory.getSelectedItem().toString();
        boolean isPublic = switchPublic.isChecked();

        // Validation
        if (title.isEmpty()) {
            etTitle.setError("Title is required");
            return;
        }

        if (description.isEmpty()) {
            etDescription.setError("Description is required");
            return;
        }

        if (selectedFiles.isEmpty()) {
            Toast.makeText(this, "Please add at least one file", Toast.LENGTH_SHORT).show();
            return;
        }

        // Show progress
        progressBar.setVisibility(View.VISIBLE);
        btnCreate.setEnabled(false);

        // If in edit mode, add files to existing folder
        if (isEditMode) {
            addFilesToExistingFolder();
        }
        // If local first or not public, save to local database
        else if (saveLocalFirst || !isPublic) {
            saveToLocalDatabase(title, description, university, isPublic);
        } else {
            uploadToServer(title, description, university, isPublic);
        }

    }

    /**
     * Copies the three lists before the thread starts, so the worker's indexes cannot shift if the
     * selection changes meanwhile. A file gets a PdfFile row only when its copy succeeds, so
     * filesAdded counts copies, not picks. Example: three picks with one unreadable give two rows
     * and the toast "2 file(s) added". Afterwards the folder's lastUpdated is bumped; its synced
     * flag and last uploaded count are only logged.
     */
    private void addFilesToExistingFolder() {
        List<Uri> files = new ArrayList<>(selectedFiles);
        List<String> names = new ArrayList<>(selectedFileNames);
        List<String> types = new ArrayList<>(selectedFileTypes);
        new Thread(() -> {
            try {
                int filesAdded = 0;

                for (int i = 0; i < files.size(); i++) {
                    Uri fileUri = files.get(i);
                    String fileName = names.get(i);
                    String fileType = types.get(i);
                    // The size is read before copying; getFileSize returns 0 when the provider
                    // reports no size.
                    long fileSize = getFileSize(fileUri);

                    // Save file to local storage
                    String localPath = saveFileToLocalStorage(fileUri, fileName, existingFolderId);

                    if (localPath != null) {
                        // Save file record to database
                        PdfFile file = new PdfFile(fileName, localPath, (int) existingFolderId, fileType, fileSize);
                        fileDao.insertPdf(file);
                        filesAdded++;
                    }
                }

                // Update folder's last updated timestamp
                Folder folder = folderDao.getFolderById(existingFolderId);
                // A folder deleted meanwhile is skipped; the rows already inserted remain and the
                // success path still runs.
                if (folder != null) {
                    folder.setLastUpdated(System.currentTimeMillis());
                    folderDao.updateFolder(folder);
                    Log.d("CreateStudyList", "Folder updated. Synced: " +
                            folder.isSynced() + ", LastUploadedCount: " + folder.getLastUploadedFileCount());
                }

                int finalFilesAdded = filesAdded;
                runOnUiThread(() -> {
                    progressBar.setVisibility(View.GONE);
                    btnCreate.setEnabled(true);

                    Toast.makeText(CreateStudyListActivity.this,
                            finalFilesAdded + " file(s) added to '" + existingFolderName + "'",
                            Toast.LENGTH_LONG).show();

                    // The activity returns RESULT_OK and closes even when filesAdded is 0.
                    setResult(RESULT_OK);
                    finish();
                });

            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> {
                    progressBar.setVisibility(View.GONE);
                    btnCreate.setEnabled(true);
                    Toast.makeText(CreateStudyListActivity.this,
                            "Error adding files: " + e.getMessage(),
                            Toast.LENGTH_SHORT).show();
                });
            }
        }).start();
    }

    /**
     * Inserts the folder first because its generated id names the storage directory and links each
     * PdfFile row. Files whose copy fails are skipped without a row. Back on the UI thread it
     * shows a toast, records a notification and shows it. It then offers publishing for a public
     * list, or returns RESULT_OK and closes for a private one.
     */
    private void saveToLocalDatabase(String title, String description, String university, boolean isPublic) {
        List<Uri> files = new ArrayList<>(selectedFiles);
        List<String> names = new ArrayList<>(selectedFileNames);
        List<String> types = new ArrayList<>(selectedFileTypes);
        new Thread(() -> {
            try {
                // Create folder in local database
                Folder folder = new Folder(
                        title,
                        getColorIconForColor(selectedColor),
                        null,
                        university,
                        description,
                        selectedColor
                );
                // The constructor already took name, icon resource, a null, university,
                // description and colour in that order; university is set again, then the public
                // flag and timestamp.
                folder.setUniversity(university);
                folder.setPublic(isPublic);
                folder.setLastUpdated(System.currentTimeMillis());

                // insertFolder returns the new row id, which becomes the directory suffix and the
                // folder key of every file row below.
                long folderId = folderDao.insertFolder(folder);

                // Save files to local storage
                for (int i = 0; i < files.size(); i++) {
                    Uri fileUri = files.get(i);
                    String fileName = names.get(i);
                    String fileType = types.get(i);
                    long fileSize = getFileSize(fileUri);

                    // Save file to local storage
                    String localPath = saveFileToLocalStorage(fileUri, fileName, folderId);

                    if (localPath != null) {
                        // Save file record to database
                        PdfFile file = new PdfFile(fileName, localPath, (int) folderId,fileType, fileSize);
                        fileDao.insertPdf(file);
                    }
                }

                runOnUiThread(() -> {
                    progressBar.setVisibility(View.GONE);
                    btnCreate.setEnabled(true);

                    // The count shown here and in the notification is read from selectedFiles on
                    // the UI thread, so it is the number picked, not the number of copies that
                    // succeeded.
                    Toast.makeText(CreateStudyListActivity.this,
                            "Folder '" + title + "' created locally! " + selectedFiles.size() + " files added.",
                            Toast.LENGTH_LONG).show();
                    // store notification (local owner)
                    try {
                        // createStudyList has already rejected an empty trimmed title, so normally
                        // the typed title is used and the fallback text stays unused.
                        String listTitle = title != null ? title.trim() : "";
                        if (listTitle.isEmpty()) listTitle = "Your study list";
                        String notifTitle = listTitle;
                        String notifMsg = "\"" + listTitle + "\" was saved locally (" + selectedFiles.size() + " file(s)).";
                        // An empty string and a type of study_list are passed to the notification
                        // store; any exception from storing or showing is swallowed so it cannot
                        // block finishing or the publish prompt.
                        NotificationStore.INSTANCE.add(CreateStudyListActivity.this, "", "study_list", notifTitle, notifMsg, "", "");
                        LocalNotifier.showGeneral(CreateStudyListActivity.this, notifTitle, notifMsg);
                    } catch (Exception ignored) {
                    }

                    // If public, ask to publish to server
                    if (isPublic) {
                        // The activity stays open while the publish dialog is up; only that
                        // dialog's choices decide when it closes.
                        showPublishDialog(folderId, title);
                    } else {
                        setResult(RESULT_OK);
                        finish();
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> {
                    progressBar.setVisibility(View.GONE);
                    btnCreate.setEnabled(true);
                    Toast.makeText(CreateStudyListActivity.this,
                            "Error creating folder: " + e.getMessage(),
                            Toast.LENGTH_SHORT).show();
                });
            }
        }).start();
    }

    /**
     * Set true when uploadToServer starts and set false again in both of its callbacks.
     */
    private boolean isPublishing = false;

    /**
     * Builds a multipart request with six text/plain parts for the form values, colour and user
     * id, plus one files[] part per picked file. Each file is copied to a cache temp file first
     * because the request body is built from a File. A file that fails to copy is printed and left
     * out, so the upload can carry fewer files than were picked. Retrofit on Android delivers the
     * callbacks on the main thread, where the progress dialog shows the result.
     */
    private void uploadToServer(String title, String description, String category, boolean isPublic) {
        // SHOW PROGRESS DIALOG WHEN PUBLISHING
        isPublishing = true;
        btnCreate.setEnabled(false);
        progressDialog = new PublishingProgressDialog(this, false);
        progressDialog.show();

        // Convert to RequestBody
        RequestBody titlePart = RequestBody.create(MediaType.parse("text/plain"), title);
        RequestBody descriptionPart = RequestBody.create(MediaType.parse("text/plain"), description);
        RequestBody categoryPart = RequestBody.create(MediaType.parse("text/plain"), category);
        RequestBody isPublicPart = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(isPublic));
        RequestBody userIdPart = RequestBody.create(MediaType.parse("text/plain"), method.getUserId());
        RequestBody folderColorPart = RequestBody.create(MediaType.parse("text/plain"), selectedColor);
        // Prepare files
        List<MultipartBody.Part> fileParts = new ArrayList<>();
        for (int i = 0; i < selectedFiles.size(); i++) {
            try {
                Uri fileUri = selectedFiles.get(i);
                // Temp names start with file_0, file_1 and so on, and file.getName() becomes the
                // uploaded filename, so the server receives the temp name rather than the picked
                // name.
                File file = createTempFileFromUri(fileUri, "file_" + i);
                RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), file);
                MultipartBody.Part filePart = MultipartBody.Part.createFormData("files[]", file.getName(), requestFile);
                fileParts.add(filePart);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Make API call
        Call<StudyListDetailRP> call = apiInterface.createStudyList(
                titlePart, descriptionPart, categoryPart, isPublicPart, userIdPart, folderColorPart, fileParts);

        call.enqueue(new Callback<StudyListDetailRP>() {
            @Override
            public void onResponse(Call<StudyListDetailRP> call, Response<StudyListDetailRP> response) {
                // The button is enabled again before the result is examined, so the form can be
                // submitted once more after an error.
                btnCreate.setEnabled(true);
                isPublishing = false;

                // Three outcomes follow. An HTTP success whose body reports success shows the
                // success state and the result dialog. A body reporting failure shows its message,
                // or a default when that is null. A failed status or empty body shows a generic
                // error.
                if (response.isSuccessful() && response.body() != null) {
                    StudyListDetailRP rp = response.body();
                    if (rp.isSuccess()) {
                        // Create store notification for current user (owner), for server upload
                        try {
                            String listTitle = "";
                            // The notification text reads the current title field and falls back
                            // to "Your study list" when it is empty.
                            if (etTitle != null && etTitle.getText() != null) {
                                listTitle = etTitle.getText().toString().trim();
                            }
                            if (listTitle.isEmpty()) {
                                listTitle = "Your study list";
                            }

                            String notifTitle = "Study list created";
                            String notifMsg = "\"" + listTitle + "\" was published successfully (" +
                                    selectedFiles.size() + " file(s) uploaded).";
                            NotificationStore.INSTANCE.add(CreateStudyListActivity.this, null, "study_list",
                                    notifTitle, notifMsg, "", "");
                            LocalNotifier.showGeneral(CreateStudyListActivity.this, notifTitle, notifMsg);
                        } catch (Exception ignored) {
                        }

                        String message = "Your study list has been published successfully!\n\n" +
                                selectedFiles.size() + " file(s) uploaded.";
                        // The null check covers a dialog already cleared by the Go Back choice.
                        if (progressDialog != null) {
                            progressDialog.showSuccess(message);
                        }
                        // Show dialog with Close and Go Back options
                        showStudyListSuccessDialog(message, rp);
                    } else {
                        // Show error on progress dialog
                        if (progressDialog != null) {
                            progressDialog.showError(rp.getMessage() != null ? rp.getMessage() :
                                    "Failed to create study list.");
                        }
                    }
                } else {
                    // Show error on progress dialog
                    if (progressDialog != null) {
                        progressDialog.showError("Failed to create study list. Please try again.");
                    }
                }
            }

            @Override
            public void onFailure(Call<StudyListDetailRP> call, Throwable t) {
                btnCreate.setEnabled(true);
                isPublishing = false;

                // SHOW ERROR ON PROGRESS DIALOG
                if (progressDialog != null) {
                    progressDialog.showError("Error: " + t.getMessage());
                }
            }
        });
    }

    /**
     * Close only dismisses this dialog and leaves both the activity and the progress dialog open.
     * Go Back also dismisses and clears the progress dialog, returns rp.getData() under the key
     * studyList with RESULT_OK, and finishes.
     */
    private void showStudyListSuccessDialog(String message, StudyListDetailRP rp) {
        new AlertDialog.Builder(this)
                .setTitle("Published")
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton("Close", (dialog, which) -> {
                    dialog.dismiss();
                })
                .setNeutralButton("Go Back", (dialog, which) -> {
                    dialog.dismiss();
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    // Close activity and return the created study list
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("studyList", rp.getData());
                    setResult(RESULT_OK, resultIntent);
                    finish();
                })
                .show();
    }

    /**
     * Copies the URI's bytes into filesDir/studylist_files/folder_<id>/, creating both directories
     * when missing. Only the last path segment of fileName is kept, and a name already taken gets
     * a counter prefix. Example: a second notes.pdf becomes 1_notes.pdf and a third 2_notes.pdf.
     * It returns the absolute path, or null on any exception so callers add no database row.
     */
    private String saveFileToLocalStorage(Uri uri, String fileName, long folderId) {
        try {
            // Create directory for study list files
            File studyListDir = new File(getFilesDir(), "studylist_files");
            if (!studyListDir.exists()) {
                studyListDir.mkdirs();
            }

            // Create folder for this specific study list
            File folderDir = new File(studyListDir, "folder_" + folderId);
            if (!folderDir.exists()) {
                folderDir.mkdirs();
            }

            // Create file in local storage; keep only the last path segment of the name
            File localFile = new File(folderDir, new File(fileName).getName());
            // The loop tries n = 1, 2, and so on until it finds a name not yet on disk, so an
            // earlier copy is never overwritten.
            for (int n = 1; localFile.exists(); n++) {
                localFile = new File(folderDir, n + "_" + new File(fileName).getName());
            }

            try (InputStream inputStream = getContentResolver().openInputStream(uri);
                 FileOutputStream outputStream = new FileOutputStream(localFile)) {

                byte[] buffer = new byte[1024];
                int length;
                // Copies 1 KB at a time until read returns -1; try-with-resources closes both
                // streams even when the copy throws.
                while ((length = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, length);
                }
            }

            return localFile.getAbsolutePath();

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Publish Now keeps the activity open for publishFolderToServer, which finishes it on success.
     * Keep Local Only and Publish Later both return RESULT_OK and close at once, Publish Later
     * after a reminder toast.
     */
    private void showPublishDialog(long folderId, String folderName) {
        new AlertDialog.Builder(this)
                .setTitle("Publish to Public?")
                .setMessage("Your folder '" + folderName + "' has been saved locally. " +
                        "Would you like to publish it publicly so others can discover it?")
                .setPositiveButton("Publish Now", (dialog, which) -> {
                    publishFolderToServer(folderId);
                })
                .setNegativeButton("Keep Local Only", (dialog, which) -> {
                    setResult(RESULT_OK);
                    finish();
                })
                .setNeutralButton("Publish Later", (dialog, which) -> {
                    Toast.makeText(this, "You can publish this folder later from your study lists", Toast.LENGTH_LONG).show();
                    setResult(RESULT_OK);
                    finish();
                })
                .show();
    }

    /**
     * Reloads the folder and its file rows on a worker thread, then builds the same multipart
     * request as uploadToServer from stored values and files on disk. Rows whose file no longer
     * exists are skipped. The call is started from the UI thread. On success the server id and
     * synced flag are saved on a separate thread and the activity finishes; a rejected or failed
     * call only shows a toast and leaves it open.
     */
    private void publishFolderToServer(long folderId) {
        progressBar.setVisibility(View.VISIBLE);

        new Thread(() -> {
            try {
                // Get folder and files from local database
                Folder folder = folderDao.getFolderById(folderId);
                List<PdfFile> files = fileDao.getPdfFilesForFolder((int) folderId);

                // A missing folder closes the activity without setting a result; an empty file
                // list still sends the text parts with no files[] parts.
                if (folder == null) {
                    runOnUiThread(() -> {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(this, "Folder not found", Toast.LENGTH_SHORT).show();
                        finish();
                    });
                    return;
                }

                // Prepare data for upload using RequestBody
                RequestBody titlePart = RequestBody.create(MediaType.parse("text/plain"), folder.getName());
                RequestBody descriptionPart = RequestBody.create(MediaType.parse("text/plain"), folder.getDescription() != null ? folder.getDescription() : "");
                RequestBody categoryPart = RequestBody.create(MediaType.parse("text/plain"), folder.getCategory());
                // The public part is fixed to true because this method is reached only through the
                // dialog shown for public lists.
                RequestBody isPublicPart = RequestBody.create(MediaType.parse("text/plain"), "true");
                RequestBody userIdPart = RequestBody.create(MediaType.parse("text/plain"), method.getUserId());
                RequestBody folderColorPart = RequestBody.create(MediaType.parse("text/plain"), folder.getFolderColor());

                // Prepare files from local storage
                List<MultipartBody.Part> fileParts = new ArrayList<>();
                for (PdfFile pdfFile : files) {
                    File file = new File(pdfFile.getFilePath());
                    if (file.exists()) {
                        RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), file);
                        // Unlike uploadToServer, the stored file name is sent as the part's
                        // filename here, not a temp name.
                        MultipartBody.Part filePart = MultipartBody.Part.createFormData("files[]", pdfFile.getName(), requestFile);
                        fileParts.add(filePart);
                    }
                }

                // Retrofit's enqueue is called from the UI thread; the parts built on the worker
                // are captured by the lambda.
                runOnUiThread(() -> {
                    // Make API call
                    Call<StudyListDetailRP> call = apiInterface.createStudyList(
                            titlePart, descriptionPart, categoryPart, isPublicPart, userIdPart, folderColorPart, fileParts);

                    call.enqueue(new Callback<StudyListDetailRP>() {
                        @Override
                        public void onResponse(Call<StudyListDetailRP> call, Response<StudyListDetailRP> response) {
                            progressBar.setVisibility(View.GONE);

                            if (response.isSuccessful() && response.body() != null) {
                                StudyListDetailRP rp = response.body();
                                if (rp.isSuccess()) {
                                    try {
                                        String listTitle = "";
                                        if (etTitle != null && etTitle.getText() != null) {
                                            listTitle = etTitle.getText().toString().trim();
                                        }
                                        if (listTitle.isEmpty()) {
                                            listTitle = "Your study list";
                                        }

                                        String notifTitle = "Study list created";
                                        // selectedFiles still holds this session's picks, so the
                                        // count is the number picked, not the number of parts
                                        // sent.
                                        String notifMsg = "\"" + listTitle + "\" was published successfully (" +
                                                selectedFiles.size() + " file(s) uploaded).";
                                        NotificationStore.INSTANCE.add(CreateStudyListActivity.this, null, "study_list",
                                                notifTitle, notifMsg, "", "");
                                        LocalNotifier.showGeneral(CreateStudyListActivity.this, notifTitle, notifMsg);
                                    } catch (Exception ignored) {
                                    }

                                    Toast.makeText(CreateStudyListActivity.this, "Study list published successfully!", Toast.LENGTH_SHORT).show();

                                    // The DAO write runs on its own thread, and finish below does
                                    // not wait for it.
                                    new Thread(() -> {
                                        folder.setServerId(rp.getData().getId());
                                        folder.setSynced(true);
                                        folderDao.updateFolder(folder);
                                    }).start();

                                    setResult(RESULT_OK);
                                    finish();
                                } else {
                                    Toast.makeText(CreateStudyListActivity.this, "Failed to publish: " + rp.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(CreateStudyListActivity.this, "Failed to publish study list", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<StudyListDetailRP> call, Throwable t) {
                            progressBar.setVisibility(View.GONE);
                            Toast.makeText(CreateStudyListActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                });

            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(this, "Error preparing upload: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                });
            }
        }).start();
    }
    /**
     * Every branch, the default included, returns the same folder drawable; the chosen colour is
     * kept separately through the folderColor value.
     */
    private int getColorIconForColor(String color) {
        switch (color) {
            case "blue": return R.drawable.ic_folder;
            case "green": return R.drawable.ic_folder;
            case "orange": return R.drawable.ic_folder;
            case "purple": return R.drawable.ic_folder;
            case "red": return R.drawable.ic_folder;
            case "teal": return R.drawable.ic_folder;
            case "pink": return R.drawable.ic_folder;
            case "gray": return R.drawable.ic_folder;
            default: return R.drawable.ic_folder;
        }
    }

    /**
     * Copies the URI into a new temp file in the cache directory, named with the given prefix, and
     * returns it. Exceptions reach uploadToServer, which then leaves that file out.
     */
    private File createTempFileFromUri(Uri uri, String prefix) throws Exception {
        InputStream inputStream = getContentResolver().openInputStream(uri);
        File tempFile = File.createTempFile(prefix, null, getCacheDir());
        FileOutputStream outputStream = new FileOutputStream(tempFile);

        byte[] buffer = new byte[1024];
        int length;
        while ((length = inputStream.read(buffer)) > 0) {
            outputStream.write(buffer, 0, length);
        }

        outputStream.close();
        inputStream.close();
        return tempFile;
    }

    /**
     * On API 33 and up, any granted media permission among those asked is enough to open the
     * picker. Below that, only the first result counts, matching the single permission requested,
     * and an empty result array counts as denied. A denial shows a toast and the picker stays
     * closed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PERMISSION_REQUEST_CODE) {
            boolean hasPermission = false;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        String permission = permissions[i];
                        if (permission.equals(Manifest.permission.READ_MEDIA_IMAGES) ||
                                permission.equals(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)) {
                            hasPermission = true;
                            break;
                        }
                    }
                }
            } else {
                hasPermission = grantResults.length > 0 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED;
            }

            if (hasPermission) {
                openFilePicker();
            } else {
                Toast.makeText(this, "Storage permission required to add files", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Queries the provider's size column. A null cursor, no rows, no size column or any exception
     * returns 0, which is stored as the file's size. Each branch closes the cursor before
     * returning.
     */
    private long getFileSize(Uri uri) {
        try {
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                if (sizeIndex != -1) {
                    long size = cursor.getLong(sizeIndex);
                    cursor.close();
                    return size;
                }
                cursor.close();
            } else if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns the lowercased text after the last dot, or "unknown" for a null name or one with no
     * dot. Example: a.b.PDF gives pdf, and "a." gives an empty string.
     */
    private String getFileExtension(String fileName) {
        if (fileName != null && fileName.contains(".")) {
            return fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();
        }
        return "unknown";
    }
}
