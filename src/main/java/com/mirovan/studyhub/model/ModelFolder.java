package com.mirovan.studyhub.model;

/** A folder handed on when a home tile is tapped: name, owner key and item count. */
public class ModelFolder {

    private final String name;
    private final String key;
    private final int count;

    public ModelFolder(String name, String key, int count) {
        this.name = name;
        this.key = key;
        this.count = count;
    }

    public String getName() { return name; }
    public String getKey() { return key; }
    public int getCount() { return count; }
}
