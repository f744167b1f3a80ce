/*
 * Fills each exams row from one Exam and calls the OnDelete callback with that exam when the row's
 * menu button is tapped. Removing the exam from the data is left to the callback.
 */
package com.mirovan.studyhub.activities.timetable.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.mirovan.studyhub.databinding.TimetableListviewExamsAdapterBinding;
import com.mirovan.studyhub.model.Exam;

import java.util.List;

/** Rows of the exams list; the menu button deletes an exam through the given callback. */
public class ExamsAdapter extends ArrayAdapter<Exam> {

    public interface OnDelete {
        void delete(Exam exam);
    }

    private final OnDelete onDelete;

    public ExamsAdapter(Context context, List<Exam> exams, OnDelete onDelete) {
        // Resource 0 is passed because getView inflates its own binding instead of ArrayAdapter's
        // default row.
        super(context, 0, exams);
        this.onDelete = onDelete;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // A recycled row is rebound rather than inflated again.
        TimetableListviewExamsAdapterBinding row = convertView == null
                ? TimetableListviewExamsAdapterBinding.inflate(LayoutInflater.from(getContext()), parent, false)
                : TimetableListviewExamsAdapterBinding.bind(convertView);
        Exam exam = getItem(position);
        row.subjectexams.setText(exam.getSubject());
        row.teacherexams.setText(exam.getTeacher());
        row.roomexams.setText(exam.getRoom());
        row.dateexams.setText(exam.getDate());
        row.timeexams.setText(exam.getTime());
        row.examsCardview.setCardBackgroundColor(exam.getColor());
        // The listener is set on every bind, so a recycled row deletes the exam it shows now.
        row.popupbtn.setOnClickListener(v -> onDelete.delete(exam));
        return row.getRoot();
    }
}
