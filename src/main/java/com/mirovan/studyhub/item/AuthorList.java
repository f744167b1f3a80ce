/*
 * Gson maps post_id and post_title onto these fields, and Serializable lets an instance travel in
 * an Intent or Bundle.
 */
package com.mirovan.studyhub.item;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** An institution (author) as listed by the server. */
public class AuthorList implements Serializable {

    @SerializedName("post_id") private String post_id;
    @SerializedName("post_title") private String post_title;

    public String getPost_id() { return post_id; }
    public String getPost_title() { return post_title; }
}
