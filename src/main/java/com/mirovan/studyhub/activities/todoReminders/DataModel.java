package com.mirovan.studyhub.activities.todoReminders;

/** One to-do item as DatabaseHelper stores it: what, and the date and time it is due. */
public class DataModel {

    private final String name;
    private final String date;
    private final String time;

    public DataModel(String name, String date, String time) {
        this.name = name;
        this.date = date;
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }
}
