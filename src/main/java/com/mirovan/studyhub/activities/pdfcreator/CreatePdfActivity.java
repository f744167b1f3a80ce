/*
 * onCreate picks the starting HTML (empty for a new document, otherwise
 * CreatedDocumentFileListActivity.selectedFileSource) and loads it into the editor page. Each
 * toolbar button calls run, which asks the page's own run function to apply an editing command and
 * then report the new HTML. html follows the current content and savedHtml the last stored
 * content; Back saves only when the two differ. save writes through DatabaseHelper and gives a new
 * document its row id. The exports call save first and stop when it refuses. With autoExport set,
 * the export runs straight from onCreate on the starting HTML, and the activity then finishes.
 */
package com.mirovan.studyhub.activities.pdfcreator;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.itextpdf.html2pdf.HtmlConverter;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.BaseActivity;
import com.mirovan.studyhub.databinding.ActivityCreatePdfBinding;
import com.mirovan.studyhub.fragment.ToolsAndDocumentsFragment;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes or edits a rich document (extras sourceFileId: "0" for a new one; autoExport: pdf or word). The editor
 * is an editable page in wv_container; its script hands every change to {@link EditorBridge}, so the document's
 * HTML is always held here too and saving and exporting read it from Java. Saved documents live in
 * {@link DatabaseHelper}; a PDF export goes where FragmentCreatePDF lists, a Word export is an HTML .doc file.
 */
public class CreatePdfActivity extends BaseActivity {

    /**
     * These are execCommand fontSize steps. sizeIndex starts at 1, so the taps cycle "4", "5",
     * "6", "2", "3", "4" and so on.
     */
    private static final String[] SIZES = {"2", "3", "4", "5", "6"};

    private ActivityCreatePdfBinding binding;
    private DatabaseHelper databaseHelper;
    private String sourceFileId;
    /**
     * It is volatile because the bridge writes it on the WebView's thread while the main thread
     * reads it in save and on Back.
     */
    private volatile String html;
    /**
     * savedHtml is the content as loaded or last stored; it is compared with html on Back.
     */
    private String savedHtml;
    private int sizeIndex = 1;
    private boolean wideLines;
    private ActivityResultLauncher<String> pickImage;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreatePdfBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        updateSystemBarIconsColor(R.color.colorBlack);

        databaseHelper = new DatabaseHelper(this);
        sourceFileId = getIntent().getStringExtra("sourceFileId");
        if (sourceFileId == null) sourceFileId = "0";
        String source = CreatedDocumentFileListActivity.selectedFileSource;
        // A document counts as new when its id is "0" or no source was set.
        html = "0".equals(sourceFileId) || source == null ? "" : source;
        savedHtml = html;

        WebView editor = binding.wvContainer;
        editor.getSettings().setJavaScriptEnabled(true);
        // The page script calls the bridge under the name "Android", which must match this
        // registration.
        editor.addJavascriptInterface(new EditorBridge(), "Android");
        editor.loadDataWithBaseURL(null, editorPage(html), "text/html", "utf-8", null);

