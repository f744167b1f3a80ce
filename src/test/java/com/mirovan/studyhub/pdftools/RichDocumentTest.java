/*
 * Drives the rich-text document feature through its list screen, its editor and the DatabaseHelper
 * that stores documents. Documents are either typed into the editor through its JavaScript bridge
 * or inserted straight into the database, and the list is paused and resumed when a test needs it
 * to show rows added meanwhile. Export runs in a second editor started with the intent the list
 * sends, and the tests read its output from Smart Studyroom/CreatePDF or CreateWord under the
 * external files directory.
 */
package com.mirovan.studyhub.pdftools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.TestEnv;
import com.mirovan.studyhub.activities.pdfcreator.CreatePdfActivity;
import com.mirovan.studyhub.activities.pdfcreator.CreatedDocumentFileListActivity;
import com.mirovan.studyhub.activities.pdfcreator.DatabaseHelper;
import com.mirovan.studyhub.fragment.ToolsAndDocumentsFragment;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.text.PDFTextStripper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

/** A rich document written in the editor is saved, listed, exported to a PDF holding its text, renamed and deleted. */
@RunWith(RobolectricTestRunner.class)
public class RichDocumentTest {

    /**
     * Starts from an empty list, creates one document in the editor and exports it through the
     * list, so the PDF must hold the typed paragraph.
     */
    @Test
    public void documentIsSavedListedAndExportedToPdf() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        // The controller is kept so the list can be paused and resumed after the editor has saved.
        ActivityController<CreatedDocumentFileListActivity> controller = Robolectric.buildActivity(CreatedDocumentFileListActivity.class).setup();
        CreatedDocumentFileListActivity list = controller.get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Counts are read only once the list has an adapter.
        TestEnv.waitFor(() -> rows.getAdapter() != null);
        assertEquals(0, rows.getAdapter().getItemCount());

        list.findViewById(R.id.createNewDocumentBtn).performClick();
        // The create button starts the editor; its intent is reused to build the editor activity
        // itself.
        Intent open = PdfFiles.nextScreen(shadowOf(list));
        CreatePdfActivity editor = Robolectric.buildActivity(CreatePdfActivity.class, open).setup().get();
        WebView page = editor.findViewById(R.id.wv_container);
        // what the editor page's script reports after typing
        ((CreatePdfActivity.EditorBridge) shadowOf(page).getJavascriptInterface("Android"))
                .onContentChanged("<h1>Cell biology</h1><p>Cells are the basic unit of life.</p>");
        // The action button opens a list dialog of actions, answered next by index.
        editor.findViewById(R.id.iv_action).performClick();
        PdfFiles.choose(0); // Save

        // The test relies on resume reloading the rows, so the document saved meanwhile shows up.
        controller.pause().resume();
        TestEnv.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        TestEnv.layOut(rows);
        View row = rows.getChildAt(0);
        // A document saved without a name is listed under a default starting with Document.
        assertTrue(((TextView) row.findViewById(R.id.fileNameTv)).getText().toString().startsWith("Document "));

        // Each row's option menu opens a list dialog; Export at index 0 leads to a second list of
        // formats.
        row.findViewById(R.id.optionMenu).performClick();
        PdfFiles.choose(0); // Export
        PdfFiles.choose(0); // PDF
        Intent export = PdfFiles.nextScreen(shadowOf(list));
        // Export does not write from the list: it opens the editor with autoExport set to pdf.
        assertEquals("pdf", export.getStringExtra("autoExport"));
        // Setting up that editor is what writes the file, with no further clicks.
        Robolectric.buildActivity(CreatePdfActivity.class, export).setup();

