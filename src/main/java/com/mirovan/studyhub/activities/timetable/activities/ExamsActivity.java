/*
 * Loads all exams from DbHelper into an ExamsAdapter and keeps an empty-state view in step with
 * it. A delete goes to the database first and then to the adapter.
 */
package com.mirovan.studyhub.activities.timetable.activities;

import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.View;

import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;
import com.mirovan.studyhub.activities.timetable.adapters.ExamsAdapter;
import com.mirovan.studyhub.activities.timetable.utils.AlertDialogsHelper;
import com.mirovan.studyhub.databinding.TimetableActivityExamsBinding;
import com.mirovan.studyhub.databinding.TimetableDialogAddExamBinding;
import com.mirovan.studyhub.util.DbHelper;

/** Exams and tests: the list by date, the button adds one, a row's menu button deletes it. */
public class ExamsActivity extends EdgeToEdgeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TimetableActivityExamsBinding binding = TimetableActivityExamsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbarMain.getRoot().setVisibility(View.VISIBLE);
        DbHelper db = new DbHelper(this);
        // A one-element array lets the delete callback refer to the adapter it is passed to; a
        // plain local would not yet be assigned inside its own initialiser.
        ExamsAdapter[] adapter = new ExamsAdapter[1];
        adapter[0] = new ExamsAdapter(this, db.getExam(), exam -> {
            db.deleteExamById(exam);
            // ArrayAdapter.remove notifies its observers, which runs the observer below and
            // updates the empty view.
            adapter[0].remove(exam);
        });
        binding.examslist.setAdapter(adapter[0]);
        // This is set once here because the observer only runs on later changes.
        binding.emptyView.setVisibility(adapter[0].isEmpty() ? View.VISIBLE : View.GONE);
        adapter[0].registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                binding.emptyView.setVisibility(adapter[0].isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
        View form = TimetableDialogAddExamBinding.inflate(getLayoutInflater()).getRoot();
        // The add-exam helper gets the same adapter instance the list shows.
        AlertDialogsHelper.getAddExamDialog(this, form, adapter[0]);
    }
}
