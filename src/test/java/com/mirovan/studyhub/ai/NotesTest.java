/*
 * Drives the notes screens under Robolectric, which records started activities instead of
 * launching them, so each test reads the intent an activity started from its shadow and builds the
 * next screen from that intent itself. The first test shares a generated PDF with the generator,
 * follows it to the detail screen and then checks a freshly built history list. The second taps
 * home tiles and checks where each opened screen's first view sits against the action bar. The
 * third opens the generated-PDF list once empty and once after a Downloads row is inserted;
 * makePdf is also used by QuizTest.
 */
package com.mirovan.studyhub.ai;

import static com.mirovan.studyhub.ai.AiScreens.textOf;
import static com.mirovan.studyhub.ai.AiScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.mirovan.studyhub.HomeActivity;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.ai.notes.ui.GeneratedPdfListActivity;
import com.mirovan.studyhub.ai.notes.ui.NoteDetailActivity;
import com.mirovan.studyhub.ai.notes.ui.NotesGeneratorActivity;
import com.mirovan.studyhub.ai.notes.ui.NotesHistoryActivity;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import com.mirovan.studyhub.TestEnv;


/** A shared PDF is turned into notes (a free use; the server says unpaid), saved to history and shown. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    /**
     * Writes a one-page PDF into the app's cache directory, one Helvetica 11 line per argument.
     * The first baseline is 50 points from the left and 720 up, and each next line is 16 points
     * lower, so three lines sit at 720, 704 and 688.
     */
    static File makePdf(String name, String... lines) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // PDFBox on Android needs its resource loader set up with a context before documents and
        // standard fonts are used.
        PDFBoxResourceLoader.init(app);
        File pdf = new File(app.getCacheDir(), name);
        // try-with-resources closes the document after saving, and also when writing fails.
        try (PDDocument doc = new PDDocument()) {
            PDPage page = new PDPage();
            doc.addPage(page);
            // The content stream closes before doc.save runs, so the page's drawing is finished
            // when the file is written.
            try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
                cs.beginText();
                cs.setFont(PDType1Font.HELVETICA, 11);
                // The first offset is taken from the page origin at the bottom left, which puts
                // the text start at (50, 720).
                cs.newLineAtOffset(50, 720);
                for (String line : lines) {
                    cs.showText(line);
                    // Offsets after the first are relative to the previous line start, so each
                    // line keeps x at 50 and drops by 16.
                    cs.newLineAtOffset(0, -16);
                }
                cs.endText();
            }
            doc.save(pdf);
        }
        return pdf;
    }

    @Test
    public void sharedPdfBecomesSavedNotes() throws Exception {
        AiScreens.useGeminiKey();
        com.mirovan.studyhub.TestEnv.online();
        File pdf = makePdf("cells.pdf",
                "Q1. Describe the cell membrane.",
                "The cell membrane is a thin layer that controls what enters and leaves the cell.",
                "It is made of a phospholipid bilayer with proteins.",
                "Q2. What is diffusion?",
                "Diffusion is the movement of particles from high to low concentration.");
        // Builds the intent another app sends when sharing: ACTION_SEND with the PDF type and the
        // file URI in EXTRA_STREAM.
        Intent share = new Intent(Intent.ACTION_SEND).setType("application/pdf")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(pdf));
        NotesGeneratorActivity generator = Robolectric.buildActivity(NotesGeneratorActivity.class, share).setup().get();
        View generate = generator.findViewById(R.id.btnGenerateNotes);
        // Generate counts as ready only once the button turns enabled, which the test takes as the
        // sign that the shared PDF was read.
        waitFor("the PDF to be read", generate::isEnabled);
        TestEnv.phoneScreen(generator);
        TestEnv.tap(generate);

        // getNextStartedActivity gives null until the generator starts a screen, so the wait lasts
        // until the notes open.
        Intent detail = waitFor("the notes to open", () -> shadowOf(generator).getNextStartedActivity());
        assertEquals(NoteDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen is built from the captured intent because Robolectric does not launch
        // it.
        NoteDetailActivity note = Robolectric.buildActivity(NoteDetailActivity.class, detail).setup().get();
        // The content root is laid out before each read. "phospholipid" comes from the PDF's third
        // line, so finding it shows the notes were built from the shared file.
        String shown = waitFor("the notes on screen", () -> {
            View root = note.findViewById(android.R.id.content);
            TestEnv.layOut(root);
            String t = textOf(root);
            return t.contains("phospholipid") ? t : null;
        });
        // The shown notes must name the shared file by its name.
        assertTrue(shown, shown.contains("Source: cells.pdf"));

        // A new history screen built with no extras can list the notes only if generation stored
        // them.
        NotesHistoryActivity history = Robolectric.buildActivity(NotesHistoryActivity.class).setup().get();
        waitFor("the saved notes in history", () -> {
            View root = history.findViewById(android.R.id.content);
            TestEnv.layOut(root);
            return textOf(root).contains("Notes from cells.pdf");
        });
    }

    /** From the home's tiles, each screen with the window's action bar lays its first view out below the bar. */
    @Test
    public void actionBarScreensShowTheirContentBelowTheBar() throws Exception {
        HomeActivity home = TestEnv.loggedInHome();
        // The order matters: the AI notes tile is tapped only after the chevron tap.
        for (int tile : new int[] {R.id.but_ai, R.id.llNotes, R.id.chevronIcon, R.id.llAiNotes}) {
            TestEnv.phoneScreen(home);
            TestEnv.tap(home.findViewById(tile));
            if (tile == R.id.chevronIcon) continue; // "More tools" shows the AI notes tile
            // Each screen-opening tile leaves one started intent on the home's shadow, which is
            // taken here.
            Intent open = shadowOf(home).getNextStartedActivity();
            // The screen class is loaded by the name in the intent, so every tile's screen is
            // built the same way; asSubclass throws if that class is not an Activity.
            Activity screen = Robolectric.buildActivity(Class.forName(open.getComponent().getClassName())
                    .asSubclass(Activity.class), open).setup().get();
            TestEnv.phoneScreen(screen);
            View first = screen.findViewById(android.R.id.content);
            while (first instanceof ViewGroup && ((ViewGroup) first).getChildCount() > 0) first = ((ViewGroup) first).getChildAt(0);
            View bar = screen.findViewById(androidx.appcompat.R.id.action_bar);
            int[] firstAt = new int[2], barAt = new int[2];
            first.getLocationInWindow(firstAt);
            bar.getLocationInWindow(barAt);
            // Passes only if the bar is shown and the first view's top is at or below the bar's
            // bottom. For example, a bar at y 24 with height 56 needs the first view at y 80 or
            // lower. The message names the failing screen.
            assertTrue(open.getComponent().getClassName(), bar.isShown() && firstAt[1] >= barAt[1] + bar.getHeight());
        }
    }

    /** Generated PDFs (the generator's menu) says in words that there are none, and lists the notes PDFs in Downloads. */
    @Test
    public void generatedPdfsSaysWhenThereAreNone() throws Exception {
        AiScreens.useGeminiKey();
        com.mirovan.studyhub.TestEnv.online();
        NotesGeneratorActivity generator = Robolectric.buildActivity(NotesGeneratorActivity.class).setup().get();
        // The shadow selects the options menu item directly, without opening the menu.
        shadowOf(generator).clickMenuItem(R.id.action_view_generated_pdfs);
        Intent list = shadowOf(generator).getNextStartedActivity();
        // The list intent is kept so that a second instance can be built from it below.
        GeneratedPdfListActivity none = Robolectric.buildActivity(GeneratedPdfListActivity.class, list).setup().get();
        TextView empty = none.findViewById(R.id.tvEmptyPdfList);
        // Each poll sizes the screen first and then asks whether the empty text is visible with a
        // nonzero height.
        waitFor("the empty text", () -> { TestEnv.phoneScreen(none); return empty.isShown() && empty.getHeight() > 0; });
        // The text is compared with the string resource, so the check follows the resource's
        // wording.
        assertEquals(none.getString(R.string.label_no_generated_pdfs), empty.getText().toString());

        // Inserts a MediaStore Downloads row that carries only a display name.
        ContentValues pdf = new ContentValues();
        pdf.put(MediaStore.MediaColumns.DISPLAY_NAME, "cells_Notes_20260101_090000.pdf");
        none.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, pdf);
        // A new list screen is built from the same intent instead of refreshing the first one, so
        // it reads the Downloads table with the new row.
        GeneratedPdfListActivity some = Robolectric.buildActivity(GeneratedPdfListActivity.class, list).setup().get();
        View rows = some.findViewById(R.id.rvGeneratedPdfs);
        // The row is found by the name's "cells_Notes_" part in the list's text.
        waitFor("the PDF row", () -> { TestEnv.phoneScreen(some); return textOf(rows).contains("cells_Notes_"); });
    }
}
