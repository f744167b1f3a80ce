/*
 * Shows each lesson (Week) of a day as a card with subject, teacher, room, a "from - to" time
 * range and its colour. The row's menu button does not delete anything itself. It passes the row's
 * Week to the OnDelete callback given at construction, and that callback owns the deletion and any
 * reload of the list.
 */
package com.mirovan.studyhub.activities.timetable.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.mirovan.studyhub.databinding.TimetableListviewWeekAdapterBinding;
import com.mirovan.studyhub.model.Week;

import java.util.List;

/** Rows of one day's lessons; the menu button deletes a lesson through the given callback. */
public class WeekAdapter extends ArrayAdapter<Week> {

    public interface OnDelete {
        void delete(Week week);
    }

    private final OnDelete onDelete;

    public WeekAdapter(Context context, List<Week> lessons, OnDelete onDelete) {
        // Resource 0 is passed because getView inflates rows through view binding, so
        // ArrayAdapter's own row creation is never used.
        super(context, 0, lessons);
        this.onDelete = onDelete;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        TimetableListviewWeekAdapterBinding row = convertView == null
                ? TimetableListviewWeekAdapterBinding.inflate(LayoutInflater.from(getContext()), parent, false)
                : TimetableListviewWeekAdapterBinding.bind(convertView);
        Week week = getItem(position);
        row.subject.setText(week.getSubject());
        row.teacher.setText(week.getTeacher());
        row.room.setText(week.getRoom());
        // Times are shown as stored, e.g. "08:00" and "09:00" give "08:00 - 09:00".
        row.time.setText(week.getFromTime() + " - " + week.getToTime());
        row.weeklistC.setCardBackgroundColor(week.getColor());
        // A new listener is set on each bind, so a recycled row deletes the lesson it shows now
        // and not the one it showed before.
        row.popupbtn.setOnClickListener(v -> onDelete.delete(week));
        return row.getRoot();
    }
}
