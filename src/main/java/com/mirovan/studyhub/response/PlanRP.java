/*
 * Gson maps the plan-list answer used by the general, AI and study-list plan calls into a success
 * text and EBOOK_APP entries of plan id, name, price, currency and duration, all held as Strings.
 */
package com.mirovan.studyhub.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Subscription plans on offer (AI and study lists). */
public class PlanRP implements Serializable {

    @SerializedName("success") private String success;
    @SerializedName("EBOOK_APP") private List<ItemPlanList> itemPlanLists = new ArrayList<>();

    public String getSuccess() { return success; }
    /**
     * The field starts as an empty list, but Gson sets it to null when EBOOK_APP is JSON null. The
     * getter then returns a fresh empty list, so callers can loop without a null check.
     */
    public List<ItemPlanList> getItemPlanLists() { return itemPlanLists != null ? itemPlanLists : new ArrayList<>(); }

    public static class ItemPlanList implements Serializable {
        @SerializedName("plan_id") private String plan_id;
        @SerializedName("plan_name") private String plan_name;
        @SerializedName("plan_price") private String plan_price;
        @SerializedName("currency_code") private String currency_code;
        @SerializedName("plan_duration") private String plan_duration;

        public String getPlan_id() { return plan_id; }
        public String getPlan_name() { return plan_name; }
        public String getPlan_price() { return plan_price; }
        public String getCurrency_code() { return currency_code; }
        public String getPlan_duration() { return plan_duration; }
    }
}
