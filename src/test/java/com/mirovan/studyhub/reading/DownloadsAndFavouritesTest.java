/*
 * Seeds DatabaseHandler directly: downloads go through addDownload and favourites are raw rows in
 * TABLE_STUDY_LIST, with real files written under the app's external Books folder. The tests then
 * build DownloadActivity with the "isDown" extra set to "isDown" or "isFav", which chooses the tab
 * it opens on. The first test relies on a record whose file is absent being left out of the list,
 * and on the newest record being the first row. The second drives the long-press unread dialog and
 * the delete dialog, then checks the database, the stored notices and the file. The third adds a
 * favourite with a book page's heart, reaches it from home's menu sheet, and removes it with a
 * second tap.
 */
package com.mirovan.studyhub.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mirovan.studyhub.HomeActivity;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.TestEnv;
import com.mirovan.studyhub.activities.BookDetailsActivity;
import com.mirovan.studyhub.activities.DocumentReadActivity;
import com.mirovan.studyhub.activities.DownloadActivity;
import com.mirovan.studyhub.activities.PDFShow;
import com.mirovan.studyhub.activities.timetable.utils.SharedPrefs;
import com.mirovan.studyhub.fragment.BottomMenuFragment;
import com.mirovan.studyhub.item.DownloadList;
import com.mirovan.studyhub.util.DatabaseHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * My downloads lists the recorded books whose file is still on the device, each row's title on the screen, and
 * opens an office book in the office reader; Favourites (isFav) opens on its own tab with the favourite books, filters
 * them by title and opens one in PDFShow. A long press marks a book
 * unread (and notifies), delete removes its record and file. A book page's heart adds the book to Favourites
 * (reached from home's menu sheet), where a .docx opens in the office reader, and takes it out again.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadsAndFavouritesTest {

    @Test
    public void downloadsShowFilesOnDeviceAndFavouritesFilterAndOpen() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        DatabaseHandler db = new DatabaseHandler(app);
        // Only the file name is recorded as the url, so the list must resolve it against the Books
        // folder to find the file.
        File pdf = ReadingFiles.pdf(app, new File(app.getExternalFilesDir(null), "Smart Studyroom/Books/Physics_3.pdf"), "Forces");
        db.addDownload(book("3", "Physics", pdf.getName()));
        // Record 4 names a file that is never written, so of the three records only two rows are
        // expected.
        db.addDownload(book("4", "Deleted book", "Gone_4.pdf"));
        File docx = ReadingFiles.docx(new File(pdf.getParentFile(), "Trade_6.docx"), "Exports");
        db.addDownload(book("6", "Trade", docx.getName()));
        // Favourites are inserted straight into TABLE_STUDY_LIST under the columns book_id,
        // book_title and book_file_url.
        for (String[] fav : new String[][]{{"10", "Algebra basics", "https://example.com/algebra.pdf"}, {"11", "World history", "https://example.com/history.pdf"}}) {
            ContentValues v = new ContentValues();
            v.put("book_id", fav[0]);
            v.put("book_title", fav[1]);
            v.put("book_file_url", fav[2]);
            db.getWritableDatabase().insert(DatabaseHandler.TABLE_STUDY_LIST, null, v);
        }

        DownloadActivity downloads = Robolectric.buildActivity(DownloadActivity.class,
                new Intent(app, DownloadActivity.class).putExtra("isDown", "isDown")).setup().get();
        RecyclerView list = downloads.findViewById(R.id.recyclerView_download_fragment);
        // Two rows are expected, Physics and Trade; the missing Gone_4.pdf gives none.
        TestEnv.waitFor(() -> list.getChildCount() == 2);
        TestEnv.phoneScreen(downloads);
        for (int i = 0; i < 2; i++) { // each row's title whole on the screen
            TextView title = list.getChildAt(i).findViewById(R.id.tvHomeConTitle);
            Rect shown = new Rect();
            // getGlobalVisibleRect returns false when no part of the view shows, and a visible
            // height smaller than the view's own height means the title is clipped.
            assertTrue(title.getText() + " cut off", title.getGlobalVisibleRect(shown) && shown.height() == title.getHeight());
        }
        // Rows run newest first: with records 3 and 6 shown, Physics, added earlier, is row 1 and
        // Trade is row 0.
        assertEquals("Physics", ((TextView) list.getChildAt(1).findViewById(R.id.tvHomeConTitle)).getText().toString());
        TestEnv.tap(list.getChildAt(0).findViewById(R.id.btnReadBook)); // Trade, the newest
        Intent office = shadowOf(app).getNextStartedActivity();
        assertEquals(DocumentReadActivity.class.getName(), office.getComponent().getClassName());
        // The .docx row leads to DocumentReadActivity with the file's absolute path, rebuilt from
        // the stored name.
        assertEquals(docx.getAbsolutePath(), office.getStringExtra("link"));

        DownloadActivity favourites = Robolectric.buildActivity(DownloadActivity.class,
                new Intent(app, DownloadActivity.class).putExtra("isDown", "isFav")).setup().get();
        // With "isFav" the pager starts on index 1, the favourites tab.
        assertEquals(1, ((ViewPager) favourites.findViewById(R.id.viewPager)).getCurrentItem());
        RecyclerView favs = favourites.findViewById(R.id.rvFav);
        TestEnv.waitFor(() -> favs.getChildCount() == 2);
        ((SearchView) favourites.findViewById(R.id.searchView)).setQuery("hist", false);
        TestEnv.waitFor(() -> favs.getChildCount() == 1);
        favs.getChildAt(0).performClick();

        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(PDFShow.class.getName(), open.getComponent().getClassName());
        assertEquals("https://example.com/history.pdf", open.getStringExtra("link"));
        // A favourite opens with type "link", because its url is remote.
        assertEquals("link", open.getStringExtra("type"));
    }

    @Test
    public void longPressMarksUnreadAndDeleteRemovesTheBookAndItsFile() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        DatabaseHandler db = new DatabaseHandler(app);
        File pdf = ReadingFiles.pdf(app, new File(app.getExternalFilesDir(null), "Smart Studyroom/Books/Maths_5.pdf"), "Sets");
        db.addDownload(book("5", "Maths", pdf.getName()));
        // The book starts as read, so marking it unread shows up as a change to 0.
        db.setDownloadReadState("5", true);

        DownloadActivity downloads = Robolectric.buildActivity(DownloadActivity.class,
                new Intent(app, DownloadActivity.class).putExtra("isDown", "isDown")).setup().get();
        RecyclerView list = downloads.findViewById(R.id.recyclerView_download_fragment);
        TestEnv.waitFor(() -> list.getChildCount() == 1);
        ShadowDialog.getLatestDialog().dismiss(); // the one-time long-press tip

        list.getChildAt(0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs work posted by the confirmation before the read state and the stored notices
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, db.getDownloadReadState("5"));
        // Marking unread also stores a notice whose text contains "Marked as unread".
        assertTrue(new SharedPrefs(app).getNotificationData().contains("Marked as unread"));

        TestEnv.phoneScreen(downloads);
        TestEnv.tap(list.getChildAt(0).findViewById(R.id.cvDelete)); // a finger-sized Delete on the row
        // The delete dialog has its own layout, so its button is found by id rather than through
        // getButton.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete).performClick();
        // After confirming, the row, the database record and the PDF on disk are all expected to
        // be gone.
        TestEnv.waitFor(() -> list.getChildCount() == 0);
        assertTrue(db.getDownload().isEmpty());
        assertFalse(pdf.exists());
    }

    @Test
    public void theBookPagesHeartAddsTheBookToFavourites() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        HomeActivity home = TestEnv.loggedInHome();
        // The book page is made with code "BIO 110", title "Cells" and a .docx file; the
        // favourite's row later joins code and title.
        BookDetailsActivity book = ReadingFiles.bookPage(home, "BIO 110", "Cells",
                ReadingFiles.docx(new File(app.getCacheDir(), "cells.docx"), "The cell"));
        ReadingFiles.tap(book.findViewById(R.id.btnFav));

        ReadingFiles.tap(home.findViewById(R.id.home_nav_menu));
        // The menu sheet is looked up under the tag "BottomMenuFragment", which home is expected
        // to use when it shows the sheet.
        BottomMenuFragment menu = (BottomMenuFragment) home.getSupportFragmentManager().findFragmentByTag("BottomMenuFragment");
        RecyclerView chips = menu.requireView().findViewById(R.id.menu_recycler_view);
        ReadingFiles.tap(chips.getChildAt(2)); // My Downloads
        // The library is built from the intent the menu started, so it gets whatever extras the
        // menu set.
        DownloadActivity library = Robolectric.buildActivity(DownloadActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The tab at index 1 is the favourites list, the same index the first test checks on the
        // pager.
        ReadingFiles.tap(((TabLayout) library.findViewById(R.id.tabLayout)).getTabAt(1).view);
        RecyclerView favs = library.findViewById(R.id.rvFav);
        TestEnv.waitFor(() -> favs.getChildCount() == 1);
        // The row title is the code and the title joined by one space.
        assertEquals("BIO 110 Cells", ((TextView) favs.getChildAt(0).findViewById(R.id.tvHomeConTitle)).getText().toString());
        ReadingFiles.tap(favs.getChildAt(0));
        Intent read = shadowOf(app).getNextStartedActivity();
        assertEquals(DocumentReadActivity.class.getName(), read.getComponent().getClassName());
        // Like the seeded favourites, this one opens with type "link".
        assertEquals("link", read.getStringExtra("type"));

        ReadingFiles.tap(book.findViewById(R.id.btnFav)); // a second tap takes it out again
        // A second tap on the same page's heart leaves the study list empty.
        assertTrue(new DatabaseHandler(app).getStudyList(DatabaseHandler.TABLE_STUDY_LIST).isEmpty());
    }

    /**
     * Builds a download record with only id, title and url set; the url holds the file's name, not
     * a full path.
     */
    private static DownloadList book(String id, String title, String url) {
        DownloadList b = new DownloadList();
        b.setId(id);
        b.setTitle(title);
        b.setUrl(url);
        return b;
    }
}
