/*
 * Shows the user's study lists by merging folders from the local database with lists fetched from
 * the server, and lets the user filter, search, open, edit and delete them. Every refresh goes
 * through loadLocalStudyLists, which reads and filters folders on a worker thread and then, on the
 * UI thread, replaces studyLists and chains into loadCloudStudyLists. The cloud step appends
 * server lists that pass the same filters, then pushes the combined list to the adapter. The
 * search text, chip filters, swipe refresh, create or edit results and onResume all just update
 * the shared filter fields and call loadLocalStudyLists. A generation counter makes sure only the
 * newest refresh writes to the UI.
 */
package com.mirovan.studyhub.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonObject;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.RetrofitClient;
import com.mirovan.studyhub.activities.ViewFolderActivity;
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
import com.mirovan.studyhub.response.StudyListRP;
import com.mirovan.studyhub.rest.ApiInterface;
import com.mirovan.studyhub.util.CustomDialogHelper;
import com.mirovan.studyhub.util.Method;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as both the StudyListAdapter click listener and, through an anonymous wrapper, the
 * MyStudyListAdapter action listener; both routes end in the same onStudyListClick. Follow,
 * download and view-downloaded callbacks are accepted and ignored.
 */
public class MyStudyListsFragment extends Fragment implements StudyListAdapter.OnStudyListClickListener {

    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private View layoutEmpty;
    private SwipeRefreshLayout swipeRefresh;
    private MaterialButton btnCreateFirst, btnBrowsePublic, btnViewAllPublic;
    private EditText etSearch;
    private FloatingActionButton fabCreate;
    private ImageButton btnClearSearch;
    private TextView tvMyListsCount;

    // Chips
    private Chip chipAll, chipAcademic, chipProfessional, chipPersonal, chipPrivate;

    private MyStudyListAdapter adapter;
    /**
     * Holds the lists currently shown: local lists first, then any cloud lists appended by
     * loadCloudStudyLists. It is only changed inside UI-thread callbacks, and updateStats and
     * deleteStudyList read it as the source of truth.
     */
    private List<StudyList> studyLists = new ArrayList<>();
    /**
     * Counts refresh requests; each load takes a new value, and its callbacks drop their result
     * when the counter has moved on. For example, onCreateView starts load 1 and onResume starts
     * load 2, so load 1's UI step sees 1 != 2 and returns without touching studyLists.
     */
    private int loadGeneration;
    private ApiInterface apiInterface;
    private Method method;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment. The debounced search runnable touches views and fields, so it
     * relies on that thread being the UI thread.
     */
    private Handler searchHandler = new Handler();
    private Runnable searchRunnable;
    /**
     * An empty string means the filter is off; the load methods check isEmpty before applying each
     * filter.
     */
    private String currentStatus = "";
    private String currentCategory = "";
    private String currentSearchQuery = "";

    // Local database
    private AppDatabase database;
    private FolderDao folderDao;
    private PdfFileDao pdfFileDao;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Setup runs in dependency order: views must be bound before the RecyclerView, search and
        // chips are set up, because those steps dereference the view fields, and the first load
        // comes last so the adapter already exists when results arrive.
        View view = inflater.inflate(R.layout.fragment_my_study_lists, container, false);

        // Initialize
        method = new Method(requireActivity());
        apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

        // Initialize database
        database = AppDatabase.getInstance(requireContext());
        folderDao = database.folderDao();
        pdfFileDao = database.pdfFileDao();

        // Initialize views
        initViews(view);

        // Setup RecyclerView
        setupRecyclerView();

        // Setup search
        setupSearch();

        // Setup chips
        setupChips(view);

        // Setup listeners
        setupListeners();

        // Load data from local database, then cloud lists
        loadLocalStudyLists();

