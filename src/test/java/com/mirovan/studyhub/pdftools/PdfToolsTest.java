/*
 * Runs each file tool of the app end to end under Robolectric, from picking its inputs to the file
 * it writes into its folder under the app's external files directory. Inputs come from PdfFiles,
 * picker results are handed back through the activity's shadow, and dialogs are answered in the
 * order the tool opens them. Most tests then check which screen opens next and count the pages of
 * the output, while the failure tests check the toast and that no output or creations screen
 * appears. The last test drives real touch events and a background deletion to check a list closed
 * mid-delete.
 */
package com.mirovan.studyhub.pdftools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.TestEnv;
import com.mirovan.studyhub.activities.FolderImageViewActivity;
import com.mirovan.studyhub.activities.MergePDFActivity;
import com.mirovan.studyhub.activities.MyCreationActivity;
import com.mirovan.studyhub.activities.PdfQuickToolsActivity;
import com.mirovan.studyhub.activities.SplitActivity;
import com.mirovan.studyhub.activities.URLToPDFActivity;
import com.mirovan.studyhub.fragment.FragmentMergePDF;
import com.mirovan.studyhub.fragment.FragmentPDFToImage;
import com.mirovan.studyhub.fragment.ToolsAndDocumentsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** Each tool makes a real file from files given to it; the pages of what it writes are counted. */
@RunWith(RobolectricTestRunner.class)
public class PdfToolsTest {

    /**
     * Application context used both to make the fixtures and to find the tool folders.
     */
    private final Context app = ApplicationProvider.getApplicationContext();

    /**
     * Folder a tool writes its output to; for MergePDF that is Smart Studyroom/MergePDF inside the
     * external files directory.
     */
    private File tool(String name) {
        return new File(app.getExternalFilesDir(null), "Smart Studyroom/" + name);
    }

