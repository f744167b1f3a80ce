package com.mirovan.studyhub.activities.todoReminders;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/** The to-do list: add an item with its date and time, see them all, delete one (DatabaseHelper's ToDo_Table). */
public class TodoActivity extends EdgeToEdgeActivity {

    private DatabaseHelper databaseHelper;
    /**
     * Filled only by refresh, which follows each change with notifyDataSetChanged.
     */
    private final ArrayList<DataModel> items = new ArrayList<>();
    private TodoAdapter adapter;
    private TextView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.todo_activity_main);
        databaseHelper = new DatabaseHelper(this);
        ListView list = findViewById(R.id.todoList);
        emptyView = findViewById(R.id.todoEmpty);
        adapter = new TodoAdapter();
        list.setAdapter(adapter);
        findViewById(R.id.todoBack).setOnClickListener(v -> finish());
        findViewById(R.id.todoAdd).setOnClickListener(v -> showAddDialog());
        // The first load; it needs adapter and emptyView set beforehand, because refresh uses
        // both.
        refresh();
    }

    /**
     * Rebuilds from the whole table each time instead of patching the list, so adds and deletes
     * need no position bookkeeping.
     */
    private void refresh() {
        items.clear();
        items.addAll(databaseHelper.getAllData());
        adapter.notifyDataSetChanged();
        // The label shows whenever the list is empty, e.g. after the last item is deleted.
        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void showAddDialog() {
        // Inflated on each open, so a new dialog never carries the previous entry's text.
        View view = LayoutInflater.from(this).inflate(R.layout.todo_custom_dialog, null);
        EditText name = view.findViewById(R.id.todoName);
        TextView date = view.findViewById(R.id.todoDate);
        TextView time = view.findViewById(R.id.todoTime);
        // Taken once when the dialog opens; both defaults and both pickers start from this moment.
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence + 1 in the stored text.
        date.setText(String.format(Locale.US, "%04d-%02d-%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1,
                now.get(Calendar.DAY_OF_MONTH)));
        // The default time is 24-hour with two digits each, e.g. 2:07 pm is "14:07".
        time.setText(String.format(Locale.US, "%02d:%02d", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)));
        // The pickers open at the time the dialog opened, not at the value already chosen.
        date.setOnClickListener(v -> new DatePickerDialog(this, (picker, y, m, d) ->
                date.setText(String.format(Locale.US, "%04d-%02d-%02d", y, m + 1, d)),
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show());
        time.setOnClickListener(v -> new TimePickerDialog(this, (picker, h, min) ->
                time.setText(String.format(Locale.US, "%02d:%02d", h, min)),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show());
        new AlertDialog.Builder(this)
                .setView(view)
                .setPositiveButton(R.string.save, (dialog, which) -> {
                    // A blank or whitespace-only title is rejected with a toast, and the dialog
                    // still closes because the positive button dismisses it.
                    String text = name.getText().toString().trim();
                    if (text.isEmpty()) {
                        Toast.makeText(this, R.string.enterTitleFirst, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Date and time are stored as the displayed yyyy-MM-dd and HH:mm text.
                    databaseHelper.insertData(text, date.getText().toString(), time.getText().toString());
                    refresh();
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private class TodoAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public DataModel getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id, because items carry no other key here.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when one is given; the child views are looked up again on
            // every bind.
            View row = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.todo_row_item, parent, false);
            DataModel item = getItem(position);
            ((TextView) row.findViewById(R.id.todoRowName)).setText(item.getName());
            ((TextView) row.findViewById(R.id.todoRowWhen)).setText(item.getDate() + "  " + item.getTime());
            ImageView delete = row.findViewById(R.id.todoRowDelete);
            // Set on each bind, so a recycled row deletes the item it shows now.
            delete.setOnClickListener(v -> {
                // Only these three values identify the item; the list position is not passed.
                databaseHelper.deleteData(item.getName(), item.getDate(), item.getTime());
                refresh();
            });
            return row;
        }
    }
}
