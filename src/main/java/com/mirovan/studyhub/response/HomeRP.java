/*
 * Gson maps the home answer in two levels: success, and an EBOOK_APP object (not an array) holding
 * the featured_books and home_sections lists. FeaturedBook keeps only the id, title and image that
 * the slider uses. Every class here implements Serializable, which lets the parsed tree be put
 * into a Bundle or Intent extra as one object.
 */
package com.mirovan.studyhub.response;

import com.google.gson.annotations.SerializedName;
import com.mirovan.studyhub.item.HomeSection;

import java.io.Serializable;
import java.util.List;

/** Answer of the home call: featured books and the home sections, under EBOOK_APP. */
public class HomeRP implements Serializable {

    /**
     * An int here, unlike the text success of most answers, so an absent key reads as 0.
     */
    @SerializedName("success") private int success;
    @SerializedName("EBOOK_APP") private EbookApp ebookApp;

    public int getSuccess() { return success; }
    public EbookApp getEbookApp() { return ebookApp; }

    public static class EbookApp implements Serializable {
        @SerializedName("featured_books") private List<FeaturedBook> featuredBooks;
        @SerializedName("home_sections") private List<HomeSection> homeSections;

        public List<FeaturedBook> getFeaturedBooks() { return featuredBooks; }
        public List<HomeSection> getHomeSections() { return homeSections; }
    }

    /** A book shown in the home slider. */
    public static class FeaturedBook implements Serializable {
        @SerializedName("post_id") private String postId;
        @SerializedName("post_title") private String postTitle;
        @SerializedName("post_image") private String postImage;

        public String getPostId() { return postId; }
        public String getPostTitle() { return postTitle; }
        public String getPostImage() { return postImage; }
    }
}
