/*
 * Builds the timetable's add dialogs for teachers, lessons and exams around a form view that the
 * caller inflated. Each builder wires the form's text fields, a colour button and any time or date
 * pickers, then creates the AlertDialog and makes the activity's fab open it, so calling a builder
 * replaces whatever the fab opened before. Builders never show the dialog themselves. On Save, the
 * first field must be non-empty; the record is then written through DbHelper, added to the given
 * adapter or reported through a callback, the text fields are cleared and the dialog is dismissed.
 */
package com.mirovan.studyhub.activities.timetable.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.timetable.adapters.ExamsAdapter;
import com.mirovan.studyhub.activities.timetable.adapters.TeachersAdapter;
import com.mirovan.studyhub.model.Exam;
import com.mirovan.studyhub.model.Teacher;
import com.mirovan.studyhub.model.Week;
import com.mirovan.studyhub.util.DbHelper;

import java.util.Calendar;
import java.util.Locale;
import java.util.function.Supplier;

/** The timetable's "add" dialogs: each is opened by the screen's floating button and saves into DbHelper. */
public final class AlertDialogsHelper {

    /**
     * The colours the colour button cycles through, in this order; the first one is every form's
     * starting colour.
     */
    private static final int[] COLORS = {Color.parseColor("#BBDEFB"), Color.parseColor("#C8E6C9"),
            Color.parseColor("#FFF9C4"), Color.parseColor("#FFCCBC"), Color.parseColor("#E1BEE7")};

    private AlertDialogsHelper() {
    }

    public static void getAddTeacherDialog(Activity activity, View view, TeachersAdapter adapter) {
        EditText name = view.findViewById(R.id.name_dialog);
        EditText post = view.findViewById(R.id.post_dialog);
        EditText phone = view.findViewById(R.id.phonenumber_dialog);
        EditText email = view.findViewById(R.id.email_dialog);
        // A one-element array so the button's listener can change the choice and the save handler
        // can read it later.
        int[] color = colorPicker(view.findViewById(R.id.select_color));
        AlertDialog dialog = dialog(activity, view);
        view.findViewById(R.id.save).setOnClickListener(v -> {
            // Only the name is required; post, phone and email may be saved empty.
            if (missing(activity, name)) {
                return;
            }
            Teacher teacher = new Teacher(text(name), text(post), text(phone), text(email), color[0]);
            new DbHelper(activity).insertTeacher(teacher);
            // Adds the teacher to the visible list directly, since the list is not reloaded from
            // the database here.
            adapter.add(teacher);
            // The same dialog and form are reused on the next fab tap, so the text is cleared; the
            // colour keeps its last choice.
            clear(name, post, phone, email);
            dialog.dismiss();
        });
    }

    /** Adds a lesson to the day that dayKey gives when the dialog is saved; onSaved then refreshes the day. */
    public static void getAddSubjectDialog(Activity activity, View view, Supplier<String> dayKey, Runnable onSaved) {
        EditText subject = view.findViewById(R.id.subject_dialog);
        EditText teacher = view.findViewById(R.id.teacher_dialog);
        EditText room = view.findViewById(R.id.room_dialog);
        TextView from = view.findViewById(R.id.from_time);
        TextView to = view.findViewById(R.id.to_time);
        // Time defaults are set only when the dialog is built and are not reset after a save, so
        // the next lesson starts from the previous lesson's times.
        timePicker(activity, from, "08:00");
        timePicker(activity, to, "09:00");
        int[] color = colorPicker(view.findViewById(R.id.select_color));
        AlertDialog dialog = dialog(activity, view);
        view.findViewById(R.id.save).setOnClickListener(v -> {
            if (missing(activity, subject)) {
                return;
            }
            // dayKey is read when Save is pressed, not when the dialog is built, so the lesson
            // goes to whichever day is current at that moment.
            new DbHelper(activity).insertWeek(new Week(dayKey.get(), text(subject), text(teacher), text(room),
                    from.getText().toString(), to.getText().toString(), color[0]));
            clear(subject, teacher, room);
            dialog.dismiss();
            // The day's list is not touched here; without this callback the new lesson would not
            // appear until the day reloads.
            onSaved.run();
        });
    }