    /**
     * Files of 2 and 3 pages are picked together and merged, so the single output must have 2 + 3
     * = 5 pages.
     */
    @Test
    public void mergesTwoAndThreePagesIntoFive() throws Exception {
        Uri two = Uri.fromFile(PdfFiles.pdf(app, new File(app.getCacheDir(), "in/two.pdf"), 2));
        Uri three = Uri.fromFile(PdfFiles.pdf(app, new File(app.getCacheDir(), "in/three.pdf"), 3));
        MergePDFActivity merge = Robolectric.buildActivity(MergePDFActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(merge);

        // The select button starts a picker for a result; receiveResult below answers it as if
        // both files had been chosen.
        merge.findViewById(R.id.btnSelectPdf).performClick();
        // A multiple pick arrives as ClipData with one item per file, not as the intent's data.
        ClipData picked = ClipData.newRawUri("", two);
        picked.addItem(new ClipData.Item(three));
        Intent result = new Intent();
        result.setClipData(picked);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        // Both picked files must be listed before merging.
        assertEquals(2, ((RecyclerView) merge.findViewById(R.id.rvPdfList)).getAdapter().getItemCount());

        merge.findViewById(R.id.btnMergePdf).performClick();
        // Reaching the creations screen marks the end of writing, so the folder is read only
        // afterwards.
        assertEquals(MyCreationActivity.class.getName(), PdfFiles.nextScreen(shadow).getComponent().getClassName());
        assertEquals(5, PdfFiles.pages(app, PdfFiles.only(tool("MergePDF"))));
    }

    @Test
    public void aMergeWithAFileThatIsNoPdfLeavesNoFileInItsFolder() throws Exception {
        Uri two = Uri.fromFile(PdfFiles.pdf(app, new File(app.getCacheDir(), "in/two.pdf"), 2));
        // Its in folder already exists from the PDF made just above, so no mkdirs is needed; the
        // name ends in .pdf but the content is plain text.
        File notPdf = new File(app.getCacheDir(), "in/notes.pdf");
        java.nio.file.Files.write(notPdf.toPath(), "Week 1 notes".getBytes());
        MergePDFActivity merge = Robolectric.buildActivity(MergePDFActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(merge);

        merge.findViewById(R.id.btnSelectPdf).performClick();
        ClipData picked = ClipData.newRawUri("", two);
        picked.addItem(new ClipData.Item(Uri.fromFile(notPdf)));
        Intent result = new Intent();
        result.setClipData(picked);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);

        merge.findViewById(R.id.btnMergePdf).performClick();
        // The merge reports failure with this toast rather than by opening a screen.
        TestEnv.waitFor(() -> "File save failed".equals(ShadowToast.getTextOfLatestToast()));
        File[] made = tool("MergePDF").listFiles(File::isFile);
        // listFiles gives null when the MergePDF folder was never created, which counts as no
        // files.
        assertEquals(0, made == null ? 0 : made.length);
    }

    @Test
    public void aSplitOfAFileThatIsNoPdfSaysSoAndOpensNoCreations() throws Exception {
        File notPdf = new File(app.getCacheDir(), "in/notes.pdf");
        // Unlike the merge test no PDF is made first, so the in folder must be created here.
        notPdf.getParentFile().mkdirs();
        java.nio.file.Files.write(notPdf.toPath(), "Week 1 notes".getBytes());
        SplitActivity split = Robolectric.buildActivity(SplitActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(split);

        split.findViewById(R.id.btnSelectPdf).performClick();
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(notPdf)));
        split.findViewById(R.id.saveImages).performClick();
        // Splitting first asks how to split in an AndroidX dialog; the test waits until it is
        // shown before pressing its positive button.
        TestEnv.waitFor(() -> PdfFiles.dialog() instanceof AlertDialog && PdfFiles.dialog().isShowing());
        ((AlertDialog) PdfFiles.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // every page

        TestEnv.waitFor(() -> "Failed to split the PDF".equals(ShadowToast.getTextOfLatestToast()));
        // Idling lets any screen start posted alongside the toast reach the shadow's queue before
        // it is drained.
        ShadowLooper.idleMainLooper();
        // Every started intent is drained; implicit ones such as the picker have no component, so
        // any intent naming one means a screen was opened.
        for (Intent i; (i = shadow.getNextStartedActivity()) != null; ) {
            assertTrue("opened " + i.getComponent(), i.getComponent() == null);
        }
    }

    @Test
    public void splitsAPageRangeIntoOnePagePdfs() throws Exception {
        // Six pages, so the range 2 to 4 asked for below lies wholly inside the file.
        File six = PdfFiles.pdf(app, new File(app.getCacheDir(), "in/notes.pdf"), 6);
        SplitActivity split = Robolectric.buildActivity(SplitActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(split);

        split.findViewById(R.id.btnSelectPdf).performClick();
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(six)));
        split.findViewById(R.id.saveImages).performClick();
        TestEnv.waitFor(() -> PdfFiles.dialog() instanceof AlertDialog && PdfFiles.dialog().isShowing());

        Dialog options = PdfFiles.dialog();
        ((Spinner) options.findViewById(R.id.spinner_splitting_options)).setSelection(2);
        // Lets the spinner's selection be handled before the range fields are filled and the
        // dialog confirmed.
        ShadowLooper.idleMainLooper();
        ((EditText) options.findViewById(R.id.edit_from)).setText("2");
        ((EditText) options.findViewById(R.id.edit_to)).setText("4");
        ((AlertDialog) options).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertEquals(MyCreationActivity.class.getName(), PdfFiles.nextScreen(shadow).getComponent().getClassName());
        // Pages 2, 3 and 4 become one file each, 3 in all.
        File[] parts = tool("SplitPDF").listFiles();
        Arrays.sort(parts);
        assertEquals(3, parts.length);
        // After sorting, the first part is named Page1 although it holds source page 2, so parts
        // are expected to be numbered from 1 within the range.
        assertEquals("notes-Page1.pdf", parts[0].getName());
        for (File part : parts) assertEquals(1, PdfFiles.pages(app, part));
    }

