/*
 * Shows a paged, searchable list of approved study lists, with category chips, a view of followed
 * lists and a multi-step download flow. Browse and search pages come from getAdminStudyLists, and
 * followed pages come from getFollowingStudyLists. Both replies go through ApiResponseHandler,
 * which fills the shared studyLists, sets hasMorePages and picks the empty state. The fields
 * currentPage, isLoading, hasMorePages, currentCategory, currentSearchQuery, showingFollowing and
 * loadGeneration hold the paging state, and each reset path sets page 1 and clears the list before
 * it requests again. A download passes through the option dialogs, then the premium check, the
 * subscription check, the credit check and the server download call, which hands a URL to the
 * app's DownloadManager.
 */
package com.mirovan.studyhub.activities.studylist.browse;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.RetrofitClient;
import com.mirovan.studyhub.activities.downloads.DownloadedFilesActivity;
import com.mirovan.studyhub.activities.downloads.DownloadsActivity;
import com.mirovan.studyhub.activities.studylist.create.CreateStudyListActivity;
import com.mirovan.studyhub.activities.studylist.detail.StudyListDetailActivity;
import com.mirovan.studyhub.activities.studylist.payment.StudyListPaymentMethodActivity;
import com.mirovan.studyhub.adapter.StudyListAdapter;
import com.mirovan.studyhub.database.DownloadDao;
import com.mirovan.studyhub.database.DownloadDatabase;
import com.mirovan.studyhub.database.DownloadedStudyList;
import com.mirovan.studyhub.download.DownloadManager;
import com.mirovan.studyhub.model.DownloadCheck;
import com.mirovan.studyhub.model.StudyList;
import com.mirovan.studyhub.response.DownloadCheckRP;
import com.mirovan.studyhub.response.StudyListActionRP;
import com.mirovan.studyhub.response.StudyListRP;
import com.mirovan.studyhub.rest.ApiInterface;
import com.mirovan.studyhub.util.API;
import com.mirovan.studyhub.util.Method;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the adapter's click listener, so item taps and the follow, download and view-downloaded
 * buttons all arrive in the overridden on*Click methods below.
 */
public class StudyListsBrowseActivity extends AppCompatActivity implements StudyListAdapter.OnStudyListClickListener {

    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private View layoutEmpty;
    private SwipeRefreshLayout swipeRefresh;
    private EditText etSearch;
    private ChipGroup chipGroup;
    /**
     * The category chips set currentCategory to empty, academic, professional or personal. The
     * following chip switches to the followed-lists request instead.
     */
    private Chip chipAll, chipAcademic, chipProfessional, chipPersonal, chipFollowing;
    private FloatingActionButton fabCreate;
    private ExtendedFloatingActionButton fabDownloads;
    private TextView tvDownloadBadge;
    private TextView tvEmptyTitle, tvEmptyMessage;
    private android.widget.ImageButton btnClearSearch, btnFilter;

    private StudyListAdapter adapter;
    private ApiInterface apiInterface;
    private Method method;

    /**
     * Backing list for the adapter. Each first-page reply and each reset path clears it, and
     * load-more pages append to it.
     */
    private final List<StudyList> studyLists = new ArrayList<>();

    /**
     * Debounces search typing. It is created on the main thread, so the runnables posted to it run
     * there and may touch views.
     */
    private final WeakHandler searchHandler = new WeakHandler(this);
    /**
     * Set in setupSearch only when the search field exists, and null otherwise.
     */
    private Runnable searchRunnable;

    /**
     * One-based page number sent to the server. It is incremented before a load-more request, and
     * handleError rolls it back if that request fails.
     */
    private int currentPage = 1;
    /**
     * True from the start of a request until the reply of the current generation arrives. While it
     * is set, the scroll listener asks for no further page.
     */
    private boolean isLoading = false;
    /**
     * Taken from the last reply as currentPage < lastPage, using the server's numbers.
     */
    private boolean hasMorePages = true;
    /**
     * Empty means no category filter, and the category property is then left out of the request.
     */
    private String currentCategory = "";
    private String currentSearchQuery = "";
    /**
     * True while the followed lists are shown, so load-more goes to requestFollowingPage.
     * loadStudyLists(false) clears it.
     */
    private boolean showingFollowing = false;
    /**
     * Bumped for each first-page request, and a reply whose handler holds an older value is
     * dropped. Example: a search for "a" gets generation 3 and "ab" gets 4; when the slow reply
     * for "a" arrives, 3 != 4 and the newer list is kept.
     */
    private int loadGeneration = 0;

    /**
     * Holds the activity only through a WeakReference. handleMessage runs searchRunnable for plain
     * messages sent to it, while runnables posted with postDelayed are run directly by Handler.
     */
    private static class WeakHandler extends Handler {
        private final WeakReference<StudyListsBrowseActivity> mActivity;

