/*
 * Gson maps one page of books, from the search or home-section call, into a success text and the
 * EBOOK_APP list of SubCatListBook entries. The page number travels in the request's query, not
 * here.
 */
package com.mirovan.studyhub.response;

import com.google.gson.annotations.SerializedName;
import com.mirovan.studyhub.item.SubCatListBook;

import java.io.Serializable;
import java.util.List;

/** A page of books (search results). */
public class SubCatListBookRP implements Serializable {

    @SerializedName("success") private String success;
    @SerializedName("EBOOK_APP") private List<SubCatListBook> subCatListBooks;

    public String getSuccess() { return success; }
    public List<SubCatListBook> getSubCatListBooks() { return subCatListBooks; }
}
