package com.mirovan.studyhub.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.github.barteksc.pdfviewer.PDFView;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.TestEnv;
import com.mirovan.studyhub.activities.PDFShow;
import com.mirovan.studyhub.activities.timetable.utils.SharedPrefs;
import com.mirovan.studyhub.item.DownloadList;
import com.mirovan.studyhub.util.DatabaseHandler;
import com.mirovan.studyhub.util.Events;
import com.mirovan.studyhub.util.GlobalBus;

import org.greenrobot.eventbus.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/** A downloaded PDF opens in PDFShow, shows its page count, turns pages, reading its last page marks the download read,
 * and leaving reports the page reached. */
@RunWith(RobolectricTestRunner.class)
public class PdfReaderTest {

    @Test
    public void showsPagesAndMarksTheDownloadReadOnTheLastPage() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        File pdf = ReadingFiles.pdf(app, new File(app.getFilesDir(), "biology.pdf"), "Cells", "Tissues", "Organs");
        DownloadList book = new DownloadList();
        book.setId("41");
        book.setTitle("Biology notes");
        book.setUrl(pdf.getPath());
        DatabaseHandler db = new DatabaseHandler(app);
        db.addDownload(book);

        PDFShow reader = Robolectric.buildActivity(PDFShow.class, new Intent(app, PDFShow.class)
                .putExtra("id", "41").putExtra("link", pdf.getPath()).putExtra("toolbarTitle", "Biology notes")
                .putExtra("type", "file").putExtra("PAGE_NUM", "")).setup().get();
        PDFView pdfView = reader.findViewById(R.id.pdfView_activity);
        TextView indicator = reader.findViewById(R.id.tv_page_indicator);
        TestEnv.waitFor(() -> pdfView.getPageCount() == 3);
        assertEquals("Biology notes", ((TextView) reader.findViewById(R.id.tvToolbarTitle)).getText().toString());
        assertEquals(0, db.getDownloadReadState("41"));

        pdfView.jumpTo(2, false);
        TestEnv.waitFor(() -> "3/3".contentEquals(indicator.getText()));
        assertEquals(1, db.getDownloadReadState("41"));
        assertTrue(new SharedPrefs(app).getNotificationData().contains("Biology notes"));

        PagesListener listener = new PagesListener();
        GlobalBus.getBus().register(listener);
        reader.onBackPressed(); // reports the page reached (0-based) to the server and to the book screen
        GlobalBus.getBus().unregister(listener);
        assertEquals("2", listener.pages);
        assertTrue(reader.isFinishing());
    }

    @Test
    public void linkedPdfIsDownloadedOnceAndReopensFromTheCacheAtTheLastPage() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        byte[] bytes = Files.readAllBytes(ReadingFiles.pdf(app, new File(app.getCacheDir(), "src.pdf"), "One", "Two").toPath());
        HttpServer web = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        web.createContext("/history.pdf", exchange -> {
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        web.start();
        Intent open = new Intent(app, PDFShow.class).putExtra("id", "90").putExtra("type", "link").putExtra("toolbarTitle", "History")
                .putExtra("link", "http://127.0.0.1:" + web.getAddress().getPort() + "/history.pdf");
        PDFShow first = Robolectric.buildActivity(PDFShow.class, open).setup().get();
        PDFView firstView = first.findViewById(R.id.pdfView_activity);
        TestEnv.waitFor(() -> firstView.getPageCount() == 2);
        assertTrue(new File(app.getFilesDir(), ".SMARTSTUDYROOM/file90.pdf").isFile());
        firstView.jumpTo(1, false);
        TestEnv.waitFor(() -> "2/2".contentEquals(((TextView) first.findViewById(R.id.tv_page_indicator)).getText()));
        web.stop(0);

        PDFShow again = Robolectric.buildActivity(PDFShow.class, open).setup().get();
        PDFView againView = again.findViewById(R.id.pdfView_activity);
        TestEnv.waitFor(() -> againView.getPageCount() == 2);
        assertEquals(1, againView.getCurrentPage());
    }

    @Test
    public void firstFrameOnAPhoneScreenShowsThePageUnderTheControls() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        File pdf = ReadingFiles.pdf(app, new File(app.getFilesDir(), "maths.pdf"), "Algebra");
        PDFShow reader = Robolectric.buildActivity(PDFShow.class, new Intent(app, PDFShow.class)
                .putExtra("id", "7").putExtra("link", pdf.getPath()).putExtra("toolbarTitle", "Maths")
                .putExtra("type", "file")).setup().get();
        PDFView pdfView = reader.findViewById(R.id.pdfView_activity);
        TestEnv.waitFor(() -> pdfView.getPageCount() == 1);
        TestEnv.phoneScreen(reader).draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
        assertTrue("page height " + pdfView.getHeight(), pdfView.getHeight() > 1500);
    }

    public static class PagesListener {
        String pages;

        @Subscribe
        public void onPages(Events.UpdatePages event) {
            pages = event.getNumPages();
        }
    }
}
