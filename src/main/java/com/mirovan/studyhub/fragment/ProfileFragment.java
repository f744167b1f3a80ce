/*
 * Builds the profile screen for a logged-in user or a guest, choosing which cards to show from the
 * login flag. For a logged-in user it loads profile data and then a subscription summary from the
 * server, asynchronously. A main-thread Handler runs two timed jobs: it rotates the services
 * tagline every 4.5 s, and it starts an endless pulse on the feedback button after 2 s.
 * onDestroyView removes both jobs and clears the binding, and each network callback checks for a
 * detached fragment or a null binding before touching views. Bottom sheets lead to subscription
 * details, a WhatsApp room-finding redirect, profile options, logout, account deletion and a star
 * rating flow; low ratings open a feedback form whose picked images, held in shared fields, are
 * uploaded as multipart parts.
 */
package com.mirovan.studyhub.fragment;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bumptech.glide.Glide;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.DownloadActivity;
import com.mirovan.studyhub.activities.EditProfileActivity;
import com.mirovan.studyhub.activities.PermissionManager;
import com.mirovan.studyhub.activities.PlanListActivity;
import com.mirovan.studyhub.activities.SettingsActivity;
import com.mirovan.studyhub.activities.VoucherHistoryActivity;
import com.mirovan.studyhub.activities.login.ui.PhoneVerificationActivity;
import com.mirovan.studyhub.databinding.FragmentProfileBinding;
import com.mirovan.studyhub.response.DeleteAccRP;
import com.mirovan.studyhub.response.LoginRP;
import com.mirovan.studyhub.rest.ApiClient;
import com.mirovan.studyhub.rest.ApiInterface;
import com.mirovan.studyhub.util.API;
import com.mirovan.studyhub.util.Events;
import com.mirovan.studyhub.util.GlobalBus;
import com.mirovan.studyhub.util.Method;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.apache.commons.io.IOUtils;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ProfileFragment: rotating service highlights, personalised "Find Room"
 * bottom sheet with WhatsApp redirect, and profile / download / feedback /
 * subscription handling.
 */
public class ProfileFragment extends Fragment {

    // ============================================================
    // FIELDS
    // ============================================================
    FragmentProfileBinding viewProfile;
    /**
     * Helper created in onCreateView from the activity and consulted everywhere for the login
     * flag, user id, user type, RTL layout and alert boxes, so it must be set before any listener
     * or callback runs.
     */
    Method method;
    FragmentManager childFragmentManager;
    /**
     * Created once per view in onCreateView; only deleteAcc shows it, and only deleteAcc's
     * callbacks dismiss it.
     */
    ProgressDialog progressDialog;

    /**
     * Read from the arguments bundle in onCreateView; it keeps false when the fragment is created
     * without arguments.
     */
    boolean isContinue = false;
    /**
     * Read from the arguments bundle next to isContinue; it stays 0 when there are no arguments.
     */
    int movePos;
    /**
     * Image URL last loaded by userProfile or received through a ProfileUpdate event; passed to
     * EditProfileActivity as "uImage" so the edit screen starts from the current picture.
     */
    String imageProfile;

    LinearLayout layoutgenaralsettings;
    /**
     * Stays null until userProfile gets a successful response. The edit-profile listeners return
     * early while it is null, and getRealUserName falls back to "Student".
     */
    LoginRP.ItemUser itemUser;
    /**
     * Request codes that let onActivityResult and onRequestPermissionsResult tell the image
     * chooser apart from the storage permission prompt.
     */
    private static final int IMAGE_PICK_CODE = 1000;
    private static final int PERMISSION_CODE = 1001;
    /**
     * Points into whichever feedback sheet was opened last, because showFeedbackDialog reassigns
     * it each time; addImagePreview does nothing while it is null.
     */
    private LinearLayout imagePreviewContainer;
    /**
     * Uris picked for the feedback form, capped at 5 both by the select button and by
     * onActivityResult. Cleared each time the feedback sheet opens, and read by
     * sendFeedbackToServer when the form is submitted.
     */
    private final ArrayList<Uri> selectedImages = new ArrayList<>();

    /**
     * Number handed to the dialer by the services call button.
     */
    private static final String PHONE_CALL          = "0700000000";

    // ============================================================
    // Services showcase fields
    // ============================================================
    private TextView  tvServicesTagline;
    /**
     * These three showcase views are looked up by id, so each may be null; setupServicesShowcase
     * and the tagline runnable check them before use.
     */
    private View      btnServiceCall;
    private View      btnServiceWhatsApp;
    /**
     * Bound to the main looper so posted runnables may touch views. The tagline rotation and the
     * delayed pulse start both use it, and onDestroyView removes their callbacks from it.
     */
    private final Handler  handler               = new Handler(Looper.getMainLooper());
    /**
     * Endless scale animation on btnThumbUp; built by initializePulseAnimation and cancelled in
     * onDestroyView.
     */
    private ValueAnimator  pulseAnimator;
    /**
     * Kept as a field so onDestroyView can remove the delayed pulse start if the view is destroyed
     * within the first 2 s.
     */
    private Runnable       pulseStartRunnable;
    /**
     * Self-reposting tagline rotation; kept so onDestroyView can stop the loop.
     */
    private Runnable       servicesRunnable;
    /**
     * Filled by setupServicesShowcase; the rotation only ever indexes it modulo its size.
     */
    private final List<String> serviceHighlights = new ArrayList<>();
    private final Random       random            = new Random();
    /**
     * Index of the tagline now shown; it stays in [0, size) because it is set by nextInt(size) and
     * advanced modulo size.
     */
    private int                serviceIndex      = 0;

    // ============================================================
    // onCreateView
    // ============================================================
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Declares that this fragment takes part in the options menu.
        setHasOptionsMenu(true);
        // Tints the status bar with the primary colour while this screen is shown.
        requireActivity().getWindow()
                .setStatusBarColor(getResources().getColor(R.color.primary_color));

        // The binding lives from here until onDestroyView sets it to null; async callbacks compare
        // it with null before touching views.
        viewProfile = FragmentProfileBinding.inflate(inflater, container, false);
        method           = new Method(requireActivity());
        childFragmentManager = getChildFragmentManager();

        // Registers for bus events so getName receives ProfileUpdate; any exception from the bus
        // is swallowed. onDestroyView unregisters.
        try { GlobalBus.getBus().register(this); } catch (Exception ignored) {}

        progressDialog = new ProgressDialog(requireActivity(), R.style.MyAlertDialogStyle);

        layoutgenaralsettings = viewProfile.genaralsettings;
        // Found by id, so it may be null; only the guest branch hides it.
        LinearLayout profileCard = viewProfile.getRoot().findViewById(R.id.profilecard);

