/*
 * Shows the user's study-list folders from the local Room database, narrowed by a filter chip and
 * by search text, and merges in matching public lists read from the Firebase Realtime Database.
 * allFolders holds every local root folder and is replaced only by loadFolders on the UI thread.
 * filteredAndPublicFolders is rebuilt from it by the chip listener, performSearch or loadFolders,
 * and updateUI then hands a copy of it to the adapter. Create, rename, delete and publish run
 * their database or network work on single-thread executors and end by calling loadFolders, which
 * reapplies the current filter and search. Publishing needs a Firebase user obtained through
 * Google sign-in, and it uploads each PDF to Firebase Storage before it writes the list entry.
 */
package com.mirovan.studyhub.activities.studylist.legacy;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.ViewFolderActivity;
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;
import com.mirovan.studyhub.activities.studylist.browse.PublicListsActivity;
import com.mirovan.studyhub.database.AppDatabase;
import com.mirovan.studyhub.model.PdfFile;
import com.mirovan.studyhub.util.Method;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

/**
 * Folders come in two kinds here: local rows loaded from Room, and remote entries built from
 * public list records. A local folder that has been shared is also marked public, but it stays in
 * allFolders, so several checks tell the two kinds apart by membership rather than by the public
 * flag.
 */
public class StudyListActivity extends EdgeToEdgeActivity {
    Method method;
    private static final String TAG = "StudyListActivity";
    /**
     * Request codes are compared in onActivityResult to tell the sign-in result apart from a
     * return from the folder screen.
     */
    private static final int RC_SIGN_IN = 9001;
    private static final int VIEW_FOLDER_REQUEST = 1;
    private static final int PICK_ICON_REQUEST = 2;
    /**
     * Preference file and key under which the signed-in Firebase user id is kept. saveFirebaseUid
     * writes it, getFirebaseUid reads it, and signOut removes it.
     */
    private static final String PREF_NAME = "firebase_prefs";
    private static final String PREF_FIREBASE_UID = "firebase_uid";

    private AppDatabase db;
    private View noDataLayout;
    private LinearLayout folder_file_infor;
    private EditText searchInput;
    private ImageButton searchButton;
    private Button btn_add_files;
    private RecyclerView recyclerViewFolders;
    private FolderAdapter folderAdapter;

    /**
     * The list object is never replaced; loadFolders clears it and refills it on the UI thread, so
     * any code holding this reference sees the new contents.
     */
    private List<Folder> allFolders = new ArrayList<>(); // All local root folders
    /**
     * Every entry point rebuilds this list from allFolders before display: the chip listener,
     * performSearch and loadFolders. The local entries always come first and remote search hits
     * follow them, and it is sorted before updateUI copies it to the adapter.
     */
    private List<Folder> filteredAndPublicFolders = new ArrayList<>(); // Filtered local + public search results

