/*
 * Collects a user's institution, study start year, expected graduation year and an optional radio
 * choice, then opens HomeActivity with them as Intent extras. On create it binds views, fills both
 * year spinners locally, loads the institution list from the server into the first spinner, and
 * attaches a submit handler that validates the inputs in a fixed order before navigating. A typed
 * institution name is first posted to the server, and navigation waits until that call ends,
 * whether it succeeds or fails. The radio choice is held in one field that the button click
 * handlers, the group listener and the submit handler all read and write. Window-inset listeners
 * size placeholder views for the system bars.
 */
package com.mirovan.studyhub.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mirovan.studyhub.HomeActivity;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;
import com.mirovan.studyhub.item.AuthorList;
import com.mirovan.studyhub.response.AuthorRP;
import com.mirovan.studyhub.rest.ApiClient;
import com.mirovan.studyhub.rest.ApiInterface;
import com.mirovan.studyhub.util.API;
import com.mirovan.studyhub.util.Method;
import com.mirovan.studyhub.util.Studyroom_Loader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends EdgeToEdgeActivity, which supplies the updateSystemBarIconsColor call used in the inset
 * listener.
 */
public class UniversitySelectionActivity extends EdgeToEdgeActivity {

    private Spinner spinnerAuthor, spinnerYear, spinnerGraduationYear;
    private EditText etCustomAuthor;
    private Button btnSubmit;
    /**
     * Loading indicator, shown during network calls and hidden again on every outcome of the fetch
     * and of submit.
     */
    private Studyroom_Loader tikTokLoader;
    /**
     * Shown whenever the institution list cannot be loaded: offline, empty list, failed request or
     * failed parse.
     */
    private LinearLayout llNoData;
    private RadioGroup radioGroupHearAboutUs;
    private Method method;
    private List<AuthorList> authorLists;
    /**
     * authorNames is the backing list of authorAdapter and is refilled in place before
     * notifyDataSetChanged, so the field must keep pointing at the same list instance.
     */
    private List<String> authorNames, startYears, graduationYears;
    private ArrayAdapter<String> authorAdapter, yearAdapter, graduationYearAdapter;
    /**
     * -1 means no choice. It is the same value the RadioGroup reports when its selection is
     * cleared.
     */
    private int lastCheckedRadioButtonId = -1;
    /**
     * Kept in a field because a view holds only one inset listener, and the navigation-bar
     * listener calls this one itself.
     */
    private OnApplyWindowInsetsListener statusBarInsetsListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_university_selection);


        // Order matters here: setNavigationBarInsets replaces the listener set by
        // setStatusBarInsets and calls the stored statusBarInsetsListener. If it ran first, that
        // field would still be null.
        setStatusBarInsets();
        setNavigationBarInsets();


        spinnerAuthor = findViewById(R.id.spinnerUniversity);
        spinnerYear = findViewById(R.id.spinnerYear);
        spinnerGraduationYear = findViewById(R.id.spinnerGraduationYear);
        etCustomAuthor = findViewById(R.id.etCustomUniversity);
        btnSubmit = findViewById(R.id.btnSubmit);
        tikTokLoader = findViewById(R.id.tikTokLoader);
        llNoData = findViewById(R.id.llNoData);
        radioGroupHearAboutUs = findViewById(R.id.radioGroupHearAboutUs);


        method = new Method(this);
        authorLists = new ArrayList<>();
        authorNames = new ArrayList<>();
        startYears = new ArrayList<>();
        graduationYears = new ArrayList<>();


        // The radio buttons sit inside LinearLayout rows, not directly in the RadioGroup, and
        // RadioGroup enforces single choice only among its direct RadioButton children. This loop
        // adds click handlers that keep the choice single by hand. It searches one row level only,
        // so deeper buttons get no handler.
        for (int i = 0; i < radioGroupHearAboutUs.getChildCount(); i++) {
            View child = radioGroupHearAboutUs.getChildAt(i);
            if (child instanceof LinearLayout) {
                LinearLayout row = (LinearLayout) child;
                for (int j = 0; j < row.getChildCount(); j++) {
                    View innerChild = row.getChildAt(j);
                    if (innerChild instanceof RadioButton) {
                        RadioButton radioButton = (RadioButton) innerChild;
                        radioButton.setOnClickListener(v -> {
                            int clickedId = radioButton.getId();
                            Log.d("RadioButtonDebug", "RadioButton clicked: ID=" + clickedId);
                            // Tapping the button that is already chosen clears the answer, so the
                            // question stays optional. A RadioButton does not uncheck itself when
                            // tapped again.
                            if (lastCheckedRadioButtonId == clickedId) {

                                radioGroupHearAboutUs.clearCheck();

                                // Every button in every row is unchecked directly, so what the
                                // screen shows matches the field reset below.
                                for (int k = 0; k < radioGroupHearAboutUs.getChildCount(); k++) {
                                    View innerChildView = radioGroupHearAboutUs.getChildAt(k);
                                    if (innerChildView instanceof LinearLayout) {
                                        LinearLayout innerRow = (LinearLayout) innerChildView;
                                        for (int m = 0; m < innerRow.getChildCount(); m++) {
                                            View radioView = innerRow.getChildAt(m);
                                            if (radioView instanceof RadioButton) {
                                                RadioButton rb = (RadioButton) radioView;
                                                rb.setChecked(false);
                                                Log.d("RadioButtonDebug", "Manually unchecked RadioButton ID=" + rb.getId());
                                            }
                                        }
                                    }
                                }
                                lastCheckedRadioButtonId = -1;
                                Log.d("RadioButtonDebug", "Deselected RadioButton: ID=" + clickedId);
                            } else {

                                // Picking a different button unchecks only the remembered one. The
                                // group's findViewById searches its descendants, so it also finds
                                // buttons nested in the rows.
                                if (lastCheckedRadioButtonId != -1) {
                                    RadioButton previous = radioGroupHearAboutUs.findViewById(lastCheckedRadioButtonId);
                                    if (previous != null) {
                                        previous.setChecked(false);
                                    }
                                }
                                lastCheckedRadioButtonId = clickedId;
                                Log.d("RadioButtonDebug", "Selected RadioButton: ID=" + clickedId);
                            }
                        });
                    }
                }
            }
        }


        // Keeps lastCheckedRadioButtonId in step with changes made at group level. This includes
        // clearCheck, which reports -1 here.
        radioGroupHearAboutUs.setOnCheckedChangeListener((group, checkedId) -> {

            Log.d("RadioGroupDebug", "RadioGroup selection changed to ID: " + checkedId);

            if (checkedId != -1) {
                // Looks the id up across the whole activity. If nothing matches, the tracked field
                // is left unchanged.
                RadioButton selectedRadioButton = findViewById(checkedId);
                if (selectedRadioButton != null) {
                    Log.d("RadioGroupDebug", "Selected Option: " + selectedRadioButton.getText().toString());
                    lastCheckedRadioButtonId = checkedId;
                } else {
                    Log.e("RadioGroupDebug", "RadioButton is null for ID: " + checkedId);
                }
            } else {
                Log.d("RadioGroupDebug", "RadioGroup selection cleared");
                lastCheckedRadioButtonId = -1;
            }
        });


        // Sole entry until the server list arrives. Submit treats this text as having no
        // selection.
        authorNames.add("Select Author");
        // Highlights the dropdown row that matches the current selection. Both branches set colors
        // because dropdown rows are reused through convertView, and a reused row would otherwise
        // keep an old highlight.
        authorAdapter = new ArrayAdapter<String>(this, R.layout.spinner_dropdown_item, authorNames) {
            @Override
            public View getDropDownView(int position, View convertView, android.view.ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView textView = (TextView) view;
                // Reads the spinner's live selection each time a row is drawn, so the highlight
                // follows the latest choice.
                if (position == spinnerAuthor.getSelectedItemPosition()) {
                    textView.setBackgroundColor(Color.parseColor("#FFCDD2"));
                    textView.setTextColor(Color.parseColor("#D32F2F"));
                } else {
                    textView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    textView.setTextColor(Color.parseColor("#000000"));
                }
                return view;
            }
        };
        authorAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinnerAuthor.setAdapter(authorAdapter);
        spinnerAuthor.setPopupBackgroundResource(R.color.dropdown_background);


        startYears.add("Select Year");
        // The loop bound is inclusive at both ends, so it adds 66 years, newest first. With the
        // placeholder the list has 67 entries, and position 1 is the upper bound.
        for (int year = 2025; year >= 1960; year--) {
            startYears.add(String.valueOf(year));
        }
        // Uses the same highlight logic as the institution adapter, keyed to this spinner's
        // selection.
        yearAdapter = new ArrayAdapter<String>(this, R.layout.spinner_dropdown_item, startYears) {
            @Override
            public View getDropDownView(int position, View convertView, android.view.ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView textView = (TextView) view;
                if (position == spinnerYear.getSelectedItemPosition()) {
                    textView.setBackgroundColor(Color.parseColor("#FFCDD2"));
                    textView.setTextColor(Color.parseColor("#D32F2F"));
                } else {
                    textView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    textView.setTextColor(Color.parseColor("#000000"));
                }
                return view;
            }
        };
        yearAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinnerYear.setAdapter(yearAdapter);
        spinnerYear.setPopupBackgroundResource(R.color.dropdown_background);


        graduationYears.add("Select Graduation Year");
        // Counts upward and includes both ends, giving 76 years plus the placeholder, 77 entries
        // in all.
        for (int year = 2025; year <= 2100; year++) {
            graduationYears.add(String.valueOf(year));
        }
        graduationYearAdapter = new ArrayAdapter<String>(this, R.layout.spinner_dropdown_item, graduationYears) {
            @Override
            public View getDropDownView(int position, View convertView, android.view.ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView textView = (TextView) view;
                if (position == spinnerGraduationYear.getSelectedItemPosition()) {
                    textView.setBackgroundColor(Color.parseColor("#FFCDD2"));
                    textView.setTextColor(Color.parseColor("#D32F2F"));
                } else {
                    textView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    textView.setTextColor(Color.parseColor("#000000"));
                }
                return view;
            }
        };
        graduationYearAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinnerGraduationYear.setAdapter(graduationYearAdapter);
        spinnerGraduationYear.setPopupBackgroundResource(R.color.dropdown_background);


        // When offline, the list is never requested, so the institution spinner keeps only "Select
        // Author" and the user has to type a name.
        if (method.isNetworkAvailable()) {
            fetchUniversityData();
        } else {
            method.alertBox(getString(R.string.internet_connection));
            llNoData.setVisibility(View.VISIBLE);
        }


        // Checks run in this order: institution, start year, graduation year, year order,
        // non-empty name, network. The first failure shows a message and returns before the loader
        // or button is touched.
        btnSubmit.setOnClickListener(v -> {

            // Each adapter list holds at least its placeholder, so each spinner has a selected
            // item to read.
            String selectedAuthor = spinnerAuthor.getSelectedItem().toString();
            String selectedStartYear = spinnerYear.getSelectedItem().toString();
            String selectedGraduationYear = spinnerGraduationYear.getSelectedItem().toString();
            String customAuthor = etCustomAuthor.getText().toString().trim();


            // The placeholder is "Select Author" before loading and "Select institution" after
            if ((selectedAuthor.equals("Select Author") || selectedAuthor.equals("Select institution"))
                    && customAuthor.isEmpty()) {
                Toast.makeText(this, "Please select or enter your institution", Toast.LENGTH_SHORT).show();
                return;
            }
            // A name typed with the spinner left at its placeholder is sent as a custom institution.
            if (selectedAuthor.equals("Select Author") || selectedAuthor.equals("Select institution")) {
                selectedAuthor = "Other";
            }
            if (selectedStartYear.equals("Select Year")) {

                Toast.makeText(this, "Please select the year you started studying", Toast.LENGTH_SHORT).show();
                return;
            }
            if (selectedGraduationYear.equals("Select Graduation Year")) {
                Toast.makeText(this, "Please select your expected graduation year", Toast.LENGTH_SHORT).show();
                return;
            }
            // Placeholders returned above, so only the digit strings built by the year loops reach
            // these parses.
            int startYearInt = Integer.parseInt(selectedStartYear);
            int gradYearInt = Integer.parseInt(selectedGraduationYear);
            // Only a graduation year strictly before the start year is rejected. Equal years pass.
            if (gradYearInt < startYearInt) {
                Toast.makeText(this, "Graduation year must be after the start year", Toast.LENGTH_SHORT).show();
                return;
            }

            // Get the selected radio button option with detailed logging
            int selectedRadioId = lastCheckedRadioButtonId;
            Log.d("RadioGroupDebug", "Selected RadioButton ID on Submit: " + selectedRadioId);

            // Sent when nothing is chosen, or when the remembered id no longer resolves to a
            // button.
            String hearAboutUs = "Not specified";
            if (selectedRadioId != -1) {
                RadioButton selectedRadioButton = radioGroupHearAboutUs.findViewById(selectedRadioId);
                if (selectedRadioButton != null) {
                    hearAboutUs = selectedRadioButton.getText().toString();
                    Log.d("RadioGroupDebug", "Selected Option on Submit: " + hearAboutUs);
                } else {
                    Log.e("RadioGroupDebug", "Selected RadioButton is null for ID on Submit: " + selectedRadioId);
                }
            } else {
                Log.d("RadioGroupDebug", "No RadioButton selected in RadioGroup on Submit");
            }

            // Example: with the spinner on "Other" and an empty text box, the first check passes
            // because "Other" is not a placeholder, but this check fails. With the spinner on a
            // listed name, any typed text is ignored.
            final String finalAuthor = selectedAuthor.equals("Other") ? customAuthor : selectedAuthor;
            if (finalAuthor.isEmpty()) {
                Toast.makeText(this, "Please enter your institution name", Toast.LENGTH_SHORT).show();
                return;
            }

            // Network is checked again only after all input has passed validation.
            if (!method.isNetworkAvailable()) {
                method.alertBox(getString(R.string.internet_connection));
                return;
            }


            // The button is disabled so a second tap cannot start another submit while a request
            // is in flight.
            tikTokLoader.setVisibility(View.VISIBLE);
            btnSubmit.setEnabled(false);

            if (selectedAuthor.equals("Other")) {

                String authorCopy = finalAuthor;
                // hearAboutUs is reassigned above, so it is not effectively final and cannot be
                // captured by the lambda. This final copy is captured instead.
                String hearAboutUsCopy = hearAboutUs;
                // Runs after the request ends either way. Navigation goes ahead even when the
                // server rejects the name, after its error Toast.
                sendCustomAuthorToBackend(finalAuthor, () -> {
                    tikTokLoader.setVisibility(View.GONE);
                    btnSubmit.setEnabled(true);
                    Toast.makeText(this, "Custom author submitted: " + authorCopy, Toast.LENGTH_SHORT).show();

                    navigateToHomeActivity(authorCopy, selectedStartYear, selectedGraduationYear, hearAboutUsCopy);
                });
            } else {
                // A listed institution needs no network call, so the loader and button are reset
                // at once before leaving.
                tikTokLoader.setVisibility(View.GONE);
                btnSubmit.setEnabled(true);

                navigateToHomeActivity(finalAuthor, selectedStartYear, selectedGraduationYear, hearAboutUs);
            }
        });
    }

    /**
     * The request body is the API object's fields serialized by Gson plus cat_id, sent
     * Base64-encoded. Retrofit on Android delivers these callbacks on the main thread, so they can
     * update views directly.
     */
    private void fetchUniversityData() {
        tikTokLoader.setVisibility(View.VISIBLE);
        llNoData.setVisibility(View.GONE);


        Gson gson = new Gson();
        // The cast relies on API serializing to a JSON object and not to a primitive or an array.
        JsonObject jsObj = (JsonObject) gson.toJsonTree(new API(this));
        String catId = "1";
        jsObj.addProperty("cat_id", catId);
        Log.d("APIRequest", "Request JSON: " + jsObj.toString());
        String base64String = API.toBase64(jsObj.toString());
        Log.d("APIRequest", "Base64: " + base64String);

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<AuthorRP> call = apiService.getUniversityData(base64String);

        call.enqueue(new Callback<AuthorRP>() {
            @Override
            public void onResponse(Call<AuthorRP> call, Response<AuthorRP> response) {
                // Hidden before any branch runs, so every response outcome clears the loader.
                tikTokLoader.setVisibility(View.GONE);
                Log.d("APIResponse", "Response Code: " + response.code());
                Log.d("APIResponse", "Response Body: " + (response.body() != null ? response.body().toString() : "null"));
                try {
                    AuthorRP authorRP = response.body();
                    if (authorRP != null) {
                        Log.d("APIResponse", "Success: " + authorRP.getSuccess());
                        Log.d("APIResponse", "Author Lists: " + (authorRP.getAuthorLists() != null ? authorRP.getAuthorLists().size() : "null"));
                        // A null success value throws here. The catch below turns that into the
                        // failure alert.
                        if (authorRP.getSuccess().equals("1")) {
                            List<AuthorList> fetchedAuthors = authorRP.getAuthorLists();
                            if (fetchedAuthors != null) {
                                // Fetched items are appended, and the spinner is then rebuilt from
                                // the whole list.
                                authorLists.addAll(fetchedAuthors);
                                Log.d("APIResponse", "Author Lists Size After Add: " + authorLists.size());
                                if (authorLists.size() > 0) {

                                    // Spinner order is: placeholder, the entry whose post_id is
                                    // "4", the rest sorted ignoring case, then "Other". Example:
                                    // "beta"(2), "Alpha"(4), "Cee"(7) gives [Select institution,
                                    // Alpha, beta, Cee, Other]. If several entries have post_id
                                    // "4", only the last is listed.
                                    String targetAuthorName = null;
                                    List<String> sortableAuthorNames = new ArrayList<>();
                                    for (AuthorList author : authorLists) {
                                        String authorName = author.getPost_title();
                                        Log.d("APIResponse", "Author: " + authorName + ", Post ID: " + author.getPost_id());
                                        if (author.getPost_id() != null && author.getPost_id().equals("4")) {
                                            targetAuthorName = authorName;
                                        } else {
                                            sortableAuthorNames.add(authorName);
                                        }
                                    }

                                    Collections.sort(sortableAuthorNames, String.CASE_INSENSITIVE_ORDER);

                                    // Cleared in place because the adapter holds this list. This
                                    // also swaps the "Select Author" placeholder for "Select
                                    // institution", which submit accepts too.
                                    authorNames.clear();
                                    authorNames.add("Select institution");
                                    if (targetAuthorName != null) {
                                        authorNames.add(targetAuthorName);
                                    }
                                    authorNames.addAll(sortableAuthorNames);
                                    authorNames.add("Other");
                                    Log.d("APIResponse", "Spinner Data Size: " + authorNames.size());
                                    authorAdapter.notifyDataSetChanged();
                                } else {
                                    Log.d("APIResponse", "No authors found in response");
                                    llNoData.setVisibility(View.VISIBLE);
                                    method.alertBox(getString(R.string.no_data_found));
                                }
                            } else {
                                Log.d("APIResponse", "Author Lists is null");
                                llNoData.setVisibility(View.VISIBLE);
                                method.alertBox(getString(R.string.no_data_found));
                            }
                        } else {
                            Log.d("APIResponse", "Success not '1'");
                            llNoData.setVisibility(View.VISIBLE);
                            method.alertBox(getString(R.string.failed_try_again));
                        }
                    } else {
                        Log.d("APIResponse", "Response body is null");
                        llNoData.setVisibility(View.VISIBLE);
                        method.alertBox(getString(R.string.failed_try_again));
                    }
                } catch (Exception e) {
                    // Any runtime error while reading the body ends in the same no-data view and
                    // failure alert as a bad response.
                    Log.d("exception_error", "Exception: " + e.toString(), e);
                    llNoData.setVisibility(View.VISIBLE);
                    method.alertBox(getString(R.string.failed_try_again));
                }
            }

            @Override
            public void onFailure(Call<AuthorRP> call, Throwable t) {
                // Called when the request fails or its reply cannot be converted. The loader is
                // cleared here because onResponse did not run.
                Log.e("fail", "Error: " + t.getMessage(), t);
                tikTokLoader.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
                method.alertBox(getString(R.string.failed_try_again));
            }
        });
    }

    /**
     * Builds the same Base64 envelope, this time with post_title, and ignores the reply body. Both
     * callbacks end by running onComplete, which is how the caller restores the loader and button
     * and then navigates.
     */
    private void sendCustomAuthorToBackend(String authorName, Runnable onComplete) {
        Gson gson = new Gson();
        JsonObject jsObj = (JsonObject) gson.toJsonTree(new API(this));
        jsObj.addProperty("post_title", authorName);
        String base64String = API.toBase64(jsObj.toString());
        Log.d("CustomAuthorRequest", "Request JSON: " + jsObj.toString());
        Log.d("CustomAuthorRequest", "Base64: " + base64String);

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Void> call = apiService.submitCustomAuthor(base64String);

        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                Log.d("CustomAuthorResponse", "Response Code: " + response.code());
                // A non-2xx status counts as a failure and shows the server's message, but the
                // flow still continues to onComplete.
                if (response.isSuccessful()) {
                    Log.d("CustomAuthor", "Submitted: " + authorName);
                } else {
                    Log.d("CustomAuthorResponse", "Response Error: " + response.message());
                    Toast.makeText(UniversitySelectionActivity.this, "Failed to submit author: " + response.message(), Toast.LENGTH_SHORT).show();
                }
                onComplete.run();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.e("CustomAuthor", "Failed to submit: " + t.getMessage(), t);
                Toast.makeText(UniversitySelectionActivity.this, "Failed to submit author: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                onComplete.run();
            }
        });
    }

    /**
     * All four extras are strings. The years are passed as the spinner text, not as parsed ints.
     */
    private void navigateToHomeActivity(String author, String startYear, String graduationYear, String hearAboutUs) {
        Intent intent = new Intent(UniversitySelectionActivity.this, HomeActivity.class);
        intent.putExtra("author", author);
        intent.putExtra("start_year", startYear);
        intent.putExtra("graduation_year", graduationYear);
        intent.putExtra("hear_about_us", hearAboutUs);
        startActivity(intent);
        // Finishing removes this screen, so Back from HomeActivity does not return to the form.
        finish();
    }

    /**
     * Sizes a status-bar placeholder found by id in the layout. If no such View exists, nothing is
     * resized and the insets pass through unchanged.
     */
    private void setStatusBarInsets() {
        // The listener registered below is later replaced by setNavigationBarInsets, which calls
        // this one itself through the field.
        statusBarInsetsListener = (v, windowInsets) -> {
            // Top inset of the status bars, in pixels, used as the placeholder height.
            int statusBarHeight = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            try {
                Object placeholder = findViewById(R.id.mainStatusBarPlaceholder);
                if (placeholder instanceof View) {
                    View ph = (View) placeholder;
                    ViewGroup.LayoutParams lp = ph.getLayoutParams();
                    if (lp != null) {
                        lp.height = statusBarHeight;
                        ph.setLayoutParams(lp);
                    }
                }
            } catch (Exception ignored) {
            }
            // Insets are returned without being consumed, so other listeners and child views still
            // receive them.
            return windowInsets;
        };
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), statusBarInsetsListener);
    }

    /**
     * Sizes a navigation placeholder found by id. When the bottom inset is 0 the
     * placeholder is hidden rather than given zero height.
     */
    private void setNavigationBarInsets() {
        // This replaces the listener set by setStatusBarInsets on the same content view. Calling
        // the stored listener first keeps the status-bar placeholder sized.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, windowInsets) -> {
            statusBarInsetsListener.onApplyWindowInsets(v, windowInsets);
            // Uses the bottom of all system bars, not only the navigation bar.
            int navHeight = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
            try {
                Object placeholder = findViewById(R.id.mainNavigationPlaceholder);
                if (placeholder instanceof View) {
                    View ph = (View) placeholder;
                    // A zero inset hides the placeholder instead of giving it zero height. Nothing
                    // in this listener makes it visible again, so later passes change only its
                    // height.
                    if (navHeight != 0) {
                        ViewGroup.LayoutParams lp = ph.getLayoutParams();
                        if (lp != null) {
                            lp.height = navHeight;
                            ph.setLayoutParams(lp);
                        }
                    } else {
                        ph.setVisibility(View.GONE);
                    }
                }
            } catch (Exception ignored) {
            }
            // Runs on every inset pass, including when no placeholder view is found.
            updateSystemBarIconsColor(R.color.colorBlack);
            return windowInsets;
        });
    }
}
