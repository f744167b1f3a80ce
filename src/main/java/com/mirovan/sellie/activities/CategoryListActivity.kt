/*
 * Shows a paged three-column grid of categories loaded through CategoryViewModel, and routes a
 * tapped category either back to the calling screen as a result or on to an item or subcategory
 * screen. onCreate inflates the binding, applies insets and reads the source-screen extra. It then
 * wires the toolbar, the grid and the state collector before it starts the first fetch. Each
 * emitted UI state drives the shimmer placeholder, the grid, the empty view and the bottom
 * progress bar, and copies the loading flags into isLoading, which the scroll listener reads
 * before asking for another page. Error strings are turned into short user-facing text and shown
 * in a snackbar.
 */
package com.mirovan.sellie.activities

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.mirovan.sellie.adapters.CategoryGridAdapter
import com.mirovan.sellie.models.Category
import com.mirovan.sellie.viewmodels.CategoryViewModel
import com.mirovan.studyhub.R
import com.mirovan.studyhub.databinding.ActivityCategoryListBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.json.JSONObject

@AndroidEntryPoint(AppCompatActivity::class)
class CategoryListActivity : Hilt_CategoryListActivity() {

    private val viewModel: CategoryViewModel by viewModels()
    private lateinit var binding: ActivityCategoryListBinding
    private lateinit var categoryAdapter: CategoryGridAdapter
    /**
     * Written by the state collector and read by the scroll listener, so a new page is not
     * requested while a load or page load is pending.
     */
    private var isLoading = false
    /**
     * Holds the source-screen extra; FROM_FILTER_SCREEN makes a tap return the category as a
     * result instead of opening another screen.
     */
    private var fromScreen: String? = null
    /**
     * Non-null only while the shimmer pulse runs, which lets startShimmerAnimation tell that one
     * is already active.
     */
    private var shimmerAnimator: ObjectAnimator? = null

