/*
 * Writes an .epub with a title and two chapters, records it as a download by file name, and taps
 * its read button in DownloadActivity. The started intent must target FolioActivity and carry the
 * absolute path under EXTRA_BOOK. The reader built from that intent must show the book title and
 * "Chapter 1 / 2" in its toolbar. The file its WebView last loaded must contain the first
 * chapter's text. findToolbar and findWebView walk the reader's view tree depth first, because the
 * test does not look either view up by id.
 */
package com.mirovan.studyhub.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.gallelio.ui.activity.FolioActivity;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.TestEnv;
import com.mirovan.studyhub.activities.DownloadActivity;
import com.mirovan.studyhub.item.DownloadList;
import com.mirovan.studyhub.util.DatabaseHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** An .epub in My downloads opens in the EPUB reader, which shows the book's title, chapters and text. */
@RunWith(RobolectricTestRunner.class)
public class EpubReaderTest {

    @Test
    public void downloadedEpubOpensInTheReader() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        File epub = ReadingFiles.epub(new File(app.getExternalFilesDir(null), "Smart Studyroom/Books/Plants_7.epub"),
                "Plant biology", "Photosynthesis makes sugar", "Roots take up water");
        DownloadList book = new DownloadList();
        book.setId("7");
        book.setTitle("Plant biology");
        book.setUrl(epub.getName()); // as Method.download records it: the file's name in the book folder
        new DatabaseHandler(app).addDownload(book);

        DownloadActivity downloads = Robolectric.buildActivity(DownloadActivity.class,
                new Intent(app, DownloadActivity.class).putExtra("isDown", "isDown")).setup().get();
        RecyclerView list = downloads.findViewById(R.id.recyclerView_download_fragment);
        // One record whose file exists gives exactly one row.
        TestEnv.waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.btnReadBook).performClick();

        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(FolioActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(epub.getAbsolutePath(), open.getStringExtra(FolioActivity.EXTRA_BOOK));

        FolioActivity reader = Robolectric.buildActivity(FolioActivity.class, open).setup().get();
        Toolbar bar = findToolbar((ViewGroup) reader.getWindow().getDecorView());
        // The title may be set after setup returns, so the test waits for it before reading the
        // subtitle.
        TestEnv.waitFor(() -> "Plant biology".contentEquals(String.valueOf(bar.getTitle())));
        // Two chapter texts were written, so the subtitle counts two chapters and the reader
        // starts on the first.
        assertEquals("Chapter 1 / 2", String.valueOf(bar.getSubtitle()));
        WebView page = findWebView((ViewGroup) reader.getWindow().getDecorView());
        // The WebView's last loaded url is a file uri; its path is read back as UTF-8 so the
        // chapter text is checked without rendering the page.
        String chapter = new String(Files.readAllBytes(new File(Uri.parse(shadowOf(page).getLastLoadedUrl()).getPath()).toPath()),
                StandardCharsets.UTF_8);
        assertTrue(chapter.contains("Photosynthesis makes sugar"));
    }

    /**
     * Returns the first Toolbar in depth-first order, checking each child before going down into
     * it, or null when the tree has none.
     */
    private static Toolbar findToolbar(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof Toolbar) return (Toolbar) group.getChildAt(i);
            if (group.getChildAt(i) instanceof ViewGroup) {
                Toolbar t = findToolbar((ViewGroup) group.getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * Same walk as findToolbar, returning the first WebView found or null.
     */
    private static WebView findWebView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof WebView) return (WebView) group.getChildAt(i);
            if (group.getChildAt(i) instanceof ViewGroup) {
                WebView w = findWebView((ViewGroup) group.getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }
}
