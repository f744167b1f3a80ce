/*
 * Unlike most answers here, the outcome sits inside each EBOOK_APP entry: ItemDeleteAcc carries
 * the success text and message, read under the JSON keys success and msg but exposed as
 * deleteSuccess and deleteMsg.
 */
package com.mirovan.studyhub.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** Answer of the account deletion. */
public class DeleteAccRP implements Serializable {

    @SerializedName("EBOOK_APP") private List<ItemDeleteAcc> itemDeleteAcc;

    public List<ItemDeleteAcc> getItemDeleteAcc() { return itemDeleteAcc; }

    public static class ItemDeleteAcc implements Serializable {
        @SerializedName("success") private String deleteSuccess;
        @SerializedName("msg") private String deleteMsg;

        public String getDeleteSuccess() { return deleteSuccess; }
        public String getDeleteMsg() { return deleteMsg; }
    }
}
