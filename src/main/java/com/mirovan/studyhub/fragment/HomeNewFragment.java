/*
 * Runs the app's home screen. It loads featured books and home sections from the server, shows a
 * featured-book slider that advances on its own, opens the tool screens, and offers a debounced
 * live search under the search box. Most AI tools open only for logged-in users. Typed text flows
 * from the TextWatcher through a 250 ms Handler delay into fetchAdvancedLiveSearch. Its Retrofit
 * response fills liveSuggestions, which LiveSearchAdapter draws inside a card shown in a loading,
 * quick-results or fallback state. The binding, Handler, Timer and animators are shared fields, so
 * onDestroyView stops the scheduled runnables, the request and the timer before it nulls the
 * binding, and the async callbacks check the binding before touching views.
 */
package com.mirovan.studyhub.fragment;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.BookDetailsActivity;
import com.mirovan.studyhub.activities.BookListBySubCatActivity;
import com.mirovan.studyhub.activities.OfflineHome;
import com.mirovan.studyhub.activities.SettingsActivity;
import com.mirovan.studyhub.activities.login.ui.PhoneVerificationActivity;
import com.mirovan.studyhub.activities.notification.AppNotificationListActivity;
import com.mirovan.studyhub.activities.studylist.browse.StudyListsBrowseActivity;
import com.mirovan.studyhub.activities.studylist.manage.MyStudyListsActivity;
import com.mirovan.studyhub.activities.timetable.activities.NotepadListActivity;
import com.mirovan.studyhub.activities.timetable.utils.SharedPrefs;
import com.mirovan.studyhub.activities.todoReminders.TodoActivity;
import com.mirovan.studyhub.adapter.NewHomeSectionAdapter;
import com.mirovan.studyhub.adapter.SliderAdapter;
import com.mirovan.studyhub.ai.chat.ui.ConversationListActivity;
import com.mirovan.studyhub.ai.flashcards.ui.FlashcardFactoryActivity;
import com.mirovan.studyhub.ai.notes.ui.NotesGeneratorActivity;
import com.mirovan.studyhub.ai.quiz.ui.QuizGeneratorActivity;
import com.mirovan.studyhub.ai.scan.HomeworkScanActivity;
import com.mirovan.studyhub.databinding.FragmentHomeNewBinding;
import com.mirovan.studyhub.item.SubCatListBook;
import com.mirovan.studyhub.recording.ui.ClassRecordingListActivity;
import com.mirovan.studyhub.response.HomeRP;
import com.mirovan.studyhub.response.SubCatListBookRP;
import com.mirovan.studyhub.rest.ApiClient;
import com.mirovan.studyhub.rest.ApiInterface;
import com.mirovan.studyhub.util.API;
import com.mirovan.studyhub.util.Method;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hosted by an activity whose navigation graph lives in nav_host_fragment_activity_home, since the
 * PDF tools entry navigates through that controller.
 */
public class HomeNewFragment extends Fragment {

    /**
     * At most this many rows appear in the live panel. buildDirectBookResults looks only at the
     * first five server results, and buildDbSuggestions stops after five matches.
     */
    private static final int LIVE_SEARCH_LIMIT = 5;
    /**
     * Queries shorter than two characters after trimming never show the loading card.
     * fetchAdvancedLiveSearch refuses them too, so one typed letter clears and hides the panel.
     */
    private static final int LIVE_SEARCH_MIN_CHARS = 2;
    /**
     * Each keystroke removes the pending fetch and reposts it, so a request goes out only after
     * the text has stayed unchanged for 250 ms. Typing "mat" quickly sends one request for "mat",
     * not three.
     */
    private static final long LIVE_SEARCH_DEBOUNCE_MS = 250;

    /**
     * Created on the thread that builds the fragment, so debounced fetches, focus checks, shakes
     * and slider steps all run on that thread's looper.
     */
    private final Handler handler = new Handler();
    /**
     * The slider timer waits 2 s before its first auto-advance.
     */
    private final long DELAY_MS = 2000;
    /**
     * Gap between slider advances, and also between chevron shakes in startPeriodicShake.
     */
    private final long PERIOD_MS = 3000;
    private Animation shakeAnimation;
    /**
     * True while the tool grid is open. toggleToolsExpansion reads it to pick expand or collapse
     * and flips it only afterwards.
     */
    private boolean isExpanded = false;
    private ImageView chevronIcon;

    /**
     * Backing list read directly by LiveSearchAdapter. Book rows and did-you-mean rows are each
     * written by a path that clears the list first, so one query's rows are never mixed with the
     * other kind.
     */
    private final List<SearchSuggestionItem> liveSuggestions = new ArrayList<>();
    private LiveSearchAdapter liveSearchAdapter;
    /**
     * Non-null only while the skeleton pulse runs; stopSkeletonAnimation nulls it.
     */
    private ObjectAnimator skeletonAnimator;
    private Method method;
    private FragmentHomeNewBinding viewHome;
    /**
     * The latest live request, kept so a newer fetch or onDestroyView can cancel it.
     */
    private Call<SubCatListBookRP> liveSearchCall;
    /**
     * Holds the raw trimmed text from the watcher until fetchAdvancedLiveSearch replaces it with
     * the normalized form. Responses whose query no longer equals it are dropped.
     */
    private String lastLiveSearchQuery = "";
    /**
     * True only when liveSuggestions holds book rows. It decides whether the all-results button
     * searches books or StudyLists, and which view a focus regain restores.
     */
    private boolean liveSearchHasBookResults = false;
    private TextWatcher liveSearchWatcher;
    /**
     * The pending debounced fetch, kept so the next keystroke or onDestroyView can remove it from
     * handler.
     */
    private Runnable liveSearchRunnable;
    private SharedPreferences prefs;
    /**
     * Background java.util.Timer that drives the slider. Its task only posts updateRunnable to
     * handler, so the pager is changed on the handler's thread.
     */
    private Timer timer;
    private Runnable updateRunnable;
    private Runnable shakeRunnable;
    private SliderAdapter sliderAdapter;

    @Nullable
    @Override
    @SuppressLint("InflateParams")
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        method = new Method(requireActivity());
        // Preferences holding lastSearch, which performSearch writes and each new view creation
        // removes.
        prefs = requireContext().getSharedPreferences("SearchPrefs", Context.MODE_PRIVATE);

        // Clear the previously stored search query.
        prefs.edit().remove("lastSearch").apply();

        // Inflated without attaching. All view access goes through this binding until
        // onDestroyView nulls it.
        viewHome = FragmentHomeNewBinding.inflate(inflater, container, false);

