/*
 * Gson maps the disabled-screens answer into success and status_code texts and an EBOOK_APP list
 * of screens, each with an id, a name and a type, all held as Strings.
 */
package com.mirovan.studyhub.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** The screens the server asks to protect from screenshots. */
public class ScreenRP implements Serializable {

    @SerializedName("success") private String success;
    @SerializedName("status_code") private String status_code;
    @SerializedName("EBOOK_APP") private List<ItemScreenList> itemScreenLists;

    public String getSuccess() { return success; }
    public String getStatus_code() { return status_code; }
    public List<ItemScreenList> getItemScreenLists() { return itemScreenLists; }

    public static class ItemScreenList implements Serializable {
        @SerializedName("screen_id") private String screen_id;
        @SerializedName("screen_name") private String screen_name;
        @SerializedName("screen_type") private String screen_type;

        /**
         * Lets code build an entry by hand. Because the class has no no-argument constructor, Gson
         * creates parsed entries without running this constructor and sets the fields directly.
         */
        public ItemScreenList(String screen_id, String screen_name, String screen_type) {
            this.screen_id = screen_id;
            this.screen_name = screen_name;
            this.screen_type = screen_type;
        }

        public String getScreen_id() { return screen_id; }
        public String getScreen_name() { return screen_name; }
        public String getScreen_type() { return screen_type; }
    }
}
