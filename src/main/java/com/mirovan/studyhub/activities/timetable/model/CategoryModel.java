package com.mirovan.studyhub.activities.timetable.model;

/** A notepad category with the number of notes in it and whether it is locked. */
public class CategoryModel {

    private final String name;
    private final int count;
    private final boolean locked;

    public CategoryModel(String name, int count, boolean locked) {
        this.name = name;
        this.count = count;
        this.locked = locked;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public boolean isLocked() {
        return locked;
    }
}