    private TextView tvFolderCount;
    private FloatingActionButton fabAddFolder;
    private ActionMode actionMode;
    private FirebaseAuth mAuth;
    private GoogleSignInClient mGoogleSignInClient;
    private SignInButton signInButton;
    private ChipGroup chipGroupFilters;
    /**
     * Holds one of "All", "4 Items", "Notes" or "Public Notes", as set by the chip listener.
     * performSearch, loadFolders and currentFilterApplies compare against these exact strings, so
     * a new chip needs a matching branch in each of them.
     */
    private String currentFilter = "All"; // Default filter
    private ImageView ivMoreMenu1, iconSearch;
    private TextView tvProfileName, tvProfileEmail;
    private DatabaseReference firebaseDbRefPublicLists;
    /**
     * An asynchronous public-list response records the value current when its search started. It
     * applies its results only if no later search has started since. For example, typing "b" then
     * "bi" starts generations 1 and 2, and a late reply for "b" finds 1 != 2 and is dropped.
     */
    private int searchGeneration; // Incremented by each performSearch call
    /**
     * This is kept in a field because setNavigationBarInsets registers a second listener on the
     * same content view, which replaces this one, and that second listener calls this one itself.
     */
    private OnApplyWindowInsetsListener statusBarInsetsListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_list);

        // The status bar listener must be created before setNavigationBarInsets runs, because the
        // navigation listener calls statusBarInsetsListener on every inset pass.
        setStatusBarInsets();
        setNavigationBarInsets();

        method = new Method(this);
        mAuth = FirebaseAuth.getInstance();
        // All public-list reads, searches and pushes in this activity go through this one node
        // reference.
        firebaseDbRefPublicLists = FirebaseDatabase.getInstance().getReference("public_study_lists");

        // The ID token requested here is later exchanged for a Firebase credential in
        // firebaseAuthWithGoogle. Without requestIdToken, account.getIdToken() would have no token
        // to pass on.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        iconSearch = findViewById(R.id.icon_search);
        ImageView imageArrowBack = findViewById(R.id.imageArrowBack);
        TextView tvTitle = findViewById(R.id.tvToolbarTitle);
        tvTitle.setText("My StudyList");
        imageArrowBack.setOnClickListener(v -> onBackPressed());

        searchInput = findViewById(R.id.search_input);
        searchButton = findViewById(R.id.search_button);
        btn_add_files = findViewById(R.id.btn_add_files);

        db = AppDatabase.getInstance(this);

        noDataLayout = findViewById(R.id.no_data_layout);
        folder_file_infor = findViewById(R.id.folder_file_infor);

        recyclerViewFolders = findViewById(R.id.recyclerView_folders);
        tvFolderCount = findViewById(R.id.tvFolderCount);
        fabAddFolder = findViewById(R.id.fab_add_folder);
        signInButton = findViewById(R.id.sign_in_button);
        signInButton.setOnClickListener(view -> signIn());

        chipGroupFilters = findViewById(R.id.chipGroupFilters);
        tvProfileName = findViewById(R.id.tvProfileName);
        tvProfileEmail = findViewById(R.id.tvProfileEmail);
        ivMoreMenu1 = findViewById(R.id.ivMoreMenu1);
        ivMoreMenu1.setVisibility(View.VISIBLE);

        ivMoreMenu1.setOnClickListener(v -> showMoreOptionsDialog());

        recyclerViewFolders.setLayoutManager(new LinearLayoutManager(this));

        // The adapter shows the filtered local folders plus any public search results
        folderAdapter = new FolderAdapter(this, filteredAndPublicFolders, new FolderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Folder f) {
                // A remote search hit has no local row, so it cannot open in the folder screen.
                // Its file names are read from the public list instead. Shared local folders fail
                // isRemoteEntry and open normally.
                if (isRemoteEntry(f)) {
                    Toast.makeText(StudyListActivity.this, "Clicked public folder: " + f.getName(), Toast.LENGTH_SHORT).show();
                    showPublicFolderContents(f);
                } else {
                    Intent intent = new Intent(StudyListActivity.this, ViewFolderActivity.class);
                    intent.putExtra("folderId", f.getId());
                    intent.putExtra("folderName", f.getName());
                    // The result code from the folder screen is checked in onActivityResult.
                    // RESULT_OK there triggers a reload, so file count changes made inside the
                    // folder show up here.
                    startActivityForResult(intent, VIEW_FOLDER_REQUEST);
                }
            }

            @Override
            public void onItemsSelected(List<Folder> selected) {
                long selectedLocalCount = selected.stream().filter(f -> !f.isPublic()).count();

                // If the selection holds only public entries, the toast is shown and any open
                // action mode is closed. Its onDestroyActionMode then clears the adapter
                // selection.
                if (selectedLocalCount == 0 && !selected.isEmpty() && selected.stream().allMatch(Folder::isPublic)) {
                    Toast.makeText(StudyListActivity.this, "Selection actions not available for public folders.", Toast.LENGTH_SHORT).show();
                    if (actionMode != null) {
                        actionMode.finish();
                    }
                    return;
                }

                // No local folders are selected, which covers an empty selection, so the
                // contextual bar is closed and the add button comes back.
                if (selected.stream().filter(f -> !f.isPublic()).collect(Collectors.toList()).isEmpty()) {
                    if (actionMode != null) {
                        actionMode.finish();
                    }
                    fabAddFolder.setVisibility(View.VISIBLE);
                } else {
                    // The action mode is created once per selection session. Later selection
                    // changes reuse it and only update its title below. onDestroyActionMode resets
                    // the field to null, so the next selection starts a new mode.
                    if (actionMode == null) {
                        actionMode = startSupportActionMode(new ActionMode.Callback() {
                            @Override
                            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                                mode.getMenuInflater().inflate(R.menu.selection_menu, menu);
                                return true;
                            }

                            @Override
                            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                                MenuItem selectAllItem = menu.findItem(R.id.action_select_all);
                                // Update select all enabled state based on actual local folders count
                                selectAllItem.setEnabled(folderAdapter.getSelectedFolders().stream().filter(f -> !f.isPublic()).count() < allFolders.size());
                                return true;
                            }

                            @Override
                            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                                int itemId = item.getItemId();
                                // Collecting the selection into a new list here matters:
                                // mode.finish() below runs onDestroyActionMode, which clears the
                                // adapter's selection, while the delete confirmation still needs
                                // these folders.
                                List<Folder> currentSelectedLocalFolders = folderAdapter.getSelectedFolders().stream()
                                        .filter(f -> !f.isPublic())
                                        .collect(Collectors.toList());

                                if (itemId == R.id.action_delete) {
                                    deleteSelectedFolders(currentSelectedLocalFolders);
                                    mode.finish();
                                    return true;
                                } else if (itemId == R.id.action_select_all) {
                                    // Select all only local folders from the ALL unfiltered local list
                                    folderAdapter.selectAllLocal(allFolders);
                                    return true;
                                } else if (itemId == R.id.action_cancel_selected) {
                                    folderAdapter.clearSelection();
                                    mode.finish();
                                    return true;
                                }
                                return false;
                            }

                            @Override
                            public void onDestroyActionMode(ActionMode mode) {
                                actionMode = null;
                                folderAdapter.clearSelection();
                                fabAddFolder.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                    // The count is taken at the time of this callback. For example, 2 local
                    // folders plus 1 public entry selected shows "2 selected".
                    actionMode.setTitle(selectedLocalCount + " selected");
                    fabAddFolder.setVisibility(View.GONE);
                }
            }
        });
        recyclerViewFolders.setAdapter(folderAdapter);

        setupChipFilters();

        // Initial load from local database
        loadFolders();

        fabAddFolder.setOnClickListener(v -> showCreateFolderDialog());
        btn_add_files.setOnClickListener(v -> showCreateFolderDialog());

        setupSearch();
        // The search icon opens the public lists screen; it does not run the in-page search.
        iconSearch.setOnClickListener(v -> startActivity(new Intent(this, PublicListsActivity.class)));

        updateProfileUI();

        // Handles the result sent under "create_folder_result", which can be either a create or a
        // rename. The name, category and icon are read from the bundle, and is_rename chooses the
        // branch.
        getSupportFragmentManager().setFragmentResultListener("create_folder_result", this,
                (requestKey, result) -> {
                    String folderName = result.getString("folder_name");
                    String category = result.getString("category");
                    int iconResId = result.getInt("icon_res_id");
                    boolean isRename = result.getBoolean("is_rename", false);
                    String originalName = result.getString("original_name");
                    // Read on the UI thread, where allFolders is replaced.
                    List<Folder> foldersSnapshot = new ArrayList<>(allFolders);
                    // A rename skips the duplicate check entirely. A create is refused when any
                    // local folder has the same name ignoring case, so "Math" is refused when
                    // "math" exists.
                    boolean nameExists = !isRename && doesFolderNameExist(folderName);

                    Executors.newSingleThreadExecutor().execute(() -> {
                        if (isRename) {
                            // The folder to rename is found by its exact original name, and only
                            // the first match is updated before the loop breaks. If no name
                            // matches, nothing is written and no message is shown.
                            for (Folder f : foldersSnapshot) {
                                if (f.getName().equals(originalName)) {
                                    f.setName(folderName);
                                    f.setCategory(category);
                                    f.setIconResId(iconResId);
                                    f.setLastUpdated(System.currentTimeMillis());
                                    try {
                                        // The Room update runs on this executor thread, and the UI
                                        // refresh is posted back with runOnUiThread.
                                        db.folderDao().updateFolder(f);
                                        runOnUiThread(() -> {
                                            loadFolders(); // Reload all folders after update
                                            Toast.makeText(this, "Renamed to " + folderName, Toast.LENGTH_SHORT).show();
                                        });
                                    } catch (Exception e) {
                                        runOnUiThread(() -> Toast.makeText(this, "Failed to rename folder", Toast.LENGTH_SHORT).show());
                                    }
                                    break;
                                }
                            }
                        } else {
                            if (nameExists) {
                                runOnUiThread(() -> Toast.makeText(this, folderName + " already exists locally", Toast.LENGTH_SHORT).show());
                            } else {
                                // The null argument and the category come from the result bundle.
                                // The timestamp is set next so the new folder carries a
                                // last-updated time.
                                Folder newFolder = new Folder(folderName, iconResId, null, category);
                                newFolder.setLastUpdated(System.currentTimeMillis());
                                try {
                                    db.folderDao().insertFolder(newFolder);
                                    runOnUiThread(() -> {
                                        loadFolders(); // Reload all folders after insert
                                        Toast.makeText(this, folderName + " created successfully", Toast.LENGTH_SHORT).show();
                                    });
                                } catch (Exception e) {
                                    runOnUiThread(() -> Toast.makeText(this, "Failed to create folder: " + e.getMessage(), Toast.LENGTH_SHORT).show());
                                }
                            }
                        }
                    });
                });
    }

    /**
     * Sets the profile header from the current Firebase user, falling back to placeholder text for
     * a missing name or email. It also shows or hides the sign-in button to match, and several
     * auth paths call it to resync the header.
     */
    private void updateProfileUI() {
        FirebaseUser user = mAuth.getCurrentUser();
        if (user != null) {
            String displayName = user.getDisplayName();
            String email = user.getEmail();

            tvProfileName.setText(displayName != null ? displayName : "User");
            tvProfileEmail.setText(email != null ? email : "No email available");
            signInButton.setVisibility(View.GONE); // Hide sign-in button if logged in
        } else {
            tvProfileName.setText("Guest");
            tvProfileEmail.setText("Please sign in");
            signInButton.setVisibility(View.VISIBLE); // Show sign-in button if not logged in
        }
    }

    private void setupChipFilters() {
        // Each chip change rebuilds the displayed list from local folders only. Any remote entries
        // from a running search are dropped until the search text changes again.
        chipGroupFilters.setOnCheckedChangeListener((group, checkedId) -> {
            filteredAndPublicFolders.clear(); // Clear current displayed list

            if (checkedId == R.id.chipAll) {
                currentFilter = "All";
                filteredAndPublicFolders.addAll(allFolders); // Add all local folders
            } else if (checkedId == R.id.chipItems) {
                currentFilter = "4 Items";
                for (Folder f : allFolders) {
                    // This keeps only folders with exactly four files, not four or more. The count
                    // comes from the value loadFolders set from the database.
                    if (f.getFileCount() == 4) { // Filter by exactly 4 items
                        filteredAndPublicFolders.add(f);
                    }
                }
            } else if (checkedId == R.id.chipNotes) {
                currentFilter = "Notes";
                for (Folder f : allFolders) {
                    if ("Notes".equalsIgnoreCase(f.getCategory())) { // Filter by category
                        filteredAndPublicFolders.add(f);
                    }
                }
            }  else if (checkedId == R.id.chipPublic) {
                // When filtering for "Public Notes", only show folders that were shared publicly
                currentFilter = "Public Notes";
                for (Folder f : allFolders) {
                    // Local folders become public only after backupFolderToPublic succeeds, so
                    // this chip shows the folders this device has shared.
                    if (f.isPublic()) { // Check if it's a public folder
                        filteredAndPublicFolders.add(f);
                    }
                }
            }
            // Sort after filtering
            Collections.sort(filteredAndPublicFolders, new Comparator<Folder>() {
                @Override
                public int compare(Folder f1, Folder f2) {
                    int publicCompare = Boolean.compare(f1.isPublic(), f2.isPublic());
                    if (publicCompare != 0) {
                        return publicCompare;
                    }
                    return f1.getName().compareToIgnoreCase(f2.getName());
                }
            });

            updateUI(); // Use updateUI to refresh the displayed folders and counts
        });
    }

    // Helper to show public folder contents in a dialog
    private void showPublicFolderContents(Folder publicFolder) {
        // A remote entry gets its key from the snapshot key during performSearch. Without a key
        // there is no child node to read.
        if (publicFolder.getFirebaseKey() == null) {
            Toast.makeText(this, "Cannot retrieve details for this public folder.", Toast.LENGTH_SHORT).show();
            return;
        }

        // This is a one-shot read of the single public list node. It does not keep listening for
        // later changes.
        firebaseDbRefPublicLists.child(publicFolder.getFirebaseKey())
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        FirebaseFolder fFolder = snapshot.getValue(FirebaseFolder.class);
                        // A record with no files field, or one that cannot be mapped to
                        // FirebaseFolder, falls to the toast below. A present but empty files list
                        // reaches the dialog with the "No files" message.
                        if (fFolder != null && fFolder.files != null) {
                            StringBuilder fileList = new StringBuilder();
                            for (FirebasePdfItem item : fFolder.files) {
                                fileList.append(item.fileName).append("\n");
                            }
                            new AlertDialog.Builder(StudyListActivity.this)
                                    .setTitle("Files in " + fFolder.folderName)
                                    .setMessage(fileList.length() == 0 ? "No files in this public list." : fileList.toString())
                                    .setPositiveButton("OK", null)
                                    .show();
                        } else {
                            Toast.makeText(StudyListActivity.this, "Could not load file details.", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        Toast.makeText(StudyListActivity.this, "Failed to load details: " + error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // getResult throws ApiException when Google sign-in did not succeed, for example when it
        // is cancelled, so the toast branch covers every failure.
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                Log.d(TAG, "firebaseAuthWithGoogle:" + account.getId());
                firebaseAuthWithGoogle(account.getIdToken());
                // The Firebase sign-in started on the line above finishes asynchronously. This
                // call shows the state as it is now, and the completion listener in
                // firebaseAuthWithGoogle refreshes the header again once the user exists.
                updateProfileUI(); // Update UI after successful sign-in
            } catch (ApiException e) {
                Log.w(TAG, "Google sign in failed", e);
                Toast.makeText(this, "Google Sign-In failed: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
        if (requestCode == VIEW_FOLDER_REQUEST && resultCode == RESULT_OK) {
            // loadFolders reapplies the filter or search itself when its reload reaches the UI
            // thread. The immediate search below works on the folders held before that reload.
            loadFolders(); // Reload local folders when returning from ViewFolderActivity
            // Re-apply any active search filter
            String currentQuery = searchInput.getText().toString();
            performSearch(currentQuery);
        }
    }

    private void setupSearch() {
        // The button and every text edit both run a full search. Each keystroke starts a new
        // generation and, for non-empty text, a new read of the public lists.
        searchButton.setOnClickListener(v -> performSearch(searchInput.getText().toString()));

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                performSearch(s.toString());
            }
        });
    }

    private void performSearch(String query) {
        // Lower-casing the query once lets the local name match and the public prefix match
        // compare lower-cased names. Trimming means text made only of spaces counts as empty, so
        // no remote query is made for it.
        query = query.toLowerCase().trim();
        // The pre-increment stores the new value, so the listener below compares against the
        // number of this very call.
        final int generation = ++searchGeneration;
        filteredAndPublicFolders.clear(); // Clear current displayed list (which contains older search/local items)

        List<Folder> tempFilteredFolders = new ArrayList<>();

        // 1. Apply current chip filter to the ALL unfiltered local folders
        if (currentFilter.equals("All")) {
            // Each chip branch here repeats the matching test in setupChipFilters, keyed by the
            // stored filter name rather than the chip id.
            tempFilteredFolders.addAll(allFolders);
        } else if (currentFilter.equals("4 Items")) {
            for (Folder local : allFolders) {
                if (local.getFileCount() == 4) {
                    tempFilteredFolders.add(local);
                }
            }
        } else if (currentFilter.equals("Notes")) {
            for (Folder local : allFolders) {
                if ("Notes".equalsIgnoreCase(local.getCategory())) {
                    tempFilteredFolders.add(local);
                }
            }
        } else if (currentFilter.equals("Public Notes")) {
            for (Folder local : allFolders) {
                if (local.isPublic()) {
                    tempFilteredFolders.add(local);
                }
            }
        }

        // 2. Apply text search to the chip-filtered local folders
        if (query.isEmpty()) {
            filteredAndPublicFolders.addAll(tempFilteredFolders);
        } else {
            for (Folder local : tempFilteredFolders) {
                // Local names match anywhere in the name, not just at the start. For example,
                // "bio" matches a local "Microbiology".
                if (local.getName().toLowerCase().contains(query)) {
                    filteredAndPublicFolders.add(local);
                }
            }
        }

        if (!query.isEmpty()) {
            // Names are stored as typed and the database compares them case-sensitively, so the
            // public lists are read whole and their names matched by prefix here, ignoring case.
            final String namePrefix = query;
            // The orderByChild ordering does not narrow the result. Every public list is
            // downloaded, and the prefix is tested in the listener below.
            Query firebaseQuery = firebaseDbRefPublicLists.orderByChild("folderName");

            firebaseQuery.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    // Results from a superseded search are dropped before they touch the list.
                    // This keeps a slow reply from appending hits that belong to an older query.
                    if (generation != searchGeneration) return; // A newer search has started
                    for (DataSnapshot ds : snapshot.getChildren()) {
                        FirebaseFolder f = ds.getValue(FirebaseFolder.class);
                        // Remote names must start with the query. For example, "bio" matches a
                        // public "Biology 101" but not a public "Microbiology", though the same
                        // local name would match.
                        if (f != null && f.folderName != null && f.folderName.toLowerCase().startsWith(namePrefix)) {
                            f.firebaseKey = ds.getKey();
                            // A remote list is hidden when a displayed non-public local folder has
                            // the same name ignoring case.
                            boolean alreadyExistsAsLocal = filteredAndPublicFolders.stream()
                                    .anyMatch(local -> !local.isPublic() && local.getName().equalsIgnoreCase(f.folderName));
                            // A folder this device shared is itself public and carries the key of
                            // its remote copy. This key check is what keeps that copy from
                            // appearing twice.
                            boolean alreadyExistsAsPublic = filteredAndPublicFolders.stream()
                                    .anyMatch(pub -> pub.isPublic() && pub.getFirebaseKey() != null && pub.getFirebaseKey().equals(f.firebaseKey));

                            if (!alreadyExistsAsLocal && !alreadyExistsAsPublic && currentFilterApplies(f)) {
                                // toLocalFolder builds a new object that is not in allFolders,
                                // which is how isRemoteEntry later recognises it as remote.
                                filteredAndPublicFolders.add(f.toLocalFolder());
                            }
                        }
                    }
                    // The sort uses the same local-first, then name ignoring case, order as the
                    // chip listener, so remote hits land after all local folders.
                    Collections.sort(filteredAndPublicFolders, new Comparator<Folder>() {
                        @Override
                        public int compare(Folder f1, Folder f2) {
                            int publicCompare = Boolean.compare(f1.isPublic(), f2.isPublic());
                            if (publicCompare != 0) {
                                return publicCompare;
                            }
                            return f1.getName().compareToIgnoreCase(f2.getName());
                        }
                    });

                    updateUI(); // Use updateUI to refresh the displayed folders and counts
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    Log.e(TAG, "Firebase search failed: " + error.getMessage());
                    Toast.makeText(StudyListActivity.this, "Public search failed.", Toast.LENGTH_SHORT).show();
                    // On a failed read the local matches gathered above are still shown.
                    updateUI(); // Update UI with only local results if Firebase fails
                }
            });
        } else {
            // With empty text there is no remote read, so the local results are shown right away.
            updateUI(); // If query is empty, update UI with local filters
        }
    }

    /**
     * Applies the current chip to a remote record using its own fields. "4 Items" reads the size
     * of the files list, and a record with no list fails it. "Public Notes" accepts every record
     * because all remote lists are public. Any other filter string rejects the record.
     */
    private boolean currentFilterApplies(FirebaseFolder f) {
        if (currentFilter.equals("All")) {
            return true;
        }

        if (currentFilter.equals("4 Items")) {
            return f.files != null && f.files.size() == 4;
        }

        if (currentFilter.equals("Notes")) {
            return "Notes".equalsIgnoreCase(f.category);
        }

        if (currentFilter.equals("Public Notes")) {
            return true;
        }

        return false;
    }

    /**
     * Pushes the displayed list to the adapter and recomputes the header counts. It also switches
     * between the list and the empty-state layout. Every path that rebuilds
     * filteredAndPublicFolders ends by calling it.
     */
    private void updateUI() {
        Log.d(TAG, "updateUI: --- Starting UI update ---");
        Log.d(TAG, "updateUI: allFolders size: " + allFolders.size());
        Log.d(TAG, "updateUI: filteredAndPublicFolders size: " + filteredAndPublicFolders.size());
        Log.d(TAG, "updateUI: allFolders contents:");
        for (Folder f : allFolders) {
            Log.d(TAG, "  - " + f.getName() + " (ID: " + f.getId() + ", Public: " + f.isPublic() + ")");
        }
        Log.d(TAG, "updateUI: filteredAndPublicFolders contents:");
        for (Folder f : filteredAndPublicFolders) {
            Log.d(TAG, "  - " + f.getName() + " (ID: " + f.getId() + ", Public: " + f.isPublic() + ")");
        }

        // Create a new ArrayList to ensure the adapter detects changes properly
        folderAdapter.setFolders(new ArrayList<>(filteredAndPublicFolders));

        // Calculate total folder count and total file count for the display text
        int totalFolderCount = filteredAndPublicFolders.size();
        int totalFileCount = 0;
        for (Folder folder : filteredAndPublicFolders) {
            // Remote entries add whatever file count toLocalFolder gave them. For example,
            // displayed folders with 2, 4 and 0 files show "3 StudyLists | 6 Items".
            totalFileCount += folder.getFileCount(); // Sum up file counts of ALL displayed folders
        }
        tvFolderCount.setText(totalFolderCount + " StudyLists | " + totalFileCount + " Items");

        if (filteredAndPublicFolders.isEmpty()) {
            Log.d(TAG, "updateUI: No folders to display - showing 'no data' layout");
            recyclerViewFolders.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
            folder_file_infor.setVisibility(View.VISIBLE); // Always visible for the info text
        } else {
            Log.d(TAG, "updateUI: Displaying " + filteredAndPublicFolders.size() + " folders");
            recyclerViewFolders.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
            folder_file_infor.setVisibility(View.VISIBLE); // Always visible for the info text
        }

        Log.d(TAG, "updateUI: --- Finished UI update ---");
    }

    /**
     * Builds the overflow bottom sheet. Sign-out is offered only while a Firebase user is signed
     * in, and each option dismisses the sheet after acting.
     */
    private void showMoreOptionsDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View dialogView = getLayoutInflater().inflate(R.layout.bottom_sheet_more_options, null);
        dialog.setContentView(dialogView);

        TextView optionStudyListInfo = dialogView.findViewById(R.id.option_study_list_info);
        TextView optionViewPublicLists = dialogView.findViewById(R.id.option_view_public_lists);
        TextView optionSignOut = dialogView.findViewById(R.id.option_sign_out);
        TextView optionCancel = dialogView.findViewById(R.id.option_cancel);
        ImageView ivClose = dialogView.findViewById(R.id.ivClose);

        FirebaseUser currentUser = mAuth.getCurrentUser();
        // The visibility is decided once when the sheet is built. It does not change if the
        // sign-in state changes while the sheet is open.
        optionSignOut.setVisibility(currentUser != null ? View.VISIBLE : View.GONE);

        optionStudyListInfo.setOnClickListener(v -> {
            showAppInfoDialog();
            dialog.dismiss();
        });

        optionViewPublicLists.setOnClickListener(v -> {
            startActivity(new Intent(this, PublicListsActivity.class));
            dialog.dismiss();
        });

        optionSignOut.setOnClickListener(v -> {
            signOut();
            dialog.dismiss();
        });

        optionCancel.setOnClickListener(v -> dialog.dismiss());

        ivClose.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    /**
     * An information sheet with close and OK buttons and a button that opens the public lists
     * screen.
     */
    private void showAppInfoDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View dialogView = getLayoutInflater().inflate(R.layout.bottom_sheet_app_info, null);
        dialog.setContentView(dialogView);

        ImageView ivClose = dialogView.findViewById(R.id.ivClose);
        AppCompatButton btnExploreStudyVox = dialogView.findViewById(R.id.btnExploreStudyVox);
        AppCompatButton btnOk = dialogView.findViewById(R.id.btnOk);

        ivClose.setOnClickListener(v -> dialog.dismiss());
        btnOk.setOnClickListener(v -> dialog.dismiss());
        btnExploreStudyVox.setOnClickListener(v -> {
            startActivity(new Intent(this, PublicListsActivity.class));
            dialog.dismiss();
        });

        dialog.show();
    }

    // Loads local folders from Room database
    private void loadFolders() {
        // Room queries run on this executor thread, and all list changes happen afterwards inside
        // runOnUiThread.
        Executors.newSingleThreadExecutor().execute(() -> {
            try {
                List<Folder> localFoldersFromDb = db.folderDao().getRootFolders();
                for (Folder folder : localFoldersFromDb) {
                    // Each root folder costs one extra count query, so a list of n folders runs n
                    // + 1 queries.
                    int fileCount = db.folderDao().getFileCount(folder.getId());
                    folder.setFileCount(fileCount);
                }

                // Update allFolders directly on the UI thread after database load
                runOnUiThread(() -> {
                    // Clearing and refilling keeps the same list object, so allFolders stays the
                    // one reference that the adapter callbacks and isRemoteEntry read.
                    allFolders.clear();
                    allFolders.addAll(localFoldersFromDb); // Populate allFolders with ALL local folders
                    Log.d(TAG, "loadFolders: Loaded " + localFoldersFromDb.size() + " folders from database");
                    for (Folder folder : localFoldersFromDb) {
                        Log.d(TAG, "loadFolders: - " + folder.getName() + " (ID: " + folder.getId() + ", Public: " + folder.isPublic() + ", FirebaseKey: " + folder.getFirebaseKey() + ")");
                    }

                    // After loading/updating allFolders, re-apply current filter/search to update filteredAndPublicFolders
                    String currentSearchQuery = searchInput.getText().toString().trim();
                    // With search text present, the rebuild is handed to performSearch so public
                    // matches are fetched again. Otherwise only the chip filter is applied here.
                    if (currentSearchQuery.isEmpty()) {
                        // If no search query, just apply the chip filter to allFolders
                        filteredAndPublicFolders.clear();
                        if (currentFilter.equals("All")) {
                            filteredAndPublicFolders.addAll(allFolders);
                        } else if (currentFilter.equals("4 Items")) {
                            for (Folder f : allFolders) {
                                if (f.getFileCount() == 4) { filteredAndPublicFolders.add(f); }
                            }
                        } else if (currentFilter.equals("Notes")) {
                            for (Folder f : allFolders) {
                                if ("Notes".equalsIgnoreCase(f.getCategory())) { filteredAndPublicFolders.add(f); }
                            }
                        } else if (currentFilter.equals("Public Notes")) {
                            for (Folder f : allFolders) {
                                if (f.isPublic()) { filteredAndPublicFolders.add(f); }
                            }
                        } else if (currentFilter.equals("Shared")) {
                            for (Folder f : allFolders) {
                                if (f.isPublic() && f.getFirebaseKey() != null) { filteredAndPublicFolders.add(f); }
                            }
                        }
                        // Sort and update UI
                        Collections.sort(filteredAndPublicFolders, new Comparator<Folder>() {
                            @Override
                            public int compare(Folder f1, Folder f2) {
                                int publicCompare = Boolean.compare(f1.isPublic(), f2.isPublic());
                                if (publicCompare != 0) { return publicCompare; }
                                return f1.getName().compareToIgnoreCase(f2.getName());
                            }
                        });
                        updateUI();
                    } else {
                        // If there IS a search query, re-apply search (which will use the new allFolders)
                        performSearch(currentSearchQuery);
                    }
                });
            } catch (Exception e) {
                // On failure allFolders keeps its previous contents and the display is not
                // rebuilt.
                Log.e(TAG, "Error loading local folders: " + e.getMessage(), e);
                runOnUiThread(() -> Toast.makeText(this, "Failed to load folders: " + e.getMessage(), Toast.LENGTH_SHORT).show());
            }
        });
    }

    // Helper method to check for duplicate names before creating a new local folder.
    private boolean doesFolderNameExist(String folderName) {
        // Matches ignoring case against local folders only. A remote entry with the same name does
        // not count as a duplicate.
        for (Folder folder : allFolders) {
            if (folder.getName().equalsIgnoreCase(folderName)) {
                return true;
            }
        }
        return false;
    }

    // Shared local folders are public too, but they are held in allFolders.
    private boolean isRemoteEntry(Folder f) {
        // Compares by identity (==), not equality. A public object counts as remote only if it is
        // not one of the loaded local folder objects.
        return f.isPublic() && allFolders.stream().noneMatch(local -> local == f);
    }

    private void showCreateFolderDialog() {
        // Opening the dialog ends any multi-selection first, so the selection mode does not stay
        // active behind the sheet.
        if (folderAdapter.isSelectionMode()) {
            folderAdapter.clearSelection();
        }
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_create_folder, null);
        EditText input = dialogView.findViewById(R.id.editText_folder_name);
        AutoCompleteTextView spinnerCategory = dialogView.findViewById(R.id.spinner_category);
        ImageView imageViewSelectedIcon = dialogView.findViewById(R.id.imageView_selected_icon);
        Button buttonSelectIcon = dialogView.findViewById(R.id.button_select_icon);
        Button createButton = dialogView.findViewById(R.id.button_create);
        Button cancelButton = dialogView.findViewById(R.id.button_cancel);

        String[] categories = {"Academic", "Research", "Notes", "Textbooks", "Assignments"};
        ArrayAdapter<String> categoryAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line, categories);
        spinnerCategory.setAdapter(categoryAdapter);
        spinnerCategory.setText(categories[0], false);

        imageViewSelectedIcon.setImageResource(R.drawable.ic_folder_icon3);
        // A one-element array lets the icon picker's click listener write the chosen drawable
        // back, where the create button reads it later.
        final int[] selectedIconId = {R.drawable.ic_folder_icon3};

        buttonSelectIcon.setOnClickListener(view -> showIconSelectionDialog(imageViewSelectedIcon, selectedIconId));

        createButton.setOnClickListener(v -> {
            String folderName = input.getText().toString().trim();
            String selectedCategory = spinnerCategory.getText().toString().trim();

            if (folderName.isEmpty()) {
                Toast.makeText(this, "Name cannot be empty", Toast.LENGTH_SHORT).show();
                return;
            }
            if (selectedCategory.isEmpty()) {
                Toast.makeText(this, "Please select a category.", Toast.LENGTH_SHORT).show();
                return;
            }

            Log.d(TAG, "createFolder: Attempting to create folder: " + folderName);

            // On a duplicate name the dialog stays open so the name can be changed. It is
            // dismissed only once the insert has been started.
            // Check for existing folder names
            boolean exists = doesFolderNameExist(folderName);
            Executors.newSingleThreadExecutor().execute(() -> {
                runOnUiThread(() -> {
                    if (exists) {
                        Toast.makeText(this, folderName + " already exists locally", Toast.LENGTH_SHORT).show();
                    } else {
                        // Create new folder object
                        int iconResId = selectedIconId[0];
                        Folder newFolder = new Folder(folderName, iconResId, null, selectedCategory);
                        newFolder.setLastUpdated(System.currentTimeMillis());

                        Log.d(TAG, "createFolder: Creating folder object - Name: " + newFolder.getName() +
                                ", Icon: " + newFolder.getIconResId());

                        // Insert into database in background
                        Executors.newSingleThreadExecutor().execute(() -> {
                            try {
                                // The insert runs on a second executor. Only after it succeeds
                                // does loadFolders show the new folder.
                                long folderId = db.folderDao().insertFolder(newFolder);
                                Log.d(TAG, "createFolder: Folder inserted with ID: " + folderId);

                                // Update UI and reload all folders
                                runOnUiThread(() -> {
                                    Log.d(TAG, "createFolder: Calling loadFolders() to refresh UI");
                                    loadFolders();
                                    Toast.makeText(this, folderName + " created successfully", Toast.LENGTH_SHORT).show();
                                });
                            } catch (Exception e) {
                                Log.e(TAG, "Error creating folder: " + e.getMessage(), e);
                                runOnUiThread(() -> Toast.makeText(this, "Failed to create folder: " + e.getMessage(), Toast.LENGTH_SHORT).show());
                            }
                        });
                        // The dialog closes as soon as the insert has been started, before its
                        // result is known, so a failed insert is reported only by the toast.
                        dialog.dismiss();
                    }
                });
            });
        });

        cancelButton.setOnClickListener(v -> dialog.dismiss());

        dialog.setContentView(dialogView);
        dialog.show();
    }

    /**
     * Opens a grid of icons and writes the chosen drawable both to the preview image and to
     * selectedIconId[0]. The caller's create or rename button reads that array when it saves.
     */
    private void showIconSelectionDialog(final ImageView imageViewSelectedIcon, final int[] selectedIconId) {
        AlertDialog.Builder iconDialogBuilder = new AlertDialog.Builder(this);
        iconDialogBuilder.setTitle("Select Folder Icon");
        View iconDialogView = getLayoutInflater().inflate(R.layout.dialog_select_icon, null);
        iconDialogBuilder.setView(iconDialogView);
        AlertDialog iconDialog = iconDialogBuilder.create();

        ImageView icon1 = iconDialogView.findViewById(R.id.icon1);
        ImageView icon2 = iconDialogView.findViewById(R.id.icon2);
        ImageView icon3 = iconDialogView.findViewById(R.id.icon3);
        ImageView icon4 = iconDialogView.findViewById(R.id.icon4);
        ImageView icon5 = iconDialogView.findViewById(R.id.icon5);
        ImageView icon6 = iconDialogView.findViewById(R.id.icon6);
        ImageView icon7 = iconDialogView.findViewById(R.id.icon7);
        ImageView icon8 = iconDialogView.findViewById(R.id.icon8);

        View.OnClickListener iconClickListener = v -> {
            // A click from a view whose id matches none of the eight icons keeps this default
            // icon.
            int resId = R.drawable.ic_folder_icon3; // Default fallback
            final int id = v.getId();

            if (id == R.id.icon1) resId = R.drawable.ic_folder_icon1;
            else if (id == R.id.icon2) resId = R.drawable.ic_folder_icon2;
            else if (id == R.id.icon3) resId = R.drawable.ic_folder_icon3;
            else if (id == R.id.icon4) resId = R.drawable.ic_folder_icon4;
            else if (id == R.id.icon5) resId = R.drawable.ic_folder_icon5;
            else if (id == R.id.icon6) resId = R.drawable.ic_folder_icon6;
            else if (id == R.id.icon7) resId = R.drawable.ic_folder_icon7;
            else if (id == R.id.icon8) resId = R.drawable.ic_folder_icon8;

            imageViewSelectedIcon.setImageResource(resId);
            selectedIconId[0] = resId;
            iconDialog.dismiss();
        };

        icon1.setOnClickListener(iconClickListener);
        icon2.setOnClickListener(iconClickListener);
        icon3.setOnClickListener(iconClickListener);
        icon4.setOnClickListener(iconClickListener);
        icon5.setOnClickListener(iconClickListener);
        icon6.setOnClickListener(iconClickListener);
        icon7.setOnClickListener(iconClickListener);
        icon8.setOnClickListener(iconClickListener);

        iconDialog.show();
    }

    public void showRenameFolderDialog(Folder folder) {
        // Remote search hits cannot be renamed here. A shared local folder passes this check
        // because it is in allFolders.
        if (isRemoteEntry(folder)) {
            Toast.makeText(this, "Rename not available for public folders through this interface.", Toast.LENGTH_SHORT).show();
            return;
        }
        if (folderAdapter.isSelectionMode()) {
            folderAdapter.clearSelection();
        }
        Log.d("RenameDebug", "Showing rename dialog for folder: " + folder.getName());

        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_create_folder, null);
        dialog.setContentView(dialogView);

        EditText input = dialogView.findViewById(R.id.editText_folder_name);
        Button renameButton = dialogView.findViewById(R.id.button_create);
        Button cancelButton = dialogView.findViewById(R.id.button_cancel);
        ImageView imageViewSelectedIcon = dialogView.findViewById(R.id.imageView_selected_icon);
        Button buttonSelectIcon = dialogView.findViewById(R.id.button_select_icon);
        AutoCompleteTextView spinnerCategory = dialogView.findViewById(R.id.spinner_category);

        String[] categories = {"Academic", "Research", "Notes", "Textbooks", "Assignments"};
        ArrayAdapter<String> categoryAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line, categories);
        spinnerCategory.setAdapter(categoryAdapter);

        // The dropdown starts on the folder's stored category rather than the first entry, so
        // saving without touching it keeps the category.
        spinnerCategory.setText(folder.getCategory(), false);

        input.setText(folder.getName());
        imageViewSelectedIcon.setImageResource(folder.getIconResId());

        renameButton.setText("Rename");

        final int[] selectedIconId = {folder.getIconResId()};

        buttonSelectIcon.setOnClickListener(view -> {
            showIconSelectionDialog(imageViewSelectedIcon, selectedIconId);
        });

        renameButton.setOnClickListener(v -> {
            String newFolderName = input.getText().toString().trim();
            String selectedCategory = spinnerCategory.getText().toString().trim();

            if (newFolderName.isEmpty()) {
                Toast.makeText(this, "Folder name cannot be empty", Toast.LENGTH_SHORT).show();
                return;
            }
            if (selectedCategory.isEmpty()) {
                Toast.makeText(this, "Please select a category.", Toast.LENGTH_SHORT).show();
                return;
            }

            // Prevent renaming to a name that another folder already uses.
            boolean exists = !newFolderName.equalsIgnoreCase(folder.getName()) && doesFolderNameExist(newFolderName);
            Executors.newSingleThreadExecutor().execute(() -> {

                runOnUiThread(() -> {
                    if (exists) {
                        Toast.makeText(this, newFolderName + " already exists locally", Toast.LENGTH_SHORT).show();
                    } else {
                        // The fields are changed on the loaded object before the database write.
                        // If the update then fails, the old values return only on the next
                        // loadFolders.
                        folder.setName(newFolderName);
                        folder.setCategory(selectedCategory);
                        folder.setIconResId(selectedIconId[0]);
                        folder.setLastUpdated(System.currentTimeMillis());

                        Executors.newSingleThreadExecutor().execute(() -> {
                            try {
                                db.folderDao().updateFolder(folder);
                                runOnUiThread(() -> {
                                    loadFolders(); // Reload all folders after update
                                    Toast.makeText(this, "Renamed to " + newFolderName, Toast.LENGTH_SHORT).show();
                                });
                            } catch (Exception e) {
                                runOnUiThread(() -> Toast.makeText(this, "Failed to rename folder", Toast.LENGTH_SHORT).show());
                            }
                            dialog.dismiss();
                        });
                    }
                });
            });
        });

        cancelButton.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }


    /**
     * Asks for confirmation, then deletes the one local folder through the DAO and reloads. Remote
     * search hits are refused first.
     */
    public void deleteFolder(Folder folder) {
        if (isRemoteEntry(folder)) {
            Toast.makeText(this, "Delete not available for public folders through this interface.", Toast.LENGTH_SHORT).show();
            return;
        }
        if (folderAdapter.isSelectionMode()) {
            folderAdapter.clearSelection();
        }
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View bottomSheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_delete, null);
        dialog.setContentView(bottomSheetView);

        TextView tvMsg = bottomSheetView.findViewById(R.id.tvMsg);
        AppCompatButton btnDelete = bottomSheetView.findViewById(R.id.btnDelete);
        ImageView ivClose = bottomSheetView.findViewById(R.id.ivClose);

        tvMsg.setText("Are you sure you want to delete \"" + folder.getName() + "\" folder? All items inside will be lost.");

        ivClose.setOnClickListener(v -> dialog.dismiss());

        btnDelete.setOnClickListener(v -> {
            Executors.newSingleThreadExecutor().execute(() -> {
                try {
                    db.folderDao().deleteFolder(folder);
                    runOnUiThread(() -> {
                        loadFolders(); // Reload all folders after delete
                        Toast.makeText(this, folder.getName() + " deleted successfully", Toast.LENGTH_SHORT).show();
                    });
                } catch (Exception e) {
                    runOnUiThread(() -> Toast.makeText(this, "Failed to delete folder", Toast.LENGTH_SHORT).show());
                }
            });
            // The sheet closes right after the delete is started, so its outcome is shown only
            // through the toasts.
            dialog.dismiss();
        });

        dialog.show();
    }

    private void deleteSelectedFolders(List<Folder> foldersToDelete) {
        // Public entries are filtered out again here, so this method also holds when called with a
        // mixed list.
        List<Folder> localFoldersToDelete = foldersToDelete.stream()
                .filter(f -> !f.isPublic())
                .collect(Collectors.toList());

        if (localFoldersToDelete.isEmpty()) {
            Toast.makeText(this, "No local folders selected for deletion.", Toast.LENGTH_SHORT).show();
            return;
        }

        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View bottomSheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_delete, null);
        dialog.setContentView(bottomSheetView);

        TextView tvMsg = bottomSheetView.findViewById(R.id.tvMsg);
        AppCompatButton btnDelete = bottomSheetView.findViewById(R.id.btnDelete);
        ImageView ivClose = bottomSheetView.findViewById(R.id.ivClose);

        // One folder is named in the prompt, while several are given as a count. For example,
        // three folders read "3 folders".
        String folderNames = localFoldersToDelete.size() == 1
                ? localFoldersToDelete.get(0).getName()
                : localFoldersToDelete.size() + " folders";
        tvMsg.setText("Are you sure you want to delete " + folderNames + "? All items inside will be lost.");

        ivClose.setOnClickListener(v -> dialog.dismiss());

        btnDelete.setOnClickListener(v -> {
            Executors.newSingleThreadExecutor().execute(() -> {
                try {
                    // The folders are deleted one at a time. An exception stops the loop, skips
                    // the reload and shows the failure toast, so folders already deleted stay
                    // gone.
                    for (Folder folder : localFoldersToDelete) {
                        db.folderDao().deleteFolder(folder);
                    }

                    runOnUiThread(() -> {
                        loadFolders(); // Reload all folders after delete
                        Toast.makeText(this, localFoldersToDelete.size() + " folder(s) deleted successfully", Toast.LENGTH_SHORT).show();
                    });
                } catch (Exception e) {
                    runOnUiThread(() -> Toast.makeText(this, "Failed to delete folders", Toast.LENGTH_SHORT).show());
                }
            });
            dialog.dismiss();
        });

        dialog.show();
    }


    /**
     * Writes a plain-text summary of a local folder and its PDF names and paths to the app's
     * external files directory. Public entries are refused first.
     */
    public void createLocalBackup(Folder folder) {
        if (folder.isPublic()) {
            Toast.makeText(this, "Local backup not applicable for public list entries.", Toast.LENGTH_SHORT).show();
            return;
        }
        if (folderAdapter.isSelectionMode()) {
            folderAdapter.clearSelection();
        }

        Log.d("BackupDebug", "Creating local backup for folder: " + folder.getName());

        Executors.newSingleThreadExecutor().execute(() -> {
            try {
                File backupDir = new File(getExternalFilesDir(null), "backups");
                if (!backupDir.exists()) {
                    backupDir.mkdirs();
                }

                // The file name comes from the folder name, and FileWriter truncates an existing
                // file, so a second backup of the same folder replaces the first.
                File backupFile = new File(backupDir, folder.getName() + "_backup.txt");
                FileWriter writer = new FileWriter(backupFile);

                List<PdfFile> files = db.pdfFileDao().getPdfFilesForFolder(folder.getId());

                writer.write("Folder Name: " + folder.getName() + "\n");
                writer.write("Icon Resource ID: " + folder.getIconResId() + "\n");
                writer.write("Last Updated: " + folder.getLastUpdated() + "\n");
                // The count is taken from the PDF rows queried just above, not from the folder's
                // cached file count.
                writer.write("File Count: " + files.size() + "\n");
                writer.write("Files:\n");

                for (PdfFile file : files) {
                    writer.write("  - " + file.getName() + " (Path: " + file.getFilePath() + ")\n");
                }
                writer.close();

                runOnUiThread(() -> Toast.makeText(this, "Local backup created for " + folder.getName(), Toast.LENGTH_SHORT).show());
            } catch (Exception e) {
                Log.e("BackupDebug", "Error creating local backup: " + e.getMessage());
                runOnUiThread(() -> Toast.makeText(this, "Failed to create local backup", Toast.LENGTH_SHORT).show());
            }
        });
    }

    /**
     * Publishes a local folder after confirmation. It requires a signed-in Firebase user and a
     * non-empty category, then hands off to proceedWithPublicBackup.
     */
    public void backupFolderToPublic(Folder localFolder) {
        if (localFolder.isPublic()) {
            Toast.makeText(this, localFolder.getName() + " is already a public entry.", Toast.LENGTH_SHORT).show();
            return;
        }
        if (folderAdapter.isSelectionMode()) {
            folderAdapter.clearSelection();
        }
        FirebaseUser currentUser = mAuth.getCurrentUser();
        if (currentUser == null) {
            // Without a user this only starts Google sign-in and returns. The backup has to be
            // started again after sign-in completes.
            signIn();
            signInButton.setVisibility(View.VISIBLE);
            return;
        }
        signInButton.setVisibility(View.GONE);
        Log.d(TAG, "Attempting to backup folder to public: " + localFolder.getName());

        new AlertDialog.Builder(this)
                .setTitle("Confirm Public Backup")
                .setMessage("Are you sure you want to back up '" + localFolder.getName() + "' to a public list? Its name, icon, file names (not actual files), and category will be visible to others.")
                .setPositiveButton("Yes, Backup Publicly", (dialog, which) -> {
                    String selectedCategory = localFolder.getCategory();
                    // The category check runs only after the user confirms, so a folder without a
                    // category is refused at that point.
                    if (selectedCategory == null || selectedCategory.isEmpty()) {
                        Toast.makeText(this, "Category not set for this folder. Please edit the folder to set a category.", Toast.LENGTH_LONG).show();
                        return;
                    }

                    String ownerUid = currentUser.getUid();
                    proceedWithPublicBackup(localFolder, ownerUid, selectedCategory);
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    private void proceedWithPublicBackup(Folder localFolder, String ownerUid, String selectedCategory) {
        Executors.newSingleThreadExecutor().execute(() -> {
            List<PdfFile> localPdfFiles = db.pdfFileDao().getPdfFilesForFolder(localFolder.getId());

            // Each upload callback, success or failure, increments this counter. The callback that
            // brings it to the total creates the public list. For example, with 3 PDFs and one
            // failed upload, the list is created after the third callback with 2 items.
            AtomicInteger uploadedCount = new AtomicInteger(0);
            int totalFilesToUpload = localPdfFiles.size();
            List<FirebasePdfItem> wrappedFilesList = new ArrayList<>();

            // A folder without PDFs is published at once with an empty files list.
            if (totalFilesToUpload == 0) {
                createFirebaseFolder(localFolder, ownerUid, selectedCategory, wrappedFilesList);
                return;
            }

            for (PdfFile localPdf : localPdfFiles) {
                uploadPdfToStorage(localPdf, ownerUid, new OnPdfUploadListener() {
                    @Override
                    public void onSuccess(String downloadUrl, String fileName) {
                        // Locking the list makes the add and the counter check happen together, so
                        // only one callback sees the final count, and it reads a complete list.
                        synchronized (wrappedFilesList) {
                            wrappedFilesList.add(new FirebasePdfItem(fileName, downloadUrl));
                            if (uploadedCount.incrementAndGet() == totalFilesToUpload) {
                                createFirebaseFolder(localFolder, ownerUid, selectedCategory, wrappedFilesList);
                            }
                        }
                    }
                    @Override
                    public void onFailure(String fileName, Exception e) {
                        runOnUiThread(() -> {
                            Toast.makeText(StudyListActivity.this, "Failed to upload " + fileName + ": " + e.getMessage(), Toast.LENGTH_SHORT).show();
                            Log.e(TAG, "Failed to upload PDF: " + fileName, e);
                        });
                        // A failed file is left out of the list but still counted, so one failure
                        // does not stop publishing the other files.
                        synchronized (wrappedFilesList) {
                            if (uploadedCount.incrementAndGet() == totalFilesToUpload) {
                                createFirebaseFolder(localFolder, ownerUid, selectedCategory, wrappedFilesList);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Uploads one PDF and reports back through the listener: a download URL on success, or the
     * exception when the local file is missing, the upload fails, or the URL lookup fails.
     */
    private void uploadPdfToStorage(PdfFile localPdf, String ownerUid, OnPdfUploadListener listener) {
        File file = new File(localPdf.getFilePath());
        if (!file.exists()) {
            listener.onFailure(localPdf.getName(), new FileNotFoundException("PDF file not found"));
            return;
        }

        String title = localPdf.getName();
        // ".pdf" is appended only for the storage object name. The listener still receives the
        // PDF's original name.
        if (!title.endsWith(".pdf")) title += ".pdf";

        // Objects are stored under public_pdfs/<owner uid>/<current millis>_<title>. The time
        // prefix keeps two uploads of the same title from sharing one path.
        StorageReference pdfStorageRef = FirebaseStorage.getInstance().getReference()
                .child("public_pdfs")
                .child(ownerUid)
                .child(System.currentTimeMillis() + "_" + title);

        Uri fileUri = Uri.fromFile(file);
        UploadTask uploadTask = pdfStorageRef.putFile(fileUri);

        String finalTitle = title; // Need a final variable for lambda
        uploadTask.addOnProgressListener(taskSnapshot -> {
            double progress = (100.0 * taskSnapshot.getBytesTransferred()) / taskSnapshot.getTotalByteCount();
            Log.d(TAG, "Upload progress for " + finalTitle + ": " + progress + "%");
        }).addOnSuccessListener(taskSnapshot -> {
            // The download URL is requested only after the upload has succeeded, since it is read
            // from the finished object.
            pdfStorageRef.getDownloadUrl().addOnSuccessListener(uri -> {
                String downloadUrl = uri.toString();
                listener.onSuccess(downloadUrl, localPdf.getName());
            }).addOnFailureListener(e -> {
                listener.onFailure(localPdf.getName(), e);
            });
        }).addOnFailureListener(e -> {
            listener.onFailure(localPdf.getName(), e);
        });
    }

    /**
     * Callback used by uploadPdfToStorage. Exactly one of its two methods runs per file, and
     * proceedWithPublicBackup relies on that to count finished uploads.
     */
    interface OnPdfUploadListener {
        void onSuccess(String downloadUrl, String fileName);
        void onFailure(String fileName, Exception e);
    }

    /**
     * Writes the public list record under a new key. After the write succeeds, it marks the local
     * folder as public with that key, saves it to Room and reloads.
     */
    private void createFirebaseFolder(Folder localFolder, String ownerUid, String selectedCategory, List<FirebasePdfItem> wrappedFilesList) {
        FirebaseFolder firebaseFolder = new FirebaseFolder(
                String.valueOf(localFolder.getId()),
                localFolder.getName(),
                localFolder.getIconResId(),
                localFolder.getLastUpdated(),
                ownerUid,
                selectedCategory,
                wrappedFilesList
        );

        // push() creates a new unique child key on every call, so publishing the same folder twice
        // creates two separate public lists.
        DatabaseReference newPublicListRef = firebaseDbRefPublicLists.push();
        newPublicListRef.setValue(firebaseFolder)
                .addOnSuccessListener(aVoid -> runOnUiThread(() -> {
                    String firebaseKey = newPublicListRef.getKey();
                    Executors.newSingleThreadExecutor().execute(() -> {
                        try {
                            // The key stored here is what shareFolder sends out, and what lets a
                            // later search match the remote copy against this local folder.
                            localFolder.setPublic(true);
                            localFolder.setFirebaseKey(firebaseKey);
                            db.folderDao().updateFolder(localFolder);
                            runOnUiThread(() -> {
                                Toast.makeText(StudyListActivity.this, localFolder.getName() + " shared publicly! ID: " + firebaseKey, Toast.LENGTH_LONG).show();
                                Log.i(TAG, "Folder shared publicly. Firebase Key: " + firebaseKey);
                                loadFolders(); // Reload all folders after sharing publicly
                            });
                        } catch (Exception e) {
                            Log.e(TAG, "Failed to update local folder after sharing: " + e.getMessage());
                            runOnUiThread(() -> Toast.makeText(StudyListActivity.this, "Shared but failed to update locally", Toast.LENGTH_SHORT).show());
                        }
                    });
                }))
                .addOnFailureListener(e -> runOnUiThread(() -> {
                    Toast.makeText(StudyListActivity.this, "Failed to share publicly: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "Failed to share folder publicly: ", e);
                }));
    }

    /**
     * Passes the folder's fields to the details sheet as bundle arguments. For a remote search
     * hit, the values come from its converted record.
     */
    public void viewFolderDetails(Folder folder) {
        Log.d(TAG, "Viewing details for folder: " + folder.getName());

        FolderDetailsBottomSheet bottomSheet = new FolderDetailsBottomSheet();
        Bundle args = new Bundle();
        args.putString("folder_name", folder.getName());
        args.putString("category", folder.getCategory());
        args.putInt("icon_res_id", folder.getIconResId());
        args.putInt("file_count", folder.getFileCount());
        args.putLong("last_updated", folder.getLastUpdated());
        args.putBoolean("is_public", folder.isPublic()); // Pass public status
        args.putString("firebase_key", folder.getFirebaseKey()); // Pass Firebase key
        bottomSheet.setArguments(args);

        bottomSheet.show(getSupportFragmentManager(), "FolderDetailsBottomSheet");
    }

    public void shareFolder(Folder folder) {
        // Only folders that have been published and carry a key can be shared. The text sent is
        // the folder name and its key.
        if (folder.isPublic() && folder.getFirebaseKey() != null) {
            String shareText = "Check out my public StudyList: " + folder.getName() + "\nFirebase Key: " + folder.getFirebaseKey();
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Shared StudyList: " + folder.getName());
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            startActivity(Intent.createChooser(shareIntent, "Share StudyList"));
        } else {
            Toast.makeText(this, "Cannot share non-public folder or folder without Firebase key.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The placeholder is looked up by id in the layout. When no such view exists nothing is
     * resized and the insets pass on unchanged.
     */
    private void setStatusBarInsets() {
        statusBarInsetsListener = (v, windowInsets) -> {
            int topInset = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            // Look up the status bar placeholder view if the layout holds one
            try {
                Object o = findViewById(R.id.mainStatusBarPlaceholder);
                if (o instanceof View) {
                    View sb = (View) o;
                    ViewGroup.LayoutParams lp = sb.getLayoutParams();
                    if (lp != null) {
                        lp.height = topInset;
                        sb.setLayoutParams(lp);
                    }
                }
            } catch (Exception ignored) {}
            // The insets are returned as received, so other views still get them.
            return windowInsets;
        };
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), statusBarInsetsListener);
    }

    // AUTH
    private void signIn() {
        // The result arrives in onActivityResult under RC_SIGN_IN.
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * Exchanges the Google ID token for a Firebase credential. On success it stores the user id
     * and refreshes the header. On failure it only shows a toast, and the Google account stays
     * signed in.
     */
    private void firebaseAuthWithGoogle(String idToken) {
        AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        FirebaseUser user = mAuth.getCurrentUser();
                        if (user != null) {
                            saveFirebaseUid(user.getUid());
                            Toast.makeText(this, "Signed in as " + user.getDisplayName(), Toast.LENGTH_LONG).show();
                            updateProfileUI();
                            signInButton.setVisibility(View.GONE);
                        }
                    } else {
                        Toast.makeText(this, "Authentication failed.", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void signOut() {
        // Firebase is signed out right away, while the stored id is cleared and the header
        // refreshed only once the Google client's sign-out completes.
        mAuth.signOut();
        mGoogleSignInClient.signOut()
                .addOnCompleteListener(this, task -> {
                    getSharedPreferences(PREF_NAME, MODE_PRIVATE)
                            .edit().remove(PREF_FIREBASE_UID).apply();
                    updateProfileUI();
                    Toast.makeText(this, "Signed out successfully", Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    public void onStart() {
        // Each start rewrites the stored user id and resyncs the header, so sign-ins or sign-outs
        // made elsewhere show here on return.
        super.onStart();
        // Reflect the current Firebase sign-in state in the UI.
        FirebaseUser currentUser = mAuth.getCurrentUser();
        if (currentUser != null) {
            signInButton.setVisibility(View.GONE);
            saveFirebaseUid(currentUser.getUid());
            updateProfileUI(); // Update profile UI
        } else {
            signInButton.setVisibility(View.VISIBLE);
            updateProfileUI(); // Update profile UI for guest or sign-in prompt
        }
    }

    private void saveFirebaseUid(String uid) {
        getSharedPreferences(PREF_NAME, MODE_PRIVATE)
                .edit().putString(PREF_FIREBASE_UID, uid).apply();
    }

    private String getFirebaseUid() {
        return getSharedPreferences(PREF_NAME, MODE_PRIVATE).getString(PREF_FIREBASE_UID, null);
    }

    private void setNavigationBarInsets() {
        // A view keeps a single inset listener, so this registration replaces the status bar one
        // on the content view. The call below keeps the status bar placeholder sized.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, windowInsets) -> {
            statusBarInsetsListener.onApplyWindowInsets(v, windowInsets);
            int bottomInset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
            try {
                Object o = findViewById(R.id.mainNavigationPlaceholder);
                if (o instanceof View) {
                    View nb = (View) o;
                    // A zero bottom inset, as with no navigation bar, hides the placeholder
                    // instead of sizing it to zero height.
                    if(bottomInset != 0) {
                        ViewGroup.LayoutParams lp = nb.getLayoutParams();
                        if (lp != null) {
                            lp.height = bottomInset;
                            nb.setLayoutParams(lp);
                        }
                    }else{
                        nb.setVisibility(View.GONE);
                    }
                }
            } catch (Exception ignored) {}
            // This runs on every inset pass, so the black bar-icon color is reapplied whenever
            // insets change.
            updateSystemBarIconsColor(R.color.colorBlack);
            return windowInsets;
        });
    }
}