    companion object {
        private const val EXTRA_FROM_SCREEN = "from_screen"

        /**
         * Callers pass this as fromScreen when they expect the tapped category back through
         * setResult.
         */
        const val FROM_FILTER_SCREEN = "filter_screen"

        /**
         * Extra key for the chosen Category in the result intent.
         */
        const val RESULT_CATEGORY = "selected_category"

        /**
         * A null fromScreen gives the default navigation in handleCategoryClick.
         */
        fun newIntent(context: Context, fromScreen: String? = null): Intent {
            val intent = Intent(context, CategoryListActivity::class.java)
            intent.putExtra(EXTRA_FROM_SCREEN, fromScreen)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enable edge-to-edge
        enableEdgeToEdge()

        binding = ActivityCategoryListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Apply window insets to handle edge-to-edge
        applyWindowInsets()

        // Get the source screen parameter
        fromScreen = intent.getStringExtra(EXTRA_FROM_SCREEN)

        // setupRecyclerView must run before setupObservers, because the collector reads the
        // lateinit categoryAdapter; the fetch comes last so the views are ready for its states.
        setupUI()
        setupRecyclerView()
        setupObservers()

        // The first load is called without the true argument that pull-to-refresh passes.
        viewModel.fetchCategories()
    }

    private fun applyWindowInsets() {
        // Apply top inset to toolbar
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top padding takes the system-bar inset, and the other sides keep their
            // layout values; returning the insets unconsumed lets swipeRefresh receive them too.
            view.setPadding(
                view.paddingLeft,
                insets.top,
                view.paddingRight,
                view.paddingBottom
            )
            windowInsets
        }

        // Apply bottom inset to swipe refresh layout
        ViewCompat.setOnApplyWindowInsetsListener(binding.swipeRefresh) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Mirrors the toolbar listener, but here only the bottom padding takes the inset, so
            // the last grid row clears the navigation bar.
            view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                insets.bottom
            )
            windowInsets
        }
    }

    private fun setupUI() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = getString(R.string.categories)
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(this, android.R.color.white))
        binding.toolbar.navigationIcon?.setTint(ContextCompat.getColor(this, android.R.color.white))
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(this, android.R.color.white), ContextCompat.getColor(this, R.color.blue_500))
        binding.swipeRefresh.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(this, R.color.studytool_offline))
        binding.swipeRefresh.setOnRefreshListener {
            // The spinner started by this gesture is turned off by the collector when the next
            // state arrives.
            viewModel.fetchCategories(true)
        }
    }

    private fun setupRecyclerView() {
        categoryAdapter = CategoryGridAdapter { category ->
            handleCategoryClick(category)
        }

        val spanCount = 3

        val layoutManager = GridLayoutManager(this, spanCount)

        binding.recyclerViewCategories.apply {
            this.layoutManager = layoutManager
            adapter = categoryAdapter


            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Upward scrolls and zero-distance layout passes never trigger paging.
                    if (dy <= 0) return

                    val layoutManager = recyclerView.layoutManager as GridLayoutManager
                    val totalItemCount = layoutManager.itemCount
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                    val threshold = 3
                    // Example: with 30 items and the last visible position at 27, the gap is 30 -
                    // 27 = 3, which is within the threshold, so the next page is requested; at
                    // position 26 the gap is 4 and nothing happens.
                    val isNearEnd = (totalItemCount - lastVisibleItemPosition) <= threshold

                    // findFirstVisibleItemPosition returns -1 when nothing is laid out, so that
                    // check and the item count check keep an empty grid from paging.
                    if (!isLoading && viewModel.hasMoreCategories() && isNearEnd &&
                        totalItemCount > 0 && firstVisibleItemPosition >= 0) {
                        viewModel.loadMoreCategories()
                    }
                }
            })
        }
    }

    private fun setupObservers() {
        lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                binding.swipeRefresh.isRefreshing = false

                isLoading = state.isLoading || state.isLoadingMore

                // The first matching branch wins. The shimmer shows only while the adapter is
                // still empty, so a reload keeps existing items visible. If the list is empty
                // while isLoading is true and the adapter already has items, no branch matches and
                // the views stay as they were.
                when {
                    state.isLoading && categoryAdapter.itemCount == 0 -> {
                        showShimmer()
                    }

                    state.categories.isNotEmpty() -> {
                        hideShimmer()
                        binding.recyclerViewCategories.visibility = View.VISIBLE
                        binding.emptyStateLayout.visibility = View.GONE
                        // toList hands the adapter a separate list from the one held in the state.
                        categoryAdapter.submitList(state.categories.toList())
                    }

                    state.categories.isEmpty() && !state.isLoading -> {
                        hideShimmer()
                        binding.recyclerViewCategories.visibility = View.GONE
                        binding.emptyStateLayout.visibility = View.VISIBLE
                    }
                }

                // Handle errors
                state.error?.let { error ->
                    hideShimmer()
                    showError(error)
                    // clearError is called after each error is shown.
                    viewModel.clearError()
                }

                // The bottom bar reflects only page loads; the first load uses the shimmer
                // instead.
                binding.progressBarMore.visibility = if (state.isLoadingMore) View.VISIBLE else View.GONE
            }
        }
    }

    private fun showShimmer() {
        binding.layoutShimmer.visibility = View.VISIBLE
        binding.recyclerViewCategories.visibility = View.GONE
        binding.emptyStateLayout.visibility = View.GONE
        startShimmerAnimation()
    }

    private fun hideShimmer() {
        stopShimmerAnimation()
        binding.layoutShimmer.visibility = View.GONE
    }

    private fun startShimmerAnimation() {
        // Repeated loading states would otherwise each start another infinite animator.
        if (shimmerAnimator != null) return
        // Fades the placeholder's alpha from 0.45 to 1 over 700 ms, then reverses, with no end
        // until it is cancelled.
        shimmerAnimator = ObjectAnimator.ofFloat(binding.layoutShimmer, View.ALPHA, 0.45f, 1f).apply {
            duration = 700
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
    }

    private fun stopShimmerAnimation() {
        shimmerAnimator?.cancel()
        shimmerAnimator = null
        // Cancelling can leave alpha mid-fade, so it is reset to fully opaque for the next time
        // the layout shows.
        binding.layoutShimmer.alpha = 1f
    }

    private fun handleCategoryClick(category: Category) {
        when (fromScreen) {
            FROM_FILTER_SCREEN -> {
                val resultIntent = Intent()
                // Passing a Category to putExtra needs it to be Parcelable or Serializable; the
                // caller reads it back under RESULT_CATEGORY.
                resultIntent.putExtra(RESULT_CATEGORY, category)
                setResult(RESULT_OK, resultIntent)
                finish()
            }
            else -> {
                // A category counts as a leaf only if the embedded list is empty and the count is
                // zero. A category with an empty list but a count above zero still opens
                // SubCategoryActivity, with that empty list.
                if (category.subcategories.isEmpty() && category.subcategoriesCount == 0) {
                    val intent = ItemsListActivity.newIntent(
                        this,
                        category.id.toString(),
                        category.name
                    ).apply {
                        // "categoryIds" carries a one-element list holding this category's id as a
                        // string.
                        putStringArrayListExtra("categoryIds", ArrayList(listOf(category.id.toString())))
                    }

                    startActivity(intent)
                } else {
                    val intent = SubCategoryActivity.newIntent(
                        context = this,
                        categoryList = category.subcategories,
                        categoryName = category.name,
                        categoryId = category.id,
                        categoryIds = listOf(category.id.toString())
                    )
                    startActivity(intent)
                }
            }
        }
    }

    private fun showError(error: String) {
        val safeMessage = sanitizeNetworkMessage(error)
        Snackbar.make(binding.root, safeMessage, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Null or blank input gives the generic text. A message from a JSON body is used first;
     * otherwise tags are stripped, four entities decoded and whitespace collapsed, and the result
     * goes through mapFriendlyMessage.
     */
    private fun sanitizeNetworkMessage(raw: String?): String {
        if (raw.isNullOrBlank()) return "Something went wrong. Please try again."
        val input = raw.trim()
        extractApiMessage(input)?.let { return mapFriendlyMessage(it) }
        // Example: "<b>Server   error</b>" becomes "Server error", which mapFriendlyMessage turns
        // into the server-error text.
        val noHtml = input
            .replace(Regex("<[^>]*>"), " ")
            .replace("&quot;", "\"")
            .replace("&amp;", "&")
            .replace("&lt;", "<")
            .replace("&gt;", ">")
            .replace(Regex("\\s+"), " ")
            .trim()
        return mapFriendlyMessage(noHtml)
    }

    private fun mapFriendlyMessage(message: String): String {
        val lower = message.lowercase()
        // Each check is a plain substring test on the lowercased text, and the first match wins. A
        // message holding both "timeout" and "404" gets the timeout text, and any digits
        // containing "500" match the server-error branch.
        return when {
            lower.contains("unable to resolve host") ||
                    lower.contains("failed to connect") ||
                    lower.contains("connection refused") ||
                    lower.contains("network is unreachable") ||
                    lower.contains("no address associated with hostname") ||
                    lower.contains("no internet") ->
                "No internet connection. Check your network and try again."

            lower.contains("timeout") ||
                    lower.contains("timed out") ||
                    lower.contains("sockettimeoutexception") ->
                "The request took too long. Please try again."

            lower.contains("401") || lower.contains("unauthorized") ->
                "Your session expired. Please sign in again."

            lower.contains("403") || lower.contains("forbidden") ->
                "You do not have permission to perform this action."

            lower.contains("404") || lower.contains("not found") ->
                "Requested data was not found."

            lower.contains("409") ||
                    lower.contains("already exists") ||
                    lower.contains("duplicate") ->
                "This record already exists."

            lower.contains("422") || lower.contains("validation") ->
                "Some submitted data is invalid. Please review and try again."

            lower.contains("500") ||
                    lower.contains("sqlstate") ||
                    lower.contains("server error") ||
                    lower.contains("syntax error") ->
                "Server error. Please try again later."

            lower.contains("data truncated for column") ->
                "Some submitted data is not accepted by the server."

            lower.contains("failed to fetch categories") ||
                    lower.contains("failed to fetch") ->
                "Unable to load categories right now. Please try again."

            else -> {
                // Cuts the text at the first library package prefix or " at " frame marker.
                // Example: "Bad input java.lang.IllegalStateException" becomes "Bad input"; if
                // nothing remains, the generic text is returned.
                message
                    .substringBefore("java.")
                    .substringBefore("retrofit2.")
                    .substringBefore("okhttp3.")
                    .substringBefore("org.json.")
                    .substringBefore(" at ")
                    .trim()
                    .ifBlank { "Something went wrong. Please try again." }
            }
        }
    }

    /**
     * Only text starting with "{" or "[" is parsed. An array root makes JSONObject throw, which is
     * caught and gives null. The order is the first element's "msg" under "EBOOK_APP", then
     * "message", then "msg". A null result makes the caller fall back to tag stripping.
     */
    private fun extractApiMessage(raw: String): String? {
        return try {
            val text = raw.trim()
            if (!text.startsWith("{") && !text.startsWith("[")) return null
            val root = JSONObject(text)
            if (root.has("EBOOK_APP")) {
                val arr = root.optJSONArray("EBOOK_APP")
                if (arr != null && arr.length() > 0) {
                    val first = arr.optJSONObject(0)
                    first?.optString("msg")?.trim()?.takeIf { it.isNotBlank() }?.let { return it }
                }
            }
            root.optString("message").trim().takeIf { it.isNotBlank() }?.let { return it }
            root.optString("msg").trim().takeIf { it.isNotBlank() }?.let { return it }
            null
        } catch (_: Exception) {
            null
        }
    }

    /**
     * The up arrow finishes this activity instead of going to a declared parent.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onDestroy() {
        // The animator repeats forever, so it is cancelled before the views are torn down.
        stopShimmerAnimation()
        super.onDestroy()
    }
}
