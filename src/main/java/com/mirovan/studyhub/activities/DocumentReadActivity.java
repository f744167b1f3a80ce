/*
 * Opens an office document in an embedded reader and adds reading tools around it. onCreate reads
 * the intent extras, builds the IOffice callback object and the AppFrame host, then calls
 * loadDocumentSafely. That method picks one source: an HTTP link downloaded by pdfFile, a local
 * path, or a content URI copied into the cache. All three end in displayFromFile, which stores
 * filePath and asks the engine to open it. The engine then calls openFileFinish and changePage,
 * which choose the toolbar, menu visibility and page counter from filePath, so filePath must be
 * set before those callbacks run. The menu adds search, go-to-page, OCR-based reading aloud, dark
 * mode, rotate and share, and touches on the frame auto-hide the toolbar.
 */
package com.mirovan.studyhub.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;
import com.mirovan.studyhub.rest.ApiClient;
import com.mirovan.studyhub.rest.ApiInterface;
import com.mirovan.studyhub.util.DatabaseHandler;
import com.mirovan.studyhub.util.Method;
import com.mirovan.studyhub.util.ScreenSecurityManager;
import com.mirovan.studyhub.xs.extensions.AToolsbar;
import com.mirovan.studyhub.xs.extensions.IOffice;
import com.mirovan.studyhub.xs.extensions.ObjectUtil;
import com.mirovan.studyhub.xs.extensions.PGToolsbar;
import com.mirovan.studyhub.xs.extensions.SSToolsbar;
import com.mirovan.studyhub.xs.extensions.WPToolsbar;
import com.mirovan.studyhub.xs.officereader.AppFrame;
import com.mirovan.studyhub.xs.pg.control.PGControl;
import com.mirovan.studyhub.xs.wp.control.WPControl;

import io.github.lizhangqu.coreprogress.ProgressHelper;
import io.github.lizhangqu.coreprogress.ProgressUIListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Set;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import retrofit2.Retrofit;

/**
 * Implements TextToSpeech.OnInitListener so that the engine created in onCreate with this as
 * listener reports back through onInit, which sets isTtsReady.
 */
public class DocumentReadActivity extends EdgeToEdgeActivity implements TextToSpeech.OnInitListener {

    public MenuItem other_app_file_opener;
    public MenuItem share_file;
    public MenuItem rotate_file;
    public static final String TAG = DocumentReadActivity.class.getSimpleName();
    public Intent intent;
    /**
     * Assigned only in displayFromFile. setToolBar, openFileFinish, the rotate action and the
     * share action all read it, so they depend on a file having been handed to the engine first.
     */
    public String filePath;
    public View layout;
    /**
     * Stays -1 until setToolBar runs. After that it is 0 for word-processing and for any
     * unrecognised suffix, 1 for spreadsheets and 2 for presentations.
     */
    public int documentType = -1;
    public Toolbar toolbar;
    public TextView textView;
    public AToolsbar aToolsbar;
    public FrameLayout llMainFrame;
    public Bitmap bitmap;
    /**
     * Treated as a one-based page to return to. GoToLastView jumps to page index - 1, and its
     * action does nothing when index is 0 or less.
     */
    public int index = 0;
    /**
     * Set once GoToLastView actually shows its snackbar, so changePage offers the jump to the last
     * viewed location at most once.
     */
    public boolean goToLastShown = false;
    String _from = "";


    /**
     * Delay in milliseconds between the last touch on the document frame and the automatic hiding
     * of the toolbar.
     */
    private static final int TOOLBAR_HIDE_DELAY = 3000;

    private AppFrame appFrame;
    private Dialog dialog;
    /**
     * Sent unchanged as the Authorization header of the document download request in pdfFile.
     */
    String secretCode = "YOUR_API_SECRET";
    private Method method;
    private DatabaseHandler db;
    private ConstraintLayout container;
    private String type;
    private String linkOrPath;
    private String id;
    private View cancelProgressView;
    private OkHttpClient client;
    /**
     * Tag attached to the download request so the cancel handler can find that call among the
     * client's queued and running calls.
     */
    private static final String CANCEL_TAG = "c_tag_pdf";
    ImageView imageArrowBack;
    TextView tvToolbarTitle;
    private EditText edtFind;
    private View searchView;
    private IOffice iOffice;
    private Uri contentUri;

    /**
     * One-based page number last reported by changePage. onRestart uses it to reopen the same
     * page.
     */
    private int currentPageNumber = 0;
    private boolean isDarkMode = false;

    private enum ReadMode { FULL, PARAGRAPHS }
    private enum VoiceType { MALE, FEMALE }

    private TextToSpeech tts;
    private boolean isTtsReady = false;
    private boolean allowSharing = false;

