/*
 * Timetable exam entry whose content fields are fixed at construction. Only id is mutable: it
 * stays 0 until setId assigns it.
 */
package com.mirovan.studyhub.model;

/** An exam or test kept in the timetable database. */
public class Exam {

    private int id;
    private final String subject;
    private final String teacher;
    private final String room;
    private final String date;
    private final String time;
    /**
     * color is an int kept exactly as passed in; nothing here checks or converts it.
     */
    private final int color;

    public Exam(String subject, String teacher, String room, String date, String time, int color) {
        this.subject = subject;
        this.teacher = teacher;
        this.room = room;
        this.date = date;
        this.time = time;
        this.color = color;
    }

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getSubject() { return subject; }
    public String getTeacher() { return teacher; }
    public String getRoom() { return room; }
    public String getDate() { return date; }
    public String getTime() { return time; }
    public int getColor() { return color; }
}
