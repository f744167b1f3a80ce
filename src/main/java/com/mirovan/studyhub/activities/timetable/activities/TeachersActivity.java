/*
 * Lists teachers read from DbHelper in a ListView and lets the user select several and delete them
 * through a contextual action bar. It also sets up an add-teacher dialog through
 * AlertDialogsHelper. onCreate sets the layout, installs the insets handling and then calls
 * initAll. The order there matters: setupAdapter creates db, listView and adapter, and both the
 * multi-select listener and the dialog setup use them. Deleting removes the checked rows from the
 * database and from the adapter's list in one pass, then refreshes the list. Window insets size a
 * top and a bottom placeholder view, and the navigation bar listener also runs the stored status
 * bar listener.
 */
package com.mirovan.studyhub.activities.timetable.activities;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;
import com.mirovan.studyhub.activities.timetable.adapters.TeachersAdapter;
import com.mirovan.studyhub.activities.timetable.utils.AlertDialogsHelper;
import com.mirovan.studyhub.util.DbHelper;

import java.util.ArrayList;

public class TeachersActivity extends EdgeToEdgeActivity {

    /**
     * Initialised with the activity itself when the instance is built, so it is ready when
     * setupAdapter runs.
     */
    private Context context = this;
    public DbHelper db;
    public TeachersAdapter adapter;
    public ListView listView;
    /**
     * Holds the status bar handler so the navigation bar listener can call it; it is set before
     * setNavigationBarInsets registers that listener.
     */
    private OnApplyWindowInsetsListener statusBarInsetsListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.timetable_activity_teachers);

        setStatusBarInsets();
        // Both helpers register on the same content view, and a view keeps a single insets
        // listener, so the navigation bar listener also runs the status bar one.
        setNavigationBarInsets();

        initAll();

    }

    private void initAll() {
        setupAdapter();
        setupListViewMultiSelect();
        setupCustomDialog();
    }


    private void setupAdapter() {
        db = new DbHelper(context);

        listView = findViewById(R.id.teacherlist);

        // The adapter starts from db.getTeacher() and also receives the ListView itself.
        adapter = new TeachersAdapter(this, listView, R.layout.timetable_listview_teachers_adapter, db.getTeacher());
        listView.setAdapter(adapter);
    }

    private void setupListViewMultiSelect() {

        CoordinatorLayout coordinatorTeachers = findViewById(R.id.coordinatorTeachers);

        // In modal mode, selecting a row starts an action mode driven by the listener below.
        listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL); // multi select
        listView.setMultiChoiceModeListener(new AbsListView.MultiChoiceModeListener() {

            @Override
            public void onDestroyActionMode(ActionMode actionMode) {
            }

            @Override
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                // false: the menu is left unchanged after creation.
                return false;
            }

            @Override
            public void onItemCheckedStateChanged(ActionMode actionMode, int position, long id, boolean checked) {
                final int checkedItemCount = listView.getCheckedItemCount();
                // With three rows checked, the title reads 3 followed by the selected string.
                actionMode.setTitle(checkedItemCount + " " + getResources().getString(R.string.selected));
                // Unchecking the last row closes the action mode.
                if (checkedItemCount == 0) {
                    actionMode.finish();
                }
            }

            @Override
            public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                MenuInflater inflater = actionMode.getMenuInflater();
                inflater.inflate(R.menu.timetable_toolbar_action_mode, menu);
                // true lets the action mode start with the delete menu.
                return true;
            }

            @Override
            public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.action_delete) {
                    // deletion process
                    final ArrayList toRemove = new ArrayList<>();
                    // Keys are list positions, and each value is tested so only entries marked
                    // true are deleted.
                    final SparseBooleanArray bArray = listView.getCheckedItemPositions();
                    for (int i = 0; i < bArray.size(); i++) {
                        int key = bArray.keyAt(i);
                        if (bArray.get(key)) {
                            db.deleteTeacherById(adapter.getItem(key));
                            // Rows are only collected here. Removing them inside the loop would
                            // shift later positions: with rows 1 and 3 checked, removing 1 first
                            // would move the old row 3 to position 2.
                            toRemove.add(adapter.getTeacherList().get(key));
                        }
                    }
                    // removeAll drops every list element equal to a collected one, as decided by
                    // the elements' equals.
                    adapter.getTeacherList().removeAll(toRemove);
                    // Passes adapter.getTeacher() to db.updateTeacher once the rows are gone from
                    // the list.
                    db.updateTeacher(adapter.getTeacher());
                    adapter.notifyDataSetChanged();

                    actionMode.finish(); // Action picked, so close the CAB
                    return true;
                } else {
                    // Other menu items are not handled here.
                    return false;
                }
            }
        });

    }

    private void setupCustomDialog() {
        LayoutInflater inflater = getLayoutInflater();
        // Inflated without a parent, so the root's XML layout params are not applied; the view and
        // the adapter go to AlertDialogsHelper.
        View convertView = inflater.inflate(R.layout.timetable_dialog_add_teacher, null);
        AlertDialogsHelper.getAddTeacherDialog(TeachersActivity.this, convertView, adapter);
    }

    private void setStatusBarInsets() {
        statusBarInsetsListener = (v, windowInsets) -> {
            int topInset = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            try {
                // The placeholder is looked up by id in the layout. With no match, nothing is
                // resized.
                Object ph = findViewById(R.id.mainStatusBarPlaceholder);
                if (ph instanceof View) {
                    View placeholder = (View) ph;
                    ViewGroup.LayoutParams p = placeholder.getLayoutParams();
                    if (p != null) {
                        p.height = topInset;
                        placeholder.setLayoutParams(p);
                    }
                }
            } catch (Exception ignored) {}
            return windowInsets;
        };
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), statusBarInsetsListener);
    }

    private void setNavigationBarInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, windowInsets) -> {
            // Runs the status bar handler on the same insets before sizing the bottom placeholder.
            statusBarInsetsListener.onApplyWindowInsets(v, windowInsets);
            int bottomInset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
            
            // Apply to mainNavigationPlaceholder if it exists
            try {
                Object ph = findViewById(R.id.mainNavigationPlaceholder);
                if (ph instanceof View) {
                    View placeholder = (View) ph;
                    // A bottom system bar inset of 0 hides the placeholder; a nonzero value such
                    // as 48 px becomes its height.
                    if (bottomInset != 0) {
                        ViewGroup.LayoutParams p = placeholder.getLayoutParams();
                        if (p != null) {
                            p.height = bottomInset;
                            placeholder.setLayoutParams(p);
                        }
                    } else {
                        placeholder.setVisibility(View.GONE);
                    }
                }
            } catch (Exception ignored) {}
            
            updateSystemBarIconsColor(R.color.colorBlack);
            return windowInsets;
        });
    }
}