        WeakHandler(StudyListsBrowseActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Null once the activity has been collected, and the message is then dropped.
            StudyListsBrowseActivity activity = mActivity.get();
            if (activity != null && activity.searchRunnable != null) {
                activity.searchRunnable.run();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_study_lists_browse);

        // Every request needs both of these, so they are created before any setup step that can
        // start a load.
        method = new Method(this);
        apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

        // initViews must run first, because each setup method reads the view fields it fills.
        initViews();
        setupToolbar();
        setupRecyclerView();
        setupSearch();
        setupChips();
        setupListeners();
        setupScrollListener();

        // A whitespace-only extra is ignored: "  " trims to empty and the default list loads
        // instead.
        String incomingQuery = getIntent().getStringExtra("search_query");
        if (incomingQuery != null && !incomingQuery.trim().isEmpty()) {
            currentSearchQuery = incomingQuery.trim();
        }

        // A search from the launching intent calls performSearch directly instead of waiting for
        // the debounce.
        if (!currentSearchQuery.isEmpty()) {
            if (etSearch != null) {
                etSearch.setText(currentSearchQuery);
                // Puts the cursor after the prefilled text.
                etSearch.setSelection(currentSearchQuery.length());
            }
            performSearch(currentSearchQuery);
        } else {
            loadStudyLists(false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_study_lists, menu);
        // onOptionsItemSelected checks the same literal id, and the two values must match for the
        // item to open DownloadsActivity.
        menu.add(0, 16908432, 0, "My Downloads")
                .setIcon(R.drawable.ic_download)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 16908432) {
            Intent intent = new Intent(this, DownloadsActivity.class);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initViews() {
        toolbar       = findViewById(R.id.toolbar);
        recyclerView  = findViewById(R.id.recyclerView);
        progressBar   = findViewById(R.id.progressBar);
        layoutEmpty   = findViewById(R.id.layoutEmpty);
        swipeRefresh  = findViewById(R.id.swipeRefresh);
        etSearch      = findViewById(R.id.etSearch);
        chipGroup     = findViewById(R.id.chipGroup);
        chipAll          = findViewById(R.id.chipAll);
        chipAcademic     = findViewById(R.id.chipAcademic);
        chipProfessional = findViewById(R.id.chipProfessional);
        chipPersonal     = findViewById(R.id.chipPersonal);
        chipFollowing    = findViewById(R.id.chipFollowing);
        fabCreate       = findViewById(R.id.fabCreate);
        fabDownloads    = findViewById(R.id.fabDownloads);
        tvDownloadBadge = findViewById(R.id.tvDownloadBadge);
        tvEmptyTitle   = findViewById(R.id.tvEmptyTitle);
        tvEmptyMessage = findViewById(R.id.tvEmptyMessage);
        btnClearSearch = findViewById(R.id.btnClearSearch);
        btnFilter      = findViewById(R.id.btnFilter);
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Browse Study Lists");
        }
        // The toolbar's up arrow behaves like the system back button.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    private void setupRecyclerView() {
        adapter = new StudyListAdapter(this);
        // The adapter receives studyLists once. Code that later changes studyLists calls
        // notifyDataSetChanged afterwards.
        adapter.setStudyLists(studyLists);
        adapter.setOnStudyListClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void setupSearch() {
        if (etSearch != null) {
            // Runs 500 ms after the last edit and reads the field at that moment, so the query is
            // whatever the trimmed text is then.
            searchRunnable = () -> {
                String query = etSearch.getText().toString().trim();
                currentSearchQuery = query;
                currentPage = 1;
                hasMorePages = true;
                studyLists.clear();
                adapter.notifyDataSetChanged();
                loadStudyLists(false);
            };

            etSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each keystroke cancels the pending search, so only the last edit in a burst
                    // sends a request. Example: typing "bio" within 500 ms posts three runnables,
                    // and only the one from "o" survives to run.
                    searchHandler.removeCallbacks(searchRunnable);
                    if (btnClearSearch != null) {
                        // The clear button is visible only while the field holds text.
                        btnClearSearch.setVisibility(s.length() > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    searchHandler.postDelayed(searchRunnable, 500);
                }
            });
        }

        if (btnClearSearch != null) {
            // Clears the query and reloads at once instead of waiting for the debounce delay.
            btnClearSearch.setOnClickListener(v -> {
                if (etSearch != null) etSearch.setText("");
                btnClearSearch.setVisibility(android.view.View.GONE);
                currentSearchQuery = "";
                currentPage = 1;
                hasMorePages = true;
                studyLists.clear();
                adapter.notifyDataSetChanged();
                loadStudyLists(false);
            });
        }
    }

    private void setupChips() {
        // A category chip only changes currentCategory and reloads. The search text is kept, so
        // category and search are sent together in one request.
        if (chipAll != null) chipAll.setOnClickListener(v -> {
            currentCategory = "";
            resetAndLoad();
        });
        if (chipAcademic != null) chipAcademic.setOnClickListener(v -> {
            currentCategory = "academic";
            resetAndLoad();
        });
        if (chipProfessional != null) chipProfessional.setOnClickListener(v -> {
            currentCategory = "professional";
            resetAndLoad();
        });
        if (chipPersonal != null) chipPersonal.setOnClickListener(v -> {
            currentCategory = "personal";
            resetAndLoad();
        });
        // The following view drops the category and the search, because requestFollowingPage sends
        // only the user id.
        if (chipFollowing != null) chipFollowing.setOnClickListener(v -> {
            currentCategory = "";
            currentSearchQuery = "";
            if (etSearch != null) {
                etSearch.setText("");
                // Clearing the text schedules a search; cancel it so it does not replace the following lists
                searchHandler.removeCallbacks(searchRunnable);
            }
            loadFollowingLists();
        });
    }

    private void setupListeners() {
        // A pull to refresh always reloads the browse list: loadStudyLists(false) clears
        // showingFollowing, so the following view is left.
        swipeRefresh.setOnRefreshListener(() -> {
            currentPage = 1;
            hasMorePages = true;
            studyLists.clear();
            adapter.notifyDataSetChanged();
            loadStudyLists(false);
        });

        if (fabCreate != null) {
            fabCreate.setOnClickListener(v -> {
                Intent intent = new Intent(this, CreateStudyListActivity.class);
                startActivity(intent);
            });
        }

        if (fabDownloads != null) {
            fabDownloads.setOnClickListener(v -> {
                Intent intent = new Intent(this, DownloadsActivity.class);
                startActivity(intent);
            });
        }

        // The badge is read once, while the screen is set up.
        updateDownloadBadge();
    }

    private void updateDownloadBadge() {
        // The count query runs on a new thread. The result comes back through runOnUiThread,
        // because views may only be changed on the UI thread.
        new Thread(() -> {
            try {
                DownloadDatabase database = DownloadDatabase.getInstance(this);
                DownloadDao downloadDao = database.downloadDao();
                int count = downloadDao.getDownloadedStudyListsCount();

                runOnUiThread(() -> {
                    if (tvDownloadBadge != null) {
                        // A count of 0 hides the badge instead of showing "0".
                        if (count > 0) {
                            tvDownloadBadge.setText(String.valueOf(count));
                            tvDownloadBadge.setVisibility(android.view.View.VISIBLE);
                        } else {
                            tvDownloadBadge.setVisibility(android.view.View.GONE);
                        }
                    }
                });
            } catch (Exception e) {
                // On failure, the badge keeps whatever it showed before.
                Log.e("StudyListsBrowse", "Error updating download badge", e);
            }
        }).start();
    }

    private void setupScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Stops while a request is in flight or when the last reply said there are no more
                // pages, so one scroll burst asks for at most one page.
                if (lm == null || !hasMorePages || isLoading) return;

                int visible = lm.getChildCount();
                int total = lm.getItemCount();
                int first = lm.findFirstVisibleItemPosition();

                // Fires when the last item is in view. Example: 8 children on screen, first
                // visible index 12 and 20 items give 8 + 12 = 20 >= 20, so the next page loads.
                // The first >= 0 test rules out the -1 returned when nothing is laid out.
                if ((visible + first) >= total && first >= 0) {
                    loadMoreStudyLists();
                }
            }
        });
    }

    /**
     * Guards against overlapping page requests; a fresh load supersedes the running one. A
     * first-page load shows the spinner and hides the empty state, while a page load leaves the
     * list as it is.
     */
    private void loadStudyLists(boolean isLoadingMore) {
        // The supersede relies on the generation check in ApiResponseHandler; the earlier call is
        // not cancelled, only its reply is ignored.
        if (isLoading && isLoadingMore) return;
        isLoading = true;
        if (!isLoadingMore) {
            // A first-page browse load always leaves following mode.
            showingFollowing = false;
            progressBar.setVisibility(android.view.View.VISIBLE);
            layoutEmpty.setVisibility(android.view.View.GONE);
        }

        loadAdminStudyLists(isLoadingMore);
    }

    /**
     * Builds the body by turning an API object into a JSON tree with Gson. It then adds the user
     * id, the fixed status "approved" and the optional filters, and base64-encodes the whole JSON
     * string. The page number travels as a separate argument.
     */
    private void loadAdminStudyLists(boolean isLoadingMore) {
        API api = new API(StudyListsBrowseActivity.this);
        Gson gson = new Gson();
        JsonObject apiJson = gson.toJsonTree(api).getAsJsonObject();

        apiJson.addProperty("user_id", method.getUserId());
        apiJson.addProperty("status", "approved");

        // An empty category or search is left out rather than sent as an empty string.
        if (!currentCategory.isEmpty()) {
            apiJson.addProperty("category", currentCategory);
        }

        if (!currentSearchQuery.isEmpty()) {
            apiJson.addProperty("search", currentSearchQuery);
        }

        String encodedData = API.toBase64(apiJson.toString());

        Call<StudyListRP> call = apiInterface.getAdminStudyLists(encodedData, currentPage);

        call.enqueue(new ApiResponseHandler<StudyListRP>(isLoadingMore, "Failed to load admin lists") {
            @Override
            protected void onSuccess(StudyListRP rp) {
                // Only the first page of a search reports a count. Example: 1 result gives "1
                // result found" and 3 give "3 results found"; 0 shows no toast, because the shared
                // handler has already shown the empty search state.
                if (!currentSearchQuery.isEmpty() && currentPage == 1) {
                    List<StudyList> searchResults = rp.getData();
                    int count = searchResults != null ? searchResults.size() : 0;
                    if (count > 0) {
                        String resultMsg = count + " result" + (count > 1 ? "s" : "") + " found";
                        Toast.makeText(StudyListsBrowseActivity.this, resultMsg, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            protected void onError(String message) {}
        });
    }

    /**
     * Used for the query from the launching intent. It resets paging and sends the same request as
     * the debounced search.
     */
    private void performSearch(String query) {
        Log.d("StudyListsBrowse", "=== Performing Search ===");
        Log.d("StudyListsBrowse", "Search query: " + query);

        currentSearchQuery = query.trim();
        currentPage = 1;
        hasMorePages = true;
        studyLists.clear();
        adapter.notifyDataSetChanged();
        loadStudyLists(false);
    }

    /**
     * Fills the empty layout with the query in the title. The lines about where the search looks
     * are fixed text.
     */
    private void showEmptySearchState(String query) {
        layoutEmpty.setVisibility(android.view.View.VISIBLE);

        if (tvEmptyTitle != null) {
            tvEmptyTitle.setText("No results for \"" + query + "\"");
        }

        if (tvEmptyMessage != null) {
            String message = "We searched in:\n" +
                    "• Study list names\n" +
                    "• Descriptions\n" +
                    "• File names\n\n" +
                    "Try different keywords or clear filters";
            tvEmptyMessage.setText(message);
        }
    }

    private void showEmptyDefaultState() {
        // Used whenever there is no search text, including an empty following view.
        layoutEmpty.setVisibility(android.view.View.VISIBLE);
        if (tvEmptyTitle != null) {
            tvEmptyTitle.setText("No study lists found");
        }
        if (tvEmptyMessage != null) {
            tvEmptyMessage.setText("Try adjusting your filters or check back later");
        }
    }

    /**
     * Continues only while the query is still the one being paged. This method advances the page
     * itself, so the caller must not increment it.
     */
    private void loadMoreSearch(String query) {
        if (isLoading || !currentSearchQuery.equals(query)) return;
        currentPage++;
        progressBar.setVisibility(android.view.View.VISIBLE);
        loadStudyLists(true);
    }

    /**
     * Resets paging like the other paths but skips loadStudyLists, which would clear
     * showingFollowing. The flag is set before the request, so scroll paging routes to
     * requestFollowingPage.
     */
    private void loadFollowingLists() {
        currentPage = 1;
        hasMorePages = true;
        studyLists.clear();
        adapter.notifyDataSetChanged();
        progressBar.setVisibility(android.view.View.VISIBLE);
        layoutEmpty.setVisibility(android.view.View.GONE);
        showingFollowing = true;
        requestFollowingPage(false);
    }

    private void requestFollowingPage(boolean isLoadingMore) {
        // Sets isLoading itself, because this path does not go through loadStudyLists. Unlike the
        // browse request, the body carries only the user id and is encoded with createEncodedData.
        isLoading = true;
        JsonObject json = new JsonObject();
        json.addProperty("user_id", method.getUserId());
        String encodedData = method.createEncodedData(json);

        apiInterface.getFollowingStudyLists(encodedData, currentPage)
                .enqueue(new ApiResponseHandler<StudyListRP>(isLoadingMore, "No following lists") {
                    @Override
                    protected void onSuccess(StudyListRP rp) {}

                    @Override
                    protected void onError(String message) {}
                });
    }

    /**
     * Shared Retrofit callback for list pages. It drops stale replies, clears the loading UI,
     * merges the page into studyLists, updates hasMorePages and chooses the empty state, then
     * calls the subclass hook onSuccess or onError.
     */
    private abstract class ApiResponseHandler<T> implements Callback<T> {
        private final boolean isLoadingMore;
        private final String emptyMessage;
        private final int generation;

        ApiResponseHandler(boolean isLoadingMore, String emptyMessage) {
            this.isLoadingMore = isLoadingMore;
            this.emptyMessage  = emptyMessage;
            // The handler is constructed on the main thread just before the call is enqueued, so
            // the bump happens before any reply can arrive. A load-more keeps the current
            // generation, so a later first-page load also makes a pending load-more reply stale.
            if (!isLoadingMore) loadGeneration++;
            this.generation = loadGeneration;
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            // For a stale reply, isLoading and the spinner are left to the handler of the newer
            // request.
            if (generation != loadGeneration) return;
            isLoading = false;
            progressBar.setVisibility(android.view.View.GONE);
            swipeRefresh.setRefreshing(false);

            if (response.isSuccessful() && response.body() != null) {
                // Every handler in this class is created for StudyListRP, so this cast holds for
                // these callers.
                StudyListRP rp = (StudyListRP) response.body();
                if (rp.isSuccess()) {
                    // A first-page reply clears the list again, so anything added between the
                    // request and the reply is replaced.
                    if (!isLoadingMore) studyLists.clear();

                    List<StudyList> newLists = rp.getData();
                    if (newLists != null && !newLists.isEmpty()) {
                        studyLists.addAll(newLists);
                        adapter.notifyDataSetChanged();
                        layoutEmpty.setVisibility(android.view.View.GONE);
                    } else if (studyLists.isEmpty()) {

                        if (!currentSearchQuery.isEmpty()) {
                            showEmptySearchState(currentSearchQuery);
                        } else {
                            showEmptyDefaultState();
                        }
                    }

                    // Example: currentPage 2 with lastPage 5 keeps paging on, while page 5 of 5
                    // stops it.
                    hasMorePages = rp.getCurrentPage() < rp.getLastPage();
                    onSuccess(rp);
                } else {
                    // A server-side failure prefers the server's message and falls back to the
                    // text given at construction.
                    handleError(rp.getMessage() != null ? rp.getMessage() : emptyMessage);
                }
            } else {
                handleError(emptyMessage);
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            if (generation != loadGeneration) return;
            isLoading = false;
            progressBar.setVisibility(android.view.View.GONE);
            swipeRefresh.setRefreshing(false);
            // A network failure takes the same error path as a server error, with the exception
            // text in the toast.
            handleError("Network error: " + t.getMessage());
        }

        private void handleError(String message) {
            // Undoes the increment made before a load-more, so the next scroll asks for the same
            // page. Example: page 3 fails, currentPage returns to 2, and the next scroll requests
            // 3 again.
            if (isLoadingMore) currentPage--;
            Toast.makeText(StudyListsBrowseActivity.this, message, Toast.LENGTH_SHORT).show();

            // The empty state is shown only when nothing is listed, so a failed load-more leaves
            // the existing rows in place.
            if (studyLists.isEmpty()) {
                if (!currentSearchQuery.isEmpty()) {
                    showEmptySearchState(currentSearchQuery);
                } else {
                    showEmptyDefaultState();
                }
            }

            onError(message);
        }

        /**
         * Called after the shared handling, once the list and hasMorePages are already updated.
         */
        protected abstract void onSuccess(StudyListRP rp);
        protected abstract void onError(String message);
    }

    /**
     * Routes paging by mode in this order: following, then search, then plain browse. The search
     * branch leaves the increment to loadMoreSearch, and the other two increment here.
     */
    private void loadMoreStudyLists() {
        if (showingFollowing) {
            currentPage++;
            requestFollowingPage(true);
        } else if (!currentSearchQuery.isEmpty()) {
            loadMoreSearch(currentSearchQuery);
        } else {
            currentPage++;
            loadStudyLists(true);
        }
    }

    /**
     * Used by the category chips. It keeps the current search query.
     */
    private void resetAndLoad() {
        currentPage = 1;
        hasMorePages = true;
        studyLists.clear();
        adapter.notifyDataSetChanged();
        loadStudyLists(false);
    }

    @Override
    public void onStudyListClick(StudyList studyList) {
        Intent intent = new Intent(this, StudyListDetailActivity.class);
        // Passes the StudyList object itself as an extra, which putExtra only accepts for
        // Parcelable or Serializable values.
        intent.putExtra("studyList", studyList);
        intent.putExtra("from_browse", true);
        startActivity(intent);
    }

    @Override
    public void onFollowClick(StudyList studyList) {
        JsonObject json = new JsonObject();
        json.addProperty("user_id", method.getUserId());
        String encodedData = method.createEncodedData(json);

        // The follow target is the list owner's user id, and the body carries the current user.
        apiInterface.toggleFollowUser(studyList.getUserId(), encodedData)
                .enqueue(new Callback<StudyListActionRP>() {
                    @Override
                    public void onResponse(Call<StudyListActionRP> call, Response<StudyListActionRP> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            StudyListActionRP rp = response.body();
                            if (rp.isSuccess()) {
                                // The local flag is flipped only after the server reports success.
                                // An HTTP error reply leaves the item unchanged.
                                studyList.setIsFollowing(!studyList.getIsFollowing());
                                adapter.notifyDataSetChanged();

                                String message = studyList.getIsFollowing() ?
                                        "Following " + studyList.getOwnerName() :
                                        "Unfollowed " + studyList.getOwnerName();
                                Toast.makeText(StudyListsBrowseActivity.this, message, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(StudyListsBrowseActivity.this, rp.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<StudyListActionRP> call, Throwable t) {
                        Toast.makeText(StudyListsBrowseActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onDownloadClick(StudyList studyList) {
        // The dialog has three exits: Download opens the download options, View Details opens the
        // detail screen with autoDownload set, and Cancel only closes it.
        new AlertDialog.Builder(this)
                .setTitle("Download Study List")
                .setMessage("Download all files from \"" + studyList.getName() + "\"?")
                .setPositiveButton("Download", (dialog, which) -> downloadStudyList(studyList))
                .setNegativeButton("View Details", (dialog, which) -> {
                    Intent intent = new Intent(this, StudyListDetailActivity.class);
                    intent.putExtra("studyList", studyList);
                    intent.putExtra("autoDownload", true);
                    startActivity(intent);
                })
                .setNeutralButton("Cancel", null)
                .show();
    }

    @Override
    public void onViewDownloadedClick(StudyList studyList) {
        // The local lookup by server id runs on a worker thread. The result and any error return
        // through runOnUiThread before the UI is touched.
        new Thread(() -> {
            try {
                DownloadDatabase database = DownloadDatabase.getInstance(this);
                DownloadDao downloadDao = database.downloadDao();

                DownloadedStudyList downloadedStudyList =
                        downloadDao.getDownloadedStudyListByServerId(studyList.getId());

                // Null means there is no local record for this server id.
                if (downloadedStudyList != null) {
                    runOnUiThread(() -> {
                        Intent intent = new Intent(this, DownloadedFilesActivity.class);
                        intent.putExtra("downloaded_study_list", downloadedStudyList);
                        startActivity(intent);
                    });
                } else {
                    runOnUiThread(() -> {
                        Toast.makeText(this, "Downloaded files not found", Toast.LENGTH_SHORT).show();
                    });
                }
            } catch (Exception e) {
                Log.e("StudyListsBrowse", "Error opening downloaded files", e);
                runOnUiThread(() -> {
                    Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                });
            }
        }).start();
    }

    private void downloadStudyList(StudyList studyList) {
        // Both options lead to checkDownloadCostAndConfirm; Background Download gets there through
        // startBackgroundDownload.
        new AlertDialog.Builder(this)
                .setTitle("Download Options")
                .setMessage("Choose how to download \"" + studyList.getName() + "\"")
                .setPositiveButton("Background Download", (dialog, which) -> {
                    startBackgroundDownload(studyList);
                })
                .setNeutralButton("Direct Download", (dialog, which) -> {
                    checkDownloadCostAndConfirm(studyList);
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    private void startBackgroundDownload(StudyList studyList) {
        checkDownloadCostAndConfirm(studyList);
    }

    private void checkDownloadCostAndConfirm(StudyList studyList) {
        // Null or any value other than 1 counts as free and skips every cost check. Example: 0 or
        // null go straight to proceedWithDownload, and 1 goes to the subscription check. The null
        // test comes first, so the comparison never unboxes null.
        if (studyList.getIsPremium() == null || studyList.getIsPremium() != 1) {
            proceedWithDownload(studyList);
            return;
        }
        checkSubscriptionThenCredits(studyList);
    }

    /**
     * Asks whether the user's subscription covers the download before any credits are spent. Only
     * two replies stop the flow here: success "1" inside the EBOOK_APP object, and msg
     * "device_mismatch". Any other reply, a parse error or a network failure moves on to
     * checkCreditsForDownload.
     */
    private void checkSubscriptionThenCredits(StudyList studyList) {
        progressBar.setVisibility(android.view.View.VISIBLE);
        try {
            JsonObject jsObj = new JsonObject();
            jsObj.addProperty("user_id", method.getUserId());
            jsObj.addProperty("device_type", "mobile");
            jsObj.addProperty("os_type", "android");
            String encodedData = method.createEncodedData(jsObj);
            Call<ResponseBody> call = apiInterface.getMySubscriptionData(encodedData);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            // The response body can be read only once, so it is read into a string
                            // before parsing.
                            String responseStr = response.body().string();
                            JsonObject jsonResponse = new JsonParser().parse(responseStr).getAsJsonObject();
                            if (jsonResponse.has("EBOOK_APP")) {
                                JsonObject ebookApp = jsonResponse.getAsJsonObject("EBOOK_APP");
                                // A missing success key counts as "0".
                                String successValue = ebookApp.has("success") ? ebookApp.get("success").getAsString() : "0";
                                if ("1".equals(successValue)) {
                                    progressBar.setVisibility(android.view.View.GONE);
                                    showSubscriberFreeDownloadDialog(studyList);
                                    return;
                                }
                                String msgValue = ebookApp.has("msg") ? ebookApp.get("msg").getAsString() : "";
                                if ("device_mismatch".equals(msgValue)) {
                                    progressBar.setVisibility(android.view.View.GONE);
                                    // Without plan_device_type the lock is taken to be desktop,
                                    // and any value other than "desktop" is labelled Mobile.
                                    String lockedTo = ebookApp.has("plan_device_type") ? ebookApp.get("plan_device_type").getAsString() : "desktop";
                                    String label = "desktop".equals(lockedTo) ? "Desktop" : "Mobile";
                                    new androidx.appcompat.app.AlertDialog.Builder(StudyListsBrowseActivity.this)
                                            .setTitle("Subscription Locked")
                                            .setMessage("Your subscription is locked to " + label + ". Please use your " + label + " device to access this content.")
                                            .setPositiveButton("OK", null)
                                            .show();
                                    return;
                                }
                            }
                        }
                        // Reached when EBOOK_APP is absent, or success is not "1" and msg is not
                        // device_mismatch, or the HTTP reply failed. The spinner stays on, because
                        // checkCreditsForDownload shows it again and hides it on its own reply.
                        checkCreditsForDownload(studyList);
                    } catch (Exception e) {
                        android.util.Log.e("StudyListsBrowse", "Error checking subscription", e);
                        checkCreditsForDownload(studyList);
                    }
                }
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    android.util.Log.e("StudyListsBrowse", "Subscription check failed", t);
                    checkCreditsForDownload(studyList);
                }
            });
        } catch (Exception e) {
            // An error while building the request also falls back to the credit check.
            progressBar.setVisibility(android.view.View.GONE);
            e.printStackTrace();
            checkCreditsForDownload(studyList);
        }
    }

    /**
     * Confirming this dialog goes straight to proceedWithDownload without a credit check.
     */
    private void showSubscriberFreeDownloadDialog(StudyList studyList) {
        new AlertDialog.Builder(this)
                .setTitle("Subscriber Benefit")
                .setMessage("As a subscriber, you can download \"" + studyList.getName() + "\" for free!\n\nNo credits will be deducted.")
                .setPositiveButton("Download", (dialog, which) -> proceedWithDownload(studyList))
                .setNegativeButton("Cancel", null)
                .show();
    }

    /**
     * The server decides the cost. canDownload with isFree opens the free dialog, canDownload
     * without isFree opens the cost confirmation, and anything else opens the insufficient-credits
     * dialog. An unsuccessful reply or a false success flag only shows a toast.
     */
    private void checkCreditsForDownload(StudyList studyList) {
        progressBar.setVisibility(android.view.View.VISIBLE);

        try {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("user_id", method.getUserId());
            jsonObject.addProperty("study_list_id", studyList.getId());

            String encodedData = method.createEncodedData(jsonObject);

            Call<DownloadCheckRP> call = apiInterface.checkStudyListDownloadCost(encodedData);

            call.enqueue(new Callback<DownloadCheckRP>() {
                @Override
                public void onResponse(Call<DownloadCheckRP> call, Response<DownloadCheckRP> response) {
                    progressBar.setVisibility(android.view.View.GONE);

                    if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                        DownloadCheck check = response.body().getData();

                        if (check.canDownload()) {
                            if (check.isFree()) {
                                showFreeDownloadDialog(studyList, check);
                            } else {
                                showDownloadConfirmationDialog(studyList, check);
                            }
                        } else {
                            showInsufficientCreditsDialogWithSubscription(check);
                        }
                    } else {
                        Toast.makeText(StudyListsBrowseActivity.this,
                                "Failed to check download cost", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<DownloadCheckRP> call, Throwable t) {
                    progressBar.setVisibility(android.view.View.GONE);
                    Toast.makeText(StudyListsBrowseActivity.this,
                            "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        } catch (Exception e) {
            progressBar.setVisibility(android.view.View.GONE);
            e.printStackTrace();
            Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void showFreeDownloadDialog(StudyList studyList, DownloadCheck check) {
        String message;
        // Own content is checked before already-downloaded, so a user's own list that was
        // downloaded before still reads as own content.
        if (check.isOwnContent()) {
            message = "This is your own content. Download for free?";
        } else if (check.isAlreadyDownloaded()) {
            message = "You've already downloaded this. Download again for free?";
        } else {
            message = "Download this study list for free?";
        }

        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_download_free_v2);
        dialog.setCancelable(true);

        // A transparent window background leaves only what the layout draws, and the MATCH_PARENT
        // width stretches the dialog across the screen.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(
                    new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT)
            );
            dialog.getWindow().setLayout(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }

        android.widget.TextView tvMessage = dialog.findViewById(R.id.tvMessage);
        android.widget.TextView tvInfoText = dialog.findViewById(R.id.tvInfoText);

        if (tvMessage != null) tvMessage.setText(message);
        if (tvInfoText != null) tvInfoText.setText("No credits will be deducted.");

        MaterialButton btnDownload = dialog.findViewById(R.id.btnDownload);
        MaterialButton btnCancel = dialog.findViewById(R.id.btnCancel);

        if (btnCancel != null) btnCancel.setOnClickListener(v -> dialog.dismiss());

        if (btnDownload != null) {
            btnDownload.setOnClickListener(v -> {
                dialog.dismiss();
                proceedWithDownload(studyList);
            });
        }

        dialog.show();
    }

    /**
     * Shows the server's figures unchanged (cost, current balance and balance after); nothing is
     * computed here. Views missing from the layout are skipped.
     */
    private void showDownloadConfirmationDialog(StudyList studyList, DownloadCheck check) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_download_confirm);
        dialog.setCancelable(true);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(
                    new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT)
            );
            dialog.getWindow().setLayout(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }

        android.widget.TextView tvCost = dialog.findViewById(R.id.tvCost);
        android.widget.TextView tvBalance = dialog.findViewById(R.id.tvBalance);
        android.widget.TextView tvAfter = dialog.findViewById(R.id.tvAfter);
        android.widget.TextView tvMessage = dialog.findViewById(R.id.tvMessage);

        if (tvCost != null) tvCost.setText(check.getCost() + " credits");
        if (tvBalance != null) tvBalance.setText(check.getCurrentBalance() + " credits");
        if (tvAfter != null) tvAfter.setText(check.getBalanceAfter() + " credits");
        if (tvMessage != null) tvMessage.setText("Proceed to download \"" + studyList.getName() + "\"?");

        MaterialButton btnDownload = dialog.findViewById(R.id.btnDownload);
        MaterialButton btnCancel = dialog.findViewById(R.id.btnCancel);

        if (btnCancel != null) btnCancel.setOnClickListener(v -> dialog.dismiss());

        if (btnDownload != null) {
            btnDownload.setOnClickListener(v -> {
                dialog.dismiss();
                proceedWithDownload(studyList);
            });
        }

        dialog.show();
    }

    /**
     * The cost fills two of the four placeholders, and the values go in the order cost, balance,
     * cost, needed. The upload option opens the create screen, and the subscribe option opens the
     * plans screen.
     */
    private void showInsufficientCreditsDialogWithSubscription(DownloadCheck check) {
        new AlertDialog.Builder(this)
                .setTitle("Insufficient Credits")
                .setMessage(String.format(
                        "You need %d credits to download this content.\n\n" +
                                "Your balance: %d credits\n" +
                                "Required: %d credits\n" +
                                "Needed: %d more credits\n\n" +
                                "Choose an option:",
                        check.getCost(), check.getCurrentBalance(),
                        check.getCost(), check.getNeeded()))
                .setPositiveButton("Upload 3+ Materials", (dialog, which) -> {
                    Intent intent = new Intent(this, CreateStudyListActivity.class);
                    Toast.makeText(this, "Upload 3+ study materials to earn credits", Toast.LENGTH_LONG).show();
                    startActivity(intent);
                })
                .setNeutralButton("Subscribe", (dialog, which) -> {
                    Intent intent = new Intent(this, com.mirovan.studyhub.activities.studylist.subscription.StudyListSubscriptionPlansActivity.class);
                    Toast.makeText(this, "Subscribe for unlimited downloads", Toast.LENGTH_LONG).show();
                    startActivity(intent);
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    private void showInsufficientCreditsDialog(DownloadCheck check) {
        showInsufficientCreditsDialogWithSubscription(check);
    }

    /**
     * Asks the server to authorise the download, which returns a URL and any credits spent, then
     * hands the URL to the app's DownloadManager. The list id travels both as the path argument
     * and inside the encoded body.
     */
    private void proceedWithDownload(StudyList studyList) {
        progressBar.setVisibility(android.view.View.VISIBLE);

        try {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("user_id", method.getUserId());
            jsonObject.addProperty("study_list_id", studyList.getId());

            String encodedData = method.createEncodedData(jsonObject);

            Call<StudyListActionRP> call = apiInterface.downloadStudyListWithCredits(
                    studyList.getId(), encodedData);

            call.enqueue(new Callback<StudyListActionRP>() {
                @Override
                public void onResponse(Call<StudyListActionRP> call, Response<StudyListActionRP> response) {
                    progressBar.setVisibility(android.view.View.GONE);

                    if (response.isSuccessful() && response.body() != null) {
                        StudyListActionRP rp = response.body();
                        if (rp.isSuccess() && rp.getData() != null) {
                            String downloadUrl = rp.getData().getDownloadUrl();

                            if (downloadUrl != null && !downloadUrl.isEmpty()) {

                                DownloadManager downloadManager = DownloadManager.getInstance(StudyListsBrowseActivity.this);
                                // A null work id is read as already downloaded or already in
                                // progress, as the toast says.
                                UUID workId = downloadManager.startDownload(studyList, downloadUrl, true);

                                if (workId != null) {
                                    String successMsg = "Download started in background!";
                                    // Credits are mentioned only when more than zero were spent; a
                                    // free download keeps the plain message.
                                    if (rp.getData().getCreditsSpent() != null && rp.getData().getCreditsSpent() > 0) {
                                        successMsg = String.format("Download started! %d credits spent. Balance: %d",
                                                rp.getData().getCreditsSpent(), rp.getData().getNewBalance());
                                    }

                                    Toast.makeText(StudyListsBrowseActivity.this,
                                            successMsg, Toast.LENGTH_LONG).show();

                                    new AlertDialog.Builder(StudyListsBrowseActivity.this)
                                            .setTitle("Download Started")
                                            .setMessage("Your download is running in the background. You can view progress in Downloads.")
                                            .setPositiveButton("View Downloads", (dialog, which) -> {
                                                Intent intent = new Intent(StudyListsBrowseActivity.this, DownloadsActivity.class);
                                                startActivity(intent);
                                            })
                                            .setNegativeButton("OK", null)
                                            .show();

                                    // Bumps the shown download count locally instead of reloading
                                    // the list.
                                    studyList.setDownloadCount(studyList.getDownloadCount() + 1);
                                    adapter.notifyDataSetChanged();

                                } else {

                                    Toast.makeText(StudyListsBrowseActivity.this,
                                            "Already downloaded or downloading", Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                Toast.makeText(StudyListsBrowseActivity.this,
                                        "Download URL not available", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(StudyListsBrowseActivity.this,
                                    rp.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(StudyListsBrowseActivity.this,
                                "Download failed", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<StudyListActionRP> call, Throwable t) {
                    progressBar.setVisibility(android.view.View.GONE);
                    Toast.makeText(StudyListsBrowseActivity.this,
                            "Download failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        } catch (Exception e) {
            progressBar.setVisibility(android.view.View.GONE);
            e.printStackTrace();
            Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Queues one file with Android's system DownloadManager. The file is written under the public
     * Downloads folder with the given name, and its notification stays after completion. The fully
     * qualified name is needed because the app's own DownloadManager is imported.
     */
    private void startDownload(String url, String fileName) {
        android.app.DownloadManager.Request request = new android.app.DownloadManager.Request(
                android.net.Uri.parse(url));
        request.setTitle(fileName);
        request.setDescription("Downloading from Study List");
        request.setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(
                android.os.Environment.DIRECTORY_DOWNLOADS,
                fileName
        );

        android.app.DownloadManager downloadManager =
                (android.app.DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        // getSystemService can return null, and in that case nothing is queued.
        if (downloadManager != null) {
            downloadManager.enqueue(request);
        }
    }
}
