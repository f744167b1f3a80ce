/*
 * onCreate sets the title from listTitle, attaches one adapter that reads the books list, starts
 * in list layout and, when online, calls load. load builds the common request body, lets request
 * add the query and choose the call, then refills books from the reply. listTitle and request are
 * protected, so a subclass can reuse the screen, adapter and loading with its own title and call.
 */
package com.mirovan.studyhub.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;
import com.mirovan.studyhub.databinding.ActivityBookListSubCatBinding;
import com.mirovan.studyhub.databinding.RowBookListBinding;
import com.mirovan.studyhub.item.SubCatListBook;
import com.mirovan.studyhub.response.SubCatListBookRP;
import com.mirovan.studyhub.rest.ApiClient;
import com.mirovan.studyhub.rest.ApiInterface;
import com.mirovan.studyhub.util.API;
import com.mirovan.studyhub.util.BannerAds;
import com.mirovan.studyhub.util.Method;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A list of books: the search results for postSubCatName (type "SearchHome"), shown as a list or a
 * grid; a book opens BookDetailsActivity.
 */
public class BookListBySubCatActivity extends EdgeToEdgeActivity {

    protected ActivityBookListSubCatBinding binding;
    protected Method method;
    /**
     * Shared by load, which refills it, and BookAdapter, which renders it. Its contents are
     * replaced as a whole on each successful reply.
     */
    private final List<SubCatListBook> books = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBookListSubCatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        method = new Method(this);
        method.forceRTLIfSupported();

        binding.toolbarMain.tvToolbarTitle.setText(listTitle());
        binding.toolbarMain.imageArrowBack.setVisibility(View.VISIBLE);
        binding.toolbarMain.imageArrowBack.setOnClickListener(v -> finish());
        binding.llNoData.clNoDataFound.setVisibility(View.GONE);
        // The adapter is set once. Switching layouts only swaps the LayoutManager, so the rows and
        // their data are kept.
        binding.rvBookList.setAdapter(new BookAdapter());
        // The screen starts as a list; the two icons switch between one column and two.
        showAs(false);
        binding.ivViewList.setOnClickListener(v -> showAs(false));
        binding.ivViewGrid.setOnClickListener(v -> showAs(true));
        if (method.isNetworkAvailable()) {
            BannerAds.showBannerAds(this, binding.layoutAds);
            load();
        } else {
            method.alertBox(getString(R.string.internet_connection));
        }
    }

    protected String listTitle() {
        String query = getIntent().getStringExtra("postSubCatName");
        // A missing extra gives an empty title rather than null.
        return query != null ? query : "";
    }

    protected Call<SubCatListBookRP> request(ApiInterface api, JsonObject jsObj) {
        jsObj.addProperty("search_text", getIntent().getStringExtra("postSubCatName"));
        // Only page 1 is requested; this screen does not load further pages.
        return api.getSearchBookData(API.toBase64(jsObj.toString()), 1);
    }

    private void showAs(boolean asGrid) {
        binding.rvBookList.setLayoutManager(asGrid ? new GridLayoutManager(this, 2) : new LinearLayoutManager(this));
        binding.tvShowIn.setText(asGrid ? "Grid" : "List");
    }

    private void load() {
        // Every request starts from the fields of an API object serialised by Gson, plus user_id,
        // "0" for a guest. The base request then adds search_text and Base64-encodes the body.
        JsonObject jsObj = new Gson().toJsonTree(new API(this)).getAsJsonObject();
        jsObj.addProperty("user_id", method.getIsLogin() ? method.getUserId() : "0");
        request(ApiClient.getClient().create(ApiInterface.class), jsObj).enqueue(new Callback<SubCatListBookRP>() {
            @Override
            public void onResponse(@NonNull Call<SubCatListBookRP> call, @NonNull Response<SubCatListBookRP> response) {
                SubCatListBookRP rp = response.body();
                // Cleared before the reply is checked, so an unsuccessful reply or an empty result
                // shows the no-data view rather than stale rows.
                books.clear();
                if (rp != null && "1".equals(rp.getSuccess()) && rp.getSubCatListBooks() != null) {
                    books.addAll(rp.getSubCatListBooks());
                }
                binding.rvBookList.getAdapter().notifyDataSetChanged();
                binding.llNoData.clNoDataFound.setVisibility(books.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<SubCatListBookRP> call, @NonNull Throwable t) {
                // On a network failure, any earlier rows stay in the list while the no-data view
                // is also shown.
                binding.llNoData.clNoDataFound.setVisibility(View.VISIBLE);
                method.alertBox(getString(R.string.failed_try_again));
            }
        });
    }

    private class BookAdapter extends RecyclerView.Adapter<BookHolder> {
        @NonNull
        @Override
        public BookHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BookHolder(RowBookListBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BookHolder holder, int position) {
            SubCatListBook book = books.get(position);
            holder.row.tvBookName.setText(book.getPost_title());
            // Opens the detail screen with the book's post id under BOOK_ID, the extra
            // BookDetailsActivity reads.
            holder.row.getRoot().setOnClickListener(v -> {
                Intent intent = new Intent(BookListBySubCatActivity.this, BookDetailsActivity.class);
                intent.putExtra("BOOK_ID", book.getPost_id());
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return books.size();
        }
    }

    /**
     * Static, so it holds only the row binding and no reference to the activity.
     */
    private static class BookHolder extends RecyclerView.ViewHolder {
        final RowBookListBinding row;

        BookHolder(RowBookListBinding row) {
            super(row.getRoot());
            this.row = row;
        }
    }
}
