/*
 * Plain serializable record of one downloaded book, filled only through setters. Every field is
 * null or 0 until its setter runs.
 */
package com.mirovan.studyhub.item;

import java.io.Serializable;

/** A downloaded book as stored by DatabaseHandler; url is the file's name or, once found, its path. */
public class DownloadList implements Serializable {

    private String id;
    private String title;
    private String image;
    private String author;
    private String url;
    /**
     * isRead is kept as an int and is 0 until setIsRead runs. Nothing here gives meaning to other
     * values.
     */
    private int isRead;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public String getAuthor() { return author; }
    public void setAuthor(String author) { this.author = author; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public int getIsRead() { return isRead; }
    public void setIsRead(int isRead) { this.isRead = isRead; }
}
