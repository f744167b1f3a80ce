/*
 * Shows a paged, filterable feed of approved public study lists and lets the user follow list
 * owners, open details, and pay for and start downloads. All list requests go through
 * loadPublicStudyLists, performSearch or loadFollowingLists. These share currentPage, isLoading,
 * hasMorePages, showingFollowing and currentCall, and each fills the one studyLists list that the
 * adapter shows. Chips, the debounced search box, swipe refresh and the scroll listener only
 * change filter state and choose which loader runs. A download goes from onDownloadClick to a
 * server cost check, then to a free, paid or insufficient-credits dialog, and only a confirmed
 * dialog reaches proceedWithDownload, which passes the returned URL to the app's DownloadManager.
 */
package com.mirovan.studyhub.activities.studylist.browse;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.RetrofitClient;
import com.mirovan.studyhub.activities.downloads.DownloadedFilesActivity;
import com.mirovan.studyhub.activities.downloads.DownloadsActivity;
import com.mirovan.studyhub.activities.studylist.create.CreateStudyListActivity;
import com.mirovan.studyhub.activities.studylist.detail.StudyListDetailActivity;
import com.mirovan.studyhub.activities.studylist.manage.MyStudyListsActivity;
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

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own adapter listener, so taps on a row come back into onStudyListClick,
 * onFollowClick, onDownloadClick and onViewDownloadedClick with that row's StudyList.
 */
public class PublicListsActivity extends AppCompatActivity implements StudyListAdapter.OnStudyListClickListener {

    private static final String TAG = "PublicListsActivity";

    // UI Components
    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private View layoutEmpty;
    private SwipeRefreshLayout swipeRefresh;

    // Search & Filter
    private EditText etSearch;
    private ImageButton btnClearSearch;
    private ChipGroup chipGroup;
    private Chip chipAll, chipAcademic, chipProfessional, chipPersonal, chipFollowing;

    private ImageButton btnFilter;

    // FABs
    private com.google.android.material.floatingactionbutton.FloatingActionButton fabMyLists;
    private com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fabDownloads;
    private TextView tvDownloadBadge;

    // Stats
    private TextView tvTotalLists, tvFollowingCount;

    // Empty State
    private TextView tvEmptyTitle, tvEmptyMessage;
    private MaterialButton btnCreateFirst;

    // Data
    private List<StudyList> studyLists = new ArrayList<>();
    /**
     * Built over studyLists. The loaders change that list and then call notifyDataSetChanged here
     * so the rows are redrawn.
     */
    private StudyListAdapter adapter;
    /**
     * Supplies the current user id and the createEncodedData encoding used by the following,
     * cost-check and download requests.
     */
    private Method method;

    // Retrofit

    private ApiInterface apiInterface;

    // Search handler
    private Handler searchHandler = new Handler();
    /**
     * Assigned in setupSearch only when etSearch exists. The watcher removes and reposts this same
     * instance, so at most one search is pending at a time.
     */
    private Runnable searchRunnable;

    // Pagination
    private int currentPage = 1;
    /**
     * Set true while loadPublicStudyLists, performSearch or loadFollowingLists has a request in
     * flight. A further next-page call returns at once, a fresh load cancels the running request,
     * and the scroll listener will not ask for another page.
     */
    private boolean isLoading = false;
    /**
     * Recomputed from each successful reply as currentPage < lastPage, so page 2 of 3 gives true
     * and page 3 of 3 gives false. It starts true, and failed replies leave it unchanged.
     */
    private boolean hasMorePages = true;

    // Filter state
    private String currentCategory = "";
    /**
     * Set only by performSearch and cleared by any fresh loadPublicStudyLists. Next-page loads
     * keep it, so scrolling past a search's first page sends the same search term with the next
     * page number.
     */
    private String currentQuery = "";
    /**
     * Routes loadMoreStudyLists: true sends next pages to loadFollowingLists and false sends them
     * to loadPublicStudyLists. Fresh public loads and searches set it false.
     */
    private boolean showingFollowing = false;
    /**
     * The latest list request from any of the three loaders. Starting a new one cancels it, and a
     * cancelled call returns early from onFailure, so it resets neither isLoading nor the page.
     */
    private Call<StudyListRP> currentCall;

    /**
     * Inflates the layout and returns the dialog already shown. Callers can therefore find its
     * views through dialog.findViewById, which needs the content installed by show. The
     * transparent window background leaves only the layout's own background visible.
     */
    private AlertDialog showTransparentDialog(int layoutRes, boolean cancelable) {
        View view = LayoutInflater.from(this).inflate(layoutRes, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).setCancelable(cancelable).create();

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialog.show();
        return dialog;
    }


