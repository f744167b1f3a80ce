/*
 * Lists the notepad categories with their note counts from DatabaseHelper and lets the user add,
 * rename, lock or delete them. Every change is written to the database and followed by refresh,
 * which reloads the whole list and redraws it, so rows never hold edits of their own. askName
 * supplies the name dialog for both adding and renaming. bind hides the edit controls for the two
 * built-in categories.
 */
package com.mirovan.studyhub.activities.timetable.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;
import com.mirovan.studyhub.activities.timetable.model.CategoryModel;
import com.mirovan.studyhub.activities.todoReminders.DatabaseHelper;
import com.mirovan.studyhub.databinding.ActivityManageCategoriesBinding;
import com.mirovan.studyhub.databinding.ItemCategoryBinding;
import com.mirovan.studyhub.databinding.NotpadRenameCategoryBinding;

import java.util.ArrayList;
import java.util.List;

/** The notepad's categories with their note counts: add, rename, lock or unlock, delete. */
public class ManageCategoriesActivity extends EdgeToEdgeActivity {

    private DatabaseHelper db;
    /**
     * The adapter reads this list directly, so refresh refills it in place and never replaces it.
     */
    private final List<CategoryModel> categories = new ArrayList<>();
    /**
     * This is a field because refresh, called from row and dialog callbacks, must notify it.
     */
    private RecyclerView.Adapter<CategoryHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManageCategoriesBinding binding = ActivityManageCategoriesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        db = new DatabaseHelper(this);
        adapter = new RecyclerView.Adapter<CategoryHolder>() {
            @NonNull
            @Override
            public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new CategoryHolder(ItemCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull CategoryHolder holder, int position) {
                bind(holder.row, categories.get(position));
            }

            @Override
            public int getItemCount() {
                return categories.size();
            }
        };
        binding.recyclerCategories.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerCategories.setAdapter(adapter);
        binding.btnAddCategory.setOnClickListener(v -> askName(R.string.notepad_add_category, "", name -> {
            // A false result shows invalid_value; the list is reloaded either way.
            if (!db.addCategory(name)) {
                Toast.makeText(this, R.string.invalid_value, Toast.LENGTH_SHORT).show();
            }
            refresh();
        }));
        refresh();
    }

    private void bind(ItemCategoryBinding row, CategoryModel category) {
        row.tvCategoryName.setText(category.getName());
        row.tvCategoryCount.setText(String.valueOf(category.getCount()));
        // Names equal to ALL_CATEGORY or DEFAULT_CATEGORY, ignoring case, count as fixed and get
        // no rename, delete or lock buttons.
        boolean fixed = DatabaseHelper.ALL_CATEGORY.equalsIgnoreCase(category.getName())
                || DatabaseHelper.DEFAULT_CATEGORY.equalsIgnoreCase(category.getName());
        int editable = fixed ? View.GONE : View.VISIBLE;
        row.btnRename.setVisibility(editable);
        row.btnDelete.setVisibility(editable);
        row.btnLock.setVisibility(editable);
        // The drag handle is always hidden because nothing on this screen reorders rows.
        row.ivDrag.setVisibility(View.GONE);
        // The lock state is the one captured at bind time. A click writes its opposite, and
        // refresh rebinds the row with the new state, so a second tap toggles it back.
        row.btnLock.setImageResource(category.isLocked() ? R.drawable.ic_lock : R.drawable.ic_lock_open);
        row.btnLock.setOnClickListener(v -> {
            db.setCategoryLocked(category.getName(), !category.isLocked());
            refresh();
        });
        row.btnRename.setOnClickListener(v -> askName(R.string.rename, category.getName(), name -> {
            if (!db.renameCategory(category.getName(), name)) {
                Toast.makeText(this, R.string.invalid_value, Toast.LENGTH_SHORT).show();
            }
            refresh();
        }));
        // Deletion waits for the confirm button; cancel closes the dialog with no change.
        row.btnDelete.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setTitle(R.string.delete)
                .setMessage(category.getName())
                .setPositiveButton(R.string.delete, (d, w) -> {
                    db.deleteCategory(category.getName());
                    refresh();
                })
                .setNegativeButton(R.string.cancel, null)
                .show());
    }

    private interface OnName {
        void name(String name);
    }

    /**
     * Opens a dialog showing the title and the current name, and passes the trimmed text to onName
     * only when it is not empty. An empty or all-space entry leaves the dialog open, and cancel or
     * the close icon dismiss it without a callback.
     */
    private void askName(int title, String current, OnName onName) {
        NotpadRenameCategoryBinding form = NotpadRenameCategoryBinding.inflate(getLayoutInflater());
        form.tvAddCategoryTitle.setText(title);
        form.etCategory.setText(current);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(form.getRoot()).create();
        form.tvCancel.setOnClickListener(v -> dialog.dismiss());
        form.ivCloseDialog.setOnClickListener(v -> dialog.dismiss());
        form.tvrename.setOnClickListener(v -> {
            EditText edit = form.etCategory;
            String name = edit.getText().toString().trim();
            if (!name.isEmpty()) {
                onName.name(name);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Replaces the whole list with a fresh read of names and counts from the database, then
     * redraws every row.
     */
    private void refresh() {
        categories.clear();
        categories.addAll(db.getCategoriesWithCounts());
        adapter.notifyDataSetChanged();
    }

    private static class CategoryHolder extends RecyclerView.ViewHolder {
        final ItemCategoryBinding row;

        CategoryHolder(ItemCategoryBinding row) {
            super(row.getRoot());
            this.row = row;
        }
    }
}
