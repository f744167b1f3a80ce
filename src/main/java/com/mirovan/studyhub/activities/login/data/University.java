package com.mirovan.studyhub.activities.login.data;

/** A university offered at registration (id, name, image). */
public class University {

    private final int id;
    private final String name;
    private final String image;

    public University(int id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }

    public int getId() { return id; }
    public String getName() { return name; }
    public String getImage() { return image; }

    /** The name, as a spinner shows it. */
    @Override
    public String toString() { return name; }
}