    // Alternative method if you've already inflated the view
    private AlertDialog showTransparentDialog(View contentView, boolean cancelable) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(contentView)
                .setCancelable(cancelable)
                .create();

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialog.show();
        return dialog;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_lists_cbc);

        // method and apiInterface must exist before the setup calls and the first load, because
        // listeners and request builders read them.
        method = new Method(this);
        apiInterface = RetrofitClient.getClient().create(ApiInterface.class);

        // initViews runs first because every later setup step reads the fields it fills.
        // setupRecyclerView must come before the first load because the load callback notifies the
        // adapter.
        initViews();
        setupToolbar();
        setupRecyclerView();
        setupSearch();
        setupChips();
        setupListeners();
        // Loads the first page of approved public lists. currentPage, currentCategory and
        // currentQuery still hold their starting values here.
        loadPublicStudyLists(false);
    }


    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        // Menu item id for the downloads action
        menu.add(0, 16908432, 0, "My Downloads").setIcon(R.drawable.ic_download).setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Matches the id given to the item added in onCreateOptionsMenu, so both places must use
        // the same value.
        if (item.getItemId() == 16908432) {
            // Open downloads activity
            Intent intent = new Intent(this, DownloadsActivity.class);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Finds every view once. Most of these fields are null-checked before later use. toolbar,
     * recyclerView, progressBar, layoutEmpty and swipeRefresh are used without checks, so the
     * layout must contain them.
     */
    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.recyclerView);
        progressBar = findViewById(R.id.progressBar);
        layoutEmpty = findViewById(R.id.layoutEmpty);
        swipeRefresh = findViewById(R.id.swipeRefresh);

        // Search & Filter
        etSearch = findViewById(R.id.etSearch);

        chipGroup = findViewById(R.id.chipGroup);
        chipAll = findViewById(R.id.chipAll);
        chipAcademic = findViewById(R.id.chipAcademic);
        chipProfessional = findViewById(R.id.chipProfessional);
        chipPersonal = findViewById(R.id.chipPersonal);
        chipFollowing = findViewById(R.id.chipFollowing);

        // FABs
        fabMyLists = findViewById(R.id.fabCreate);
        // fabMyLists, set just above from the fabCreate id, opens MyStudyListsActivity when
        // tapped, not the create screen.
        fabDownloads = findViewById(R.id.fabDownloads);
        tvDownloadBadge = findViewById(R.id.tvDownloadBadge);

        // Stats
        tvTotalLists = findViewById(R.id.tvTotalLists);
        tvFollowingCount = findViewById(R.id.tvFollowingCount);

        // Empty State
        tvEmptyTitle = findViewById(R.id.tvEmptyTitle);
        tvEmptyMessage = findViewById(R.id.tvEmptyMessage);

        btnClearSearch = findViewById(R.id.btnClearSearch);
        btnFilter = findViewById(R.id.btnFilter);
        btnCreateFirst = findViewById(R.id.btnCreateFirst);
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Discover CBC Resources");
        }

        // The up arrow enabled above is sent straight to onBackPressed, so it acts like the system
        // back action.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    private void setupRecyclerView() {
        adapter = new StudyListAdapter(this, studyLists, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Scroll listener for pagination
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Checking hasMorePages and isLoading here stops the many onScrolled calls during
                // one fling from sending repeated page requests.
                if (layoutManager != null && hasMorePages && !isLoading) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                    // Asks for the next page once the last adapter item is on screen. With 5
                    // children visible from position 15 out of 20 items, 5 + 15 = 20 reaches the
                    // total. The position check skips the case with no laid-out items, where the
                    // first visible position is -1.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                        loadMoreStudyLists();
                    }
                }
            }
        });
    }

    private void setupSearch() {
        // Search functionality with delay
        if (etSearch != null) {
            // Debounces typing. Each change removes the pending run and afterTextChanged reposts
            // it 500 ms later, so a search runs only after 500 ms with no edits. For example,
            // three letters typed 100 ms apart give one search 500 ms after the third letter.
            etSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Remove previous callbacks
                    searchHandler.removeCallbacks(searchRunnable);

                    // Show/hide clear button
                    if (btnClearSearch != null) {
                        btnClearSearch.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Set new callback with delay (500ms)
                    searchHandler.postDelayed(searchRunnable, 500);
                }
            });

            // Search runnable
            searchRunnable = () -> {
                // The trimmed text chooses the mode. Blank or whitespace-only text falls back to a
                // fresh public load, which also clears currentQuery. Anything else runs
                // performSearch.
                String query = etSearch.getText().toString().trim();
                if (!query.isEmpty()) {
                    performSearch(query);
                } else {
                    loadPublicStudyLists(false);
                }
            };
        }

        // Clear search button
        if (btnClearSearch != null) {
            btnClearSearch.setOnClickListener(v -> {
                // Emptying the text also fires the watcher, which hides this button again and
                // schedules searchRunnable. With empty text, that run does another fresh public
                // load 500 ms later.
                etSearch.setText("");
                btnClearSearch.setVisibility(View.GONE);
                loadPublicStudyLists(false);
            });
        }


    }

    /**
     * Each chip stores the category string sent with list requests and reloads from page 1 through
     * resetAndLoad. chipAll stores an empty string, which leaves the category field out of the
     * request.
     */
    private void setupChips() {
        if (chipAll != null) {
            chipAll.setOnClickListener(v -> {
                currentCategory = "";
                resetAndLoad();
            });
        }

        if (chipAcademic != null) {
            chipAcademic.setOnClickListener(v -> {
                currentCategory = "Junior Secondary";
                resetAndLoad();
            });
        }

        if (chipProfessional != null) {
            chipProfessional.setOnClickListener(v -> {
                currentCategory = "Upper primary";
                resetAndLoad();
            });
        }

        if (chipPersonal != null) {
            chipPersonal.setOnClickListener(v -> {
                currentCategory = "Lower Primary";
                resetAndLoad();
            });
        }

        if (chipFollowing != null) {
            // resetAndLoad starts a public request, and loadFollowingLists then cancels it as
            // currentCall. resetAndLoad has already set showingFollowing to false, so
            // loadFollowingLists treats this as a fresh page-1 load. The cleared category applies
            // only to later public loads, because the following request sends no category.
            chipFollowing.setOnClickListener(v -> {
                // Handle following filter
                currentCategory = "";
                resetAndLoad();
                loadFollowingLists();
            });
        }
    }

    private void setupListeners() {
        // Swipe refresh
        swipeRefresh.setOnRefreshListener(() -> {
            // Resets to page 1 and empties the list before reloading. loadPublicStudyLists(false)
            // also drops any search term and following mode, so a refresh always returns to the
            // public lists under the current category. Its callbacks stop the refresh spinner.
            currentPage = 1;
            studyLists.clear();
            adapter.notifyDataSetChanged();
            loadPublicStudyLists(false);
        });

        if (fabMyLists != null) {
            fabMyLists.setOnClickListener(v -> {
                Intent intent = new Intent(this, MyStudyListsActivity.class);
                startActivity(intent);
            });
        }

        // Create first list button
        if (btnCreateFirst != null) {
            btnCreateFirst.setOnClickListener(v -> {
                Intent intent = new Intent(this, CreateStudyListActivity.class);
                startActivity(intent);
            });
        }



        // FAB for downloads
        if (fabDownloads != null) {
            fabDownloads.setOnClickListener(v -> {
                Intent intent = new Intent(this, DownloadsActivity.class);
                startActivity(intent);
            });
        }

        // The badge is set only here, when the activity is created.
        updateDownloadBadge();

    }

    /**
     * Counts downloaded study lists on a new thread so the database query stays off the main
     * thread, and posts the result back with runOnUiThread because views must change on the main
     * thread. A count of 0 hides the badge. Any exception is only logged and leaves the badge as
     * it was.
     */
    private void updateDownloadBadge() {
        new Thread(() -> {
            try {
                DownloadDao downloadDao = DownloadDatabase.getInstance(this).downloadDao();
                int count = downloadDao.getDownloadedStudyListsCount();

                runOnUiThread(() -> {
                    if (tvDownloadBadge != null) {
                        if (count > 0) {
                            tvDownloadBadge.setText(String.valueOf(count));
                            tvDownloadBadge.setVisibility(View.VISIBLE);
                        } else {
                            tvDownloadBadge.setVisibility(View.GONE);
                        }
                    }
                });
            } catch (Exception e) {
                Log.e("PublicLists", "Error updating download badge", e);
            }
        }).start();
    }




    /**
     * Loads one page of approved public lists using currentPage, currentCategory and currentQuery
     * as they stand. isLoadingMore true appends the page and keeps the search term and mode. false
     * is a fresh load that leaves following mode, clears the query and shows the spinner, and its
     * successful reply replaces the list.
     */
    private void loadPublicStudyLists(boolean isLoadingMore) {
        // A next-page call made while another load is running is dropped, not queued. A fresh
        // load cancels the running request instead.
        if (isLoading) {
            if (isLoadingMore) return;
            if (currentCall != null) currentCall.cancel();
        }

        Log.d(TAG, "=== Loading Public Study Lists ===");
        Log.d(TAG, "isLoadingMore: " + isLoadingMore);
        Log.d(TAG, "currentPage: " + currentPage);
        Log.d(TAG, "currentCategory: " + currentCategory);

        // Set before the request is built so the scroll listener stops asking for pages. Every
        // callback that is not for a cancelled call clears it.
        isLoading = true;

        if (!isLoadingMore) {
            showingFollowing = false;
            currentQuery = "";
            progressBar.setVisibility(View.VISIBLE);
            layoutEmpty.setVisibility(View.GONE);
        }

        API api = new API(this);
        // Serialises the API object's fields with Gson and adds request-specific fields on top.
        // The server gets those common fields plus user_id, status and the optional filters.
        JsonObject apiJson = new Gson().toJsonTree(api).getAsJsonObject();
        apiJson.addProperty("user_id", method.getUserId());
        apiJson.addProperty("status", "approved");

        // An empty string means no filter, so the category and search keys are left out rather
        // than sent blank.
        if (!currentCategory.isEmpty()) {
            apiJson.addProperty("category", currentCategory);
        }

        if (!currentQuery.isEmpty()) {
            apiJson.addProperty("search", currentQuery);
        }

        Log.d(TAG, "Request JSON (before encoding): " + apiJson.toString());

        // Encoded with the API class's toBase64
        String encodedData = API.toBase64(apiJson.toString());

        Log.d(TAG, "Encoded data length: " + encodedData.length());

        // The page number is its own argument next to the encoded payload. The call is stored in
        // currentCall so a later fresh load or search can cancel it.
        Call<StudyListRP> call = apiInterface.getStudyLists(encodedData, currentPage);
        currentCall = call;

        Log.d(TAG, "API call created, sending request...");

        call.enqueue(new Callback<StudyListRP>() {
            @Override
            public void onResponse(Call<StudyListRP> call, Response<StudyListRP> response) {
                Log.d(TAG, "=== Response Received ===");
                Log.d(TAG, "Response code: " + response.code());
                Log.d(TAG, "Response successful: " + response.isSuccessful());

                isLoading = false;
                progressBar.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                // A failed next-page request undoes the increment from loadMoreStudyLists, so the
                // same page is asked for again. For example, page 2 is loaded, a scroll raises it
                // to 3, and a failed reply puts it back to 2. Fresh loads keep their page as it
                // is.
                if (isLoadingMore && !(response.isSuccessful() && response.body() != null && response.body().isSuccess())) {
                    currentPage--;
                }

                if (response.isSuccessful() && response.body() != null) {
                    StudyListRP rp = response.body();

                    Log.d(TAG, "Response body received");
                    Log.d(TAG, "Success: " + rp.isSuccess());
                    Log.d(TAG, "Message: " + rp.getMessage());
                    Log.d(TAG, "Status: " + rp.getStatus());
                    Log.d(TAG, "Code: " + rp.getCode());

                    if (rp.isSuccess()) {
                        // The list is cleared only when a successful reply arrives, so a failed
                        // fresh load keeps the earlier items on screen.
                        if (!isLoadingMore) {
                            studyLists.clear();
                        }

                        List<StudyList> newLists = rp.getData();
                        Log.d(TAG, "New lists count: " + (newLists != null ? newLists.size() : 0));

                        // An empty page leaves existing items in place and shows the empty state
                        // only when nothing is loaded at all. Stats are updated only when the page
                        // brought items.
                        if (newLists != null && !newLists.isEmpty()) {
                            studyLists.addAll(newLists);
                            adapter.notifyDataSetChanged();
                            layoutEmpty.setVisibility(View.GONE);

                            Log.d(TAG, "Total lists now: " + studyLists.size());
                            Log.d(TAG, "First list: " + newLists.get(0).getName());

                            // Update stats
                            updateStats(rp);
                        } else if (studyLists.isEmpty()) {
                            Log.w(TAG, "No study lists returned");
                            showEmptyDefaultState();
                        }

                        // Computed even for an empty page, so if the server reports more pages,
                        // scrolling can still continue.
                        hasMorePages = rp.getCurrentPage() < rp.getLastPage();
                        Log.d(TAG, "Has more pages: " + hasMorePages);

                    } else {
                        Log.e(TAG, "API returned success=false");
                        String message = rp.getMessage();
                        Log.e(TAG, "Error message: " + message);
                        // A blank server message gives no toast. The empty state appears only when
                        // no items remain from earlier pages.
                        if (message != null && !message.isEmpty()) {
                            Toast.makeText(PublicListsActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                        if (studyLists.isEmpty()) {
                            showEmptyDefaultState();
                        }
                    }
                } else {
                    Log.e(TAG, "Response not successful or body is null");

                    // Try to get error body
                    if (response.errorBody() != null) {
                        try {
                            String errorBody = response.errorBody().string();
                            Log.e(TAG, "Error body: " + errorBody);
                        } catch (Exception e) {
                            Log.e(TAG, "Error reading error body", e);
                        }
                    }

                    Toast.makeText(PublicListsActivity.this,
                            "Failed to load study lists", Toast.LENGTH_SHORT).show();
                    if (studyLists.isEmpty()) {
                        showEmptyDefaultState();
                    }
                }
            }

            @Override
            public void onFailure(Call<StudyListRP> call, Throwable t) {
                // A cancelled request was replaced by a newer one that now owns isLoading, the
                // spinner and the page number, so this callback must change none of them.
                if (call.isCanceled()) return;
                Log.e(TAG, "=== Request Failed ===");
                Log.e(TAG, "Error: " + t.getMessage(), t);
                Log.e(TAG, "Error class: " + t.getClass().getName());

                isLoading = false;
                // Same rollback as in onResponse: a next-page request that never got a reply
                // returns currentPage to the last loaded page.
                if (isLoadingMore) currentPage--;
                progressBar.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                Toast.makeText(PublicListsActivity.this,
                        "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                if (studyLists.isEmpty()) {
                    showEmptyDefaultState();
                }
            }
        });
    }

    /**
     * Empty state for public and category views. showEmptySearchState writes other text into the
     * same two views, so each empty path sets both texts itself.
     */
    private void showEmptyDefaultState() {
        layoutEmpty.setVisibility(View.VISIBLE);
        if (tvEmptyTitle != null) {
            tvEmptyTitle.setText("No study lists found");
        }
        if (tvEmptyMessage != null) {
            tvEmptyMessage.setText("Try adjusting your filters or check back later");
        }
    }

    /**
     * A total of zero or less keeps the figure already shown instead of showing 0.
     */
    private void updateStats(StudyListRP rp) {
        if (tvTotalLists != null && rp.getTotal() > 0) {
            tvTotalLists.setText(String.valueOf(rp.getTotal()));
        }
    }

    /**
     * Raises currentPage before dispatching so the chosen loader asks for the next page, and the
     * loaders lower it again if that request fails. showingFollowing picks the loader. Following
     * mode pages through followed users' lists, and every other mode pages through public lists
     * with any search term kept in currentQuery.
     */
    private void loadMoreStudyLists() {
        currentPage++;
        if (showingFollowing) {
            loadFollowingLists();
        } else {
            loadPublicStudyLists(true);
        }
    }

    /**
     * Runs a search for page 1 only. The results replace the list. It cancels the running request.
     */
    private void performSearch(String query) {
        Log.d(TAG, "=== Performing Search ===");
        Log.d(TAG, "Search query: " + query);

        // Cancels any list request in flight before changing shared state, so only this search's
        // reply can change the list. The cancelled call's onFailure returns early.
        if (currentCall != null) currentCall.cancel();
        isLoading = true;
        // Each search restarts at page 1 and empties the list up front. loadPublicStudyLists, by
        // contrast, keeps its items until a successful reply arrives.
        currentPage = 1;
        showingFollowing = false;
        currentQuery = query;
        studyLists.clear();
        adapter.notifyDataSetChanged();
        progressBar.setVisibility(View.VISIBLE);
        layoutEmpty.setVisibility(View.GONE);

        // Use API class's toBase64
        API api = new API(this);
        JsonObject apiJson = new Gson().toJsonTree(api).getAsJsonObject();
        apiJson.addProperty("user_id", method.getUserId());
        // The search key is always present here because performSearch is reached only with a
        // non-blank query. The chosen category still narrows the results.
        apiJson.addProperty("search", query);
        apiJson.addProperty("status", "approved");

        if (!currentCategory.isEmpty()) {
            apiJson.addProperty("category", currentCategory);
        }

        Log.d(TAG, "Search request JSON: " + apiJson.toString());

        String encodedData = API.toBase64(apiJson.toString());

        Call<StudyListRP> call = apiInterface.getStudyLists(encodedData, currentPage);
        currentCall = call;
        call.enqueue(new Callback<StudyListRP>() {
            @Override
            public void onResponse(Call<StudyListRP> call, Response<StudyListRP> response) {
                Log.d(TAG, "=== Search Response Received ===");
                // This reply does not stop the swipe-refresh spinner or roll back the page,
                // because a search never runs as a next-page load.
                isLoading = false;
                progressBar.setVisibility(View.GONE);

                if (response.isSuccessful() && response.body() != null) {
                    StudyListRP rp = response.body();
                    Log.d(TAG, "Search success: " + rp.isSuccess());

                    if (rp.isSuccess()) {
                        List<StudyList> searchResults = rp.getData();
                        Log.d(TAG, "Search results count: " + (searchResults != null ? searchResults.size() : 0));

                        if (searchResults != null && !searchResults.isEmpty()) {
                            studyLists.addAll(searchResults);
                            adapter.notifyDataSetChanged();
                            layoutEmpty.setVisibility(View.GONE);

                            // Pluralises by count: 1 gives "1 result found" and 3 gives "3 results
                            // found". An empty result never reaches this line because it takes the
                            // empty-search branch.
                            String resultMsg = searchResults.size() + " result" +
                                    (searchResults.size() > 1 ? "s" : "") + " found";
                            Toast.makeText(PublicListsActivity.this, resultMsg, Toast.LENGTH_SHORT).show();
                        } else {
                            showEmptySearchState(query);
                        }

                        // Lets the scroll listener continue the search through loadMoreStudyLists,
                        // which reaches loadPublicStudyLists with currentQuery still holding the
                        // term.
                        hasMorePages = rp.getCurrentPage() < rp.getLastPage();
                    } else {
                        String message = rp.getMessage();
                        Log.e(TAG, "Search failed: " + message);
                        if (message != null && !message.isEmpty()) {
                            Toast.makeText(PublicListsActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                        // Every unsuccessful search path ends in the search empty state. The list
                        // was already emptied when the search began, so nothing else is shown.
                        showEmptySearchState(query);
                    }
                } else {
                    Log.e(TAG, "Search response not successful");
                    Toast.makeText(PublicListsActivity.this,
                            "Search failed", Toast.LENGTH_SHORT).show();
                    showEmptySearchState(query);
                }
            }

            @Override
            public void onFailure(Call<StudyListRP> call, Throwable t) {
                // A cancelled search was replaced by a newer request, which now owns isLoading and
                // the spinner.
                if (call.isCanceled()) return;
                Log.e(TAG, "Search request failed: " + t.getMessage(), t);
                isLoading = false;
                progressBar.setVisibility(View.GONE);
                Toast.makeText(PublicListsActivity.this,
                        "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                showEmptySearchState(query);
            }
        });
    }

    /**
     * Quotes the user's query in the title so the empty state shows what was searched.
     */
    private void showEmptySearchState(String query) {
        layoutEmpty.setVisibility(View.VISIBLE);
        if (tvEmptyTitle != null) {
            tvEmptyTitle.setText("No results for \"" + query + "\"");
        }
        if (tvEmptyMessage != null) {
            tvEmptyMessage.setText("We searched in:\n• Study list names\n• Descriptions\n• File names\n\nTry different keywords or clear filters");
        }
    }

    /**
     * Loads a page of lists from users the current user follows. Page 1 replaces the list, and
     * later pages are appended.
     */
    private void loadFollowingLists() {
        // Load lists from followed users
        boolean isLoadingMore = showingFollowing && currentPage > 1;
        // Next-page detection depends on loadMoreStudyLists having already raised currentPage
        // while showingFollowing is true. A first call from the chip arrives with showingFollowing
        // false, so it resets to page 1. Any running request is cancelled either way, including
        // the public one the chip has just started.
        if (currentCall != null) currentCall.cancel();
        showingFollowing = true;
        isLoading = true;
        if (!isLoadingMore) {
            currentPage = 1;
            studyLists.clear();
            adapter.notifyDataSetChanged();
            progressBar.setVisibility(View.VISIBLE);
            layoutEmpty.setVisibility(View.GONE);
        }

        // The payload holds only user_id. It is built from a bare JsonObject and encoded with
        // Method.createEncodedData, not from the API object with API.toBase64 as in the public and
        // search requests.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user_id", method.getUserId());

        String encodedData = method.createEncodedData(jsonObject);
        Call<StudyListRP> call = apiInterface.getFollowingStudyLists(encodedData, currentPage);
        currentCall = call;
        call.enqueue(new Callback<StudyListRP>() {
            @Override
            public void onResponse(Call<StudyListRP> call, Response<StudyListRP> response) {
                isLoading = false;
                progressBar.setVisibility(View.GONE);
                // Same rollback as in the public load. If following page 3 was requested after
                // page 2 and the reply fails, currentPage returns to 2.
                if (isLoadingMore && !(response.isSuccessful() && response.body() != null && response.body().isSuccess())) {
                    currentPage--;
                }

                if (response.isSuccessful() && response.body() != null) {
                    StudyListRP rp = response.body();

                    if (rp.isSuccess()) {
                        List<StudyList> followingLists = rp.getData();
                        // An empty page shows the empty layout without setting its texts, so it
                        // keeps the title and message the last empty state wrote. Items already in
                        // the list stay beneath it.
                        if (followingLists != null && !followingLists.isEmpty()) {
                            studyLists.addAll(followingLists);
                            adapter.notifyDataSetChanged();
                            layoutEmpty.setVisibility(View.GONE);
                        } else {
                            layoutEmpty.setVisibility(View.VISIBLE);
                        }

                        hasMorePages = rp.getCurrentPage() < rp.getLastPage();
                    } else {
                        String message = rp.getMessage();
                        if (message != null && !message.isEmpty()) {
                            Toast.makeText(PublicListsActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                        layoutEmpty.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<StudyListRP> call, Throwable t) {
                if (call.isCanceled()) return;
                isLoading = false;
                if (isLoadingMore) currentPage--;
                progressBar.setVisibility(View.GONE);
                Toast.makeText(PublicListsActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                layoutEmpty.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Used by the category chips. Resets to page 1 and clears the items before a fresh public
     * load, which also leaves following and search modes. The search box text stays as typed.
     */
    private void resetAndLoad() {
        currentPage = 1;
        studyLists.clear();
        adapter.notifyDataSetChanged();
        loadPublicStudyLists(false);
    }

    @Override
    public void onStudyListClick(StudyList studyList) {
        // from_public marks that the detail screen was opened from this public feed. The View
        // Details option in onDownloadClick opens the same screen without it.
        Intent intent = new Intent(this, StudyListDetailActivity.class);
        intent.putExtra("studyList", studyList);
        intent.putExtra("from_public", true);
        startActivity(intent);
    }

    @Override
    public void onFollowClick(StudyList studyList) {
        // Check if user is not null
        if (studyList.getUser() == null) {
            Toast.makeText(this, "User information not available", Toast.LENGTH_SHORT).show();
            return;
        }

        // Prepare request
        API api = new API(this);
        JsonObject apiJson = new Gson().toJsonTree(api).getAsJsonObject();
        // following_id is the list owner's id. Whether the request follows or unfollows depends on
        // the flag this list already carries.
        apiJson.addProperty("user_id", method.getUserId());
        apiJson.addProperty("following_id", studyList.getUserId());

        String encodedData = API.toBase64(apiJson.toString());

        // Determine API call based on current follow status
        boolean isCurrentlyFollowing = studyList.getIsFollowing() != null && studyList.getIsFollowing();
        Call<StudyListActionRP> call;

        // A null isFollowing counts as not following, so such a list sends a follow request.
        if (isCurrentlyFollowing) {
            call = apiInterface.unfollowUser(encodedData);
        } else {
            call = apiInterface.followUser(encodedData);
        }

        call.enqueue(new Callback<StudyListActionRP>() {
            @Override
            public void onResponse(Call<StudyListActionRP> call, Response<StudyListActionRP> response) {
                if (response.isSuccessful() && response.body() != null) {
                    StudyListActionRP rp = response.body();

                    // The flag is flipped only after the server confirms, and only on this
                    // StudyList object. Other rows by the same owner keep their old flag until the
                    // list is reloaded.
                    if (rp.isSuccess()) {
                        // Toggle following status
                        studyList.setIsFollowing(!isCurrentlyFollowing);
                        adapter.notifyDataSetChanged(); // Update UI

                        String message;
                        // The toast wording follows the new state: a list that was not followed
                        // becomes "Following" plus the owner's name.
                        if (studyList.getIsFollowing()) {
                            message = "Following " + studyList.getOwnerName();
                        } else {
                            message = "Unfollowed " + studyList.getOwnerName();
                        }

                        Toast.makeText(PublicListsActivity.this, message, Toast.LENGTH_SHORT).show();
                    } else {
                        String message = rp.getMessage();
                        if (message != null && !message.isEmpty()) {
                            Toast.makeText(PublicListsActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(PublicListsActivity.this, "Failed to update follow status", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<StudyListActionRP> call, Throwable t) {
                Toast.makeText(PublicListsActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onDownloadClick(StudyList studyList) {
        // The dialog reports the tapped index as which, and the switch below maps 0, 1 and 2 to
        // these labels in this order.
        String[] options = {"Download Files", "Save to My Lists", "View Details"};

        new android.app.AlertDialog.Builder(this)
                .setTitle(studyList.getName())
                .setItems(options, (dialog, which) -> {
                    switch (which) {
                        case 0:
                            // Download all files
                            downloadStudyList(studyList);
                            break;
                        case 1:
                            // Save locally
                            saveStudyListLocally(studyList);
                            break;
                        case 2:
                            // View details
                            Intent intent = new Intent(this, StudyListDetailActivity.class);
                            intent.putExtra("studyList", studyList);
                            startActivity(intent);
                            break;
                    }
                })
                .show();
    }


    @Override
    public void onViewDownloadedClick(StudyList studyList) {
        // The lookup by server id runs on a new thread. Every outcome, including errors, goes back
        // to the main thread through runOnUiThread before an activity starts or a toast appears.
        new Thread(() -> {
            try {
                DownloadDao downloadDao = DownloadDatabase.getInstance(this).downloadDao();

                // Check if downloaded
                DownloadedStudyList downloadedStudyList =
                        downloadDao.getDownloadedStudyListByServerId(studyList.getId());

                // A null row means this list has no local download record, so only a toast is
                // shown.
                if (downloadedStudyList != null) {
                    runOnUiThread(() -> {
                        // Open DownloadedFilesActivity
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
                Log.e("PublicLists", "Error opening downloaded files", e);
                runOnUiThread(() -> {
                    Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                });
            }
        }).start();
    }


    private void saveStudyListLocally(StudyList studyList) {
        // The spinner is shown before the confirmation appears. Cancel or dismissing the dialog
        // hides it. Save leaves it to the cost check, which hides it when its reply arrives.
        progressBar.setVisibility(View.VISIBLE);

        // Show confirmation
        new android.app.AlertDialog.Builder(this)
                .setTitle("Save Study List")
                .setMessage("Save \"" + studyList.getName() + "\" to your local study lists?")
                .setPositiveButton("Save", (dialog, which) -> {
                    Toast.makeText(PublicListsActivity.this,
                            "Saving study list... This feature will download all files.",
                            Toast.LENGTH_LONG).show();
                    downloadStudyList(studyList);
                })
                .setNegativeButton("Cancel", (dialog, which) -> {
                    progressBar.setVisibility(View.GONE);
                })
                .setOnCancelListener(dialog -> progressBar.setVisibility(View.GONE))
                .show();
    }


    /**
     * The Download Files option and the Save confirmation both arrive here, so every download
     * passes the server cost check first.
     */
    private void downloadStudyList(StudyList studyList) {
        checkDownloadCostAndConfirm(studyList);
    }

    private void checkDownloadCostAndConfirm(StudyList studyList) {
        progressBar.setVisibility(View.VISIBLE);

        // The try covers only building and enqueueing the request. Exceptions thrown later inside
        // the callbacks are outside it.
        try {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("user_id", method.getUserId());
            // The server decides the path. canDownload false opens the insufficient-credits
            // dialog, and an allowed download goes to the free or paid dialog by isFree. A reply
            // that fails or reports success false only shows a toast.
            jsonObject.addProperty("study_list_id", studyList.getId());

            String encodedData = method.createEncodedData(jsonObject);

            Call<DownloadCheckRP> call = apiInterface.checkStudyListDownloadCost(encodedData);

            call.enqueue(new Callback<DownloadCheckRP>() {
                @Override
                public void onResponse(Call<DownloadCheckRP> call, Response<DownloadCheckRP> response) {
                    progressBar.setVisibility(View.GONE);

                    if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                        DownloadCheck check = response.body().getData();

                        if (check.canDownload()) {
                            if (check.isFree()) {
                                // Free download scenario
                                showFreeDownloadDialog(studyList, check);
                            } else {
                                // Paid download scenario
                                showDownloadConfirmationDialog(studyList, check);
                            }
                        } else {
                            // Insufficient credits
                            showInsufficientCreditsDialog(check);
                        }
                    } else {
                        Toast.makeText(PublicListsActivity.this,
                                "Failed to check download cost",
                                Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<DownloadCheckRP> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(PublicListsActivity.this,
                            "Error: " + t.getMessage(),
                            Toast.LENGTH_SHORT).show();
                }
            });

        } catch (Exception e) {
            progressBar.setVisibility(View.GONE);
            e.printStackTrace();
            Toast.makeText(PublicListsActivity.this,
                    "Error: " + e.getMessage(),
                    Toast.LENGTH_SHORT).show();
        }
    }

    // ==================== DIALOG: FREE DOWNLOAD ====================

    private void showFreeDownloadDialog(StudyList studyList, DownloadCheck check) {
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_free_download, null, false);

        TextView tvTitle = v.findViewById(R.id.txtDialogTitle);
        TextView tvMsg = v.findViewById(R.id.tvMessage);
        View btnDownload = v.findViewById(R.id.btnDownload);
        View btnCancel = v.findViewById(R.id.btnCancel);

        String message;
        // The message follows a priority: own content first, then already downloaded, then a plain
        // free offer. A null check gets the plain offer.
        if (check != null && check.isOwnContent()) {
            message = "This is your own content. Download for free?";
        } else if (check != null && check.isAlreadyDownloaded()) {
            message = "You've already downloaded this. Download again for free?";
        } else {
            message = "Download this study list for free?";
        }

        if (tvTitle != null) {
            tvTitle.setText("Free Download");
        }
        if (tvMsg != null) {
            tvMsg.setText(message);
        }

        // The buttons were inflated here and are used directly, so listeners can be set after
        // showing. The lambdas capture the returned dialog so they can dismiss it.
        AlertDialog dialog = showTransparentDialog(v, true);

        if (btnCancel != null) {
            btnCancel.setOnClickListener(x -> dialog.dismiss());
        }

        if (btnDownload != null) {
            // Confirming dismisses the dialog first and then sends the download request. Cancel
            // only dismisses it and makes no server call.
            btnDownload.setOnClickListener(x -> {
                dialog.dismiss();
                proceedWithDownload(studyList);
            });
        }
    }

    // ==================== DIALOG: DOWNLOAD CONFIRMATION ====================

    private void showDownloadConfirmationDialog(StudyList studyList, DownloadCheck check) {
        // Inflate your design's dialog layout
        View v = LayoutInflater.from(this).inflate(
                R.layout.dialog_confirm_download, null, false
        );

        TextView tvCost = v.findViewById(R.id.tvCost);
        TextView tvBalance = v.findViewById(R.id.tvBalance);
        TextView tvAfter = v.findViewById(R.id.tvAfter);
        MaterialButton btnDownload = v.findViewById(R.id.btnDownload);
        MaterialButton btnCancel = v.findViewById(R.id.btnCancel);

        int cost = 0;
        int bal = 0;
        int after = 0;

        // The three figures come straight from the server check with no arithmetic here. A null
        // check leaves all three at 0 credits.
        if (check != null) {
            cost = check.getCost();
            bal = check.getCurrentBalance();
            after = check.getBalanceAfter();
        }

        if (tvCost != null) {
            tvCost.setText(cost + " credits");
        }
        if (tvBalance != null) {
            tvBalance.setText(bal + " credits");
        }
        if (tvAfter != null) {
            tvAfter.setText(after + " credits");
        }

        AlertDialog d = showTransparentDialog(v, true);

        if (btnCancel != null) {
            btnCancel.setOnClickListener(x -> d.dismiss());
        }

        if (btnDownload != null) {
            btnDownload.setOnClickListener(x -> {
                d.dismiss();
                proceedWithDownload(studyList);
            });
        }
    }

    private void showInsufficientCreditsDialog(DownloadCheck check) {
        // Uses the layout-id overload, which has already shown the dialog, so the views below are
        // found through dialog.findViewById.
        AlertDialog dialog = showTransparentDialog(R.layout.dialog_insufficient_credits_v3, true);

        TextView tvRequired = dialog.findViewById(R.id.tvRequiredCredits);
        TextView tvCurrent = dialog.findViewById(R.id.tvCurrentCredits);
        TextView tvNeeded = dialog.findViewById(R.id.tvNeededCredits);
        View btnUpload = dialog.findViewById(R.id.btnUpload);
        View btnCancel = dialog.findViewById(R.id.btnCancel);

        int required = 0;
        int balance = 0;
        int needed = 0;

        if (check != null) {
            required = check.getCost();
            balance = check.getCurrentBalance();
            // The shortfall is taken from the server rather than computed as cost minus balance.
            needed = check.getNeeded();
        }

        // Debug logging
        Log.d(TAG, "Insufficient Credits Dialog - Required: " + required + ", Balance: " + balance + ", Needed: " + needed);

        if (tvRequired != null) {
            tvRequired.setText(required + " credits");
        }
        if (tvCurrent != null) {
            tvCurrent.setText(balance + " credits");
        }
        if (tvNeeded != null) {
            tvNeeded.setText(needed + " more");
        }

        if (btnUpload != null) {
            // The upload button dismisses the dialog and opens CreateStudyListActivity.
            btnUpload.setOnClickListener(v -> {
                dialog.dismiss();
                // Navigate to upload screen
                Intent intent = new Intent(this, CreateStudyListActivity.class);
                startActivity(intent);
            });
        }
        if (btnCancel != null) {
            btnCancel.setOnClickListener(v -> dialog.dismiss());
        }
    }


    // ==================== DOWNLOAD PROCESS ====================

    private void proceedWithDownload(StudyList studyList) {
        // The spinner stays visible until the reply arrives. Every path, including the catch block
        // below, hides it.
        progressBar.setVisibility(View.VISIBLE);

        try {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("user_id", method.getUserId());
            jsonObject.addProperty("study_list_id", studyList.getId());

            String encodedData = method.createEncodedData(jsonObject);

            // The list id is sent both as a separate argument and inside the encoded payload.
            Call<StudyListActionRP> call = apiInterface.downloadStudyListWithCredits(
                    studyList.getId(),
                    encodedData
            );

            call.enqueue(new Callback<StudyListActionRP>() {
                @Override
                public void onResponse(Call<StudyListActionRP> call, Response<StudyListActionRP> response) {
                    progressBar.setVisibility(View.GONE);

                    if (response.isSuccessful() && response.body() != null) {
                        StudyListActionRP rp = response.body();

                        // A success with no data, or with an empty download URL, starts nothing
                        // and only shows a toast.
                        if (rp.isSuccess() && rp.getData() != null) {
                            String downloadUrl = rp.getData().getDownloadUrl();

                            if (downloadUrl != null && !downloadUrl.isEmpty()) {
                                // Use DownloadManager to start background download
                                DownloadManager downloadManager = DownloadManager.getInstance(PublicListsActivity.this);
                                // The third argument is passed as true. A null work id is reported
                                // to the user as already downloaded or downloading, and then no
                                // credits message or dialog is shown.
                                UUID workId = downloadManager.startDownload(studyList, downloadUrl, true);

                                if (workId != null) {
                                    String successMsg = "Download started in background!";
                                    // The credits text replaces the plain message only when a
                                    // positive spend is reported. Spending 5 with a new balance of
                                    // 20 gives "Download started! 5 credits spent. Balance: 20".
                                    if (rp.getData().getCreditsSpent() != null && rp.getData().getCreditsSpent() > 0) {
                                        successMsg = String.format("Download started! %d credits spent. Balance: %d",
                                                rp.getData().getCreditsSpent(),
                                                rp.getData().getNewBalance());
                                    }

                                    // Show success
                                    Toast.makeText(PublicListsActivity.this, successMsg, Toast.LENGTH_LONG).show();

                                    // Show dialog with option to view downloads
                                    new android.app.AlertDialog.Builder(PublicListsActivity.this)
                                            .setTitle("Download Started")
                                            .setMessage("Your download is running in the background. You can view progress in Downloads.")
                                            .setPositiveButton("View Downloads", (dialog, which) -> {
                                                Intent intent = new Intent(PublicListsActivity.this, DownloadsActivity.class);
                                                startActivity(intent);
                                            })
                                            .setNegativeButton("OK", null)
                                            .show();

                                    // Update UI
                                    studyList.setDownloadCount(studyList.getDownloadCount() + 1);
                                    // The download count was raised by one on this item only, so
                                    // the row updates without reloading the page.
                                    adapter.notifyDataSetChanged();
                                } else {
                                    Toast.makeText(PublicListsActivity.this,
                                            "Already downloaded or downloading", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(PublicListsActivity.this,
                                        "Download URL not available", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // On a failed download request, the server's message is shown in the
                            // toast as it is.
                            Toast.makeText(PublicListsActivity.this,
                                    rp.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(PublicListsActivity.this,
                                "Download failed", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<StudyListActionRP> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(PublicListsActivity.this,
                            "Download failed: " + t.getMessage(),
                            Toast.LENGTH_SHORT).show();
                }
            });

        } catch (Exception e) {
            progressBar.setVisibility(View.GONE);
            e.printStackTrace();
            Toast.makeText(PublicListsActivity.this,
                    "Error: " + e.getMessage(),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Queues one file with the system download service into the public Downloads folder under
     * fileName. The notification stays visible after completion. If the service is unavailable,
     * the request is not queued.
     */
    private void startDownload(String url, String fileName) {
        android.app.DownloadManager.Request request = new android.app.DownloadManager.Request(Uri.parse(url));
        request.setTitle(fileName);
        request.setDescription("Downloading from Study List");
        request.setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

        android.app.DownloadManager downloadManager =
                (android.app.DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        if (downloadManager != null) {
            downloadManager.enqueue(request);
        }
    }
}
