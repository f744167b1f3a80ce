/*
 * Tests the tutor chat under Robolectric. newConversation creates a conversation through the
 * list's new-conversation sheet and returns the intent that opens it. messages reads stored
 * messages straight from the chat database's DAO on the IO dispatcher, blocking until they arrive,
 * so assertions check what was stored and not only what is shown. The list tests find rows by
 * title through row, delete through confirmation dialogs, and drive selection mode, which the test
 * ends by three routes. The database lasts across this class's tests, so checks count relative to
 * what is already listed.
 */
package com.mirovan.studyhub.ai;

import static com.mirovan.studyhub.ai.AiScreens.textOf;
import static com.mirovan.studyhub.ai.AiScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.mirovan.studyhub.HomeActivity;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.ai.chat.data.ChatDatabase;
import com.mirovan.studyhub.ai.chat.data.ChatMessage;
import com.mirovan.studyhub.ai.chat.ui.ConversationListActivity;
import com.mirovan.studyhub.ai.chat.ui.TutorChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import com.mirovan.studyhub.TestEnv;

/** A conversation is created from the list, a typed question gets the tutor's answer, shown and stored. */
@RunWith(RobolectricTestRunner.class)
public class TutorChatTest {

    @Test
    public void typedQuestionIsAnsweredShownAndSaved() throws Exception {
        AiScreens.useGeminiKey();
        Intent open = newConversation("Algebra help");
        // The conversation id is read from the opening intent, giving -1 if it is absent, and is
        // used to query that conversation's messages.
        long conversationId = open.getLongExtra("extra_conversation_id", -1);

        TutorChatActivity chat = Robolectric.buildActivity(TutorChatActivity.class, open).setup().get();
        ((EditText) chat.findViewById(R.id.messageEditText)).setText("Solve 2x + 3 = 11");
        // The send button is waited on until it turns enabled after the text is typed.
        waitFor("the send button", () -> chat.findViewById(R.id.sendButton).isEnabled());
        chat.findViewById(R.id.sendButton).performClick();

        // Polls the stored messages until there are exactly two, the question and the answer.
        List<ChatMessage> saved = waitFor("the answer to be saved", () -> {
            List<ChatMessage> m = messages(chat, conversationId);
            return m.size() == 2 ? m : null;
        });
        // The user's question is stored first and the tutor's reply second.
        assertTrue(saved.get(0).isFromUser());
        assertEquals("Solve 2x + 3 = 11", saved.get(0).getContent());
        assertFalse(saved.get(1).isFromUser());
        String answer = saved.get(1).getContent();
        // Only that the answer is non-empty is checked, since its wording varies.
        assertFalse(answer.isEmpty());

        RecyclerView rv = chat.findViewById(R.id.chatRecyclerView);
        // The chat list is laid out before each read. Once the stored answer appears, the shown
        // text must also hold the question.
        String shown = waitFor("the answer on screen", () -> {
            TestEnv.layOut(rv);
            String t = textOf(rv);
            return t.contains(answer) ? t : null;
        });
        assertTrue(shown.contains("Solve 2x + 3 = 11"));
    }

    /** Offline, the typed message is still kept, marked failed, and no answer is asked for. */
    @Test
    public void offlineMessageIsKeptAndMarkedFailed() throws Exception {
        AiScreens.useGeminiKey();
        Intent open = newConversation("Offline");
        long conversationId = open.getLongExtra("extra_conversation_id", -1);
        // The active network is set to disconnected Wi-Fi before the chat screen is built.
        ConnectivityManager cm = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
        // The arguments are the detailed state, the network type, subtype 0, isAvailable true, and
        // the plain state.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));

        TutorChatActivity chat = Robolectric.buildActivity(TutorChatActivity.class, open).setup().get();
        ((EditText) chat.findViewById(R.id.messageEditText)).setText("What is a prime number?");
        waitFor("the send button", () -> chat.findViewById(R.id.sendButton).isEnabled());
        chat.findViewById(R.id.sendButton).performClick();

        // Waits for a single stored message carrying the failed flag.
        ChatMessage kept = waitFor("the failed mark", () -> {
            List<ChatMessage> m = messages(chat, conversationId);
            return m.size() == 1 && m.get(0).isFailed() ? m.get(0) : null;
        });
        assertTrue(kept.isFromUser());
        // Reading again still finds one message, so no answer was stored after the failure.
        assertEquals(1, messages(chat, conversationId).size());
    }