        viewHome.vpFeatureHome.useScale();
        viewHome.vpFeatureHome.removeAlpha();

        // Both panels start hidden. The tool grid opens only through the chevron, and the search
        // card only once a query reaches two characters.
        viewHome.expandedToolsLayout.setVisibility(View.GONE);
        viewHome.cardLiveSearch.setVisibility(View.GONE);

        // The chevron and live-search listeners are wired before the home request starts.
        setupClickListeners();
        setupAdvancedLiveSearch();

        if (method.isNetworkAvailable()) {
            // Logged-out users are sent as user id "0", the same convention the live search
            // request uses.
            homeData(method.getIsLogin() ? method.getUserId() : "0");
        } else {
            // Offline, the home request is skipped entirely and the progress bar is hidden so it
            // does not spin forever.
            method.alertBox(getResources().getString(R.string.internet_connection));
            viewHome.progressHome.setVisibility(View.GONE);
        }

        // This listener replaces the one set on the same chip in setupAdvancedLiveSearch, so this
        // is the one that runs. It opens StudyLists and then hides and clears the panel. A blank
        // query does nothing.
        viewHome.chipStudyList.setOnClickListener(v -> {
            String q = lastLiveSearchQuery == null ? "" : lastLiveSearchQuery.trim();
            if (!q.isEmpty()) {
                openStudyListsSearch(q);
                hideLiveSearchPanel();
                clearLiveSearchResults();
            }
        });

