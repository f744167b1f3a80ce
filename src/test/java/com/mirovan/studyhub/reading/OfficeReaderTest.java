package com.mirovan.studyhub.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.TestEnv;
import com.mirovan.studyhub.activities.BookDetailsActivity;
import com.mirovan.studyhub.activities.DocumentReadActivity;
import com.mirovan.studyhub.activities.ReadIntermediateDocumentActivity;
import com.mirovan.studyhub.activities.RotateWordandSlideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * A downloaded .docx goes through ReadIntermediateDocumentActivity to DocumentReadActivity, which shows its
 * page count, moves to the page of a searched word, and opens the same file in RotateWordandSlideActivity. A .docx
 * book's page reads it in DocumentReadActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class OfficeReaderTest {

    @Test
    public void opensTheDocumentFindsTextAndRotates() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        File docx = ReadingFiles.docx(new File(app.getFilesDir(), "Downloads/chemistry.docx"),
                "Atoms and elements", "Chemical bonds", "Acids and bases");

        Activity intermediate = Robolectric.buildActivity(ReadIntermediateDocumentActivity.class,
                new Intent(app, ReadIntermediateDocumentActivity.class)
                        .putExtra("link", docx.getAbsolutePath()).putExtra("type", "file").putExtra("allow_sharing", false))
                .setup().get();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(DocumentReadActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("chemistry.docx", next.getStringExtra("toolbarTitle"));

        DocumentReadActivity reader = Robolectric.buildActivity(DocumentReadActivity.class, next).setup().get();
        TextView pageCount = reader.findViewById(R.id.mPageCountView);
        TestEnv.waitFor(() -> "1 / 3".contentEquals(pageCount.getText()));

        shadowOf(reader).clickMenuItem(R.id.search);
        ((EditText) reader.findViewById(R.id.edtFind)).setText("bonds");
        TestEnv.waitFor(() -> "2 / 3".contentEquals(pageCount.getText()));

        shadowOf(reader).clickMenuItem(R.id.rotate_file);
        Intent rotate = shadowOf(app).getNextStartedActivity();
        assertEquals(RotateWordandSlideActivity.class.getName(), rotate.getComponent().getClassName());
        RotateWordandSlideActivity rotated = Robolectric.buildActivity(RotateWordandSlideActivity.class, rotate).setup().get();
        TextView rotatedCount = rotated.findViewById(R.id.mPageCountView);
        TestEnv.waitFor(() -> "1 / 3".contentEquals(rotatedCount.getText()));
    }

    @Test
    public void aDocxBookPageReadsInTheOfficeReader() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        BookDetailsActivity book = ReadingFiles.bookPage(TestEnv.loggedInHome(), "CHE 201", "Organic chemistry",
                ReadingFiles.docx(new File(app.getCacheDir(), "organic.docx"), "Alkanes", "Alkenes"));
        ReadingFiles.tap(book.findViewById(R.id.llReadBook));
        Intent read = shadowOf(app).getNextStartedActivity();
        assertEquals(DocumentReadActivity.class.getName(), read.getComponent().getClassName());
        DocumentReadActivity reader = Robolectric.buildActivity(DocumentReadActivity.class, read).setup().get();
        TextView pageCount = reader.findViewById(R.id.mPageCountView);
        TestEnv.waitFor(() -> "1 / 2".contentEquals(pageCount.getText()));
        TestEnv.phoneScreen(reader);
        assertTrue(reader.findViewById(R.id.llmainframe).getHeight() > 1500);
    }
}
