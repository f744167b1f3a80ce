/*
 * Runs a tutoring chat screen for an image: it opens either a new image passed by URI or a saved
 * session by id, shows the image as the first chat entry, and sends the image with a long
 * formatting prompt to a generative model, then shows the reply. Follow-up questions, typed as
 * text or as LaTeX, are sent on the same chat object, answered, and autosaved. Three pieces of
 * state are kept in step by hand: chatMessages backs the visible list, conversationHistory is the
 * model context handed to startChat, and currentSessionId is the database row being saved.
 * Database work and model callbacks run on one background executor, and every view change is
 * posted back to the main thread.
 */
package com.mirovan.studyhub.ai.scan;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.ai.client.generativeai.GenerativeModel;
import com.google.ai.client.generativeai.java.ChatFutures;
import com.google.ai.client.generativeai.java.GenerativeModelFutures;
import com.google.ai.client.generativeai.type.Content;
import com.google.ai.client.generativeai.type.GenerateContentResponse;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.ai.utils.PaywallBottomSheet;
import com.mirovan.studyhub.util.AiSubscriptionManager;
import com.mirovan.studyhub.util.NativeKeyStore;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Also serves as the adapter's listener, so per-message copy, share, save and ask-again buttons
 * land in the overridden callbacks below, next to the toolbar icons wired in initViews.
 */
public class SolutionActivity extends AppCompatActivity implements ChatAdapter.ChatInteractionListener {
    private static final String TAG = "SolutionActivity";
    private RecyclerView chatRecyclerView;
    private EditText followUpEditText;
    private ImageButton sendFollowUpButton;
    private ImageButton mathToggleButton;
    private MathQuillWebView mathInputWebView;
    /**
     * False means the plain EditText is the active input and true means the math web view is;
     * sendFollowUpQuestion reads this flag to decide which widget to read, clear and hide the
     * keyboard for.
     */
    private boolean isMathInputMode = false;
    private LinearLayout solutionActionsLayout;
    private TextView askAgain;
    private ChatAdapter chatAdapter;
    /**
     * The same list instance is given to ChatAdapter, so every add or remove here must be followed
     * by the matching notify call on the main thread, or the list and the RecyclerView drift
     * apart.
     */
    private List<ChatMessage> chatMessages;
    /**
     * Wrapped in a synchronized list because entries are appended from callbacks on the executor
     * thread, while the main thread clears it and passes it to startChat.
     */
    private List<Content> conversationHistory;

    private ImageView copyImage, shareImage, save_iconImage, imageArrowBack;
    private TextView tvToolbarTitle;

    /**
     * Null until initializeChatModel succeeds; it stays null when the API key is missing, which is
     * why both send paths check it and retry initialisation.
     */
    private ChatFutures chat;
    /**
     * Kept so ask-again can resend the same image without reopening the URI; it is set by a new
     * session or by a successfully loaded saved one.
     */
    private Bitmap currentBitmap;
    /**
     * Doubles as the "something to save" marker: saveCurrentSession refuses to run while it is
     * null.
     */
    private String imageUriString;

    private AiSubscriptionManager aiSubscriptionManager;

    private String subject;
    private String gradeLevel;