        layoutgenaralsettings.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), SettingsActivity.class);
            startActivity(intent);
        });

        // Must run after inflation because it reads viewProfile.stats and ivUser; it also
        // schedules the pulse start 2 s later.
        initializeAnimations();

        // Services showcase
        tvServicesTagline  = viewProfile.getRoot().findViewById(R.id.tvServicesTagline);
        btnServiceCall     = viewProfile.getRoot().findViewById(R.id.btnServiceCall);
        btnServiceWhatsApp = viewProfile.getRoot().findViewById(R.id.btnServiceWhatsApp);
        // Must follow the three lookups above, because setup wires listeners to those views and
        // writes the first tagline.
        setupServicesShowcase();

        // Opens the edit screen with the cached profile values. It returns early until itemUser is
        // loaded, and ivUser also stays hidden until then.
        viewProfile.ivUser.setOnClickListener(v -> {
            if (itemUser == null) return;
            Intent intent = new Intent(requireActivity(), EditProfileActivity.class);
            intent.putExtra("uId",    itemUser.getUser_id());
            intent.putExtra("uName",  itemUser.getName());
            intent.putExtra("uEmail", itemUser.getEmail());
            intent.putExtra("uImage", imageProfile);
            intent.putExtra("uPhone", itemUser.getPhone());
            intent.putExtra("uType",  method.getUserType());
            startActivity(intent);
        });

        // Without arguments the two fields keep their defaults.
        if (getArguments() != null) {
            isContinue = getArguments().getBoolean("isContinue");
            movePos    = getArguments().getInt("movePos");
        }

        viewProfile.ivMoreMenu.setOnClickListener(v -> profileMenuDialog());
        viewProfile.downloadscard.setOnClickListener(v -> openDownloads());
        // Checked for null before wiring; both download cards open the same downloads screen.
        if (viewProfile.downloadscardMenu != null)
            viewProfile.downloadscardMenu.setOnClickListener(v -> openDownloads());

        // Logged-in branch: shows the subscription summary, account support and services cards.
        // ivUser stays hidden until userProfile succeeds and reveals it.
        if (method.getIsLogin()) {
            viewProfile.stats.setVisibility(View.GONE);
            viewProfile.subscriptionSummaryCard.setVisibility(View.VISIBLE);
            viewProfile.llLogin.setVisibility(View.GONE);
            viewProfile.ivUser.setVisibility(View.GONE);
            viewProfile.ivMoreMenu.setVisibility(View.VISIBLE);
            viewProfile.progressProfile.setVisibility(View.GONE);
            viewProfile.llNoData.clNoDataFound.setVisibility(View.GONE);
            viewProfile.llAccountSupport.setVisibility(View.VISIBLE);
            viewProfile.cardServices.setVisibility(View.VISIBLE);
            // Starts the profile request; the subscription summary is chained after it succeeds.
            userProfile();
        } else {
            // Guest branch: hides every account card and the services card and shows only the
            // login prompt.
            if (profileCard != null) profileCard.setVisibility(View.GONE);
            viewProfile.stats.setVisibility(View.GONE);
            viewProfile.subscriptionSummaryCard.setVisibility(View.GONE);
            viewProfile.llLogin.setVisibility(View.VISIBLE);
            viewProfile.cardServices.setVisibility(View.GONE);
            viewProfile.ivUser.setVisibility(View.GONE);
            viewProfile.ivMoreMenu.setVisibility(View.GONE);
            viewProfile.progressProfile.setVisibility(View.GONE);
            viewProfile.llNoData.clNoDataFound.setVisibility(View.GONE);
            viewProfile.llAccountSupport.setVisibility(View.GONE);
        }

        // finishAffinity clears this task's activities, so Back from the login screen cannot
        // return to this profile.
        viewProfile.btnLogIn.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), PhoneVerificationActivity.class);
            startActivity(intent);
            requireActivity().finishAffinity();
        });

        viewProfile.btnvoucherhistory.setOnClickListener(v -> showVoucherhistory());

        // Logged-in users get the rating sheet; guests get a toast and the login screen, with this
        // activity left in place.
        viewProfile.btnThumbUp.setOnClickListener(v -> {
            if (method.getIsLogin()) {
                showDialog_rating();
            } else {
                Toast.makeText(requireContext(), "Please log in to provide feedback",
                        Toast.LENGTH_SHORT).show();
                startActivity(new Intent(requireActivity(), PhoneVerificationActivity.class));
            }
        });

        viewProfile.logOut.setOnClickListener(v -> logoutDialog());

        // Same login gate as the feedback button, leading to the subscription sheet.
        viewProfile.mySubscription.setOnClickListener(v -> {
            if (method.getIsLogin()) {
                showMyPlan();
            } else {
                Toast.makeText(requireContext(), "Please log in to view subscriptions",
                        Toast.LENGTH_SHORT).show();
                startActivity(new Intent(requireActivity(), PhoneVerificationActivity.class));
            }
        });

        return viewProfile.getRoot();
    }

    // ============================================================
    // OPEN DOWNLOADS
    // ============================================================
    private void openDownloads() {
        // The "isDown" extra value selects the downloads list; profileMenuDialog passes "isFav"
        // for favourites.
        Intent intent = new Intent(requireActivity(), DownloadActivity.class);
        intent.putExtra("isDown", "isDown");
        startActivity(intent);
    }

    // ============================================================
    // VOUCHER HISTORY
    // ============================================================
    private void showVoucherhistory() {
        // Guests are sent to login instead of the voucher history.
        if (!method.getIsLogin()) {
            Toast.makeText(requireContext(), "Please log in to view voucher history",
                    Toast.LENGTH_SHORT).show();
            startActivity(new Intent(requireActivity(), PhoneVerificationActivity.class));
            return;
        }
        Intent intent = new Intent(requireActivity(), VoucherHistoryActivity.class);
        startActivity(intent);
    }

    // ============================================================
    // GET REAL USER NAME for personalising the Find Room message
    // ============================================================
    private String getRealUserName() {
        // Uses the cached profile name only when logged in and loaded. For example " Ann " gives
        // "Ann", while a null, blank or not-yet-loaded name gives "Student".
        if (method != null && method.getIsLogin() && itemUser != null) {
            String n = itemUser.getName();
            if (n != null && !n.trim().isEmpty()) return n.trim();
        }
        return "Student";
    }

    // ============================================================
    // SERVICES SHOWCASE SETUP
    // ============================================================
    private void setupServicesShowcase() {
        // Clearing first keeps a repeat call from duplicating entries.
        serviceHighlights.clear();

        serviceHighlights.add("• Phone Repair & Screen Replacement — warranty included.");
        serviceHighlights.add("• Cyber Services — printing, scanning, binding & online applications.");
        serviceHighlights.add("• Bookshop & Study Materials — notes, past papers & textbooks.");
        serviceHighlights.add("• Electronics & Accessories — chargers, earphones, routers & more.");
        serviceHighlights.add("• Automation Engineering — smart systems, installation & maintenance.");
        serviceHighlights.add("• Software Development — Rental Management System.");
        serviceHighlights.add("• Software Development — POS (Point of Sale) System.");
        serviceHighlights.add("• Software Development — School Management System.");
        serviceHighlights.add("• Student Room Finder — vacant rooms within Egerton & around Njoro.");


        // Starts at a random entry; with the nine entries below, nextInt(9) yields an index from 0
        // to 8.
        if (tvServicesTagline != null && !serviceHighlights.isEmpty()) {
            serviceIndex = random.nextInt(serviceHighlights.size());
            tvServicesTagline.setText(serviceHighlights.get(serviceIndex));
        }

        // Each run advances the index, fades the text out over 160 ms, swaps it and fades back in
        // over 200 ms, then reposts itself. The loop runs until onDestroyView removes it.
        servicesRunnable = new Runnable() {
            @Override public void run() {
                // Stops the loop once the fragment is detached or the view is missing.
                if (getActivity() == null || tvServicesTagline == null) return;
                if (serviceHighlights.isEmpty()) return;
                // Wraps around, e.g. with 9 entries index 8 becomes (8 + 1) % 9 = 0. It is updated
                // before the fade, so the end action reads the new value.
                serviceIndex = (serviceIndex + 1) % serviceHighlights.size();
                tvServicesTagline.animate()
                        .alpha(0f).setDuration(160)
                        .withEndAction(() -> {
                            // The end action runs after the fade, so the view is checked again
                            // before the text is written.
                            if (tvServicesTagline != null) {
                                tvServicesTagline.setText(serviceHighlights.get(serviceIndex));
                                tvServicesTagline.animate().alpha(1f).setDuration(200).start();
                            }
                        }).start();
                // Reposted at once; the 4500 ms gap is far longer than the 360 ms fade pair, so
                // fades never overlap.
                handler.postDelayed(this, 4500);
            }
        };
        // The first rotation comes 4.5 s after setup; the random initial entry shows until then.
        handler.postDelayed(servicesRunnable, 4500);

        // Call button — opens dialer directly
        if (btnServiceCall != null) {
            // ACTION_DIAL opens the dialer with the number filled in without placing the call, so
            // no call permission is needed.
            btnServiceCall.setOnClickListener(v -> {
                try {
                    startActivity(new Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:" + PHONE_CALL)));
                } catch (Exception e) {
                    // Reached when no app handles the dial intent.
                    Toast.makeText(requireContext(), "Unable to open dialer", Toast.LENGTH_SHORT).show();
                }
            });
        }

        // Find Room button — shows personalised bottom sheet with WhatsApp redirect
        if (btnServiceWhatsApp != null) {
            // Opens the personalised sheet; WhatsApp is only launched from inside that sheet.
            btnServiceWhatsApp.setOnClickListener(v -> showFindRoomDialog());
        }
    }

    // ============================================================
    // FIND ROOM BOTTOM SHEET
    // Shows personalised "Find Room" info dialog
    // with WhatsApp redirect on button click.
    // ============================================================
    private void showFindRoomDialog() {
        // Button taps can arrive as the fragment detaches, and requireActivity below would throw
        // then.
        if (getActivity() == null) return;

        // The name is resolved when the sheet opens, so it shows "Student" if the profile has not
        // loaded yet.
        String userName = getRealUserName();

        // Message shown in the dialog — uses the real user's name
        String message =
                "Hello, " + userName + " 👋\n\n" +
                        "Welcome to Student Room Finder for Tharaka University.\n" +
                        "This platform helps students find vacant rooms near campus — fast, " +
                        "simple, smart, and 100% FREE.\n\n";

        // Message that will pre-fill the WhatsApp chat
        String waMessage =
                "Hello! 👋\n\n" +
                        "My name is " + userName + ".\n" +
                        "I’d like to find a vacant room within Tharaka University or around Tharaka " +
                        "and nearby areas.\n\n";

        // Two texts are built: message is shown in the sheet, and waMessage becomes the pre-filled
        // WhatsApp chat.
        BottomSheetDialog dialog = new BottomSheetDialog(requireActivity());
        dialog.setContentView(R.layout.dialog_find_room_bottomsheet);

        // A transparent window lets the layout's own rounded background show.
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Mirrors the sheet for right-to-left locales as reported by method.isRtl.
        if (method != null && method.isRtl() && dialog.getWindow() != null)
            dialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        // Lookups return null if the layout lacks an id, so each view is checked before use.
        TextView  tvMessage = dialog.findViewById(R.id.tvRoomMessage);
        AppCompatButton btnCancel = dialog.findViewById(R.id.btnCancel);
        AppCompatButton btnFind   = dialog.findViewById(R.id.btnFindRoom);

        if (tvMessage != null) tvMessage.setText(message);

        if (btnCancel != null)
            btnCancel.setOnClickListener(v -> dialog.dismiss());

        // Find Room → close dialog then open WhatsApp with personalised pre-filled text
        if (btnFind != null) {
            // Dismisses the sheet before handing off to WhatsApp so it is not left open on return.
            btnFind.setOnClickListener(v -> {
                dialog.dismiss();
                openWhatsApp(waMessage);
            });
        }

        dialog.show();
    }

    // ── Open WhatsApp with pre-filled message ───────────────────
    static final String WHATSAPP_NUMBER = "254700000000";

    private void openWhatsApp(String msg) {
        try {
            // URL-encode the message so it's safe to embed in a URI
            String encodedMsg = Uri.encode(msg);
            // Builds wa.me/<number>?text=<encoded>; for example "Hi there" becomes
            // text=Hi%20there.
            Uri uri = Uri.parse("https://wa.me/" + WHATSAPP_NUMBER + "?text=" + encodedMsg);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            // Reached when no app can open the link.
            Toast.makeText(requireContext(), "Unable to open WhatsApp", Toast.LENGTH_SHORT).show();
        }
    }

    // ============================================================
    // SUBSCRIPTION HELPERS
    // ============================================================
    private void showMyPlan() {
        // The sheet is shown at once with its layout text; the two requests fill in plan details
        // later, when their responses arrive.
        BottomSheetDialog dialog = new BottomSheetDialog(requireActivity());
        dialog.setContentView(R.layout.subscription_plan);
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Mirrors the sheet for right-to-left locales.
        if (method.isRtl() && dialog.getWindow() != null)
            dialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        TextView tvPlanName    = dialog.findViewById(R.id.tv_plan_name);
        TextView tvPlanStatus  = dialog.findViewById(R.id.tv_plan_status);
        TextView tvPlanRenewal = dialog.findViewById(R.id.tv_plan_renewal);
        AppCompatButton btnUpgradePlan = dialog.findViewById(R.id.btn_upgrade_plan);
        AppCompatButton btnClose       = dialog.findViewById(R.id.btn_close);

        // Started before show(); both requests are asynchronous and unordered.
        fetchSubscriptionDetails(tvPlanName, tvPlanStatus, tvPlanRenewal);

        if (btnUpgradePlan != null) {
            // Opens the plan list first, then dismisses the sheet.
            btnUpgradePlan.setOnClickListener(v -> {
                startActivity(new Intent(requireContext(), PlanListActivity.class));
                dialog.dismiss();
            });
        }
        if (btnClose != null)
            btnClose.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    /**
     * Fires the download/read plan request and the AI plan request independently; neither waits
     * for the other.
     */
    private void fetchSubscriptionDetails(TextView tvPlanName, TextView tvPlanStatus, TextView tvPlanRenewal) {
        getDownloadReadSubscription(tvPlanName, tvPlanStatus, tvPlanRenewal);
        getAiSubscription();
    }

    private void getDownloadReadSubscription(TextView tvPlanName, TextView tvPlanStatus, TextView tvPlanRenewal) {
        // Request body: Gson turns an API object built from the activity into a JSON tree, adds
        // the user id and the device fields, and sends the string encoded through API.toBase64.
        JsonObject jsObj = new Gson().toJsonTree(new API(requireActivity())).getAsJsonObject();
        jsObj.addProperty("user_id", method.getUserId());
        jsObj.addProperty("device_type", "mobile");
        jsObj.addProperty("os_type", "android");
        final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ResponseBody> call = apiService.getMySubscriptionData(API.toBase64(jsObj.toString()));
        call.enqueue(new Callback<ResponseBody>() {
            @Override public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Ignores responses that arrive after the fragment has detached.
                if (getActivity() == null) return;
                // Starts empty, so a missing body makes the JSONObject constructor throw; the
                // outer catch logs it and the text views keep their layout values.
                String responseBody = "";
                try { if (response.body() != null) responseBody = response.body().string(); }
                catch (Exception e) { android.util.Log.e("subscription", "read body error", e); }
                try {
                    JSONObject mainJson = new JSONObject(responseBody);
                    JSONObject objJson  = mainJson.getJSONObject("EBOOK_APP");
                    String planRes = objJson.getString("success");
                    // success is compared as the string "1"; any other value falls through to the
                    // checks below.
                    if ("1".equals(planRes)) {
                        String planName = objJson.getString("current_plan");
                        String planDate = objJson.getString("expired_on");
                        if (tvPlanName  != null) tvPlanName.setText("Plan: " + planName);
                        if (tvPlanStatus != null) tvPlanStatus.setText("Status: Active");
                        if (tvPlanRenewal != null) tvPlanRenewal.setText("Renews: " + planDate);
                    } else {
                        String planMsg = objJson.optString("msg", "");
                        // device_mismatch means the plan is tied to another device type. A missing
                        // plan_device_type defaults to "desktop", and any value other than
                        // "desktop" is labelled Mobile. For example, "desktop" with current_plan
                        // "Gold" shows "Plan: Gold (Desktop only)", "Status: Locked to Desktop"
                        // and "Use your Desktop device".
                        if ("device_mismatch".equals(planMsg)) {
                            String lockedTo  = objJson.optString("plan_device_type", "desktop");
                            String label     = "desktop".equals(lockedTo) ? "Desktop" : "Mobile";
                            String planName  = objJson.optString("current_plan", "");
                            if (tvPlanName  != null) tvPlanName.setText("Plan: " + planName + " (" + label + " only)");
                            if (tvPlanStatus != null) tvPlanStatus.setText("Status: Locked to " + label);
                            if (tvPlanRenewal != null) tvPlanRenewal.setText("Use your " + label + " device");
                        } else {
                            // Every other non-success message is shown as a free, inactive plan.
                            if (tvPlanName  != null) tvPlanName.setText("Plan: Free");
                            if (tvPlanStatus != null) tvPlanStatus.setText("Status: Inactive");
                            if (tvPlanRenewal != null) tvPlanRenewal.setText("Renews: N/A");
                        }
                    }
                } catch (Exception e) { android.util.Log.d("exception_error", e.toString()); }
            }
            // Transport failures are only logged, so the sheet keeps its layout values.
            @Override public void onFailure(Call<ResponseBody> call, Throwable t) {
                android.util.Log.e("fail", t.toString());
            }
        });
    }

    /**
     * Same request shape as the download plan request, but without device fields and with no
     * device_mismatch branch.
     */
    private void getAiSubscription() {
        JsonObject jsObj = new Gson().toJsonTree(new API(requireActivity())).getAsJsonObject();
        jsObj.addProperty("user_id", method.getUserId());
        final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ResponseBody> call = apiService.getMyAiSubscriptionData(API.toBase64(jsObj.toString()));
        call.enqueue(new Callback<ResponseBody>() {
            @Override public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Ignores late responses after detach.
                if (getActivity() == null) return;
                String responseBody = "";
                try { if (response.body() != null) responseBody = response.body().string(); }
                catch (Exception e) { android.util.Log.e("ai_subscription", "read body error", e); }
                try {
                    JSONObject mainJson = new JSONObject(responseBody);
                    JSONObject objJson  = mainJson.getJSONObject("EBOOK_APP");
                    String planRes = objJson.getString("success");
                    // The three AI plan views are looked up by id through requireActivity() when
                    // the response arrives, so each may be null and is checked before use.
                    TextView tvAiPlanName    = requireActivity().findViewById(R.id.tv_ai_plan_name);
                    TextView tvAiPlanStatus  = requireActivity().findViewById(R.id.tv_ai_plan_status);
                    TextView tvAiPlanRenewal = requireActivity().findViewById(R.id.tv_ai_plan_renewal);
                    if ("1".equals(planRes)) {
                        String planName = objJson.getString("current_plan");
                        String planDate = objJson.getString("expired_on");
                        if (tvAiPlanName    != null) tvAiPlanName.setText("Plan: " + planName);
                        if (tvAiPlanStatus  != null) tvAiPlanStatus.setText("Status: Active");
                        if (tvAiPlanRenewal != null) tvAiPlanRenewal.setText("Renews: " + planDate);
                    } else {
                        // Any non-"1" success shows a free, inactive AI plan.
                        if (tvAiPlanName    != null) tvAiPlanName.setText("Plan: Free");
                        if (tvAiPlanStatus  != null) tvAiPlanStatus.setText("Status: Inactive");
                        if (tvAiPlanRenewal != null) tvAiPlanRenewal.setText("Renews: N/A");
                    }
                } catch (Exception e) { android.util.Log.d("exception_error", e.toString()); }
            }
            // Failures are only logged.
            @Override public void onFailure(Call<ResponseBody> call, Throwable t) {
                android.util.Log.e("fail", t.toString());
            }
        });
    }

    // ============================================================
    // onDestroyView — clean up handler to prevent memory leak
    // ============================================================
    @Override
    public void onDestroyView() {
        // Removes both pending runnables so neither the tagline loop nor the delayed pulse start
        // runs after the view is gone. It then cancels a running pulse, unregisters from the bus,
        // and clears the binding so late callbacks find null and return.
        super.onDestroyView();
        if (servicesRunnable != null) handler.removeCallbacks(servicesRunnable);
        if (pulseStartRunnable != null) handler.removeCallbacks(pulseStartRunnable);
        if (pulseAnimator != null) pulseAnimator.cancel();
        try { GlobalBus.getBus().unregister(this); } catch (Exception ignored) {}
        viewProfile = null;
    }

    // ============================================================
    // ViewPagerAdapter
    // ============================================================
    class ViewPagerAdapter extends FragmentStateAdapter {
        final List<Fragment> mFragmentList   = new ArrayList<>();
        final List<String>   mFragmentTitleList = new ArrayList<>();
        private ViewPagerAdapter(FragmentActivity fm) { super(fm); }
        private void addFragment(Fragment fragment, String title) {
            // Both lists grow together, so a title's index matches its fragment's position.
            mFragmentList.add(fragment); mFragmentTitleList.add(title);
        }
        @NonNull @Override public Fragment createFragment(int position) { return mFragmentList.get(position); }
        @Override public int getItemCount() { return mFragmentList.size(); }
    }

    // ============================================================
    // Feedback, images, greeting, profile menu, logout, account
    // deletion, rating and subscription summary
    // ============================================================
    private void showFeedbackDialog() {
        // The sheet collects email, rating, text and up to 5 images; submission only proceeds once
        // the email and text pass validation.
        BottomSheetDialog dialog = new BottomSheetDialog(requireActivity());
        dialog.setContentView(R.layout.layout_feedback_form);
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        EditText emailInput         = dialog.findViewById(R.id.email_input);
        RatingBar ratingBar         = dialog.findViewById(R.id.rating_bar);
        EditText feedbackInput      = dialog.findViewById(R.id.feedback_input);
        AppCompatButton submitButton = dialog.findViewById(R.id.btn_submit_feedback);
        AppCompatButton cancelButton = dialog.findViewById(R.id.btn_cancel_feedback);
        AppCompatButton selectImagesButton = dialog.findViewById(R.id.btn_select_images);
        // Reassigns the shared field so images picked while this sheet is open preview inside it.
        imagePreviewContainer = dialog.findViewById(R.id.image_preview_container);

        // Resets the selection on each opening so images from an earlier form are not sent again.
        selectedImages.clear();
        if (imagePreviewContainer != null) imagePreviewContainer.removeAllViews();

        if (selectImagesButton != null) {
            selectImagesButton.setOnClickListener(v -> {
                // The cap is checked before any permission prompt or chooser.
                if (selectedImages.size() >= 5) {
                    Toast.makeText(requireContext(), "Maximum 5 images allowed", Toast.LENGTH_SHORT).show();
                    return;
                }
                // API 33 and above use READ_MEDIA_IMAGES; older versions use
                // READ_EXTERNAL_STORAGE.
                String permission = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU
                        ? Manifest.permission.READ_MEDIA_IMAGES
                        : Manifest.permission.READ_EXTERNAL_STORAGE;
                // When the permission is missing, it asks; onRequestPermissionsResult then opens
                // the chooser if access is granted.
                if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{permission}, PERMISSION_CODE);
                } else {
                    pickImages();
                }
            });
        }

        if (submitButton != null) {
            submitButton.setOnClickListener(v -> {
                // Missing views count as empty text or a zero rating.
                String email    = emailInput    != null ? emailInput.getText().toString().trim()    : "";
                String feedback = feedbackInput != null ? feedbackInput.getText().toString().trim() : "";
                float rating    = ratingBar     != null ? ratingBar.getRating()                     : 0;
                if (email.isEmpty()) {
                    Toast.makeText(requireContext(), "Please enter your email address", Toast.LENGTH_SHORT).show();
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    Toast.makeText(requireContext(), "Please enter a valid email address", Toast.LENGTH_SHORT).show();
                } else if (feedback.isEmpty()) {
                    Toast.makeText(requireContext(), "Please enter feedback", Toast.LENGTH_SHORT).show();
                } else {
                    // Sends the request and dismisses at once; the outcome arrives later as a
                    // toast.
                    sendFeedbackToServer(email, feedback, rating);
                    dialog.dismiss();
                }
            });
        }

        if (cancelButton != null) cancelButton.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Reads each selected image fully into memory through the content resolver and wraps it as a
     * form part. An IOException on one image skips it and the loop carries on with the rest.
     * try-with-resources closes every stream.
     */
    private void sendFeedbackToServer(String email, String feedback, float rating) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < selectedImages.size(); i++) {
            try (InputStream inputStream = requireActivity().getContentResolver().openInputStream(selectedImages.get(i))) {
                RequestBody requestFile = RequestBody.create(
                        MediaType.parse(requireActivity().getContentResolver().getType(selectedImages.get(i))),
                        IOUtils.toByteArray(inputStream));
                // Every image shares the field name "images[]", and file names follow the index
                // (image0.jpg, image1.jpg and so on) whatever the real type.
                MultipartBody.Part body = MultipartBody.Part.createFormData("images[]", "image" + i + ".jpg", requestFile);
                parts.add(body);
            } catch (IOException e) { e.printStackTrace(); }
        }
        // The text fields travel as one "data" part: Gson JSON of the email, feedback and rating,
        // encoded through API.toBase64. The image parts are passed as a separate argument.
        RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("data", API.toBase64(new Gson().toJson(new API.Feedback(email, feedback, rating))))
                .build();
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ResponseBody> call = apiService.submitFeedback(requestBody, parts);
        call.enqueue(new Callback<ResponseBody>() {
            @Override public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Skips the toasts once the fragment has no context.
                if (getContext() == null) return;
                if (response.isSuccessful()) {
                    try {
                        // Toasts the server's EBOOK_APP.msg; a missing key or bad JSON gives
                        // "Failed to parse response".
                        String responseBody = response.body() != null ? response.body().string() : "";
                        JSONObject jsonResponse = new JSONObject(responseBody);
                        JSONObject ebookApp = jsonResponse.getJSONObject("EBOOK_APP");
                        Toast.makeText(requireContext(), ebookApp.getString("msg"), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(requireContext(), "Failed to parse response", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Shown for any non-2xx HTTP status.
                    Toast.makeText(requireContext(), "Failed to submit feedback", Toast.LENGTH_SHORT).show();
                }
            }
            @Override public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (getContext() == null) return;
                // Network or conversion failures show the throwable's message.
                Toast.makeText(requireContext(), "An error occurred: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void pickImages() {
        // Asks any content picker for images, allowing multiple selection; the result returns to
        // onActivityResult under IMAGE_PICK_CODE.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(Intent.createChooser(intent, "Select Images"), IMAGE_PICK_CODE);
    }

    /**
     * Only PERMISSION_CODE is handled. An empty grantResults, as for a cancelled prompt, counts as
     * denied.
     */
    @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) pickImages();
            else Toast.makeText(requireContext(), "Storage permission denied", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A multi-selection arrives as ClipData and a single pick as getData.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IMAGE_PICK_CODE && resultCode == Activity.RESULT_OK && data != null) {
            if (data.getClipData() != null) {
                // Clips the batch to the remaining room; for example, with 2 already selected and
                // 6 returned, min(6, 3) = 3 are added and the rest are dropped.
                int count = Math.min(data.getClipData().getItemCount(), 5 - selectedImages.size());
                for (int i = 0; i < count; i++) {
                    Uri imageUri = data.getClipData().getItemAt(i).getUri();
                    selectedImages.add(imageUri); addImagePreview(imageUri);
                }
            } else if (data.getData() != null) {
                // The single-pick path relies on the button's check that fewer than 5 were
                // selected before the chooser opened.
                Uri imageUri = data.getData(); selectedImages.add(imageUri); addImagePreview(imageUri);
            }
            // Tells the user once the limit is reached.
            if (selectedImages.size() >= 5) Toast.makeText(requireContext(), "Maximum 5 images selected", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Adds a 60 x 60 pixel thumbnail with an 8 pixel right margin. Glide.with(this) ties the async
     * load to this fragment's lifecycle.
     */
    private void addImagePreview(Uri imageUri) {
        if (imagePreviewContainer == null) return;
        ImageView imageView = new ImageView(requireContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(60, 60);
        params.setMargins(0, 0, 8, 0); imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this).load(imageUri).into(imageView);
        imagePreviewContainer.addView(imageView);
    }

    private void initializeAnimations() {
        // fadeIn is configured here with an 800 ms duration.
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(800); fadeIn.setInterpolator(new AccelerateDecelerateInterpolator());
        // Attaches the platform slide-in-from-left animation to the stats card.
        Animation slideUp = AnimationUtils.loadAnimation(requireContext(), android.R.anim.slide_in_left);
        if (viewProfile.stats != null) viewProfile.stats.setAnimation(slideUp);
        if (viewProfile.ivUser != null) {
            // A long press on the avatar spins it 0 to 360 degrees once over 2 s; each long press
            // restarts the same animator.
            ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(viewProfile.ivUser, "rotation", 0f, 360f);
            rotateAnimator.setDuration(2000); rotateAnimator.setRepeatCount(0);
            rotateAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            viewProfile.ivUser.setOnLongClickListener(v -> { rotateAnimator.start(); return true; });
        }
        // Builds the pulse and schedules its start.
        initializePulseAnimation();
    }

    private void initializePulseAnimation() {
        // Scales from 1 to 1.1 and back to 1 every 1000 ms and repeats without end.
        pulseAnimator = ValueAnimator.ofFloat(1f, 1.1f, 1f);
        pulseAnimator.setDuration(1000); pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        pulseAnimator.addUpdateListener(animation -> {
            float scale = (float) animation.getAnimatedValue();
            // The pulse repeats until onDestroyView cancels it. This check keeps updates that
            // arrive after the binding is cleared from touching views.
            if (viewProfile != null && viewProfile.btnThumbUp != null) {
                viewProfile.btnThumbUp.setScaleX(scale); viewProfile.btnThumbUp.setScaleY(scale);
            }
        });
        // Starting through a stored runnable lets onDestroyView cancel the 2 s delayed start.
        pulseStartRunnable = pulseAnimator::start;
        handler.postDelayed(pulseStartRunnable, 2000);
    }

    /**
     * Public, so it can run after the view is gone; the null check covers that. The callback needs
     * both the outer success and the first item's success to be "1". Only then does it cache
     * itemUser, reveal the avatar and menu, fill the header and totals, and request the
     * subscription summary.
     */
    public void userProfile() {
        if (viewProfile == null) return;
        viewProfile.progressProfile.setVisibility(View.VISIBLE);
        // Same base64 JSON body used by the other requests, carrying only the user id.
        JsonObject jsObj = new Gson().toJsonTree(new API(requireActivity())).getAsJsonObject();
        jsObj.addProperty("user_id", method.getUserId());
        final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<LoginRP> call = apiService.getProfileData(API.toBase64(jsObj.toString()));
        call.enqueue(new Callback<LoginRP>() {
            @Override public void onResponse(Call<LoginRP> call, Response<LoginRP> response) {
                // Late responses after detach or view destruction are ignored.
                if (getActivity() == null || viewProfile == null) return;
                try {
                    LoginRP profileRP = response.body();
                    if (profileRP != null && "1".equals(profileRP.getSuccess())) {
                        // An empty user list makes get(0) throw; the catch below turns that into
                        // the generic failure alert.
                        if ("1".equals(profileRP.getItemUserList().get(0).getSuccess())) {
                            itemUser = profileRP.getItemUserList().get(0);
                            viewProfile.ivUser.setVisibility(View.VISIBLE);
                            viewProfile.ivMoreMenu.setVisibility(View.VISIBLE);
                            imageProfile = itemUser.getUser_image();
                            // The avatar is only replaced when a non-empty URL comes back;
                            // otherwise the layout image stays.
                            if (imageProfile != null && !imageProfile.isEmpty()) {
                                Glide.with(requireActivity().getApplicationContext()).load(imageProfile)
                                        .placeholder(R.drawable.user_profile).into(viewProfile.ivUser);
                            }
                            // Greeting, comma, line break, name; for example at 14:00 it shows
                            // "Good Afternoon, " followed by "Ann" on the next line.
                            viewProfile.tvProfileName.setText(getGreeting() + ", \n" + itemUser.getName());
                            viewProfile.tvProfileEmail.setText(itemUser.getEmail());
                            viewProfile.tvTotalDownloads.setText(itemUser.getTotal_downloads());
                            viewProfile.tvTotalDownloadsMenu.setText(itemUser.getTotal_downloads());
                            // Chained here, so the summary card is only requested after the
                            // profile succeeds.
                            fetchSubscriptionSummary();
                        } else {
                            // The item's own failure message is shown, while the no-data view
                            // stays hidden.
                            method.alertBox(profileRP.getItemUserList().get(0).getMsg());
                        }
                    } else {
                        // An outer failure or an empty body shows the no-data view plus a generic
                        // alert.
                        viewProfile.llNoData.clNoDataFound.setVisibility(View.VISIBLE);
                        method.alertBox(getString(R.string.failed_try_again));
                    }
                } catch (Exception e) {
                    android.util.Log.d("exception_error", e.toString());
                    method.alertBox(getString(R.string.failed_try_again));
                } finally {
                    // Hides the spinner on every path, re-checking the binding because it may have
                    // been cleared meanwhile.
                    if (viewProfile != null) viewProfile.progressProfile.setVisibility(View.GONE);
                }
            }
            @Override public void onFailure(Call<LoginRP> call, Throwable t) {
                if (viewProfile == null) return;
                android.util.Log.e("fail", t.toString());
                // Transport failure: no-data view, spinner hidden, generic alert.
                viewProfile.llNoData.clNoDataFound.setVisibility(View.VISIBLE);
                viewProfile.progressProfile.setVisibility(View.GONE);
                method.alertBox(getResources().getString(R.string.failed_try_again));
            }
        });
    }

    private String getGreeting() {
        // Hours 0 to 11 give Morning, 12 to 15 Afternoon, 16 to 20 Evening and 21 to 23 Night; for
        // example 15 gives Afternoon, 16 gives Evening and 0 gives Morning.
        int timeOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (timeOfDay < 12) return "Good Morning";
        else if (timeOfDay < 16) return "Good Afternoon";
        else if (timeOfDay < 21) return "Good Evening";
        else return "Good Night";
    }

    /**
     * Receives ProfileUpdate events posted on GlobalBus after a profile edit. Ignored once the
     * binding is cleared.
     */
    @Subscribe
    public void getName(Events.ProfileUpdate profileUpdate) {
        if (viewProfile == null) return;
        imageProfile = profileUpdate.getImage();
        // Reloads the avatar from the event, using a different placeholder from userProfile.
        Glide.with(requireActivity().getApplicationContext()).load(imageProfile)
                .placeholder(R.drawable.placeholder_portable).into(viewProfile.ivUser);
        // This header text has no line break, unlike the one set by userProfile.
        viewProfile.tvProfileName.setText(getGreeting() + ", " + profileUpdate.getName());
        // Updates the cache so the next edit-profile launch starts from the new name and phone;
        // the email is left unchanged.
        if (itemUser != null) {
            itemUser.setName(profileUpdate.getName());
            itemUser.setPhone(profileUpdate.getPhone());
        }
    }

    /**
     * Each option launches its screen and dismisses the sheet. Edit profile does nothing while
     * itemUser is null, so the sheet stays open in that case.
     */
    public void profileMenuDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(requireActivity());
        dialog.setContentView(R.layout.layout_option_profile);
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        if (method.isRtl() && dialog.getWindow() != null)
            dialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        RelativeLayout laypermision     = dialog.findViewById(R.id.laypermision);
        RelativeLayout layoutEditProfile = dialog.findViewById(R.id.layEditProfile);
        RelativeLayout layoutDeleteAcc  = dialog.findViewById(R.id.layDeleteAcc);
        RelativeLayout layoutDownload   = dialog.findViewById(R.id.layDownload);
        RelativeLayout layoutFav        = dialog.findViewById(R.id.layFav);

        // Downloads and favourites open the same activity, told apart by the "isDown" extra value.
        if (layoutDownload != null) {
            layoutDownload.setOnClickListener(v -> {
                Intent intent = new Intent(requireActivity(), DownloadActivity.class);
                intent.putExtra("isDown", "isDown"); startActivity(intent); dialog.dismiss();
            });
        }
        if (layoutFav != null) {
            layoutFav.setOnClickListener(v -> {
                Intent intent = new Intent(requireActivity(), DownloadActivity.class);
                intent.putExtra("isDown", "isFav"); startActivity(intent); dialog.dismiss();
            });
        }
        if (laypermision != null) {
            laypermision.setOnClickListener(v -> {
                startActivity(new Intent(requireActivity(), PermissionManager.class)); dialog.dismiss();
            });
        }
        if (layoutEditProfile != null) {
            layoutEditProfile.setOnClickListener(v -> {
                if (itemUser == null) return;
                Intent intent = new Intent(requireActivity(), EditProfileActivity.class);
                intent.putExtra("uId", itemUser.getUser_id()); intent.putExtra("uName", itemUser.getName());
                intent.putExtra("uEmail", itemUser.getEmail()); intent.putExtra("uImage", imageProfile);
                intent.putExtra("uPhone", itemUser.getPhone());
                intent.putExtra("uType", method.getUserType());
                startActivity(intent); dialog.dismiss();
            });
        }
        // The menu sheet is dismissed before the confirmation sheet opens, so the two never stack.
        if (layoutDeleteAcc != null) {
            layoutDeleteAcc.setOnClickListener(v -> { dialog.dismiss(); deleteDialog(); });
        }
        dialog.show();
    }

    /**
     * Confirming logs out and restarts at the login screen.
     */
    public void logoutDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(requireActivity());
        dialog.setContentView(R.layout.layout_logout);
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        if (method.isRtl() && dialog.getWindow() != null)
            dialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        AppCompatButton buttonCancel = dialog.findViewById(R.id.btnMaybeLater);
        AppCompatButton buttonYes    = dialog.findViewById(R.id.btnSubmit);

        if (buttonCancel != null) buttonCancel.setOnClickListener(v -> dialog.dismiss());
        if (buttonYes != null) {
            buttonYes.setOnClickListener(v -> {
                // A user of type "google" is first signed out of the Google client. The local
                // login flag and user id are cleared only in the completion listener, which is
                // registered against the activity.
                if ("google".equals(method.getUserType())) {
                    GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
                    GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso);
                    mGoogleSignInClient.signOut().addOnCompleteListener(requireActivity(), task -> {
                        // Clears the local session; the same pair of calls runs in the non-Google
                        // branch below.
                        method.saveIsLogin(false); method.setUserId("");
                        startActivity(new Intent(requireActivity(), PhoneVerificationActivity.class));
                        requireActivity().finishAffinity();
                    });
                } else {
                    method.saveIsLogin(false); method.setUserId("");
                    startActivity(new Intent(requireActivity(), PhoneVerificationActivity.class));
                    requireActivity().finishAffinity();
                }
                // Runs right after the click in both branches, before the Google sign-out
                // completes.
                dialog.dismiss();
            });
        }
        dialog.show();
    }

    /**
     * Reuses a dialog layout and fills its title, button and texts from delete strings; the
     * message and warning views both get delete_acc_info.
     */
    public void deleteDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(requireActivity());
        dialog.setContentView(R.layout.dialog_delete_account);
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        if (method.isRtl() && dialog.getWindow() != null)
            dialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        AppCompatButton buttonCancel = dialog.findViewById(R.id.btnMaybeLater);
        AppCompatButton buttonYes    = dialog.findViewById(R.id.btnSubmit);
        TextView tvTitle   = dialog.findViewById(R.id.tvBookReview);
        TextView tvMsg     = dialog.findViewById(R.id.txtMsg);
        TextView tvWarning = dialog.findViewById(R.id.tvWarning);

        if (buttonYes  != null) buttonYes.setText(getString(R.string.delete_acc_btn));
        if (tvTitle    != null) tvTitle.setText(getString(R.string.delete_acc));
        if (tvMsg      != null) tvMsg.setText(getString(R.string.delete_acc_info));
        if (tvWarning  != null) tvWarning.setText(getString(R.string.delete_acc_info));

        if (buttonCancel != null) buttonCancel.setOnClickListener(v -> dialog.dismiss());
        if (buttonYes != null) {
            // Starts the request, then dismisses the confirmation; deleteAcc shows its own
            // progress dialog.
            buttonYes.setOnClickListener(v -> { deleteAcc(); dialog.dismiss(); });
        }
        dialog.show();
    }

    /**
     * Shows a non-cancellable progress dialog so the user stays on this screen while the request
     * runs. The body is base64 JSON with the user id.
     */
    public void deleteAcc() {
        progressDialog.show();
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);
        JsonObject jsObj = new Gson().toJsonTree(new API(requireActivity())).getAsJsonObject();
        jsObj.addProperty("user_id", method.getUserId());
        final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<DeleteAccRP> call = apiService.getDeleteData(API.toBase64(jsObj.toString()));
        call.enqueue(new Callback<DeleteAccRP>() {
            @Override public void onResponse(Call<DeleteAccRP> call, Response<DeleteAccRP> response) {
                try {
                    // Success needs an HTTP 2xx, a body, a non-empty item list and "1" in the
                    // first item's delete flag.
                    if (response.isSuccessful() && response.body() != null) {
                        DeleteAccRP dataRP = response.body();
                        if (dataRP.getItemDeleteAcc() != null && !dataRP.getItemDeleteAcc().isEmpty()
                                && "1".equals(dataRP.getItemDeleteAcc().get(0).getDeleteSuccess())) {
                            // The local session is cleared before the goodbye dialog appears, so
                            // it is already gone whether or not OK is tapped.
                            method.saveIsLogin(false); method.setUserId("");
                            // The goodbye dialog cannot be cancelled, so leaving goes through OK,
                            // which opens login and clears the task's activities.
                            new android.app.AlertDialog.Builder(requireActivity())
                                    .setTitle("Goodbye 👋")
                                    .setMessage("Your account has been deleted.\n\nIf you ever want to come back, you can create a new account anytime.")
                                    .setCancelable(false)
                                    .setPositiveButton("OK", (dialog, which) -> {
                                        dialog.dismiss();
                                        startActivity(new Intent(requireActivity(), PhoneVerificationActivity.class));
                                        requireActivity().finishAffinity();
                                    })
                                    .show();
                        } else {
                            // Uses the server's message from the first item when there is one,
                            // otherwise the generic failure text.
                            String msg = (dataRP.getItemDeleteAcc() != null && !dataRP.getItemDeleteAcc().isEmpty())
                                    ? dataRP.getItemDeleteAcc().get(0).getDeleteMsg()
                                    : getString(R.string.failed_try_again);
                            method.alertBox(msg);
                        }
                    } else {
                        method.alertBox(getString(R.string.failed_try_again));
                    }
                } catch (Exception e) {
                    android.util.Log.e("DeleteAccount", "Exception: " + e.getMessage(), e);
                    method.alertBox(getString(R.string.failed_try_again));
                } finally {
                    // Dismisses the progress dialog on every response path, including parse
                    // exceptions.
                    if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
                }
            }
            @Override public void onFailure(Call<DeleteAccRP> call, Throwable t) {
                android.util.Log.e("fail", t.toString());
                // Network failure: closes the progress dialog and shows the generic alert.
                progressDialog.dismiss();
                method.alertBox(getResources().getString(R.string.failed_try_again));
            }
        });
    }

    /**
     * Shows a short green Snackbar with white text on the root view, or a Toast once the binding
     * is cleared.
     */
    private void showSuccess(String message) {
        if (viewProfile == null) {
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
            return;
        }
        Snackbar snackbar = Snackbar.make(viewProfile.getRoot(), message, Snackbar.LENGTH_SHORT);
        snackbar.setBackgroundTint(ContextCompat.getColor(requireContext(), android.R.color.holo_green_dark));
        snackbar.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.white));
        snackbar.show();
    }

    /**
     * Each star child gets a listener that highlights up to itself and then routes the user. The
     * fourth and fifth stars (index 3 or more) open the store listing; lower stars open the
     * feedback form. Either way the rating sheet is dismissed.
     */
    private void showDialog_rating() {
        BottomSheetDialog dialog = new BottomSheetDialog(requireActivity());
        dialog.setContentView(R.layout.playstore_rate);
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        LinearLayout starLayout      = dialog.findViewById(R.id.star_rating);
        AppCompatButton buttonOk     = dialog.findViewById(R.id.btnnot_now);

        if (buttonOk != null) buttonOk.setOnClickListener(v -> dialog.dismiss());

        if (starLayout != null) {
            int starCount = starLayout.getChildCount();
            for (int i = 0; i < starCount; i++) {
                // A copy is needed because the lambda can only capture an effectively final local,
                // not the loop counter.
                int finalI = i;
                View star = starLayout.getChildAt(i);
                star.setOnClickListener(v -> {
                    highlightStars(starLayout, finalI);
                    // With five stars, tapping the fourth gives finalI = 3, which reaches the
                    // store branch; the first three go to feedback.
                    if (finalI >= 3) {
                        String appPackageName = requireActivity().getPackageName();
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + appPackageName)));
                        } catch (ActivityNotFoundException e) {
                            // Falls back to the web listing when no app handles market: links.
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                        dialog.dismiss();
                    } else {
                        showFeedbackDialog(); dialog.dismiss();
                    }
                });
            }
        }
        dialog.show();
    }

    /**
     * Fills stars 0 through index and outlines the rest; for example, index 2 in a row of five
     * gives three filled and two outlined. Every child is cast to ImageView, so the layout must
     * hold only ImageViews.
     */
    private void highlightStars(LinearLayout layout, int index) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            ImageView star = (ImageView) layout.getChildAt(i);
            if (i <= index) star.setImageResource(R.drawable.ic_star_filled);
            else star.setImageResource(R.drawable.ic_star_outline);
        }
    }

    /**
     * Uses the same endpoint as getDownloadReadSubscription without the device fields and writes
     * to the summary card in the binding. Every non-"1" success, device_mismatch included, shows
     * Free and Inactive.
     */
    private void fetchSubscriptionSummary() {
        JsonObject jsObj = new Gson().toJsonTree(new API(requireActivity())).getAsJsonObject();
        jsObj.addProperty("user_id", method.getUserId());
        final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ResponseBody> call = apiService.getMySubscriptionData(API.toBase64(jsObj.toString()));
        call.enqueue(new Callback<ResponseBody>() {
            @Override public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Ignores responses after detach or once the binding is cleared.
                if (getActivity() == null || viewProfile == null) return;
                String responseBody = "";
                // A read error leaves the body empty, so the parse below fails and is logged; the
                // card keeps its previous text.
                try { if (response.body() != null) responseBody = response.body().string(); }
                catch (IOException e) { e.printStackTrace(); }
                try {
                    JSONObject mainJson = new JSONObject(responseBody);
                    JSONObject objJson  = mainJson.getJSONObject("EBOOK_APP");
                    String planRes = objJson.getString("success");
                    if ("1".equals(planRes)) {
                        String planName = objJson.getString("current_plan");
                        viewProfile.tvSubscriptionPlanName.setText("Plan: " + planName);
                        viewProfile.tvSubscriptionPlanStatus.setText("Status: Active");
                    } else {
                        viewProfile.tvSubscriptionPlanName.setText("Plan: Free");
                        viewProfile.tvSubscriptionPlanStatus.setText("Status: Inactive");
                    }
                } catch (Exception e) { android.util.Log.d("exception_error", e.toString()); }
            }
            @Override public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Failures are only logged; the card keeps its layout text.
                android.util.Log.e("fail", t.toString());
            }
        });
    }
}
