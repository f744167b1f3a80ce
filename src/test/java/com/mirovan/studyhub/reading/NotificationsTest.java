/*
 * Posts notices through DownloadNotifier and UnifiedAppNotifier, checks the tray and the unread
 * counter kept in SharedPrefs, then opens AppNotificationListActivity and taps its rows. Each tap
 * is expected to start that row's target and lower the counter by one, from 2 to 0. The other two
 * tests download from a book page and wait for one tray notice. One opens the inbox from home's
 * bell and also taps the outside page link. The other fires the notice's content intent through
 * tapNotice, which builds the list screen from it and returns what that screen starts next.
 */
package com.mirovan.studyhub.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.gallelio.ui.activity.FolioActivity;
import com.mirovan.studyhub.HomeActivity;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.TestEnv;
import com.mirovan.studyhub.activities.BookDetailsActivity;
import com.mirovan.studyhub.activities.DocumentReadActivity;
import com.mirovan.studyhub.activities.PDFShow;
import com.mirovan.studyhub.activities.notification.AppNotificationListActivity;
import com.mirovan.studyhub.activities.notification.NotificationViewActivity;
import com.mirovan.studyhub.activities.timetable.utils.SharedPrefs;
import com.mirovan.studyhub.util.DownloadNotifier;
import com.mirovan.studyhub.util.UnifiedAppNotifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * App events are stored for the notification list and shown in the tray; the list shows them newest first,
 * opens a downloaded PDF in PDFShow and a plain message in NotificationViewActivity, and counts what is unread.
 * A book downloaded from its page shows in the inbox (reached from home's bell) and opens from there; a download's
 * tray notice opens the file in the reader for its type.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    @Test
    public void storedNotificationsAreListedAndOpenTheirTarget() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Granting POST_NOTIFICATIONS lets the posts reach the shadow NotificationManager, whose
        // count is checked below.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        File pdf = ReadingFiles.pdf(app, new File(app.getFilesDir(), "maths.pdf"), "Fractions");
        // A download notice with id "21" comes first, then a general message with id "22"; each is
        // expected both to post to the tray and to be stored for the list.
        DownloadNotifier.onDownloadCompleted(app, "Maths revision", pdf.getAbsolutePath(), "21");
        UnifiedAppNotifier.notify(app, "general", "Exams timetable", "Exams start on Monday", "22");

        assertEquals(2, shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().size());
        SharedPrefs prefs = new SharedPrefs(app);
        // The counter is 2, one for each stored notice not yet opened.
        assertEquals(2, prefs.getAppNotificationCounter());

        AppNotificationListActivity screen = Robolectric.buildActivity(AppNotificationListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        TestEnv.waitFor(() -> list.getChildCount() == 2);
        // The list is newest first, so the general message, posted second, is row 0.
        assertEquals("Exams timetable", ((TextView) list.getChildAt(0).findViewById(R.id.fileNameTv)).getText().toString());

        list.getChildAt(0).performClick();
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationViewActivity.class.getName(), view.getComponent().getClassName());
        NotificationViewActivity message = Robolectric.buildActivity(NotificationViewActivity.class, view).setup().get();
        assertEquals("Exams start on Monday", ((TextView) message.findViewById(R.id.notificationMessageTv)).getText().toString());
        // Opening the message lowers the counter from 2 to 1.
        assertEquals(1, prefs.getAppNotificationCounter());

        list.getChildAt(1).performClick();
        Intent read = shadowOf(app).getNextStartedActivity();
        assertEquals(PDFShow.class.getName(), read.getComponent().getClassName());
        assertEquals(pdf.getAbsolutePath(), read.getStringExtra("link"));
        // A stored download opens its local path with type "file", where favourites use "link".
        assertEquals("file", read.getStringExtra("type"));
        // Opening the second row brings the counter to 0.
        assertEquals(0, prefs.getAppNotificationCounter());
    }

    @Test
    public void aFinishedBookDownloadShowsInTheInbox() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        HomeActivity home = TestEnv.loggedInHome();
        BookDetailsActivity book = ReadingFiles.bookPage(home, "MAT 120", "Calculus",
                ReadingFiles.pdf(app, new File(app.getCacheDir(), "calculus.pdf"), "Limits"));
        // Tapping download on the book page should post exactly one tray notice once the download
        // finishes.
        ReadingFiles.tap(book.findViewById(R.id.llDownload));
        NotificationManager tray = app.getSystemService(NotificationManager.class);
        TestEnv.waitFor(() -> shadowOf(tray).getAllNotifications().size() == 1);

        ReadingFiles.tap(home.findViewById(R.id.ibNotification));
        AppNotificationListActivity inbox = Robolectric.buildActivity(AppNotificationListActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = inbox.findViewById(R.id.recycler_view);
        TestEnv.waitFor(() -> list.getChildCount() == 1);
        // The inbox row joins the course code and the title, as the favourites row does.
        assertEquals("MAT 120 Calculus", ((TextView) list.getChildAt(0).findViewById(R.id.fileNameTv)).getText().toString());
        ReadingFiles.tap(list.getChildAt(0));
        Intent read = shadowOf(app).getNextStartedActivity();
        assertEquals(PDFShow.class.getName(), read.getComponent().getClassName());
        // The link must name an existing file on the device, the downloaded copy.
        assertTrue(new File(read.getStringExtra("link")).isFile());

        ReadingFiles.tap(inbox.findViewById(R.id.findUsOnFbLayout));
        Intent page = shadowOf(app).getNextStartedActivity();
        // The outside page opens as a plain ACTION_VIEW whose data string names the site.
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString().contains("facebook.com"));
    }

    @Test
    public void aDownloadsTrayNoticeOpensTheFileInTheReaderForItsType() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        BookDetailsActivity book = ReadingFiles.bookPage(TestEnv.loggedInHome(), "ECO 101", "Markets",
                ReadingFiles.pptx(new File(app.getCacheDir(), "markets.pptx"), "Supply", "Demand"));
        ReadingFiles.tap(book.findViewById(R.id.llDownload));
        NotificationManager tray = app.getSystemService(NotificationManager.class);
        TestEnv.waitFor(() -> shadowOf(tray).getAllNotifications().size() == 1);
        Intent slides = tapNotice(app, shadowOf(tray).getAllNotifications().get(0));
        assertEquals(DocumentReadActivity.class.getName(), slides.getComponent().getClassName());
        DocumentReadActivity reader = Robolectric.buildActivity(DocumentReadActivity.class, slides).setup().get();
        TextView pageCount = reader.findViewById(R.id.mPageCountView);
        TestEnv.waitFor(() -> "1 / 2".contentEquals(pageCount.getText()));

        File epub = ReadingFiles.epub(new File(app.getFilesDir(), "plants.epub"), "Plant biology", "Roots");
        // The epub notice is posted directly, next to the earlier pptx notice, so the loop below
        // has to pick it out by title.
        DownloadNotifier.onDownloadCompleted(app, "Plant biology", epub.getAbsolutePath(), "8");
        Notification notice = null;
        for (Notification n : shadowOf(tray).getAllNotifications()) {
            // The last notice whose EXTRA_TITLE matches is kept; notice stays null if none
            // matches.
            if ("Plant biology".equals(n.extras.getString(Notification.EXTRA_TITLE))) notice = n;
        }
        Intent read = tapNotice(app, notice);
        assertEquals(FolioActivity.class.getName(), read.getComponent().getClassName());
        assertEquals(epub.getAbsolutePath(), read.getStringExtra(FolioActivity.EXTRA_BOOK));
    }

    /** Taps a tray notice (it opens the notifications screen); returns the screen that one opens in turn. */
    private static Intent tapNotice(Application app, Notification notice) throws Exception {
        // The two pops run in order: the first start is the list screen the notice targets, and
        // the second is what that screen starts once it is set up.
        notice.contentIntent.send();
        Robolectric.buildActivity(AppNotificationListActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        return shadowOf(app).getNextStartedActivity();
    }
}
