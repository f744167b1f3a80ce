/*
 * Binds each Teacher in the list given to the constructor to a card row showing name, post, phone,
 * email and colour, reusing a recycled row view when one is passed in. A row is marked activated
 * when the host ListView reports that position as checked, so the selection highlight follows the
 * list's choice state. getView also records the last teacher it bound, and getTeacher returns
 * that: the teacher of the most recently drawn row, which need not be the checked one.
 */
package com.mirovan.studyhub.activities.timetable.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.mirovan.studyhub.databinding.TimetableListviewTeachersAdapterBinding;
import com.mirovan.studyhub.model.Teacher;

import java.util.ArrayList;

/** Rows of the teachers list; remembers the teacher last shown or edited (getTeacher). */
public class TeachersAdapter extends ArrayAdapter<Teacher> {

    private final Activity activity;
    private final ListView listView;
    /**
     * The same list object handed to ArrayAdapter, so getTeacherList sees teachers added through
     * the adapter's add.
     */
    private final ArrayList<Teacher> teacherList;
    /**
     * Overwritten on every getView call, so it holds whichever teacher was bound last.
     */
    private Teacher teacher;

    public TeachersAdapter(Activity activity, ListView listView, int resource, ArrayList<Teacher> teacherList) {
        super(activity, resource, teacherList);
        this.activity = activity;
        this.listView = listView;
        this.teacherList = teacherList;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // Inflates only when no recycled view is given; otherwise the existing row is rebound.
        TimetableListviewTeachersAdapterBinding row = convertView == null
                ? TimetableListviewTeachersAdapterBinding.inflate(LayoutInflater.from(activity), parent, false)
                : TimetableListviewTeachersAdapterBinding.bind(convertView);
        teacher = getItem(position);
        row.nameteacher.setText(teacher.getName());
        row.postteacher.setText(teacher.getPost());
        row.numberteacher.setText(teacher.getPhoneNumber());
        row.emailteacher.setText(teacher.getEmail());
        row.teacherCardview.setCardBackgroundColor(teacher.getColor());
        // Set on every bind because a recycled row may still carry the activated state of the
        // position it showed before.
        row.getRoot().setActivated(listView.isItemChecked(position));
        return row.getRoot();
    }

    public ArrayList<Teacher> getTeacherList() {
        return teacherList;
    }

    public Teacher getTeacher() {
        return teacher;
    }
}
