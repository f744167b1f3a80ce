/*
 * Shows the notes stored in the database as a one-column grid that can be narrowed to a single
 * category, picked from a row of chips. It also offers dialogs to add, rename and delete
 * categories, and to remove a note. Most of these actions, and onResume, end in setNotes, which
 * reloads the notes, filters them by currentFilter, replaces the adapter, switches the empty
 * placeholder and rebuilds the chips. Notes open in CreateNoteActivity with a String "id" extra,
 * where "0" means a new note. The password menu entries appear only when the prefs report a
 * notepad password.
 */
package com.mirovan.studyhub.activities.timetable.activities;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.BaseActivity;
import com.mirovan.studyhub.activities.timetable.adapters.NotepadFilesListAdapter;
import com.mirovan.studyhub.activities.timetable.model.NotepadItemModel;
import com.mirovan.studyhub.activities.timetable.utils.SharedPrefs;
import com.mirovan.studyhub.activities.todoReminders.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is passed to the adapter as its listener, so onItemClick, onItemClicked and
 * onOptionClicked are the row callbacks. The list field always holds exactly the notes that the
 * current adapter was built from.
 */
public class NotepadListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private TextView tvToolbarTitle;
    private ImageView imageArrowBack;
    private SharedPrefs prefs;
    private RecyclerView recyclerView;
    private NotepadFilesListAdapter mAdapter;
    /**
     * This list is replaced on every setNotes call and holds only the notes that pass
     * currentFilter, so row positions index into it.
     */
    private List<NotepadItemModel> list;
    private DatabaseHelper dbhelper;
    private TextView emptyTextView;
    private FrameLayout emptyView;
    private ChipGroup categoryTabsContainer;
    /**
     * This is the category name the grid is narrowed to, and the literal "All" turns filtering
     * off. Matching against notes and chip labels uses exact, case-sensitive equals, while the All
     * guards in the dialogs use equalsIgnoreCase.
     */
    private String currentFilter = "All";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notepad_list);
        tvToolbarTitle = findViewById(R.id.tvToolbarTitle);
        imageArrowBack = findViewById(R.id.imageArrowBack);
        recyclerView = findViewById(R.id.recycler_view);
        emptyTextView = findViewById(R.id.emptyTextView);
        emptyView = findViewById(R.id.emptyView);
        categoryTabsContainer = findViewById(R.id.categoryTabsContainer);
        tvToolbarTitle.setText(R.string.notepad);
        imageArrowBack.setOnClickListener(v -> onBackPressed());

        prefs = new SharedPrefs(this);
        dbhelper = new DatabaseHelper(this);

        // spanCount is a field, so its initializer has already run and gives 1 here, which lays
        // the grid out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, spanCount));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // This is the first load. onResume follows onCreate in the lifecycle, so setNotes runs a
        // second time right after.
        setNotes();

        findViewById(R.id.createNewNoteBtn).setOnClickListener(v -> {
            Intent intent = new Intent(this, CreateNoteActivity.class);
            // The id extra is always a String. "0" asks for a new note, while existing notes pass
            // their numeric id converted to text.
            intent.putExtra("id", "0");
            startActivity(intent);
        });
    }

    /**
     * spanCount is read only when the layout manager is created in onCreate. Changing it later
     * does not affect the grid that is already set up.
     */
    private int spanCount = 1;
    private MenuItem removePassword;
    private MenuItem changePassword;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.notepad_menu, menu);
        removePassword = menu.findItem(R.id.removePassword);
        changePassword = menu.findItem(R.id.changePassword);
        // Changing and removing a password only apply once a notepad password exists, so both
        // entries follow the same pref flag.
        if (prefs.isSetPasswordOnNotepad()) {
            removePassword.setVisible(true);
            changePassword.setVisible(true);
        } else {
            removePassword.setVisible(false);
            changePassword.setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Example: with the filter "Work" and notes in Work, Home and Work, two notes are kept; with
     * "All" all three are kept. The adapter is replaced each time rather than updated in place.
     */
    public void setNotes() {
        list = new ArrayList<>();
        ArrayList<NotepadItemModel> allNotes = dbhelper.getAllNotes();

        for (NotepadItemModel note : allNotes) {
            // A note whose category is null passes only under "All", because equals(null) returns
            // false.
            if (currentFilter.equals("All") || currentFilter.equals(note.getCategory())) {
                list.add(note);
            }
        }

        mAdapter = new NotepadFilesListAdapter(this, list, this);
        recyclerView.setAdapter(mAdapter);

        // An empty database and a filter with no matching notes both show the same placeholder.
        if (list.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyTextView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyTextView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
        }

        // The chips are rebuilt after each refresh so the highlighted chip follows currentFilter
        // and added or renamed categories show up.
        populateCategoryTabs();
    }

    /**
     * Clears and recreates every chip: one chip per database category with "All" at the front,
     * then a trailing add chip. If the layout has no chip container, the method returns without
     * doing anything.
     */
    private void populateCategoryTabs() {
        if (categoryTabsContainer == null) return;
        categoryTabsContainer.removeAllViews();

        List<String> categories = dbhelper.getAllCategories();
        // A null result is treated as no categories, which leaves only the All chip and the add
        // chip.
        if (categories == null) {
            categories = new ArrayList<>();
        }
        // contains is case-sensitive, so a stored "all" would still get a separate "All" inserted
        // at index 0. add(0, ...) changes the returned list itself, so that list must be
        // modifiable.
        if (!categories.contains("All")) {
            categories.add(0, "All");
        }

        // orange fills both the selected chip and the add chip.
        int orange = ContextCompat.getColor(this,R.color.orange);
        int gray = ContextCompat.getColor(this,R.color.gray);
        int white = ContextCompat.getColor(this,R.color.white);

        for (String category : categories) {
            Chip chip = new Chip(this);
            chip.setText(category);
            chip.setClickable(true);
            // Selection is drawn by hand from currentFilter below instead of through the chip's
            // checked state.
            chip.setCheckable(false);
            chip.setEnsureMinTouchTargetSize(false);

            ChipGroup.LayoutParams lp = new ChipGroup.LayoutParams(
                    ChipGroup.LayoutParams.WRAP_CONTENT,
                    ChipGroup.LayoutParams.WRAP_CONTENT
            );
            // The chip gets only a right margin, which puts a gap between neighbouring chips.
            lp.setMargins(0, 0, getResources().getDimensionPixelSize(R.dimen._4sdp), 0);
            chip.setLayoutParams(lp);

            // Only a chip whose label equals currentFilter gets the filled style. If currentFilter
            // names no listed category, no chip is highlighted.
            if (category.equals(currentFilter)) {
                // Selected chip
                chip.setChipBackgroundColor(ColorStateList.valueOf(orange));
                chip.setTextColor(ContextCompat.getColor(this,R.color.white));
                // A stroke width of 0 removes the outline, so the filled chip has no border.
                chip.setChipStrokeWidth(0);
            } else {
                // Unselected chip
                chip.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(this, android.R.color.transparent)));
                chip.setChipStrokeColor(ColorStateList.valueOf(gray));
                chip.setChipStrokeWidth(getResources().getDimension(R.dimen._1px));
                chip.setTextColor(ContextCompat.getColor(this,R.color.gray));
            }

            // category is captured per loop pass, so each chip sets its own name as the filter
            // before the refresh.
            chip.setOnClickListener(v -> {
                currentFilter = category;
                setNotes();
            });

            // Returning true consumes the long press, so the click listener does not also run and
            // change the filter.
            chip.setOnLongClickListener(v -> {
                showCategoryOptionsDialog(category);
                return true;
            });

            categoryTabsContainer.addView(chip);
        }

        // Add (+) chip
        Chip addChip = new Chip(this);
        addChip.setText("+");
        addChip.setClickable(true);
        addChip.setChipIconResource(R.drawable.ic_add);
        addChip.setChipIconSize(getResources().getDimensionPixelSize(R.dimen._16sdp));
        addChip.setChipIconTint(ColorStateList.valueOf(white));
        addChip.setChipBackgroundColor(ColorStateList.valueOf(orange));
        addChip.setTextColor(ContextCompat.getColor(this,R.color.white));

        ChipGroup.LayoutParams addLp = new ChipGroup.LayoutParams(
                ChipGroup.LayoutParams.WRAP_CONTENT,
                ChipGroup.LayoutParams.WRAP_CONTENT
        );
        // A left margin sets the add chip apart from the category chips, and a right margin leaves
        // space at the end of the row.
        addLp.setMargins(
                getResources().getDimensionPixelSize(R.dimen._8sdp), 0,
                getResources().getDimensionPixelSize(R.dimen._16sdp), 0
        );
        addChip.setLayoutParams(addLp);

        addChip.setOnClickListener(v -> {
            String[] options = {"Add New Category", "Manage Categories"};
            new AlertDialog.Builder(this)
                    .setTitle("Category Options")
                    .setItems(options, (dialog, which) -> {
                        // which is the index into options: 0 opens the inline add dialog and 1
                        // opens the management screen. Changes made on that screen are picked up
                        // because onResume calls setNotes.
                        if (which == 0) {
                            showAddCategoryDialog();
                        } else if (which == 1) {
                            Intent intent = new Intent(this, ManageCategoriesActivity.class);
                            startActivity(intent);
                        }
                    })
                    .show();
        });

        categoryTabsContainer.addView(addChip);
    }

    private void showCategoryOptionsDialog(String category) {
        // "All" is the no-filter value, not an editable category, so it is refused here and again
        // in the rename and delete dialogs.
        if ("All".equalsIgnoreCase(category)) {
            Toast.makeText(this, "'All' category cannot be modified", Toast.LENGTH_SHORT).show();
            return;
        }

        String[] options = {"Rename", "Delete"};
        new android.app.AlertDialog.Builder(this)
                .setTitle(category)
                .setItems(options, (dialog, which) -> {
                    if (which == 0) {
                        showRenameCategoryDialog(category);
                    } else if (which == 1) {
                        showDeleteCategoryDialog(category);
                    }
                })
                .show();
    }


    private void showRenameCategoryDialog(String oldCategory) {
        if ("All".equalsIgnoreCase(oldCategory)) {
            Toast.makeText(this, "'All' category cannot be renamed", Toast.LENGTH_SHORT).show();
            return;
        }

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.notpad_rename_category, null);
        builder.setView(dialogView);

        EditText etCategory = dialogView.findViewById(R.id.etCategory);
        ImageView ivCloseDialog = dialogView.findViewById(R.id.ivCloseDialog);
        TextView tvCancel = dialogView.findViewById(R.id.tvCancel);
        TextView tvRename = dialogView.findViewById(R.id.tvrename);

        // The field is filled with the current name so the user can edit it instead of typing it
        // again.
        etCategory.setText(oldCategory);

        android.app.AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent); // make background transparent
        }

        ivCloseDialog.setOnClickListener(v -> dialog.dismiss());
        tvCancel.setOnClickListener(v -> dialog.dismiss());

        tvRename.setOnClickListener(v -> {
            // The input is trimmed before the checks, so input made only of spaces counts as
            // empty.
            String newName = etCategory.getText().toString().trim();
            if (newName.isEmpty()) {
                Toast.makeText(this, "Category name cannot be empty", Toast.LENGTH_SHORT).show();
                return;
            }
            // The comparison ignores case, so a rename that only changes letter case, for example
            // Work to work, is treated as no change and never reaches the database.
            if (newName.equalsIgnoreCase(oldCategory)) {
                Toast.makeText(this, "No changes made", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                return;
            }
            try {
                dbhelper.renameCategory(oldCategory, newName);
                // The active filter moves to the new name before the refresh, so the view stays on
                // the same category.
                if (currentFilter.equals(oldCategory)) currentFilter = newName;
                setNotes();
                Toast.makeText(this, "Renamed to " + newName, Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            } catch (Exception e) {
                Toast.makeText(this, "Error renaming: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        dialog.show();
    }

    private void showDeleteCategoryDialog(String category) {
        if ("All".equalsIgnoreCase(category)) {
            Toast.makeText(this, "'All' category cannot be deleted", Toast.LENGTH_SHORT).show();
            return;
        }

        new android.app.AlertDialog.Builder(this)
                .setTitle("Delete Category")
                .setMessage("Delete '" + category + "' and all notes under it?")
                .setPositiveButton("Delete", (dialog, which) -> {
                    try {
                        dbhelper.deleteCategory(category);
                        // The filter falls back to All when the category being shown is deleted,
                        // so it does not point at a removed name.
                        if (currentFilter.equals(category)) currentFilter = "All";
                        setNotes();
                        Toast.makeText(this, "Deleted category: " + category, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(this, "Error deleting: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Adds a category from typed text or from a tapped suggestion chip in the layout. On success
     * the new category becomes the active filter.
     */
    private void showAddCategoryDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.choose_notepad_category_dialog, null);
        builder.setView(dialogView);

        EditText etCategoryName = dialogView.findViewById(R.id.etCategoryName);
        ChipGroup chipGroup = dialogView.findViewById(R.id.chipGroupSuggestions);
        ImageView ivClose = dialogView.findViewById(R.id.ivCloseDialog);
        TextView tvCancel = dialogView.findViewById(R.id.tvCancel);
        TextView tvAdd = dialogView.findViewById(R.id.tvAdd);

        android.app.AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        // Handle chip clicks (auto-fill)
        for (int i = 0; i < chipGroup.getChildCount(); i++) {
            View child = chipGroup.getChildAt(i);
            if (child instanceof com.google.android.material.chip.Chip) {
                com.google.android.material.chip.Chip chip = (com.google.android.material.chip.Chip) child;
                chip.setOnClickListener(v -> {
                    etCategoryName.setText(chip.getText());
                    // Moves the cursor to the end of the text that was just filled in.
                    etCategoryName.setSelection(etCategoryName.getText().length());
                });
            }
        }

        // Button actions
        ivClose.setOnClickListener(v -> dialog.dismiss());
        tvCancel.setOnClickListener(v -> dialog.dismiss());

        tvAdd.setOnClickListener(v -> {
            String newCategory = etCategoryName.getText().toString().trim();
            if (newCategory.isEmpty()) {
                Toast.makeText(this, "Category name cannot be empty", Toast.LENGTH_SHORT).show();
                return;
            }

            try {
                // This method only checks that the name is not empty. Any other rejection is left
                // to addCategory, and its exception message is shown below.
                dbhelper.addCategory(newCategory);
                // The new category becomes the filter at once, so its chip is highlighted after
                // the refresh.
                currentFilter = newCategory;
                setNotes();
                Toast.makeText(this, "Category added: " + newCategory, Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            } catch (Exception e) {
                Toast.makeText(this, "Error adding category: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        dialog.show();
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }




    @Override
    public void onResume() {
        super.onResume();
        // The refresh runs every time the activity returns to the foreground. It picks up notes
        // saved in CreateNoteActivity and category changes made in ManageCategoriesActivity.
        setNotes();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, CreateNoteActivity.class);
        // position is the index in list from the last setNotes call.
        intent.putExtra("id",""+list.get(position).getId());
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // One intent is built before the switch and reused. Its flag extra tells PasswordActivity
        // which mode to open in.
        Intent intent = new Intent(this, PasswordActivity.class);
        switch (item.getItemId()) {
            // home finishes the activity. super is still called for every item, and its result is
            // returned.
            case android.R.id.home:
                finish();
                break;
            case R.id.changePassword:
                intent.putExtra("flag", PasswordActivity.CHANGE_PASSWORD);
                startActivity(intent);
                break;

            case R.id.removePassword:
                intent.putExtra("flag", PasswordActivity.REMOVE_PASSWORD);
                startActivity(intent);
                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the tapped note, taking its id straight from the model that was passed in.
     */
    public void onItemClicked(NotepadItemModel model, int position) {
        Intent intent = new Intent(this, CreateNoteActivity.class);
        intent.putExtra("id",""+model.getId());
        startActivity(intent);
    }

    /**
     * Shows a popup for one row. Only the remove entry is handled; any other item returns false.
     */
    public void onOptionClicked(View v, NotepadItemModel model, final int position) {
        PopupMenu popupMenu = new PopupMenu(this, v);
        popupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.ic_remove) {
                new android.app.AlertDialog.Builder(this)
                        .setTitle(getResources().getString(R.string.remove))
                        .setMessage(getResources().getString(R.string.areYouSureToRemove))
                        .setPositiveButton(getResources().getString(R.string.remove), (dialog, which) -> {
                            // The id is read from list at the captured position when the user
                            // confirms. The grid is then rebuilt so the removed note disappears.
                            dbhelper.removeNote(""+list.get(position).getId());
                            dialog.dismiss();
                            setNotes();
                        })
                        .setNegativeButton(getResources().getString(R.string.cancel), (dialog, which) -> dialog.dismiss()).create().show();
                return true;
            }
            return false;
        });
        popupMenu.inflate(R.menu.menu_notepad_option);
        popupMenu.show();
    }
}
