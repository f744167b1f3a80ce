/*
 * Registers two content-picker launchers in onCreate through static methods that any
 * ActivityResultCaller can use with its own Host, and wires the toolbar and tool buttons in
 * onCreateView. A pick result arrives on the main thread, where only the Activity and its
 * application context are read. The conversion then runs on the shared single-thread EXECUTOR, and
 * the next screen or a toast is posted back with runOnUiThread. imagesToPdf and pdfToImages both
 * get their output folder from toolDir. Conversions never touch binding, so they can finish after
 * the view is gone.
 */
package com.mirovan.studyhub.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.mirovan.studyhub.activities.FolderImageViewActivity;
import com.mirovan.studyhub.activities.MergePDFActivity;
import com.mirovan.studyhub.activities.MyCreationActivity;
import com.mirovan.studyhub.activities.SplitActivity;
import com.mirovan.studyhub.activities.URLToPDFActivity;
import com.mirovan.studyhub.activities.pdfcreator.CreatedDocumentFileListActivity;
import com.mirovan.studyhub.databinding.FragmentToolsAndDocumentsBinding;
import com.mirovan.studyhub.util.TempFileUtil;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The PDF tools hub (a home destination and OfflineHome's tools panel). Merge, Split, URL to PDF and Create open
 * their screens; Image to PDF and PDF to Images have no screen of their own: the hub picks the input, writes the
 * result into the folder the matching list (FragmentImageToPDF, FragmentPDFToImage) reads, then shows it.
 */
public class ToolsAndDocumentsFragment extends Fragment {

    /**
     * Static and single-threaded: every conversion from any screen runs here, one at a time, in
     * the order it was queued, and the thread outlives any one fragment.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private FragmentToolsAndDocumentsBinding binding;
    private ActivityResultLauncher<String> pickImages;
    private ActivityResultLauncher<String> pickPdf;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launchers are registered in onCreate, which the result API requires to happen before
        // the fragment starts; this::requireActivity is passed as Host so the activity is looked
        // up when the result arrives, not now.
        pickImages = registerImageToPdf(this, this::requireActivity);
        pickPdf = registerPdfToImages(this, this::requireActivity);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentToolsAndDocumentsBinding.inflate(inflater, container, false);
        binding.toolbarMain.tvToolbarTitle.setText("PDF Tools");
        // Goes through the back dispatcher, so any registered back callbacks run before the screen
        // closes.
        binding.toolbarMain.imageArrowBack.setOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());

        binding.btnCreatePdf.setOnClickListener(v -> open(CreatedDocumentFileListActivity.class));
        binding.btnMergePdf.setOnClickListener(v -> open(MergePDFActivity.class));
        binding.btnSplitPdf.setOnClickListener(v -> open(SplitActivity.class));
        binding.btnUrlToPdF.setOnClickListener(v -> open(URLToPDFActivity.class));
        binding.btnMyCreations.setOnClickListener(v -> open(MyCreationActivity.class));
        // The MIME filter limits the picker to images; several can be chosen at once.
        binding.btnImageToPdf.setOnClickListener(v -> pickImages.launch("image/*"));
        binding.btnPdfToImage.setOnClickListener(v -> pickPdf.launch("application/pdf"));
        return binding.getRoot();
    }

    private void open(Class<? extends Activity> screen) {
        startActivity(new Intent(requireContext(), screen));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing binding does not stop running conversions, which use only the Activity and
        // context they captured.
        binding = null;
    }

    /** What a picker answers with runs against the screen that is showing when the answer comes. */
    public interface Host {
        /**
         * Called inside the result callback, so it must give the activity of that moment.
         */
        Activity get();
    }

    /** Picks images; makes one PDF of them (a page an image) and opens My creations. */
    public static ActivityResultLauncher<String> registerImageToPdf(ActivityResultCaller caller, Host host) {
        return caller.registerForActivityResult(new ActivityResultContracts.GetMultipleContents(), uris -> {
            // A cancelled picker gives null or an empty list, and then nothing happens.
            if (uris == null || uris.isEmpty()) return;
            Activity activity = host.get();
            Context app = activity.getApplicationContext();
            // Decoding and writing run off the main thread; only the follow-up is posted back.
            EXECUTOR.execute(() -> {
                try {
                    imagesToPdf(app, uris);
                    // from My creations itself, the screen below is remade so its list shows the new file
                    activity.runOnUiThread(() -> activity.startActivity(new Intent(activity, MyCreationActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)));
                } catch (Exception e) {
                    // Any failure, including "No image could be read" when no pick decodes, ends
                    // in this toast and no screen opens.
                    activity.runOnUiThread(() -> Toast.makeText(app, "Could not make the PDF", Toast.LENGTH_SHORT).show());
                }
            });
        });
    }

    /** Picks a PDF; writes its pages as images into a folder of their own and opens that folder. */
    public static ActivityResultLauncher<String> registerPdfToImages(ActivityResultCaller caller, Host host) {
        return caller.registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            // A cancelled pick gives null and is ignored.
            if (uri == null) return;
            Activity activity = host.get();
            Context app = activity.getApplicationContext();
            EXECUTOR.execute(() -> {
                try {
                    File folder = pdfToImages(app, uri);
                    // The folder's full path and its name travel as extras to the image viewer.
                    activity.runOnUiThread(() -> activity.startActivity(new Intent(activity, FolderImageViewActivity.class)
                            .putExtra("folderPath", folder.getAbsolutePath())
                            .putExtra("folderName", folder.getName())));
                } catch (Exception e) {
                    activity.runOnUiThread(() -> Toast.makeText(app, "Could not read the PDF", Toast.LENGTH_SHORT).show());
                }
            });
        });
    }

    /** The folder a tool writes into: the same rule the tools' lists read with. */
    public static File toolDir(Context context, String tool) {
        // On Android 10 (Q) and later the app's own external files folder is used; earlier
        // versions use the public Documents folder. Either way tool "ImageToPDF" gives
        // <base>/Smart Studyroom/ImageToPDF.
        File base = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? context.getExternalFilesDir(null)
                : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        return new File(base, "Smart Studyroom/" + tool);
    }

    /** One page per image, each page the image's size; returns the PDF written into ImageToPDF. */
    public static File imagesToPdf(Context context, List<Uri> images) throws IOException {
        // PDFBox on Android needs this init before any document is built.
        PDFBoxResourceLoader.init(context);
        File dir = toolDir(context, "ImageToPDF");
        // A folder that cannot be made stops the run before any work is done.
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
        // The name is stamped with the day, month and year, then the time to the second, in the
        // device locale.
        File out = new File(dir, "ImageToPDF_" + new SimpleDateFormat("ddMMyyyy_HHmmss", Locale.getDefault()).format(new Date()) + ".pdf");
        try (PDDocument doc = new PDDocument()) {
            for (Uri uri : images) {
                Bitmap bitmap;
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
                // decodeStream gives null for data it cannot read as a bitmap; that pick is left
                // out and the rest still go in.
                if (bitmap == null) continue; // not an image
                // Each image is embedded as a JPEG at quality 0.9, whatever its source format.
                PDImageXObject image = JPEGFactory.createFromImage(doc, bitmap, 0.9f);
                // The page takes the bitmap's pixel size as points, so a 1080×1920 image makes a
                // 1080×1920-point page with no scaling or margin.
                PDPage page = new PDPage(new PDRectangle(bitmap.getWidth(), bitmap.getHeight()));
                doc.addPage(page);
                try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
                    cs.drawImage(image, 0, 0, bitmap.getWidth(), bitmap.getHeight());
                }
                // The pixels are no longer needed once the image is encoded and drawn, so the
                // memory is freed before the next image loads.
                bitmap.recycle();
            }
            // Throwing here, before save, leaves no empty PDF behind.
            if (doc.getNumberOfPages() == 0) throw new IOException("No image could be read");
            doc.save(out);
        }
        return out;
    }

    /** Writes page_1.jpg, page_2.jpg… into PDFToImage/<the PDF's name>/ and returns that folder. */
    public static File pdfToImages(Context context, Uri pdf) throws IOException {
        PDFBoxResourceLoader.init(context);
        // TempFileUtil gives a local File for the picked uri; the finally below deletes it whether
        // rendering succeeds or fails.
        File source = TempFileUtil.from(context, pdf);
        // Strips a trailing .pdf in any case, so "Notes.PDF" gives the folder "Notes"; names
        // without that ending stay as they are.
        String name = source.getName().replaceFirst("(?i)\\.pdf$", "");
        File folder = new File(toolDir(context, "PDFToImage"), name);
        // An existing folder of the same name is reused, and its page files are overwritten.
        if (!folder.exists() && !folder.mkdirs()) throw new IOException("Cannot create " + folder);
        try (PDDocument doc = PDDocument.load(source)) {
            PDFRenderer renderer = new PDFRenderer(doc);
            for (int i = 0; i < doc.getNumberOfPages(); i++) {
                // Scale 1.5 renders at 1.5 pixels per PDF point, so a 595×842-point page comes out
                // about 892×1263 pixels.
                Bitmap page = renderer.renderImage(i, 1.5f);
                // Pages are numbered from 1, so the first page is page_1.jpg.
                try (OutputStream out = new FileOutputStream(new File(folder, "page_" + (i + 1) + ".jpg"))) {
                    // JPEG quality is 90, and each bitmap is recycled as soon as it is written.
                    page.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                page.recycle();
            }
        } finally {
            source.delete();
        }
        return folder;
    }
}
