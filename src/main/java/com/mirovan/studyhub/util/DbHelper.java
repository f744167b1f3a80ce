package com.mirovan.studyhub.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.mirovan.studyhub.model.Exam;
import com.mirovan.studyhub.model.Teacher;
import com.mirovan.studyhub.model.Week;

import java.util.ArrayList;

/** The timetable's database: lessons by day, teachers and exams. */
public class DbHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "timetable.db";
    private static final String WEEK = "week";
    private static final String TEACHERS = "teachers";
    private static final String EXAMS = "exams";

    public DbHelper(Context context) {
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + WEEK + " (id INTEGER PRIMARY KEY AUTOINCREMENT, fragment TEXT, subject TEXT,"
                + " teacher TEXT, room TEXT, fromtime TEXT, totime TEXT, color INTEGER)");
        db.execSQL("CREATE TABLE " + TEACHERS + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, post TEXT,"
                + " phonenumber TEXT, email TEXT, color INTEGER)");
        db.execSQL("CREATE TABLE " + EXAMS + " (id INTEGER PRIMARY KEY AUTOINCREMENT, subject TEXT, teacher TEXT,"
                + " room TEXT, date TEXT, time TEXT, color INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insertWeek(Week week) {
        ContentValues values = new ContentValues();
        values.put("fragment", week.getFragment());
        values.put("subject", week.getSubject());
        values.put("teacher", week.getTeacher());
        values.put("room", week.getRoom());
        values.put("fromtime", week.getFromTime());
        values.put("totime", week.getToTime());
        values.put("color", week.getColor());
        week.setId((int) getWritableDatabase().insert(WEEK, null, values));
    }

    /** The lessons of one day (a day fragment's key), by starting time. */
    public ArrayList<Week> getWeek(String fragment) {
        ArrayList<Week> lessons = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query(WEEK, null, "fragment = ?", new String[]{String.valueOf(fragment)},
                null, null, "fromtime")) {
            while (c.moveToNext()) {
                Week week = new Week(c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5),
                        c.getString(6), c.getInt(7));
                week.setId(c.getInt(0));
                lessons.add(week);
            }
        }
        return lessons;
    }

    public void deleteWeekById(Week week) {
        getWritableDatabase().delete(WEEK, "id = ?", new String[]{String.valueOf(week.getId())});
    }

    public void insertTeacher(Teacher teacher) {
        teacher.setId((int) getWritableDatabase().insert(TEACHERS, null, teacherValues(teacher)));
    }

    public ArrayList<Teacher> getTeacher() {
        ArrayList<Teacher> teachers = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query(TEACHERS, null, null, null, null, null, "id")) {
            while (c.moveToNext()) {
                Teacher teacher = new Teacher(c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getInt(5));
                teacher.setId(c.getInt(0));
                teachers.add(teacher);
            }
        }
        return teachers;
    }

    public void deleteTeacherById(Teacher teacher) {
        getWritableDatabase().delete(TEACHERS, "id = ?", new String[]{String.valueOf(teacher.getId())});
    }

    /** Saves the fields of a teacher that is already in the database (nothing when none is given). */
    public void updateTeacher(Teacher teacher) {
        if (teacher != null) {
            getWritableDatabase().update(TEACHERS, teacherValues(teacher), "id = ?",
                    new String[]{String.valueOf(teacher.getId())});
        }
    }

    private static ContentValues teacherValues(Teacher teacher) {
        ContentValues values = new ContentValues();
        values.put("name", teacher.getName());
        values.put("post", teacher.getPost());
        values.put("phonenumber", teacher.getPhoneNumber());
        values.put("email", teacher.getEmail());
        values.put("color", teacher.getColor());
        return values;
    }

    public void insertExam(Exam exam) {
        ContentValues values = new ContentValues();
        values.put("subject", exam.getSubject());
        values.put("teacher", exam.getTeacher());
        values.put("room", exam.getRoom());
        values.put("date", exam.getDate());
        values.put("time", exam.getTime());
        values.put("color", exam.getColor());
        exam.setId((int) getWritableDatabase().insert(EXAMS, null, values));
    }

    public ArrayList<Exam> getExam() {
        ArrayList<Exam> exams = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query(EXAMS, null, null, null, null, null, "date, time")) {
            while (c.moveToNext()) {
                Exam exam = new Exam(c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5),
                        c.getInt(6));
                exam.setId(c.getInt(0));
                exams.add(exam);
            }
        }
        return exams;
    }

    public void deleteExamById(Exam exam) {
        getWritableDatabase().delete(EXAMS, "id = ?", new String[]{String.valueOf(exam.getId())});
    }
}
