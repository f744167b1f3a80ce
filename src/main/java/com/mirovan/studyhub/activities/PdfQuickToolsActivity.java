/*
 * A menu of single-shot PDF tools for the file whose path arrives in the "path" intent extra. The
 * chosen option may collect input through chained dialogs: a page spec, a password, or a rotation
 * or start number. It then hands a task to runWithProgress, which runs it on one background thread
 * behind a modal spinner. Most tasks open the file with PDFBox through runPdfBoxWithPassword;
 * compression uses iText instead. Each task writes a new file with a suffix through buildOutFile.
 * Success toasts the file name and finishes the activity; an exception toasts its message and
 * shows the menu again.
 */
package com.mirovan.studyhub.activities;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.itextpdf.text.Document;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfSmartCopy;
import com.itextpdf.text.pdf.PdfStream;
import com.mirovan.studyhub.util.PageRangeParser;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PdfQuickToolsActivity extends AppCompatActivity {

    /**
     * Menu labels; their positions must match the case numbers in showOptions, so inserting or
     * reordering an entry means renumbering the switch.
     */
    private static final String[] OPTIONS = new String[] {
            "Unlock PDF (remove password)",
            "Extract pages", "Delete pages", "Rotate pages",
            "Compress PDF", "Rearrange pages (custom order)",
            "Add page numbers"
    };

    /**
     * Source PDF, set once in onCreate after the existence check; every operation reads from it
     * and never overwrites it.
     */
    private File inputFile;
    /**
     * Single-thread executor, so tasks run one at a time in submission order, including a password
     * retry queued by a running task.
     */
    private ExecutorService executor;
    private AlertDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // PDFBox needs its resources loaded from an Android context before any document is opened.
        PDFBoxResourceLoader.init(getApplicationContext());
        executor = Executors.newSingleThreadExecutor();

        String path = getIntent().getStringExtra("path");
        // A null, empty or blank path ends the activity before any dialog appears.
        if (path == null || path.trim().isEmpty()) {
            finishWithToast("Missing PDF path");
            return;
        }
        inputFile = new File(path);
        if (!inputFile.exists()) {
            finishWithToast("File not found");
            return;
        }
        showOptions();
    }

    private void showOptions() {
        // Closing or cancelling this menu finishes the activity, so the menu is the screen's only
        // resting state.
        new AlertDialog.Builder(this)
                .setTitle("PDF Tools")
                .setItems(OPTIONS, (d, which) -> {
                    switch (which) {
                        case 0: actionUnlock();           break;
                        case 1: actionExtract();          break;
                        case 2: actionDeletePages();      break;
                        case 3: actionRotatePages();      break;
                        case 4: actionCompress();         break;
                        case 5: actionRearrange();        break;
                        case 6: actionAddPageNumbers();   break;
                    }
                })
                .setNegativeButton("Close", (d, w) -> finish())
                .setOnCancelListener(dialog -> finish())
                .show();
    }

    /* ---------------- Actions ---------------- */

    private void actionUnlock() {
        promptPassword("Enter PDF password (leave blank if none)", password ->
                runWithProgress("Unlocking\u2026", () -> unlockPdf(password))
        );
    }

    private void actionExtract() {
        promptText("Extract pages", "Pages (e.g. 1-3,5)", "1", input ->
                promptPassword("Password (if needed)", pwd ->
                        runWithProgress("Extracting\u2026", () -> extractPages(input, pwd))));
    }

    private void actionDeletePages() {
        promptText("Delete pages", "Pages to delete (e.g. 2,4-6)", "", input ->
                promptPassword("Password (if needed)", pwd ->
                        runWithProgress("Deleting\u2026", () -> deletePages(input, pwd))));
    }

    private void actionRotatePages() {
        String[] degrees = new String[]{"90\u00b0", "180\u00b0", "270\u00b0"};
        new AlertDialog.Builder(this)
                .setTitle("Rotate")
                .setItems(degrees, (d, which) -> {
                    // Maps the list position to degrees: 0 gives 90, 1 gives 180, 2 gives 270.
                    final int deg = (which == 0) ? 90 : (which == 1) ? 180 : 270;
                    promptText("Rotate pages", "Pages (e.g. 1-2,5)", "1", pages ->
                            promptPassword("Password (if needed)", pwd ->
                                    runWithProgress("Rotating\u2026", () ->
                                            rotatePages(pages, deg, pwd))));
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    private void actionCompress() {
        runWithProgress("Compressing\u2026", this::compressPdf);
    }

    private void actionRearrange() {
        promptText("Rearrange pages", "New order (e.g. 3,1,2,4-6)", "", order ->
                promptPassword("Password (if needed)", pwd ->
                        runWithProgress("Reordering\u2026", () -> rearrangePages(order, pwd))));
    }

    private void actionAddPageNumbers() {
        promptText("Add page numbers", "Start number", "1", startStr -> {
            int start;
            // Runs on the UI thread; a non-numeric start such as "a" shows a toast and stops
            // before the password prompt.
            try { start = Integer.parseInt(startStr.trim()); }
            catch (Exception e) { Toast.makeText(this, "Invalid start number", Toast.LENGTH_SHORT).show(); return; }

            promptPassword("Password (if needed)", pwd ->
                    runWithProgress("Numbering\u2026", () -> addPageNumbers(start, pwd)));
        });
    }

    /* ---------------- Core operations ---------------- */

    private void unlockPdf(String password) throws Exception {
        runPdfBoxWithPassword(password, doc -> {
            // Throwing here sends the message through runWithProgress as a toast and reopens the
            // menu.
            if (!doc.isEncrypted()) {
                throw new IllegalStateException("This PDF is not encrypted.");
            }
            // PDFBox then saves without encryption; this needs a document opened with a valid
            // password.
            doc.setAllSecurityToBeRemoved(true);
            File out = buildOutFile(inputFile, "_unlocked");
            doc.save(out);
            toastOnUi("Saved: " + out.getName());
            finishOnUi();
        });
    }

    private void extractPages(String pageRange, String password) throws Exception {
        runPdfBoxWithPassword(password, doc -> {
            int total = doc.getNumberOfPages();
            // Converts the user's 1-based spec against the page count. Pages are imported in the
            // order the parser returns them.
            ArrayList<Integer> pages = PageRangeParser.parseToZeroBased(pageRange, total);
            PDDocument outDoc = new PDDocument();
            File out;
            try {
                for (int idx : pages) {
                    outDoc.importPage(doc.getPage(idx));
                }
                out = buildOutFile(inputFile, "_extract");
                // The save happens inside the action, while the source document opened by
                // runPdfBoxWithPassword is still open for the imported pages to read from.
                outDoc.save(out);
            } finally {
                // The new document is closed even when a save fails. The toast after the try runs
                // only when out was assigned and saved.
                outDoc.close();
            }
            toastOnUi("Saved: " + out.getName());
            finishOnUi();
        });
    }

    private void deletePages(String deleteRange, String password) throws Exception {
        runPdfBoxWithPassword(password, doc -> {
            int total = doc.getNumberOfPages();
            ArrayList<Integer> toDelete = PageRangeParser.parseToZeroBased(deleteRange, total);
            // A set so that a page named twice, as in "2,2-3", is handled like one deletion; kept
            // pages stay in their original order.
            Set<Integer> delSet = new HashSet<>(toDelete);

            PDDocument outDoc = new PDDocument();
            File out;
            try {
                for (int i = 0; i < total; i++) {
                    if (!delSet.contains(i)) {
                        outDoc.importPage(doc.getPage(i));
                    }
                }
                out = buildOutFile(inputFile, "_pages_deleted");
                outDoc.save(out);
            } finally {
                outDoc.close();
            }
            toastOnUi("Saved: " + out.getName());
            finishOnUi();
        });
    }

    private void rotatePages(String pageRange, int degrees, String password) throws Exception {
        runPdfBoxWithPassword(password, doc -> {
            int total = doc.getNumberOfPages();
            ArrayList<Integer> pages = PageRangeParser.parseToZeroBased(pageRange, total);

            for (int idx : pages) {
                PDPage page = doc.getPage(idx);
                int current = page.getRotation();
                // Adds to the existing rotation and wraps at a full turn: a page at 270 rotated by
                // 180 gives 450 % 360 = 90.
                page.setRotation((current + degrees) % 360);
            }

            File out = buildOutFile(inputFile, "_rotated");
            doc.save(out);
            toastOnUi("Saved: " + out.getName());
            finishOnUi();
        });
    }

    private void compressPdf() throws Exception {
        // Compress by copying pages at a high compression level (removes dup resources, deflates streams)
        PdfReader reader = null;
        Document document = null;
        PdfSmartCopy copy = null;

        File out = buildOutFile(inputFile, "_compressed");
        try {
            // iText reads the file directly, not through openDoc.
            reader = new PdfReader(inputFile.getAbsolutePath());
            // The first page's size, rotation included, is only the initial size; each copied page
            // brings its own.
            document = new Document(reader.getPageSizeWithRotation(1));
            copy = new PdfSmartCopy(document, new FileOutputStream(out));
            copy.setFullCompression();
            copy.setCompressionLevel(PdfStream.BEST_COMPRESSION);

            document.open();
            int n = reader.getNumberOfPages();
            // iText pages are numbered from 1, so the loop runs 1..n inclusive.
            for (int i = 1; i <= n; i++) {
                copy.addPage(copy.getImportedPage(reader, i));
            }
        } catch (Exception e) {
            // A partially written output is removed before the error goes to runWithProgress.
            out.delete();
            throw e;
        } finally {
            // Each close is guarded on its own, so a failure in one still lets the others run.
            try { if (document != null) document.close(); } catch (Exception ignore) {}
            try { if (copy != null) copy.close(); } catch (Exception ignore) {}
            try { if (reader != null) reader.close(); } catch (Exception ignore) {}
        }

        toastOnUi("Saved: " + out.getName());
        finishOnUi();
    }

    private void rearrangePages(String order, String password) throws Exception {
        runPdfBoxWithPassword(password, doc -> {
            int total = doc.getNumberOfPages();
            // Uses the order-specific parse, so the output follows exactly the sequence the parser
            // returns, for example "3,1,2" yields old pages 3, 1, 2.
            ArrayList<Integer> pages = PageRangeParser.parseOrderToZeroBased(order, total);

            PDDocument outDoc = new PDDocument();
            File out;
            try {
                for (int idx : pages) {
                    outDoc.importPage(doc.getPage(idx));
                }
                out = buildOutFile(inputFile, "_reordered");
                outDoc.save(out);
            } finally {
                outDoc.close();
            }
            toastOnUi("Saved: " + out.getName());
            finishOnUi();
        });
    }

    private void addPageNumbers(int startNumber, String password) throws Exception {
        runPdfBoxWithPassword(password, doc -> {
            int total = doc.getNumberOfPages();

            for (int i = 0; i < total; i++) {
                PDPage page = doc.getPage(i);
                PDRectangle mb = page.getMediaBox();

                final float x;
                final float y;
                // bottom-right, ~40px from right, ~20px from bottom
                x = mb.getWidth() - 40f;
                y = 20f;

                // APPEND draws over the existing content; the last flag resets the graphics state
                // so earlier transforms on the page don't move the number.
                PDPageContentStream cs = new PDPageContentStream(doc, page,
                        PDPageContentStream.AppendMode.APPEND, true, true);
                cs.beginText();
                // Standard 14 font
                cs.setFont(PDType1Font.HELVETICA, 10);
                cs.newLineAtOffset(x, y);
                // Page index i gets startNumber + i: with start 5, the first three pages show 5,
                // 6, 7.
                cs.showText(String.valueOf(startNumber + i));
                cs.endText();
                cs.close();
            }

            File out = buildOutFile(inputFile, "_numbered");
            doc.save(out);
            toastOnUi("Saved: " + out.getName());
            finishOnUi();
        });
    }

    /* ---------------- Helpers ---------------- */

    private interface PdfBoxAction { void run(PDDocument doc) throws Exception; }

    /**
     * Tries to open the doc with the provided password. If it fails with InvalidPasswordException,
     * re-prompts for password and retries once.
     */
    private void runPdfBoxWithPassword(String password, PdfBoxAction action) throws Exception {
        // The document is closed by try-with-resources after the action returns or throws.
        try {
            try (PDDocument doc = openDoc(password)) {
                action.run(doc);
            }
        } catch (InvalidPasswordException e) {
            // Hides the spinner before prompting, because the background thread returns normally
            // after this catch and the password dialog must be usable.
            hideProgressOnUi();
            // Dialogs must be built on the UI thread; this method runs on the executor.
            runOnUiThread(() -> {
                promptPassword("Wrong or missing password. Try again:", pwd ->
                        runWithProgress("Working\u2026", () -> {
                            try (PDDocument doc = openDoc(pwd)) {
                                action.run(doc);
                            }
                        }));
            });
        }
    }

    private PDDocument openDoc(String password) throws Exception {
        // A blank or whitespace-only password loads without one, so leaving the field empty works
        // for unprotected files.
        if (password == null || password.trim().isEmpty()) {
            return PDDocument.load(inputFile);
        }
        return PDDocument.load(inputFile, password);
    }

    private File buildOutFile(File original, String suffix) {
        String name = original.getName();
        int dot = name.lastIndexOf('.');
        // dot > 0 leaves a name that starts with its only dot, such as ".pdf", unsplit, so the
        // base becomes ".pdf".
        String base = (dot > 0) ? name.substring(0, dot) : name;

        // Save next to the original file; fall back to the app-specific files dir if needed
        File parent = original.getParentFile();
        if (parent == null) {
            parent = getExternalFilesDir(null);
        }
        // Example: "notes.pdf" with "_extract" becomes "notes_extract.pdf"; if that exists,
        // "notes_extract_2.pdf", then "_3" and so on.
        File out = new File(parent, base + suffix + ".pdf");
        // If exists, add uniqueness
        if (!out.exists()) return out;

        int i = 2;
        // Ends at the first free numbered name; the check and the later write are separate steps.
        while (true) {
            File alt = new File(parent, base + suffix + "_" + i + ".pdf");
            if (!alt.exists()) return alt;
            i++;
        }
    }

    private interface Task { void run() throws Exception; }

    private void runWithProgress(String message, Task task) {
        // Shows the spinner before queueing the task.
        showProgress(message);
        executor.execute(() -> {
            try {
                task.run();
            } catch (Exception e) {
                // The thrown message is shown as is, for example "This PDF is not encrypted."; a
                // null message shows "Failed".
                toastOnUi(e.getMessage() != null ? e.getMessage() : "Failed");
                runOnUiThread(this::showOptions);
            } finally {
                // Always queued after the task, even on success, when finishOnUi is also pending.
                hideProgressOnUi();
            }
        });
    }

    private void showProgress(String message) {
        runOnUiThread(() -> {
            // Replaces any spinner still showing, so only one progress dialog exists at a time.
            if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
            LinearLayout wrap = new LinearLayout(this);
            wrap.setOrientation(LinearLayout.HORIZONTAL);
            wrap.setPadding(60, 40, 60, 40);
            wrap.setGravity(android.view.Gravity.CENTER_VERTICAL);
            ProgressBar pb = new ProgressBar(this);
            TextView tv = new TextView(this);
            tv.setText(message);
            tv.setPadding(40, 0, 0, 0);
            wrap.addView(pb);
            wrap.addView(tv);
            progressDialog = new AlertDialog.Builder(this)
                    .setView(wrap)
                    .setCancelable(false)
                    .create();
            progressDialog.show();
        });
    }

    private void hideProgressOnUi() {
        runOnUiThread(() -> {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        });
    }

    private void toastOnUi(String msg) {
        runOnUiThread(() -> Toast.makeText(this, msg, Toast.LENGTH_LONG).show());
    }

    private void finishOnUi() {
        runOnUiThread(this::finish);
    }

    private void finishWithToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        finish();
    }

    private interface TextCallback { void onText(String text); }

    private void promptText(String title, String hint, String prefill, TextCallback cb) {
        EditText input = new EditText(this);
        input.setHint(hint);
        input.setText(prefill);
        input.setInputType(EditorInfo.TYPE_CLASS_TEXT);
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setView(input)
                .setPositiveButton("OK", (d, w) -> cb.onText(String.valueOf(input.getText())))
                .setNegativeButton("Cancel", null)
                .show();
    }

    private void promptPassword(String title, TextCallback cb) {
        EditText input = new EditText(this);
        input.setHint("Password");
        input.setInputType(EditorInfo.TYPE_CLASS_TEXT |
                EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setView(input)
                .setPositiveButton("Continue", (d, w) -> cb.onText(String.valueOf(input.getText())))
                .setNegativeButton("Cancel", null)
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // shutdownNow interrupts a running task and drops queued ones, so leaving
            // mid-operation can end it before it saves.
            if (executor != null) executor.shutdownNow();
        } catch (Exception ignore) {}
    }
}
