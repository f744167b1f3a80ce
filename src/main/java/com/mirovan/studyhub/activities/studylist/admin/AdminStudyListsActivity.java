/*
 * Lists study lists on an admin screen, fetched page by page from the getAdminStudyLists endpoint
 * with optional status and search filters. The status chips, the search box and pull-to-refresh
 * each reset paging to page 1 and call loadAdminStudyLists; scrolling near the end of the list
 * moves to the next page through loadMoreStudyLists. The fields currentStatus, searchQuery,
 * currentPage, isLoading, hasMorePages and currentCall carry the query and paging state between
 * these entry points and the network callbacks. Each new request cancels the one in flight, and
 * callbacks from a replaced call are ignored. Tapping a row opens its detail screen, and
 * onStudyListLongClick opens a menu of admin actions.
 */
package com.mirovan.studyhub.activities.studylist.admin;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.RetrofitClient;
import com.mirovan.studyhub.activities.studylist.detail.StudyListDetailActivity;
import com.mirovan.studyhub.adapter.StudyListAdapter;
import com.mirovan.studyhub.model.StudyList;
import com.mirovan.studyhub.response.StudyListRP;
import com.mirovan.studyhub.rest.ApiInterface;
import com.mirovan.studyhub.util.API;
import com.mirovan.studyhub.util.Method;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdminStudyListsActivity extends AppCompatActivity implements StudyListAdapter.OnStudyListClickListener {

    private static final String TAG = "AdminStudyLists";

    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private SwipeRefreshLayout swipeRefresh;
    private EditText etSearch;
    private ImageButton btnClearSearch;
    private ChipGroup chipGroup;
    private Chip chipAll, chipPending, chipApproved, chipRejected;
    private TextView tvEmpty, tvTotalCount;

    private StudyListAdapter adapter;
    /**
     * Backing list given to the adapter; it is cleared and appended in place rather than replaced,
     * and each change is followed by notifyDataSetChanged.
     */
    private List<StudyList> studyLists = new ArrayList<>();
    private Method method;
    private ApiInterface apiInterface;

    /**
     * The empty string means no status filter, and in that case the status key is left out of the
     * request.
     */
    private String currentStatus = "";
    private String searchQuery = "";
    /**
     * Page numbers start at 1: page 1 replaces the rows, and each later page is appended after
     * them.
     */
    private int currentPage = 1;
    /**
     * Stops the scroll listener and loadMoreStudyLists from starting another page while a load is
     * running; every callback path and the JSON error path clear it.
     */
    private boolean isLoading = false;
    /**
     * Recomputed from each successful response as currentPage < lastPage, and set back to true
     * whenever paging restarts.
     */
    private boolean hasMorePages = true;
    /**
     * The most recently enqueued request; callbacks compare themselves with it to drop answers
     * from cancelled or superseded calls.
     */
    private Call<StudyListRP> currentCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_study_lists);

        initViews();
        setupToolbar();
        setupRecyclerView();
        setupSearch();
        setupFilters();
        loadAdminStudyLists();
    }

    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.recyclerView);
        progressBar = findViewById(R.id.progressBar);
        swipeRefresh = findViewById(R.id.swipeRefresh);
        etSearch = findViewById(R.id.etSearch);
        btnClearSearch = findViewById(R.id.btnClearSearch);
        chipGroup = findViewById(R.id.chipGroup);
        chipAll = findViewById(R.id.chipAll);
        chipPending = findViewById(R.id.chipPending);
        chipApproved = findViewById(R.id.chipApproved);
        chipRejected = findViewById(R.id.chipRejected);
        tvEmpty = findViewById(R.id.tvEmpty);
        tvTotalCount = findViewById(R.id.tvTotalCount);

        method = new Method(this);
        apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Admin Study Lists");
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    private void setupRecyclerView() {
        // The activity itself is passed as the listener, so onStudyListClick and the other
        // callbacks below receive row events.
        adapter = new StudyListAdapter(this, studyLists, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Scroll listener for pagination
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                    if (!isLoading && hasMorePages) {
                        // Asks for the next page once the last visible row is within five rows of
                        // the end; for example, with 20 items, first visible position 12 and 4
                        // visible rows, 16 >= 15 triggers a load.
                        if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount - 5) {
                            loadMoreStudyLists();
                        }
                    }
                }
            }
        });

        // Refresh keeps the current status and search text and only restarts from page 1.
        swipeRefresh.setOnRefreshListener(() -> {
            currentPage = 1;
            hasMorePages = true;
            loadAdminStudyLists();
        });
    }

    private void setupSearch() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchQuery = s.toString();
                btnClearSearch.setVisibility(searchQuery.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged runs on every edit, so each typed character sends a new page-1
                // request, and that request cancels the previous one in loadAdminStudyLists.
                currentPage = 1;
                hasMorePages = true;
                loadAdminStudyLists();
            }
        });

        btnClearSearch.setOnClickListener(v -> {
            // setText("") fires the watcher, which already clears searchQuery and reloads; the
            // assignment that follows sets the same value again.
            etSearch.setText("");
            searchQuery = "";
        });
    }

    private void setupFilters() {
        // Each chip sets the status sent to the server and restarts paging; chipAll uses the empty
        // string, which leaves status out of the request.
        chipAll.setOnClickListener(v -> {
            currentStatus = "";
            currentPage = 1;
            hasMorePages = true;
            loadAdminStudyLists();
        });

        chipPending.setOnClickListener(v -> {
            currentStatus = "pending";
            currentPage = 1;
            hasMorePages = true;
            loadAdminStudyLists();
        });

        chipApproved.setOnClickListener(v -> {
            currentStatus = "approved";
            currentPage = 1;
            hasMorePages = true;
            loadAdminStudyLists();
        });

        chipRejected.setOnClickListener(v -> {
            currentStatus = "rejected";
            currentPage = 1;
            hasMorePages = true;
            loadAdminStudyLists();
        });
    }

    private void loadAdminStudyLists() {
        // Cancelling here lets a new filter, search or page request replace any request still
        // running.
        if (currentCall != null) currentCall.cancel();

        isLoading = true;
        // The spinner and the empty-text reset apply only to page 1; later pages load without the
        // full-screen indicator.
        if (currentPage == 1) {
            progressBar.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
        }

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_id", method.getUserId());

            if (!currentStatus.isEmpty()) {
                jsonObject.put("status", currentStatus);
            }
            if (!searchQuery.isEmpty()) {
                jsonObject.put("search", searchQuery);
            }

            // The filter object, for example user_id with status "pending", is serialized to JSON
            // text and passed through API.toBase64, then sent together with the page number.
            String data = API.toBase64(jsonObject.toString());
            Call<StudyListRP> call = apiInterface.getAdminStudyLists(data, currentPage);
            currentCall = call;
            call.enqueue(new Callback<StudyListRP>() {
                @Override
                public void onResponse(Call<StudyListRP> call, Response<StudyListRP> response) {
                    // An answer from a call that is no longer currentCall returns before touching
                    // isLoading or the views, because the newer call now owns that state.
                    if (call != currentCall) return;
                    isLoading = false;
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);

                    if (response.isSuccessful() && response.body() != null) {
                        StudyListRP studyListRP = response.body();
                        if (studyListRP.isSuccess()) {
                            if (currentPage == 1) {
                                studyLists.clear();
                            }

                            List<StudyList> newLists = studyListRP.getData();
                            studyLists.addAll(newLists);
                            adapter.notifyDataSetChanged();

                            // For example, currentPage 2 with lastPage 3 leaves more pages to
                            // load; on page 3 hasMorePages becomes false, and scrolling stops
                            // requesting.
                            hasMorePages = studyListRP.getCurrentPage() < studyListRP.getLastPage();
                            tvTotalCount.setText("Total: " + studyListRP.getTotal());

                            // The empty message appears only when the combined list is still empty
                            // after this page.
                            if (studyLists.isEmpty()) {
                                tvEmpty.setVisibility(View.VISIBLE);
                                tvEmpty.setText("No admin study lists found");
                            }
                        } else {
                            // An unsuccessful body or HTTP response shows a message only on page
                            // 1; on later pages the rows already shown stay as they are.
                            if (currentPage == 1) {
                                tvEmpty.setVisibility(View.VISIBLE);
                                tvEmpty.setText(studyListRP.getMessage());
                            }
                        }
                    } else {
                        if (currentPage == 1) {
                            tvEmpty.setVisibility(View.VISIBLE);
                            tvEmpty.setText("Failed to load study lists");
                        }
                    }
                }

                @Override
                public void onFailure(Call<StudyListRP> call, Throwable t) {
                    if (call != currentCall) return;
                    isLoading = false;
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    if (currentPage == 1) {
                        tvEmpty.setVisibility(View.VISIBLE);
                        tvEmpty.setText("Network error. Please try again.");
                    } else {
                        // After a failed later page the counter steps back, so the next scroll
                        // asks for the same page again instead of skipping it.
                        currentPage--;
                    }
                    Log.e(TAG, "Error loading admin study lists", t);
                }
            });

        } catch (JSONException e) {
            // Building the JSON failed before any call was made, so the loading state is cleared
            // here to let later loads start.
            Log.e(TAG, "JSON error", e);
            isLoading = false;
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Moves to the next page only when no load is running and the last response reported more
     * pages, the same checks the scroll listener makes.
     */
    private void loadMoreStudyLists() {
        if (!isLoading && hasMorePages) {
            currentPage++;
            loadAdminStudyLists();
        }
    }

    @Override
    public void onStudyListClick(StudyList studyList) {
        Intent intent = new Intent(this, StudyListDetailActivity.class);
        intent.putExtra("study_list", studyList);
        startActivity(intent);
    }

    public void onStudyListLongClick(StudyList studyList) {
        // Show admin options on long press
        showAdminOptions(studyList);
    }

    @Override
    public void onFollowClick(StudyList studyList) {
        // Not applicable for admin
    }

    @Override
    public void onDownloadClick(StudyList studyList) {
        // Not applicable for admin
    }

    @Override
    public void onViewDownloadedClick(StudyList studyList) {
        // Not applicable for admin
    }

    private void showAdminOptions(StudyList studyList) {
        String[] options = {"Approve", "Reject", "Delete", "View Details"};

        new AlertDialog.Builder(this)
                .setTitle("Admin Actions")
                .setItems(options, (dialog, which) -> {
                    // The cases follow the order of options; View Details reuses onStudyListClick
                    // to open the detail screen.
                    switch (which) {
                        case 0: // Approve
                            approveStudyList(studyList);
                            break;
                        case 1: // Reject
                            rejectStudyList(studyList);
                            break;
                        case 2: // Delete
                            deleteStudyList(studyList);
                            break;
                        case 3: // View Details
                            onStudyListClick(studyList);
                            break;
                    }
                })
                .show();
    }

    private void approveStudyList(StudyList studyList) {
        Toast.makeText(this, "Approve functionality to be implemented", Toast.LENGTH_SHORT).show();
    }

    private void rejectStudyList(StudyList studyList) {
        Toast.makeText(this, "Reject functionality to be implemented", Toast.LENGTH_SHORT).show();
    }

    private void deleteStudyList(StudyList studyList) {
        // Delete asks for confirmation first; Cancel has a null listener, so it only dismisses the
        // dialog.
        new AlertDialog.Builder(this)
                .setTitle("Delete Study List")
                .setMessage("Are you sure you want to delete this study list?")
                .setPositiveButton("Delete", (dialog, which) -> {
                    Toast.makeText(this, "Delete functionality to be implemented", Toast.LENGTH_SHORT).show();
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
}
