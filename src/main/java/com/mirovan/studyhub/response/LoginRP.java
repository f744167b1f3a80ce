/*
 * Gson maps the login and profile answers: a top-level success text and an EBOOK_APP list whose
 * ItemUser entries carry their own success and msg along with the user's fields. ItemUser has
 * setters only for name and phone, so those are the only values that can be changed on a parsed
 * copy.
 */
package com.mirovan.studyhub.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** Answer of the social login and profile calls: one user under EBOOK_APP. */
public class LoginRP implements Serializable {

    @SerializedName("success") private String success;
    @SerializedName("EBOOK_APP") private List<ItemUser> itemUserList;

    public String getSuccess() { return success; }
    public List<ItemUser> getItemUserList() { return itemUserList; }

    public static class ItemUser implements Serializable {
        /**
         * A per-user success, separate from the top-level success of LoginRP; both are text.
         */
        @SerializedName("success") private String success;
        @SerializedName("msg") private String msg;
        @SerializedName("user_id") private String user_id;
        @SerializedName("name") private String name;
        @SerializedName("email") private String email;
        @SerializedName("phone") private String phone;
        @SerializedName("user_image") private String user_image;
        /**
         * Kept as a String, so anyone needing the count as a number must parse it.
         */
        @SerializedName("total_downloads") private String total_downloads;

        public String getSuccess() { return success; }
        public String getMsg() { return msg; }
        public String getUser_id() { return user_id; }
        public String getName() { return name; }
        public String getEmail() { return email; }
        public String getPhone() { return phone; }
        public String getUser_image() { return user_image; }
        public String getTotal_downloads() { return total_downloads; }
        public void setName(String name) { this.name = name; }
        public void setPhone(String phone) { this.phone = phone; }
    }
}
