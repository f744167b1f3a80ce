/*
 * Gson maps the book-detail JSON onto this class: the top-level success text and an EBOOK_APP
 * array whose entries become Book objects. Every Book field is a String read by its post_ or
 * category key, so even the id is handled as text. Any key missing from the JSON leaves its field
 * null.
 */
package com.mirovan.studyhub.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Answer of the book-detail request: one book in EBOOK_APP. */
public class BookDetailRP {

    @SerializedName("success") private String success;
    @SerializedName("EBOOK_APP") private List<Book> books;

    public String getSuccess() { return success; }
    public List<Book> getBooks() { return books; }

    /**
     * Built only by Gson; it has no setters, so its values cannot change after parsing.
     */
    public static class Book {
        @SerializedName("post_id") private String postId;
        @SerializedName("post_title") private String postTitle;
        @SerializedName("post_description") private String postDescription;
        @SerializedName("post_image") private String postImage;
        @SerializedName("category") private String category;
        @SerializedName("post_file_type") private String postFileType;
        @SerializedName("post_url") private String postUrl;

        public String getPostId() { return postId; }
        public String getPostTitle() { return postTitle; }
        public String getPostDescription() { return postDescription; }
        public String getPostImage() { return postImage; }
        public String getCategory() { return category; }
        public String getPostFileType() { return postFileType; }
        public String getPostUrl() { return postUrl; }
    }
}
