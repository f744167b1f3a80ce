/*
 * Shows one screen that merges folders kept in the app's local database with the user's study
 * lists fetched from the server, and lets the user search, filter, open, delete and upload them.
 * Every refresh runs loadLocalStudyLists, which turns root folders into StudyList rows on a worker
 * thread, then on the main thread refills the shared studyLists field and calls
 * loadCloudStudyLists. That second stage appends the server lists not already linked to a local
 * folder and hands the result to the adapter. The search text and chip selection live in fields
 * read by both stages, so local and server rows are filtered alike. Uploading posts a folder's PDF
 * files as a multipart request and, on success, stores the returned server id on the folder, which
 * later hides the matching server row.
 */
package com.mirovan.studyhub.activities.studylist.manage;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.RetrofitClient;
import com.mirovan.studyhub.activities.ViewFolderActivity;
import com.mirovan.studyhub.activities.login.ui.PhoneVerificationActivity;
import com.mirovan.studyhub.activities.studylist.browse.PublicListsActivity;
import com.mirovan.studyhub.activities.studylist.browse.StudyListsBrowseActivity;
import com.mirovan.studyhub.activities.studylist.create.CreateStudyListActivity;
import com.mirovan.studyhub.activities.studylist.detail.StudyListDetailActivity;
import com.mirovan.studyhub.activities.studylist.legacy.Folder;
import com.mirovan.studyhub.adapter.MyStudyListAdapter;
import com.mirovan.studyhub.adapter.StudyListAdapter;
import com.mirovan.studyhub.database.AppDatabase;
import com.mirovan.studyhub.database.FolderDao;
import com.mirovan.studyhub.database.PdfFileDao;
import com.mirovan.studyhub.model.PdfFile;
import com.mirovan.studyhub.model.StudyList;
import com.mirovan.studyhub.response.StudyListDetailRP;
import com.mirovan.studyhub.response.StudyListRP;
import com.mirovan.studyhub.rest.ApiInterface;
import com.mirovan.studyhub.util.CustomDialogHelper;
import com.mirovan.studyhub.util.Method;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Row actions reach this screen through the MyStudyListAdapter listener set in setupRecyclerView;
 * of the callbacks declared here for StudyListAdapter, only onStudyListClick does any work, and
 * the follow and download ones are empty.
 */
