package com.mirovan.studyhub.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.github.barteksc.pdfviewer.PDFView;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.TestEnv;
import com.mirovan.studyhub.activities.PDFShow;
import com.mirovan.studyhub.activities.timetable.utils.SharedPrefs;
import com.mirovan.studyhub.item.DownloadList;
import com.mirovan.studyhub.util.DatabaseHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** Job 1: a downloaded PDF opens in PDFShow, shows its page count, turns pages, and reading its last page marks the download read. */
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
    }
}
