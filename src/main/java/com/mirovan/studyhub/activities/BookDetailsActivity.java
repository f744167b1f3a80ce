/*
 * onCreate hides the sections this screen does not fill, then, when online, calls load with the
 * BOOK_ID extra. load posts the request and, on a usable reply, hands the first book to show. show
 * fills the views and wires Read, Download and the heart to that book. Until then the content
 * stays hidden behind the shimmer, and an empty, unsuccessful or failed reply shows the no-data
 * view instead.
 */
package com.mirovan.studyhub.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.gallelio.GalleLio;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;
import com.mirovan.studyhub.databinding.ActivityBookDetailBinding;
import com.mirovan.studyhub.response.BookDetailRP;
import com.mirovan.studyhub.rest.ApiClient;
import com.mirovan.studyhub.rest.ApiInterface;
import com.mirovan.studyhub.util.API;
import com.mirovan.studyhub.util.BannerAds;
import com.mirovan.studyhub.util.DatabaseHandler;
import com.mirovan.studyhub.util.Method;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One book (extra BOOK_ID): title, category, file type and description, with Read (by file type: the EPUB
 * reader, the office reader or the PDF reader, each streaming the link), Download (Method.download into the
 * offline books folder) and the favourite heart (the Favourites tab's study_list).
 */
public class BookDetailsActivity extends EdgeToEdgeActivity {

    private ActivityBookDetailBinding binding;
    private Method method;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBookDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        method = new Method(this);
        method.forceRTLIfSupported();

        binding.toolbarMain.imageArrowBack.setVisibility(View.VISIBLE);
        binding.toolbarMain.imageArrowBack.setOnClickListener(v -> finish());
        // Every view in this array stays hidden for the life of the screen; show never turns any
        // of them back on.
        for (View view : new View[]{binding.aichat, binding.aiscan, binding.flashcard, binding.generatenotes,
                binding.studylist, binding.publicnotes, binding.help, binding.btnBuyBook, binding.llPremium,
                binding.btnWriteAReview, binding.btnOtherMaterials, binding.llReportBook,
                binding.rlRelatedSection, binding.ratingView, binding.tvRateAvg, binding.tvRateTotalReviews,
                binding.tvBookPrice, binding.tvBookView}) {
            view.setVisibility(View.GONE);
        }
        // The content waits for show, and the no-data view waits for a failed load.
        binding.nsView.setVisibility(View.GONE);
        binding.llNoData.clNoDataFound.setVisibility(View.GONE);

        if (method.isNetworkAvailable()) {
            BannerAds.showBannerAds(this, binding.layoutAds);
            load(getIntent().getStringExtra("BOOK_ID"));
        } else {
            // Offline, nothing is requested and the screen stays empty apart from the alert.
            method.alertBox(getString(R.string.internet_connection));
        }
    }

    private void load(String bookId) {
        binding.layoutShimmer.setVisibility(View.VISIBLE);
        // The request starts from the fields of an API object serialised by Gson. It then adds the
        // book id and the user id, "0" for a guest, and is sent Base64-encoded.
        JsonObject jsObj = new Gson().toJsonTree(new API(this)).getAsJsonObject();
        jsObj.addProperty("post_id", bookId);
        jsObj.addProperty("user_id", method.getIsLogin() ? method.getUserId() : "0");
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        api.getBookDetail(API.toBase64(jsObj.toString())).enqueue(new Callback<BookDetailRP>() {
            @Override
            public void onResponse(@NonNull Call<BookDetailRP> call, @NonNull Response<BookDetailRP> response) {
                binding.layoutShimmer.setVisibility(View.GONE);
                BookDetailRP rp = response.body();
                // A reply counts only with success "1" and at least one book, and only the first
                // book in the list is shown.
                if (rp == null || !"1".equals(rp.getSuccess()) || rp.getBooks() == null || rp.getBooks().isEmpty()) {
                    binding.llNoData.clNoDataFound.setVisibility(View.VISIBLE);
                    return;
                }
                show(rp.getBooks().get(0));
            }

            @Override
            public void onFailure(@NonNull Call<BookDetailRP> call, @NonNull Throwable t) {
                binding.layoutShimmer.setVisibility(View.GONE);
                binding.llNoData.clNoDataFound.setVisibility(View.VISIBLE);
                method.alertBox(getString(R.string.failed_try_again));
            }
        });
    }

    private void show(BookDetailRP.Book book) {
        binding.nsView.setVisibility(View.VISIBLE);
        binding.toolbarMain.tvToolbarTitle.setText(book.getPostTitle());
        binding.tvBookName.setText(book.getPostTitle());
        binding.tvByAuthor.setText(book.getCategory());
        String ext = book.getPostFileType() == null ? "" : book.getPostFileType();
        // Locale.ROOT keeps the upper-casing independent of the device language; for example,
        // "epub" shows as EPUB.
        binding.tvFileSize.setText(ext.toUpperCase(java.util.Locale.ROOT));
        // The description is wrapped in a small HTML page whose dir attribute and text colour come
        // from Method.
        String html = "<html dir=\"" + method.isWebViewTextRtl() + "\"><body style=\"color:" + method.webViewAboutText()
                + "\">" + (book.getPostDescription() != null ? book.getPostDescription() : "") + "</body></html>";
        // Colour 0 is fully transparent, so the screen background shows behind the description.
        binding.wvBookDesc.setBackgroundColor(0);
        binding.wvBookDesc.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

        boolean hasFile = book.getPostUrl() != null && !book.getPostUrl().isEmpty();
        // Without a link, Read and Download are disabled, so their click listeners below do not
        // fire on taps.
        binding.llReadBook.setEnabled(hasFile);
        binding.llDownload.setEnabled(hasFile);
        binding.llReadBook.setOnClickListener(v -> {
            if (ext.equalsIgnoreCase("epub")) {
                GalleLio.get().openBook(book.getPostUrl());
                return;
            }
            // A missing file type is treated as PDF. For example, "PDF" or "" opens PDFShow, while
            // "docx" opens DocumentReadActivity.
            boolean pdf = ext.isEmpty() || ext.equalsIgnoreCase("pdf");
            Intent intent = new Intent(this, pdf ? PDFShow.class : DocumentReadActivity.class);
            intent.putExtra("id", book.getPostId());
            intent.putExtra("link", book.getPostUrl());
            intent.putExtra("toolbarTitle", book.getPostTitle());
            intent.putExtra("type", "link");
            startActivity(intent);
        });
        DatabaseHandler db = new DatabaseHandler(this);
        // The heart starts from the study list stored through DatabaseHandler, and each tap shows
        // the state toggleStudyList returns.
        showFavourite(db.checkIdStudyList(book.getPostId()));
        binding.btnFav.setOnClickListener(v -> showFavourite(db.toggleStudyList(book.getPostId(), book.getPostTitle(),
                book.getPostImage(), book.getCategory(), book.getPostUrl())));
        // Download uses the same file type, again falling back to "pdf" when the book has none.
        binding.llDownload.setOnClickListener(v -> method.download(book.getPostId(), book.getPostTitle(),
                book.getPostImage(), book.getCategory(), book.getPostUrl(), ext.isEmpty() ? "pdf" : ext));
    }

    private void showFavourite(boolean favourite) {
        binding.ivFav.setImageResource(favourite ? R.drawable.ic_favorite_filled : R.drawable.ic_favorite_outline);
    }
}
