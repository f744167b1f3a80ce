/*
 * Drives the book search end to end under Robolectric, starting each test with TestEnv.online()
 * and a logged-in HomeActivity. The first test seeds one material through the REST service, then
 * follows the started intents from the dashboard search to the course list, the book page and the
 * PDF reader. At each step the recorded intent is checked and then used to build the next
 * activity. The second test types a query that matches no book and follows the live search's
 * fallback button to the study lists browser.
 */
package com.mirovan.studyhub.home;

import static com.mirovan.studyhub.TestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirovan.studyhub.HomeActivity;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.TestEnv;
import com.mirovan.studyhub.activities.BookDetailsActivity;
import com.mirovan.studyhub.activities.BookListBySubCatActivity;
import com.mirovan.studyhub.activities.PDFShow;
import com.mirovan.studyhub.activities.SplashActivity;
import com.mirovan.studyhub.activities.studylist.browse.StudyListsBrowseActivity;
import com.mirovan.studyhub.rest.ApiClient;
import com.mirovan.studyhub.rest.ApiService;
import com.mirovan.studyhub.util.Method;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The dashboard's search lists the matching books; a book's page reads it through the PDF reader. */
@RunWith(RobolectricTestRunner.class)
public class BookSearchTest {

    /**
     * Wraps a string as a plain-text multipart field, the form addMaterial takes for each of its
     * text parts.
     */
    private static RequestBody text(String value) {
        return RequestBody.create(value, MediaType.parse("text/plain"));
    }

    @Test
    public void searchOpensBookAndReader() throws Exception {
        TestEnv.online();
        // The file part carries only a PDF header line; the test checks the reader's link, not
        // what the file holds.
        MultipartBody.Part pdf = MultipartBody.Part.createFormData("file", "sph101.pdf",
                RequestBody.create("%PDF-1.4\n".getBytes(), MediaType.parse("application/pdf")));
        // Seeds one approved material titled SPH 101 Notes 2021, run synchronously with execute()
        // so it exists before the search; the list later expects exactly this one hit.
        assertTrue(ApiClient.getClient().create(ApiService.class).addMaterial(text("SPH 101 Notes 2021"),
                text("Mechanics notes"), text("Physics"), text("Notes"), text("file"), text("approved"), pdf)
                .execute().isSuccessful());

        HomeActivity home = TestEnv.loggedInHome();
        ((EditText) home.findViewById(R.id.edtHomeSearch)).setText("sph 101");
        home.findViewById(R.id.imageHomeSearch).performClick();
        // Starting an activity under Robolectric only records the intent; getNextStartedActivity
        // takes it so the test can build the target itself.
        Intent toList = shadowOf(home).getNextStartedActivity();
        assertEquals(BookListBySubCatActivity.class.getName(), toList.getComponent().getClassName());
        // The typed query "sph 101" reaches the list upper-cased as the subject name "SPH 101".
        assertEquals("SPH 101", toList.getStringExtra("postSubCatName"));

        BookListBySubCatActivity list = Robolectric.buildActivity(BookListBySubCatActivity.class, toList).setup().get();
        RecyclerView books = list.findViewById(R.id.rvBookList);
        // The list loads asynchronously, so the test waits until the adapter holds the single
        // seeded book.
        waitFor(() -> books.getAdapter().getItemCount() == 1);
        // A layout pass is needed before a view holder exists at position 0 to click.
        TestEnv.layOut(books);
        books.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent toBook = shadowOf(list).getNextStartedActivity();
        assertEquals(BookDetailsActivity.class.getName(), toBook.getComponent().getClassName());

        BookDetailsActivity book = Robolectric.buildActivity(BookDetailsActivity.class, toBook).setup().get();
        TextView name = book.findViewById(R.id.tvBookName);
        // Waits until the details have loaded and shown the seeded title before tapping read.
        waitFor(() -> "SPH 101 Notes 2021".contentEquals(name.getText()));
        book.findViewById(R.id.llReadBook).performClick();
        Intent toReader = shadowOf(book).getNextStartedActivity();
        assertEquals(PDFShow.class.getName(), toReader.getComponent().getClassName());
        // The reader is asked to open by link, and that link must point under a /files/ path.
        assertEquals("link", toReader.getStringExtra("type"));
        assertTrue(toReader.getStringExtra("link").contains("/files/"));
    }

    @Test
    public void withNoBookFoundItsButtonSearchesTheStudyLists() throws Exception {
        TestEnv.online();
        HomeActivity home = TestEnv.loggedInHome();
        TestEnv.phoneScreen(home);
        ((EditText) home.findViewById(R.id.edtHomeSearch)).setText("zoo 999");
        // Advancing the main looper by 300 ms of virtual time lets the delayed search run without
        // a real wait.
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS); // the live search's pause
        Button all = home.findViewById(R.id.btnLiveSearchAll);
        // With no match the button is shown with its study-lists label.
        waitFor(() -> all.isShown() && "Search in StudyLists".contentEquals(all.getText()));

        // The phone-screen pass is repeated now that the button is shown, before TestEnv.tap acts
        // on it.
        TestEnv.phoneScreen(home);
        TestEnv.tap(all);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(StudyListsBrowseActivity.class.getName(), next.getComponent().getClassName());
        // The query reaches the study lists upper-cased: "zoo 999" becomes "ZOO 999".
        assertEquals("ZOO 999", next.getStringExtra("search_query"));
    }
}
