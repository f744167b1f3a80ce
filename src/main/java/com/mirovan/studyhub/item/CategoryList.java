/*
 * Gson maps post_id, post_title and post_image onto these fields; a missing key leaves its getter
 * returning null, and Serializable lets an instance be passed between screens.
 */
package com.mirovan.studyhub.item;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A category as listed by the server. */
public class CategoryList implements Serializable {

    @SerializedName("post_id") private String post_id;
    @SerializedName("post_title") private String post_title;
    @SerializedName("post_image") private String post_image;

    public String getPost_id() { return post_id; }
    public String getPost_title() { return post_title; }
    public String getPost_image() { return post_image; }
}
