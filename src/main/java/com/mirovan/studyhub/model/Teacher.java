/*
 * Timetable teacher record. Name, post, phone, email and color come from the constructor and have
 * no setters; id is 0 until setId assigns it.
 */
package com.mirovan.studyhub.model;

/** A teacher kept in the timetable database. */
public class Teacher {

    private int id;
    private String name;
    private String post;
    private String phoneNumber;
    private String email;
    /**
     * color is an int kept exactly as given.
     */
    private int color;

    public Teacher(String name, String post, String phoneNumber, String email, int color) {
        this.name = name;
        this.post = post;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.color = color;
    }

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public String getPost() { return post; }
    public String getPhoneNumber() { return phoneNumber; }
    public String getEmail() { return email; }
    public int getColor() { return color; }
}
