/*
 * Lists categories with an image and title, followed by one extra loader row at the end. Rows are
 * drawn from a working copy of the category list; the Filter rebuilds that copy from the full list
 * by case-insensitive title match and rebinds everything. Taps report the category's title and id
 * through the listener set with setOnItemClickListener. The loader row is hidden once the host
 * calls hideHeader. A blank search restores all categories and opens an error dialog asking for a
 * unit code.
 */
package com.mirovan.studyhub.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.databinding.RowCatBinding;
import com.mirovan.studyhub.item.CategoryList;
import com.mirovan.studyhub.util.OnClickFiltered;
import com.mirovan.studyhub.util.Studyroom_Loader;

import java.util.ArrayList;
import java.util.List;

public class FilteredCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * The loader row uses type 0 and every category row uses type 1; getItemViewType chooses
     * between them.
     */
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_LOADING = 0;

    private final Activity activity;
    /**
     * The full list, held by reference and read by each filter pass; rows are never drawn from it
     * directly.
     */
    private List<CategoryList> categoryLists;
    private List<CategoryList> filteredCategoryLists; // List for filtered results
    private OnClickFiltered onClickFiltered;
    /**
     * Set by hideHeader; once true, every bind of the loader row hides its loader.
     */
    private boolean isOver = false;

    public class ViewHolder extends RecyclerView.ViewHolder {
        RowCatBinding rowCatBinding;

        ViewHolder(RowCatBinding binding) {
            super(binding.getRoot());
            this.rowCatBinding = binding;
        }
    }

    static class CustomLoaderViewHolder extends RecyclerView.ViewHolder {
        Studyroom_Loader customLoader;
        CustomLoaderViewHolder(View itemView, Studyroom_Loader customLoader) {
            super(itemView);
            this.customLoader = customLoader;
        }
    }

    public FilteredCategoryAdapter(Activity activity, List<CategoryList> categoryLists) {
        this.activity = activity;
        this.categoryLists = categoryLists;
        // A copy, so filtering can clear and refill it without touching the caller's list. Items
        // added to that list later appear only after a filter pass.
        this.filteredCategoryLists = new ArrayList<>(categoryLists);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            return new ViewHolder(RowCatBinding.inflate(activity.getLayoutInflater(), parent, false));
        } else if (viewType == VIEW_TYPE_LOADING) {
            // Always inflate the layout first
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false);

            // If the view is a ViewGroup, put the loader inside it.
            if (itemView instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) itemView;
                // Any children of the inflated layout are removed so the loader is its only
                // content.
                viewGroup.removeAllViews();
                Studyroom_Loader customLoader = new Studyroom_Loader(parent.getContext());
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                customLoader.setLayoutParams(params);
                viewGroup.addView(customLoader);
                return new CustomLoaderViewHolder(itemView, customLoader);
            } else {
                // Otherwise wrap the loader in a LinearLayout
                LinearLayout loaderLayout = new LinearLayout(parent.getContext());
                loaderLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                Studyroom_Loader customLoader = new Studyroom_Loader(parent.getContext());
                loaderLayout.addView(customLoader);
                return new CustomLoaderViewHolder(loaderLayout, customLoader);
            }
        } else {
            // getItemViewType only produces types 0 and 1, so any other value is rejected here.
            throw new RuntimeException("No view type defined for " + viewType);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Positions below the filtered size are category rows, so this index is always in
            // range for them.
            final CategoryList category = filteredCategoryLists.get(position); // Use filtered list
            // For an empty image URL, any pending Glide load on this recycled view is cancelled
            // first so an earlier row's image cannot land on it; then the fixed placeholder is
            // set.
            if (!category.getPost_image().isEmpty()){
                Glide.with(activity)
                        .load(category.getPost_image())
                        .placeholder(R.drawable.placeholder_landscape)
                        .into(viewHolder.rowCatBinding.ivCat);
            } else {
                Glide.with(activity).clear(viewHolder.rowCatBinding.ivCat);
                viewHolder.rowCatBinding.ivCat.setImageResource(R.drawable.placeholder_image);
            }
            viewHolder.rowCatBinding.tvCat.setText(category.getPost_title());
            viewHolder.rowCatBinding.fmCat.setOnClickListener(v -> {
                if (onClickFiltered != null) {
                    // The position sent is the one captured at bind: an index into the filtered
                    // list, not the full list.
                    onClickFiltered.click(position,
                            "category",
                            category.getPost_title(),
                            category.getPost_id()
                    );
                }
            });
        } else if (holder instanceof CustomLoaderViewHolder) {
            CustomLoaderViewHolder loaderHolder = (CustomLoaderViewHolder) holder;
            if (isOver) {
                loaderHolder.customLoader.setVisibility(View.GONE);
            } else {
                loaderHolder.customLoader.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Show one extra item for the loader view
        return filteredCategoryLists.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The loader sits at index size. Example: 3 filtered categories give a count of 4, and
        // position 3 is the loader.
        return (position == filteredCategoryLists.size()) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    public void setOnItemClickListener(OnClickFiltered onClickFiltered) {
        this.onClickFiltered = onClickFiltered;
    }

    // This method handles search/filter functionality
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Runs on the Filter's worker thread. The query is lowercased and trimmed, so "
                // Chem " becomes "chem" and matches a title like "CHEM 130".
                String filterPattern = constraint.toString().toLowerCase().trim();
                List<CategoryList> filteredList = new ArrayList<>();

                if (filterPattern.isEmpty()) {
                    // If search query is empty, show all items
                    filteredList.addAll(categoryLists);
                } else {
                    // Filter based on the search query
                    for (CategoryList item : categoryLists) {
                        if (item.getPost_title().toLowerCase().contains(filterPattern)) {
                            filteredList.add(item);
                        }
                    }
                }

                FilterResults results = new FilterResults();
                results.values = filteredList;

                return results;
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the main thread. The working list is cleared and refilled in place, so
                // the adapter keeps the same list object.
                filteredCategoryLists.clear();

                if (results.values != null) {
                    filteredCategoryLists.addAll((List<CategoryList>) results.values);
                    // The blank check uses the raw constraint. By this point a blank query has
                    // already restored every category, and the dialog is shown on top.
                    if (constraint == null || constraint.toString().trim().isEmpty()) {
                        showNoResultsDialog();
                    }

                }

                notifyDataSetChanged();
            }
        };
    }

    // Method to show an error dialog asking for a unit code
    private void showNoResultsDialog() {
        if (activity != null && !activity.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Error");
            builder.setMessage("No input was entered. Please type a unit code (e.g., Chem 130). ");
            builder.setPositiveButton("OK", (dialog, id) -> {
                // User clicked OK button, dismiss the dialog
                dialog.dismiss();
            });
            builder.show();
        }
    }

    // Refreshes the loader row at the end of the list
    public void hideHeader() {
        // The last position is always the loader row, since the count is the filtered size plus
        // one; rebinding it applies isOver.
        isOver = true;
        int position = getItemCount() - 1;
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }
}
