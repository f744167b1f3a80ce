/*
 * Mutable note record in which content and contentHtml hold the same text after every constructor
 * and after either content setter, so both getters agree after any write through them. Category is
 * never null or blank, because the six-argument constructor sets "Uncategorized" and both the
 * seven-argument constructor and setCategory turn null or whitespace-only input into that same
 * value.
 */
package com.mirovan.studyhub.activities.timetable.model;

public final class NotepadItemModel {
    private int id;
    private String title;
    private String content;
    private String contentHtml;
    private String date;
    private int them;
    private int pin;
    private String category;

    public NotepadItemModel(int id, String title, String content, String date, int them, int pin) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.contentHtml = content;
        this.date = date;
        this.them = them;
        this.pin = pin;
        this.category = "Uncategorized";
    }

    /**
     * Delegates to the six-argument constructor first, which sets category to "Uncategorized", and
     * then overwrites it: a category of "  " stays "Uncategorized", while "Work" replaces it.
     */
    public NotepadItemModel(int id, String title, String content, String date, int them, int pin, String category) {
        this(id, title, content, date, them, pin);
        this.category = category == null || category.trim().isEmpty() ? "Uncategorized" : category;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getDate() {
        return this.date;
    }

    public final int getId() {
        return this.id;
    }

    public final int getPin() {
        return this.pin;
    }

    public final int getThem() {
        return this.them;
    }

    public final String getTitle() {
        return this.title;
    }

    public String getContentHtml() {
        return contentHtml;
    }

    public String getCategory() {
        return category;
    }

    /**
     * Writes the same string to both fields, so any HTML set earlier through setContentHtml is
     * replaced as well.
     */
    public final void setContent(String content) {
        this.content = content;
        this.contentHtml = content;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setPin(int pin) {
        this.pin = pin;
    }

    public void setThem(int them) {
        this.them = them;
    }

    /**
     * Mirrors setContent, so whichever content setter runs last decides what both getters return.
     */
    public void setContentHtml(String contentHtml) {
        this.contentHtml = contentHtml;
        this.content = contentHtml; // keep both in sync
    }

    public void setCategory(String category) {
        this.category = category == null || category.trim().isEmpty() ? "Uncategorized" : category;
    }
    public final void setTitle(String title) {
        this.title = title;
    }
}