    /** A tap on a listed conversation opens it; its delete button, once confirmed, takes it off the list. */
    @Test
    public void conversationIsDeletedFromTheList() throws Exception {
        // The list is built here instead of through newConversation, because the test needs this
        // list instance to find and delete the row.
        ConversationListActivity list = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        list.findViewById(R.id.btn_new_group).performClick();
        // The latest dialog is the new-conversation sheet opened by the button.
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.titleEditText)).setText("Delete me");
        sheet.findViewById(R.id.createButton).performClick();
        RecyclerView rv = list.findViewById(R.id.conversationRecyclerView);
        // Only laid-out child rows are searched, and the first one whose text holds the title is
        // returned.
        View row = waitFor("the new conversation in the list", () -> {
            TestEnv.layOut(rv);
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (textOf(rv.getChildAt(i)).contains("Delete me")) return rv.getChildAt(i);
            }
            return null;
        });
        TestEnv.phoneScreen(list);
        // Tapping the title starts the chat screen, which is checked through the intent alone.
        TestEnv.tap(row.findViewById(R.id.titleTextView));
        assertEquals(TutorChatActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        TestEnv.tap(row.findViewById(R.id.deleteButton));
        // The confirmation dialog's button shares the row button's id deleteButton, but it is
        // looked up inside the dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteButton).performClick();
        // Waits until the title is nowhere in the screen's content.
        waitFor("the conversation to leave the list", () -> {
            TestEnv.layOut(rv);
            return !textOf(list.findViewById(android.R.id.content)).contains("Delete me");
        });
    }

    /**
     * From the home's AI tile: a long-pressed conversation starts selection mode, which closes by a tap on the row,
     * the mode's close button and back; Delete selected deletes only the chosen conversations.
     */
    @Test
    public void selectionModeClosesEveryWayAndDeletesOnlyTheChosen() throws Exception {
        // The list screen is reached through the home's AI tile and built from the intent that tap
        // started.
        HomeActivity home = TestEnv.loggedInHome();
        TestEnv.phoneScreen(home);
        TestEnv.tap(home.findViewById(R.id.but_ai));
        ConversationListActivity list = Robolectric.buildActivity(ConversationListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        for (String title : new String[] {"Keep", "Drop one", "Drop two"}) {
            // runBlocking on the IO dispatcher calls the repository's suspend function from Java,
            // passing the continuation, so all three conversations exist before the list is read.
            BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> list.repository.createNewConversation(title, null, cont));
        }
        RecyclerView rv = list.findViewById(R.id.conversationRecyclerView);
        // The chat database lives on across this class's tests, so their conversations may be listed too.
        int listed = waitFor("the three conversations", () ->
                TestEnv.phoneScreen(list) != null && textOf(rv).contains("Drop two") ? rv.getAdapter().getItemCount() : null);
        // The action context bar belongs to the action mode, so its visibility shows whether
        // selection mode is on.
        View modeBar = list.findViewById(androidx.appcompat.R.id.action_context_bar);
        // Way 0 taps the selected row, way 1 taps the mode's close button and way 2 presses back.
        // Each must clear the selection, hide the bar and leave the activity running, so back ends
        // the mode without closing the screen.
        for (int way = 0; way < 3; way++) {
            row(rv, "Drop one").performLongClick();
            // Runs the main looper's queued work for a second of looper time, so the action mode
            // has started before it is checked.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            TestEnv.phoneScreen(list);
            assertTrue(modeBar.isShown());
            if (way == 0) TestEnv.tap(row(rv, "Drop one"));
            else if (way == 1) TestEnv.tap(list.findViewById(androidx.appcompat.R.id.action_mode_close_button));
            else list.getOnBackPressedDispatcher().onBackPressed();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertTrue(list.getSelectedConversations().isEmpty() && !modeBar.isShown() && !list.isFinishing());
        }
        // The long press selects "Drop one" and the tap on "Drop two" adds it, then Delete
        // selected is tapped and confirmed.
        row(rv, "Drop one").performLongClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TestEnv.phoneScreen(list);
        TestEnv.tap(row(rv, "Drop two"));
        TestEnv.phoneScreen(list);
        TestEnv.tap(list.findViewById(R.id.action_delete_selected));
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteButton).performClick();
        waitFor("only the unchosen conversation left", () -> {
            TestEnv.phoneScreen(list);
            // Exactly two fewer items must remain, "Keep" must head the list and the mode must be
            // over. If five were listed, for example, three must remain.
            return rv.getAdapter().getItemCount() == listed - 2 && textOf(rv).startsWith("Keep\n") && !modeBar.isShown();
        });
    }

    /** The listed conversation's row (the part that takes taps and long presses). */
    private static View row(RecyclerView rv, String title) {
        // Only rows currently attached as children are searched. The title must be followed by a
        // newline, so "Drop one" does not match a row titled "Drop one more".
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (textOf(rv.getChildAt(i)).startsWith(title + "\n")) return rv.getChildAt(i).findViewById(R.id.cardContent);
        }
        // The test fails at once when no row with that title is on screen.
        throw new AssertionError("no row " + title);
    }

    /**
     * Uses its own list screen to create the conversation with the given title and subject
     * "Maths", and returns the intent that opens it. The assertion fails if the list started
     * anything but the chat screen.
     */
    private static Intent newConversation(String title) throws Exception {
        ConversationListActivity list = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        list.findViewById(R.id.btn_new_group).performClick();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.titleEditText)).setText(title);
        ((EditText) sheet.findViewById(R.id.subjectEditText)).setText("Maths");
        sheet.findViewById(R.id.createButton).performClick();
        Intent open = waitFor("the chat to open", () -> shadowOf(list).getNextStartedActivity());
        assertEquals(TutorChatActivity.class.getName(), open.getComponent().getClassName());
        return open;
    }

    /**
     * runBlocking holds the test thread until the DAO's suspend query returns the conversation's
     * messages, and it throws InterruptedException if the thread is interrupted.
     */
    private static List<ChatMessage> messages(TutorChatActivity chat, long id) throws InterruptedException {
        return BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) ->
                ChatDatabase.Companion.getDatabase(chat).chatDao().getMessagesOnce(id, cont));
    }
}