    /**
     * A single thread runs tasks one at a time in submission order, so session saves and model
     * callbacks queued here never overlap each other.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private AppDatabase db;
    /**
     * -1 means no database row yet; after the first successful save it holds the inserted id, so
     * later saves write to that same row instead of creating new ones.
     */
    private long currentSessionId = -1;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters here: setupRecyclerView creates chatMessages and the adapter, and
        // aiSubscriptionManager must exist, before handleIntent, because a new session adds the
        // image and calls getInitialSolution synchronously.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solution);
        initViews();
        initDatabase();
        setupRecyclerView();
        aiSubscriptionManager = new AiSubscriptionManager(this);
        handleIntent();

    }

    private void initViews() {
        chatRecyclerView = findViewById(R.id.chat_recycler_view);
        followUpEditText = findViewById(R.id.follow_up_edit_text);
        sendFollowUpButton = findViewById(R.id.send_follow_up_button);
        mathToggleButton = findViewById(R.id.math_toggle_button);
        mathInputWebView = findViewById(R.id.math_input_webview);

        solutionActionsLayout = findViewById(R.id.solution_actions_layout);
        askAgain = findViewById(R.id.ask_again_text_button);
        copyImage = findViewById(R.id.copy_icon);
        shareImage = findViewById(R.id.share_icon);
        save_iconImage = findViewById(R.id.save_icon);
        imageArrowBack = findViewById(R.id.imageArrowBack);
        tvToolbarTitle = findViewById(R.id.tvToolbarTitle);

        // The toolbar title is fixed text and does not change with the subject extra.
        tvToolbarTitle.setText("Learnly AI Tutor Session");

        imageArrowBack.setOnClickListener(v -> onBackPressed());

        sendFollowUpButton.setOnClickListener(v -> sendFollowUpQuestion());
        // Only the IME Send action is consumed; any other editor action returns false and keeps
        // its default behaviour.
        followUpEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendFollowUpQuestion();
                return true;
            }
            return false;
        });

        mathToggleButton.setOnClickListener(v -> toggleMathInputMode());

        mathInputWebView.enableDarkTheme(this);

        copyImage.setOnClickListener(this::copyLastResponse);
        shareImage.setOnClickListener(this::shareLastResponse);
        save_iconImage.setOnClickListener(v -> saveCurrentSession());
        // Unlike onAskAgainClicked, this toolbar path keeps the existing messages and model
        // history and just appends a new typing indicator before resending the image.
        askAgain.setOnClickListener(v -> {
            if (currentBitmap != null) {
                addBotTypingIndicator();
                getInitialSolution(currentBitmap);
            } else {
                Toast.makeText(this, "No image to process. Please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Marks the activity's use of the single worker as finished.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdownNow drops queued tasks that have not started and interrupts a running one, so a
        // save or callback still pending when the screen closes will not complete; the executor
        // also rejects any work handed to it afterwards.
        if (executor != null && !executor.isShutdown()) {
            executor.shutdownNow();
        }
    }

    /**
     * Resets the conversation to just the first entry, which startNewSession and loadSession both
     * make the image, then clears the model history and rebuilds the chat so the resent image
     * starts from an empty context.
     */
    @Override
    public void onAskAgainClicked() {
        if (currentBitmap != null && !chatMessages.isEmpty()) {
            ChatMessage initialImage = chatMessages.get(0);
            chatMessages.clear();
            chatMessages.add(initialImage);
            // Clearing before initializeChatModel matters: startChat receives this list, so
            // skipping the clear would give the new chat all earlier turns.
            conversationHistory.clear();
            initializeChatModel();
            chatAdapter.notifyDataSetChanged();
            addBotTypingIndicator();
            getInitialSolution(currentBitmap);
        } else {
            Toast.makeText(this, "Cannot ask again, original image not found.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCopyClicked(String text) {
        // Covers both null and "" so the clipboard never receives an empty clip; the toast is the
        // only feedback.
        if (text == null || text.isEmpty()) {
            Toast.makeText(this, "No response to copy", Toast.LENGTH_SHORT).show();
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // getSystemService can return null, in which case nothing is copied and no toast is shown.
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText("AI Tutor Response", text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, "Response copied to clipboard", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onShareClicked(String text) {
        if (text == null || text.isEmpty()) {
            Toast.makeText(this, "No response to share", Toast.LENGTH_SHORT).show();
            return;
        }
        // Plain-text ACTION_SEND wrapped in a chooser, so the user picks the receiving app each
        // time.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(shareIntent, "Share response via"));
    }

    @Override
    public void onSaveClicked() {
        saveCurrentSession();
    }

    /**
     * Called both by the save buttons and automatically after each follow-up answer; the list is
     * read on the calling thread and the database write happens on the executor.
     */
    private void saveCurrentSession() {
        // A session needs both messages and a source image URI, because the stored row is reopened
        // from that URI when loaded.
        if (chatMessages.isEmpty() || imageUriString == null) {
            Toast.makeText(this, "Nothing to save yet.", Toast.LENGTH_SHORT).show();
            return;
        }

        // Copying on the caller thread freezes the contents, so messages added on the main thread
        // while the write runs do not change what is stored.
        final List<ChatMessage> messagesSnapshot = new ArrayList<>(chatMessages);
        executor.execute(() -> {
            try {
                SolutionSession session = new SolutionSession();

                // Reusing the known id makes this save target the existing row rather than adding
                // a second one for the same conversation.
                if (currentSessionId != -1) {
                    session.id = currentSessionId;
                }

                session.imageUri = imageUriString;
                session.timestamp = System.currentTimeMillis();
                // Fallback title from the save time, replaced below whenever any message has text.
                session.title = "Session from " + new Date(session.timestamp).toString();
                // Prefer the first message with text as the title
                for (ChatMessage msg : messagesSnapshot) {
                    if (msg.getText() != null && !msg.getText().isEmpty()) {
                        // Takes at most 40 characters and always appends "...": a 100-character
                        // message becomes its first 40 characters plus "...", a 12-character one
                        // becomes all 12 plus "...".
                        session.title = msg.getText().substring(0, Math.min(msg.getText().length(), 40)) + "...";
                        break;
                    }
                }
                // The message objects themselves, including the image entry and any typing
                // indicator present at snapshot time, go into chatHistory; loadSession filters
                // them again when reading back.
                session.chatHistory = new ArrayList<>(messagesSnapshot); // Save a copy of the list

                long insertedId = db.solutionDao().insertOrUpdateSession(session);
                // Only the first save adopts the returned id; later saves already carry it in
                // session.id.
                if (currentSessionId == -1) {
                    currentSessionId = insertedId;
                }
                // The toast is posted to the main looper because this block runs on the executor
                // thread.
                new Handler(Looper.getMainLooper()).post(() ->
                        Toast.makeText(this, "Session Saved!", Toast.LENGTH_SHORT).show());
            } catch (Exception e) {
                Log.e(TAG, "Error saving session", e);
                new Handler(Looper.getMainLooper()).post(() ->
                        Toast.makeText(this, "Failed to save session", Toast.LENGTH_SHORT).show());
            }
        });
    }

    private void initDatabase() {
        db = AppDatabase.getDatabase(this);
    }

    private void setupRecyclerView() {
        chatMessages = new ArrayList<>();
        // The synchronized wrapper is what makes appends from the executor thread and clears from
        // the main thread both safe on this shared list.
        conversationHistory = Collections.synchronizedList(new ArrayList<>());
        chatAdapter = new ChatAdapter(this, chatMessages, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        chatRecyclerView.setLayoutManager(layoutManager);
        chatRecyclerView.setAdapter(chatAdapter);
        // No item animator, so inserts and removals of the typing indicator change the list at
        // once without cross-fades.
        chatRecyclerView.setItemAnimator(null);
        chatRecyclerView.setHasFixedSize(false);
        chatRecyclerView.setNestedScrollingEnabled(true);

    }

    /**
     * Chooses between three start states from the launching Intent; a session id takes priority
     * over an image URI when both are present.
     */
    private void handleIntent() {
        Intent intent = getIntent();
        // Check if we are loading a saved session or starting a new one
        currentSessionId = intent.getLongExtra("SESSION_ID", -1);
        imageUriString = intent.getStringExtra("imageUri");
        subject = intent.getStringExtra("subject");
        gradeLevel = intent.getStringExtra("gradeLevel");

        if (currentSessionId != -1) {
            // LOAD A SAVED SESSION
            loadSession(currentSessionId);
        } else if (imageUriString != null) {
            // START A NEW SESSION
            startNewSession();
        } else {
            // Neither extra supplied: the screen stays empty and only a toast is shown.
            showError("No image or session to load.");
        }
    }

    /**
     * The chat is created first, with an empty history, so getInitialSolution finds it ready; the
     * image is decoded once at full size and reused for every resend.
     */
    private void startNewSession() {
        initializeChatModel();
        InputStream inputStream = null;
        try {
            Uri imageUri = Uri.parse(imageUriString);
            inputStream = getContentResolver().openInputStream(imageUri);
            // openInputStream can return null for some providers, which is handled like a failed
            // open.
            if (inputStream == null) {
                showError("Cannot open image file.");
                return;
            }
            // decodeStream returns null for data it cannot decode, caught by the next check.
            currentBitmap = BitmapFactory.decodeStream(inputStream);
            if (currentBitmap == null) {
                showError("Cannot decode image file.");
                return;
            }

            // The image entry is always first in a new session, which onAskAgainClicked relies on
            // when it keeps index 0.
            chatMessages.add(new ChatMessage(currentBitmap));
            chatAdapter.notifyItemInserted(chatMessages.size() - 1);
            addBotTypingIndicator();
            getInitialSolution(currentBitmap);
        } catch (FileNotFoundException e) {
            showError("Image file not found.");
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    Log.w(TAG, "Failed to close input stream", e);
                }
            }
        }
    }

    /**
     * The database read happens on the executor; the image decode and all list changes are posted
     * to the main thread.
     */
    private void loadSession(long sessionId) {
        executor.execute(() -> {
            SolutionSession session = db.solutionDao().getSessionById(sessionId);
            // A row without chatHistory is reported the same way as a missing row.
            if (session != null && session.chatHistory != null) {
                this.imageUriString = session.imageUri; // Ensure imageUri is set

                // The URI read on the executor thread is used inside this main-thread block; if
                // the stream or bitmap cannot be obtained, nothing is added and no message is
                // shown.
                runOnUiThread(() -> {
                    InputStream inputStream = null;
                    try {
                        inputStream = getContentResolver().openInputStream(Uri.parse(imageUriString));
                        if (inputStream != null) {
                            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                            if (bitmap != null) {
                                this.currentBitmap = bitmap; // Store for regeneration
                                chatMessages.add(new ChatMessage(bitmap)); // Add image to chat

                                // Add all other messages and mark them as animation complete
                                for (ChatMessage msg : session.chatHistory) {
                                    if (msg.getImageBitmap() == null && msg.getText() != null) {
                                        // Loaded messages are flagged completed, whereas newly
                                        // received answers are created with the flag false.
                                        msg.setAnimationCompleted(true);
                                        chatMessages.add(msg);
                                    }
                                }
                                chatAdapter.notifyDataSetChanged();
                                solutionActionsLayout.setVisibility(View.VISIBLE);
                                // Disable input for loaded sessions
                                followUpEditText.setHint("This is a saved session.");
                                followUpEditText.setEnabled(false);
                                sendFollowUpButton.setEnabled(false);
                            }
                        }
                    } catch (FileNotFoundException e) {
                        showError("Failed to load saved image.");
                    } finally {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (IOException e) {
                                Log.w(TAG, "Failed to close input stream", e);
                            }
                        }
                    }
                });
            } else {
                runOnUiThread(() -> showError("Session not found or corrupted."));
            }
        });
    }

    /**
     * Builds a fresh chat seeded with whatever conversationHistory holds at this moment; on a
     * missing key it shows an error and leaves chat unchanged, which callers detect by checking
     * for null afterwards.
     */
    private void initializeChatModel() {
        String apiKey = NativeKeyStore.INSTANCE.getGeminiApiKey();
        if (apiKey == null || apiKey.isEmpty()) {
            showError("Configuration Error: Gemini API Key is missing.");
            return;
        }

        GenerativeModel gm = new GenerativeModel("gemini-2.5-pro", apiKey);
        GenerativeModelFutures model = GenerativeModelFutures.from(gm);
        // startChat receives the shared history list itself, so callers control the starting
        // context by what they put in or clear from it beforehand.
        chat = model.startChat(conversationHistory);
    }

    /**
     * Only one input is visible at a time; the toggle icon is shown fully opaque while math mode
     * is on and at 0.7 alpha in text mode.
     */
    private void toggleMathInputMode() {
        isMathInputMode = !isMathInputMode;

        if (isMathInputMode) {
            // Switch to math input mode
            followUpEditText.setVisibility(View.GONE);
            mathInputWebView.setVisibility(View.VISIBLE);
            mathToggleButton.setAlpha(1.0f);
            Toast.makeText(this, "Math input mode enabled", Toast.LENGTH_SHORT).show();
        } else {
            // Switch to text input mode
            followUpEditText.setVisibility(View.VISIBLE);
            mathInputWebView.setVisibility(View.GONE);
            mathToggleButton.setAlpha(0.7f);
            Toast.makeText(this, "Text input mode enabled", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the active input, shows the user's message, and then either answers locally or sends a
     * tone-prefixed question on the existing chat; the answer arrives on the executor thread and
     * is shown and autosaved on the main thread.
     */
    private void sendFollowUpQuestion() {
        String questionForApi;
        String questionForDisplay;

        if (isMathInputMode) {
            String latexQuestion = mathInputWebView.getLatexContent();
            // An empty math field gets a prompt toast, while an empty text field simply returns
            // without feedback.
            if (latexQuestion == null || latexQuestion.trim().isEmpty()) {
                Toast.makeText(this, "Please enter a mathematical expression", Toast.LENGTH_SHORT).show();
                return;
            }

            questionForApi = latexQuestion;
            // The "Math: " prefix is added only to the shown text; the raw LaTeX goes to the
            // model.
            questionForDisplay = "Math: " + latexQuestion;

            mathInputWebView.clearMathField();

        } else {
            String textQuestion = followUpEditText.getText().toString().trim();
            if (textQuestion.isEmpty()) {
                return;
            }

            questionForApi = textQuestion;
            questionForDisplay = textQuestion;

            followUpEditText.setText("");
        }

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The keyboard is hidden through the window token of whichever input was just used.
            imm.hideSoftInputFromWindow(isMathInputMode ?
                            mathInputWebView.getWindowToken() : followUpEditText.getWindowToken(), 0);
        }

        // The user's message is shown before any further check, so it stays in the list even if
        // the model call below fails.
        chatMessages.add(new ChatMessage(questionForDisplay, true, false));
        chatAdapter.notifyItemInserted(chatMessages.size() - 1);
        chatRecyclerView.smoothScrollToPosition(chatMessages.size() - 1);

        // Questions about the tutor's origin get a fixed local answer
        String lowerCaseQuestion = questionForApi.toLowerCase();
        if (lowerCaseQuestion.contains("who created you") ||
                lowerCaseQuestion.contains("who made you") ||
                lowerCaseQuestion.contains("what is your origin") ||
                lowerCaseQuestion.contains("who is your creator")) {

            runOnUiThread(() -> {
                addBotTypingIndicator();
                // The fixed reply appears after 500 ms behind a typing indicator, is never sent to
                // the model or added to conversationHistory, and is autosaved like a real answer.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    removeBotTypingIndicator();

                    ChatMessage botMessage = new ChatMessage(
                            "I was created by the Learnly Labs Crew.", false, false);
                    botMessage.setAnimationCompleted(false);
                    chatMessages.add(botMessage);
                    chatAdapter.notifyItemInserted(chatMessages.size() - 1);
                    chatRecyclerView.smoothScrollToPosition(chatMessages.size() - 1);
                    saveCurrentSession();
                }, 500);
            });
            // Returning here skips the tone prompt and the network call entirely.
            return;
        }

        addBotTypingIndicator();

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing preference reads as "friendly", and any value not matched below falls to the
        // same friendly wording.
        String tone = prefs.getString("ai_tone", "friendly");

        String toneInstruction;
        switch (tone) {
            case "formal":
                toneInstruction = "Use a formal and professional tone, as if writing a textbook explanation.";
                break;
            case "conversational":
                toneInstruction = "Use a conversational tone, as if explaining to a friend in simple terms.";
                break;
            case "concise":
                toneInstruction = "Use a concise and direct tone, focusing on key points without elaboration.";
                break;
            case "friendly":
            default:
                toneInstruction = "Use a friendly and encouraging tone, as if speaking to a student who is eager to learn.";
                break;
        }
        // For example, tone "concise" and question "What is 2x?" send "Use a concise and direct
        // tone, focusing on key points without elaboration. Answer the following question: What is
        // 2x?"; the displayed message stays the bare question.
        String modifiedQuestion = toneInstruction + " Answer the following question: " + questionForApi;

        Content followUpContent = new Content.Builder()
                .addText(modifiedQuestion)
                .build();

        // Covers the case where the key was missing earlier; if the retry also fails, the typing
        // indicator is removed by showError and the question gets no answer.
        if (chat == null) {
            initializeChatModel();
            if (chat == null) {
                showError("Failed to initialize AI model. Please try again.");
                return;
            }
        }

        ListenableFuture<GenerateContentResponse> response = chat.sendMessage(followUpContent);

        // This callback runs on the single executor, so history appends happen off the main thread
        // and all view work is wrapped in runOnUiThread.
        Futures.addCallback(response, new FutureCallback<GenerateContentResponse>() {
            @Override
            public void onSuccess(GenerateContentResponse result) {
                // The user turn enters conversationHistory only after a successful reply, paired
                // with the model's turn just below, so a failed request leaves no unanswered turn
                // in it.
                conversationHistory.add(followUpContent);

                String answer = result.getText();
                // A reply needs both text and at least one candidate; the first candidate's
                // content is the one stored as the model turn.
                if (answer != null && result.getCandidates() != null && !result.getCandidates().isEmpty()) {
                    Content botContent = result.getCandidates().get(0).getContent();
                    if (botContent != null) conversationHistory.add(botContent);

                    runOnUiThread(() -> {
                        removeBotTypingIndicator();
                        ChatMessage botMessage = new ChatMessage(answer,false, false);
                        botMessage.setAnimationCompleted(false);
                        chatMessages.add(botMessage);
                        chatAdapter.notifyItemInserted(chatMessages.size() - 1);
                        chatRecyclerView.smoothScrollToPosition(chatMessages.size() - 1);
                        // Every successful follow-up triggers an automatic save of the whole
                        // conversation.
                        saveCurrentSession();
                    });
                } else {
                    runOnUiThread(() -> showError("Received empty response from AI"));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // showError also removes the typing indicator, so a failure never leaves it
                // spinning.
                runOnUiThread(() -> showError("Failed to get answer: " + t.getMessage()));
            }
        }, executor);
    }

    /**
     * The indicator is a message with null text and the loading flag set; it is always appended at
     * the end, which is where removeBotTypingIndicator looks for it.
     */
    private void addBotTypingIndicator() {
        chatMessages.add(new ChatMessage(null, false, true));
        chatAdapter.notifyItemInserted(chatMessages.size() - 1);
        chatRecyclerView.smoothScrollToPosition(chatMessages.size() - 1);
    }

    /**
     * Only the last entry is checked: if anything was appended after the indicator, it is left in
     * place and nothing is removed.
     */
    private void removeBotTypingIndicator() {
        if (!chatMessages.isEmpty()) {
            int lastIndex = chatMessages.size() - 1;
            ChatMessage lastMessage = chatMessages.get(lastIndex);
            if (lastMessage.isLoading()) {
                chatMessages.remove(lastIndex);
                chatAdapter.notifyItemRemoved(lastIndex);
            }
        }
    }

    /**
     * Walks backwards and returns the newest model message with non-empty text, skipping user
     * messages and loading placeholders; it returns null when there is none, for example in a list
     * holding only the image and the user's questions.
     */
    private String getLastBotResponse() {
        for (int i = chatMessages.size() - 1; i >= 0; i--) {
            ChatMessage message = chatMessages.get(i);
            if (!message.isFromUser() && message.getText() != null &&
                    !message.isLoading() && !message.getText().isEmpty()) {
                return message.getText();
            }
        }
        return null;
    }

    /**
     * Copies the newest answer rather than a chosen one, and gives the same toasts as
     * onCopyClicked.
     */
    private void copyLastResponse(View view) {
        String lastResponse = getLastBotResponse();
        if (lastResponse == null) {
            Toast.makeText(this, "No response to copy", Toast.LENGTH_SHORT).show();
            return;
        }

        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText("AI Tutor Response", lastResponse);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, "Response copied to clipboard", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shares the newest answer found by getLastBotResponse through a chooser, as onShareClicked
     * does for a given text.
     */
    private void shareLastResponse(View view) {
        String lastResponse = getLastBotResponse();
        if (lastResponse == null) {
            Toast.makeText(this, "No response to share", Toast.LENGTH_SHORT).show();
            return;
        }

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, lastResponse);
        startActivity(Intent.createChooser(shareIntent, "Share response via"));
    }

    /**
     * Safe to call from any thread: the log is written at once, and indicator removal plus the
     * long toast are posted to the main thread.
     */
    private void showError(String errorMessage) {
        Log.e(TAG, errorMessage);
        runOnUiThread(() -> {
            removeBotTypingIndicator();
            Toast.makeText(SolutionActivity.this, errorMessage, Toast.LENGTH_LONG).show();
        });
    }

    /**
     * Builds the first-turn instruction text: subject and grade level are filled in, the tone
     * wording comes from the same preference as follow-ups but with different sentences, and
     * subject-specific guidelines are inserted partway through. The doubled backslashes are Java
     * escapes, so "\\frac" in the source becomes \frac in the prompt text.
     */
    private String buildPrompt(String subject, String gradeLevel) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String tone = prefs.getString("ai_tone", "friendly");

        String toneInstruction;
        switch (tone) {
            case "formal":
                toneInstruction = "Use formal, academic tone with precise terminology.";
                break;
            case "conversational":
                toneInstruction = "Use conversational, approachable language with relatable examples.";
                break;
            case "concise":
                toneInstruction = "Be direct and concise, focusing on essential information only.";
                break;
            case "friendly":
            default:
                toneInstruction = "Use friendly, encouraging tone that motivates learning.";
                break;
        }

        return "You are an expert " + subject + " tutor providing beautifully formatted solutions.\n\n" +
                "**Student Level:** " + gradeLevel + "\n" +
                "**Tone:** " + toneInstruction + "\n\n" +
                "**CRITICAL FORMATTING RULES (MUST FOLLOW):**\n\n" +
                "1. **Structure with HTML:**\n" +
                "   - Use <h3>📝 Understanding the Question</h3> to identify what's being asked\n" +
                "   - Use <h3>🔍 Step 1: [Action]</h3>, <h3>🔍 Step 2: [Action]</h3>, etc.\n" +
                "   - Use <h3>✅ Final Answer</h3> to highlight the result\n" +
                "   - Use <p> for explanations and <ul><li> for bullet points\n" +
                "   - Use <mark style='background-color: #fff3cd; padding: 4px 8px; border-radius: 4px;'>Key Concept</mark> for important concepts\n\n" +

                "2. **Mathematics - ALWAYS use LaTeX with $$ delimiters:**\n" +
                "   - Equations: $$E = mc^2$$, $$F = ma$$, $$v = u + at$$\n" +
                "   - Fractions: $$\\frac{numerator}{denominator}$$, $$\\frac{1}{2}$$, $$\\frac{x + 1}{x - 1}$$\n" +
                "   - Powers: $$x^2$$, $$a^{n+1}$$, $$e^{-x}$$\n" +
                "   - Roots: $$\\sqrt{x}$$, $$\\sqrt[3]{27}$$, $$\\sqrt{a^2 + b^2}$$\n" +
                "   - Integrals: $$\\int x^2 dx$$, $$\\int_{0}^{1} f(x) dx$$\n" +
                "   - Derivatives: $$\\frac{dy}{dx}$$, $$\\frac{d^2y}{dx^2}$$\n" +
                "   - Summations: $$\\sum_{i=1}^{n} i$$, $$\\prod_{k=1}^{n} k$$\n" +
                "   - Greek letters: $$\\alpha, \\beta, \\gamma, \\theta, \\pi, \\sigma$$\n" +
                "   - Matrices: $$\\begin{bmatrix} a & b \\\\ c & d \\end{bmatrix}$$\n" +
                "   - Trigonometry: $$\\sin(x)$$, $$\\cos(\\theta)$$, $$\\tan(\\alpha)$$\n\n" +

                "3. **Chemistry - MANDATORY: Use SINGLE $ delimiters with \\ce{} for ALL chemistry:**\n" +
                "   ⚠️ CRITICAL: Use $\\ce{formula}$ NOT $$\\ce{formula}$$ for inline chemistry!\n" +
                "   - Simple molecules: $\\ce{H2O}$, $\\ce{CO2}$, $\\ce{NH3}$, $\\ce{CH4}$, $\\ce{NaCl}$\n" +
                "   - Complex molecules: $\\ce{C6H12O6}$, $\\ce{N2H4}$, $\\ce{N2O4}$, $\\ce{H2SO4}$\n" +
                "   - Ions: $\\ce{H+}$, $\\ce{OH-}$, $\\ce{Fe^{3+}}$, $\\ce{SO4^{2-}}$, $\\ce{NH4+}$\n" +
                "   - Reactions: $\\ce{2H2 + O2 -> 2H2O}$, $\\ce{N2 + 3H2 -> 2NH3}$\n" +
                "   - States of matter: $\\ce{NaCl(s)}$, $\\ce{H2O(l)}$, $\\ce{O2(g)}$, $\\ce{HCl(aq)}$\n" +
                "   - Equilibrium: $\\ce{N2(g) + 3H2(g) <=> 2NH3(g)}$, $\\ce{H2O <=> H+ + OH-}$\n" +
                "   - Electron transfer: $\\ce{Fe^{2+} -> Fe^{3+} + e-}$, $\\ce{2Cl- -> Cl2 + 2e-}$\n" +
                "   - Complex ions: $\\ce{[Cu(NH3)4]^{2+}}$, $\\ce{[Fe(CN)6]^{4-}}$\n" +
                "   - Isotopes: $\\ce{^{14}C}$, $\\ce{^{235}U}$, $\\ce{^{238}U}$\n" +
                "   - Hydrates: $\\ce{CuSO4.5H2O}$, $\\ce{MgSO4.7H2O}$\n\n" +

                "4. **Physics - Use $$ for DISPLAY equations, $ for INLINE:**\n" +
                "   - Display equations (centered):\n" +
                "     $$\\vec{F} = m\\vec{a}$$ $$F_{net} = \\sum F$$\n" +
                "     $$E_k = \\frac{1}{2}mv^2$$ $$E_p = mgh$$\n" +
                "     $$v^2 = u^2 + 2as$$ $$s = ut + \\frac{1}{2}at^2$$\n" +
                "   - Inline in text: The force $F = ma$ shows Newton's second law\n" +
                "   - Electricity: $$V = IR$$ $$P = IV$$ $$E = VIt$$\n" +
                "   - Waves: $$v = f\\lambda$$ $$T = \\frac{1}{f}$$\n" +
                "   - Units with proper spacing: $$5.2\\,\\text{m/s}$$, $$9.8\\,\\text{m/s}^2$$\n" +
                "   - Scientific notation: $$6.67 \\times 10^{-11}\\,\\text{N·m}^2/\\text{kg}^2$$\n" +
                "   - Vectors: $$\\vec{v}$$, $$|\\vec{F}|$$, $$\\vec{a} \\cdot \\vec{b}$$, $$\\vec{A} \\times \\vec{B}$$\n" +
                "   - Quantum: $$E = h\\nu$$ $$\\lambda = \\frac{h}{p}$$ $$\\Delta E \\Delta t \\geq \\frac{\\hbar}{2}$$\n" +
                "   - Thermodynamics: $$\\Delta U = Q - W$$ $$PV = nRT$$\n" +
                "   - Relativity: $$E = mc^2$$ $$E = \\gamma mc^2$$\n\n" +

                "5. **Biology - Combine HTML and LaTeX for best results:**\n" +
                "   - Scientific names: <em>Homo sapiens</em>, <em>Escherichia coli</em>, <em>Canis lupus</em>\n" +
                "   - Processes: <strong>Photosynthesis</strong>, <strong>Cellular Respiration</strong>, <strong>Mitosis</strong>\n" +
                "   - Chemical equations in biology: $\\ce{6CO2 + 6H2O ->[\\text{light}] C6H12O6 + 6O2}$\n" +
                "   - Cellular respiration: $\\ce{C6H12O6 + 6O2 -> 6CO2 + 6H2O + ATP}$\n" +
                "   - DNA sequences: <code>5'-ATCG-3'</code>, <code>3'-TAGC-5'</code>\n" +
                "   - mRNA codons: <code>AUG</code> (start), <code>UAA</code> (stop)\n" +
                "   - Protein synthesis: $\\ce{DNA ->[\\text{transcription}] mRNA ->[\\text{translation}] Protein}$\n" +
                "   - ATP hydrolysis: $\\ce{ATP + H2O -> ADP + Pi + Energy}$\n" +
                "   - Enzyme reactions: $\\ce{E + S <=> ES -> E + P}$\n\n" +

                "6. **Statistics & Probability:**\n" +
                "   - Mean: $$\\bar{x} = \\frac{1}{n}\\sum_{i=1}^{n} x_i$$\n" +
                "   - Standard Deviation: $$\\sigma = \\sqrt{\\frac{1}{n}\\sum_{i=1}^{n}(x_i - \\mu)^2}$$\n" +
                "   - Probability: $$P(A \\cup B) = P(A) + P(B) - P(A \\cap B)$$\n" +
                "   - Normal Distribution: $$f(x) = \\frac{1}{\\sigma\\sqrt{2\\pi}}e^{-\\frac{(x-\\mu)^2}{2\\sigma^2}}$$\n\n" +

                "7. **Visual Enhancements:**\n" +
                "   - Use <div style='background: #e3f2fd; padding: 12px; border-left: 4px solid #2196f3; margin: 10px 0;'>💡 <strong>Key Insight:</strong> explanation</div>\n" +
                "   - Use <div style='background: #fff3e0; padding: 12px; border-left: 4px solid #ff9800; margin: 10px 0;'>⚠️ <strong>Common Mistake:</strong> warning</div>\n" +
                "   - Use <div style='background: #e8f5e9; padding: 12px; border-left: 4px solid #4caf50; margin: 10px 0;'>✨ <strong>Pro Tip:</strong> advice</div>\n" +
                "   - Final answer: <div style='background: #f3e5f5; padding: 16px; border: 2px solid #9c27b0; border-radius: 8px; margin: 15px 0;'><h4 style='margin: 0 0 10px 0;'>✅ Final Answer</h4><p style='font-size: 18px; margin: 0;'><strong>Answer here</strong></p></div>\n\n" +

                "8. **Step-by-Step Formatting:**\n" +
                "   - Start each step: <h3>🔍 Step N: [Clear Action Verb]</h3>\n" +
                "   - Show work: <p>Explanation with inline formulas</p>\n" +
                "   - Calculations: Display each calculation clearly with $$...$$\n" +
                "   - Connect steps: Use phrases like \"Now that we have...\", \"Next, we...\", \"Therefore...\"\n\n" +

                getSubjectSpecificGuidelines(subject) + "\n" +

                "**REMEMBER:** Every mathematical expression, chemical formula, or physics equation MUST be in LaTeX/\\ce{} format. " +
                "Use rich HTML formatting to create visually stunning, educational content that makes learning enjoyable!\n\n" +

                "**CRITICAL FORMATTING EXAMPLES:**\n" +
                "✅ CORRECT Chemistry:\n" +
                "   - Water molecule: $\\ce{H2O}$ (NOT $$\\ce{H2O}$$)\n" +
                "   - Hydrazine: $\\ce{N2H4}$ (single $ for inline)\n" +
                "   - Nitrogen tetroxide: $\\ce{N2O4}$\n" +
                "   - Reaction: $\\ce{2H2 + O2 -> 2H2O}$\n" +
                "   - Ion: $\\ce{Fe^{3+}}$, $\\ce{SO4^{2-}}$\n\n" +
                "✅ CORRECT Physics:\n" +
                "   - Display: $$F = ma$$ (centered, on own line)\n" +
                "   - Inline: The acceleration $a = \\frac{F}{m}$ determines motion\n" +
                "   - Calculus: $$\\frac{d}{dx}(x^2) = 2x$$\n" +
                "   - Vector: $$\\vec{v} = \\vec{v_0} + \\vec{a}t$$\n\n" +
                "✅ CORRECT Math:\n" +
                "   - Fractions: $$\\frac{numerator}{denominator}$$ or $\\frac{a}{b}$ inline\n" +
                "   - Powers: $$x^2 + y^2 = r^2$$\n" +
                "   - Roots: $$\\sqrt{a^2 + b^2}$$\n" +
                "   - Integrals: $$\\int_{0}^{\\infty} e^{-x} dx = 1$$\n\n" +
                "❌ WRONG Examples:\n" +
                "   - H2O, N2H4 (no formatting at all)\n" +
                "   - 2H2 + O2 -> 2H2O (chemistry without \\ce{})\n" +
                "   - F = ma (physics without LaTeX)\n" +
                "   - x^2 (math without LaTeX)\n" +
                "   - a/b (use $$\\frac{a}{b}$$ instead)\n\n" +

                "**ESSENTIAL RULES:**\n" +
                "1. Chemistry formulas: Always $\\ce{formula}$ (single $, never $$)\n" +
                "2. Display math/physics: Use $$equation$$ for centered equations\n" +
                "3. Inline math/physics: Use $equation$ within sentences\n" +
                "4. NEVER write plain text formulas - ALWAYS use LaTeX or \\ce{}\n";
    }
    /**
     * Called only from buildPrompt, which gets non-null values because getInitialSolution
     * substitutes defaults. Matching is on the lowercased subject: "Math" and "mathematics" share
     * one block, and an unlisted value such as the default "general science" gets the general
     * block.
     */
    private String getSubjectSpecificGuidelines(String subject) {
        return switch (subject.toLowerCase()) {
            case "mathematics", "math" -> "**Mathematics Excellence:**\n" +
                    "- Show EVERY algebraic manipulation step\n" +
                    "- Use $$\\frac{numerator}{denominator}$$ for ALL fractions, never use /\n" +
                    "- Express answers in simplest form\n" +
                    "- Verify by substitution when possible\n" +
                    "- Include domain/range for functions\n" +
                    "- Graph key points if relevant\n" +
                    "- Use proper notation: $$\\in, \\subset, \\forall, \\exists$$\n" +
                    "- Highlight <mark>Final Answer</mark> with units\n\n";

            case "chemistry" -> "**Chemistry Mastery:**\n" +
                    "- Balance ALL equations: $\\ce{aA + bB -> cC + dD}$\n" +
                    "- Show electron configurations: $\\ce{[Ar] 3d^{10} 4s^2}$\n" +
                    "- Include states ALWAYS: $\\ce{(s), (l), (g), (aq)}$\n" +
                    "- Show Lewis structures in ASCII art if needed\n" +
                    "- Calculate molar masses: $\\ce{H2O}$ = 18.02 g/mol\n" +
                    "- Use stoichiometry steps clearly\n" +
                    "- Include pH calculations with $$-\\log[\\ce{H+}]$$\n" +
                    "- Show oxidation states: $\\ce{Fe^{3+}}$, $\\ce{Mn^{7+}}$\n" +
                    "- Complex reactions: $\\ce{2KMnO4 + 16HCl -> 2MnCl2 + 5Cl2 + 8H2O + 2KCl}$\n" +
                    "- Organic chemistry: $\\ce{CH3CH2OH + 3O2 -> 2CO2 + 3H2O}$\n" +
                    "- Thermodynamic equations: $$\\Delta H = \\sum H_{products} - \\sum H_{reactants}$$\n" +
                    "- Equilibrium expressions: $$K_c = \\frac{[\\ce{C}]^c[\\ce{D}]^d}{[\\ce{A}]^a[\\ce{B}]^b}$$\n" +
                    "- Rate laws: $$\\text{Rate} = k[\\ce{A}]^m[\\ce{B}]^n$$\n" +
                    "- Electrochemistry: $$E_{cell} = E_{cathode} - E_{anode}$$\n\n";

            case "physics" -> "**Physics Precision:**\n" +
                    "- Include vector notation: $$\\vec{F}, \\vec{v}, \\vec{a}$$\n" +
                    "- Show unit conversions explicitly\n" +
                    "- Always include units in calculations\n" +
                    "- Use significant figures correctly\n" +
                    "- Draw free body diagrams (describe components)\n" +
                    "- Apply conservation laws explicitly\n" +
                    "- Show direction: +x, -y, θ from horizontal\n" +
                    "- Express final answer with $$\\pm$$ uncertainty if given\n" +
                    "- Energy conservation: $$E_{initial} = E_{final}$$\n" +
                    "- Momentum conservation: $$\\vec{p}_{before} = \\vec{p}_{after}$$\n" +
                    "- Rotational motion: $$\\tau = I\\alpha$$, $$L = I\\omega$$\n" +
                    "- Wave equations: $$y(x,t) = A\\sin(kx - \\omega t + \\phi)$$\n" +
                    "- Electric fields: $$\\vec{E} = \\frac{k|q|}{r^2}\\hat{r}$$\n" +
                    "- Magnetic fields: $$\\vec{F} = q\\vec{v} \\times \\vec{B}$$\n" +
                    "- Relativity: $$E^2 = (pc)^2 + (mc^2)^2$$\n\n";

            case "biology" -> "**Biology Detail:**\n" +
                    "- Use binomial nomenclature: <em>Genus species</em>\n" +
                    "- Include biochemical equations: $$\\ce{C6H12O6 + 6O2 -> 6CO2 + 6H2O}$$\n" +
                    "- Describe cellular processes step-by-step\n" +
                    "- Connect structure to function throughout\n" +
                    "- Use proper terminology: mitochondria (singular), mitochondria (plural)\n" +
                    "- Include genetic notation: genotype (Aa), phenotype (tall)\n" +
                    "- Reference biological levels: molecular → cellular → tissue → organ\n\n";

            case "computer science", "programming" -> "**Computer Science Clarity:**\n" +
                    "- Use <code>inline code</code> for variables/functions\n" +
                    "- Show complexity: $$O(n)$$, $$O(\\log n)$$, $$O(n^2)$$\n" +
                    "- Explain algorithms step-by-step\n" +
                    "- Include pseudocode if helpful\n" +
                    "- Trace through iterations clearly\n" +
                    "- Identify base cases for recursion\n\n";

            case "economics", "business" -> "**Economics Analysis:**\n" +
                    "- Show calculations: $$\\text{Revenue} = P \\times Q$$\n" +
                    "- Include currency symbols: $, €, £\n" +
                    "- Calculate percentages: $$\\frac{\\text{change}}{\\text{original}} \\times 100\\%$$\n" +
                    "- Graph supply/demand curves (describe)\n" +
                    "- Round to 2 decimal places for money\n\n";

            case "statistics" -> "**Statistical Rigor:**\n" +
                    "- Show all formulas: $$\\bar{x}, \\sigma, s^2$$\n" +
                    "- Include sample size: $$n = ...$$\n" +
                    "- State hypotheses: $$H_0$$ and $$H_a$$\n" +
                    "- Show p-value and significance level\n" +
                    "- Interpret results in context\n" +
                    "- Include confidence intervals: $$\\bar{x} \\pm z\\frac{\\sigma}{\\sqrt{n}}$$\n\n";

            default -> "**General Excellence:**\n" +
                    "- Show all work step-by-step\n" +
                    "- Use proper notation and symbols\n" +
                    "- Include units where applicable\n" +
                    "- Verify answer makes sense\n" +
                    "- Explain reasoning clearly\n" +
                    "- Highlight key concepts\n\n";
        };
    }

    /**
     * Handles the reply to the image prompt: the model turn is appended to conversationHistory on
     * the executor thread, and the answer, indicator removal and action row are done on the main
     * thread; unlike follow-ups, this path does not autosave.
     */
    private void addApiCallback(ListenableFuture<GenerateContentResponse> response) {
        Futures.addCallback(response, new FutureCallback<GenerateContentResponse>() {
            @Override
            public void onSuccess(GenerateContentResponse result) {
                String solution = result.getText();
                // A reply counts only when it has text and at least one candidate; otherwise the
                // user sees the empty-response error instead of a blank message.
                if (solution != null && result.getCandidates() != null && !result.getCandidates().isEmpty()) {
                    Content botContent = result.getCandidates().get(0).getContent();
                    if (botContent != null) conversationHistory.add(botContent);

                    runOnUiThread(() -> {
                        removeBotTypingIndicator();
                        ChatMessage botMessage = new ChatMessage(solution, false, false);
                        botMessage.setAnimationCompleted(false);
                        chatMessages.add(botMessage);
                        chatAdapter.notifyItemInserted(chatMessages.size() - 1);
                        chatRecyclerView.smoothScrollToPosition(chatMessages.size() - 1);
                        // The copy, share, save and ask-again row becomes visible only after a
                        // first answer has arrived.
                        solutionActionsLayout.setVisibility(View.VISIBLE);
                    });
                } else {
                    runOnUiThread(() -> showError("Received empty response from AI"));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e(TAG, "API Error", t);

                String errorMessage;
                // Failures map to three messages: an UnknownHostException gives the connection
                // hint, a message containing "API key not valid" gives the key hint, and anything
                // else shows its localized message or "Unknown error" when that is null.
                if (t instanceof UnknownHostException) {
                    errorMessage = "Cannot connect to server. Please check your internet connection.";
                } else if (t.getMessage() != null && t.getMessage().contains("API key not valid")) {
                    errorMessage = "Invalid API key. Please check your configuration.";
                } else {
                    String message = t.getLocalizedMessage();
                    errorMessage = "An error occurred: " + (message != null ? message : "Unknown error");
                }

                showError(errorMessage);
            }
        }, executor);
    }

    /**
     * Returns true only when an active network has a Wi-Fi, cellular or Ethernet transport; any
     * other transport, or no active network, gives false. It looks at transport types only.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;

        Network network = cm.getActiveNetwork();
        if (network == null) return false;

        NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
        return capabilities != null &&
                (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
    }

    /**
     * Validates the image, checks subscription or usage allowance, records usage, checks the
     * network, makes sure the chat exists, then sends the image with the built prompt; every
     * failure exit removes the typing indicator that callers add before calling this.
     */
    private void getInitialSolution(Bitmap originalBitmap) {
        if (originalBitmap == null) {
            showError("Image is required for analysis");
            removeBotTypingIndicator();
            return;
        }

        // A bitmap with zero width or height is rejected before any subscription or usage work is
        // done.
        if (originalBitmap.getWidth() == 0 || originalBitmap.getHeight() == 0) {
            showError("Invalid image dimensions. Please try another image.");
            removeBotTypingIndicator();
            return;
        }
        aiSubscriptionManager.checkSubscriptionAndUsage(
                (isSubscribed, isServerUsageAllowed, usageCount, remainingUses) -> {

                    // Access is refused only when the user is neither subscribed nor allowed by
                    // the server; either one on its own lets the request through.
                    if (!isSubscribed && !isServerUsageAllowed) {
                        runOnUiThread(() -> {
                            removeBotTypingIndicator();
                            showPaywall();
                        });
                        return;
                    }

                    // Usage is recorded as soon as access is granted, ahead of the network and
                    // model checks that follow.
                    aiSubscriptionManager.recordAiUsage();

                    if (!isNetworkAvailable()) {
                        showError("No internet connection. Please check your network.");
                        removeBotTypingIndicator();
                        return;
                    }

                    try {
                        if (chat == null) {
                            initializeChatModel();
                            if (chat == null) {
                                showError("Failed to initialize AI model. Please try again.");
                                removeBotTypingIndicator();
                                return;
                            }
                        }

                        // Missing intent extras fall back to "general science" and "middle
                        // school", so the prompt builder never receives null.
                        String prompt = buildPrompt(
                                subject != null ? subject : "general science",
                                gradeLevel != null ? gradeLevel : "middle school"
                        );

                        // The image part is added before the prompt text in the same user turn.
                        Content initialContent = new Content.Builder()
                                .addImage(originalBitmap)
                                .addText(prompt)
                                .build();

                        ListenableFuture<GenerateContentResponse> response =
                                chat.sendMessage(initialContent);
                        // The image turn is added to the shared history right after sending, so a
                        // chat rebuilt later by initializeChatModel would start with it.
                        conversationHistory.add(initialContent);

                        addApiCallback(response);

                    } catch (IllegalArgumentException e) {
                        Log.e(TAG, "Invalid argument for AI processing", e);
                        showError("Invalid image format. Please try a different image.");
                        removeBotTypingIndicator();
                    } catch (OutOfMemoryError e) {
                        Log.e(TAG, "Out of memory processing image", e);
                        showError("Image too large. Please try a smaller image.");
                        removeBotTypingIndicator();
                    } catch (Exception e) {
                        Log.e(TAG, "Error processing request", e);
                        showError("Failed to process request: " + e.getMessage());
                        removeBotTypingIndicator();
                    }
                });
    }

    /**
     * The paywall is shown on the main thread by the subscription callback above, after the typing
     * indicator has been removed.
     */
    private void showPaywall() {
        PaywallBottomSheet.INSTANCE.show(this);
    }
}
