package com.mirovan.studyhub.activities;

import com.google.gson.JsonObject;
import com.mirovan.studyhub.response.SubCatListBookRP;
import com.mirovan.studyhub.rest.ApiInterface;
import com.mirovan.studyhub.util.API;

import retrofit2.Call;

/** The books of one home section (extras ID, TITLE, TYPE), shown like a search result list. */
public class HomeSectionListActivity extends BookListBySubCatActivity {

    @Override
    protected String listTitle() {
        String title = getIntent().getStringExtra("TITLE");
        return title != null ? title : "";
    }

    @Override
    protected Call<SubCatListBookRP> request(ApiInterface api, JsonObject jsObj) {
        jsObj.addProperty("home_id", getIntent().getStringExtra("ID"));
        jsObj.addProperty("home_type", getIntent().getStringExtra("TYPE"));
        return api.getHomeSectionBooks(API.toBase64(jsObj.toString()), 1);
    }
}
