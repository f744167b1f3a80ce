/*
 * Timetable lesson row. The no-argument constructor gives an empty instance, and the full
 * constructor sets every value. Apart from id, fields have no setters, so an empty instance keeps
 * null strings and 0 color.
 */
package com.mirovan.studyhub.model;

/** One lesson of the timetable: on which day (the day fragment's key), what, who, where and when. */
public class Week {

    private int id;
    /**
     * Holds the day fragment's key as a plain string; matching it to a day is left to callers.
     */
    private String fragment;
    private String subject;
    private String teacher;
    private String room;
    /**
     * fromTime and toTime are plain strings; nothing here parses them or checks that fromTime
     * comes first.
     */
    private String fromTime;
    private String toTime;
    private int color;

    public Week() {
    }

    public Week(String fragment, String subject, String teacher, String room, String fromTime, String toTime, int color) {
        this.fragment = fragment;
        this.subject = subject;
        this.teacher = teacher;
        this.room = room;
        this.fromTime = fromTime;
        this.toTime = toTime;
        this.color = color;
    }

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getFragment() { return fragment; }
    public String getSubject() { return subject; }
    public String getTeacher() { return teacher; }
    public String getRoom() { return room; }
    public String getFromTime() { return fromTime; }
    public String getToTime() { return toTime; }
    public int getColor() { return color; }
}