    private VoiceType currentVoiceType = VoiceType.FEMALE;
    private float speechRate = 1.0f;
    private String lastExtractedText = "";
    /**
     * Paragraphs split from the last OCR result. It starts empty so the field is never null before
     * the first paragraph read.
     */
    private String[] lastParagraphs = new String[0];
    private int currentParagraphIndex = 0;
    private boolean isToolbarVisible = true;
    /**
     * Hides the toolbar only when it is currently shown and the search bar is not open. Because
     * toggleToolbarVisibility flips the state, this guard stops a late callback from showing a
     * hidden toolbar, and it keeps the bar in place while the user types a search.
     */
    private final Runnable hideToolbarRunnable = new Runnable() {
        @Override
        public void run() {
            if (isToolbarVisible && searchView != null && searchView.getVisibility() != View.VISIBLE) {
                toggleToolbarVisibility();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_read);

        // The first back press closes an open search bar. A later press stops any speech in
        // progress and closes the activity.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (searchView != null && searchView.getVisibility() == View.VISIBLE) {
                    searchView.setVisibility(View.GONE);
                } else {
                    if (tts != null && tts.isSpeaking()) {
                        tts.stop();
                    }
                    finish();
                }
            }
        });

        setStatusBarInsets();
        setNavigationBarInsets();
        method = new Method(this);
        method.forceRTLIfSupported();

        intent = getIntent();
        db = new DatabaseHandler(this);
        container = findViewById(R.id.main);
        String title = intent.getStringExtra("toolbarTitle");
        // An empty "toolbarTitle" extra falls back to the "title" extra, which may also be null.
        if(TextUtils.isEmpty(title)){
            title = intent.getStringExtra("title");
        }
        type = intent.getStringExtra("type");
        id = intent.getStringExtra("id");
        linkOrPath = intent.getStringExtra("link");
        // Any failure reading the "uri" extra is ignored, and the intent's data URI is then tried
        // instead.
        try {
            contentUri = intent.getParcelableExtra("uri");
        } catch (Exception ignored) {
        }
        if (contentUri == null) {
            contentUri = intent.getData();
        }

        // Defaults to false. It controls both whether the share item is shown for non-spreadsheet
        // files and whether the share action runs.
        allowSharing = intent.getBooleanExtra("allow_sharing", false);

        // Progress dialog shown during a download. Its cancel view gets its click handler later,
        // in pdfFile, because that handler needs the target file.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.progressbar_custom);
        dialog.setCancelable(true);
        if (method.isRtl() && dialog.getWindow() != null) {
            dialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancelProgressView = dialog.findViewById(R.id.textView_cancel_progressBar_custom);


        // Screen security is requested through the API service. Success and failure are only
        // logged, and loading goes ahead either way.
        Retrofit retrofit = ApiClient.getClient();
        ApiInterface apiService = retrofit.create(ApiInterface.class);
        ScreenSecurityManager.applyScreenSecurity(
                this,
                apiService,
                new ScreenSecurityManager.ScreenSecurityCallback() {
                    @Override
                    public void onSuccess() {
                        Log.d("ScreenSecurity", "Screen security applied successfully.");
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        Log.e("ScreenSecurity", "Error applying screen security: " + errorMessage);
                    }
                }
        );

        toolbar = findViewById(R.id.toolbarToolbar);
        imageArrowBack = findViewById(R.id.imageArrowBack);
        tvToolbarTitle = findViewById(R.id.tvToolbarTitle);

        // The custom title view is preferred when it exists and a title is present. Otherwise the
        // Toolbar's own title is set, which may be null.
        if (tvToolbarTitle != null && !TextUtils.isEmpty(title)) {
            tvToolbarTitle.setText(title);
        } else if (toolbar != null) {
            toolbar.setTitle(title);
        }

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        if (toolbar != null) {
            // Routes the navigation icon through onBackPressed, so it follows the same dispatcher
            // callback as the system back button.
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
        textView = findViewById(R.id.mPageCountView);
        edtFind = findViewById(R.id.edtFind);
        searchView = findViewById(R.id.search_view);
        // Loading overlay. It starts hidden and is shown and hidden around each load attempt.
        layout = findViewById(R.id.RRloading);
        if (layout != null) {
            layout.setVisibility(View.GONE);
        }
        llMainFrame = findViewById(R.id.llmainframe);


        // Callback object that the office engine uses to reach this activity. It reports errors,
        // load completion and page changes, and supplies a temporary directory.
        iOffice = new IOffice() {
            @Override
            public boolean isPopUpErrorDlg() {
                if (textView != null) textView.setVisibility(View.GONE);
                if (layout != null) layout.setVisibility(View.GONE);
                return true;
            }

            @Override
            public Activity getActivity() {
                return DocumentReadActivity.this;
            }

            @Override
            public String getAppName() {
                return getString(R.string.app_name);
            }

            @Override
            public void error(int errorCode) {
                if (textView != null) textView.setVisibility(View.GONE);
                if (layout != null) layout.setVisibility(View.GONE);
                safeDismissDialog();
                method.alertBox(getResources().getString(R.string.wrong));
            }

            @Override
            public File getTemporaryDirectory() {
                // Uses app-specific external storage when it is available and falls back to
                // internal files otherwise.
                File tmpDir = getExternalFilesDir(null);
                return tmpDir != null ? tmpDir : getFilesDir();
            }

            @Override
            public void openFileFinish() {
                if (layout != null) layout.setVisibility(View.GONE);
                View v = iOffice.getView();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );
                // Converts 2 dp of top and bottom margin to pixels. For example, at a display
                // density of 3.0 this gives 6 px.
                params.setMargins(
                        0,
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()),
                        0,
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics())
                );

                if (appFrame != null && v != null) {
                    appFrame.addView(v, params);
                }

                setToolBar();

                // Without a path there is nothing to show, so the activity closes instead of
                // showing an empty reader.
                if (TextUtils.isEmpty(filePath)) {
                    safeDismissDialog();
                    Toast.makeText(DocumentReadActivity.this, "Failed to open document", Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }

                String ext = "";
                // Takes the text from the last dot, dot included. For example,
                // "/cache/ext_1_a.XLSX" gives ".XLSX", which is compared case-insensitively. With
                // no dot, substring(-1) throws and ext stays "".
                try {
                    ext = filePath.substring(filePath.lastIndexOf("."));
                } catch (Exception ignored) {
                }

                // Spreadsheets get no page counter and no go-to-page item, and the share item is
                // shown for them regardless of allowSharing.
                if (".xls".equalsIgnoreCase(ext) || ".xlsx".equalsIgnoreCase(ext)) {
                    safeDismissDialog();
                    if (textView != null) textView.setVisibility(View.GONE);
                    if (other_app_file_opener != null) other_app_file_opener.setVisible(false);
                    if (share_file != null) share_file.setVisible(true);
                    return;
                }

                if (textView != null) textView.setVisibility(View.VISIBLE);
                if (other_app_file_opener != null) other_app_file_opener.setVisible(true);
                // For all other types, sharing appears only when the launching intent allowed it.
                if (share_file != null) share_file.setVisible(allowSharing);
                enhancePageCounter();
                applyReaderTheme();
                safeDismissDialog();
            }

            @Override
            public void changePage(int pageno, int pageCount) {
                if (textView != null) {
                    String s = pageno + " / " + pageCount;
                    if (DocumentReadActivity.this.textView.getVisibility() != View.VISIBLE)
                        DocumentReadActivity.this.textView.setVisibility(View.VISIBLE);
                    DocumentReadActivity.this.textView.setText(s);
                    currentPageNumber = pageno;
                }
                // With index at 0, any document with at least one page passes this test.
                // GoToLastView then applies its own per-type minimum before showing anything.
                if (pageCount > DocumentReadActivity.this.index) {
                    if (!goToLastShown) {
                        GoToLastView();
                        return;
                    }
                }
            }
        };

        // The host frame is added before any file is opened, so openFileFinish has a parent for
        // the engine view.
        appFrame = new AppFrame(getApplicationContext());
        llMainFrame.addView(appFrame);
        // Initialisation is asynchronous. isTtsReady stays false, and reading is refused, until
        // onInit reports success.
        tts = new TextToSpeech(this, this);
        enableSmoothScrolling();
        setupImmersiveMode();

        // Must come after the views, iOffice and appFrame are created, because every load path
        // ends in displayFromFile, which uses them.
        loadDocumentSafely();

        if (getIntent().hasExtra("_from")) {
            _from = getIntent().getStringExtra("_from");
        }
    }

    /**
     * Dismisses only a showing dialog and swallows exceptions, so callers on every path can call
     * it without checking state.
     */
    private void safeDismissDialog() {
        try {
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
        } catch (Exception ignored) {
        }
    }

    private boolean hasValidId() {
        // A null id, an empty id or a whitespace-only id all count as missing.
        return id != null && !id.trim().isEmpty();
    }

    private boolean isHttpUrl(String s) {
        if (s == null) return false;
        String x = s.toLowerCase(Locale.US);
        return x.startsWith("http://") || x.startsWith("https://");
    }

    /**
     * Sources are tried in a fixed order: a link of type "link", then a local path, then a content
     * URI. If none applies, it shows a toast and closes.
     */
    private void loadDocumentSafely() {
        if (layout != null) layout.setVisibility(View.VISIBLE);

        // An HTTP link whose type is not "link" skips this branch and the local-path branch, so
        // only a content URI can still open something.
        if (isHttpUrl(linkOrPath) && "link".equals(type)) {
            // Without an id, the current time in milliseconds becomes the id. The cached file name
            // is then new each time, so an earlier download is never reused.
            if (!hasValidId()) id = String.valueOf(System.currentTimeMillis());
            // Dismissing before showing keeps a single progress dialog on screen.
            safeDismissDialog();
            dialog.show();
            pdfFile(linkOrPath, id);
            return;
        }

        if (!TextUtils.isEmpty(linkOrPath) && !isHttpUrl(linkOrPath)) {
            File file = new File(linkOrPath);
            if (file.exists()) {
                displayFromFile(file);
                if (hasValidId()) {
                    try {
                        // Records the document id with 0 as its second value. A database failure
                        // is ignored so the document still opens.
                        db.addPdf(id, 0);
                    } catch (Exception ignored) {
                    }
                }
                return;
            }
            if (layout != null) layout.setVisibility(View.GONE);
            Toast.makeText(this, "File not found", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        if (contentUri != null) {
            // The content stream is copied on a worker thread. The result is handed back to the
            // main thread, where views may be touched.
            new Thread(() -> {
                File copied = copyUriToCache(contentUri);
                runOnUiThread(() -> {
                    if (copied != null && copied.exists()) {
                        displayFromFile(copied);
                        if (hasValidId()) {
                            try {
                                db.addPdf(id, 0);
                            } catch (Exception ignored) {
                            }
                        }
                    } else {
                        if (layout != null) layout.setVisibility(View.GONE);
                        Toast.makeText(this, "Unable to open file", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
            }).start();
            return;
        }

        if (layout != null) layout.setVisibility(View.GONE);
        Toast.makeText(this, "No file received", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Copies the URI's content into the cache directory and returns the new file. It returns null
     * when the stream cannot be opened, the name escapes the cache, or any I/O step fails.
     */
    private File copyUriToCache(Uri uri) {
        InputStream in = null;
        FileOutputStream out = null;
        try {
            in = getContentResolver().openInputStream(uri);
            if (in == null) return null;

            String name = getDisplayName(uri);
            // Keeps only the last name component. For example, "a/../b.pdf" becomes "b.pdf", and
            // "." or ".." are replaced just below.
            if (!TextUtils.isEmpty(name)) name = new File(name).getName();
            if (TextUtils.isEmpty(name) || ".".equals(name) || "..".equals(name)) {
                name = "document_" + System.currentTimeMillis();
            }

            File cacheDir = getCacheDir();
            // The time prefix keeps repeated copies of a same-named file apart, for example
            // "ext_<millis>_report.pdf".
            File outFile = new File(cacheDir, "ext_" + System.currentTimeMillis() + "_" + name);
            // Rejects any name whose canonical location is not inside the cache directory, so the
            // copy is never written elsewhere.
            if (!outFile.getCanonicalPath().startsWith(cacheDir.getCanonicalPath() + File.separator)) {
                return null;
            }
            out = new FileOutputStream(outFile);

            // Streams in 8 KB chunks until read returns -1.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
            return outFile;
        } catch (Exception e) {
            Log.e(TAG, "copyUriToCache error", e);
            return null;
        } finally {
            // Each stream is closed in its own try, so a failure closing the input still lets the
            // output close.
            try {
                if (in != null) in.close();
            } catch (Exception ignored) {
            }
            try {
                if (out != null) out.close();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Returns the provider's display name for content URIs, otherwise the last path segment, or ""
     * when the URI has no path.
     */
    private String getDisplayName(Uri uri) {
        try {
            if ("content".equals(uri.getScheme())) {
                Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            // If the provider lacks the display-name column, getColumnIndex
                            // returns -1 and getString throws. The outer catch then falls back to
                            // the path.
                            String name = cursor.getString(cursor.getColumnIndex(android.provider.OpenableColumns.DISPLAY_NAME));
                            if (!TextUtils.isEmpty(name)) return name;
                        }
                    } finally {
                        cursor.close();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        String p = uri.getPath();
        if (p == null) return "";
        int i = p.lastIndexOf('/');
        // For example, a path of "/docs/notes.docx" yields "notes.docx", and a path without a
        // slash is returned whole.
        return i >= 0 ? p.substring(i + 1) : p;
    }

    @Override
    public void onInit(int status) {
        // Reading is marked ready only when English is accepted with its data present. Other
        // results, or a failed init, leave it disabled.
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.ENGLISH);
            isTtsReady = result != TextToSpeech.LANG_MISSING_DATA
                    && result != TextToSpeech.LANG_NOT_SUPPORTED;
            // Applies the stored rate and voice once the engine can take them. Later changes from
            // the reading menu call this again.
            applyTtsParameters();
        } else {
            isTtsReady = false;
        }
    }

    private void applyTtsParameters() {
        if (tts == null) return;
        tts.setSpeechRate(speechRate);
        setVoiceForType(currentVoiceType);
    }

    /**
     * Picks an English voice whose name marks the wanted gender. If none matches, it takes any
     * English voice. If there are no English voices it changes nothing.
     */
    private void setVoiceForType(VoiceType type) {
        if (tts == null) return;
        try {
            Set<Voice> voices = tts.getVoices();
            if (voices == null || voices.isEmpty()) return;
            Locale wanted = Locale.ENGLISH;
            Voice selected = null;
            for (Voice voice : voices) {
                // Only the language is compared, so an English voice of any region qualifies.
                if (voice.getLocale().getLanguage().equals(wanted.getLanguage())) {
                    String name = voice.getName().toLowerCase(Locale.US);
                    boolean isFemale = name.contains("female");
                    // "female" also contains "male"
                    boolean isMale = name.contains("male") && !isFemale;
                    if (type == VoiceType.MALE && isMale) {
                        selected = voice;
                        break;
                    }
                    if (type == VoiceType.FEMALE && isFemale) {
                        selected = voice;
                        break;
                    }
                }
            }
            // The fallback is the first English voice in the set's iteration order, whatever its
            // name says.
            if (selected == null) {
                for (Voice voice : voices) {
                    if (voice.getLocale().getLanguage().equals(wanted.getLanguage())) {
                        selected = voice;
                        break;
                    }
                }
            }
            if (selected != null) {
                tts.setVoice(selected);
                Log.d(TAG, "Using voice: " + selected.getName());
            }
        } catch (Exception e) {
            Log.e(TAG, "setVoiceForType error", e);
        }
    }

    private void speakText(String text) {
        // When reading is not ready, even the fallback messages passed in by performOcrAndRead are
        // not spoken. This toast appears instead.
        if (!isTtsReady || text == null || text.trim().isEmpty()) {
            Toast.makeText(this, "Nothing to read on this page", Toast.LENGTH_SHORT).show();
            return;
        }
        if (tts.isSpeaking()) tts.stop();
        // QUEUE_FLUSH discards anything queued, so a new request replaces the current reading
        // instead of following it.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "DOC_READER");
    }

    /**
     * Renders the document frame into a bitmap, runs Latin-script text recognition on it, and
     * speaks the result either whole or as paragraphs queued in order.
     */
    private void performOcrAndRead(ReadMode readMode) {
        if (!isTtsReady) {
            Toast.makeText(this, "Text-to-speech not ready", Toast.LENGTH_SHORT).show();
            return;
        }
        if (iOffice == null || llMainFrame == null) {
            speakText("No text available.");
            return;
        }

        try {
            // createBitmap throws when the frame has zero width or height, for example before
            // layout. The catch below then speaks an error message.
            Bitmap bitmap = Bitmap.createBitmap(llMainFrame.getWidth(), llMainFrame.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            llMainFrame.draw(canvas);

            // Rotation 0 because the bitmap is drawn directly from the view in its on-screen
            // orientation.
            InputImage image = InputImage.fromBitmap(bitmap, 0);
            TextRecognizer recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
            recognizer.process(image)
                    .addOnSuccessListener(visionText -> {
                        String extracted = visionText.getText();
                        if (extracted == null || extracted.trim().isEmpty()) {
                            speakText("No readable text found on this page.");
                        } else {
                            lastExtractedText = extracted;
                            if (readMode == ReadMode.FULL) {
                                speakText(lastExtractedText);
                            } else {
                                int readingFrom = 0;
                                String normalized = lastExtractedText;
                                // Splits on blank lines: a newline, optional whitespace, then one
                                // or more newlines. For example, "A\n\nB\n \nC" gives A, B and C,
                                // while single line breaks stay inside a paragraph.
                                String[] paragraphs = normalized.split("\\n\\s*\\n+");
                                // Guards the index below against an empty split result by reading
                                // the whole text as one paragraph.
                                lastParagraphs = paragraphs.length > 0 ? paragraphs : new String[] { normalized };
                                currentParagraphIndex = readingFrom;
                                // The first paragraph flushes any earlier speech. The rest are
                                // appended with QUEUE_ADD at once, so the index ends equal to the
                                // paragraph count.
                                speakText(lastParagraphs[currentParagraphIndex]);
                                while (++currentParagraphIndex < lastParagraphs.length) {
                                    tts.speak(lastParagraphs[currentParagraphIndex], TextToSpeech.QUEUE_ADD, null, "DOC_READER");
                                }
                            }
                        }
                    })
                    .addOnFailureListener(e -> {
                        Log.e("TTS", "OCR failed", e);
                        speakText("Text extraction failed. Try another page.");
                    });
        } catch (Exception e) {
            Log.e("TTS", "Screenshot failed", e);
            speakText("Error capturing the page.");
        }
    }

    /**
     * Stops only when something is being spoken, which makes the menu's stop entry a no-op
     * otherwise.
     */
    private void stopReading() {
        if (tts != null && tts.isSpeaking()) {
            tts.stop();
        }
    }

    private void readCurrentPageAloud() {
        performOcrAndRead(ReadMode.FULL);
    }

    private void readCurrentPageByParagraph() {
        performOcrAndRead(ReadMode.PARAGRAPHS);
    }

    /**
     * The position of each option must match the switch cases below. Reordering the array without
     * reordering the cases runs the wrong action.
     */
    private void showTtsControlDialog() {
        String voiceLabel = (currentVoiceType == VoiceType.MALE)
                ? "Switch to female voice"
                : "Switch to male voice";
        String[] options = {
                "Read full page",
                "Read paragraph by paragraph",
                voiceLabel,
                "Faster",
                "Slower",
                "Stop reading"
        };

        new AlertDialog.Builder(this)
                .setTitle("Reading options")
                .setItems(options, (dialog, which) -> {
                    switch (which) {
                        case 0:
                            readCurrentPageAloud();
                            break;
                        case 1:
                            readCurrentPageByParagraph();
                            break;
                        case 2:
                            currentVoiceType = currentVoiceType == VoiceType.MALE
                                    ? VoiceType.FEMALE
                                    : VoiceType.MALE;
                            applyTtsParameters();
                            Toast.makeText(this,
                                    "Voice set to " + (currentVoiceType == VoiceType.MALE ? "male" : "female"),
                                    Toast.LENGTH_SHORT).show();
                            break;
                        case 3:
                            // Steps of 0.1 are capped at 2.0 and floored at 0.5. For example, ten
                            // taps from 1.0 land on exactly 2.0 because Math.min absorbs float
                            // drift.
                            speechRate = Math.min(2.0f, speechRate + 0.1f);
                            applyTtsParameters();
                            Toast.makeText(this, "Speed: " + String.format(java.util.Locale.US, "%.1fx", speechRate), Toast.LENGTH_SHORT).show();
                            break;
                        case 4:
                            speechRate = Math.max(0.5f, speechRate - 0.1f);
                            applyTtsParameters();
                            Toast.makeText(this, "Speed: " + String.format(java.util.Locale.US, "%.1fx", speechRate), Toast.LENGTH_SHORT).show();
                            break;
                        case 5:
                            stopReading();
                            break;
                    }
                })
                .show();
    }

    /**
     * Redrawing the menu lets onCreateOptionsMenu retitle the dark-mode item to the opposite mode.
     */
    private void toggleDarkMode() {
        isDarkMode = !isDarkMode;
        applyReaderTheme();
        invalidateOptionsMenu();
        Toast.makeText(this, isDarkMode ? "Dark mode enabled" : "Light mode enabled", Toast.LENGTH_SHORT).show();
    }

    /**
     * Recolours the reader chrome for the current mode. The page counter text stays white in both
     * modes, and only its semi-transparent background changes.
     */
    private void applyReaderTheme() {
        int windowBg = isDarkMode ? 0xFF1A1A1A : ContextCompat.getColor(this, R.color.windowsBackground);
        int toolbarBg = isDarkMode ? 0xFF2D2D2D : ContextCompat.getColor(this, R.color.toolbar);
        int titleColor = isDarkMode ? 0xFFE0E0E0 : ContextCompat.getColor(this, R.color.black);
        int pageCounterBg = isDarkMode ? 0xAA2D2D2D : 0xAA000000;
        int searchBarBg = isDarkMode ? 0xFF2D2D2D : 0xFFFFFFFF;

        if (container != null) container.setBackgroundColor(windowBg);
        if (toolbar != null) {
            toolbar.setBackgroundColor(toolbarBg);
            toolbar.setTitleTextColor(titleColor);
        }
        if (tvToolbarTitle != null) tvToolbarTitle.setTextColor(titleColor);
        if (textView != null) {
            textView.setTextColor(0xFFFFFFFF);
            textView.setBackgroundColor(pageCounterBg);
        }
        if (searchView != null) searchView.setBackgroundColor(searchBarBg);
        if (edtFind != null) {
            edtFind.setTextColor(titleColor);
            edtFind.setHintTextColor(isDarkMode ? 0xFF888888 : 0xFF666666);
        }

        // In dark mode the document frame is drawn at 95% opacity, and it is restored to full
        // opacity otherwise.
        if (llMainFrame != null && isDarkMode) {
            llMainFrame.setAlpha(0.95f);
        } else if (llMainFrame != null) {
            llMainFrame.setAlpha(1.0f);
        }
    }

    /**
     * Chooses the engine toolbar from the lower-cased end of filePath. For example, "file42.pptx"
     * gives type 2. A copied ".pdf" file or any unknown suffix falls through to the
     * word-processing toolbar.
     */
    public void setToolBar() {
        final String sSQL = filePath == null ? "" : filePath.toLowerCase(Locale.US);
        if (sSQL.endsWith("doc") || sSQL.endsWith("docx") || sSQL.endsWith(".pdf?alt=media")
                || sSQL.endsWith("dot") || sSQL.endsWith("dotx") || sSQL.endsWith("dotm")) {
            documentType = 0;
            aToolsbar = new WPToolsbar(getApplicationContext(), iOffice.getControl());
        } else if (sSQL.endsWith("xls") || sSQL.endsWith("xlsx") || sSQL.endsWith("xlt") || sSQL.endsWith("xltx") || sSQL.endsWith("xltm") || sSQL.endsWith("xlsm")) {
            documentType = 1;
            aToolsbar = new SSToolsbar(getApplicationContext(), iOffice.getControl());
        } else if (sSQL.endsWith("ppt") || sSQL.endsWith("pptx") || sSQL.endsWith("pot") || sSQL.endsWith("pptm") || sSQL.endsWith("potx") || sSQL.endsWith("potm")) {
            documentType = 2;
            aToolsbar = new PGToolsbar(getApplicationContext(), iOffice.getControl());
        } else {
            documentType = 0;
            aToolsbar = new WPToolsbar(getApplicationContext(), iOffice.getControl());
        }
    }

    /**
     * Shows a dialog that asks for a page number and moves the word-processing or presentation
     * view to it. Nothing happens when the engine has no control.
     */
    public void OtherAppFileOpen() {
        if (ObjectUtil.isNull(iOffice.getControl())) {
            return;
        }

        AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(this);
        myAlertDialog.setTitle("Enter Page Number to Go");

        LayoutInflater inflater = getLayoutInflater();
        View convertView = inflater.inflate(R.layout.alert_label_editor, null);
        myAlertDialog.setView(convertView);

        final EditText pageNo = convertView.findViewById(R.id.label_field);

        myAlertDialog.setPositiveButton("GO",
                (dialog, which) -> {
                    // Only word-processing and presentation controls report a count. For anything
                    // else the count stays 0, so every entry gets the invalid-page warning.
                    int pageCount = 0;
                    if (iOffice.getControl().getAppControl() instanceof WPControl) {
                        pageCount = ((WPControl) iOffice.getControl().getAppControl()).getPageCount();
                    }
                    if (iOffice.getControl().getAppControl() instanceof PGControl) {
                        pageCount = ((PGControl) iOffice.getControl().getAppControl()).getPageCount();
                    }

                    if (pageNo.getText().toString().trim().length() > 0) {
                        // The entered number is one-based and the engine is zero-based. For
                        // example, with 12 pages, entering 5 calls showPageView(4), and 0 passes
                        // this check but is skipped below.
                        if (pageCount >= Integer.parseInt(pageNo.getText().toString())) {
                            int num = 0;
                            if (!ObjectUtil.isEmpty(pageNo.getText().toString().trim())) {
                                try {
                                    num = Integer.parseInt(pageNo.getText().toString());
                                } catch (Exception ex) {
                                    Log.e(TAG, "An error occurred: ", ex);
                                }
                                if (num > 0 && !ObjectUtil.isNull(iOffice.getControl())) {
                                    if (iOffice.getControl().getAppControl() instanceof WPControl) {
                                        ((WPControl) iOffice.getControl().getAppControl()).showPageView(num - 1);
                                    }
                                    if (iOffice.getControl().getAppControl() instanceof PGControl) {
                                        ((PGControl) iOffice.getControl().getAppControl()).showSlidePage(num - 1);
                                    }
                                }
                            }
                            dialog.dismiss();
                        } else {
                            AlertDialog.Builder alertDialog1 = new AlertDialog.Builder(this);
                            alertDialog1.setTitle("Warning");
                            alertDialog1.setMessage("Please enter a valid page number.");
                            alertDialog1.setPositiveButton("OK",
                                    (dialog1, which1) -> dialog1.dismiss());
                            alertDialog1.show();
                        }
                    } else {
                        AlertDialog.Builder alertDialog1 = new AlertDialog.Builder(this);
                        alertDialog1.setTitle("Warning");
                        alertDialog1.setMessage("Please enter a page number");
                        alertDialog1.setPositiveButton("OK",
                                (dialog12, which12) -> dialog12.dismiss());
                        alertDialog1.show();
                    }
                });

        myAlertDialog.create();
        myAlertDialog.show();
    }



    public String getFilePath() {
        return filePath;
    }

    /**
     * Offers a snackbar to jump to page index. Word-processing files need index above 5 and
     * presentations above 2; any other control skips both checks. When it returns early,
     * goToLastShown stays false, so the next page change tries again.
     */
    public void GoToLastView() {
        if (((iOffice.getControl().getAppControl() instanceof WPControl && index <= 5))
                || (iOffice.getControl().getAppControl() instanceof PGControl && index <= 2)) {
            return;
        }
        goToLastShown = true;
        Snackbar.make(container, "Go to the last viewed location", Snackbar.LENGTH_INDEFINITE).setAction(
                "GO TO", view -> {
                    // Checked again at tap time, because the snackbar stays until it is dismissed.
                    if (index <= 0 || ObjectUtil.isNull(iOffice.getControl())) {
                        return;
                    }
                    if (iOffice.getControl().getAppControl() instanceof WPControl) {
                        ((WPControl) iOffice.getControl().getAppControl()).showPageView(index - 1);
                    }
                    if (iOffice.getControl().getAppControl() instanceof PGControl) {
                        ((PGControl) iOffice.getControl().getAppControl()).showSlidePage(index - 1);
                    }
                }).show();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    public Dialog onCreateDialog(int id) {
        return iOffice.getControl().getDialog(this, id);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater menuInflater = this.getMenuInflater();
        // The item references are kept so openFileFinish can change their visibility. If the file
        // finishes loading before the menu exists, those fields are null and the updates are
        // skipped.
        menuInflater.inflate(R.menu.menu_jump_page, menu);

        other_app_file_opener = menu.findItem(R.id.other_app_file_opener);
        share_file = menu.findItem(R.id.share_file);
        rotate_file = menu.findItem(R.id.rotate_file);
        MenuItem darkModeItem = menu.findItem(R.id.action_dark_mode);
        if (darkModeItem != null) {
            darkModeItem.setTitle(isDarkMode ? "Light mode" : "Dark mode");
        }
        return true;
    }

    @Override
    public void onDestroy() {
        if (iOffice != null) {
            iOffice.dispose();
        }
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Every branch, including ids not handled here, returns true.
        super.onOptionsItemSelected(menuItem);
        int itemId = menuItem.getItemId();
        if (itemId == R.id.other_app_file_opener) {
            OtherAppFileOpen();
            return true;
        }
        if (itemId == R.id.rotate_file) {
            startActivity(new Intent(this, RotateWordandSlideActivity.class)
                    .putExtra("path", filePath));
            return true;
        }
        if (itemId == R.id.search) {
            searchContent();
            return true;
        }
        if (itemId == R.id.action_read_aloud) {
            showTtsControlDialog();
            return true;
        }
        if (itemId == R.id.action_dark_mode) {
            toggleDarkMode();
            return true;
        }
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        if (itemId == R.id.share_file) {
            // Documents not marked shareable by the launching intent get an explanation instead of
            // a share sheet.
            if (!allowSharing) {
                Toast.makeText(this,
                        "Sharing is only available for documents opened from external sources (WhatsApp, Drive, File Manager)",
                        Toast.LENGTH_LONG).show();
                return true;
            }
            try {
                // Calls the StrictMode method by reflection. Any failure, such as the method not
                // being found, is only printed, and sharing continues.
                StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("*/*");
            // Shares through a FileProvider content URI whose authority is the package name plus
            // ".provider". The read-permission flag lets the chosen app open the file.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(filePath)));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, "Share File using"));
            return true;
        }
        return true;
    }

    /**
     * Opens the search bar with the keyboard shown, and wires the next, previous, done and clear
     * buttons plus live search on every text change.
     */
    private void searchContent() {
        if (searchView == null) return;
        searchView.setVisibility(View.VISIBLE);
        edtFind.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(edtFind, InputMethodManager.SHOW_IMPLICIT);

        // Office engine action codes: 788529154 search forward, 788529153 search backward, 788529152 search text
        findViewById(R.id.btnForeward).setOnClickListener(view -> iOffice.doActionEvent(788529154, null));

        findViewById(R.id.btnBackward).setOnClickListener(view -> iOffice.doActionEvent(788529153, null));

        findViewById(R.id.btnOk).setOnClickListener(view -> {
            // Closing the search bar also hides the keyboard, so the document is fully visible
            // again.
            edtFind.setFocusableInTouchMode(false);
            searchView.setVisibility(View.GONE);
            if (imm != null) imm.hideSoftInputFromWindow(edtFind.getWindowToken(), 0);
        });

        edtFind.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            // Each edit sends the whole current query to the engine, so matches update while the
            // user types, and clearing the box sends an empty query.
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                try {
                    iOffice.doActionEvent(788529152, charSequence.toString());
                } catch (Exception e) {
                    Log.d("TAG==", "Exception:" + e);
                }
            }
        });

        findViewById(R.id.btnClear).setOnClickListener(view -> edtFind.setText(""));
    }

    @Override
    public void onRestart() {
        super.onRestart();
        int pgCount = 0;
        int pageNumber = 0;
        if (iOffice.getControl().getAppControl() instanceof WPControl) {
            pgCount = ((WPControl) iOffice.getControl().getAppControl()).getPageCount();
        }
        if (iOffice.getControl().getAppControl() instanceof PGControl) {
            pgCount = ((PGControl) iOffice.getControl().getAppControl()).getPageCount();
        }
        if (pgCount >= currentPageNumber) {
            if (ObjectUtil.isEmpty(currentPageNumber + "")) {
                return;
            }
            try {
                pageNumber = currentPageNumber;
            } catch (Exception ex) {
                Log.e(TAG, "onRestart: ", ex);
            }
            if (pageNumber > 0) {
                if (ObjectUtil.isNull(iOffice.getControl())) {
                    return;
                }
                if (iOffice.getControl().getAppControl() instanceof WPControl) {
                    ((WPControl) iOffice.getControl().getAppControl()).showPageView(pageNumber - 1);
                }
                if (iOffice.getControl().getAppControl() instanceof PGControl) {
                    ((PGControl) iOffice.getControl().getAppControl()).showSlidePage(pageNumber - 1);
                }
            }
        }
    }

    /**
     * Downloads the document at url into the private files directory under a name derived from id,
     * or opens an earlier copy if one exists. Opening the downloaded file happens only after the
     * body has been fully written.
     */
    public void pdfFile(String url, String id) {
        try {
            String filepath = getFilesDir().getAbsolutePath() + File.separator + ".AndroidEBook";
            File dir = new File(filepath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            String name;
            // The suffix test picks the local extension. For example, ".../a.pptx" with id "42"
            // gives "file42.pptx", a URL ending in ".pdf?alt=media" gives a ".pdf" file, and
            // anything unrecognised is saved as ".docx".
            if (url.endsWith("doc")) {
                name = "file" + id + ".doc";
            } else if (url.endsWith("docx")) {
                name = "file" + id + ".docx";
            } else if (url.endsWith(".pdf?alt=media")) {
                name = "file" + id + ".pdf";
            } else if (url.endsWith("ppt")) {
                name = "file" + id + ".ppt";
            } else if (url.endsWith("pptx")) {
                name = "file" + id + ".pptx";
            } else if (url.endsWith("xls")) {
                name = "file" + id + ".xls";
            } else if (url.endsWith("xlsx")) {
                name = "file" + id + ".xlsx";
            } else {
                name = "file" + id + ".docx";
            }
            File file = new File(filepath, name);

            if (cancelProgressView != null) {
                // Cancelling deletes any partial file so it is not reused later, closes the
                // dialog, cancels the tagged call whether it is queued or running, and leaves the
                // activity.
                cancelProgressView.setOnClickListener(view -> {
                    try {
                        if (file.exists()) file.delete();
                    } catch (Exception ignored) {
                    }
                    safeDismissDialog();
                    if (client != null) {
                        for (Call call : client.dispatcher().queuedCalls()) {
                            if (CANCEL_TAG.equals(call.request().tag())) call.cancel();
                        }
                        for (Call call : client.dispatcher().runningCalls()) {
                            if (CANCEL_TAG.equals(call.request().tag())) call.cancel();
                        }
                    }
                    finish();
                });
            }

            // A file that already exists is opened straight away, so repeated opens with the same
            // id skip the network.
            if (file.exists()) {
                displayFromFile(file);
            } else {
                client = new OkHttpClient();
                // Asks the server not to compress the body, and sends the authorization and
                // client-type headers with the request.
                Request.Builder builder = new Request.Builder().url(url).addHeader("Accept-Encoding", "identity").addHeader("Authorization", secretCode).addHeader("Client-Type", "Android-StudyRoom");
                Request request = builder.get().tag(CANCEL_TAG).build();
                Call call = client.newCall(request);
                call.enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        Log.e("TAG", "=============onFailure===============");
                        e.printStackTrace();
                        Log.d("error_downloading", e.toString());
                        runOnUiThread(() -> {
                            if (layout != null) layout.setVisibility(View.GONE);
                            safeDismissDialog();
                            method.alertBox(getResources().getString(R.string.failed_try_again));
                        });
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                        Log.e("TAG", "=============onResponse===============");
                        ResponseBody originalBody = response.body();
                        // A response without a body ends the handler after closing the progress
                        // dialog, with no alert shown.
                        if (originalBody == null) {
                            safeDismissDialog();
                            return;
                        }
                        if (!response.isSuccessful()) {
                            response.close();
                            runOnUiThread(() -> {
                                if (layout != null) layout.setVisibility(View.GONE);
                                safeDismissDialog();
                                method.alertBox(getResources().getString(R.string.failed_try_again));
                            });
                            return;
                        }
                        // Wraps the body so reading it reports progress. Its finish callback opens
                        // the file on the main thread once the whole body has been consumed.
                        ResponseBody responseBody = ProgressHelper.withProgress(originalBody, new ProgressUIListener() {
                            @Override
                            public void onUIProgressStart(long totalBytes) {
                                super.onUIProgressStart(totalBytes);
                                Log.e("TAG", "onUIProgressStart:" + totalBytes);
                            }

                            @Override
                            public void onUIProgressChanged(long numBytes, long totalBytes, float percent, float speed) {
                            }

                            @Override
                            public void onUIProgressFinish() {
                                super.onUIProgressFinish();
                                runOnUiThread(() -> {
                                    safeDismissDialog();
                                    displayFromFile(file);
                                });
                            }
                        });
                        try {
                            BufferedSource source = responseBody.source();
                            // Same path as file. The body is streamed straight into it, and
                            // readAll drives the progress callbacks above.
                            File file1 = new File(filepath + "/" + name);
                            BufferedSink sink = Okio.buffer(Okio.sink(file1));
                            source.readAll(sink);
                            sink.flush();
                            source.close();
                        } catch (Exception e) {
                            Log.d("show_data", e.toString());
                            // A failed write deletes the partial file, so the next attempt does
                            // not take the file.exists() shortcut and open a truncated document.
                            file.delete();
                            runOnUiThread(() -> {
                                if (layout != null) layout.setVisibility(View.GONE);
                                safeDismissDialog();
                                method.alertBox(getResources().getString(R.string.failed_try_again));
                            });
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Covers failures while preparing the directory, the name or the request on the
            // calling thread.
            safeDismissDialog();
            Log.d("exception_error", e.toString());
            method.alertBox(getResources().getString(R.string.failed_try_again));
        }
    }

    private void displayFromFile(File file) {
        // filePath is set before the open is posted, so setToolBar and openFileFinish see the file
        // being loaded.
        filePath = file.getPath();
        if (layout != null) layout.setVisibility(View.VISIBLE);
        try {
            // Posting defers the engine's open call until the frame's next message-queue turn,
            // after the current layout work.
            appFrame.post(() -> {
                iOffice.openFile(filePath);
            });
        } catch (Exception e) {
            if (layout != null) layout.setVisibility(View.GONE);
            Toast.makeText(DocumentReadActivity.this, "Unable To read!!!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Passes the window insets through unchanged.
     */
    private void setStatusBarInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content),
                (v, windowInsets) -> windowInsets);
    }

    private void setNavigationBarInsets() {
        // Set after setStatusBarInsets on the same content view, so this listener is the one in
        // effect. It recolours the system bar icons on each inset pass and returns the insets
        // unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, windowInsets) -> {
            updateSystemBarIconsColor(R.color.colorBlack);
            return windowInsets;
        });
    }

    private void enableSmoothScrolling() {
        if (llMainFrame == null) return;

        // Returning false leaves the touch to the frame's normal handling. Each touch reveals the
        // toolbar if it is hidden and restarts the hide countdown.
        llMainFrame.setOnTouchListener((v, event) -> {
            resetToolbarHideTimer();
            return false;
        });
    }

    private void setupImmersiveMode() {
        if (llMainFrame == null) return;
        // A tap on the frame flips the toolbar between shown and hidden for full-screen reading.
        llMainFrame.setOnClickListener(v -> toggleToolbarVisibility());
    }

    private void toggleToolbarVisibility() {
        if (toolbar == null) return;
        // The state flips before animating. Hiding slides the toolbar up by its own height, and
        // the counter only fades to 30% instead of disappearing.
        isToolbarVisible = !isToolbarVisible;
        if (isToolbarVisible) {
            toolbar.animate().translationY(0f).alpha(1f).setDuration(200).start();
            if (textView != null && textView.getVisibility() == View.VISIBLE) {
                textView.animate().alpha(1f).setDuration(200).start();
            }
        } else {
            toolbar.animate().translationY(-toolbar.getHeight()).alpha(0f).setDuration(200).start();
            if (textView != null && textView.getVisibility() == View.VISIBLE) {
                textView.animate().alpha(0.3f).setDuration(200).start();
            }
        }
    }

    private void resetToolbarHideTimer() {
        if (toolbar == null) return;
        if (!isToolbarVisible) {
            toggleToolbarVisibility();
        }
        // Removing the pending callback first keeps only one hide scheduled. For example, touches
        // at 0 s and 2 s hide the toolbar at 5 s.
        toolbar.removeCallbacks(hideToolbarRunnable);
        toolbar.postDelayed(hideToolbarRunnable, TOOLBAR_HIDE_DELAY);
    }

    private void enhancePageCounter() {
        if (textView != null) {
            // The padding values are raw pixels, not dp, so the counter looks smaller on denser
            // screens.
            textView.setElevation(8f);
            textView.setPadding(16, 8, 16, 8);
        }
    }
}