        File pdf = PdfFiles.only(new File(app.getExternalFilesDir(null), "Smart Studyroom/CreatePDF"));
        assertTrue(PdfFiles.pages(app, pdf) >= 1);
        try (PDDocument doc = PDDocument.load(pdf)) {
            // PDFTextStripper pulls the text back out, so the paragraph's sentence must be real
            // text in the PDF.
            assertTrue(new PDFTextStripper().getText(doc).contains("Cells are the basic unit of life."));
        }
    }

    @Test
    public void documentIsRenamedAndDeletedFromTheList() throws Exception {
        // The document is put straight into the database before the list opens, so the list starts
        // with one row.
        DatabaseHelper db = new DatabaseHelper(ApplicationProvider.getApplicationContext());
        db.insertFile("Draft", "<p>Photosynthesis</p>");
        ActivityController<CreatedDocumentFileListActivity> controller = Robolectric.buildActivity(CreatedDocumentFileListActivity.class).setup();
        RecyclerView rows = controller.get().findViewById(R.id.recycler_view);
        TestEnv.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        TestEnv.layOut(rows);

        rows.getChildAt(0).findViewById(R.id.optionMenu).performClick();
        // Index 2 opens a rename dialog whose field and button are found by id rather than through
        // AlertDialog accessors.
        PdfFiles.choose(2); // Rename
        Dialog rename = PdfFiles.dialog();
        ((EditText) rename.findViewById(R.id.editText)).setText("Biology notes");
        rename.findViewById(R.id.setNameBtn).performClick();
        // The new name must reach the database, read back through the test's own helper.
        assertEquals("Biology notes", db.getAllDocumentFiles().get(0).getFileName());

        rows.getChildAt(0).findViewById(R.id.optionMenu).performClick();
        // Delete asks for confirmation in an AndroidX AlertDialog.
        PdfFiles.choose(3); // Delete
        ((AlertDialog) PdfFiles.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, rows.getAdapter().getItemCount());
        // Both the list and the database must be empty afterwards.
        assertTrue(db.getAllDocumentFiles().isEmpty());
    }

    @Test
    public void myDocumentsShowsItsEmptyStateOnlyWithoutDocuments() throws Exception {
        // The list is opened the way a user would, from the tools fragment's Create PDF button, so
        // it runs with the intent that button sends.
        AppCompatActivity tools = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        tools.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ToolsAndDocumentsFragment()).commitNow();
        tools.findViewById(R.id.btnCreatePdf).performClick();
        ActivityController<CreatedDocumentFileListActivity> controller =
                Robolectric.buildActivity(CreatedDocumentFileListActivity.class, PdfFiles.nextScreen(shadowOf(tools))).setup();
        CreatedDocumentFileListActivity list = controller.get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        TestEnv.waitFor(() -> rows.getAdapter() != null);
        // With no documents the empty-state text is on screen.
        assertTrue(list.findViewById(R.id.emptyStateText).isShown());

        DatabaseHelper db = new DatabaseHelper(list);
        db.insertFile("Draft", "<p>Photosynthesis</p>");
        db.insertFile("Essay", "<p>Rainfall patterns</p>");
        // Resuming reloads the list so the two inserted documents replace the empty state.
        controller.pause().resume();
        TestEnv.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // None of the three empty-state views may still show once documents exist.
        for (int id : new int[] {R.id.emptyStateText, R.id.emptyStateHint, R.id.guideTextView}) {
            assertFalse(list.findViewById(id).isShown());
        }
    }

    @Test
    public void wordExportWritesADocFileAndOffersItToAnApp() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        // The title Essay gives the output name Essay.doc.
        new DatabaseHelper(app).insertFile("Essay", "<h2>Climate</h2><p>Rainfall patterns</p>");
        CreatedDocumentFileListActivity list = Robolectric.buildActivity(CreatedDocumentFileListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        TestEnv.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        TestEnv.layOut(rows);

        rows.getChildAt(0).findViewById(R.id.optionMenu).performClick();
        PdfFiles.choose(0); // Export
        PdfFiles.choose(1); // Word
        // Word is index 1 of the format list; the editor started for it writes the file during
        // setup.
        CreatePdfActivity export = Robolectric.buildActivity(CreatePdfActivity.class, PdfFiles.nextScreen(shadowOf(list))).setup().get();

        File doc = PdfFiles.only(new File(app.getExternalFilesDir(null), "Smart Studyroom/CreateWord"));
        assertEquals("Essay.doc", doc.getName());
        String text = new String(java.nio.file.Files.readAllBytes(doc.toPath()), java.nio.charset.StandardCharsets.UTF_8);
        // The .doc is HTML carrying the Word office namespace, with the stored body copied in as
        // it was.
        assertTrue(text.contains("urn:schemas-microsoft-com:office:word") && text.contains("<p>Rainfall patterns</p>"));
        // The export then starts a wrapping intent whose EXTRA_INTENT holds the one that offers
        // the file to another app.
        Intent open = shadowOf(export).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // That inner intent carries the Word document MIME type.
        assertEquals("application/msword", open.getType());
    }
}