        chevronIcon = viewHome.chevronIcon;
        // The animation is loaded before startPeriodicShake, whose runnable replays it on the
        // chevron every PERIOD_MS until the chevron is tapped.
        shakeAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.shake_exapand);
        startPeriodicShake();

        viewHome.ibNotification.setOnClickListener(v -> startActivity(new Intent(requireActivity(), AppNotificationListActivity.class)));
        viewHome.ibSetting.setOnClickListener(v -> startActivity(new Intent(requireActivity(), SettingsActivity.class)));

        // Tapping the icon and pressing the keyboard's Done key both run performSearch with the
        // trimmed text.
        viewHome.imageHomeSearch.setOnClickListener(v -> performSearch(viewHome.edtHomeSearch.getText().toString().trim()));

        viewHome.edtHomeSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                performSearch(viewHome.edtHomeSearch.getText().toString().trim());
                return true;
            }
            // Other editor actions return false so the field keeps its default handling.
            return false;
        });

        viewHome.classRecording.setOnClickListener(v -> {
            // startActivity is wrapped so that a failure to launch the recording screen shows a
            // toast instead of propagating.
            try {

                Intent intent = new Intent(requireActivity(), ClassRecordingListActivity.class);
                startActivity(intent);

            } catch (Exception e) {
                Toast.makeText(requireActivity(),
                        "Class Recording not available",
                        Toast.LENGTH_SHORT).show();
            }
        });

        // Most tool entries share one pattern: logged-in users get the screen with a slide
        // transition, and others get the login prompt from notLoggedIn.
        viewHome.butAi.setOnClickListener(v -> {
            if (method.getIsLogin()) {
                startActivity(new Intent(requireActivity(), ConversationListActivity.class));
                requireActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            } else {
                notLoggedIn();
            }
        });

        viewHome.llAiScan.setOnClickListener(v -> {
            if (method.getIsLogin()) {
                startActivity(new Intent(requireContext(), HomeworkScanActivity.class));
                requireActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            } else {
                notLoggedIn();
            }
        });

        viewHome.aiFlashCard.setOnClickListener(v -> {
            if (method.getIsLogin()) {
                startActivity(new Intent(requireContext(), FlashcardFactoryActivity.class));
                requireActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            } else {
                notLoggedIn();
            }
        });

        viewHome.llAiNotes.setOnClickListener(v -> {
            if (method.getIsLogin()) {
                startActivity(new Intent(requireContext(), NotesGeneratorActivity.class));
                requireActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            } else {
                notLoggedIn();
            }
        });

        viewHome.llAiQuiz.setOnClickListener(v -> {
            if (method.getIsLogin()) {
                startActivity(new Intent(requireContext(), QuizGeneratorActivity.class));
                requireActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            } else {
                notLoggedIn();
            }
        });

        viewHome.llNotes.setOnClickListener(v -> {
            if (method.getIsLogin()) {
                startActivity(new Intent(requireActivity(), NotepadListActivity.class));
                requireActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            } else {
                notLoggedIn();
            }
        });

        // Reminders open without a login check, unlike the other tool entries.
        viewHome.llReminders.setOnClickListener(v -> {
            startActivity(new Intent(requireActivity(), TodoActivity.class));
            requireActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        });

        viewHome.llStudyList.setOnClickListener(v -> {
            if (method.getIsLogin()) {
                startActivity(new Intent(requireActivity(), MyStudyListsActivity.class));
                requireActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            } else {
                notLoggedIn();
            }
        });

        // Unlike the other entries, PDF tools switches destinations inside the host activity's nav
        // graph instead of starting an activity.
        viewHome.llPdfTools.setOnClickListener(v -> Navigation.findNavController(requireActivity(), R.id.nav_host_fragment_activity_home).navigate(R.id.toolsAndDocumentsFragment));
        viewHome.cvTrending.setOnClickListener(v -> showFindRoomDialog());
        viewHome.llofflineHome.setOnClickListener(view -> offlineHome());
        viewHome.llstudyvox.setOnClickListener(view -> openStudyVox());

        // The tour runs last so its target views already exist. It keeps appearing until its third
        // step has been tapped.
        showHomeIntroSequence();
        return viewHome.getRoot();
    }

    /**
     * Empties the shared list and the book flag together, so the adapter, the all-results button
     * and focus restore all see the same empty state. The adapter null check covers calls made
     * before setupAdvancedLiveSearch.
     */
    private void clearLiveSearchResults() {
        liveSuggestions.clear();
        liveSearchHasBookResults = false;
        if (liveSearchAdapter != null) {
            liveSearchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Wires the live-search panel: the RecyclerView over liveSuggestions, the all-results button,
     * the StudyLists chip, the debouncing TextWatcher and the focus listener that restores or
     * hides cached results.
     */
    private void setupAdvancedLiveSearch() {
        liveSearchAdapter = new LiveSearchAdapter();
        viewHome.rvLiveSearch.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewHome.rvLiveSearch.setAdapter(liveSearchAdapter);
        // Nested scrolling is turned off so the short result list does not compete with the
        // scrolling home layout.
        viewHome.rvLiveSearch.setNestedScrollingEnabled(false);

        viewHome.btnLiveSearchAll.setOnClickListener(v -> {
            String q = lastLiveSearchQuery == null ? "" : lastLiveSearchQuery.trim();
            // The decision is taken before clearLiveSearchResults, which resets
            // liveSearchHasBookResults. Read afterwards, the flag would always send the tap to
            // performSearch. With book rows shown, or with an empty query, performSearch runs, and
            // it alerts on empty input.
            boolean toStudyLists = !liveSearchHasBookResults && !q.isEmpty();
            hideLiveSearchPanel();
            clearLiveSearchResults();
            if (toStudyLists) openStudyListsSearch(q); else performSearch(q);
        });

        if (viewHome.chipStudyList != null) {
            viewHome.chipStudyList.setOnClickListener(v -> {
                String q = lastLiveSearchQuery == null ? "" : lastLiveSearchQuery.trim();
                if (!q.isEmpty()) {
                    hideLiveSearchPanel();
                    clearLiveSearchResults();
                    openStudyListsSearch(q);
                }
            });
        }

        liveSearchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher can fire after the view is gone, so it returns without a binding.
                if (!isAdded() || viewHome == null) return;

                final String query = s == null ? "" : s.toString().trim();
                // Stored raw here. An in-flight response for the previous, normalized query then
                // no longer matches and is discarded.
                lastLiveSearchQuery = query;

                // Removing the previous runnable is what makes the delay a debounce rather than
                // one fetch per keystroke.
                if (liveSearchRunnable != null) {
                    handler.removeCallbacks(liveSearchRunnable);
                }

                // Loading shows at once even though the fetch waits 250 ms, so the card reacts on
                // every keystroke. Short text instead clears and hides at once.
                if (query.length() >= LIVE_SEARCH_MIN_CHARS) {
                    showLiveSearchLoading();
                } else {
                    clearLiveSearchResults();
                    hideLiveSearchPanel();
                }

                // The fetch is posted even for short text. fetchAdvancedLiveSearch repeats the
                // length check and just hides the panel again.
                liveSearchRunnable = () -> fetchAdvancedLiveSearch(query);
                handler.postDelayed(liveSearchRunnable, LIVE_SEARCH_DEBOUNCE_MS);
            }
        };

        viewHome.edtHomeSearch.addTextChangedListener(liveSearchWatcher);
        viewHome.edtHomeSearch.setOnFocusChangeListener((v, hasFocus) -> {
            // On regaining focus the cached rows are redrawn in their original mode without a new
            // request, provided the stored query is still long enough.
            if (hasFocus) {
                if (!liveSuggestions.isEmpty() && lastLiveSearchQuery.length() >= LIVE_SEARCH_MIN_CHARS) {
                    if (liveSearchHasBookResults) {
                        renderLiveSearchResults();
                    } else {
                        renderFallbackResults(lastLiveSearchQuery);
                    }
                }
            } else {
                // Hiding waits 150 ms and rechecks, so the panel closes only if the field is still
                // unfocused at that point.
                handler.postDelayed(() -> {
                    if (viewHome == null) return;
                    if (!viewHome.edtHomeSearch.hasFocus()) {
                        hideLiveSearchPanel();
                    }
                }, 150);
            }
        });
    }

    /**
     * Sends the normalized query to the book search endpoint, page 1, and routes the outcome.
     * Non-empty book rows go to renderLiveSearchResults, and anything else goes to
     * showNoBooksState, with or without did-you-mean rows. Offline, a failed call, an error status
     * and an exception all end in the StudyLists fallback. Example: typing " maths  101 " sends
     * "MATH 101".
     */
    private void fetchAdvancedLiveSearch(String query) {
        if (!isAdded() || viewHome == null) return;
        if (query.length() < LIVE_SEARCH_MIN_CHARS) {
            clearLiveSearchResults();
            hideLiveSearchPanel();
            return;
        }

        final String normalizedQuery = normalizeSearchQuery(query);
        // From here lastLiveSearchQuery holds the normalized form, which is what the response
        // guard compares against.
        lastLiveSearchQuery = normalizedQuery;

        if (!method.isNetworkAvailable()) {
            showNoBooksState(normalizedQuery, new ArrayList<>());
            return;
        }

        // Cancelling the older call makes its onFailure run with isCanceled true. That callback
        // ignores it, so only the latest query can update the panel.
        if (liveSearchCall != null && !liveSearchCall.isCanceled()) {
            liveSearchCall.cancel();
        }

        final String requestQuery = normalizedQuery;
        // Base request fields come from serializing an API object. search_text and user_id are
        // added, and the whole JSON is Base64-encoded by API.toBase64 before sending.
        JsonObject jsObj = new Gson().toJsonTree(new API(getActivity())).getAsJsonObject();
        jsObj.addProperty("search_text", normalizedQuery);
        jsObj.addProperty("user_id", method.getIsLogin() ? method.getUserId() : "0");

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        liveSearchCall = apiService.getSearchBookData(API.toBase64(jsObj.toString()), 1);
        liveSearchCall.enqueue(new Callback<SubCatListBookRP>() {
            @Override
            public void onResponse(Call<SubCatListBookRP> call, Response<SubCatListBookRP> response) {
                if (!isAdded() || viewHome == null) return;
                // Ignore responses for a query that is no longer current.
                if (!requestQuery.equals(lastLiveSearchQuery)) return;

                try {
                    liveSuggestions.clear();
                    liveSearchHasBookResults = false;

                    SubCatListBookRP rp = response.body();
                    List<SubCatListBook> all = rp != null ? rp.getSubCatListBooks() : null;

                    // A missing body, a success value other than the string "1", or an empty list
                    // all count as no books.
                    if (rp == null || !"1".equals(rp.getSuccess()) || all == null || all.isEmpty()) {
                        showNoBooksState(requestQuery, new ArrayList<>());
                        return;
                    }

                    // Book rows win. If any of the first five results has a title, they are shown
                    // as quick results and did-you-mean rows are never built.
                    List<SearchSuggestionItem> directBooks = buildDirectBookResults(all);
                    if (!directBooks.isEmpty()) {
                        liveSuggestions.addAll(directBooks);
                        liveSearchHasBookResults = true;
                        renderLiveSearchResults();
                        return;
                    }

                    // Reached only when none of the first five results has a usable title. The
                    // whole list is then scanned for titles resembling the query.
                    List<SearchSuggestionItem> dbSuggestions = buildDbSuggestions(all, requestQuery);
                    showNoBooksState(requestQuery, dbSuggestions);

                } catch (Exception e) {
                    Log.e("HomeNewFragment", "fetchAdvancedLiveSearch error", e);
                    showNoBooksState(requestQuery, new ArrayList<>());
                }
            }

            @Override
            public void onFailure(Call<SubCatListBookRP> call, Throwable t) {
                if (!isAdded() || viewHome == null) return;
                // Cancelled calls were superseded by a newer query or by teardown, so they must
                // not overwrite the panel.
                if (call.isCanceled()) return;
                showNoBooksState(requestQuery, new ArrayList<>());
            }
        });
    }

    /**
     * Only the first LIVE_SEARCH_LIMIT entries are examined. Null entries and blank titles are
     * skipped rather than replaced, so five results with two blank titles yield three rows.
     */
    private List<SearchSuggestionItem> buildDirectBookResults(List<SubCatListBook> all) {
        List<SearchSuggestionItem> results = new ArrayList<>();
        int limit = Math.min(LIVE_SEARCH_LIMIT, all.size());

        for (int i = 0; i < limit; i++) {
            SubCatListBook item = all.get(i);
            if (item == null) continue;
            String title = item.getPost_title();
            if (title == null || title.trim().isEmpty()) continue;
            results.add(SearchSuggestionItem.forBook(item, getSuggestionMeta(item)));
        }

        return results;
    }

    /**
     * Collects up to five distinct titles that resemble the query, in server order.
     * normalizedQuery is already upper case, so titles are upper-cased for comparison while each
     * row keeps the original spelling. Example: for query "MATH 101" and title "Math101 CAT 2022",
     * the upper-cased "MATH101 CAT 2022" lacks "MATH 101", but the space-free "MATH101CAT2022"
     * contains "MATH101", so the title is suggested.
     */
    private List<SearchSuggestionItem> buildDbSuggestions(List<SubCatListBook> all, String normalizedQuery) {
        List<SearchSuggestionItem> suggestions = new ArrayList<>();
        // Deduplicates on the upper-cased title, so "Math 101" and "MATH 101" give one row, the
        // first one seen.
        Set<String> addedTitles = new LinkedHashSet<>();

        if (all == null || all.isEmpty()) {
            return suggestions;
        }

        String compactQuery = normalizedQuery.replace(" ", "");
        for (SubCatListBook item : all) {
            if (item == null || item.getPost_title() == null) continue;
            String title = item.getPost_title().trim();
            if (title.isEmpty()) continue;

            String upperTitle = title.toUpperCase();
            String compactTitle = upperTitle.replace(" ", "");

            boolean similar = upperTitle.contains(normalizedQuery)
                    || compactTitle.contains(compactQuery)
                    || containsSameTokens(normalizedQuery, upperTitle);

            if (similar && !addedTitles.contains(upperTitle)) {
                addedTitles.add(upperTitle);
                // Each row's query is its own title, so tapping it runs a full search for exactly
                // that title.
                suggestions.add(SearchSuggestionItem.forDbSuggestion(title, "Did you mean", title));
                if (suggestions.size() >= LIVE_SEARCH_LIMIT) {
                    break;
                }
            }
        }

        return suggestions;
    }

    /**
     * Counts the query tokens that appear anywhere in the title as substrings, and accepts when
     * all but one match, with at least one required. Example: "MATH 101 NOTES" has three tokens,
     * so two must match. A one-token query needs its single token, and "MATH 101" needs one of
     * two.
     */
    private boolean containsSameTokens(String query, String title) {
        String[] tokens = query.split("\\s+");
        int matched = 0;
        for (String token : tokens) {
            if (!token.trim().isEmpty() && title.contains(token)) {
                matched++;
            }
        }
        return matched >= Math.max(1, tokens.length - 1);
    }

    /**
     * Resets to the fallback state: the book flag is cleared, the given suggestions (possibly
     * none) become the list, and renderFallbackResults chooses between suggestion rows and the
     * plain StudyLists prompt.
     */
    private void showNoBooksState(String query, List<SearchSuggestionItem> dbSuggestions) {
        if (!isAdded() || viewHome == null) return;

        liveSuggestions.clear();
        liveSearchHasBookResults = false;

        if (dbSuggestions != null && !dbSuggestions.isEmpty()) {
            liveSuggestions.addAll(dbSuggestions);
        }

        renderFallbackResults(query);
    }

    /**
     * Shows the card in fallback mode. The all-results button is relabelled, and its handler opens
     * StudyLists because no book results are flagged. With suggestions the list is shown; without
     * them, a line naming the query replaces the list.
     */
    private void renderFallbackResults(String query) {
        if (!isAdded() || viewHome == null) return;

        stopSkeletonAnimation();
        viewHome.cardLiveSearch.setVisibility(View.VISIBLE);
        viewHome.layoutLiveSearchSkeleton.setVisibility(View.GONE);
        viewHome.btnLiveSearchAll.setVisibility(View.VISIBLE);
        viewHome.btnLiveSearchAll.setText("Search in StudyLists");
        if (viewHome.chipStudyList != null) {
            viewHome.chipStudyList.setVisibility(View.VISIBLE);
        }

        if (!liveSuggestions.isEmpty()) {
            viewHome.tvLiveSearchHeading.setText("No direct books found. Try a suggestion or StudyLists");
            viewHome.tvLiveSearchEmpty.setVisibility(View.GONE);
            viewHome.rvLiveSearch.setVisibility(View.VISIBLE);
            liveSearchAdapter.notifyDataSetChanged();
        } else {
            viewHome.tvLiveSearchHeading.setText("No direct books found");
            viewHome.rvLiveSearch.setVisibility(View.GONE);
            viewHome.tvLiveSearchEmpty.setText("Search \"" + query + "\" in StudyLists");
            viewHome.tvLiveSearchEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The loading state hides the list, the empty text and both actions so nothing stale can be
     * tapped while the request is pending, then starts the pulsing skeleton.
     */
    private void showLiveSearchLoading() {
        if (!isAdded() || viewHome == null) return;

        viewHome.cardLiveSearch.setVisibility(View.VISIBLE);
        viewHome.tvLiveSearchHeading.setText("Searching...");
        viewHome.layoutLiveSearchSkeleton.setVisibility(View.VISIBLE);
        viewHome.tvLiveSearchEmpty.setVisibility(View.GONE);
        viewHome.rvLiveSearch.setVisibility(View.GONE);
        viewHome.btnLiveSearchAll.setVisibility(View.GONE);
        if (viewHome.chipStudyList != null) {
            viewHome.chipStudyList.setVisibility(View.GONE);
        }
        startSkeletonAnimation();
    }

    /**
     * Quick-results mode: shows the book rows and labels the button for the full search, which the
     * button's handler then runs through performSearch.
     */
    private void renderLiveSearchResults() {
        if (!isAdded() || viewHome == null) return;

        stopSkeletonAnimation();
        viewHome.cardLiveSearch.setVisibility(View.VISIBLE);
        viewHome.tvLiveSearchHeading.setText("Quick results");
        viewHome.layoutLiveSearchSkeleton.setVisibility(View.GONE);
        viewHome.tvLiveSearchEmpty.setVisibility(View.GONE);
        viewHome.rvLiveSearch.setVisibility(View.VISIBLE);
        viewHome.btnLiveSearchAll.setVisibility(View.VISIBLE);
        viewHome.btnLiveSearchAll.setText("View all results");
        if (viewHome.chipStudyList != null) {
            viewHome.chipStudyList.setVisibility(View.VISIBLE);
        }

        liveSearchAdapter.notifyDataSetChanged();
    }

    /**
     * Pulses the skeleton's alpha between 0.45 and 1 over 700 ms, reversing indefinitely until
     * stopSkeletonAnimation. Any previous animator is cancelled first so repeated keystrokes never
     * stack animators.
     */
    private void startSkeletonAnimation() {
        if (viewHome == null) return;

        if (skeletonAnimator != null) {
            skeletonAnimator.cancel();
        }

        skeletonAnimator = ObjectAnimator.ofFloat(viewHome.layoutLiveSearchSkeleton, View.ALPHA, 0.45f, 1.0f);
        skeletonAnimator.setDuration(700);
        skeletonAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        skeletonAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        skeletonAnimator.start();
    }

    /**
     * Alpha is reset to 1 because cancelling leaves the skeleton at whatever partial alpha it had
     * reached.
     */
    private void stopSkeletonAnimation() {
        if (skeletonAnimator != null) {
            skeletonAnimator.cancel();
            skeletonAnimator = null;
        }
        if (viewHome != null && viewHome.layoutLiveSearchSkeleton != null) {
            viewHome.layoutLiveSearchSkeleton.setAlpha(1f);
        }
    }

    /**
     * Canonicalizes course-style queries. It trims, upper-cases, rewrites the three listed
     * whole-word codes, puts one space between a letter run and the digits after it, and collapses
     * spaces. Example: " maths  101 " becomes "MATHS  101", then "MATH  101", then "MATH 101";
     * "sco201" becomes "SCO 201". The MATHS rule needs a word boundary, so "maths101" ends as
     * "MATHS 101".
     */
    private String normalizeSearchQuery(String input) {
        if (input == null) return "";
        return input.trim()
                .toUpperCase()
                .replaceAll("\\bMATHS\\b", "MATH")
                .replaceAll("\\bANSCI\\b", "ANSC")
                .replaceAll("\\bEPCI\\b", "EPSC")
                .replaceAll("([A-Z]+)\\s*(\\d+)", "$1 $2")
                .replaceAll("\\s+", " ")
                .trim();
    }

    /**
     * Normalizes again, so raw text and already normalized text give the same search_query extra.
     */
    private void openStudyListsSearch(String query) {
        Intent intent = new Intent(requireActivity(), StudyListsBrowseActivity.class);
        intent.putExtra("search_query", normalizeSearchQuery(query));
        startActivity(intent);
    }

    private String getSuggestionTitle(SubCatListBook book) {
        return book != null && book.getPost_title() != null ? book.getPost_title().trim() : "";
    }

    /**
     * Builds the row subtitle from the upper-cased title. The first matching keyword sets the
     * kind, checked in the order NOTES, MARKING SCHEME, CAT, MAIN, and a year is appended if one
     * is found. Matches are plain substrings. Example: "SCO 201 CAT 2019" gives "CAT • 2019", and
     * "MAIN EXAM NOTES" gives "Notes".
     */
    private String getSuggestionMeta(SubCatListBook book) {
        String title = getSuggestionTitle(book).toUpperCase();
        List<String> parts = new ArrayList<>();

        if (title.contains("NOTES")) {
            parts.add("Notes");
        } else if (title.contains("MARKING SCHEME")) {
            parts.add("Marking Scheme");
        } else if (title.contains("CAT")) {
            parts.add("CAT");
        } else if (title.contains("MAIN")) {
            parts.add("Main Exam");
        } else {
            parts.add("Study Material");
        }

        String year = extractYear(title);
        if (!year.isEmpty()) {
            parts.add(year);
        }

        return TextUtils.join(" • ", parts);
    }

    /**
     * Returns the first standalone four-digit number from 2000 to 2099, or "" if there is none.
     * "2021/2022" yields "2021" because the slash is a word boundary.
     */
    private String extractYear(String text) {
        if (text == null) return "";
        Matcher matcher = Pattern.compile("\\b(20\\d{2})\\b").matcher(text);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return "";
    }

    /**
     * Launch failures are swallowed, so a tap just does nothing if the details screen cannot
     * start.
     */
    private void openBookDetails(String bookId) {
        try {
            Intent intentDetail = new Intent(requireActivity(), BookDetailsActivity.class);
            intentDetail.putExtra("BOOK_ID", bookId);
            startActivity(intentDetail);
        } catch (Exception ignored) {
        }
    }

    /**
     * Full search entry used by the search icon, the Done key, the all-results button and
     * did-you-mean rows. Empty text after normalization shows an alert and stops. Otherwise the
     * normalized query is saved as lastSearch and passed to the book list screen with type
     * SearchHome.
     */
    private void performSearch(String query) {
        hideLiveSearchPanel();
        clearLiveSearchResults();

        String normalizedQuery = normalizeSearchQuery(query);

        if (normalizedQuery.isEmpty()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
            builder.setTitle("Search Required");
            builder.setMessage(getString(R.string.search_msg));
            builder.setPositiveButton("OK", (dialog, which) -> dialog.dismiss());
            AlertDialog alert = builder.create();
            alert.show();
            return;
        }

        prefs.edit().putString("lastSearch", normalizedQuery).apply();
        Intent intentSearch = new Intent(requireActivity(), BookListBySubCatActivity.class);
        intentSearch.putExtra("postSubCatName", normalizedQuery);
        intentSearch.putExtra("type", "SearchHome");
        startActivity(intentSearch);

        // Clearing the field fires the watcher with empty text. The watcher clears and hides the
        // live panel and posts a fetch that returns at once.
        viewHome.edtHomeSearch.setText("");
        viewHome.edtHomeSearch.clearFocus();
    }

    /**
     * Hides the card and chip but leaves liveSuggestions intact, which lets a focus regain
     * redisplay the last results. Callers that want the rows gone also call
     * clearLiveSearchResults.
     */
    private void hideLiveSearchPanel() {
        if (viewHome == null) return;
        stopSkeletonAnimation();
        viewHome.cardLiveSearch.setVisibility(View.GONE);
        if (viewHome.chipStudyList != null) {
            viewHome.chipStudyList.setVisibility(View.GONE);
        }
    }

    /**
     * Tapping the chevron toggles the tool grid and stops the attention shake for the rest of this
     * view's life.
     */
    private void setupClickListeners() {
        viewHome.chevronIcon.setOnClickListener(v -> {
            toggleToolsExpansion();
            stopPeriodicShake();
        });
    }

    private void openStudyVox() {
        startActivity(new Intent(getActivity(), StudyListsBrowseActivity.class));
    }

    private void offlineHome() {
        startActivity(new Intent(getActivity(), OfflineHome.class));
    }

    /**
     * The first shake comes after 1 s. After that the runnable reposts itself every PERIOD_MS, and
     * it stops rescheduling once chevronIcon is null.
     */
    private void startPeriodicShake() {
        shakeRunnable = new Runnable() {
            @Override
            public void run() {
                if (chevronIcon != null) {
                    chevronIcon.startAnimation(shakeAnimation);
                    handler.postDelayed(this, PERIOD_MS);
                }
            }
        };
        handler.postDelayed(shakeRunnable, 1000);
    }

    private void stopPeriodicShake() {
        if (shakeRunnable != null) {
            handler.removeCallbacks(shakeRunnable);
        }
    }

    /**
     * isExpanded is read before it is flipped. From collapsed, the grid expands and the chevron
     * rotates 0 to 180 degrees; from expanded, it collapses and rotates 180 to 0. setFillAfter
     * keeps the chevron at the end angle between taps.
     */
    private void toggleToolsExpansion() {
        if (isExpanded) {
            collapseTools();
        } else {
            expandTools();
        }

        float startDegrees = isExpanded ? 180f : 0f;
        float endDegrees = isExpanded ? 0f : 180f;

        RotateAnimation rotate = new RotateAnimation(
                startDegrees, endDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);

        viewHome.chevronIcon.startAnimation(rotate);
        isExpanded = !isExpanded;
    }

    /**
     * Makes the grid visible, then grows its height from 0 to the measured target over 300 ms. On
     * the last frame it switches to WRAP_CONTENT so the grid is not pinned to a fixed pixel
     * height.
     */
    private void expandTools() {
        viewHome.expandedToolsLayout.setVisibility(View.VISIBLE);

        Animation expandAnimation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    viewHome.expandedToolsLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    // getTargetHeight remeasures on every frame. With a 400 px target, a frame at
                    // 0.25 sets the height to 100.
                    viewHome.expandedToolsLayout.getLayoutParams().height = (int) (getTargetHeight() * interpolatedTime);
                }
                viewHome.expandedToolsLayout.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        expandAnimation.setDuration(300);
        viewHome.expandedToolsLayout.startAnimation(expandAnimation);
    }

    /**
     * The starting height is captured once and then shrunk linearly. The last frame sets GONE
     * instead of a height of 0. Example: from 400 px, time 0.5 gives 200.
     */
    private void collapseTools() {
        final int initialHeight = viewHome.expandedToolsLayout.getMeasuredHeight();

        Animation collapseAnimation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    viewHome.expandedToolsLayout.setVisibility(View.GONE);
                } else {
                    viewHome.expandedToolsLayout.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    viewHome.expandedToolsLayout.requestLayout();
                }
            }
        };

        collapseAnimation.setDuration(300);
        viewHome.expandedToolsLayout.startAnimation(collapseAnimation);
    }

    /**
     * Measures at exactly the current width with unbounded height, giving the height the grid
     * wants when fully shown.
     */
    private int getTargetHeight() {
        viewHome.expandedToolsLayout.measure(
                View.MeasureSpec.makeMeasureSpec(viewHome.expandedToolsLayout.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return viewHome.expandedToolsLayout.getMeasuredHeight();
    }

    /**
     * Fetches featured books and home sections for the given user id. Featured books feed the
     * slider, or hide its section when absent, and sections fill a two-column grid. Errors show
     * the retry alert, and the progress bar is hidden on each path that still has a binding.
     */
    private void homeData(String userId) {
        if (getActivity() == null || viewHome == null) return;

        viewHome.progressHome.setVisibility(View.VISIBLE);

        JsonObject jsObj = new Gson().toJsonTree(new API(getActivity())).getAsJsonObject();
        jsObj.addProperty("user_id", userId);

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<HomeRP> call = apiService.getHomeData(API.toBase64(jsObj.toString()));
        call.enqueue(new Callback<HomeRP>() {
            @Override
            public void onResponse(@NonNull Call<HomeRP> call, @NonNull Response<HomeRP> response) {
                if (getActivity() == null || viewHome == null) return;

                try {
                    HomeRP homeRP = response.body();
                    // Success here is the integer 1, unlike the string "1" in the live search
                    // response.
                    if (homeRP != null && homeRP.getSuccess() == 1) {
                        if (homeRP.getEbookApp() != null &&
                                homeRP.getEbookApp().getFeaturedBooks() != null &&
                                !homeRP.getEbookApp().getFeaturedBooks().isEmpty()) {
                            setupSlider(homeRP);
                        } else {
                            viewHome.llFeature.setVisibility(View.GONE);
                        }

                        if (homeRP.getEbookApp() != null && homeRP.getEbookApp().getHomeSections() != null) {
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
                            viewHome.rvHomeSec.setLayoutManager(gridLayoutManager);
                            NewHomeSectionAdapter adapter = new NewHomeSectionAdapter(getActivity(), homeRP.getEbookApp().getHomeSections());
                            viewHome.rvHomeSec.setAdapter(adapter);
                        }
                    } else {
                        method.alertBox(getResources().getString(R.string.failed_try_again));
                    }
                } catch (Exception e) {
                    Log.d("exception_error", e.toString());
                    method.alertBox(getResources().getString(R.string.failed_try_again));
                }

                if (viewHome != null) {
                    viewHome.progressHome.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<HomeRP> call, @NonNull Throwable t) {
                // The progress bar is hidden before the isAdded check, so it stops even when the
                // alert can no longer be shown.
                if (viewHome != null) {
                    viewHome.progressHome.setVisibility(View.GONE);
                }
                if (!isAdded()) return;
                method.alertBox(getResources().getString(R.string.failed_try_again));
            }
        });
    }

    /**
     * Builds the pager adapter and the auto-advance. updateRunnable moves one page forward and
     * wraps to 0 after the last page, so with four books the pages go 0, 1, 2, 3, 0. The Timer
     * fires after DELAY_MS and then every PERIOD_MS on its own thread, and only posts the runnable
     * to handler. With a single book no timer is created.
     */
    private void setupSlider(HomeRP homeRP) {
        List<?> featuredBooks = homeRP.getEbookApp().getFeaturedBooks();
        if (featuredBooks == null || featuredBooks.isEmpty()) {
            viewHome.llFeature.setVisibility(View.GONE);
            return;
        }

        updateRunnable = () -> {
            if (sliderAdapter == null || sliderAdapter.getCount() <= 1 || viewHome == null) return;

            int currentItem = viewHome.vpFeatureHome.getCurrentItem();
            if (currentItem >= sliderAdapter.getCount() - 1) {
                viewHome.vpFeatureHome.setCurrentItem(0, true);
            } else {
                viewHome.vpFeatureHome.setCurrentItem(currentItem + 1, true);
            }
        };

        sliderAdapter = new SliderAdapter(getActivity(), homeRP.getEbookApp().getFeaturedBooks());
        viewHome.vpFeatureHome.setAdapter(sliderAdapter);
        viewHome.vpFeatureHome.setCurrentItem(0, false);

        // The click position indexes the same featured list the adapter was built from.
        sliderAdapter.setOnItemClickListener(position -> {
            Intent intentDetail = new Intent(requireActivity(), BookDetailsActivity.class);
            intentDetail.putExtra("BOOK_ID", homeRP.getEbookApp().getFeaturedBooks().get(position).getPostId());
            startActivity(intentDetail);
        });

        // Any earlier timer is cancelled first so a repeated setup never runs two timers.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (sliderAdapter.getCount() > 1) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.post(updateRunnable);
                }
            }, DELAY_MS, PERIOD_MS);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The badge is refreshed on each resume, so a count changed on another screen shows on
        // return.
        updateNotificationBadge();
    }

    /**
     * Reads the stored app notification counter. Values above 99 show as "99+" (150 gives "99+"),
     * and zero or negative values hide the badge. Errors are swallowed and leave the badge as it
     * was.
     */
    private void updateNotificationBadge() {
        try {
            if (!isAdded() || viewHome == null) return;
            
            SharedPrefs sp = new SharedPrefs(requireContext());
            int count = sp.getAppNotificationCounter();
            
            if (count > 0) {
                viewHome.tvNotificationBadge.setVisibility(View.VISIBLE);
                viewHome.tvNotificationBadge.setText(count > 99 ? "99+" : String.valueOf(count));
            } else {
                viewHome.tvNotificationBadge.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {}
    }

    /**
     * Tears down in an order that keeps late callbacks harmless. The pending runnables, the live
     * request and the skeleton are stopped, the watcher is detached, and the panel is hidden and
     * cleared while the binding still exists. The slider timer is then cancelled, and only then
     * are the view references nulled, which the posted callbacks check.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopPeriodicShake();
        if (liveSearchRunnable != null) {
            handler.removeCallbacks(liveSearchRunnable);
        }
        if (shakeRunnable != null) {
            handler.removeCallbacks(shakeRunnable);
        }
        if (updateRunnable != null) {
            handler.removeCallbacks(updateRunnable);
        }
        if (liveSearchCall != null && !liveSearchCall.isCanceled()) {
            liveSearchCall.cancel();
        }
        stopSkeletonAnimation();

        try {
            if (viewHome != null && liveSearchWatcher != null) {
                viewHome.edtHomeSearch.removeTextChangedListener(liveSearchWatcher);
            }
        } catch (Exception ignored) {
        }

        hideLiveSearchPanel();
        clearLiveSearchResults();

        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        chevronIcon = null;
        liveSearchWatcher = null;
        liveSearchRunnable = null;
        updateRunnable = null;
        shakeRunnable = null;
        viewHome = null;
    }

    /**
     * Shows a bottom sheet with a greeting. Its Find button dismisses the sheet and opens a
     * prefilled chat. The views are null-checked because they come from the sheet's own layout,
     * and right-to-left direction is applied when the Method helper reports it.
     */
    @SuppressLint("SetTextI18n")
    private void showFindRoomDialog() {
        if (getActivity() == null) return;

        BottomSheetDialog dialog = new BottomSheetDialog(requireActivity());
        dialog.setContentView(R.layout.dialog_find_room_bottomsheet);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        if (method != null && method.isRtl() && dialog.getWindow() != null) {
            dialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }

        TextView tvMessage = dialog.findViewById(R.id.tvRoomMessage);
        AppCompatButton btnCancel = dialog.findViewById(R.id.btnCancel);
        AppCompatButton btnFind = dialog.findViewById(R.id.btnFindRoom);

        if (tvMessage != null) {
            tvMessage.setText(
                    "Hello, Student 👋\n\n" +
                            "Welcome to Student Room Finder for Egerton & Njoro.\n" +
                            "This platform helps students find vacant rooms nearby — fast, simple, smart.\n\n");
        }

        if (btnCancel != null) {
            btnCancel.setOnClickListener(v -> dialog.dismiss());
        }

        if (btnFind != null) {
            btnFind.setOnClickListener(v -> {
                dialog.dismiss();
                openWhatsApp("Hi");
            });
        }

        dialog.show();
    }

    /**
     * Strips "+" from the number, URL-encodes the message and launches a VIEW intent for the
     * resulting chat URI. If no app can take it, the exception becomes a toast.
     */
    private void openWhatsApp(String msg) {
        try {
            String phone = "254700000000";
            String cleanNumber = phone.replace("+", "").trim();
            String encodedText = Uri.encode(msg);
            Uri uri = Uri.parse("https://wa.me/" + cleanNumber + "?text=" + encodedText);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            Toast.makeText(requireContext(), "Unable to open WhatsApp", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Three-step spotlight tour: the search icon, then AI scan, then the tools chevron. Each step
     * starts the next from its target click, and the first two cannot be cancelled. The first step
     * is posted 800 ms later and is skipped if the view is gone by then.
     */
    private void showHomeIntroSequence() {
        SharedPreferences prefs = requireContext()
                .getSharedPreferences("intro_prefs", Context.MODE_PRIVATE);

        boolean shown = prefs.getBoolean("home_fragment_intro", false);

        if (shown) return;

        viewHome.getRoot().postDelayed(() -> {
            if (viewHome == null || !isAdded()) return;

            TapTargetView.showFor(
                    requireActivity(),
                    TapTarget.forView(
                                    viewHome.imageHomeSearch,
                                    "🔎 Quick Search",
                                    "Search books and study materials instantly from here."
                            )
                            .outerCircleColor(R.color.blue_500)
                            .targetCircleColor(android.R.color.white)
                            .transparentTarget(true)
                            .drawShadow(true)
                            .cancelable(false),

                    new TapTargetView.Listener() {
                        @Override
                        public void onTargetClick(TapTargetView view) {
                            super.onTargetClick(view);

                            showAiScanIntroStep(prefs);
                        }
                    }
            );

        }, 800);
    }

    private void showAiScanIntroStep(SharedPreferences prefs) {

        TapTargetView.showFor(
                requireActivity(),
                TapTarget.forView(
                                viewHome.llAiScan,
                                "📷 AI Scan",
                                "Scan assignments and notes quickly from here."
                        )
                        .outerCircleColor(R.color.purple_500)
                        .targetCircleColor(android.R.color.white)
                        .transparentTarget(true)
                        .drawShadow(true)
                        .cancelable(false),

                new TapTargetView.Listener() {
                    @Override
                    public void onTargetClick(TapTargetView view) {
                        super.onTargetClick(view);

                        showToolsIntroStep(prefs);
                    }
                }
        );
    }

    /**
     * The shown flag is written only from this step's target click. Because this step can be
     * cancelled, dismissing it any other way leaves the flag unset, and the tour shows again on
     * the next view creation.
     */
    private void showToolsIntroStep(SharedPreferences prefs) {

        TapTargetView.showFor(
                requireActivity(),
                TapTarget.forView(
                                viewHome.chevronIcon,
                                "🛠 Study Tools",
                                "Tap here to expand AI tools, quiz generator, notes, flashcards and more."
                        )
                        .outerCircleColor(R.color.teal_700)
                        .targetCircleColor(android.R.color.white)
                        .transparentTarget(true)
                        .drawShadow(true)
                        .cancelable(true),

                new TapTargetView.Listener() {
                    @Override
                    public void onTargetClick(TapTargetView view) {
                        super.onTargetClick(view);

                        prefs.edit()
                                .putBoolean("home_fragment_intro", true)
                                .apply();
                    }
                }
        );
    }

    /**
     * Builds the login prompt from a custom layout on a transparent window. Login opens phone
     * verification with the slide transition, then dismisses the prompt.
     */
    private void notLoggedIn() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

        View dialogView = getLayoutInflater().inflate(R.layout.dialog_not_logged_in, null);
        builder.setView(dialogView);

        AlertDialog dialog = builder.create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        TextView txtTitle = dialogView.findViewById(R.id.txtTitle);
        TextView txtMessage = dialogView.findViewById(R.id.txtMessage);

        Button btnCancel = dialogView.findViewById(R.id.btnCancel);
        Button btnOk = dialogView.findViewById(R.id.btnOk);
        ImageView imgIllustration = dialogView.findViewById(R.id.imgIllustration);

        txtTitle.setText("Login Required");
        txtMessage.setText("You must log in to access this feature.");

        btnCancel.setText("Cancel");
        btnOk.setText("Login");

        imgIllustration.setImageResource(R.drawable.ic_logout_illustration);

        btnCancel.setOnClickListener(v -> dialog.dismiss());

        btnOk.setOnClickListener(v -> {
            startActivity(new Intent(requireActivity(), PhoneVerificationActivity.class));
            requireActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Immutable row model for the live panel. Book rows carry bookId and no query; did-you-mean
     * rows carry their title as query and no bookId. This matches what the adapter's click handler
     * reads for each type.
     */
    private static class SearchSuggestionItem {
        static final int TYPE_BOOK = 1;
        static final int TYPE_DB_SUGGESTION = 2;

        final int type;
        final String title;
        final String meta;
        final String bookId;
        final String query;

        private SearchSuggestionItem(int type, String title, String meta, String bookId, String query) {
            this.type = type;
            this.title = title;
            this.meta = meta;
            this.bookId = bookId;
            this.query = query;
        }

        static SearchSuggestionItem forBook(SubCatListBook book, String meta) {
            return new SearchSuggestionItem(
                    TYPE_BOOK,
                    book.getPost_title() == null ? "" : book.getPost_title().trim(),
                    meta,
                    book.getPost_id(),
                    null
            );
        }

        static SearchSuggestionItem forDbSuggestion(String title, String meta, String query) {
            return new SearchSuggestionItem(TYPE_DB_SUGGESTION, title, meta, null, query);
        }
    }

    /**
     * Draws liveSuggestions straight from the fragment, so every change to that list must be
     * followed by notifyDataSetChanged. Book rows open details and close the panel, and
     * did-you-mean rows run performSearch with their title.
     */
    private class LiveSearchAdapter extends RecyclerView.Adapter<LiveSearchAdapter.LiveSearchViewHolder> {

        @NonNull
        @Override
        public LiveSearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_live_search_advanced, parent, false);
            return new LiveSearchViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull LiveSearchViewHolder holder, int position) {
            SearchSuggestionItem item = liveSuggestions.get(position);

            holder.tvSuggestionTitle.setText(item.title);
            holder.tvSuggestionMeta.setText(item.meta);

            if (item.type == SearchSuggestionItem.TYPE_BOOK) {
                holder.itemView.setOnClickListener(v -> {
                    openBookDetails(item.bookId);
                    hideLiveSearchPanel();
                    clearLiveSearchResults();
                });
            } else {
                // performSearch hides and clears the panel itself, so this branch needs no extra
                // cleanup.
                holder.itemView.setOnClickListener(v -> performSearch(item.query));
            }
        }

        @Override
        public int getItemCount() {
            return liveSuggestions.size();
        }

        class LiveSearchViewHolder extends RecyclerView.ViewHolder {
            TextView tvSuggestionTitle;
            TextView tvSuggestionMeta;

            LiveSearchViewHolder(@NonNull View itemView) {
                super(itemView);
                tvSuggestionTitle = itemView.findViewById(R.id.tvSuggestionTitle);
                tvSuggestionMeta = itemView.findViewById(R.id.tvSuggestionMeta);
            }
        }
    }
}