    @Test
    public void writesEachPageOfAPdfAsAnImage() throws Exception {
        File four = PdfFiles.pdf(app, new File(app.getCacheDir(), "in/lecture.pdf"), 4);
        // A bare AppCompatActivity hosts the tools fragment so its button can be clicked and the
        // picker result received through the host's shadow.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ToolsAndDocumentsFragment()).commitNow();
        ShadowActivity shadow = shadowOf(host);

        host.findViewById(R.id.btnPdfToImage).performClick();
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(four)));
        // The next screen is the image viewer, and its folderPath extra names the folder the
        // images went to.
        Intent next = PdfFiles.nextScreen(shadow);
        assertEquals(FolderImageViewActivity.class.getName(), next.getComponent().getClassName());
        File folder = new File(next.getStringExtra("folderPath"));
        // The folder is named after the input file without its .pdf extension.
        assertEquals(new File(tool("PDFToImage"), "lecture"), folder);
        // One JPEG per page, so four for the four-page input.
        assertEquals(4, folder.listFiles((d, n) -> n.endsWith(".jpg")).length);

        // The viewer is started with the very intent the tool sent, so it reads the same
        // folderPath.
        FolderImageViewActivity images = Robolectric.buildActivity(FolderImageViewActivity.class, next).setup().get();
        assertEquals(4, ((RecyclerView) images.findViewById(R.id.rvVideoList)).getAdapter().getItemCount());
    }

    @Test
    public void savesAWebPageAsAPdfInTheFolderItsListReads() throws Exception {
        URLToPDFActivity url = Robolectric.buildActivity(URLToPDFActivity.class).setup().get();
        ((EditText) url.findViewById(R.id.edUrl)).setText("https://example.org/notes");
        // Saving first loads the typed address into the page's WebView.
        url.findViewById(R.id.btnWebSave).performClick();
        WebView page = url.findViewById(R.id.webView);
        assertEquals("https://example.org/notes", shadowOf(page).getLastLoadedUrl());
        // Robolectric's WebView loads no pages, so the callback the tool waits on is invoked
        // directly on the client it installed.
        shadowOf(page).getWebViewClient().onPageFinished(page, "https://example.org/notes"); // the page has loaded

        assertEquals(MyCreationActivity.class.getName(), PdfFiles.nextScreen(shadowOf(url)).getComponent().getClassName());
        // The page count of a rendered web page is not fixed, so only a non-empty PDF is required.
        assertTrue(PdfFiles.pages(app, PdfFiles.only(tool("URLToPDF"))) >= 1);
    }

    @Test
    public void quickToolsExtractPagesIntoANewPdf() throws Exception {
        // The input sits in the MergePDF folder like a merged file and reaches the tools screen
        // through its path extra.
        File four = PdfFiles.pdf(app, new File(tool("MergePDF"), "merged.pdf"), 4);
        PdfQuickToolsActivity tools = Robolectric.buildActivity(PdfQuickToolsActivity.class,
                new Intent(app, PdfQuickToolsActivity.class).putExtra("path", four.getPath())).setup().get();

        PdfFiles.choose(1); // Extract pages
        // Pages 1, 2 and 4 of four, so the extract holds 3 pages.
        PdfFiles.answer("1-2,4");
        PdfFiles.answer(""); // no password
        // The output goes next to the input, named after it with _extract before .pdf.
        File out = new File(four.getParentFile(), "merged_extract.pdf");
        // The screen finishes once the extract is written, so the page count is read only then.
        TestEnv.waitFor(tools::isFinishing);
        assertEquals(3, PdfFiles.pages(app, out));
    }

    @Test
    public void quickToolsRearrangeARangeUpToTheLargestNumber() throws Exception {
        File four = PdfFiles.pdf(app, new File(tool("MergePDF"), "merged.pdf"), 4);
        PdfQuickToolsActivity tools = Robolectric.buildActivity(PdfQuickToolsActivity.class,
                new Intent(app, PdfQuickToolsActivity.class).putExtra("path", four.getPath())).setup().get();

        PdfFiles.choose(5); // Rearrange pages
        // 2147483647 is Integer.MAX_VALUE; the four-page file has only pages 3 and 4 of that
        // range, and adding page 1 makes 3 pages in the result.
        PdfFiles.answer("3-2147483647,1");
        PdfFiles.answer("");
        TestEnv.waitFor(tools::isFinishing); // times out while the range's loop never ends
        // The reordered file is named like the extract, with _reordered added to the input's name.
        assertEquals(3, PdfFiles.pages(app, new File(four.getParentFile(), "merged_reordered.pdf")));
    }

    @Test
    public void quickToolsRefusePagesTheFileDoesNotHave() throws Exception {
        // Only two pages, so every page of the range 5 to 7 below is missing.
        File two = PdfFiles.pdf(app, new File(tool("SplitPDF"), "short.pdf"), 2);
        Robolectric.buildActivity(PdfQuickToolsActivity.class,
                new Intent(app, PdfQuickToolsActivity.class).putExtra("path", two.getPath())).setup();

        PdfFiles.choose(2); // Delete pages
        PdfFiles.answer("5-7");
        PdfFiles.answer("");
        TestEnv.waitFor(() -> "No valid pages found".equals(ShadowToast.getTextOfLatestToast()));
        TestEnv.waitFor(() -> PdfFiles.dialog().isShowing()); // the tools menu again
        // Only the input is left in SplitPDF, so nothing was written for the rejected range.
        assertEquals(1, tool("SplitPDF").list().length);
    }

    @Test
    public void myCreationsRenamesAndDeletesAMadeFile() throws Exception {
        // A two-page file in the MergePDF folder is what the creations screen lists under that
        // tab.
        File merged = PdfFiles.pdf(app, new File(tool("MergePDF"), "Merged_1.pdf"), 2);
        MyCreationActivity creations = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        ((ViewPager) creations.findViewById(R.id.viewPager1)).setCurrentItem(3, false); // the "Merge PDF" tab
        ShadowLooper.idleMainLooper();
        FragmentMergePDF tab = null;
        // The tabs are fragments of the container's child fragment manager, so the Merge PDF tab
        // is found there by type.
        for (Fragment f : creations.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getChildFragmentManager().getFragments()) {
            if (f instanceof FragmentMergePDF) tab = (FragmentMergePDF) f;
        }
        RecyclerView list = tab.requireView().findViewById(R.id.rvTextToPDF);
        // Called so that the list has a child row to press.
        TestEnv.layOut(list);

        // A long press on the row's main view selects it and opens the selection bar.
        list.getChildAt(0).findViewById(R.id.main).performLongClick();
        // The menu is read from the fragment's action mode, and the rename then asks for the name
        // in a dialog with a text field.
        selectionMenu(tab).performIdentifierAction(2, 0); // Rename
        PdfFiles.answer("Biology merged");
        // The typed name gets .pdf added, and the old file must be gone rather than copied.
        File renamed = new File(tool("MergePDF"), "Biology merged.pdf");
        assertTrue(renamed.exists() && !merged.exists());

        // Laid out again before the second long press, since the rows may have changed after the
        // rename.
        TestEnv.layOut(list);
        list.getChildAt(0).findViewById(R.id.main).performLongClick();
        selectionMenu(tab).performIdentifierAction(1, 0); // Delete
        ((android.app.AlertDialog) PdfFiles.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the confirmed deletion reach the list before both the folder and the adapter are
        // checked empty.
        ShadowLooper.idleMainLooper();
        assertEquals(0, tool("MergePDF").list().length);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void aFolderStillBeingDeletedWhenItsListClosesLeavesNoCrash() throws Exception {
        // A folder as the PDF to image tool makes them, holding one image so the list shows one
        // row.
        File folder = new File(tool("PDFToImage"), "lecture");
        PdfFiles.png(new File(folder, "page1.jpg"), 0);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentPDFToImage tab = new FragmentPDFToImage();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView list = host.findViewById(R.id.rvFolderList);
        TestEnv.phoneScreen(host);
        assertEquals(1, list.getChildCount());

        // a long press on the folder's row selects it
        View row = list.getChildAt(0);
        // Touches go to the window's decor view at the row's centre, found from its position in
        // the window, so the row sees a real press.
        int[] at = new int[2];
        row.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + row.getWidth() / 2f, at[1] + row.getHeight() / 2f, 0);
        host.getWindow().getDecorView().dispatchTouchEvent(down);
        // Idling for the long-press timeout plus 200 ms lets the pending long press fire while the
        // finger is still down.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 200, TimeUnit.MILLISECONDS);
        // The up event keeps the down time and position, ending the same gesture.
        MotionEvent up = MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, down.getX(), down.getY(), 0);
        host.getWindow().getDecorView().dispatchTouchEvent(up);
        ShadowLooper.idleMainLooper();
        // Identifier 9001 is Delete in this list's menu, unlike the 1 used by the Merge PDF tab.
        selectionMenu(tab).performIdentifierAction(9001, 0); // Delete

        // the deletion is confirmed, and the list is closed while its result is on its way to the screen
        ((android.app.AlertDialog) PdfFiles.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only the task posted by the click is run, so the deletion starts without also running
        // what it later posts back.
        shadowOf(Looper.getMainLooper()).runOneTask(); // the button's click starts the deletion
        // Waits up to 100 × 50 ms, five seconds, for the background deletion to remove the folder.
        for (int i = 0; i < 100 && folder.exists(); i++) Thread.sleep(50);
        Thread.sleep(300); // the deleting thread hands its result to the main thread
        // The tab is removed before idling, so the deletion's result reaches the main thread only
        // after its list is gone; the test fails if handling it then throws.
        host.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
        ShadowLooper.idleMainLooper();
        // The folder must still be deleted even though its list closed first.
        assertTrue(!folder.exists());
    }

    /** The selection bar's menu (Delete, Rename, Tools, Select all) that a long press opened. */
    private static Menu selectionMenu(Fragment list) throws Exception {
        // getDeclaredField sees only fields declared on the fragment's own class, so actionMode
        // must be declared there and not in a superclass.
        Field mode = list.getClass().getDeclaredField("actionMode");
        // Opens the field for reading from outside the fragment's class.
        mode.setAccessible(true);
        // Returns the menu of the action mode the long press started.
        return ((ActionMode) mode.get(list)).getMenu();
    }
}