    public static void getAddExamDialog(Activity activity, View view, ExamsAdapter adapter) {
        EditText subject = view.findViewById(R.id.subjectexam_dialog);
        EditText teacher = view.findViewById(R.id.teacherexam_dialog);
        EditText room = view.findViewById(R.id.roomexam_dialog);
        TextView date = view.findViewById(R.id.dateexam_dialog);
        TextView time = view.findViewById(R.id.timeexam_dialog);
        Calendar now = Calendar.getInstance();
        // Defaults to today as yyyy-MM-dd; Calendar.MONTH counts from 0, so March (2) is written
        // as 03.
        date.setText(String.format(Locale.US, "%04d-%02d-%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1,
                now.get(Calendar.DAY_OF_MONTH)));
        // The picker opens at today rather than at the date already chosen, and its month is also
        // zero-based, hence m + 1.
        date.setOnClickListener(v -> new DatePickerDialog(activity, (p, y, m, d) ->
                date.setText(String.format(Locale.US, "%04d-%02d-%02d", y, m + 1, d)),
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show());
        timePicker(activity, time, "09:00");
        int[] color = colorPicker(view.findViewById(R.id.select_color));
        AlertDialog dialog = dialog(activity, view);
        view.findViewById(R.id.save).setOnClickListener(v -> {
            if (missing(activity, subject)) {
                return;
            }
            Exam exam = new Exam(text(subject), text(teacher), text(room), date.getText().toString(),
                    time.getText().toString(), color[0]);
            new DbHelper(activity).insertExam(exam);
            adapter.add(exam);
            clear(subject, teacher, room);
            dialog.dismiss();
        });
    }

    /** The dialog around the given form; the screen's floating button opens it, the form's cancel closes it. */
    private static AlertDialog dialog(Activity activity, View view) {
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();
        // Rebinds the activity's fab every time a dialog is built; the last builder called decides
        // which dialog the fab opens.
        activity.findViewById(R.id.fab).setOnClickListener(v -> dialog.show());
        view.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }

    private static int[] colorPicker(Button button) {
        // Starts at COLORS[0]; this array is the holder the save handlers read.
        int[] chosen = {COLORS[0]};
        button.setBackgroundColor(chosen[0]);
        button.setOnClickListener(v -> {
            int next = 0;
            // Finds the index of the current colour and steps one ahead with wrap-around: with 5
            // colours, index 4 goes to (4 + 1) % 5 = 0.
            for (int i = 0; i < COLORS.length; i++) {
                if (COLORS[i] == chosen[0]) {
                    next = (i + 1) % COLORS.length;
                }
            }
            chosen[0] = COLORS[next];
            button.setBackgroundColor(chosen[0]);
        });
        return chosen;
    }

    private static void timePicker(Activity activity, TextView view, String initial) {
        view.setText(initial);
        // The picker always opens at 08:00 in 24-hour mode, whatever the field shows; picking 9:05
        // writes "09:05".
        view.setOnClickListener(v -> new TimePickerDialog(activity, (p, h, m) ->
                view.setText(String.format(Locale.US, "%02d:%02d", h, m)), 8, 0, true).show());
    }

    private static boolean missing(Activity activity, EditText required) {
        // The text is trimmed, so a name of only spaces counts as missing.
        if (text(required).isEmpty()) {
            Toast.makeText(activity, R.string.name_required, Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    private static String text(EditText edit) {
        return edit.getText().toString().trim();
    }

    private static void clear(EditText... edits) {
        for (EditText edit : edits) {
            edit.setText("");
        }
    }
}
