/*
 * Builds the fixtures the tool tests feed in, reads back what the tools wrote, and drives the
 * dialogs the app opens under Robolectric. PDFs are made and counted with PDFBox for Android,
 * whose resource loader is initialised before each use; images are written through a Bitmap. The
 * dialog helpers each start from the latest dialog after idling the main looper, so a test calls
 * choose or answer once per dialog, in the order the app opens them.
 */
package com.mirovan.studyhub.pdftools;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.mirovan.studyhub.TestEnv;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** What the tools' tests share: input PDFs (a numbered line a page) and images, page counts, answering dialogs. */
final class PdfFiles {
    private PdfFiles() {
    }

    /**
     * Writes a PDF with the given number of pages to file, creating its parent folders first, and
     * returns the same file; for pages 3 the pages read "Page 1 of name" to "Page 3 of name".
     */
    static File pdf(Context context, File file, int pages) throws IOException {
        // PDFBox for Android must be initialised with a Context before it writes or loads
        // documents; pages does the same, so either helper may run first.
        PDFBoxResourceLoader.init(context);
        file.getParentFile().mkdirs();
        try (PDDocument doc = new PDDocument()) {
            // Pages are counted from 1, so the text on each page names its position in the file.
            for (int i = 1; i <= pages; i++) {
                PDPage page = new PDPage();
                doc.addPage(page);
                try (PDPageContentStream out = new PDPageContentStream(doc, page)) {
                    out.beginText();
                    out.setFont(PDType1Font.HELVETICA, 18);
                    // Text starts 72 points from the left edge and 700 up from the bottom, near
                    // the top of a default-sized page.
                    out.newLineAtOffset(72, 700);
                    out.showText("Page " + i + " of " + file.getName());
                    out.endText();
                }
            }
            // The content stream of every page has been closed by its try block before the
            // document is saved.
            doc.save(file);
        }
        return file;
    }

    /**
     * Opens the file with PDFBox and returns its page count; a file that is no PDF makes load
     * throw an IOException instead.
     */
    static int pages(Context context, File pdf) throws IOException {
        PDFBoxResourceLoader.init(context);
        try (PDDocument doc = PDDocument.load(pdf)) {
            return doc.getNumberOfPages();
        }
    }

    /**
     * Writes a 120 by 160 pixel PNG filled with one colour, whatever the file's extension, and
     * returns the file.
     */
    static File png(File file, int color) throws IOException {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        // A colour of zero falls back to blue, so a caller can pass 0 for a default fill.
        bitmap.eraseColor(color == 0 ? Color.BLUE : color);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Waits for the next screen the activity starts (pickers it started before are skipped). */
    static Intent nextScreen(ShadowActivity shadow) throws InterruptedException {
        // One-slot array so the lambda, which can only read effectively final locals, can hand
        // back the intent it finds.
        Intent[] found = new Intent[1];
        TestEnv.waitFor(() -> {
            // Drains the shadow's queue of started intents and stops at the first that names a
            // component; intents without one, such as implicit picker intents, are consumed and
            // dropped, and anything queued after the match stays for later calls.
            for (Intent i; found[0] == null && (i = shadow.getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The list or button dialog on top (platform or AndroidX). */
    static Dialog dialog() {
        // Runs pending main-thread work first, so a dialog whose show was posted is already the
        // latest one.
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    /** Picks item which of the list dialog on top. */
    static void choose(int which) {
        Dialog d = dialog();
        // The app may show either the AndroidX or the platform AlertDialog, which share no list
        // accessor, so the cast follows the dialog's actual class.
        ListView list = d instanceof AlertDialog ? ((AlertDialog) d).getListView() : ((android.app.AlertDialog) d).getListView();
        // Gives the click listener the same position and id a tap on row which would, with a view
        // taken fresh from the adapter.
        list.performItemClick(list.getAdapter().getView(which, null, list), which, list.getAdapter().getItemId(which));
        ShadowLooper.idleMainLooper();
    }

    /** Types text into the dialog on top's field and presses its positive button. */
    static void answer(String text) {
        Dialog d = dialog();
        // Only the first EditText found in the dialog's view tree gets the text.
        EditText field = find(d.getWindow().getDecorView(), EditText.class);
        field.setText(text);
        Button ok = d instanceof AlertDialog ? ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE);
        ok.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first search that returns root itself if it has the type, otherwise the first match
     * among its descendants in child order, or null when none matches.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The only file in a tool's folder (that folder must hold exactly one). */
    static File only(File dir) {
        // Only regular files count, so subfolders are ignored; listFiles gives null for a folder
        // that does not exist, which fails like a wrong count.
        File[] files = dir.listFiles(File::isFile);
        if (files == null || files.length != 1) throw new AssertionError("expected one file in " + dir);
        return files[0];
    }
}
