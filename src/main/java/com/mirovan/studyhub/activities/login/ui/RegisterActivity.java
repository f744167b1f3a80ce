/*
 * Runs a registration screen that collects a name, an optional email and a phone number, either
 * typed in or partly filled from a Google account, and posts them with a university and device
 * details to a registration API. onCreate wires the views, the hidden university spinner, Google
 * sign-in and the button listeners, then starts async loads of the university list and the FCM
 * token. Their results land in fields that are read later, when a request body is built. The
 * manual path (validateInputs, then registerUser) and the Google path (handleSignInResult, an
 * optional phone dialog, then proceedWithGoogleRegistration) both end in ApiHelper.registerUser. A
 * success response goes through handleRegistrationResponse, which saves login data through Method
 * and opens HomeActivity on a cleared task.
 */
package com.mirovan.studyhub.activities.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.mirovan.studyhub.HomeActivity;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;
import com.mirovan.studyhub.activities.login.api.ApiHelper;
import com.mirovan.studyhub.activities.login.data.University;
import com.mirovan.studyhub.device.DeviceAuthorizationService;
import com.mirovan.studyhub.util.Method;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends EdgeToEdgeActivity; the two insets listeners set up in onCreate size placeholder views
 * in the layout to match the status bar and navigation bar.
 */
public class RegisterActivity extends EdgeToEdgeActivity {

    private static final String TAG = "RegisterActivity";
    /**
     * Request code passed to startActivityForResult for the Google sign-in intent and matched in
     * onActivityResult; results with any other code are only handed to super.
     */
    private static final int RC_SIGN_IN = 9001;

    private EditText etName, etEmail, etPhone;
    private Spinner spinnerUniversity;
    private Button btnRegister, btnGoogleSignIn;

    private GoogleSignInClient mGoogleSignInClient;

    /**
     * Index 0 always holds the "Select University" hint added in setupUniversitySpinner, and real
     * universities start at index 1. The ArrayAdapter is built on this same list object, so every
     * change to it must be followed by notifyDataSetChanged to reach the spinner.
     */
    private List<University> universityList = new ArrayList<>();
    private ArrayAdapter<University> universityAdapter;
    private String selectedDate = "";
    /**
     * Spinner index of the chosen university, where 0 means the hint. getDropDownView reads it to
     * tick the checkbox, and getDefaultUniversity reads it to pick the university sent with
     * registration.
     */
    private int selectedPosition = 0;

    private ApiHelper apiHelper;
    private Method method;
    private OnApplyWindowInsetsListener statusBarInsetsListener;

    // FCM token
    private String fcmToken = null;

    /**
     * Fallback university that getDefaultUniversity returns when no real university has been
     * loaded, for example when the API call failed or returned an empty array.
     */
    private static final String DEFAULT_UNIVERSITY_NAME = "Single School";
    private static final int DEFAULT_UNIVERSITY_ID = 1;

    /**
     * The call order matters. setStatusBarInsets must run before setNavigationBarInsets because
     * the second listener calls the first one through its field. setupUniversitySpinner must run
     * before loadUniversities because the load callback writes to universityAdapter and
     * spinnerUniversity. initViews must come before setupClickListeners, which attaches listeners
     * to the buttons it finds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);


        setStatusBarInsets();
        setNavigationBarInsets();

        apiHelper = ApiHelper.getInstance(this);
        method = new Method(this);

        initViews();


        setupGoogleSignIn();

        setupUniversitySpinner();

        loadUniversities();

        setupClickListeners();

        // The token arrives asynchronously. A registration sent before it arrives leaves out the
        // fcm_id and platform_type keys.
        retrieveFCMToken();

        // Check if phone number was passed from previous activity
        Intent intent = getIntent();
        // A phone extra from the launching screen is copied into the field and locks it, so the
        // user registers with that number. A null or empty extra leaves the field editable and
        // blank.
        if (intent != null && intent.hasExtra("phone")) {
            String phone = intent.getStringExtra("phone");
            if (etPhone != null && phone != null && !phone.isEmpty()) {
                etPhone.setText(phone);
                // Disable phone editing if it's pre-filled
                etPhone.setEnabled(false);
            }
        }
    }

    /**
     * Looks up the form views by id. Hiding the spinner's parent keeps the adapter and selection
     * logic working, so getDefaultUniversity still sees the auto-selected entry.
     */
    private void initViews() {
        etName = findViewById(R.id.etName);
        etEmail = findViewById(R.id.etEmail);
        etPhone = findViewById(R.id.etPhone);
        spinnerUniversity = findViewById(R.id.spinnerUniversity);
        // Hide the university spinner UI (we auto-select default) while keeping data flow intact
        if (spinnerUniversity != null && spinnerUniversity.getParent() instanceof View) {
            ((View) spinnerUniversity.getParent()).setVisibility(View.GONE);
        }
        btnRegister = findViewById(R.id.btnRegister);
        btnGoogleSignIn = findViewById(R.id.btnGoogleSignIn);
        
        // Verify etPhone is found
        if (etPhone == null) {
            Log.e(TAG, "etPhone is null - check activity_registration.xml");
        }
    }