        return view;
    }

    private void initViews(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        progressBar = view.findViewById(R.id.progressBar);
        layoutEmpty = view.findViewById(R.id.layoutEmpty);
        swipeRefresh = view.findViewById(R.id.swipeRefresh);
        etSearch = view.findViewById(R.id.etSearch);
        fabCreate = view.findViewById(R.id.fabCreate);
        btnClearSearch = view.findViewById(R.id.btnClearSearch);
        tvMyListsCount = view.findViewById(R.id.tvMyListsCount);
        btnCreateFirst = view.findViewById(R.id.btnCreateFirst);
        // Kept local because nothing else uses it after its click listener is set.
        MaterialButton btnLearnYouTube = view.findViewById(R.id.btnLearnYouTube);
        btnBrowsePublic = view.findViewById(R.id.btnBrowsePublic);
        btnViewAllPublic = view.findViewById(R.id.btnViewAllPublic);

        // Initialize chips
        chipAll = view.findViewById(R.id.chipAll);
        chipAcademic = view.findViewById(R.id.chipAcademic);
        chipProfessional = view.findViewById(R.id.chipProfessional);
        chipPersonal = view.findViewById(R.id.chipPersonal);
        chipPrivate = view.findViewById(R.id.chipPrivate);

        // These buttons are null-checked because findViewById returns null when the inflated
        // layout does not contain that id.
        if (btnLearnYouTube != null) {
            btnLearnYouTube.setOnClickListener(v -> openYouTubeTutorial());
        }

        if (btnCreateFirst != null) {
            btnCreateFirst.setOnClickListener(v -> {
                Intent intent = new Intent(requireContext(), CreateStudyListActivity.class);
                // Request code 100 is shared by every create or edit launch; onActivityResult
                // reloads the list when it sees 100 with RESULT_OK.
                startActivityForResult(intent, 100);
            });
        }

        if (btnBrowsePublic != null) {
            btnBrowsePublic.setOnClickListener(v -> {
                Intent intent = new Intent(requireContext(), StudyListsBrowseActivity.class);
                startActivity(intent);
            });
        }

        if (btnViewAllPublic != null) {
            btnViewAllPublic.setOnClickListener(v -> {
                Intent intent = new Intent(requireContext(), PublicListsActivity.class);
                startActivity(intent);
            });
        }
    }

    private void openYouTubeTutorial() {
        // Opens the URL in whatever app handles ACTION_VIEW for it; startActivity throws
        // ActivityNotFoundException if no app can handle the intent.
        String youtubeUrl = "https://youtube.com/playlist?list=PL0000000000000000000000000000000000";
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(youtubeUrl));
        startActivity(intent);
    }

    private void setupSearch() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancels the pending search each time the text changes, so only the runnable
                // posted after the last keystroke survives the 500 ms delay.
                if (searchRunnable != null) {
                    searchHandler.removeCallbacks(searchRunnable);
                }

                // The clear button is visible only while the field has text.
                btnClearSearch.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The runnable reads the Editable when it runs, not when it is posted, so it sees
                // the final text. Surrounding spaces are trimmed, so a query of only spaces
                // becomes empty and turns the search filter off.
                searchRunnable = () -> {
                    currentSearchQuery = s.toString().trim();
                    loadLocalStudyLists();
                };
                // Typing "bio" quickly posts three runnables, but the first two are removed in
                // onTextChanged. Only one reload runs, 500 ms after the last key.
                searchHandler.postDelayed(searchRunnable, 500);
            }
        });

        btnClearSearch.setOnClickListener(v -> {
            // setText fires the TextWatcher, which posts another debounced reload, so clearing
            // causes an immediate load and a second one 500 ms later. The generation counter keeps
            // the UI consistent between them.
            etSearch.setText("");
            currentSearchQuery = "";
            loadLocalStudyLists();
        });
    }

    private void setupChips(View view) {
        // Set "All" chip as checked by default
        chipAll.setChecked(true);

        // Status filters
        View.OnClickListener chipClickListener = v -> {
            // One listener serves all eight chips. Status and category filters exclude each other:
            // choosing a status clears the category and the reverse, so at most one of the two is
            // ever non-empty after a chip click.
            Chip chip = (Chip) v;
            // Clicking a chip that ends up unchecked changes nothing and does not reload.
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
                }
                // Category filters
                else if (chip == chipAcademic) {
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

                // Every filter change reruns the whole local-then-cloud pipeline rather than
                // filtering the current list in place.
                loadLocalStudyLists();
            }
        };

        // Set listeners for all chips
        chipAll.setOnClickListener(chipClickListener);
        // These three lookups must use the same ids the listener compares against with getId.
        view.findViewById(R.id.chipPending).setOnClickListener(chipClickListener);
        view.findViewById(R.id.chipApproved).setOnClickListener(chipClickListener);
        view.findViewById(R.id.chipRejected).setOnClickListener(chipClickListener);
        chipAcademic.setOnClickListener(chipClickListener);
        chipProfessional.setOnClickListener(chipClickListener);
        chipPersonal.setOnClickListener(chipClickListener);
        chipPrivate.setOnClickListener(chipClickListener);
    }

    private void setupRecyclerView() {
        adapter = new MyStudyListAdapter(requireContext());

        // Routes each adapter action to a fragment method, so row taps share the same rejected or
        // options handling as the StudyListAdapter route.
        adapter.setOnStudyListActionListener(new MyStudyListAdapter.OnStudyListActionListener() {
            @Override
            public void onStudyListClick(StudyList studyList) {
                MyStudyListsFragment.this.onStudyListClick(studyList);
            }

            @Override
            public void onEditClick(StudyList studyList) {
                // Navigate to create/edit screen
                Intent addFilesIntent = new Intent(requireContext(), CreateStudyListActivity.class);
                // The id is cast to long because the create screen reads it as the "folder_id"
                // extra. The same key pair is used by the rejected-list dialog and the options
                // dialog.
                addFilesIntent.putExtra("folder_id", (long) studyList.getId());
                addFilesIntent.putExtra("folder_name", studyList.getName());
                startActivityForResult(addFilesIntent, 100);
            }

            @Override
            public void onDeleteClick(StudyList studyList) {
                showDeleteConfirmationDialog(studyList);
            }

            @Override
            public void onShareToCloudClick(StudyList studyList) {
                shareToCloud(studyList);
            }

            @Override
            public void onViewFilesClick(StudyList studyList) {
                viewFolderFiles(studyList);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void setupListeners() {
        // Pull-to-refresh reruns the full load; the spinner is stopped in the cloud callbacks or
        // in the local error path.
        swipeRefresh.setOnRefreshListener(() -> {
            loadLocalStudyLists();
        });

        fabCreate.setOnClickListener(v -> {
            Intent intent = new Intent(requireContext(), CreateStudyListActivity.class);
            startActivityForResult(intent, 100);
        });
    }

    private void loadLocalStudyLists() {
        // Taking the new generation before starting the thread lets a later call supersede this
        // one even if this thread finishes last.
        final int generation = ++loadGeneration;
        // Run in background thread
        new Thread(() -> {
            try {
                // Load folders from local database
                List<Folder> folders = folderDao.getRootFolders();
                List<StudyList> localStudyLists = new ArrayList<>();

                // Each conversion runs two file queries for its folder, so this loop must stay off
                // the main thread.
                for (Folder folder : folders) {
                    StudyList studyList = convertFolderToStudyList(folder);
                    localStudyLists.add(studyList);
                }

                // Apply search filter
                if (!currentSearchQuery.isEmpty()) {
                    // Filters are applied in the order search, status, category, each producing a
                    // new list. A list survives only if it passes every active filter.
                    localStudyLists = filterStudyListsBySearch(localStudyLists, currentSearchQuery);
                }

                // Apply status filter
                if (!currentStatus.isEmpty()) {
                    localStudyLists = filterStudyListsByStatus(localStudyLists, currentStatus);
                }

                // Apply category filter
                if (!currentCategory.isEmpty()) {
                    localStudyLists = filterStudyListsByCategory(localStudyLists, currentCategory);
                }

                // A final copy is needed for capture by the lambda, since localStudyLists is
                // reassigned above.
                final List<StudyList> finalLocalStudyLists = localStudyLists;

                // Update UI on main thread
                Activity activity = getActivity();
                // getActivity returns null once the fragment is detached; returning here skips the
                // UI update entirely.
                if (activity == null) return;
                activity.runOnUiThread(() -> {
                    // Checked on the UI thread, where loadGeneration is only incremented, so a
                    // newer request that started meanwhile wins.
                    if (generation != loadGeneration) return;
                    // The list is replaced but not yet handed to the adapter; the adapter is
                    // updated only after the cloud call answers or fails, so local results appear
                    // together with cloud ones.
                    studyLists.clear();
                    studyLists.addAll(finalLocalStudyLists);

                    // Try to load cloud data in background (don't block UI)
                    loadCloudStudyLists();
                });

            } catch (Exception e) {
                // Any failure in the DAO calls or in conversion, for example a
                // NumberFormatException from a non-numeric user id, lands here. The catch stops
                // the spinners and skips the cloud step.
                Log.e("MyStudyLists", "Error loading local study lists", e);

                // Stop loading indicators if local loading fails
                Activity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(() -> {
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    Toast.makeText(requireContext(), "Error loading study lists", Toast.LENGTH_SHORT).show();
                });
            }
        }).start();
    }

    private void loadCloudStudyLists() {
        // Called on the UI thread right after the local step, so this captures the same generation
        // that local step used.
        final int generation = loadGeneration;
        try {
            JsonObject jsonObject = new JsonObject();
            // The request body carries only the user id and goes through createEncodedData before
            // being sent.
            jsonObject.addProperty("user_id", method.getUserId());

            String encodedData = method.createEncodedData(jsonObject);

            Call<StudyListRP> call = apiInterface.getMyStudyLists(encodedData, 1);
            call.enqueue(new Callback<StudyListRP>() {
                @Override
                public void onResponse(@NonNull Call<StudyListRP> call,
                                       @NonNull Response<StudyListRP> response) {
                    // A response for a superseded load is ignored, including its spinner update,
                    // because the newer load will handle those.
                    if (generation != loadGeneration) return;
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);

                    // Any HTTP error, empty body, unsuccessful flag or empty data list leaves
                    // studyLists holding only the local lists. The UI is still refreshed below.
                    if (response.isSuccessful() && response.body() != null) {
                        StudyListRP studyListRP = response.body();
                        if (studyListRP.isSuccess()) {
                            List<StudyList> cloudLists = studyListRP.getData();
                            if (cloudLists != null && !cloudLists.isEmpty()) {
                                // Mark cloud lists as public
                                for (StudyList cloudList : cloudLists) {
                                    // Every server list is forced to public, so the "private"
                                    // category rule in filterStudyListsByCategory never matches
                                    // one through isPublic. Only a server category equal to
                                    // "private" can match.
                                    cloudList.setIsPublic(1);
                                }

                                // Apply search filter to cloud lists
                                if (!currentSearchQuery.isEmpty()) {
                                    // The same filters as the local step, so both halves of the
                                    // list obey the current search and chip choice.
                                    cloudLists = filterStudyListsBySearch(cloudLists, currentSearchQuery);
                                }

                                // Apply status filter to cloud lists
                                if (!currentStatus.isEmpty()) {
                                    cloudLists = filterStudyListsByStatus(cloudLists, currentStatus);
                                }

                                // Apply category filter to cloud lists
                                if (!currentCategory.isEmpty()) {
                                    cloudLists = filterStudyListsByCategory(cloudLists, currentCategory);
                                }

                                // Add cloud lists to existing local lists
                                studyLists.addAll(cloudLists);
                            }
                        }
                    }

                    // Update UI
                    adapter.setStudyLists(studyLists);

                    // Switches between the list and the empty layout; exactly one of the two is
                    // visible after each load.
                    if (studyLists.isEmpty()) {
                        recyclerView.setVisibility(View.GONE);
                        layoutEmpty.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        layoutEmpty.setVisibility(View.GONE);
                    }

                    // Counts are recomputed from the merged list, so they include both local and
                    // server lists.
                    updateStats();
                }

                @Override
                public void onFailure(@NonNull Call<StudyListRP> call, @NonNull Throwable t) {
                    // The network failure path still shows the local lists that the local step
                    // already placed in studyLists.
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);

                    Log.e("MyStudyLists", "Error loading cloud lists", t);

                    // Still show local lists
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
            // Reached if building the request throws; only the spinners are stopped, and the
            // adapter and empty state keep what they showed before.
            e.printStackTrace();
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Maps a folder row to the shared StudyList model on the worker thread, including two database
     * reads for its files. The fixed zero counters and the "folder_color:" thumbnail prefix mark
     * the result as local.
     */
    private StudyList convertFolderToStudyList(Folder folder) {
        StudyList studyList = new StudyList();
        studyList.setId(folder.getId());
        studyList.setName(folder.getName());
        // A null folder description becomes "Local study list", which also makes it searchable by
        // that text.
        studyList.setDescription(folder.getDescription() != null ? folder.getDescription() : "Local study list");
        studyList.setCategory(folder.getCategory());
        studyList.setIsPublic(folder.isPublic() ? 1 : 0);
        // Local lists only ever carry "approved" (public folder) or "draft" status, so the pending
        // and rejected chips match only server lists. The user id set next is parsed from
        // method.getUserId(), with an empty id treated as 0.
        studyList.setStatus(folder.isPublic() ? "approved" : "draft"); // Default status

        // Get actual user ID
        studyList.setUserId(Integer.parseInt(method.getUserId().isEmpty() ? "0" : method.getUserId()));

        // Get file count
        int fileCount = pdfFileDao.getFileCount(folder.getId());
        studyList.setFileCount(fileCount);

        // Calculate total size
        List<PdfFile> files = pdfFileDao.getPdfFilesForFolder(folder.getId());
        // Total size is the sum of each file's size; for example, files of 1200 and 800 give 2000.
        // No files gives 0.
        long totalSize = 0;
        for (PdfFile file : files) {
            totalSize += file.getFileSize();
        }
        studyList.setTotalSize(totalSize);

        // Generate a default thumbnail based on folder properties
        String thumbnailPlaceholder = "folder_color:" + folder.getFolderColor();
        // deleteStudyList relies on this prefix to tell a local list from a server one, so
        // changing it breaks deletion.
        studyList.setThumbnailPath(thumbnailPlaceholder);

        // Set default values for other fields
        studyList.setDownloadCount(0);
        studyList.setViewCount(0);
        studyList.setFollowersCount(0);
        studyList.setIsFollowing(false);

        // Set timestamps
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // Both timestamps come from the folder's lastUpdated millisecond value, formatted in the
        // device's default locale.
        String dateStr = sdf.format(new Date(folder.getLastUpdated()));
        studyList.setCreatedAt(dateStr);
        studyList.setUpdatedAt(dateStr);

        return studyList;
    }

    /**
     * Returns a new list of the entries whose name, description or category contains the query,
     * ignoring case. For example, query "Bio" becomes "bio" and matches a list named "Biology
     * Notes" or one whose category is "biology".
     */
    private List<StudyList> filterStudyListsBySearch(List<StudyList> lists, String query) {
        List<StudyList> filtered = new ArrayList<>();
        String lowerQuery = query.toLowerCase();

        for (StudyList list : lists) {
            // Description and category may be null and are skipped then; the name is used without
            // a null check.
            if (list.getName().toLowerCase().contains(lowerQuery) ||
                    (list.getDescription() != null && list.getDescription().toLowerCase().contains(lowerQuery)) ||
                    (list.getCategory() != null && list.getCategory().toLowerCase().contains(lowerQuery))) {
                filtered.add(list);
            }
        }
        return filtered;
    }

    private List<StudyList> filterStudyListsByCategory(List<StudyList> lists, String category) {
        List<StudyList> filtered = new ArrayList<>();
        // The "private" category also keeps any non-public list whatever its own category. Any
        // other value keeps lists whose category equals it ignoring case. For example, "academic"
        // keeps category "Academic", and "private" keeps a local folder with isPublic 0.
        for (StudyList list : lists) {
            // Special handling for private category
            if (category.equals("private") && list.getIsPublic() == 0) {
                filtered.add(list);
            }
            // Normal category filter
            else if (list.getCategory() != null && list.getCategory().equalsIgnoreCase(category)) {
                filtered.add(list);
            }
        }
        return filtered;
    }

    /**
     * Returns a new list of entries whose status equals the given one ignoring case; lists with a
     * null status are always dropped.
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
     * Shows the total number of displayed lists, plus the number that are public with status
     * "approved".
     */
    private void updateStats() {
        if (tvMyListsCount != null) {
            tvMyListsCount.setText(String.valueOf(studyLists.size()));
        }

        // Update approved count (public lists with approved status)
        View root = getView();
        // The approved counter has no field, so it is looked up on each call; getView is null
        // after the view is destroyed, and then this counter is skipped.
        TextView tvApprovedCount = root != null ? root.findViewById(R.id.tvApprovedCount) : null;
        if (tvApprovedCount != null) {
            int approvedCount = 0;
            for (StudyList list : studyLists) {
                // A local public folder has status "approved" and isPublic 1, so it counts here as
                // well as approved server lists.
                if (list.getIsPublic() == 1 && "approved".equalsIgnoreCase(list.getStatus())) {
                    approvedCount++;
                }
            }
            tvApprovedCount.setText(String.valueOf(approvedCount));
        }
    }

    /**
     * A list whose status is exactly "rejected" opens the rejection-reason dialog, whose positive
     * action goes to the edit screen. Every other status opens the generic options dialog.
     */
    @Override
    public void onStudyListClick(StudyList studyList) {
        // Check if this study list is rejected
        if ("rejected".equals(studyList.getStatus())) {
            // Show rejection reason dialog
            CustomDialogHelper.showRejectionReasonDialog(
                    requireContext(),
                    studyList.getName(),
                    studyList.getRejectionReason(),
                    new CustomDialogHelper.OnDialogActionListener(){
                        @Override
                        public void onPositiveClick() {
                            // Navigate to edit screen
                            Intent addFilesIntent = new Intent(requireContext(), CreateStudyListActivity.class);
                            // Same extras and request code as the adapter's edit action, so a
                            // successful edit triggers a reload.
                            addFilesIntent.putExtra("folder_id", (long) studyList.getId());
                            addFilesIntent.putExtra("folder_name", studyList.getName());
                            startActivityForResult(addFilesIntent, 100);
                        }

                        @Override
                        public void onNegativeClick() {
                            // Do nothing
                        }
                    }
            );
        } else {
            // Show normal options dialog for other lists
            showOptionsDialog(studyList);
        }
    }

    /**
     * The positions in this array drive the switch below, so reordering or inserting options
     * requires renumbering the cases.
     */
    private void showOptionsDialog(StudyList studyList) {
        String[] options = {"View Details", "Add Files", "View Files", "Delete"};

        new AlertDialog.Builder(requireContext())
                .setTitle(studyList.getName())
                .setItems(options, (dialog, which) -> {
                    // which is the index of the tapped option: 0 view details, 1 add files, 2 view
                    // files, 3 delete.
                    switch (which) {
                        case 0:
                            Intent detailIntent = new Intent(requireContext(), StudyListDetailActivity.class);
                            // Passes the whole StudyList as one extra, which requires the model to
                            // be Serializable or Parcelable for this putExtra overload.
                            detailIntent.putExtra("study_list", studyList);
                            startActivity(detailIntent);
                            break;
                        case 1:
                            Intent addFilesIntent = new Intent(requireContext(), CreateStudyListActivity.class);
                            addFilesIntent.putExtra("folder_id", (long) studyList.getId());
                            addFilesIntent.putExtra("folder_name", studyList.getName());
                            startActivityForResult(addFilesIntent, 100);
                            break;
                        case 2:
                            viewFolderFiles(studyList);
                            break;
                        case 3:
                            deleteStudyList(studyList);
                            break;
                    }
                })
                .show();
    }

    /**
     * Removes a local list's folder on a worker thread, then removes the same object from
     * studyLists and refreshes the adapter and counters on the UI thread without a full reload.
     */
    private void deleteStudyList(StudyList studyList) {
        // Only a local list (convertFolderToStudyList) is a folder on this device. A server list's
        // id is not a folder id, and the app has no call that deletes a list on the server.
        if (studyList.getThumbnailPath() == null || !studyList.getThumbnailPath().startsWith("folder_color:")) {
            Toast.makeText(requireContext(), "This study list is on the server and can't be deleted here", Toast.LENGTH_SHORT).show();
            return;
        }
        // The spinner shown here is hidden in both the success and the error callbacks.
        progressBar.setVisibility(View.VISIBLE);

        new Thread(() -> {
            try {
                // Delete folder from local database
                Folder folderToDelete = new Folder();
                // Builds a Folder from the list's own fields instead of reading the stored row,
                // then passes it to the DAO.
                folderToDelete.setId(studyList.getId());
                folderToDelete.setName(studyList.getName());
                folderToDelete.setCategory(studyList.getCategory());
                folderToDelete.setPublic(studyList.getIsPublic() == 1);

                folderDao.deleteFolder(folderToDelete);

                Activity activity = getActivity();
                // If the fragment detached during the delete, the database change stands but the
                // UI is not updated.
                if (activity == null) return;
                activity.runOnUiThread(() -> {
                    progressBar.setVisibility(View.GONE);

                    // Remove from the list
                    studyLists.remove(studyList);
                    adapter.setStudyLists(studyLists);
                    updateStats();

                    Toast.makeText(requireContext(), "Study list deleted successfully", Toast.LENGTH_SHORT).show();

                    // Show empty state if no lists left
                    if (studyLists.isEmpty()) {
                        // Only the switch to the empty state is needed here; a deletion cannot
                        // make an empty list non-empty.
                        recyclerView.setVisibility(View.GONE);
                        layoutEmpty.setVisibility(View.VISIBLE);
                    }
                });

            } catch (Exception e) {
                // Logged and reported with a toast; studyLists is left unchanged, so the list
                // stays visible.
                Log.e("MyStudyLists", "Error deleting local study list", e);

                Activity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(() -> {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(requireContext(), "Error deleting study list", Toast.LENGTH_SHORT).show();
                });
            }
        }).start();
    }

    @Override
    public void onFollowClick(StudyList studyList) {
        // Not needed
    }

    @Override
    public void onDownloadClick(StudyList studyList) {
        // Not needed
    }

    @Override
    public void onViewDownloadedClick(StudyList studyList) {
        // Not needed
    }

    /**
     * The adapter's delete action goes through this confirmation and deletes only on the positive
     * button; cancelling leaves everything as it is.
     */
    private void showDeleteConfirmationDialog(StudyList studyList) {
        CustomDialogHelper.showDeleteConfirmDialog(
                requireContext(),
                studyList.getName(),
                new CustomDialogHelper.OnDialogActionListener(){
                    @Override
                    public void onPositiveClick() {
                        // Delete the study list
                        deleteStudyList(studyList);
                    }

                    @Override
                    public void onNegativeClick() {
                        // User canceled deletion
                        // Do nothing
                    }
                }
        );
    }

    /**
     * Uses the "folderId" and "folderName" keys, which differ from the "folder_id" and
     * "folder_name" keys used for the create screen. Each key must match what its target activity
     * reads.
     */
    private void viewFolderFiles(StudyList studyList) {
        Intent intent = new Intent(requireContext(), ViewFolderActivity.class);
        intent.putExtra("folderId", studyList.getId());
        intent.putExtra("folderName", studyList.getName());
        startActivity(intent);
    }

    private void shareToCloud(StudyList studyList) {
        CustomDialogHelper.showShareConfirmDialog(
                requireContext(),
                studyList.getName(),
                new CustomDialogHelper.OnDialogActionListener(){
                    @Override
                    public void onPositiveClick() {
                        Toast.makeText(requireContext(),
                                "Upload feature coming soon!",
                                Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNegativeClick() {
                        // User canceled upload
                        // Do nothing
                    }
                }
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from a launch with request code 100 reloads; cancelled screens
        // leave the list as it was.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            loadLocalStudyLists();
        }
    }

    /**
     * Runs after onCreateView on first display as well, so two loads start in a row; the
     * generation counter lets only the later one update the UI.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Refresh local data when fragment becomes visible again
        loadLocalStudyLists();
    }
}
