/*
 * Hosts the tools fragment in a bare AppCompatActivity and checks two things about its buttons:
 * the merge button must start the merge screen, and the image button must start a picker for a
 * result. The test answers that picker with three generated PNGs, then expects My creations to
 * start and exactly one three-page PDF to sit in the ImageToPDF folder. It then builds My
 * creations from that intent, checks that the toolbar title sits near the top, and finds the
 * image-to-PDF tab among the container's child fragments. Tapping the tab's single row must open
 * the reader on the same file path.
 */
package com.mirovan.studyhub.pdftools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.MergePDFActivity;
import com.mirovan.studyhub.activities.MyCreationActivity;
import com.mirovan.studyhub.activities.PDFShow;
import com.mirovan.studyhub.fragment.FragmentImageToPDF;
import com.mirovan.studyhub.fragment.ToolsAndDocumentsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import com.mirovan.studyhub.TestEnv;

/** The tools hub opens the tools, makes a PDF of picked images, and My creations lists it and opens it in the reader. */
@RunWith(RobolectricTestRunner.class)
public class ToolsHubTest {

    @Test
    public void hubOpensToolsAndMakesAPdfOfImagesListedInMyCreations() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its buttons can be found on the next line.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ToolsAndDocumentsFragment()).commitNow();
        ShadowActivity shadow = shadowOf(home);

        home.findViewById(R.id.btnMergePdf).performClick();
        // getNextStartedActivity takes the queued intent off the queue, so the checks below see
        // only what the image button starts.
        assertEquals(MergePDFActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        home.findViewById(R.id.btnImageToPdf).performClick();
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        // The picker's answer is one ClipData holding three items, one per colour, so the PDF made
        // from it should have one page per image.
        ClipData images = ClipData.newRawUri("", Uri.fromFile(PdfFiles.png(new File(app.getCacheDir(), "in/a.png"), Color.RED)));
        images.addItem(new ClipData.Item(Uri.fromFile(PdfFiles.png(new File(app.getCacheDir(), "in/b.png"), Color.GREEN))));
        images.addItem(new ClipData.Item(Uri.fromFile(PdfFiles.png(new File(app.getCacheDir(), "in/c.png"), Color.BLUE))));
        Intent picked = new Intent();
        picked.setClipData(images);
        // Returning the result through the shadow hands it to the fragment as if a real picker had
        // come back with OK.
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, picked);

        Intent next = PdfFiles.nextScreen(shadow);
        assertEquals(MyCreationActivity.class.getName(), next.getComponent().getClassName());
        // The output folder is expected to hold a single file, and its page count must equal the
        // three images picked.
        File pdf = PdfFiles.only(new File(app.getExternalFilesDir(null), "Smart Studyroom/ImageToPDF"));
        assertEquals(3, PdfFiles.pages(app, pdf));

        MyCreationActivity creations = Robolectric.buildActivity(MyCreationActivity.class, next).setup().get();
        // Idling the main looper runs work the new screen has posted before its title is measured
        // or its list is read.
        ShadowLooper.idleMainLooper();
        int[] title = new int[2];
        TestEnv.phoneScreen(creations);
        creations.findViewById(R.id.toolbar_text).getLocationInWindow(title);
        assertTrue("title at y " + title[1], title[1] < 200); // in the top bar, not under the pages
        FragmentImageToPDF tab = null;
        // The tab fragment lives in the child manager of the fragment in fragmentContainer, not in
        // the activity's own manager, so the search looks there; tab stays null if no fragment
        // matches.
        for (androidx.fragment.app.Fragment f : creations.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getChildFragmentManager().getFragments()) {
            if (f instanceof FragmentImageToPDF) tab = (FragmentImageToPDF) f;
        }
        RecyclerView list = tab.requireView().findViewById(R.id.rvTextToPDF);
        assertEquals(1, list.getAdapter().getItemCount());

        // A RecyclerView has no child views until it is laid out, so the layout step must come
        // before getChildAt(0).
        TestEnv.layOut(list);
        list.getChildAt(0).findViewById(R.id.main).performClick();
        Intent reader = shadowOf(creations).getNextStartedActivity();
        assertEquals(PDFShow.class.getName(), reader.getComponent().getClassName());
        // The reader gets the PDF's absolute path under the "link" extra, the same file found on
        // disk above.
        assertEquals(pdf.getAbsolutePath(), reader.getStringExtra("link"));
    }
}