    private void setupUniversitySpinner() {
        // Add hint item for university spinner
        University hintUniversity = new University(0, "Select University", "");
        // Adds the hint before the adapter exists, which keeps it at index 0 for every later
        // reload.
        universityList.add(hintUniversity);
        
        universityAdapter = new ArrayAdapter<University>(this, R.layout.spinner_item_university, universityList) {

            // Returning false for position 0 makes the hint row unclickable in the dropdown, so
            // the user can only pick a real university from the list.
            @Override
            public boolean isEnabled(int position) {
                // Disable the hint item
                return position != 0;
            }
            
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Inflates a row only when there is no recycled view to reuse.
                if (convertView == null) {
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.spinner_item_university, parent, false);
                }
                
                University university = getItem(position);
                TextView tvName = convertView.findViewById(R.id.tvUniversityName);
                
                // No logo loading needed - just text
                
                // Set name
                tvName.setText(university.getName());
                
                // Highlight hint item
                if (position == 0) {
                    // Only position 0 gets the offline color and italic face, which marks the hint
                    // apart from real entries.
                    tvName.setTextColor(getResources().getColor(R.color.studytool_offline, getTheme()));
                    tvName.setTypeface(null, android.graphics.Typeface.ITALIC);
                }
                
                return convertView;
            }
            
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.spinner_dropdown_item_university, parent, false);
                }
                
                University university = getItem(position);
                TextView tvName = convertView.findViewById(R.id.tvUniversityName);
                CheckBox cbSelect = convertView.findViewById(R.id.cbUniversitySelect);
                
                // No logo loading needed - just text
                
                // Set name
                tvName.setText(university.getName());
                
                // Highlight hint item and hide checkbox
                if (position == 0) {
                    tvName.setTextColor(getResources().getColor(R.color.studytool_offline, getTheme()));
                    tvName.setTypeface(null, android.graphics.Typeface.ITALIC);
                    cbSelect.setVisibility(View.GONE);
                } else {
                    // Real rows show a checkbox that is ticked only at selectedPosition, so the
                    // dropdown reads as a single choice.
                    tvName.setTextColor(getResources().getColor(android.R.color.black));
                    cbSelect.setVisibility(View.VISIBLE);
                    
                    // Set checkbox state based on selection
                    cbSelect.setChecked(position == selectedPosition);
                }
                
                return convertView;
            }
        };
        // The dropdown resource set here matches the layout inflated in getDropDownView.
        universityAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_university);
        spinnerUniversity.setAdapter(universityAdapter);

        // Set listener for university selection
        spinnerUniversity.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            // Redraws the list only when the position actually changes, so the checkboxes follow
            // the new choice. Selecting the same row again does no redraw.
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                // Update selected position and refresh the adapter to update checkbox states
                if (position != selectedPosition) {
                    selectedPosition = position;
                    universityAdapter.notifyDataSetChanged();
                }
                
                // Log the selection unless it is the hint item
                if (position > 0) {
                    University selectedUniversity = universityList.get(position);
                    Log.d(TAG, "Selected university: " + selectedUniversity.getName());
                }
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {
                // Falls back to the hint, which makes getDefaultUniversity pick index 1 if any
                // universities are loaded.
                selectedPosition = 0; // Reset to hint item
            }
        });
    }

    /**
     * Expects a response with an int "success" equal to 1 and an "EBOOK_APP" array of objects that
     * each hold post_id, post_title and post_image. A missing key throws JSONException, which is
     * logged and shown as a toast.
     */
    private void loadUniversities() {
        apiHelper.getUniversities(new ApiHelper.ApiCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.getInt("success") == 1) {
                        JSONArray universitiesArray = response.getJSONArray("EBOOK_APP");

                        // Clear existing list except hint item
                        if (universityList.size() > 1) {
                            // Keep only the hint item at index 0
                            for (int i = universityList.size() - 1; i > 0; i--) {
                                universityList.remove(i);
                            }
                        }

                        // Add universities from API
                        for (int i = 0; i < universitiesArray.length(); i++) {
                            JSONObject universityObj = universitiesArray.getJSONObject(i);
                            
                            int id = universityObj.getInt("post_id");
                            String name = universityObj.getString("post_title");
                            String image = universityObj.getString("post_image");

                            University university = new University(id, name, image);
                            universityList.add(university);
                        }

                        // Notify adapter of data change
                        universityAdapter.notifyDataSetChanged();

                        // Auto-select first real university (index 1) by default, or keep hint if no universities
                        selectedPosition = universityList.size() > 1 ? 1 : 0;
                        spinnerUniversity.setSelection(selectedPosition);

                        Log.d(TAG, "Loaded " + (universityList.size() - 1) + " universities. Auto-selected position: " + selectedPosition);
                    }
                    else
                    {
                        // A success value other than 1 leaves the list as it was and only shows a
                        // toast.
                        Toast.makeText(RegisterActivity.this, "Failed to load universities", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "Error parsing universities response", e);
                    Toast.makeText(RegisterActivity.this, "Error loading universities", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String error) {
                Log.e(TAG, "Error loading universities: " + error);
                Toast.makeText(RegisterActivity.this, "Failed to load universities: " + error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Requests the email and basic profile only. No ID token is requested, so registration later
     * uses just the account id, name, email and photo URL.
     */
    private void setupGoogleSignIn() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
    }

    /**
     * Register runs validateInputs first, so registerUser can assume a non-empty name and a phone
     * that matches the plus-and-digits format.
     */
    private void setupClickListeners() {
        btnRegister.setOnClickListener(v -> {
            if (validateInputs()) {
                registerUser();
            }
        });

        btnGoogleSignIn.setOnClickListener(v -> signInWithGoogle());
    }

    /**
     * The chosen account comes back through onActivityResult under RC_SIGN_IN.
     */
    private void signInWithGoogle() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A failed or cancelled sign-in is reported by the returned task, and handleSignInResult
        // turns it into an ApiException.
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult rethrows the task's ApiException on failure. On success the form is filled
            // first, so the registration step can read or reuse the phone field.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            
            // Get account data
            Log.d(TAG, "Google Sign-In successful");

            // Fill the form with Google data
            fillFormWithGoogleData(account);
            
            // Attempt registration
            registerUserWithGoogleData(account);

        } catch (ApiException e) {
            Log.w(TAG, "Google Sign-In failed: " + e.getStatusCode(), e);
            Toast.makeText(this, "Google Sign-In failed: " + e.getMessage(),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Overwrites the name and email fields only when the account gives non-empty values. The phone
     * field is left as the user typed it.
     */
    private void fillFormWithGoogleData(GoogleSignInAccount account) {
        // Fill in name
        String displayName = account.getDisplayName();
        if (!TextUtils.isEmpty(displayName)) {
            etName.setText(displayName);
        }

        // Fill in email
        String email = account.getEmail();
        if (!TextUtils.isEmpty(email)) {
            etEmail.setText(email);
        }

        // Phone remains for user input since Google doesn't provide it by default

        Log.d(TAG, "Form filled with Google data - Name: " + displayName + ", Email: " + email);
    }

    /**
     * The phone is normalised by stripping whitespace, hyphens and parentheses, then must be a
     * plus followed by at least nine digits. For example, "+1 (555) 123-4567" becomes
     * "+15551234567" and passes, while "5551234567" fails for lack of a plus and opens the dialog.
     */
    private void registerUserWithGoogleData(GoogleSignInAccount account) {
        // Check if phone number is provided
        String phone = etPhone.getText().toString().trim().replaceAll("[\\s-()]", "");
        Log.d(TAG, "Phone input for Google Sign-In: '" + phone + "'");
        
        if (TextUtils.isEmpty(phone) || !phone.matches("\\+\\d{9,}")) {
            // Show dialog to input phone
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Phone Number Required");
            builder.setMessage("Please enter a valid phone number to complete registration.");

            // The dialog closes on either button, so an invalid number only shows a toast and no
            // registration is attempted until Google sign-in is started again.
            final EditText input = new EditText(this);
            input.setInputType(android.text.InputType.TYPE_CLASS_PHONE);
            input.setHint(getString(R.string.phone_hint));
            builder.setView(input);

            builder.setPositiveButton("Submit", (dialog, which) -> {
                String inputPhone = input.getText().toString().trim().replaceAll("[\\s-()]", "");
                Log.d(TAG, "Dialog phone input: '" + inputPhone + "'");
                
                if (!TextUtils.isEmpty(inputPhone) && inputPhone.matches("\\+\\d{9,}")) {
                    // Writes the accepted number back into etPhone because the error handler and
                    // handleRegistrationResponse reread the phone from that field, not from this
                    // argument.
                    etPhone.setText(inputPhone);
                    proceedWithGoogleRegistration(account, inputPhone);
                } else {
                    Toast.makeText(this, getString(R.string.phone_invalid), Toast.LENGTH_SHORT).show();
                }
            });

            // Cancel signs out of Google, so the account is not left signed in without a finished
            // registration. setCancelable(false) below blocks back-press and outside taps, which
            // forces one of the two buttons.
            builder.setNegativeButton("Cancel", (dialog, which) -> {
                signOutFromGoogle();
            });
            builder.setCancelable(false);
            builder.show();
            return;
        }
        
        proceedWithGoogleRegistration(account, phone);
    }

    /**
     * Uses the Google account's name and email, not the form fields, even if the user edited those
     * fields.
     */
    private void proceedWithGoogleRegistration(GoogleSignInAccount account, String phone) {
        // Loading starts before the checks, so every early return below turns it off again.
        setLoadingState(true);

        String name = account.getDisplayName();
        String email = account.getEmail();
        String googleId = account.getId();
        
        // Get default/auto-selected university
        University selectedUniversity = getDefaultUniversity();

        // Both name and email are required on this path, while the manual path treats email as
        // optional.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(email)) {
            setLoadingState(false);
            Toast.makeText(this, "Name and email are required from Google account", Toast.LENGTH_SHORT).show();
            return;
        }

        // Get device authorization data
        DeviceAuthorizationService deviceAuth = DeviceAuthorizationService.getInstance(this);

        // Prepare request body for registration
        JSONObject requestBody = new JSONObject();
        try {
            // Include phone number
            requestBody.put("name", name);
            requestBody.put("email", email);
            requestBody.put("phone", phone);
            // The university comes from getDefaultUniversity, so it is the auto-selected entry or
            // the fallback with id 1.
            requestBody.put("university_id", selectedUniversity.getId());
            requestBody.put("university_name", selectedUniversity.getName());
            requestBody.put("google_id", googleId);
            requestBody.put("sign_in_method", "google");
            
            // The photo URL is optional and is sent only when the account has one.
            if (account.getPhotoUrl() != null) {
                requestBody.put("profile_picture", account.getPhotoUrl().toString());
            }

            // Add device information
            requestBody.put("device_id", deviceAuth.getDeviceId());
            requestBody.put("device_name", deviceAuth.getDeviceName());
            requestBody.put("device_type", deviceAuth.getDeviceType());
            requestBody.put("os_type", deviceAuth.getOsType());
            requestBody.put("os_version", deviceAuth.getOsVersion());
            requestBody.put("device_model", deviceAuth.getDeviceModel());

            // Add FCM token if available
            if (!TextUtils.isEmpty(fcmToken)) {
                requestBody.put("fcm_id", fcmToken);
                requestBody.put("platform_type", "android");
                Log.d(TAG, "Including FCM token in Google registration");
            }
            
            Log.d(TAG, "Google Sign-In request body prepared");
        } catch (JSONException e) {
            Log.e(TAG, "Error creating JSON request body for Google Sign-In", e);
            setLoadingState(false);
            Toast.makeText(this, getString(R.string.registration_failed), Toast.LENGTH_SHORT).show();
            return;
        }

        // Make real API call
        apiHelper.registerUser(requestBody, new ApiHelper.ApiCallback() {
            @Override
            public void onSuccess(JSONObject response) {

                setLoadingState(false);
                // Handle successful registration
                handleRegistrationResponse(response, "google");

            }

            @Override
            public void onError(String error) {
                Log.e(TAG, "API error for Google Sign-In: " + error);

                setLoadingState(false);

                String currentPhone = etPhone.getText().toString().trim().replaceAll("[\\s-()]", "");
                // The match is case-insensitive, so "Phone number Already Registered" also shows
                // the snackbar with the LOGIN action.
                if (error != null && error.toLowerCase().contains("already registered")) {
                    showAlreadyRegisteredSnackbar(error, currentPhone);
                } else {
                    Snackbar.make(findViewById(android.R.id.content), (error != null ? error : getString(R.string.registration_failed)), Snackbar.LENGTH_LONG).show();
                }
                signOutFromGoogle();
            }

            private void showAlreadyRegisteredSheet(String message) {
                com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(RegisterActivity.this);
                View view = getLayoutInflater().inflate(R.layout.already_registered, null);
                dialog.setContentView(view);

                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                }

                TextView txtTitle = view.findViewById(R.id.txtAlreadyTitle);
                TextView txtMessage = view.findViewById(R.id.txtAlreadyMessage);
                Button btnLogin = view.findViewById(R.id.btnDismiss);

                txtTitle.setText(getString(R.string.error));
                if (message != null && !message.trim().isEmpty()) {
                    txtMessage.setText(message);
                } else {
                    txtMessage.setText(getString(R.string.something_went_wrong));
                }

                btnLogin.setOnClickListener(v -> {
                    dialog.dismiss();
                });

                dialog.setCancelable(true);
                dialog.show();
            }

        });
    }

    /**
     * Shows the server message, or a fixed text when the message is null or blank. The LOGIN
     * action opens HomeActivity with the cleaned phone as an extra and closes this screen. A null
     * phone is passed on as an empty string.
     */
    private void showAlreadyRegisteredSnackbar(String message, String phone) {
        // Ensure we have a trimmed phone to prefill on login
        String cleanedPhone = "";
        if (phone != null) {
            cleanedPhone = phone.trim().replaceAll("[\\s-()]", "");
        }
        String displayMessage = (message != null && !message.trim().isEmpty())
                ? message
                : "This phone number is already registered. Please login with your existing account.";
        
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), displayMessage, Snackbar.LENGTH_LONG);
        // The lambda needs an effectively final variable, and cleanedPhone is reassigned above, so
        // it is copied here.
        String finalCleanedPhone = cleanedPhone;
        snackbar.setAction("LOGIN", v -> {
            snackbar.dismiss();
            Intent intent = new Intent(RegisterActivity.this, HomeActivity.class);
            intent.putExtra("phone", finalCleanedPhone);
            startActivity(intent);
            finish();
        });
        snackbar.show();
    }

    /**
     * Sign-out runs asynchronously. The listener is scoped to this activity and only logs
     * completion.
     */
    private void signOutFromGoogle() {
        mGoogleSignInClient.signOut().addOnCompleteListener(this, task -> {
            Log.d(TAG, "Google Sign-Out completed");
        });
    }

    /**
     * With the list [hint, A, B, C]: selectedPosition 0 gives index 1 (A), and selectedPosition 2
     * gives B. A position beyond the list, or a list holding only the hint, returns the fallback
     * university with id 1.
     */
    private University getDefaultUniversity() {
        if (universityList != null && universityList.size() > 1) {
            int safePosition = selectedPosition > 0 ? selectedPosition : 1;
            if (safePosition < universityList.size()) {
                return universityList.get(safePosition);
            }
        }
        return new University(DEFAULT_UNIVERSITY_ID, DEFAULT_UNIVERSITY_NAME, "");
    }

    /**
     * Checks run in the order name, phone, then email. The first failure sets an error on its
     * field, moves focus there and returns false, so only one error shows at a time.
     */
    private boolean validateInputs() {
        String name = etName.getText().toString().trim();
        String email = etEmail.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        
        // Remove any newline characters and trim
        phone = phone.replaceAll("[\\n\\r]", "");
        
        Log.d(TAG, "Validating inputs - Name: '" + name + "', Phone: '" + phone + "', Email: '" + email + "'");

        if (TextUtils.isEmpty(name)) {
            etName.setError(getString(R.string.name_required));
            etName.requestFocus();
            return false;
        }

        // Phone is required
        if (TextUtils.isEmpty(phone)) {
            etPhone.setError(getString(R.string.phone_required));
            etPhone.requestFocus();
            return false;
        }
        
        // Validate phone format - should start with + followed by at least 9 digits
        String cleanedPhone = phone.replaceAll("[\\s-()]", "");
        Log.d(TAG, "Cleaned phone: '" + cleanedPhone + "'");
        
        if (!cleanedPhone.matches("\\+\\d{9,}")) {
            etPhone.setError(getString(R.string.phone_invalid));
            etPhone.requestFocus();
            return false;
        }

        // Email is optional, and only a non-empty value is checked against the platform's email
        // pattern.
        if (!TextUtils.isEmpty(email) && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            etEmail.setError(getString(R.string.email_invalid));
            etEmail.requestFocus();
            return false;
        }

        // University is selected automatically, no validation needed

        return true;
    }

    /**
     * Normalises the phone in the same way as validateInputs, so the number sent is the one that
     * passed validation. Email is sent only when it is non-empty, and no google_id is included.
     */
    private void registerUser() {
        setLoadingState(true);

        String name = etName.getText().toString().trim();
        String email = etEmail.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        
        // Remove whitespace, dashes and parentheses from phone
        phone = phone.replaceAll("[\\s-()]", "");
        
        // Get default/auto-selected university
        University selectedUniversity = getDefaultUniversity();

        Log.d(TAG, "Registering user - Name: " + name + ", Phone: " + phone + ", Email: " + email);

        // Get device authorization data
        DeviceAuthorizationService deviceAuth = DeviceAuthorizationService.getInstance(this);

        // Prepare request body for registration
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("name", name);
            requestBody.put("phone", phone);
            requestBody.put("university_id", selectedUniversity.getId());
            requestBody.put("university_name", selectedUniversity.getName());
            requestBody.put("sign_in_method", "manual");

            if (!TextUtils.isEmpty(email)) {
                requestBody.put("email", email);
            }

            // Add device information
            requestBody.put("device_id", deviceAuth.getDeviceId());
            requestBody.put("device_name", deviceAuth.getDeviceName());
            requestBody.put("device_type", deviceAuth.getDeviceType());
            requestBody.put("os_type", deviceAuth.getOsType());
            requestBody.put("os_version", deviceAuth.getOsVersion());
            requestBody.put("device_model", deviceAuth.getDeviceModel());

            // Add FCM token if available
            if (!TextUtils.isEmpty(fcmToken)) {
                requestBody.put("fcm_id", fcmToken);
                requestBody.put("platform_type", "android");
                Log.d(TAG, "Including FCM token in registration");
            }
            
            Log.d(TAG, "Manual registration request body prepared");
        } catch (JSONException e) {
            Log.e(TAG, "Error creating JSON request body", e);
            setLoadingState(false);
            Toast.makeText(this, getString(R.string.registration_failed), Toast.LENGTH_SHORT).show();
            return;
        }

        // Make real API call
        apiHelper.registerUser(requestBody, new ApiHelper.ApiCallback() {
            @Override
            public void onSuccess(JSONObject response) {

                setLoadingState(false);
                // Handle successful registration
                handleRegistrationResponse(response, "manual");

            }

            // No Google session is involved on this path, so no sign-out happens after an error.
            @Override
            public void onError(String error) {
                Log.e(TAG, "API error for manual registration: " + error);

                setLoadingState(false);

                String phone = etPhone.getText().toString().trim().replaceAll("[\\s-()]", "");
                if (error != null && error.toLowerCase().contains("already registered")) {
                    showAlreadyRegisteredSnackbar(error, phone);
                } else {
                    Snackbar.make(findViewById(android.R.id.content), (error != null ? error : getString(R.string.registration_failed)), Snackbar.LENGTH_LONG).show();
                }
            }

        });
    }

    /**
     * Needs a boolean "success" and, on success, a "message" string. A missing or mistyped value
     * throws and shows the generic registration-failed toast.
     */
    private void handleRegistrationResponse(JSONObject response, String registrationType) {
        try {
            boolean success = response.getBoolean("success");

            if (success) {
                String message = response.getString("message");

                Toast.makeText(RegisterActivity.this, message, Toast.LENGTH_LONG).show();

                // Extract user data from API response
                String userId = response.optString("user_id", "");
                String username = response.optString("username", "");
                String email = response.optString("email", "");
                // The phone comes from the form, not the response, which is why the Google dialog
                // writes its number into etPhone.
                String phone = etPhone.getText().toString().trim().replaceAll("[\\s-()]", "");

                Log.d(TAG, "Registration successful - User ID: " + userId + ", Username: " + username + ", Email: " + email + ", Phone: " + phone);

                // Save user login data using Method class
                saveUserLoginData(userId, username, email, registrationType, phone);

                // Navigate to HomeActivity
                Intent intent = new Intent(RegisterActivity.this, HomeActivity.class);
                intent.putExtra("user_id", userId);
                intent.putExtra("username", username);
                intent.putExtra("email", email);
                intent.putExtra("phone", phone);
                // Clearing the task means Back from HomeActivity does not return to registration.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                
            } else {
                // The match is case-sensitive. "Invalid phone" becomes an error on the phone
                // field, while "Phone taken" falls through to a toast.
                String message = response.optString("message", getString(R.string.registration_failed));
                
                // Handle specific error cases
                if (message.contains("phone")) {
                    etPhone.setError(message);
                    etPhone.requestFocus();
                } else {
                    Toast.makeText(RegisterActivity.this, message, Toast.LENGTH_LONG).show();
                }
                
                // A user_status of "existing" adds a second toast that points the user to login.
                if ("existing".equals(response.optString("user_status"))) {
                    // Suggest logging in with the existing account
                    Toast.makeText(RegisterActivity.this, 
                            getString(R.string.login_existing_account), Toast.LENGTH_LONG).show();
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, "Error parsing registration response", e);
            Toast.makeText(RegisterActivity.this,
                    getString(R.string.registration_failed), Toast.LENGTH_SHORT).show();
        }
    }

    private void successfullyregistered(String message, String userId, String username, String email, String phone, String registrationType) {

        com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(RegisterActivity.this);
        View view = getLayoutInflater().inflate(R.layout.already_registered, null);
        dialog.setContentView(view);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        TextView tvTitle = view.findViewById(R.id.txtAlreadyTitle);
        TextView txtMsg = view.findViewById(R.id.txtAlreadyMessage);
        AppCompatButton btnDismiss = view.findViewById(R.id.btnDismiss);

        tvTitle.setText(getString(R.string.egistration_successful));
        txtMsg.setText((message != null && !message.trim().isEmpty()) ? message : getString(R.string.registration_successful_default));

        btnDismiss.setOnClickListener(v -> {

            dialog.dismiss();

            try {

                // Save user login data using Method class
                method.saveIsLogin(true);
                University selectedUniversity = getDefaultUniversity();
                String aid = String.valueOf(selectedUniversity.getId());
                method.saveLogin(userId, username, email, registrationType, aid, phone);
                Log.d(TAG, "User login data saved from success sheet - ID: " + userId + ", Name: " + username);
            } catch (Exception e) {
                Log.e(TAG, "Error saving user login data from success sheet", e);
            }

            // Navigate to HomeActivity
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("user_id", userId);
            intent.putExtra("username", username);
            intent.putExtra("email", email);
            intent.putExtra("phone", phone);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        });

        dialog.setCancelable(true);
        dialog.show();

    }

    /**
     * Marks the session as logged in and then stores the user fields, with the selected university
     * id as text. For example, the fallback university gives aid "1". Exceptions are only logged,
     * so the caller carries on.
     */
    private void saveUserLoginData(String userId, String username, String email, String type, String phone) {
        try {
            method.saveIsLogin(true);
            University selectedUniversity = getDefaultUniversity();
            String aid = String.valueOf(selectedUniversity.getId());
            method.saveLogin(userId, username, email, type, aid, phone);
            Log.d(TAG, "User login data saved successfully - ID: " + userId + ", Name: " + username + ", Type: " + type + ", Phone: " + phone);
        } catch (Exception e) {
            Log.e(TAG, "Error saving user login data", e);
        }
    }

    /**
     * Disables both buttons while a request is in flight, so a second tap cannot send a duplicate
     * registration. Only the register button changes its label.
     */
    private void setLoadingState(boolean isLoading) {
        btnRegister.setEnabled(!isLoading);
        btnRegister.setText(isLoading ? getString(R.string.creating_account) : getString(R.string.create_account_btn));
        btnGoogleSignIn.setEnabled(!isLoading);
    }

    /**
     * The registration and university callbacks update this screen's views and start activities,
     * so outstanding ApiHelper requests are cancelled when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (apiHelper != null) {
            apiHelper.cancelAllRequests();
        }
    }
    
    /**
     * The token is stored in fcmToken for both request builders. On failure the field stays null
     * and the FCM keys are left out of the request.
     */
    private void retrieveFCMToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (task.isSuccessful() && task.getResult() != null) {
                fcmToken = task.getResult();
                Log.d(TAG, "FCM Token retrieved");
            } else {
                Log.e(TAG, "Failed to retrieve FCM token", task.getException());
            }
        });
    }

    /**
     * The listener is kept in a field so setNavigationBarInsets can chain it. It returns the
     * insets unconsumed, so other views still receive them.
     */
    private void setStatusBarInsets() {
        statusBarInsetsListener = (v, windowInsets) -> {
            // Handle status bar height with stored placeholder
            androidx.core.graphics.Insets statusBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars());
            // Only the top status-bar inset is used, and it becomes the placeholder's height.
            int statusBarHeight = statusBarInsets.top;
            
            // Try to find and update status bar placeholder
            try {
                // The placeholder is looked up by id in the layout. If it is missing or has the
                // wrong type, nothing is resized and the insets pass through unchanged.
                Object placeholder = findViewById(R.id.mainStatusBarPlaceholder);
                if (placeholder instanceof View) {
                    View ph = (View) placeholder;
                    android.view.ViewGroup.LayoutParams lp = ph.getLayoutParams();
                    if (lp != null) {
                        lp.height = statusBarHeight;
                        ph.setLayoutParams(lp);
                    }
                }
            } catch (Exception ignored) {}
            
            return windowInsets;
        };
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), statusBarInsetsListener);
    }

    /**
     * Registers the combined listener on the content view.
     */
    private void setNavigationBarInsets() {
        // A view holds only one insets listener, so this one replaces the listener set in
        // setStatusBarInsets and runs it first.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, windowInsets) -> {
            statusBarInsetsListener.onApplyWindowInsets(v, windowInsets);
            // Handle navigation bar insets with stored placeholder
            androidx.core.graphics.Insets navInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            int navHeight = navInsets.bottom;
            
            // Try to find and update navigation bar placeholder
            try {
                Object placeholder = findViewById(R.id.mainNavigationPlaceholder);
                if (placeholder instanceof View) {
                    View ph = (View) placeholder;
                    // A zero bottom inset hides the placeholder instead of sizing it to zero
                    // height.
                    if (navHeight == 0) {
                        ph.setVisibility(View.GONE);
                    } else {
                        android.view.ViewGroup.LayoutParams lp = ph.getLayoutParams();
                        if (lp != null) {
                            lp.height = navHeight;
                            ph.setLayoutParams(lp);
                        }
                    }
                }
            } catch (Exception ignored) {}
            
            // Runs on every insets dispatch with the black color resource, after both placeholders
            // have been sized.
            updateSystemBarIconsColor(com.mirovan.studyhub.R.color.colorBlack);

            return windowInsets;
        });
    }

}