        pickImage = registerForActivityResult(new ActivityResultContracts.GetContent(), this::insertImage);
        binding.ivAction.setOnClickListener(v -> showActions());
        // The index moves on and wraps before it is read, so every tap applies the next size.
        binding.ivActionTxtSize.setOnClickListener(v -> run("fontSize", SIZES[sizeIndex = (sizeIndex + 1) % SIZES.length]));
        binding.ivActionTxtForColor.setOnClickListener(v -> run("foreColor", "#C62828"));
        binding.ivActionTxtBgColor.setOnClickListener(v -> run("hiliteColor", "#FFF176"));
        binding.ivActionTable.setOnClickListener(v -> run("insertHTML",
                "<table border=\"1\" style=\"border-collapse:collapse;width:100%\"><tr><td>&nbsp;</td><td>&nbsp;</td></tr>"
                        + "<tr><td>&nbsp;</td><td>&nbsp;</td></tr></table><p></p>"));
        binding.ivActionInsertLink.setOnClickListener(v -> promptLink());
        binding.ivActionInsertImage.setOnClickListener(v -> pickImage.launch("image/*"));
        binding.ivActionLineHeight.setOnClickListener(v -> {
            wideLines = !wideLines;
            // The line height is set on the editor div itself, outside its innerHTML, so it does
            // not change html.
            editor.evaluateJavascript("document.getElementById('editor').style.lineHeight='" + (wideLines ? "1.8" : "1.3") + "'", null);
        });

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // When save refuses empty content, the activity still finishes.
                if (!html.equals(savedHtml)) save();
                finish();
            }
        });

        String autoExport = getIntent().getStringExtra(CreatedDocumentFileListActivity.EXTRA_AUTO_EXPORT);
        if ("pdf".equals(autoExport)) {
            exportPdf();
            finish();
        } else if ("word".equals(autoExport)) {
            exportWord();
            finish();
        }
    }

    /** Receives the editor's HTML after each change (on the WebView's thread). */
    public class EditorBridge {
        @JavascriptInterface
        public void onContentChanged(String newHtml) {
            // A null from the page is kept as an empty string, so the later trim and equals calls
            // work.
            html = newHtml == null ? "" : newHtml;
        }
    }

    private static String editorPage(String content) {
        // The page's run function focuses the editor and turns on styleWithCSS, so formatting
        // becomes inline styles. It then runs the command and calls changed so the bridge gets the
        // result.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"></head>"
                + "<body style=\"margin:0\"><div id=\"editor\" contenteditable=\"true\" style=\"min-height:100vh;padding:12px;"
                + "line-height:1.3;font-family:sans-serif\">" + content + "</div><script>"
                + "var e=document.getElementById('editor');"
                + "function changed(){Android.onContentChanged(e.innerHTML);}"
                + "e.addEventListener('input',changed);"
                + "function run(c,v){e.focus();document.execCommand('styleWithCSS',false,true);document.execCommand(c,false,v);changed();}"
                + "</script></body></html>";
    }

    private void run(String command, String value) {
        // JSONObject.quote produces a quoted, escaped string literal, so quotes or backslashes in
        // a URL or image data cannot break the JavaScript call.
        binding.wvContainer.evaluateJavascript("run(" + JSONObject.quote(command) + "," + JSONObject.quote(value) + ")", null);
    }

    private void promptLink() {
        EditText input = new EditText(this);
        input.setInputType(InputType.TYPE_TEXT_VARIATION_URI);
        input.setHint("https://");
        new AlertDialog.Builder(this)
                .setTitle("Insert link")
                .setView(input)
                .setPositiveButton(R.string.ok, (d, w) -> {
                    String url = input.getText().toString().trim();
                    // Blank input is ignored; createLink links the current selection.
                    if (!url.isEmpty()) run("createLink", url);
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void insertImage(Uri uri) {
        // A null uri means the picker was closed without a choice.
        if (uri == null) return;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if (in == null) return;
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // The whole image is read into memory and embedded as a base64 data URI, so the stored
            // HTML carries the image bytes.
            for (int n; (n = in.read(buffer)) != -1; ) bytes.write(buffer, 0, n);
            String type = getContentResolver().getType(uri);
            // The MIME type falls back to image/jpeg when the resolver reports none.
            run("insertImage", "data:" + (type == null ? "image/jpeg" : type) + ";base64,"
                    + Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
        } catch (IOException e) {
            Toast.makeText(this, "Could not read the image", Toast.LENGTH_SHORT).show();
        }
    }

    private void showActions() {
        new AlertDialog.Builder(this)
                .setItems(new String[]{"Save", "Export PDF", "Export Word"}, (d, which) -> {
                    if (which == 0) save();
                    else if (which == 1) exportPdf();
                    else exportWord();
                })
                .show();
    }

    /** Stores the document (a new one gets a dated name, renamed from the list); false when it is empty. */
    private boolean save() {
        if (html.trim().isEmpty()) {
            Toast.makeText(this, "Write something first", Toast.LENGTH_SHORT).show();
            return false;
        }
        // The first save inserts a row and keeps its id in sourceFileId, so later saves update
        // that same row.
        if ("0".equals(sourceFileId)) {
            String name = "Document " + new SimpleDateFormat("dd MMM yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
            sourceFileId = String.valueOf(databaseHelper.insertFile(name, html));
        } else {
            databaseHelper.updateFileContent(sourceFileId, html);
        }
        savedHtml = html;
        // Keeps the shared source field equal to what was just stored.
        CreatedDocumentFileListActivity.selectedFileSource = html;
        Toast.makeText(this, "Saved", Toast.LENGTH_SHORT).show();
        return true;
    }

    private String fileName() {
        DocumentFiles file = databaseHelper.getFile(sourceFileId);
        String name = file == null ? "Document" : file.getFileName();
        // Characters that file systems reject become underscores; for example "Notes: A/B" becomes
        // "Notes_ A_B".
        return name.replaceAll("[\\\\/:*?\"<>|]", "_");
    }

    private void exportPdf() {
        // The export saves first and stops on an empty document, so the exported file always
        // matches a stored version.
        if (!save()) return;
        try {
            File pdf = exportFile("CreatePDF", ".pdf");
            try (OutputStream out = new FileOutputStream(pdf)) {
                HtmlConverter.convertToPdf(html, out);
            }
            Toast.makeText(this, "PDF saved: " + pdf.getName(), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this, "PDF export failed", Toast.LENGTH_SHORT).show();
        }
    }

    /** Word opens an HTML page saved as .doc, with its formatting. */
    private void exportWord() {
        if (!save()) return;
        try {
            File doc = exportFile("CreateWord", ".doc");
            try (OutputStream out = new FileOutputStream(doc)) {
                // The Office XML namespaces and the UTF-8 meta tag wrap the editor HTML as the
                // page body.
                out.write(("<html xmlns:o=\"urn:schemas-microsoft-com:office:office\" xmlns:w=\"urn:schemas-microsoft-com:office:word\">"
                        + "<head><meta charset=\"utf-8\"><title>" + doc.getName() + "</title></head><body>" + html + "</body></html>")
                        .getBytes(StandardCharsets.UTF_8));
            }
            Toast.makeText(this, "Word file saved: " + doc.getName(), Toast.LENGTH_SHORT).show();
            // The authority packageName + ".provider" must match the FileProvider the app declares
            // for this directory.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", doc);
            startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/msword")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), "Open with"));
        } catch (Exception e) {
            Toast.makeText(this, "Word export failed", Toast.LENGTH_SHORT).show();
        }
    }

    private File exportFile(String tool, String extension) throws IOException {
        File dir = ToolsAndDocumentsFragment.toolDir(this, tool);
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
        File file = new File(dir, fileName() + extension);
        // If "Doc.pdf" exists, the next tries are "Doc (2).pdf", "Doc (3).pdf" and so on, until a
        // name is free.
        for (int i = 2; file.exists(); i++) file = new File(dir, fileName() + " (" + i + ")" + extension);
        return file;
    }
}
