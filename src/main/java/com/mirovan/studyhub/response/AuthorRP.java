/*
 * Holds the Gson-parsed institutions answer: the success text and, under the EBOOK_APP key, the
 * list of AuthorList entries. A field whose key is absent from the JSON stays null.
 */
package com.mirovan.studyhub.response;

import com.google.gson.annotations.SerializedName;
import com.mirovan.studyhub.item.AuthorList;

import java.io.Serializable;
import java.util.List;

/** The institutions (authors) list. */
public class AuthorRP implements Serializable {

    @SerializedName("success") private String success;
    @SerializedName("EBOOK_APP") private List<AuthorList> authorLists;

    public String getSuccess() { return success; }
    public List<AuthorList> getAuthorLists() { return authorLists; }
}