public class MyStudyListsActivity extends AppCompatActivity implements
        StudyListAdapter.OnStudyListClickListener {

    /**
     * Log tag for list loading and deletion; the upload path logs under its own tag
     * "UploadToCloud".
     */
    private static final String TAG = "MyStudyLists";

    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private View layoutEmpty;
    private SwipeRefreshLayout swipeRefresh;
    private TabLayout tabLayout;

    // Stats views
    private TextView tvMyListsCount;
    /**
     * Button shown with the empty state; it opens the create screen with request code 100, like
     * the FAB.
     */
    private MaterialButton btnCreateFirst;

    // Search and filter views
    private EditText etSearch;
    private ChipGroup chipGroup;
    private ImageButton btnClearSearch;

    // Chips
    private Chip chipAll;
    /**
     * Category chips are kept as fields and compared by reference in setupChips, while the
     * pending, approved and rejected status chips are looked up by id instead.
     */
    private Chip chipAcademic, chipProfessional, chipPersonal, chipPrivate;
    private MaterialButton btnBrowsePublic, btnViewAllPublic;

    /**
     * Receives the merged rows through setStudyLists after each load stage, and directly from
     * deleteStudyList after a row is removed.
     */
    private MyStudyListAdapter adapter;
    /**
     * Rows shown on screen: local folder rows first, then server rows appended by the cloud
     * callback. It is changed on the main thread: cleared and refilled at the end of the local
     * stage, extended in loadCloudStudyLists, and shrunk by deleteStudyList. updateStats counts
     * it, so its size is the number shown in the header.
     */
    private final List<StudyList> studyLists = new ArrayList<>();
    /**
     * Retrofit service used for listing the user's study lists and for the multipart upload that
     * creates one on the server.
     */
    private ApiInterface apiInterface;
    /**
     * Supplies the user id and builds the encoded payload passed to the list requests; an empty
     * user id is treated as logged out.
     */
    private Method method;

    // FAB
    private FloatingActionButton fabCreate;

    // Search variables
    private final Handler searchHandler = new Handler(Looper.getMainLooper());
    /**
     * The search load that is waiting out its delay; kept so the next keystroke can cancel it
     * before it runs.
     */
    private Runnable searchRunnable;
    /**
     * Status and category filters. Each chip click sets one and clears the other, so at most one
     * of them is non-empty; an empty string means no filter of that kind.
     */
    private String currentStatus = "";
    private String currentCategory = "";
    /**
     * Trimmed search text; empty means no search filter. Both load stages read it.
     */
    private String currentSearchQuery = "";

    // Pagination
    private int currentPage = 1;
    /**
     * Paging state used only by loadMyStudyLists: isLoading blocks a second request while one is
     * in flight, and hasMorePages turns false once a page comes back short or fails.
     */
    private boolean isLoading = false;
    private boolean hasMorePages = true;
    // Identifies the latest cloud request, so only its response is merged into studyLists
    private int cloudLoadGeneration = 0;

    // Local database
    private AppDatabase database;
    /**
     * Each call to these DAOs in this class runs inside a new Thread, off the main thread.
     */
    private FolderDao folderDao;
    private PdfFileDao pdfFileDao;


    /**
     * Setup order matters: initViews must find the views before the toolbar, list, search, chips
     * and listeners attach to them, and the adapter must exist before the load hands it rows.
     * onResume also calls loadLocalStudyLists, so a first start fires two loads, and
     * cloudLoadGeneration keeps only the later server response from being merged.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_study_lists_modern);

        method = new Method(this);
        // Builds the API service from the shared Retrofit client.
        apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        database = AppDatabase.getInstance(this);
        folderDao = database.folderDao();
        // The DAOs are taken once here and reused by every worker thread in this screen.
        pdfFileDao = database.pdfFileDao();

        initViews();
        enableEdgeToEdge();
        setupToolbar();
        setupRecyclerView();
        setupSearch();
        setupChips();
        setupListeners();
        setupScrollListener();
        loadLocalStudyLists();
        showStudyVoxIntro();


    }
    /**
     * Opens the phone login screen as the start of a new task and clears every activity in the
     * current one, so Back cannot return to this screen, then finishes this activity. It runs on
     * any HTTP 401 and when an upload finds no user id.
     */
    private void redirectToLogin() {
        Intent intent = new Intent(this, PhoneVerificationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
    /**
     * Lets the window draw under the status and navigation bars and then pads the content root by
     * the system bar insets so nothing sits under them. For example, a 24 px status bar and a 48
     * px navigation bar give the root 24 px of top padding and 48 px of bottom padding.
     */
    private void enableEdgeToEdge() {
        // API 30 and later have the framework call; earlier versions go through WindowCompat for
        // the same effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(false);
        } else {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        }

        // false asks for light-coloured status bar icons, which suit a dark bar background.
        WindowCompat.getInsetsController(getWindow(),
                        findViewById(android.R.id.content))
                .setAppearanceLightStatusBars(false);

        // Both bars are made transparent so the layout's own background shows behind them.
        getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
        getWindow().setNavigationBarColor(android.graphics.Color.TRANSPARENT);

        ViewCompat.setOnApplyWindowInsetsListener(
                findViewById(android.R.id.content),
                (v, insets) -> {
                    Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                    // Only top and bottom are padded; left and right padding is set to 0.
                    v.setPadding(0, systemBars.top, 0, systemBars.bottom);
                    // The insets are returned unconsumed so child views still receive them.
                    return insets;
                }
        );
    }

    /**
     * Finds the views and wires the buttons that open other screens. The optional buttons are
     * null-checked, so a layout that lacks one of them still works.
     */
    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.recyclerView);
        progressBar = findViewById(R.id.progressBar);
        layoutEmpty = findViewById(R.id.layoutEmpty);
        swipeRefresh = findViewById(R.id.swipeRefresh);
        etSearch = findViewById(R.id.etSearch);
        chipGroup = findViewById(R.id.chipGroup);
        fabCreate = findViewById(R.id.fabCreate);
        btnClearSearch = findViewById(R.id.btnClearSearch);
        btnBrowsePublic = findViewById(R.id.btnBrowsePublic);
        // The gradient animation only starts when the browse button exists in this layout.
        if (btnBrowsePublic != null) {
            animateButtonBackground(btnBrowsePublic);
        }

        // Initialize stats views and buttons
        tvMyListsCount = findViewById(R.id.tvMyListsCount);
        btnCreateFirst = findViewById(R.id.btnCreateFirst);
        // Local only: its single job is the click handler set just below.
        MaterialButton btnLearnYouTube = findViewById(R.id.btnLearnYouTube);
        btnBrowsePublic = findViewById(R.id.btnBrowsePublic);
        btnViewAllPublic = findViewById(R.id.btnViewAllPublic);

        // Initialize chips
        chipAll = findViewById(R.id.chipAll);
        chipAcademic = findViewById(R.id.chipAcademic);
        chipProfessional = findViewById(R.id.chipProfessional);
        chipPersonal = findViewById(R.id.chipPersonal);
        chipPrivate = findViewById(R.id.chipPrivate);

        if (btnLearnYouTube != null) {
            btnLearnYouTube.setOnClickListener(v -> openYouTubeTutorial());
        }
        // Set up click listeners for the new buttons
        if (btnCreateFirst != null) {
            btnCreateFirst.setOnClickListener(v -> {
                Intent intent = new Intent(this, CreateStudyListActivity.class);
                // Request code 100 is shared with the FAB and the edit paths; onActivityResult
                // reloads the list when any of them returns RESULT_OK.
                startActivityForResult(intent, 100);
            });
        }

        if (btnBrowsePublic != null) {
            btnBrowsePublic.setOnClickListener(v -> {
                Intent intent = new Intent(this, StudyListsBrowseActivity.class);
                startActivity(intent);
            });
        }

        if (btnViewAllPublic != null) {
            btnViewAllPublic.setOnClickListener(v -> {
                Intent intent = new Intent(this, PublicListsActivity.class);
                startActivity(intent);
            });
        }
    }

    /**
     * Opens the tutorial playlist with ACTION_VIEW, leaving the choice of app that handles the
     * link to the system.
     */
    private void openYouTubeTutorial() {
        String youtubeUrl = "https://youtube.com/playlist?list=PL2OAeD5euTBblKbNfkkLdqZRwMXjq6Il2&si=7tqdq9lF2sIa-7SQ";

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(youtubeUrl));
        startActivity(intent);
    }

    /**
     * Animates the button's gradient by stepping through GradientDrawable orientations. The
     * animator counts 0 to 360 linearly over 4 s and repeats forever; each update takes angle % 8
     * as an index into the eight Orientation values, so angle 13 picks index 5. Since the index
     * changes with every step of the count, the eight orientations repeat 45 times in each 4 s
     * run.
     */
    private void animateButtonBackground(MaterialButton button) {
        // The button's background must be a GradientDrawable, or this cast throws
        // ClassCastException.
        GradientDrawable gradient = (GradientDrawable) button.getBackground();

        ValueAnimator animator = ValueAnimator.ofInt(0, 360);
        animator.setDuration(4000); // 4 seconds for full rotation
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());

        animator.addUpdateListener(animation -> {
            int angle = (int) animation.getAnimatedValue();
            gradient.setOrientation(GradientDrawable.Orientation.values()[angle % 8]);
        });

        animator.start();
    }

    /**
     * Installs the toolbar as the action bar with an up arrow and a fixed title; the arrow runs
     * the normal back handling, closing this screen.
     */
    private void setupToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("My Study Lists");
        }

        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /**
     * Debounces the search box: each change cancels the waiting load, and the end of each change
     * posts a new one 500 ms later, so only a pause in typing triggers loadLocalStudyLists.
     */
    private void setupSearch() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancels the load posted by the previous keystroke; without this, typing "bio"
                // quickly would run three loads instead of one.
                if (searchRunnable != null) {
                    searchHandler.removeCallbacks(searchRunnable);
                }

                // The clear button is shown only while the box holds text.
                btnClearSearch.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchRunnable = () -> {
                    // Trimming means "  bio " searches for "bio", and text made only of spaces
                    // becomes empty, which removes the search filter.
                    currentSearchQuery = s.toString().trim();


                    // Load local study lists with search
                    loadLocalStudyLists();
                };

                // Example: the last key pressed at time t loads at t + 500 ms, unless another key
                // arrives first and cancels it.
                searchHandler.postDelayed(searchRunnable, 500);
            }
        });

        // Empties the box and the query at once and reloads without waiting for the debounce.
        btnClearSearch.setOnClickListener(v -> {
            etSearch.setText("");
            currentSearchQuery = "";

            // Load all local folders
            loadLocalStudyLists();
        });
    }

    /**
     * Turns chip clicks into the status or category filter and reloads; "All" is checked at start
     * to match the empty filters.
     */
    private void setupChips() {
        // Select "All" chip by default
        chipAll.setChecked(true);

        // One listener serves every chip and tells them apart by reference or by id.
        View.OnClickListener chipClickListener = v -> {
            Chip chip = (Chip) v;
            // Clicks that leave the chip unchecked change nothing, so the filters keep their
            // previous values.
            if (chip.isChecked()) {
                if (chip == chipAll) {
                    currentStatus = "";
                    currentCategory = "";
                } else if (chip.getId() == R.id.chipPending) {
                    currentStatus = "pending";
                    currentCategory = "";
                } else if (chip.getId() == R.id.chipApproved) {
                    currentStatus = "approved";
                    currentCategory = "";
                } else if (chip.getId() == R.id.chipRejected) {
                    currentStatus = "rejected";
                    currentCategory = "";
                } else if (chip == chipAcademic) {
                    currentCategory = "academic";
                    currentStatus = "";
                } else if (chip == chipProfessional) {
                    currentCategory = "professional";
                    currentStatus = "";
                } else if (chip == chipPersonal) {
                    currentCategory = "personal";
                    currentStatus = "";
                } else if (chip == chipPrivate) {
                    currentCategory = "private";
                    currentStatus = "";
                }

                // Filter local lists instead of loading from server

                    loadLocalStudyLists();

            }
        };

        chipAll.setOnClickListener(chipClickListener);
        // The status chips have no fields, so their listeners are attached through findViewById.
        findViewById(R.id.chipPending).setOnClickListener(chipClickListener);
        findViewById(R.id.chipApproved).setOnClickListener(chipClickListener);
        findViewById(R.id.chipRejected).setOnClickListener(chipClickListener);

        chipAcademic.setOnClickListener(chipClickListener);
        chipProfessional.setOnClickListener(chipClickListener);
        chipPersonal.setOnClickListener(chipClickListener);
        chipPrivate.setOnClickListener(chipClickListener);
    }

    /**
     * Creates the adapter and routes its row actions: open, edit, delete, upload and view files.
     * Open reuses onStudyListClick so taps on the row and the click interface behave the same.
     */
    private void setupRecyclerView() {
        adapter = new MyStudyListAdapter(this);
        adapter.setOnStudyListActionListener(new MyStudyListAdapter.OnStudyListActionListener() {
            @Override
            public void onStudyListClick(StudyList studyList) {
                MyStudyListsActivity.this.onStudyListClick(studyList);
            }

            @Override
            public void onEditClick(StudyList studyList) {
                Intent addFilesIntent = new Intent(MyStudyListsActivity.this, CreateStudyListActivity.class);
                // The create screen gets the row id as a long under "folder_id" together with the
                // name, so it opens in add-files mode for that folder.
                addFilesIntent.putExtra("folder_id", studyList.getId().longValue());
                addFilesIntent.putExtra("folder_name", studyList.getName());
                startActivityForResult(addFilesIntent, 100);
            }

            @Override
            public void onDeleteClick(StudyList studyList) {
                // Delete goes through a confirm dialog that ends in deleteStudyList, which only
                // acts on local folder rows.
                showDeleteConfirmationDialog(studyList);
            }

            @Override
            public void onShareToCloudClick(StudyList studyList) {
                // Upload first checks sync state and asks for confirmation in shareToCloud.
                shareToCloud(studyList);
            }

            @Override
            public void onViewFilesClick(StudyList studyList) {
                viewFolderFiles(studyList);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void setupScrollListener() {
    }

    /**
     * Pull to refresh runs the full local-then-server reload; the FAB opens the create screen with
     * request code 100.
     */
    private void setupListeners() {
        swipeRefresh.setOnRefreshListener(this::loadLocalStudyLists);

        fabCreate.setOnClickListener(v -> {
            Intent intent = new Intent(MyStudyListsActivity.this, CreateStudyListActivity.class);
            startActivityForResult(intent, 100);
        });
    }

    /**
     * Shows a one-time spotlight on the browse-public button with TapTargetView, remembered under
     * "studyvox_intro_shown" in the "intro_prefs" preferences.
     */
    private void showStudyVoxIntro() {
        SharedPreferences prefs = getSharedPreferences("intro_prefs", MODE_PRIVATE);
        boolean alreadyShown = prefs.getBoolean("studyvox_intro_shown", false);

        // Once the flag is set the spotlight never shows again.
        if (alreadyShown) return;

        // Posting waits until the button has been laid out, so the spotlight knows where it sits
        // on screen.
        btnBrowsePublic.post(() -> {
            TapTargetView.showFor(
                    this,
                    TapTarget.forView(
                                    btnBrowsePublic,
                                    "🎓 StudyVox",
                                    "Tap here to browse notes shared by  study lists and discover shared resources."
                            )
                            .outerCircleColor(R.color.blue_500)
                            .targetCircleColor(android.R.color.white)
                            .titleTextSize(20)
                            .descriptionTextSize(16)
                            .titleTextColor(R.color.studytool_offline)
                            .descriptionTextColor(R.color.studytool_offline)
                            .cancelable(true)
                            .drawShadow(true)
                            .tintTarget(true)
                            .transparentTarget(true),

                    new TapTargetView.Listener() {
                        @Override
                        public void onTargetClick(TapTargetView view) {
                            // Calling super lets the library dismiss the spotlight. The flag is
                            // written only on a tap on the target, so closing the spotlight by
                            // tapping outside it leaves the flag unset and the spotlight returns
                            // the next time this screen is created.
                            super.onTargetClick(view);

                            // save that intro is done
                            prefs.edit().putBoolean("studyvox_intro_shown", true).apply();
                        }
                    }
            );
        });
    }

    /**
     * First stage of every refresh. It reads root folders on a worker thread, converts and filters
     * them, then on the main thread replaces studyLists with them and starts the server stage. The
     * progress bar shown here is hidden by that later stage, or by the catch block if this stage
     * fails.
     */
    private void loadLocalStudyLists() {
        progressBar.setVisibility(View.VISIBLE);

        // A plain thread because the DAO queries block; views and studyLists are only touched
        // inside runOnUiThread.
        new Thread(() -> {
            try {
                // Load local folders from database
                List<Folder> folders = folderDao.getRootFolders();
                List<StudyList> localStudyLists = new ArrayList<>();

                for (Folder folder : folders) {
                    // Each conversion runs two more queries for that folder's file count and
                    // sizes.
                    StudyList studyList = convertFolderToStudyList(folder);
                    localStudyLists.add(studyList);
                }

                // Apply search filter if needed
                if (!currentSearchQuery.isEmpty()) {
                    localStudyLists = filterStudyListsBySearch(localStudyLists, currentSearchQuery);
                }

                // Apply status filter if needed
                if (!currentStatus.isEmpty()) {
                    localStudyLists = filterStudyListsByStatus(localStudyLists, currentStatus);
                }

                // Apply category filter if needed
                if (!currentCategory.isEmpty()) {
                    localStudyLists = filterStudyListsByCategory(localStudyLists, currentCategory);
                }

                // Effectively-final copy so the main-thread lambda can capture the filtered list.
                final List<StudyList> finalLocalStudyLists = localStudyLists;

                runOnUiThread(() -> {
                    // Clear and load local folders
                    studyLists.clear();
                    // Local rows go in first, so the server stage can read their linked server ids
                    // while deduplicating.
                    studyLists.addAll(finalLocalStudyLists);

                    // Now load cloud study lists and merge them
                    loadCloudStudyLists();
                });

            } catch (Exception e) {
                // Any failure here ends the refresh: the spinners stop and a toast appears, and
                // the server stage is not started.
                Log.e(TAG, "Error loading local study lists", e);
                runOnUiThread(() -> {
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    Toast.makeText(this, "Error loading study lists", Toast.LENGTH_SHORT).show();
                });
            }
        }).start();
    }

    /**
     * Second stage, run on the main thread after local rows are in studyLists. It fetches the
     * user's server lists, drops those already linked to a local folder, applies the same filters
     * as the local stage and appends the rest before updating the adapter, the empty state and the
     * header counts.
     */
    private void loadCloudStudyLists() {
        try {
            String userId = method.getUserId();
            // Without a user id no request is made and only the local rows are shown.
            if (TextUtils.isEmpty(userId)) {
                // No user ID, just display local folders
                progressBar.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                adapter.setStudyLists(studyLists);

                if (studyLists.isEmpty()) {
                    recyclerView.setVisibility(View.GONE);
                    layoutEmpty.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    layoutEmpty.setVisibility(View.GONE);
                }

                updateStats();
                return;
            }

            // The request carries only user_id; search, status and category are not sent and are
            // applied to the returned rows below.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("user_id", userId);
            String encodedData = method.createEncodedData(jsonObject);

            // Always asks for page 1.
            Call<StudyListRP> call = apiInterface.getMyStudyLists(encodedData, 1);
            // Numbers this request. Example: loads A and B overlap, so A sends request 1 and B
            // sends request 2; when reply 1 arrives the counter is already 2 and it is ignored, so
            // only reply 2 appends server rows and they are not added twice.
            final int generation = ++cloudLoadGeneration;

            call.enqueue(new Callback<StudyListRP>() {
                @Override
                public void onResponse(Call<StudyListRP> call, Response<StudyListRP> response) {
                    // A stale reply returns before touching any view, leaving the spinners to the
                    // newer request.
                    if (generation != cloudLoadGeneration) return;
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);

                    // Check if session expired (401)
                    if (response.code() == 401) {
                        // On 401 the session is treated as ended: a message is shown and the login
                        // screen replaces this task.
                        Toast.makeText(MyStudyListsActivity.this,
                                "Session expired. Please log in again.",
                                Toast.LENGTH_LONG).show();
                        redirectToLogin();
                        return;
                    }

                    // Non-2xx replies, empty bodies and replies with success false skip the merge,
                    // and the local rows are shown alone.
                    if (response.isSuccessful() && response.body() != null) {
                        StudyListRP rp = response.body();
                        if (rp.isSuccess()) {
                            List<StudyList> cloudLists = rp.getData();
                            if (cloudLists != null && !cloudLists.isEmpty()) {
                                // Add cloud lists to the list
                                // Only add cloud lists that don't already exist as local folders
                                Set<Integer> localCloudIds = new HashSet<>();
                                // Collects the server ids stored on local folders that were
                                // uploaded earlier.
                                for (StudyList local : studyLists) {
                                    if (local.getCloudStudyListId() != null) {
                                        localCloudIds.add(local.getCloudStudyListId());
                                    }
                                }

                                List<StudyList> dedupedCloudLists = new ArrayList<>();
                                for (StudyList list : cloudLists) {
                                    // Every server row is flagged on-cloud, which sends its click
                                    // to the detail screen.
                                    list.setIsOnCloud(true);
                                    // Example: a local folder linked to server id 42 hides server
                                    // list 42, while server list 57 is appended.
                                    if (!localCloudIds.contains(list.getId())) {
                                        dedupedCloudLists.add(list);
                                    }
                                }

                                // Apply current filter to cloud lists
                                if (!currentSearchQuery.isEmpty()) {
                                    // Same filters as the local stage, so both parts of the list
                                    // follow the current search and chip.
                                    dedupedCloudLists = filterStudyListsBySearch(dedupedCloudLists, currentSearchQuery);
                                }
                                if (!currentStatus.isEmpty()) {
                                    dedupedCloudLists = filterStudyListsByStatus(dedupedCloudLists, currentStatus);
                                }
                                if (!currentCategory.isEmpty()) {
                                    dedupedCloudLists = filterStudyListsByCategory(dedupedCloudLists, currentCategory);
                                }

                                // Add to main list
                                studyLists.addAll(dedupedCloudLists);
                            }
                        }
                    }

                    // Update adapter
                    adapter.setStudyLists(studyLists);

                    // Show empty state if nothing found
                    if (studyLists.isEmpty()) {
                        // The empty layout replaces the list when nothing survives the filters.
                        recyclerView.setVisibility(View.GONE);
                        layoutEmpty.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        layoutEmpty.setVisibility(View.GONE);
                    }

                    // Header counts are refreshed after every completed load.
                    updateStats();
                }

                // Network or conversion failure: the local rows are still shown and counted.
                @Override
                public void onFailure(Call<StudyListRP> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    Log.e(TAG, "Error loading cloud lists", t);

                    // Still display local folders even if cloud fails
                    adapter.setStudyLists(studyLists);

                    if (studyLists.isEmpty()) {
                        recyclerView.setVisibility(View.GONE);
                        layoutEmpty.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        layoutEmpty.setVisibility(View.GONE);
                    }

                    updateStats();
                }
            });

        } catch (Exception e) {
            // Any exception while building the request stops the spinners; the adapter keeps
            // whatever it showed before.
            e.printStackTrace();
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Builds a display row from a folder; called from the worker thread in loadLocalStudyLists
     * because it queries the database twice. The row id is the folder id, which the edit, delete,
     * view-files and upload paths rely on.
     */
    private StudyList convertFolderToStudyList(Folder folder) {
        StudyList studyList = new StudyList();
        studyList.setId(folder.getId());
        studyList.setName(folder.getName());
        // A folder with no description gets the text "Local study list".
        studyList.setDescription(folder.getDescription() != null ? folder.getDescription() : "Local study list");
        studyList.setCategory(folder.getCategory());
        studyList.setIsPublic(folder.isPublic() ? 1 : 0);
        // Public folders get status "approved" and private ones "draft", so the approved chip
        // keeps public local folders and the approved count includes them.
        studyList.setStatus(folder.isPublic() ? "approved" : "draft"); // Local folders are drafts or approved
        // An empty user id is stored as user 0.
        studyList.setUserId(Integer.parseInt(method.getUserId().isEmpty() ? "0" : method.getUserId()));

        // Set file count from local database
        int fileCount = pdfFileDao.getFileCount(folder.getId());
        // Count from the DAO; the same number is compared with the last uploaded count further
        // down.
        studyList.setFileCount(fileCount);

        // Calculate total size from files
        List<PdfFile> files = pdfFileDao.getPdfFilesForFolder(folder.getId());
        // Total size is the sum over the folder's file rows; files of 1200 and 800 bytes give
        // 2000.
        long totalSize = 0;
        for (PdfFile file : files) {
            totalSize += file.getFileSize();
        }
        studyList.setTotalSize(totalSize);

        // Store the folder color in the thumbnail path with a "folder_color:" marker
        studyList.setThumbnailPath("folder_color:" + folder.getFolderColor());

        // Set cloud status
        studyList.setIsOnCloud(folder.isSynced());
        // The folder's server id becomes the row's cloud id, which the server stage uses to hide
        // the duplicate server list.
        studyList.setCloudStudyListId(folder.getServerId());

        // A sync time of 0 means the folder was never uploaded, and lastSyncedAt is left unset.
        if (folder.getLastSyncTime() > 0) {
            // Formatted in the device time zone and locale.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            studyList.setLastSyncedAt(sdf.format(new Date(folder.getLastSyncTime())));
        }

        // Only synced folders can count as changed. Example: uploaded with 5 files and now holding
        // 6 gives true, which shareToCloud treats as an update; an unsynced folder is always
        // false.
        boolean isModified = folder.isSynced() && fileCount != folder.getLastUploadedFileCount();
        studyList.setIsModifiedAfterSync(isModified);

        // Set default values for cloud-specific fields
        studyList.setDownloadCount(0);
        // Server-only counters have no local source and are set to zero.
        studyList.setViewCount(0);
        studyList.setFollowersCount(0);
        studyList.setIsFollowing(false);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // The folder keeps a single timestamp, so created and updated dates are the same value.
        String dateStr = sdf.format(new Date(folder.getLastUpdated()));
        studyList.setCreatedAt(dateStr);
        studyList.setUpdatedAt(dateStr);

        return studyList;
    }

    /**
     * Returns a new list of rows whose name, description or category contains the query, ignoring
     * case; a null description or category just doesn't match. Example: "math" keeps a row in
     * category "Mathematics". The input list is left as it is.
     */
    private List<StudyList> filterStudyListsBySearch(List<StudyList> lists, String query) {
        List<StudyList> filtered = new ArrayList<>();
        String lowerQuery = query.toLowerCase();
        for (StudyList list : lists) {
            if (list.getName().toLowerCase().contains(lowerQuery) ||
                    (list.getDescription() != null && list.getDescription().toLowerCase().contains(lowerQuery)) ||
                    (list.getCategory() != null && list.getCategory().toLowerCase().contains(lowerQuery))) {
                filtered.add(list);
            }
        }
        return filtered;
    }

    /**
     * Returns a new list of rows whose category equals the given one, ignoring case. For "private"
     * a row also passes when it is not public, whatever its category.
     */
    private List<StudyList> filterStudyListsByCategory(List<StudyList> lists, String category) {
        List<StudyList> filtered = new ArrayList<>();
        for (StudyList list : lists) {
            // Example: with "private", a non-public row in category "academic" is kept.
            if (category.equals("private") && list.getIsPublic() == 0) {
                filtered.add(list);
            } else if (list.getCategory() != null && list.getCategory().equalsIgnoreCase(category)) {
                filtered.add(list);
            }
        }
        return filtered;
    }
    /**
     * Returns a new list of rows whose status equals the given one, ignoring case; rows with a
     * null status are dropped.
     */
    private List<StudyList> filterStudyListsByStatus(List<StudyList> lists, String status) {
        List<StudyList> filtered = new ArrayList<>();
        for (StudyList list : lists) {
            if (list.getStatus() != null && list.getStatus().equalsIgnoreCase(status)) {
                filtered.add(list);
            }
        }
        return filtered;
    }

    /**
     * Paged server load where search, status and category are sent to the server instead of being
     * applied locally. The first page, or a refresh, replaces studyLists and the adapter contents;
     * later pages are appended to both.
     */
    private void loadMyStudyLists(boolean refresh) {
        // isLoading blocks a second request while one is in flight, and every exit path below
        // resets it.
        if (isLoading) return;

        isLoading = true;

        // Clears rows and adapter up front, so stale rows never show under a new first page.
        if (refresh || currentPage == 1) {
            progressBar.setVisibility(View.VISIBLE);
            studyLists.clear();
            adapter.setStudyLists(new ArrayList<>());
        }

        try {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("user_id", method.getUserId());

            Log.d(TAG, "User ID: " + method.getUserId());
            Log.d(TAG, "Current page: " + currentPage);
            // Check if user ID is empty
            if (method.getUserId().isEmpty()) {
                Log.e(TAG, "User ID is empty! User might not be logged in.");
                Toast.makeText(this, "Please log in to view your study lists", Toast.LENGTH_LONG).show();
                isLoading = false;
                progressBar.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                return;
            }

            // Add search query if present
            if (!currentSearchQuery.isEmpty()) {
                jsonObject.addProperty("search", currentSearchQuery);
            }

            // Add filters
            if (!currentStatus.isEmpty()) {
                jsonObject.addProperty("status", currentStatus);
            }
            if (!currentCategory.isEmpty()) {
                jsonObject.addProperty("category", currentCategory);
            }

            String encodedData = method.createEncodedData(jsonObject);

            // Make API call
            Call<StudyListRP> call = apiInterface.getMyStudyLists(encodedData, currentPage);

            call.enqueue(new Callback<StudyListRP>() {
                @Override
                public void onResponse(Call<StudyListRP> call, Response<StudyListRP> response) {
                    // Reset before any other handling, so the 401 redirect path also frees the
                    // guard.
                    isLoading = false;
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);

                    // Check if session expired (401)
                    if (response.code() == 401) {
                        Toast.makeText(MyStudyListsActivity.this,
                                "Session expired. Please log in again.",
                                Toast.LENGTH_LONG).show();
                        redirectToLogin();
                        return;
                    }
                    if (response.isSuccessful() && response.body() != null) {
                        StudyListRP result = response.body();

                        Log.d(TAG, "Response successful: " + result.getMessage());
                        Log.d(TAG, "Data size: " + (result.getData() != null ? result.getData().size() : 0));
                        if (result.getData() != null && !result.getData().isEmpty()) {
                            // Page 1 or refresh replaces the rows; otherwise the new page goes to
                            // both studyLists and the adapter.
                            if (refresh || currentPage == 1) {
                                studyLists.clear();
                                studyLists.addAll(result.getData());
                                adapter.setStudyLists(studyLists);
                            } else {
                                studyLists.addAll(result.getData());
                                adapter.addStudyLists(result.getData());
                            }

                            // A full page of 10 means there may be more pages
                            hasMorePages = result.getData().size() >= 10;

                            recyclerView.setVisibility(View.VISIBLE);
                            layoutEmpty.setVisibility(View.GONE);

                            // Update stats
                            updateStats();

                        } else {
                            Log.d(TAG, "No data returned from API");
                            // Show empty view
                            if (refresh || currentPage == 1) {
                                // An empty first page shows the empty state; an empty later page
                                // leaves the rows already shown.
                                studyLists.clear();
                                adapter.setStudyLists(studyLists);
                                recyclerView.setVisibility(View.GONE);
                                layoutEmpty.setVisibility(View.VISIBLE);
                            }
                            hasMorePages = false;
                        }
                    } else {
                        Log.d(TAG, "Response not successful: " + response.code() + " - " + response.message());
                        // Failures past page 1 stay silent and only stop further paging.
                        if (currentPage == 1) {
                            Toast.makeText(MyStudyListsActivity.this,
                                    "Failed to load study lists",
                                    Toast.LENGTH_SHORT).show();
                        }
                        hasMorePages = false;
                    }
                }

                @Override
                public void onFailure(Call<StudyListRP> call, Throwable t) {
                    isLoading = false;
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    Log.e(TAG, "API call failed: " + t.getMessage(), t);
                    // On network failure the first page is replaced by the empty state with the
                    // error text.
                    if (refresh || currentPage == 1) {
                        studyLists.clear();
                        adapter.setStudyLists(studyLists);
                        recyclerView.setVisibility(View.GONE);
                        layoutEmpty.setVisibility(View.VISIBLE);
                        Toast.makeText(MyStudyListsActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    hasMorePages = false;
                }
            });

        } catch (Exception e) {
            // Any exception while building the request resets the guard, ends paging and, on the
            // first page, shows the empty state.
            e.printStackTrace();
            isLoading = false;
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
            hasMorePages = false;
            if (refresh || currentPage == 1) {
                studyLists.clear();
                adapter.setStudyLists(studyLists);
                recyclerView.setVisibility(View.GONE);
                layoutEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Header counts: the total is every row after filtering, and "approved" counts rows that are
     * both public and approved. Example: a public local folder, a private local folder and a
     * public approved server list give 3 and 2.
     */
    private void updateStats() {
        if (tvMyListsCount != null) {
            tvMyListsCount.setText(String.valueOf(studyLists.size()));
        }

        // Looked up on each call and null-checked, so a layout without this view still works.
        TextView tvApprovedCount = findViewById(R.id.tvApprovedCount);
        if (tvApprovedCount != null) {
            int approvedCount = 0;
            for (StudyList list : studyLists) {
                if (list.getIsPublic() == 1 && "approved".equalsIgnoreCase(list.getStatus())) {
                    approvedCount++;
                }
            }
            tvApprovedCount.setText(String.valueOf(approvedCount));
        }

    }

    /**
     * Picks the action from the row's state: a rejected list shows its rejection reason with an
     * option to edit, an on-cloud row opens the detail screen, and any other row opens its files.
     * Synced local folders are flagged on-cloud from isSynced, so they also open the detail
     * screen.
     */
    @Override
    public void onStudyListClick(StudyList studyList) {
        // Exact, case-sensitive match, unlike the status filter, which ignores case.
        if ("rejected".equals(studyList.getStatus())) {
            CustomDialogHelper.showRejectionReasonDialog(this,
                    studyList.getName(),
                    studyList.getRejectionReason(),
                    new CustomDialogHelper.OnDialogActionListener() {
                        @Override
                        public void onPositiveClick() {
                            // Navigate to edit screen
                            Intent addFilesIntent = new Intent(MyStudyListsActivity.this, CreateStudyListActivity.class);
                            // Same "folder_id" and "folder_name" extras as the adapter's edit
                            // action, so both open the create screen in the same mode.
                            addFilesIntent.putExtra("folder_id", studyList.getId().longValue());
                            addFilesIntent.putExtra("folder_name", studyList.getName());
                            startActivityForResult(addFilesIntent, 100);
                        }

                        @Override
                        public void onNegativeClick() {
                            // Just close, do nothing
                        }
                    });

        } else if (studyList.getIsOnCloud()) {
            // Open detail screen for cloud lists
            Intent detailIntent = new Intent(this, StudyListDetailActivity.class);
            // The whole row is passed under "study_list".
            detailIntent.putExtra("study_list", studyList);
            startActivity(detailIntent);
        } else {
            // Show the files of local folders
            viewFolderFiles(studyList);
        }
    }

    /**
     * Custom options dialog for a row: details, add files, view files and delete. It is sized to
     * 92% of the screen width, and the card is capped at 80% of the screen height once its real
     * height is known.
     */
    private void showOptionsDialog(StudyList studyList) {

        // Inflated without a parent; the dialog supplies the window it lives in.
        View dialogView = LayoutInflater.from(this)
                .inflate(R.layout.dialog_studylist_options, null);

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(dialogView)
                .setCancelable(true)
                .create();

        // Make dialog background transparent
        if (dialog.getWindow() != null) {
            // The transparent window background lets the card's own shape and corners show.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        TextView txtTitle = dialogView.findViewById(R.id.txtDialogTitle);
        txtTitle.setText(studyList.getName());

        View optDetails = dialogView.findViewById(R.id.optDetails);
        View optAddFiles = dialogView.findViewById(R.id.optAddFiles);
        View optViewFiles = dialogView.findViewById(R.id.optViewFiles);
        View optDelete = dialogView.findViewById(R.id.optDelete);

        optDetails.setOnClickListener(v -> {
            dialog.dismiss();
            Intent detailIntent = new Intent(this, StudyListDetailActivity.class);
            detailIntent.putExtra("study_list", studyList);
            startActivity(detailIntent);
        });

        optAddFiles.setOnClickListener(v -> {
            dialog.dismiss();
            Intent addFilesIntent = new Intent(this, CreateStudyListActivity.class);
            addFilesIntent.putExtra("folder_id", studyList.getId().longValue());
            addFilesIntent.putExtra("folder_name", studyList.getName());
            startActivityForResult(addFilesIntent, 100);
        });

        optViewFiles.setOnClickListener(v -> {
            dialog.dismiss();
            viewFolderFiles(studyList);
        });

        optDelete.setOnClickListener(v -> {
            dialog.dismiss();
            confirmDelete(studyList);
        });

        dialogView.findViewById(R.id.btnCancel)
                .setOnClickListener(v -> dialog.dismiss());

        // The dialog is shown before its window is resized, since the layout set by setLayout only
        // sticks once the dialog is on screen.
        dialog.show();

        Window window = dialog.getWindow();
        if (window != null) {

            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);

            // Example: a 1080 x 2400 px screen gives a width of 993 px and a height cap of 1920
            // px.
            int maxWidth = (int) (metrics.widthPixels * 0.92);
            int maxHeight = (int) (metrics.heightPixels * 0.80);

            window.setLayout(maxWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

            View card = dialogView.findViewById(R.id.cardOptionsRoot);

            if (card != null) {

                // Remove minimum height
                card.setMinimumHeight(0);

                // Allow wrap
                card.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

                // Posting waits for the card's first layout, so getHeight returns its measured
                // height rather than 0.
                card.post(() -> {

                    int actualHeight = card.getHeight();

                    // Only a card taller than the cap is fixed at the cap; shorter cards keep
                    // wrap_content.
                    if (actualHeight > maxHeight) {

                        card.getLayoutParams().height = maxHeight;
                        card.requestLayout();

                    }
                });
            }
        }
    }



    /**
     * Asks for confirmation with the list name in the message and deletes only on the positive
     * button.
     */
    private void confirmDelete(StudyList s) {
        CustomDialogHelper.showDeleteConfirmDialog(
                this,
                "Are you sure you want to delete \"" + s.getName() + "\"? all files will be deleted",
                new CustomDialogHelper.OnDialogActionListener() {
                    @Override
                    public void onPositiveClick() {
                        deleteStudyList(s);
                    }

                    @Override
                    public void onNegativeClick() {
                        // User cancelled, do nothing
                    }
                }
        );
    }

    private void deleteStudyList(StudyList studyList) {
        // Only a local list (convertFolderToStudyList) is a folder on this device. A server list's
        // id is not a folder id, and the app has no call that deletes a list on the server.
        if (studyList.getThumbnailPath() == null || !studyList.getThumbnailPath().startsWith("folder_color:")) {
            Toast.makeText(this, "This study list is on the server and can't be deleted here", Toast.LENGTH_SHORT).show();
            return;
        }
        // The progress bar stays visible until the worker thread reports back.
        progressBar.setVisibility(View.VISIBLE);

        new Thread(() -> {
            try {
                // Delete from database
                Folder folderToDelete = new Folder();
                // The id is the folder id copied in convertFolderToStudyList, since the check
                // above lets only local folder rows through.
                folderToDelete.setId(studyList.getId());
                folderToDelete.setName(studyList.getName());
                folderToDelete.setCategory(studyList.getCategory());
                folderToDelete.setPublic(studyList.getIsPublic() == 1);

                // Runs on this worker thread because the DAO call blocks.
                folderDao.deleteFolder(folderToDelete);

                runOnUiThread(() -> {
                    progressBar.setVisibility(View.GONE);

                    // Remove from list
                    studyLists.remove(studyList);
                    // The row is removed from studyLists and the adapter gets the list again, so
                    // the screen updates without a reload.
                    adapter.setStudyLists(studyLists);
                    updateStats();

                    Toast.makeText(this, "Study list deleted successfully", Toast.LENGTH_SHORT).show();

                    // Only the empty state is switched here; while rows remain, the list stays as
                    // it is.
                    if (studyLists.isEmpty()) {
                        recyclerView.setVisibility(View.GONE);
                        layoutEmpty.setVisibility(View.VISIBLE);
                    }
                });

            } catch (Exception e) {
                Log.e(TAG, "Error deleting local study list", e);
                runOnUiThread(() -> {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(this, "Error deleting study list", Toast.LENGTH_SHORT).show();
                });
            }
        }).start();
    }

    @Override
    public void onFollowClick(StudyList studyList) {
        // Not needed for my lists
    }


    @Override
    public void onDownloadClick(StudyList studyList) {
        // Not needed for my lists
    }

    @Override
    public void onViewDownloadedClick(StudyList studyList) {
        // Not needed for my lists
    }

    /**
     * Opens the detail screen for the row and also shows a toast that editing is not available
     * yet.
     */
    private void editStudyList(StudyList studyList) {
        Intent intent = new Intent(this, StudyListDetailActivity.class);
        intent.putExtra("study_list", studyList);
        startActivity(intent);
        Toast.makeText(this, "Edit functionality coming soon!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Same confirmation as confirmDelete, but the dialog gets only the list name as its text.
     */
    private void showDeleteConfirmationDialog(StudyList studyList) {
        CustomDialogHelper.showDeleteConfirmDialog(
                this,
                studyList.getName(),
                new CustomDialogHelper.OnDialogActionListener() {
                    @Override
                    public void onPositiveClick() {
                        deleteStudyList(studyList);
                    }

                    @Override
                    public void onNegativeClick() {
                        // User cancelled, do nothing
                    }
                }
        );
    }

    /**
     * Opens the file viewer with the row id under "folderId" in its own boxed type, unlike the
     * edit paths, which send a long under "folder_id".
     */
    private void viewFolderFiles(StudyList studyList) {
        Intent intent = new Intent(this, ViewFolderActivity.class);
        intent.putExtra("folderId", studyList.getId());
        intent.putExtra("folderName", studyList.getName());
        startActivity(intent);
    }

    /**
     * Guards and confirms an upload. A row already on the cloud and unchanged is refused; any
     * other row gets a confirm dialog before uploadToCloud.
     */
    private void shareToCloud(StudyList studyList) {
        // Example: a synced folder still at its uploaded file count is refused; one with a file
        // added passes because its modified flag is true.
        if (studyList.getIsOnCloud() && !studyList.getIsModifiedAfterSync()) {
            Toast.makeText(this, "This folder is already synced to cloud", Toast.LENGTH_SHORT).show();
            return;
        }

        // The update text is chosen for changed synced folders; first uploads get a question that
        // names the list.
        String message = studyList.getIsModifiedAfterSync() ?
                "This will update the cloud version with your local changes." :
                "Share \"" + studyList.getName() + "\" to the cloud?";

        CustomDialogHelper.showShareConfirmDialog(
                this,
                message,
                new CustomDialogHelper.OnDialogActionListener() {
                    @Override
                    public void onPositiveClick() {
                        uploadToCloud(studyList);
                    }

                    @Override
                    public void onNegativeClick() {
                        // User cancelled, do nothing
                    }
                }
        );
    }
    /**
     * Uploads a local folder as a new public server list. A worker thread reads the folder's file
     * rows and builds multipart parts for the files that exist on disk; the request itself is
     * enqueued on the main thread. The dialog goes 0, then 10, up to 40 while preparing, then 50,
     * 60, 90 when any reply comes back, and 100 on success.
     */
    private void uploadToCloud(StudyList studyList) {
        String userId = method.getUserId();
        // With no user id nothing is sent and the user is sent to log in.
        if (TextUtils.isEmpty(userId)) {
            Toast.makeText(this, "Session expired. Please log in again.",
                    Toast.LENGTH_LONG).show();
            redirectToLogin();
            return;
        }

        // The dialog is created and shown on the main thread before the worker starts.
        CustomDialogHelper.UploadProgressDialog uploadDialog =
                CustomDialogHelper.showUploadProgressDialog(this);

        uploadDialog.setTitle("Uploading to Cloud");
        uploadDialog.setMessage("Preparing files...");
        uploadDialog.setMax(100);
        uploadDialog.setProgress(0);
        uploadDialog.show();

        progressBar.setVisibility(View.VISIBLE);

        new Thread(() -> {
            try {
                // Fetch the folder's files from the database
                List<PdfFile> files = pdfFileDao.getPdfFilesForFolder(studyList.getId());

                // A folder with no file rows is rejected before anything is sent.
                if (files == null || files.isEmpty()) {
                    runOnUiThread(() -> {
                        uploadDialog.dismiss();
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(this, "No files to upload. Please add files first.",
                                Toast.LENGTH_LONG).show();
                    });
                    return;
                }

                runOnUiThread(() -> {
                    uploadDialog.setMessage("Found " + files.size() + " files. Preparing upload...");
                    uploadDialog.setProgress(10);
                });

                // Convert files to multipart parts
                List<MultipartBody.Part> fileParts = new ArrayList<>();
                // totalFiles is the number of database rows, including any whose file is missing.
                int totalFiles = files.size();
                int processedFiles = 0;

                for (PdfFile file : files) {
                    try {
                        // The path comes from the database row and may no longer exist on disk.
                        File pdfFile = new File(file.getFilePath());

                        // Missing files are not uploaded but still count as processed
                        if (pdfFile.exists()) {
                            // The body reads the file from disk only when the request is sent.
                            RequestBody requestFile = RequestBody.create(
                                    MediaType.parse("application/pdf"), pdfFile);

                            // Each file goes in a "files[]" part named after the file on disk, not
                            // the row's display name.
                            MultipartBody.Part body = MultipartBody.Part.createFormData(
                                    "files[]", pdfFile.getName(), requestFile);

                            fileParts.add(body);
                        }

                        // Missing files still advance the counter, so progress reaches 40 even
                        // when some are skipped.
                        processedFiles++;
                        // Integer arithmetic: with 3 files progress goes 20, 30, 40; with 7 files
                        // the first step gives 10 + 30/7 = 14.
                        int progress = 10 + (processedFiles * 30 / totalFiles);
                        int finalProcessed = processedFiles;
                        String currentFileName = file.getName();

                        runOnUiThread(() -> {
                            uploadDialog.setMessage("Preparing files...");
                            uploadDialog.setCurrentFile(currentFileName);
                            uploadDialog.setFileStatus(
                                    "✓ Ready (" + finalProcessed + "/" + totalFiles + ")");
                            uploadDialog.setProgress(progress);
                        });

                    } catch (Exception e) {
                        // An exception here skips that file and its progress step, and the loop
                        // goes on.
                        Log.e("UploadToCloud",
                                "Error preparing file: " + file.getName(), e);
                    }
                }

                // Stop if no file could be prepared
                if (fileParts.isEmpty()) {
                    // Every file was missing or failed to prepare, so nothing is sent.
                    runOnUiThread(() -> {
                        uploadDialog.dismiss();
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(this, "No valid files found to upload.",
                                Toast.LENGTH_LONG).show();
                    });
                    return;
                }

                // Counts the parts actually prepared, which can be fewer than totalFiles.
                int totalFilesToUpload = fileParts.size();

                runOnUiThread(() -> {
                    uploadDialog.setMessage("Uploading to server...");
                    uploadDialog.setFileStatus("Uploading " + totalFilesToUpload + " files");
                    uploadDialog.setProgress(50);
                });

                // Build multipart request bodies
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("user_id", userId);
                String encodedData = method.createEncodedData(jsonObject);

                // The "data" part carries the user id as plain text.
                RequestBody data = RequestBody.create(
                        MediaType.parse("text/plain"), userId);

                RequestBody name = RequestBody.create(
                        MediaType.parse("text/plain"), studyList.getName());

                RequestBody description = RequestBody.create(
                        MediaType.parse("text/plain"),
                        studyList.getDescription() != null ? studyList.getDescription() : "");

                // Fall back to "academic" when no category is set
                String safeCategory = (studyList.getCategory() != null && !studyList.getCategory().trim().isEmpty())
                        ? studyList.getCategory().trim() : "academic";

                // A blank or null category is sent as "academic"; " Physics " is trimmed to
                // "Physics".
                RequestBody category = RequestBody.create(
                        MediaType.parse("text/plain"), safeCategory);

                // Uploads are always sent as public, matching the folder being marked public after
                // success.
                RequestBody isPublic = RequestBody.create(
                        MediaType.parse("text/plain"), "1");

                // Extract folder color from thumbnailPath if available, otherwise use default
                String folderColor = "#4CAF50"; // Default green
                // Recovers the colour stored by convertFolderToStudyList; "folder_color:#123456"
                // yields "#123456". Other rows keep the default above.
                if (studyList.getThumbnailPath() != null &&
                        studyList.getThumbnailPath().startsWith("folder_color:")) {
                    folderColor = studyList.getThumbnailPath().substring("folder_color:".length());
                }

                RequestBody folderColorBody = RequestBody.create(
                        MediaType.parse("text/plain"), folderColor);

                // Debug log
                Log.d("UploadToCloud", "Encoded data: " + encodedData);
                Log.d("UploadToCloud", "Name: " + studyList.getName());
                Log.d("UploadToCloud", "Category: " + studyList.getCategory());
                Log.d("UploadToCloud", "Number of files: " + fileParts.size());

                // API call
                // The request is enqueued from the main thread. Its callbacks update the dialog
                // and the views.
                runOnUiThread(() -> {
                    // Only the main thread touches the dialog and views, so the call is built and
                    // started here.
                    uploadDialog.setMessage("Uploading files to server...");
                    uploadDialog.setFileStatus("☁️ Uploading...");
                    uploadDialog.setProgress(60);
                    Call<StudyListDetailRP> call = apiInterface.createStudyList(
                            name, description, category, isPublic, data, folderColorBody, fileParts);
                    call.enqueue(new Callback<StudyListDetailRP>() {
                        @Override
                        public void onResponse(Call<StudyListDetailRP> call, Response<StudyListDetailRP> response) {
                            // 90% and "Upload complete" are shown for any reply, before the status
                            // code is checked.
                            uploadDialog.setProgress(90);
                            uploadDialog.setFileStatus("✓ Upload complete");
                            progressBar.setVisibility(View.GONE);
                            Log.d("UploadToCloud", "Response code: " + response.code());
                            Log.d("UploadToCloud", "Response successful: " + response.isSuccessful());

                            // A 401 closes the dialog and leads to login, as in the list loads.
                            if (response.code() == 401) {
                                uploadDialog.dismiss();
                                Toast.makeText(MyStudyListsActivity.this,
                                        "Session expired. Please log in again.",
                                        Toast.LENGTH_LONG).show();
                                redirectToLogin();
                                return;
                            }
                            // A non-2xx reply or a missing body closes the dialog with a generic
                            // retry message.
                            if (response.isSuccessful() && response.body() != null) {
                                StudyListDetailRP result = response.body();
                                Log.d("UploadToCloud", "Result success: " + result.isSuccess());
                                Log.d("UploadToCloud", "Result message: " + result.getMessage());

                                if (result.isSuccess()) {
                                    uploadDialog.setProgress(100);
                                    uploadDialog.setMessage("✅ Successfully uploaded!");
                                    uploadDialog.setFileStatus("All files synced to cloud");

                                    // Credit value shown when the reply doesn't include
                                    // potential_credits.
                                    int potentialCredits = 10;

                                    // Get additional data if available
                                    final Integer[] serverId = {null};
                                    // The reply's data is turned into a JSON tree to read optional
                                    // fields; if it is not a JSON object or a field isn't an int,
                                    // the error is logged and the defaults stay.
                                    try {
                                        if (result.getData() != null) {
                                            JsonObject dataObj = new Gson().toJsonTree(result.getData()).getAsJsonObject();
                                            if (dataObj.has("potential_credits")) {
                                                potentialCredits = dataObj.get("potential_credits").getAsInt();
                                            }
                                            if (dataObj.has("id")) {
                                                serverId[0] = dataObj.get("id").getAsInt();
                                            }
                                        }
                                    } catch (Exception e) {
                                        Log.e("UploadToCloud", "Error parsing response data", e);
                                    }

                                    // Auto-dismiss and show success dialog
                                    int finalPotentialCredits = potentialCredits;
                                    // Stays null when the reply has no id, and that null is then
                                    // stored on the folder.
                                    Integer finalServerId = serverId[0];
                                    // Waits 1000 ms so the finished dialog stays visible before
                                    // the success dialog replaces it.
                                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                        uploadDialog.dismiss();

                                        // Show success dialog
                                        CustomDialogHelper.showUploadSuccessDialog(
                                                MyStudyListsActivity.this,
                                                finalPotentialCredits,
                                                new CustomDialogHelper.OnDialogActionListener() {
                                                    @Override
                                                    public void onPositiveClick() {
                                                        // The positive button reloads the list so the row
                                                        // shows its new sync state.
                                                        loadLocalStudyLists();
                                                    }

                                                    @Override
                                                    public void onNegativeClick() {
                                                    }
                                                }
                                        );
                                    }, 1000); // Show success dialog after 1 second

                                    // Update local DB with the server ID
                                    new Thread(() -> {
                                        try {
                                            // First get the folder from DB
                                            Folder folder = folderDao.getFolderById(studyList.getId());
                                            if (folder != null) {
                                                // Marks the folder public and synced, stores the
                                                // server id that later hides the duplicate server
                                                // row, and records the number of file rows read,
                                                // missing ones included, as the count that
                                                // isModifiedAfterSync compares against.
                                                folder.setPublic(true);
                                                folder.setSynced(true);
                                                folder.setServerId(finalServerId); // Use the serverId from response
                                                folder.setLastSyncTime(System.currentTimeMillis());
                                                folder.setLastUploadedFileCount(files.size());

                                                // Written on this worker thread; the reload that
                                                // follows runs on the main thread.
                                                folderDao.updateFolder(folder);
                                                Log.d("UploadToCloud", "Folder sync status updated: synced=true, serverId=" + finalServerId);

                                                // Refresh the local list to show updated sync status
                                                runOnUiThread(() -> loadLocalStudyLists());
                                            }
                                        } catch (Exception e) {
                                            Log.e("UploadToCloud", "Error updating folder sync status", e);
                                        }
                                    }).start();

                                } else {
                                    // The server answered but reported failure; its message is
                                    // shown to the user.
                                    uploadDialog.dismiss();
                                    Toast.makeText(MyStudyListsActivity.this,
                                            "Failed to share: " + result.getMessage(),
                                            Toast.LENGTH_LONG).show();
                                }
                            } else {
                                uploadDialog.dismiss();
                                Toast.makeText(MyStudyListsActivity.this,
                                        "Failed to share to cloud. Please try again.",
                                        Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<StudyListDetailRP> call, Throwable t) {
                            // Network or conversion failure: the dialog closes and the error text
                            // is shown.
                            uploadDialog.dismiss();
                            progressBar.setVisibility(View.GONE);
                            Log.e("UploadToCloud", "API call failed", t);
                            Toast.makeText(MyStudyListsActivity.this,
                                    "Error: " + t.getMessage(),
                                    Toast.LENGTH_LONG).show();
                        }
                    });
                });

            } catch (Exception e) {
                // Any unexpected error on the worker thread closes the dialog and shows the error
                // text on the main thread.
                Log.e("UploadToCloud", "Error uploading to cloud", e);
                runOnUiThread(() -> {
                    uploadDialog.dismiss();
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(this, "Error: " + e.getMessage(),
                            Toast.LENGTH_LONG).show();
                });
            }
        }).start();
    }

    /**
     * Request code 100 covers create, edit and add-files; a RESULT_OK return from any of them
     * reloads the list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100 && resultCode == RESULT_OK) {
            // Refresh the list when returning from create activity
            loadLocalStudyLists();
        }
    }

    /**
     * Reloads each time the screen comes back to the front, for example after viewing a folder's
     * files, so counts and sync states stay current.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadLocalStudyLists();
    }

}
