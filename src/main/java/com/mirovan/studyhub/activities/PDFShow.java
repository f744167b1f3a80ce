/*
 * Displays a PDF chosen by intent extras and layers reading tools over it. onCreate reads the
 * "type" extra: "link" goes to pdfFile, which either streams a Firebase Storage URL on its own
 * thread or reuses or downloads a per-id copy under the app files folder with OkHttp, while "file"
 * resolves a path or content URI to a local File. Every route checks the "%PDF" header and ends in
 * displayFromFile, which hands the File to PDFView and retries with a user password through
 * onError. PDFView callbacks drive the page HUD, the per-document last page kept in the
 * "PDF_PAGES" preferences, and marking a download read on its last page. Pen and highlight strokes
 * live in an overlay view, snaps and screenshots are drawn from the view tree into MediaStore
 * under a daily quota, search and read-aloud pull page text through one lazily loaded PDFBox
 * document, and reading time is summed between onResume and onPause into per-day preference
 * totals.
 */
package com.mirovan.studyhub.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.slider.Slider;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ketch.Ketch;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;
import com.mirovan.studyhub.activities.studylist.manage.MyStudyListsActivity;
import com.mirovan.studyhub.ai.chat.ui.ConversationListActivity;
import com.mirovan.studyhub.ai.scan.CropActivity;
import com.mirovan.studyhub.rest.ApiClient;
import com.mirovan.studyhub.rest.ApiInterface;
import com.mirovan.studyhub.util.API;
import com.mirovan.studyhub.util.BannerAds;
import com.mirovan.studyhub.util.DatabaseHandler;
import com.mirovan.studyhub.util.DownloadNotifier;
import com.mirovan.studyhub.util.Events;
import com.mirovan.studyhub.util.GlobalBus;
import com.mirovan.studyhub.util.Method;
import com.mirovan.studyhub.util.MyApplication;
import com.mirovan.studyhub.util.StatusBar;
import com.mirovan.studyhub.widgets.SnapSelectionView;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.text.PDFTextStripper;

import io.github.lizhangqu.coreprogress.ProgressHelper;
import io.github.lizhangqu.coreprogress.ProgressUIListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own listener for PDFView page changes, load completion, page errors and load
 * errors, so loadPdfWithPassword passes this for each and the matching overrides below receive
 * those events.
 */
public class PDFShow extends EdgeToEdgeActivity implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener, OnErrorListener {
    /**
     * Preference file for brightness, the dark mode info counter, the screenshot quota and the
     * daily reading totals. Last page positions are kept apart, in the "PDF_PAGES" file.
     */
    private static final String PREF_NAME = "PDFShowPrefs";
    private static final String DARK_MODE_INFO_COUNT = "dark_mode_info_count";
    private static final String BRIGHTNESS_KEY = "brightness_value";
    private static final String SCREENSHOT_COUNT_KEY = "screenshot_count";
    private static final String LAST_RESET_TIME_KEY = "last_reset_time";
    /**
     * Daily cap shared by the screenshot FAB and the snap share button. canTakeScreenshot compares
     * against it and the count grows only after an image is written.
     */
    private static final int MAX_SCREENSHOTS = 15;
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes. Progress text adds the formatted file size only for
     * downloads at or above this size.
     */
    private static final long MIN_FILE_SIZE_TO_DISPLAY = 10 * 1024 * 1024;
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms. The screenshot window rolls from the stored reset time,
     * not from midnight.
     */
    private static final long ONE_DAY_IN_MILLIS = 24 * 60 * 60 * 1000;
    private static final int STORAGE_PERMISSION_CODE = 100;

    // TTS notification
    private static final String ACTION_STOP_READING =
            "com.mirovan.studyhub.ACTION_STOP_READING";
    /**
     * Download loops sample speed and push progress to the UI at most once per this many
     * milliseconds, so the UI thread is not flooded with one post per buffer read.
     */
    private static final int MINIMUM_UPDATE_INTERVAL_MS = 1000;

    private Slider brightnessSeekBar;
    private SharedPreferences sharedPreferences;
    /**
     * Main-looper handler used for the dark mode info runnable and for the delayed progress
     * dismissal in loadComplete; onDestroy removes the info runnable from it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FloatingActionButton fabReadAloud;
    /**
     * Height fraction used three ways: the selection limit of SnapSelectionView, the extra cap in
     * shareSnapSelection and the central band in takeSnapAndShare. For a 2000 px tall view the
     * band is (int)(2000 * 0.35) = 700 px.
     */
    private static final float snapheight = 0.35f; // 35%
    private SnapSelectionView snapSelectionView;

    // reading stats
    private static final int AVG_SECONDS_PER_PAGE = 90;
    /**
     * Zero means no open session. onResume stamps the current time and onPause adds the elapsed
     * span to accumulatedSessionTimeMs, then resets this to zero so a second onPause adds nothing.
     */
    private long sessionStartTime = 0L;       // jab user PDF screen pe aaya
    private long accumulatedSessionTimeMs = 0L; // is session me kitna time spend kiya (ms)

    /**
     * Created on first pen or highlight use by ensureDrawingOverlay. It stays null until then, and
     * undoDrawing and redoDrawing check for that.
     */
    private DrawingOverlayView drawingOverlay;
    private OnApplyWindowInsetsListener statusBarInsetsListener;



    /**
     * NONE lets touches fall through the overlay to PDFView; PEN and HIGHLIGHT choose the paint
     * built in startStroke.
     */
    private enum DrawMode {
        NONE, PEN, HIGHLIGHT
    }

    /** Draws strokes by user */
    private class DrawingOverlayView extends View {

        /**
         * Finished and in-progress strokes in draw order; onDraw paints them front to back, so
         * later strokes cover earlier ones. undo pops from the end of this list.
         */
        private final ArrayList<Stroke> strokes = new ArrayList<>();
        /**
         * Redo stack. startStroke clears it, so redo works only until the next stroke begins.
         */
        private final ArrayList<Stroke> undoneStrokes = new ArrayList<>();

        private Path currentPath;
        private Paint currentPaint;
        /**
         * Set through setDrawMode by the activity; while it is NONE onTouchEvent declines every
         * event.
         */
        private DrawMode currentMode = DrawMode.NONE;

        public DrawingOverlayView(android.content.Context context) {
            super(context);
            // A transparent background keeps the PDF pages underneath visible wherever no stroke
            // is drawn.
            setBackgroundColor(Color.TRANSPARENT);
        }

        /**
         * Changing mode does not touch existing strokes; it only affects the paint of strokes
         * started afterwards.
         */
        public void setDrawMode(DrawMode mode) {
            currentMode = mode;
        }

        /**
         * True when nothing is drawn, including after every stroke has been undone.
         */
        public boolean isEmpty() {
            return strokes.isEmpty();
        }

        /**
         * Moves the newest stroke onto the redo stack and repaints; with no strokes it does
         * nothing.
         */
        public void undo() {
            if (!strokes.isEmpty()) {
                Stroke s = strokes.remove(strokes.size() - 1);
                undoneStrokes.add(s);
                invalidate();
            }
        }

        /**
         * Reverse of undo: the most recently undone stroke goes back to the end of the draw list.
         */
        public void redo() {
            if (!undoneStrokes.isEmpty()) {
                Stroke s = undoneStrokes.remove(undoneStrokes.size() - 1);
                strokes.add(s);
                invalidate();
            }
        }

        /**
         * Empties both lists, so cleared strokes cannot be brought back with redo.
         */
        public void clearAll() {
            strokes.clear();
            undoneStrokes.clear();
            invalidate();
        }

        /**
         * Each Stroke carries its own Paint, so pen and highlight strokes keep their own colour,
         * width and alpha after the mode changes.
         */
        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            for (Stroke s : strokes) {
                canvas.drawPath(s.path, s.paint);
            }
        }

        /**
         * Returning false for ACTION_DOWN tells the framework this view does not want the gesture,
         * so the rest of it goes to PDFView below for scrolling and zooming. Returning true claims
         * the whole gesture for drawing.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (currentMode == DrawMode.NONE) {
                // Let PDFView handle touch (scroll/zoom)
                return false;
            }

            float x = event.getX();
            float y = event.getY();

            // getAction is not masked, so only single-pointer down, move, up and cancel codes
            // match; codes such as a second finger going down fall to the final return false.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startStroke(x, y);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    updateStroke(x, y);
                    return true;
                case MotionEvent.ACTION_UP:
                // A cancelled gesture ends the stroke the same way as lifting the finger, and the
                // partial stroke stays in the list.
                case MotionEvent.ACTION_CANCEL:
                    endStroke();
                    return true;
            }
            return false;
        }

        /**
         * The stroke is added to the list on touch-down, before any movement, so later lineTo
         * calls on currentPath change the stored Path in place and show on the next draw.
         */
        private void startStroke(float x, float y) {
            currentPath = new Path();
            currentPath.moveTo(x, y);

            currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            currentPaint.setStyle(Paint.Style.STROKE);
            currentPaint.setStrokeJoin(Paint.Join.ROUND);
            currentPaint.setStrokeCap(Paint.Cap.ROUND);

            // Widths are given in dp and scaled by density: on a density-3 screen the pen is 2.5 *
            // 3 = 7.5 px and the highlighter 14 * 3 = 42 px.
            float density = getResources().getDisplayMetrics().density;

            if (currentMode == DrawMode.PEN) {
                // setColor replaces the alpha channel as well, so the alpha calls must come after
                // it to take effect.
                currentPaint.setColor(Color.RED);
                currentPaint.setStrokeWidth(2.5f * density);
                currentPaint.setAlpha(255);
            } else if (currentMode == DrawMode.HIGHLIGHT) {
                currentPaint.setColor(Color.YELLOW);
                currentPaint.setStrokeWidth(14f * density);
                // Alpha 120 of 255 is about 47% opacity, so text under a highlight stays readable.
                currentPaint.setAlpha(120);
            }

            // A new stroke starts a new history branch, so strokes undone before it can no longer
            // be redone.
            undoneStrokes.clear();
            strokes.add(new Stroke(currentPath, currentPaint));
            invalidate();
        }

        private void updateStroke(float x, float y) {
            // Guards a move that arrives with no open stroke, for example after endStroke has
            // already run.
            if (currentPath == null) return;
            currentPath.lineTo(x, y);
            invalidate();
        }

        /**
         * Only drops the working references; the Path and Paint stay in strokes and keep being
         * drawn.
         */
        private void endStroke() {
            currentPath = null;
            currentPaint = null;
        }
    }

    /**
     * Pairs a path with the paint it was drawn with, so onDraw can replay each stroke exactly.
     */
    private static class Stroke {
        Path path;
        Paint paint;

        Stroke(Path p, Paint pt) {
            this.path = p;
            this.paint = pt;
        }
    }

    private PDFView pdfView;
    private Method method;
    private Dialog dialog;
    /**
     * Start of the current progress phase; loadComplete uses it to keep the dialog visible for at
     * least one second.
     */
    private long dialogStartTime;
    private ExtendedFloatingActionButton fabActionMode;
    private LinearLayout annotationBar;
    private ImageView btnPenMode, btnHighlightMode, btnUndo, btnRedo, btnSaveAnnotated, btnEraser;
    /**
     * Fallback of 1024 bytes per second used when all speed samples read zero after more than
     * three updates, so a time-left figure appears instead of staying at "calculating".
     */
    private static final float MINIMUM_SPEED = 1024f;
    private ProgressBar progressBar;
    private TextView textView_progressBar_custom, textView_progressPercentage;
    private MaterialButton textViewCancel;
    private boolean isDarkMode;
    Ketch ketch;
    /**
     * Built anew for each OkHttp download and kept so the cancel confirmation and onDestroy can
     * reach its dispatcher's queued and running calls.
     */
    private OkHttpClient client;
    /**
     * Zero-based index of the last page reported by onPageChanged, as text. It is sent on back
     * press and is the fallback start page in toggleReadAloud, and stays null until the first page
     * change.
     */
    String pageNoSend;
    /**
     * Filled from intent extras in onCreate. uri may come from "link", a "uri" parcelable or the
     * intent data; pageNo is the "PAGE_NUM" extra.
     */
    String id, uri, toolbarTitle, type, pageNo = "";

    // Screen Actions
    TextView tvToolbarTitle;
    private ImageView imgSearch, imgHeadphones, imgShare, imgSnap, imgPen, imgHighlight;
    private View snapOverlay;
    private ImageView imgToggleMode;

    /**
     * Delay of 1.2 s that scheduleAutoMarkRead waits before checking whether the last page is
     * showing.
     */
    private static final long AUTO_MARK_READ_DELAY_MS = 1200L;
    private Runnable autoMarkReadRunnable;
    /**
     * Tag put on every OkHttp request here; the cancel confirmation cancels queued and running
     * calls carrying it.
     */
    private static final String CANCEL_TAG = "c_tag_pdf";
    private ImageView imgAiExplain;
    private final Handler autoMarkHandler = new Handler(Looper.getMainLooper());
    /**
     * Set after the first successful database write, so a download is marked read at most once per
     * activity instance.
     */
    private boolean hasAutoMarkedRead = false;
    /**
     * Guards notifyReadCompletedOnce so the read-completed notice goes out only once per instance.
     */
    private boolean hasNotifiedReadCompleted = false;
    /**
     * Volatile because the download threads and the UI thread both read and write these two
     * fields.
     */
    private volatile boolean isDownloadInProgress = false;
    private volatile Call currentDownloadCall = null;
    /**
     * Empty when no title extra arrived, which makes getProgressLabel fall back to the file name.
     */
    private String toolbarTitleForProgress = "";
    private static final String DAILY_READING_TIME_KEY = "daily_reading_time_ms";
    private static final String DAILY_READING_DATE_KEY = "daily_reading_date";
    private static final int READING_NOTIFICATION_ID = 1010;
    private static final String READING_CHANNEL_ID = "pdf_reading_channel";
    /**
     * Stores a JSON object keyed by "yyyy-MM-dd" date strings whose values are that day's total
     * reading milliseconds.
     */
    private static final String READING_HISTORY_KEY = "reading_history_json"; // JSON {date: ms}






    private boolean isPenMode = false;
    private boolean isHighlightMode = false;
    private boolean hasUnsavedAnnotations = false;
    private final Handler toolbarHandler = new Handler(Looper.getMainLooper());
    /**
     * One shared instance so removeCallbacks can cancel a pending restore before a new one is
     * posted.
     */
    private final Runnable restoreToolbarRunnable = this::restoreToolbarAfterInteraction;
    /**
     * Counts its runs in DARK_MODE_INFO_COUNT and stops rescheduling after the second. Starting
     * from a stored 0: the first run, 60 s after onCreate, writes 1 and reposts after 10 s; the
     * second writes 2 and reposts at once; the third computes 3, writes nothing and stops. Once
     * the stored value is 2, later launches stop on their first run.
     */
    private final Runnable showDialogRunnable = new Runnable() {
        @Override
        public void run() {
            int count = sharedPreferences.getInt(DARK_MODE_INFO_COUNT, 0);
            // The value tested is the stored count plus one, so a stored 2 becomes 3 and ends the
            // cycle without another write.
            if (++count <= 2) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt(DARK_MODE_INFO_COUNT, count);
                editor.apply();
                if (count == 2) {
                    handler.post(showDialogRunnable);
                } else {
                    handler.postDelayed(showDialogRunnable, 10000);
                }
            }
        }
    };
    private EditText assistanceInput;
    private String assistanceText = "";
    /**
     * Created in onCreate. Its progress listener is attached only when initialisation succeeds, so
     * without it paragraphs never advance.
     */
    private TextToSpeech tts;
    /**
     * Gate checked by every read-aloud step and TTS callback, so late callbacks after a stop do
     * nothing.
     */
    private boolean isReadingContent = false;
    private File currentPdfFile = null;
    /**
     * Loaded lazily by getPdDocument and shared by search and read-aloud; displayFromFile and
     * onDestroy close it so the next use reloads from the current file.
     */
    private PDDocument pdDocument = null;
    // Paragraph state
    private String[] currentParagraphs = new String[0];
    private int currentParagraphIndex = 0;
    /**
     * Zero-based page being read aloud; handlePageFinishedReading advances it and jumps PDFView to
     * match.
     */
    private int currentReadingPage = 0;

    /**
     * True when the current document came from Firebase Storage; shareCurrentPdf refuses to share
     * such files.
     */
    private boolean isRemoteFirebasePdf = false;
    /**
     * Comes from the "allow_sharing" extra and defaults to false, which blocks the share button.
     */
    private boolean allowSharing = false;

    // Pitch/rate variation for paragraphs
    private static class VoiceProfile {
        /**
         * Pitch multiplier for the paragraph: 1.0 is the engine's normal pitch.
         */
        final float pitch;
        final float rate;

        VoiceProfile(float p, float r) {
            pitch = p;
            rate = r;
        }
    }

    /**
     * Chosen by paragraph index modulo 3: paragraph 0 uses the first profile, 1 the second, 2 the
     * third and 3 the first again, so consecutive paragraphs sound different.
     */
    private final VoiceProfile[] voiceProfiles = new VoiceProfile[]{
            new VoiceProfile(1.1f, 1.0f),   // high
            new VoiceProfile(0.85f, 0.95f), // low
            new VoiceProfile(1.0f, 1.15f)   // fast
    };



    /**
     * Page HUD views; both may be missing from the layout, so every use checks for null.
     */
    private TextView tvPageIndicator;
    private TextView tvTimeLeft;
    /**
     * Page count from the latest onPageChanged; handlePageFinishedReading uses it to decide
     * whether another page follows.
     */
    private int totalPages = 0;
    private final Handler hudHandler = new Handler(Looper.getMainLooper());
    /**
     * Hides both HUD views. showReadingHud removes and reposts it, so the HUD stays up while
     * scroll events keep arriving and hides 2 s after the last one.
     */
    private final Runnable hideHudRunnable = () -> {
        if (tvPageIndicator != null) tvPageIndicator.setVisibility(View.GONE);
        if (tvTimeLeft != null) tvTimeLeft.setVisibility(View.GONE);


    };


    /**
     * Remembered between searches and prefilled into the search box.
     */
    private String lastSearchQuery = "";
    /**
     * Activity-side copy of the overlay mode; the pen and highlight toggles compare against it to
     * decide between switching off and switching over.
     */
    private DrawMode drawMode = DrawMode.NONE;

    /**
     * Builds the screen, wires the toolbar and FAB actions, starts TTS and the progress dialog,
     * then routes by the "type" extra to a download, a cached copy or a local file. Any route that
     * cannot open a document closes the activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE makes the system block its own screenshots and screen recording of this
        // window. The in-app screenshot and snap features draw the view tree into a bitmap
        // themselves, so the flag does not stop them.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        StatusBar.initWhite(this);
        setContentView(R.layout.activity_pdfview);

        // If the launch intent is the notification's stop action, reading is stopped right away;
        // onNewIntent does the same for an already running instance.
        handleNotificationIntent(getIntent());

        // The Android PDFBox port needs this initialisation before any PDDocument is loaded for
        // search or read-aloud.
        PDFBoxResourceLoader.init(getApplicationContext());

        // ===== HUD init =====
        tvPageIndicator = findViewById(R.id.tv_page_indicator);
        // The HUD starts hidden and is shown only on taps and scrolls through showReadingHud.
        tvTimeLeft = findViewById(R.id.tv_time_left);

        // By default hide till first scroll
        if (tvPageIndicator != null) tvPageIndicator.setVisibility(View.GONE);
        if (tvTimeLeft != null) tvTimeLeft.setVisibility(View.GONE);




        // Order matters: setNavigationBarInsets replaces the listener on the same content view and
        // calls statusBarInsetsListener from inside it, so that field must be set first.
        setStatusBarInsets();
        setNavigationBarInsets();

        // The slider listener must be attached before the saved value is applied below; its
        // fromUser check keeps that programmatic setValue from saving or toasting.
        brightnessSeekBar = findViewById(R.id.brightness_seekbar);
        setupBrightnessControl();
        ImageView aiDialogImageView = findViewById(R.id.day_darkmode);

        aiDialogImageView.setOnClickListener(view -> {
            DayNightMode();
        });
        // Reads the same file and key as PREF_NAME and BRIGHTNESS_KEY by literal name, because
        // sharedPreferences is only assigned further down. The stored value is 0..1 and -1 means
        // never set; the slider runs 0..100, so 0.4 becomes 40.
        float savedBrightness = getSharedPreferences("PDFShowPrefs", MODE_PRIVATE).getFloat("brightness_value", -1);
        if (savedBrightness >= 0) {
            setScreenBrightness(savedBrightness);
            brightnessSeekBar.setValue(savedBrightness * 100);
        } else {
            float currentBrightness = getCurrentScreenBrightness();
            brightnessSeekBar.setValue(currentBrightness * 100);
        }

        // Inflated but not attached here; only the study list entry gets a click action.
        View snackbarView = getLayoutInflater().inflate(R.layout.pdfshow_snackbar, null);

        LinearLayout layout2 = snackbarView.findViewById(R.id.layout2);
        LinearLayout layout3 = snackbarView.findViewById(R.id.layout3);


        layout3.setOnClickListener(v -> {
            Intent intent = new Intent(this, MyStudyListsActivity.class);
            startActivity(intent);
        });


        // Must be assigned before showDialogRunnable first runs; the 60 s delay posted next gives
        // plenty of margin.
        sharedPreferences = getSharedPreferences(PREF_NAME, MODE_PRIVATE);


        // The dark mode info cycle begins one minute after the screen opens.
        handler.postDelayed(showDialogRunnable, 60000);


        // Helper used for RTL layout, network checks, the user id and alert dialogs throughout the
        // activity.
        method = new Method(this);
        method.forceRTLIfSupported();


        ketch = MyApplication.getInstance().getKetch();


        // Extras read below decide the source, the title, the start page and whether sharing is
        // allowed.
        Intent intent = getIntent();

        // Intent se id lo
        id = intent.getStringExtra("id");

        // AGAR abhi tak id nahi mila to download_id se try karo
        if (id == null || id.trim().isEmpty()) {
            // Falls back to "download_id" when "id" is missing or blank, so both launch paths
            // yield a document id for cache names and page keys.
            id = intent.getStringExtra("download_id");
        }

        // "link" has priority; when it is empty the code tries a "uri" parcelable and then the
        // intent data, as delivered by a view action.
        uri = intent.getStringExtra("link");
        // "link" khali ho to "uri" extra ya intent data use karo
        if (uri == null || uri.trim().isEmpty()) {
            Uri u = null;
            // getParcelableExtra casts to the Uri variable, so a different parcelable under "uri"
            // would throw; the catch leaves u null and the code moves on to the intent data.
            try { u = intent.getParcelableExtra("uri"); } catch (Exception ignored) {}
            if (u == null) u = intent.getData(); // ACTION_VIEW se aata hai
            if (u != null) uri = u.toString();
        }

        toolbarTitle = intent.getStringExtra("toolbarTitle");
        toolbarTitleForProgress = (toolbarTitle != null) ? toolbarTitle : "";
        type = intent.getStringExtra("type");
        // Page to jump to, as text; when present it overrides the saved last page.
        pageNo = getIntent().getStringExtra("PAGE_NUM");
        // Defaults to false, which keeps the share button in its refusal branch.
        allowSharing = intent.getBooleanExtra("allow_sharing", false);

        ExtendedFloatingActionButton fabMain = findViewById(R.id.fab_action_mode);
        FloatingActionButton fabAi = findViewById(R.id.fab_ai);
        FloatingActionButton fabCropMode = findViewById(R.id.fab_mode);
        FloatingActionButton fabScreenshot = findViewById(R.id.fab_screenshot);
        // Same view as fabMain above; this field is what snap mode and the brightness slider hide
        // and show.
        fabActionMode = findViewById(R.id.fab_action_mode);
        fabReadAloud = findViewById(R.id.fab_read_aloud);
        tvToolbarTitle = findViewById(R.id.tvToolbarTitle);
         ImageView imageArrowBack = findViewById(R.id.imageArrowBack);
        imgToggleMode = findViewById(R.id.img_toggle_mode);
        imgSearch = findViewById(R.id.ivSearch);
        imgHeadphones = findViewById(R.id.img_headphones);
        imgShare = findViewById(R.id.img_share);
        imgSnap = findViewById(R.id.img_snap);
        imgPen = findViewById(R.id.img_pen);
        imgHighlight = findViewById(R.id.img_highlight);

        imgAiExplain = findViewById(R.id.img_ai_explain);




        // Toolbar snap icon enters the same overlay mode as the main FAB.
        if (imgSnap != null) {
            imgSnap.setVisibility(View.VISIBLE);
            imgSnap.setOnClickListener(v -> {
                // Snap mode start
                enterSnapMode();
            });
        }
        // Short press toggles the pen; long press undoes the last stroke. ensureDrawingOverlay
        // runs first so the undo reaches a real overlay even before anything was drawn.
        if (imgPen != null) {
            imgPen.setVisibility(View.VISIBLE);
            imgPen.setOnClickListener(v -> togglePenMode());
            imgPen.setOnLongClickListener(v -> {
                ensureDrawingOverlay();
                undoDrawing();
                return true;
            });
        }

        // Short press toggles the highlighter; long press redoes the last undone stroke.
        if (imgHighlight != null) {
            imgHighlight.setVisibility(View.VISIBLE);
            imgHighlight.setOnClickListener(v -> toggleHighlightMode());
            imgHighlight.setOnLongClickListener(v -> {
                ensureDrawingOverlay();
                redoDrawing();
                return true;
            });
        }
        // Starts hidden and is not part of setToolbarIconsVisibility, so the toolbar show/hide
        // cycle never reveals it.
        if (imgAiExplain != null) {
            imgAiExplain.setVisibility(View.GONE);
            imgAiExplain.setOnClickListener(v -> openAiChatExplain());
        }
        if (tvToolbarTitle != null) {
            tvToolbarTitle.setText(toolbarTitle);
        }
        if (imageArrowBack != null) {
            imageArrowBack.setOnClickListener(v -> onBackPressed());
        }

        // The toggle flips isDarkMode first, then applies it to PDFView, the icon and the popup;
        // fabCropMode repeats the same sequence.
        if (imgToggleMode != null) {
            imgToggleMode.setVisibility(View.VISIBLE);
            imgToggleMode.setOnClickListener(v -> {
                // toggle state
                isDarkMode = !isDarkMode;

                toggleDayNightMode(isDarkMode);

                // update icon (day / night)
                updateToggleIcon();

                // show feedback
                toast_mode_change();
            });

            // initial icon set karo (start me day hi dikhega)
            updateToggleIcon();
        }

        // Starts hidden, but setToolbarIconsVisibility includes it, so it becomes visible after
        // the first restoreToolbarAfterInteraction.
        if (imgSearch != null) {
            imgSearch.setVisibility(View.GONE);
            imgSearch.setOnClickListener(v -> showSearchDialog());
        }

        if (imgHeadphones != null) {
            imgHeadphones.setVisibility(View.VISIBLE);
            imgHeadphones.setOnClickListener(v -> {
                toggleReadAloud();
            });
        }
        // Sharing is refused unless the launcher allowed it, and refused for Firebase Storage URLs
        // even then; shareCurrentPdf checks both again.
        if (imgShare != null) {
            imgShare.setVisibility(View.VISIBLE);
            imgShare.setOnClickListener(v -> {
                if (!allowSharing) {
                    showInfoDialog("Sharing unavailable",
                            "Sharing is only available for documents opened from external sources (WhatsApp, Drive, File Manager).");
                    return;
                }

                // agar koi edge case me external link ho, to safety ke liye
                if (isFirebaseUrl(uri)) {
                    showInfoDialog("Sharing disabled",
                            "Sharing is disabled for online / Firebase PDFs.");
                    return;
                }

                shareCurrentPdf();
            });
        }
        // The read-aloud FAB and the headphones icon call the same toggle, so either one starts or
        // stops reading.
        if (fabReadAloud != null) {
            fabReadAloud.setOnClickListener(v -> toggleReadAloud());
        }
        // Initialisation runs asynchronously and reports through this callback; the utterance
        // listener that advances paragraphs is attached only on success, and a missing or
        // unsupported language is only logged.
        tts = new TextToSpeech(this, status -> {
            if (status == TextToSpeech.SUCCESS) {
                int res = tts.setLanguage(Locale.getDefault());
                if (res == TextToSpeech.LANG_MISSING_DATA
                        || res == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Log.e("PDFShow", "TTS language not supported");
                }
                setupTtsUtteranceListener();
            } else {
                Toast.makeText(this, "Failed to init Text-to-Speech", Toast.LENGTH_SHORT).show();
            }
        });
        // Progress Bar Custom
        dialog = new Dialog(this);
        // One shared progress dialog serves both the download and the opening phases; it is not
        // cancelable, so only the Cancel/Close button or a completion callback closes it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.progressbar_custom);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        if (method.isRtl()) {
            Objects.requireNonNull(dialog.getWindow()).getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        progressBar = dialog.findViewById(R.id.circularProgress);
        textView_progressBar_custom = dialog.findViewById(R.id.textView_progressBar_custom);
        textView_progressPercentage = dialog.findViewById(R.id.textView_progressPercentage);
        textViewCancel = dialog.findViewById(R.id.textView_cancel_progressBar_custom);
        // The download callbacks later use these views without null checks, so the screen closes
        // here if the layout lacks any of them.
        if (progressBar == null || textView_progressBar_custom == null || textView_progressPercentage == null || textViewCancel == null) {
            Toast.makeText(this, "Error: Progress dialog views missing", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // Safety: reset values
        progressBar.setMax(100);
        // Reset to zero percent before any route decides whether the bar is determinate.
        progressBar.setProgress(0);
        textView_progressBar_custom.setText("Openning in... 0%");
        textView_progressPercentage.setText("0%");

        // Starting mark for the one-second minimum display; the show*ProgressDialog methods reset
        // it at the start of each phase.
        dialogStartTime = System.currentTimeMillis();

        // The same button reads "Cancel" while downloading and "Close" while opening;
        // showStopProcessConfirmation branches on isDownloadInProgress.
        textViewCancel.setOnClickListener(v -> showStopProcessConfirmation());


        // Advertisement
        LinearLayout linearLayout = findViewById(R.id.linearLayout_pdfView);
        // Banner ads are requested only when the helper reports a network.
        if (method.isNetworkAvailable()) {
            BannerAds.showBannerAds(this, linearLayout);
        }

        // init pdfView
        pdfView = findViewById(R.id.pdfView_activity);
        // Light grey shows in the gaps between pages until a day or night mode sets white or
        // black.
        pdfView.setBackgroundColor(Color.LTGRAY);


        // Tap: HUD + title dikhao
        pdfView.setOnClickListener(v -> {
            // A tap shows the page HUD and briefly swaps the toolbar icons for the title.
            showReadingHud();
            showTitleHideIconsTemporarily();
        });
        // The main FAB opens the snap overlay, the same action as the toolbar snap icon.
        fabMain.setOnClickListener(v -> enterSnapMode());

        // This FAB toggles the inverted colour mode, not cropping.
        fabCropMode.setOnClickListener(v -> {
            isDarkMode = !isDarkMode;
            toggleDayNightMode(isDarkMode);
            updateToggleIcon();
            toast_mode_change();

        });
        // The quota check runs before capture; the count grows only inside
        // saveScreenshotToMediaStore after a successful write.
        fabScreenshot.setOnClickListener(v -> {
            if (canTakeScreenshot()) {
                takeCustomScreenshot();
            } else {
                Toast.makeText(this, "Screenshot limit reached for today!", Toast.LENGTH_SHORT).show();
            }
        });

        // "link" goes through pdfFile (Firebase Storage or cached/downloaded copy), "file" through
        // a local path or content URI, and any other or missing type closes the screen.
        if (type != null) {
            // Last pages live in the separate "PDF_PAGES" file, keyed by getPagePrefsKey, the same
            // key onPageChanged writes.
            SharedPreferences prefs = getSharedPreferences("PDF_PAGES", MODE_PRIVATE);

            if ("link".equals(type)) {
                SharedPreferences PDFPages = getSharedPreferences("PDF_PAGES", MODE_PRIVATE);
                int lastPage = 0;
                // Key is the trimmed id, else the trimmed uri, else a shared default, so documents
                // without either share one saved position.
                String key = getPagePrefsKey(id, uri);
                lastPage = PDFPages.getInt(key, 0);


                // An explicit PAGE_NUM wins over the saved position.
                if (pageNo != null && !pageNo.isEmpty()) {
                    pdfFile(uri, id, Integer.parseInt(pageNo)); // jump karega
                } else {
                    pdfFile(uri, id, lastPage);   // last page se resume karega
                }



            } else if ("file".equals(type)) {

                // Reading an int from preferences can throw if the key holds another type; the
                // catch falls back to page 0.
                int lastPage = 0;

                String pageKey = getPagePrefsKey(id, uri);
                try {
                    lastPage = prefs.getInt(pageKey, 0);
                } catch (Exception ignored) {
                    lastPage = 0;
                }

                // A non-numeric PAGE_NUM is ignored here and the saved page is used.
                int targetPage = lastPage;
                if (pageNo != null && !pageNo.isEmpty()) {
                    try {
                        targetPage = Integer.parseInt(pageNo);
                    } catch (Exception ignored) {
                    }
                }


                // content URIs are copied into the cache first, so PDFView and PDFBox always
                // receive a plain File.
                File resolved = resolveUriToFile(uri);
                if (resolved == null) {
                    Toast.makeText(this, "Error: Unable to open this file", Toast.LENGTH_LONG).show();
                    finish();
                    return;
                }

                // Runs the existence, readability and header checks before showing the opening
                // dialog.
                openLocalPdfWithChecks(resolved, targetPage);

            } else {
                Log.e("PDFShow", "Invalid type: " + type);
                Toast.makeText(this, "Error: Unable to load PDF", Toast.LENGTH_LONG).show();
                finish();
            }
        } else {
            Log.e("PDFShow", "Type is null, unable to determine file type.");
            Toast.makeText(this, "Error: Unable to load PDF please contact Support.", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * Plain information dialog with a single OK button that dismisses it.
     */
    private void showInfoDialog(String title, String msg) {
        new MaterialAlertDialogBuilder(this)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("OK", (d, w) -> d.dismiss())
                .show();
    }

    /**
     * Pressing pen while pen is active turns drawing off but leaves existing strokes visible;
     * pressing it from highlight mode switches straight to pen.
     */
    private void togglePenMode() {
        if (drawMode == DrawMode.PEN) {
            drawMode = DrawMode.NONE;
            if (drawingOverlay != null) {
                drawingOverlay.setDrawMode(DrawMode.NONE);
            }
            Toast.makeText(this, "Pen mode off", Toast.LENGTH_SHORT).show();
        } else {
            ensureDrawingOverlay();
            drawMode = DrawMode.PEN;
            drawingOverlay.setDrawMode(DrawMode.PEN);
            Toast.makeText(this, "Pen mode ON – draw with finger", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * The read grant lets the receiving app open the MediaStore image URI.
     */
    private void shareImageUri(Uri snapUri) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/png");
        share.putExtra(Intent.EXTRA_STREAM, snapUri);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(share, "Share snap"));
    }
    /**
     * Offers share, crop or cancel for a saved snap. If starting CropActivity throws, the snap is
     * shared instead so the capture is not lost.
     */
    private void showSnapCapturedDialog(Uri snapUri) {
        View view = getLayoutInflater().inflate(R.layout.dialog_snap_captured, null);
        MaterialButton btnShare =
                view.findViewById(R.id.btnShare);

        MaterialButton btnCrop = view.findViewById(R.id.btnCrop);

        MaterialButton btnCancel =
                view.findViewById(R.id.btnCancel);

        AlertDialog dialog =
                new AlertDialog.Builder(this)
                        .setView(view)
                        .create();
        if (dialog.getWindow() != null) {
            // A transparent window background lets the custom layout's own shape show.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        btnCrop.setOnClickListener(v -> {
            dialog.dismiss();
            try{
                Intent intent=new Intent(this, CropActivity.class);
                intent.putExtra("imageUri",snapUri.toString());
                startActivity(intent);
            }catch (Exception e){
                Toast.makeText(this, "CropActivity not found", Toast.LENGTH_SHORT).show();
                shareImageUri(snapUri);
            }

        });
        btnShare.setOnClickListener(v -> {
            dialog.dismiss();
            shareImageUri(snapUri);


        });
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
    /**
     * Same switching rules as togglePenMode, with a wide translucent yellow stroke.
     */
    private void toggleHighlightMode() {
        if (drawMode == DrawMode.HIGHLIGHT) {
            drawMode = DrawMode.NONE;
            if (drawingOverlay != null) {
                drawingOverlay.setDrawMode(DrawMode.NONE);
            }
            Toast.makeText(this, "Highlight mode off", Toast.LENGTH_SHORT).show();
        } else {
            ensureDrawingOverlay();
            drawMode = DrawMode.HIGHLIGHT;
            drawingOverlay.setDrawMode(DrawMode.HIGHLIGHT);
            Toast.makeText(this, "Highlight mode ON – drag to highlight", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Sends the current page's text, cut to 600 characters, to the chat screen. A 1500-character
     * page arrives as the first 600 characters plus "...", 603 in all; page_no is one-based, so
     * internal page 4 is sent as 5.
     */
    private void openAiChatExplain() {

        if (currentPdfFile == null) {
            Toast.makeText(this, "Open a PDF first", Toast.LENGTH_SHORT).show();
            return;
        }

        int currentPage = 0;
        // getCurrentPage is wrapped so a not yet loaded view leaves the page at 0.
        try { currentPage = pdfView.getCurrentPage(); } catch (Exception ignored) {}

        // 1) Extract full page text
        String pageText = extractTextForPage(currentPage);
        if (pageText == null) pageText = "";

        // 2) Reduce context size
        if (pageText.length() > 600) pageText = pageText.substring(0, 600) + "...";

        // 3) Open chat with context
        Intent i = new Intent(this, ConversationListActivity.class);
        // pass needed data (book id + page + page text)
        i.putExtra("source", "pdf_ai_explain");
        i.putExtra("book_id", id);
        i.putExtra("page_no", currentPage + 1);
        i.putExtra("context_text", pageText);
        startActivity(i);
    }

    /**
     * The notification reopens this activity with clear-top and single-top flags, so an existing
     * instance receives the stop action here instead of in onCreate.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls, such as the title lookup in getSafeToolbarTitle,
        // see this newer intent.
        setIntent(intent); // zaroori
        handleNotificationIntent(intent);
    }

    /**
     * Renders the whole window into a PNG in the cache folder, then enters snap mode; any failure
     * only logs and shows a toast.
     */
    private void openSnapper() {
        try {
            View root = getWindow().getDecorView().getRootView();

            Bitmap bitmap = Bitmap.createBitmap(
                    root.getWidth(),
                    root.getHeight(),
                    Bitmap.Config.ARGB_8888
            );
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);

            // Temp PNG save karo preview ke liye
            File file = new File(getCacheDir(), "snap_preview.png");
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            bitmap.recycle();

            // Ab snapping mode enter karo
            enterSnapMode();

        } catch (Exception e) {
            Log.e("PDFShow", "openSnapper error: " + e.getMessage());
            Toast.makeText(this, "Unable to prepare snap preview", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Captures the vertically centred band of PDFView, watermarks it, saves it to MediaStore and
     * opens a share chooser. For a view 2000 px tall the band is 700 px high and starts at y =
     * (2000 - 700) / 2 = 650.
     */
    private void takeSnapAndShare() {
        if (pdfView == null) {
            Toast.makeText(this, "PDF not ready", Toast.LENGTH_SHORT).show();
            return;
        }

        int width = pdfView.getWidth();
        int height = pdfView.getHeight();

        if (width <= 0 || height <= 0) {
            Toast.makeText(this, "Unable to snap right now", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            Bitmap fullPdfBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(fullPdfBitmap);
            pdfView.draw(canvas);

            int snapHeight = (int) (height * snapheight);
            // A very short view rounds the band to 0 px (2 * 0.35 = 0.7 becomes 0), so the full
            // height is used instead.
            if (snapHeight <= 0) snapHeight = height;

            int startY = (height - snapHeight) / 2;
            if (startY < 0) startY = 0;
            if (startY + snapHeight > height) snapHeight = height - startY;

            // Crops the full-width band out of the rendered view.
            Bitmap snapBitmap = Bitmap.createBitmap(fullPdfBitmap, 0, startY, width, snapHeight);

            // ✨ WATERMARK
            Bitmap snapWithWatermark = snapBitmap.copy(Bitmap.Config.ARGB_8888, true);
            Canvas c = new Canvas(snapWithWatermark);

            // Text Paint
            Paint textPaint = new Paint();
            textPaint.setColor(Color.WHITE);
            // Text size is set in sp so the watermark keeps the same visual size across screen
            // densities.
            textPaint.setTextSize(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()
            ));
            textPaint.setAntiAlias(true);
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);

            String txt = "StudyRoom • Snap";

            Rect bounds = new Rect();
            textPaint.getTextBounds(txt, 0, txt.length(), bounds);

            float margin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()
            );
            // Right-aligns the text one margin from the right edge; y is the text baseline, one
            // margin above the bottom edge.
            float x = snapWithWatermark.getWidth() - bounds.width() - margin;
            float y = snapWithWatermark.getHeight() - margin;

            // Background for watermark text
            Paint bgPaint = new Paint();
            bgPaint.setColor(Color.BLACK);
            bgPaint.setAlpha(120);

            // The dark box extends one margin left and right of the text and half a margin above
            // and below it.
            c.drawRect(
                    x - margin,
                    y - bounds.height() - margin / 2f,
                    x + bounds.width() + margin,
                    y + margin / 2f,
                    bgPaint
            );

            c.drawText(txt, x, y, textPaint);

            // ✨ SAVE to MediaStore (Pictures/StudyRoom)
            Uri snapUri = saveBitmapAndGetUri(snapWithWatermark, "Snap");

            // All three bitmaps are recycled on this early return as well as on success.
            if (snapUri == null) {
                Toast.makeText(this, "Failed to save snap", Toast.LENGTH_SHORT).show();
                fullPdfBitmap.recycle();
                snapBitmap.recycle();
                snapWithWatermark.recycle();
                return;
            }

            // ✨ SHARE
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/png");
            share.putExtra(Intent.EXTRA_STREAM, snapUri);
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(share, "Share snap"));

            // The toast appears right after the chooser is started, not after anything is shared.
            Toast.makeText(this, "Snap saved to Pictures/StudyRoom", Toast.LENGTH_SHORT).show();

            fullPdfBitmap.recycle();
            snapBitmap.recycle();
            snapWithWatermark.recycle();

        } catch (Exception e) {
            Log.e("PDFShow", "takeSnapAndShare error: " + e.getMessage());
            Toast.makeText(this, "Error while snapping", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Adds the snap selection overlay over the activity content and hides the main FAB; a second
     * call while the overlay is attached returns at once.
     */
    private void enterSnapMode() {
        if (snapOverlay != null && snapOverlay.getParent() != null) {
            // already in snap mode
            return;
        }

        ViewGroup root = findViewById(android.R.id.content);

        // overlay inflate karo
        snapOverlay = getLayoutInflater().inflate(R.layout.layout_snap_overlay, root, false);

        snapSelectionView = snapOverlay.findViewById(R.id.snap_selection_view);
        // The selection view refuses heights above 35% of its own height and reports each attempt
        // through the listener below.
        snapSelectionView.setMaxHeightRatio(snapheight); // 35% height limit
        snapSelectionView.setOnLimitReachedListener(maxRatio ->
                Toast.makeText(this, "Snap area cannot exceed height", Toast.LENGTH_SHORT).show()
        );
        TextView btnExit = snapOverlay.findViewById(R.id.btn_snap_exit);
        TextView btnShare = snapOverlay.findViewById(R.id.btn_snap_share);

        btnExit.setOnClickListener(v -> {
            exitSnapMode();
        });

        btnShare.setOnClickListener(v -> {
            shareSnapSelection();
        });

        // overlay ko screen pe add karo
        root.addView(snapOverlay);

        if (fabActionMode != null) {
            fabActionMode.setVisibility(View.GONE);
        }

    }

    /**
     * Captures the selected rectangle from a render of the whole window, saves it to MediaStore,
     * counts it against the daily quota, leaves snap mode and offers share or crop.
     */
    private void shareSnapSelection() {
        if (snapSelectionView == null) return;

        // Screenshot limit
        if (!canTakeScreenshot()) {
            Toast.makeText(this, "Screenshot limit reached for today!", Toast.LENGTH_SHORT).show();
            return;
        }

        // The rectangle is in the overlay's coordinates; null means nothing has been selected yet.
        Rect sel = snapSelectionView.getSelectionRect();
        if (sel == null) {
            Toast.makeText(this, "No area selected", Toast.LENGTH_SHORT).show();
            return;
        }

        int overlayW = snapSelectionView.getWidth();
        int overlayH = snapSelectionView.getHeight();

        View root = getWindow().getDecorView().getRootView();
        int rootW = root.getWidth();
        int rootH = root.getHeight();

        // Any zero size means layout has not happened, and the scale factors below would divide by
        // zero.
        if (overlayW == 0 || overlayH == 0 || rootW == 0 || rootH == 0) {
            Toast.makeText(this, "Unable to capture snap right now", Toast.LENGTH_SHORT).show();
            return;
        }

        int oldVisibility = (snapOverlay != null) ? snapOverlay.getVisibility() : View.GONE;

        if (snapOverlay != null) {
            // The overlay is hidden only while the window draws into the bitmap, so its frame and
            // buttons do not appear in the image; its earlier visibility is restored right after.
            snapOverlay.setVisibility(View.GONE);
        }

        Bitmap fullBitmap = Bitmap.createBitmap(rootW, rootH, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(fullBitmap);
        root.draw(canvas);

        // Overlay wapas show
        if (snapOverlay != null) {
            snapOverlay.setVisibility(oldVisibility);
        }

        // Scale overlay coords to root coords
        float scaleX = (float) rootW / (float) overlayW;
        float scaleY = (float) rootH / (float) overlayH;

        int left   = (int) (sel.left   * scaleX);
        int top    = (int) (sel.top    * scaleY);
        int right  = (int) (sel.right  * scaleX);
        int bottom = (int) (sel.bottom * scaleY);

        // Clamping keeps the crop inside the captured bitmap, since createBitmap throws for
        // out-of-range areas.
        left   = Math.max(0, left);
        top    = Math.max(0, top);
        right  = Math.min(rootW, right);
        bottom = Math.min(rootH, bottom);

        int width  = right - left;
        int height = bottom - top;

        // A zero or inverted area after clamping cannot be cropped.
        if (width <= 0 || height <= 0) {
            Toast.makeText(this, "Invalid selection", Toast.LENGTH_SHORT).show();
            fullBitmap.recycle();
            return;
        }

        // DOUBLE-SAFETY: still cap at 35% of root height (even if logic somehow allowed more)
        int maxSnapHeight = (int) (rootH * snapheight);
        if (height > maxSnapHeight) {
            int diff = height - maxSnapHeight;
            top += diff / 2;
            height = maxSnapHeight;

            if (top < 0) top = 0;
            if (top + height > rootH) {
                height = rootH - top;
            }
        }

        // The full capture is recycled as soon as the crop exists.
        Bitmap snapBitmap = Bitmap.createBitmap(fullBitmap, left, top, width, height);
        fullBitmap.recycle();

        // Save to MediaStore
        Uri snapUri = saveSnapToMediaStore(snapBitmap);
        snapBitmap.recycle();

        if (snapUri == null) {
            Toast.makeText(this, "Failed to save snap", Toast.LENGTH_SHORT).show();
            exitSnapMode();
            return;
        }
        // The quota counts only snaps that were written successfully.
        incrementScreenshotCount();

        exitSnapMode();
        showSnapCapturedDialog(snapUri);
    }
    /**
     * Inserts a PNG row into MediaStore under a Pictures subfolder and writes the bitmap through
     * the returned URI; any exception logs and returns null. The RELATIVE_PATH column is available
     * from API 29.
     */
    private Uri saveSnapToMediaStore(Bitmap bitmap) {
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME,
                    "Studyroom_Snap_" + System.currentTimeMillis() + ".png");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values.put(MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + "/StudyRoomSnaps");

            Uri uri = getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
            );
            if (uri == null) {
                return null;
            }

            try (OutputStream out = getContentResolver().openOutputStream(uri)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return uri;
        } catch (Exception e) {
            Log.e("PDFShow", "Error saving snap: " + e.getMessage());
            return null;
        }
    }
    /**
     * Removes the overlay and clears both references, so enterSnapMode can build a fresh one;
     * calling it without an overlay only restores the FAB.
     */
    private void exitSnapMode() {
        if (snapOverlay != null) {
            ViewGroup root = findViewById(android.R.id.content);
            root.removeView(snapOverlay);
            snapOverlay = null;
            snapSelectionView = null;
        }

        // FAB wapas dikhao
        if (fabActionMode != null) {
            fabActionMode.setVisibility(View.VISIBLE);
        }
    }


    // ===== TOOLBAR HELPERS =====

    private void setToolbarIconsVisibility(int visibility) {
        // Covers the seven toolbar icons; the AI explain icon is not in this list.
        if (imgToggleMode != null) imgToggleMode.setVisibility(visibility);
        if (imgSearch != null) imgSearch.setVisibility(visibility);
        if (imgHeadphones != null) imgHeadphones.setVisibility(visibility);
        if (imgShare != null) imgShare.setVisibility(visibility);
        if (imgSnap != null) imgSnap.setVisibility(visibility);
        if (imgPen != null) imgPen.setVisibility(visibility);
        if (imgHighlight != null) imgHighlight.setVisibility(visibility);
    }

    /**
     * Call this when user performs any page related / reading interaction.
     * - Title dikhayega
     * - Sab icons chhupayega
     * - 2 sec baad wapas:
     *      title hide, icons show
     */
    private void showTitleHideIconsTemporarily() {
        // Posted through runOnUiThread because PDFView scroll callbacks call it. Removing the
        // pending restore before reposting restarts the 2 s timer, so the title stays while
        // interaction continues.
        runOnUiThread(() -> {
            if (tvToolbarTitle != null) tvToolbarTitle.setVisibility(View.VISIBLE);
            setToolbarIconsVisibility(View.GONE);

            toolbarHandler.removeCallbacks(restoreToolbarRunnable);
            toolbarHandler.postDelayed(restoreToolbarRunnable, 2000); // 2 seconds
        });
    }

    /**
     * Runs 2 s after the last interaction: hides the title and shows every icon in
     * setToolbarIconsVisibility.
     */
    private void restoreToolbarAfterInteraction() {
        runOnUiThread(() -> {
            if (tvToolbarTitle != null) tvToolbarTitle.setVisibility(View.GONE);
            setToolbarIconsVisibility(View.VISIBLE);
        });
    }

    /**
     * Asks for a query and runs searchForward on it; the box is prefilled with the previous query.
     */
    private void showSearchDialog() {
        if (currentPdfFile == null) {
            Toast.makeText(this, "Open a PDF first", Toast.LENGTH_SHORT).show();
            return;
        }

        EditText input = new EditText(this);
        input.setHint("Search in document");
        input.setSingleLine(true);
        input.setText(lastSearchQuery);

        new AlertDialog.Builder(this)
                .setTitle("Search")
                .setView(input)
                .setPositiveButton("Find next", (dialog, which) -> {
                    String q = input.getText().toString().trim();
                    // A blank query is ignored, though the dialog still closes.
                    if (q.isEmpty()) return;
                    lastSearchQuery = q;
                    searchForward(q);
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    /**
     * Searches page text on a background thread because PDFBox extraction for every page is slow.
     * Pages are visited from the current page forward with wrap-around: with 10 pages and current
     * page 7 the order is 7, 8, 9, 0, 1, ... 6. The first page containing the query is opened and
     * its text shown with the match highlighted.
     */
    private void searchForward(String query) {
        new Thread(() -> {
            try {
                PDDocument doc = getPdDocument();
                if (doc == null) return;

                // This local count comes from the PDFBox document and hides the field of the same
                // name.
                int totalPages = doc.getNumberOfPages();
                int startPage = 0;
                // PDFView is read from a background thread here; any exception keeps the start at
                // page 0.
                try { startPage = pdfView.getCurrentPage(); } catch (Exception ignored) {}

                // Current page se search shuru: startPage..end, fir wrap start..startPage-1
                String qLower = query.toLowerCase(Locale.getDefault());

                for (int i = 0; i < totalPages; i++) {
                    int pageToCheck = (startPage + i) % totalPages;

                    // A new stripper per page limits extraction to that single page; PDFBox page
                    // numbers start at 1.
                    PDFTextStripper stripper = new PDFTextStripper();
                    stripper.setStartPage(pageToCheck + 1);
                    stripper.setEndPage(pageToCheck + 1);
                    String pageText = stripper.getText(doc);

                    if (pageText == null) continue;

                    String textLower = pageText.toLowerCase(Locale.getDefault());
                    if (textLower.contains(qLower)) {
                        int finalPage = pageToCheck;
                        runOnUiThread(() -> {
                            pdfView.jumpTo(finalPage, true);
                            lastSearchQuery = query;
                            Toast.makeText(PDFShow.this, "Found on page " + (finalPage + 1), Toast.LENGTH_SHORT).show();
                            // The highlight dialog extracts the page text again on the UI thread
                            // to place the marker.
                            showSearchHighlightDialog(finalPage, query);
                        });
                        return;
                    }
                }

                runOnUiThread(() ->
                        Toast.makeText(this, "No more results", Toast.LENGTH_SHORT).show());
            } catch (Exception e) {
                Log.e("PDFShow", "searchForward error: " + e.getMessage());
            }
        }).start();
    }

    /**
     * Starts the session clock each time the screen comes to the foreground; onPause closes it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Page + time wala HUD sirf jab zarurat ho tab dikhayenge (on scroll)
        // session timing start
        sessionStartTime = System.currentTimeMillis();

    }

    /**
     * Adds the time since onResume to the session total and flushes it to the daily total before
     * the screen leaves the foreground, so time counts even if the activity is later destroyed
     * without resuming.
     */
    @Override
    protected void onPause() {
        long now = System.currentTimeMillis();
        if (sessionStartTime > 0) {
            accumulatedSessionTimeMs += (now - sessionStartTime);
            sessionStartTime = 0L;
        }

        // session ka time daily total me store kar lo
        if (accumulatedSessionTimeMs > 0) {
            // Resetting after the save keeps the same milliseconds from being added twice.
            saveDailyReadingTime(accumulatedSessionTimeMs);
            accumulatedSessionTimeMs = 0L;
        }
        super.onPause();
    }

    /**
     * Adds a session to today's stored total and mirrors that total into the date-keyed history.
     * With 600,000 ms already stored for today and a 120,000 ms session the total becomes 720,000;
     * when the stored date is another day the total restarts at the session length. A session that
     * crosses midnight counts entirely toward the day of the pause.
     */
    private void saveDailyReadingTime(long sessionMs) {
        SharedPreferences prefs = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                .format(Calendar.getInstance().getTime());

        String storedDate = prefs.getString(DAILY_READING_DATE_KEY, "");
        long totalMs = prefs.getLong(DAILY_READING_TIME_KEY, 0L);

        if (today.equals(storedDate)) {
            totalMs += sessionMs;
        } else {
            // naya din
            storedDate = today;
            // A new day discards the old total; the old day's value stays in the history JSON.
            totalMs = sessionMs;
        }

        // aaj ka total
        prefs.edit()
                .putString(DAILY_READING_DATE_KEY, storedDate)
                .putLong(DAILY_READING_TIME_KEY, totalMs)
                .apply();

        // --- stats history bhi maintain karo (JSON map {date: ms}) ---
        try {
            // A missing key parses as an empty object. Each save overwrites today's entry with the
            // latest total rather than adding to it.
            String historyStr = prefs.getString(READING_HISTORY_KEY, "{}");
            JSONObject history = new JSONObject(historyStr);
            history.put(storedDate, totalMs);  // us din ka latest total
            prefs.edit().putString(READING_HISTORY_KEY, history.toString()).apply();
        } catch (JSONException e) {
            Log.e("PDFShow", "saveDailyReadingTime JSON error: " + e.getMessage());
        }
    }


    /** Aaj ka total reading time ms me */
    private long getTodayReadingMs() {
        // Returns 0 when the stored date is not today, so a total left over from an earlier day
        // never shows as today's.
        SharedPreferences prefs = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                .format(Calendar.getInstance().getTime());
        String storedDate = prefs.getString(DAILY_READING_DATE_KEY, "");
        if (!today.equals(storedDate)) return 0L;
        return prefs.getLong(DAILY_READING_TIME_KEY, 0L);
    }
    /**
     * Lists each history entry as minutes and seconds: 754,000 ms gives 754000 / 60000 = 12
     * minutes and (754000 / 1000) % 60 = 34 seconds, shown as "12m 34s". Unparseable history shows
     * a fallback line.
     */
    private void showReadingStatsDialog() {
        SharedPreferences prefs = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
        String historyStr = prefs.getString(READING_HISTORY_KEY, "{}");
        StringBuilder msg = new StringBuilder();
        msg.append("Reading time (per day):\n\n");

        try {
            JSONObject history = new JSONObject(historyStr);
            Iterator<String> keys = history.keys();
            while (keys.hasNext()) {
                String date = keys.next();
                long ms = history.optLong(date, 0L);
                long minutes = ms / 60000;
                long seconds = (ms / 1000) % 60;
                msg.append(date).append("  -  ")
                        .append(minutes).append("m ")
                        .append(seconds).append("s\n");
            }
        } catch (JSONException e) {
            msg.append("No history available.");
        }

        new AlertDialog.Builder(this)
                .setTitle("Reading Stats")
                .setMessage(msg.toString())
                .setPositiveButton("OK", null)
                .show();
    }


    private void showStopProcessConfirmation() {
        // Agar abhi koi download hi nahi chal raha, bas PDFShow close kar do
        if (!isDownloadInProgress) {
            // With no download running, Close simply dismisses the dialog and leaves the screen.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            finish();
            return;
        }

        new AlertDialog.Builder(this)
                .setTitle("Stop Process")
                .setMessage("Do you want to stop the process?")
                .setPositiveButton("Yes", (dialogInterface, which) -> {
                    // 1) Current download cancel karo
                    if (currentDownloadCall != null && !currentDownloadCall.isCanceled()) {
                        // currentDownloadCall covers the thread-based download; the tag loops
                        // below also reach the call enqueued by pdfFile, which never sets that
                        // field.
                        try {
                            currentDownloadCall.cancel();
                        } catch (Exception ignored) {}
                    }

                    // 2) Is tag wali queued/running calls cancel karo
                    if (client != null) {
                        // Both the queued and running lists are checked, because an enqueued call
                        // may not have started yet.
                        for (Call call : client.dispatcher().queuedCalls()) {
                            if (CANCEL_TAG.equals(call.request().tag())) {
                                call.cancel();
                            }
                        }
                        for (Call call : client.dispatcher().runningCalls()) {
                            if (CANCEL_TAG.equals(call.request().tag())) {
                                call.cancel();
                            }
                        }
                    }

                    // 3) Half-downloaded file delete
                    String dirPath = getFilesDir().getAbsolutePath() + File.separator + ".SMARTSTUDYROOM";
                    if (id != null && !id.trim().isEmpty()) {
                        String fileName = "file" + id + ".pdf";
                        File targetFile = new File(dirPath, fileName);
                        if (targetFile.exists()) {
                            targetFile.delete();
                        }
                    }


                    // 4) Dialog dismiss + PDFShow finish
                    if (dialog != null && dialog.isShowing()) {
                        // The progress dialog is closed before finishing, so it does not outlive
                        // the activity.
                        dialog.dismiss();
                    }
                    finish();
                })
                .setNegativeButton("No", (dialogInterface, which) -> {
                    // Progress dialog wapas dikhao
                    if (dialog != null && !dialog.isShowing()) {
                        // Choosing No shows the progress dialog again if it was closed meanwhile.
                        dialog.show();
                    }
                })
                .setCancelable(false)
                .show();
    }



    /**
     * Maps the 0..100 slider to a 0..1 window brightness and saves it; 40 becomes 0.4. Only user
     * drags are applied, so the value set in onCreate is not saved back or toasted.
     */
    private void setupBrightnessControl() {
        brightnessSeekBar.addOnChangeListener((slider, value, fromUser) -> {
            if (fromUser) {
                float brightness = value / 100;
                setScreenBrightness(brightness);
                SharedPreferences prefs = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
                prefs.edit().putFloat(BRIGHTNESS_KEY, brightness).apply();
                Toast.makeText(PDFShow.this, "Brightness: " + (int) value + "%", Toast.LENGTH_SHORT).show();
            }
        });

        brightnessSeekBar.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(Slider slider) {
                // The main FAB is hidden while the slider is dragged and shown again when the drag
                // ends.
                fabActionMode.setVisibility(View.GONE);
            }

            @Override
            public void onStopTrackingTouch(Slider slider) {
                fabActionMode.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Values outside 0..1 are stored as -1, which tells the window to follow the system
     * brightness.
     */
    private void setScreenBrightness(float brightness) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.screenBrightness = brightness >= 0 && brightness <= 1 ? brightness : -1;
        getWindow().setAttributes(layoutParams);
    }

    /**
     * A negative window value means no override, so the system setting is read; it is scaled by
     * 255, so 128 gives about 0.50. If the setting cannot be read the middle value 0.5 is
     * returned.
     */
    private float getCurrentScreenBrightness() {
        try {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            if (lp.screenBrightness < 0) {
                int brightness = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
                return brightness / 255f;
            } else {
                return lp.screenBrightness;
            }
        } catch (Exception e) {
            return 0.5f;
        }
    }

    // DAY DARKMODE
    private void DayNightMode() {
        Toast.makeText(this, "AI coming soon", Toast.LENGTH_LONG).show();
        // Flips and applies the inverted colour mode with the same steps as the toggle icon.
        isDarkMode = !isDarkMode;

        toggleDayNightMode(isDarkMode);

        updateToggleIcon();
        toast_mode_change();
    }


    /**
     * Releases what this screen owns: pending runnables, every call on the OkHttp client whatever
     * its tag, the TTS engine, the reading notification and the PDFBox document.
     */
    @Override
    protected void onDestroy() {
        try {
            if (autoMarkReadRunnable != null) {
                handler.removeCallbacks(autoMarkReadRunnable);
            }
        } catch (Exception ignored) {
        }

        super.onDestroy();
        handler.removeCallbacks(showDialogRunnable);

        // HUD handler clean
        hudHandler.removeCallbacks(hideHudRunnable);

        // Cancelling here stops a running download from writing into the cache folder after the
        // screen has gone.
        if (client != null) {
            for (Call call : client.dispatcher().queuedCalls()) {
                call.cancel();
            }
            for (Call call : client.dispatcher().runningCalls()) {
                call.cancel();
            }
        }

        // shutdown frees the engine; calling stop first drops any queued paragraphs.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        hideReadingNotification();

        // The PDFBox document holds the file open and can use a lot of memory, so it is closed
        // with the screen.
        if (pdDocument != null) {
            try { pdDocument.close(); } catch (IOException ignored) {}
        }
    }


    /**
     * Inserts the drawing overlay as a sibling right after PDFView with the same layout params, so
     * it covers the same area. bringToFront then moves it to the end of the parent's children,
     * drawing it above every other child. It does nothing if it already exists or PDFView has no
     * parent.
     */
    private void ensureDrawingOverlay() {
        if (drawingOverlay != null) return;

        if (pdfView == null) return;

        // PDF view ka parent lo
        ViewGroup parent = (ViewGroup) pdfView.getParent();
        if (parent == null) return;

        drawingOverlay = new DrawingOverlayView(this);
        ViewGroup.LayoutParams lp = pdfView.getLayoutParams();

        int pdfIndex = parent.indexOfChild(pdfView);
        // PDF view ke just upar place kar do
        parent.addView(drawingOverlay, pdfIndex + 1, lp);
        // Being last in the child order also makes it the first to receive touches, which is why
        // it must decline them in NONE mode.
        drawingOverlay.bringToFront();
    }


    /**
     * Long press on the pen icon; the toast confirms the action even when no stroke was left to
     * remove.
     */
    private void undoDrawing() {
        if (drawingOverlay == null) {
            Toast.makeText(this, "Nothing to undo", Toast.LENGTH_SHORT).show();
            return;
        }
        drawingOverlay.undo();
        Toast.makeText(this, "Undo last stroke", Toast.LENGTH_SHORT).show();
    }

    /**
     * Long press on the highlight icon; mirrors undoDrawing.
     */
    private void redoDrawing() {
        if (drawingOverlay == null) {
            Toast.makeText(this, "Nothing to redo", Toast.LENGTH_SHORT).show();
            return;
        }
        drawingOverlay.redo();
        Toast.makeText(this, "Redo stroke", Toast.LENGTH_SHORT).show();
    }


    /**
     * Shows a small popup with the current inverted colour state and dismisses it after 1 s.
     * Callers flip isDarkMode before calling, so the text reflects the new state.
     */
    private void toast_mode_change() {
        Dialog dialog = new Dialog(PDFShow.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_mode);
        dialog.setCancelable(true);


        TextView textView = dialog.findViewById(R.id.mode_message);
        textView.setText(isDarkMode ? "Invert Color: On" : "Invert Color: Off");
        dialog.show();

        // Auto dismiss after 1 second
        new Handler(Looper.getMainLooper()).postDelayed(dialog::dismiss, 1000);
    }

    /**
     * Called by PDFView with a zero-based page. On page 4 of 12 the indicator reads "5/12" and the
     * estimate covers 12 - 4 - 1 = 7 pages, 630 s, shown as "10m left". Reaching the last page
     * marks a download read, and every change stores the page for resuming.
     */
    @Override
    public void onPageChanged(int page, int pageCount) {

        // user interaction — title show
        showTitleHideIconsTemporarily();

        // Kept as text for the back-press upload and as a read-aloud fallback.
        pageNoSend = String.valueOf(page);

        // ===== Page Indicator update =====
        totalPages = pageCount;
        // The HUD text is updated even while hidden, so it is current when showReadingHud makes it
        // visible.
        if (tvPageIndicator != null) {
            tvPageIndicator.setText((page + 1) + "/" + pageCount);
        }

        // ===== Time Left update (rough estimate) =====
        if (tvTimeLeft != null) {
            String timeLeftText = getEstimatedTimeLeftText(page, pageCount);
            tvTimeLeft.setText(timeLeftText);
        }
        // AUTO MARK READ: last page reached -> mark download as read
        if (pageCount > 0 && page >= pageCount - 1) {
            // The notice is sent only when this call performed the database write, not on later
            // visits to the last page.
            boolean changed = markDownloadAsReadIfNeeded();
            if (changed) {
                notifyReadCompletedOnce();


            }
        }

        // ====== PER-FILE / PER-BOOK LAST PAGE SAVE ======
        SharedPreferences prefs = getSharedPreferences("PDF_PAGES", MODE_PRIVATE);
        // Uses the same key that onCreate reads, so the next opening resumes on this page.
        prefs.edit().putInt(getPagePrefsKey(id, uri), page).apply();
    }
    /**
     * Only "file" or "download" types with a non-blank id qualify; documents opened by link never
     * do.
     */
    private boolean shouldAutoMarkRead() {
        if (id == null || id.trim().isEmpty()) return false;
        if (type == null) return false;

        // Sirf downloads ke liye allow
        return "file".equalsIgnoreCase(type) || "download".equalsIgnoreCase(type);
    }

    /**
     * Returns true only for the call that actually wrote the read flag. An exception leaves
     * hasAutoMarkedRead false, so a later last-page event tries again.
     */
    private boolean markDownloadAsReadIfNeeded() {
        if (!shouldAutoMarkRead()) return false;
        if (hasAutoMarkedRead) return false;

        try {
            DatabaseHandler db = new DatabaseHandler(this);
            db.setDownloadReadState(id, true);
            hasAutoMarkedRead = true;
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }




    /**
     * PDFView reports the document loaded. Download flags are cleared so the dialog button closes
     * instead of confirming, and the dialog stays up at least 1 s overall: a load that took 300 ms
     * is dismissed after another 700 ms.
     */
    @Override
    public void loadComplete(int numPage) {
        // Network + PDF load finished
        isDownloadInProgress = false;
        currentDownloadCall = null;

        long loadingDuration = System.currentTimeMillis() - dialogStartTime;
        if (loadingDuration < 1000) {
            handler.postDelayed(() -> {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }, 1000 - loadingDuration);
        } else {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Any page render error ends the loading phase and shows the generic failure alert; the
     * document stays open.
     */
    @Override
    public void onPageError(int page, Throwable t) {
        // Kisi bhi page error par stop
        isDownloadInProgress = false;
        currentDownloadCall = null;

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        method.alertBox(getResources().getString(R.string.wrong));
    }

    /**
     * Ring buffer of the last three speed samples in bytes per second. Each download path resets
     * it before its loop because all three share it.
     */
    private float[] speedHistory = new float[3];
    private int speedHistoryIndex = 0;
    private int speedUpdateCount = 0;

    /**
     * Averages only the positive samples, so empty slots and stalled seconds do not pull the
     * average down: {2000, 0, 4000} gives 3000. Returns 0 when none is positive.
     */
    private float calculateAverageSpeed() {
        float sum = 0;
        int count = 0;
        for (float speed : speedHistory) {
            if (speed > 0) {
                sum += speed;
                count++;
            }
        }
        return count > 0 ? sum / count : 0;
    }

    /**
     * Divides by 1024 until below 1024 or units run out at GB: 15,728,640 bytes becomes "15.00
     * MB". Zero or negative sizes read "Unknown".
     */
    private String formatFileSize(long bytes) {
        if (bytes <= 0) return "Unknown";
        String[] units = new String[]{"B", "KB", "MB", "GB"};
        int unitIndex = 0;
        double size = bytes;
        while (size >= 1024 && unitIndex < units.length - 1) {
            size /= 1024;
            unitIndex++;
        }
        return String.format(Locale.getDefault(), "%.2f %s", size, units[unitIndex]);
    }

    /**
     * Switches the shared dialog to the opening phase: indeterminate bar, no percentage and a
     * Close button. Clearing isDownloadInProgress makes that button leave the screen without
     * asking.
     */
    private void showOpenProgressDialog(String label) {
        isDownloadInProgress = false;
        dialogStartTime = System.currentTimeMillis();

        if (progressBar != null) {
            progressBar.setIndeterminate(true);
            progressBar.setProgress(0);
        }
        if (textView_progressPercentage != null) textView_progressPercentage.setText("");

        if (textView_progressBar_custom != null) {
            String t = "Opening...";

            if (label != null && !label.trim().isEmpty()) t = "Opening... " + label;
            textView_progressBar_custom.setText(t);
        }

        if (textViewCancel != null) textViewCancel.setText("Close");

        if (dialog != null && !dialog.isShowing()) dialog.show();
    }

    /**
     * Switches the shared dialog to the download phase with a determinate bar at 0%. Setting
     * isDownloadInProgress makes the Cancel button ask for confirmation and clean up the partial
     * file.
     */
    private void showDownloadProgressDialog(String label) {
        isDownloadInProgress = true;
        dialogStartTime = System.currentTimeMillis();

        if (progressBar != null) {
            progressBar.setIndeterminate(false);
            progressBar.setMax(100);
            progressBar.setProgress(0);
        }
        if (textView_progressPercentage != null) textView_progressPercentage.setText("0%");

        if (textView_progressBar_custom != null) {
            String t = "Downloading... 0%";

            if (label != null && !label.trim().isEmpty())
                t = "Fetching... 0%  ";
            textView_progressBar_custom.setText(t);
        }

        if (textViewCancel != null) textViewCancel.setText("Cancel");

        if (dialog != null && !dialog.isShowing()) dialog.show();
    }

    /**
     * Unknown length (totalBytes of 0 or less) shows an indeterminate bar and no percentage. The
     * extra text carries speed and time left from the thread-based download.
     */
    private void updateProgressUI(int progress, long totalBytes, String extra) {
        try {
            if (progressBar != null) {
                progressBar.setIndeterminate(totalBytes <= 0);
                if (totalBytes > 0) progressBar.setProgress(progress);
            }

            if (textView_progressPercentage != null) {
                textView_progressPercentage.setText(totalBytes > 0 ? (progress + "%") : "");
            }

            if (textView_progressBar_custom != null) {
                if (totalBytes > 0) {
                    String size = (totalBytes >= MIN_FILE_SIZE_TO_DISPLAY) ? formatFileSize(totalBytes) : "";
                    String sizePart = size.isEmpty() ? "" : (" (file size: " + size + ")");
                    textView_progressBar_custom.setText("Openning... " + (extra != null ? extra : ""));
                } else {
                    textView_progressBar_custom.setText("Openning..." + (extra != null ? extra : ""));
                }
            }
        } catch (Exception ignored) {}
    }

    /**
     * Accepts a file only if it is readable, at least 512 bytes long and begins with the four
     * ASCII bytes "%PDF", the PDF header. An error page saved as a file, for example, fails the
     * header test.
     */
    private boolean isPdfFileValid(File file) {
        if (file == null || !file.exists() || !file.canRead()) return false;
        if (file.length() < 512) return false; // too small => likely corrupted/html

        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            byte[] head = new byte[4];
            int n = fis.read(head);
            if (n < 4) return false;
            String s = new String(head, StandardCharsets.US_ASCII);
            return s.startsWith("%PDF");
        } catch (Exception ignored) {
            return false;
        } finally {
            if (fis != null) {
                try { fis.close(); } catch (Exception ignored) {}
            }
        }
    }

    /**
     * Prefers the title from the intent, then the file name, then "PDF".
     */
    private String getProgressLabel(File file) {
        if (toolbarTitleForProgress != null && !toolbarTitleForProgress.trim().isEmpty()) {
            return toolbarTitleForProgress.trim();
        }
        if (file != null) return file.getName();
        return "PDF";
    }




    /**
     * Firebase Storage URLs are downloaded on a separate thread by downloadAndDisplayPdf. Other
     * URLs use a per-id file under the app files folder: a valid copy opens directly, otherwise
     * the file is downloaded with an enqueued OkHttp call, checked and opened at the requested
     * page.
     */
    public void pdfFile(String url, String id, int pageNumber) {

        isRemoteFirebasePdf = isFirebaseUrl(url);

        if (isRemoteFirebasePdf) {
            showDownloadProgressDialog(getProgressLabel(null));
            downloadAndDisplayPdf(url, pageNumber);
        } else {
            try {
                String dirPath = getFilesDir().getAbsolutePath() + File.separator + ".SMARTSTUDYROOM";
                File rootBook = new File(dirPath);

                // The dot-prefixed folder inside private storage is created on first use.
                if (!rootBook.exists()) rootBook.mkdirs();

                String fileName = "file" + id + ".pdf";
                File targetFile = new File(dirPath, fileName);

                // A cached copy is reused only when it still passes the header check, so an
                // earlier broken download is not opened.
                if (targetFile.exists() && isPdfFileValid(targetFile)) {
                    showOpenProgressDialog(getProgressLabel(targetFile));
                    displayFromFile(targetFile, pageNumber);
                    return;
                }

                // Corrupted/unreadable -> delete and download again
                if (targetFile.exists()) {
                    try { targetFile.delete(); } catch (Exception ignored) {}
                }



                showDownloadProgressDialog(getProgressLabel(targetFile));

                client = new OkHttpClient();
                // Asking for identity encoding keeps the body uncompressed, so the reported
                // content length matches the bytes written and progress can show a real
                // percentage.
                Request request = new Request.Builder()
                        .url(url)
                        .addHeader("Accept-Encoding", "identity")
                        .get()
                        .tag(CANCEL_TAG)
                        .build();

                Call call = client.newCall(request);
                // enqueue runs the callbacks on an OkHttp worker thread, so every view change
                // inside them goes through runOnUiThread.
                call.enqueue(new okhttp3.Callback() {

                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        Log.e("TAG", "=============onFailure===============", e);
                        runOnUiThread(() -> {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            method.alertBox(getResources().getString(R.string.failed_try_again));
                        });
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                        // Non-2xx responses show the server's status code to the user and write no
                        // file.
                        if (!response.isSuccessful()) {
                            runOnUiThread(() -> {
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                method.alertBox("Unable to open the requested material. The file was not found on our server. Please use the 'Report' button to notify us. (Error code: " + response.code() + ")");
                            });
                            return;
                        }

                        ResponseBody body = response.body();
                        if (body == null) {
                            runOnUiThread(() -> {
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                method.alertBox("Error: Empty response body");
                            });
                            return;
                        }

                        // Resets the shared speed samples so readings from an earlier download do
                        // not mix in.
                        speedHistory = new float[3];
                        speedHistoryIndex = 0;
                        speedUpdateCount = 0;

                        ProgressUIListener listener = new ProgressUIListener() {
                            @Override
                            public void onUIProgressStart(long totalBytes) {
                                super.onUIProgressStart(totalBytes);
                                runOnUiThread(() -> {
                                    if (totalBytes <= 0) {
                                        // A length of 0 or less means the size is unknown, so the
                                        // bar becomes indeterminate.
                                        progressBar.setIndeterminate(true);
                                        textView_progressBar_custom.setText("Loading...");
                                        textView_progressPercentage.setText("");
                                    } else {
                                        progressBar.setIndeterminate(false);
                                        progressBar.setProgress(0);
                                        String fileSize = (totalBytes >= MIN_FILE_SIZE_TO_DISPLAY) ? formatFileSize(totalBytes) : "";
                                        if (!fileSize.isEmpty()) {
                                            textView_progressBar_custom.setText(String.format(Locale.getDefault(), "Please wait...", fileSize));
                                        } else {
                                            textView_progressBar_custom.setText("Loading... 0%");
                                        }
                                        textView_progressPercentage.setText("0%");
                                    }
                                });
                            }

                            @Override
                            public void onUIProgressChanged(long numBytes, long totalBytes, float percent, float speedInBytesPerSecond) {
                                runOnUiThread(() -> {
                                    if (totalBytes > 0) {
                                        // percent is a fraction: 0.42 becomes progress 42.
                                        int progress = (int) (percent * 100);
                                        progressBar.setProgress(progress);
                                        textView_progressPercentage.setText(String.format(Locale.getDefault(), "%d%%", progress));

                                        speedHistory[speedHistoryIndex] = speedInBytesPerSecond;
                                        speedHistoryIndex = (speedHistoryIndex + 1) % speedHistory.length;
                                        speedUpdateCount++;
                                        float avgSpeed = calculateAverageSpeed();
                                        // After more than three all-zero samples the fixed minimum
                                        // speed is used, so an estimate still appears.
                                        if (avgSpeed == 0 && speedUpdateCount > 3) {
                                            avgSpeed = MINIMUM_SPEED;
                                        }

                                        String timeLeft;
                                        long remainingBytes = totalBytes - numBytes;
                                        if (avgSpeed > 0) {
                                            // Remaining bytes divided by average speed: 3,000,000
                                            // bytes left at 50,000 B/s gives 60 s, which is not
                                            // under 60 and so reads " (1m 0s left)".
                                            long timeLeftSeconds = (long) (remainingBytes / avgSpeed);
                                            if (timeLeftSeconds < 60) {
                                                timeLeft = String.format(Locale.getDefault(), " (%ds left)", timeLeftSeconds);
                                            } else {
                                                long minutes = timeLeftSeconds / 60;
                                                long seconds = timeLeftSeconds % 60;
                                                timeLeft = String.format(Locale.getDefault(), " (%dm %ds left)", minutes, seconds);
                                            }
                                        } else {
                                            timeLeft = " (calculating...)";
                                        }

                                        String fileSize = (totalBytes >= MIN_FILE_SIZE_TO_DISPLAY) ? formatFileSize(totalBytes) : "";
                                        if (!fileSize.isEmpty()) {
                                            textView_progressBar_custom.setText(String.format(Locale.getDefault(), "Loading... %d%% (file size: %s)%s", progress, fileSize, timeLeft));
                                        } else {
                                            textView_progressBar_custom.setText(String.format(Locale.getDefault(), "Loading... %d%%%s", progress, timeLeft));
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onUIProgressFinish() {
                                super.onUIProgressFinish();
                            }
                        };

                        // Wrapping the body makes every read through it report progress to the
                        // listener.
                        ResponseBody progressResponseBody = ProgressHelper.withProgress(body, listener);

                        try {
                            // Same path as targetFile; the body is written straight to the cache
                            // name.
                            File fileToSave = new File(dirPath + "/" + fileName);
                            try (BufferedSource source = progressResponseBody.source();
                                 BufferedSink sink = Okio.buffer(Okio.sink(fileToSave))) {
                                // readAll pulls the whole body through the progress wrapper into
                                // the file; the try-with-resources closes both ends even on
                                // failure.
                                source.readAll(sink);
                                sink.flush();
                            }

                            runOnUiThread(() -> {
                                // A complete transfer can still be a non-PDF body, so the header
                                // check runs before opening and deletes the file on failure.
                                if (!isPdfFileValid(targetFile)) {
                                    // downloaded bad file, delete
                                    try { targetFile.delete(); } catch (Exception ignored) {}
                                    if (dialog != null && dialog.isShowing()) dialog.dismiss();
                                    method.alertBox("Failed to open PDF (file looks corrupted). Please try again.");
                                    return;
                                }
                                showOpenProgressDialog(getProgressLabel(targetFile));
                                displayFromFile(targetFile, pageNumber);
                            });

                        } catch (Exception e) {
                            Log.e("PDFShow", "Error saving file: " + e.getMessage());
                            runOnUiThread(() -> {
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                method.alertBox(getResources().getString(R.string.failed_try_again));
                            });
                        }
                    }
                });
            } catch (Exception e) {
                Log.e("PDFShow", "Exception in pdfFile: " + e.getMessage());
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                method.alertBox(getResources().getString(R.string.failed_try_again));
            }
        }
    }




    /**
     * Entry point for showing any local file: records it for sharing, search and read-aloud,
     * forgets any earlier password attempt and closes the old PDFBox document so text comes from
     * the new file.
     */
    public void displayFromFile(File file, int pagePosition) {

        currentPdfFile = file;
        lastRequestedPage = Math.max(0, pagePosition);
        lastTriedPassword = null; // reset

        if (pdDocument != null) {
            try { pdDocument.close(); } catch (IOException ignored) {}
            pdDocument = null;
        }
        loadPdfWithPassword(currentPdfFile, lastRequestedPage, null);

    }
    /**
     * Configures PDFView for the file and starts loading. Load success arrives at loadComplete,
     * failures at onError (the password path) and page failures at onPageError. A blank password
     * is not passed on.
     */
    private void loadPdfWithPassword(File file, int pagePosition, String password) {
        try {
            PDFView.Configurator configurator = pdfView.fromFile(file)
                    .defaultPage(pagePosition)
                    .onPageChange(this)
                    .enableAnnotationRendering(true)
                    .onLoad(this)
                    .onError(this)         // <- password prompt here
                    .scrollHandle(new DefaultScrollHandle(this))
                    .onPageScroll((page, positionOffset) -> {
                        // Every scroll callback shows the FAB, the title and the HUD, and restarts
                        // their hide timers.
                        fabActionMode.setVisibility(View.VISIBLE);
                        showTitleHideIconsTemporarily();
                        showReadingHud(); // show page/time

                    })
                    .spacing(10)
                    .onPageError(this);

            if (password != null && !password.trim().isEmpty()) {
                configurator.password(password);
            }

            // Loading runs asynchronously; exceptions here come only from setting up the
            // configurator.
            configurator.load();   // <- THIS is what starts rendering
        } catch (Exception e) {
            // fallback
            Toast.makeText(this, "Unable to open this PDF", Toast.LENGTH_SHORT).show();
        }
    }


    // =========================
// PDF password support
// =========================
    private boolean passwordDialogShowing = false;
    /**
     * Non-null after the user has submitted a password, so a later password error is reported as a
     * wrong password.
     */
    private String lastTriedPassword = null;
    private int lastRequestedPage = 0;

    /**
     * Treats an error as password-related when the class name ends in PdfPasswordException or the
     * lowercased message mentions "password" or "encrypted", so "File is encrypted" opens the
     * prompt. Other errors only show a toast; both branches post to the UI thread.
     */
    @Override
    public void onError(Throwable t) {
        if (t == null) return;

        String name = t.getClass().getName();
        String msg = (t.getMessage() != null) ? t.getMessage() : "";

        boolean looksPasswordRelated =
                name.endsWith("PdfPasswordException")
                        || msg.toLowerCase().contains("password")
                        || msg.toLowerCase().contains("encrypted");

        if (looksPasswordRelated) {
            // IMPORTANT: UI thread pe dialog dikhana hai
            runOnUiThread(() -> {
                // Without a current file there is nothing to retry with the password.
                if (currentPdfFile == null) {
                    Toast.makeText(this, "Password required", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Stops a second prompt stacking over the first when errors repeat.
                if (passwordDialogShowing) return;

                // agar pehle galat try hua tha to msg dikha do
                if (lastTriedPassword != null) {
                    Toast.makeText(this, "Wrong password. Try again.", Toast.LENGTH_SHORT).show();
                }

                showPasswordPrompt();
            });
        } else {
            runOnUiThread(() ->
                    Toast.makeText(this, "Failed to open PDF", Toast.LENGTH_SHORT).show()
            );
        }
    }

    /**
     * Asks for the password and reloads the current file on the requested page. The Open handler
     * is installed after the dialog shows, replacing the default that would dismiss it, so an
     * empty entry shows an error and keeps the dialog open. Cancel closes the screen.
     */
    private void showPasswordPrompt() {
        passwordDialogShowing = true;

        EditText input = new EditText(this);
        input.setHint("Enter PDF password");
        input.setInputType(android.text.InputType.TYPE_CLASS_TEXT
                | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);

        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        input.setPadding(pad, pad, pad, pad);

        androidx.appcompat.app.AlertDialog dialog = new MaterialAlertDialogBuilder(this)
                .setTitle("Password required")
                .setMessage("This PDF is password-protected. Enter the password to open it.")
                .setView(input)
                .setCancelable(false)
                .setNegativeButton("Cancel", (d, w) -> {
                    passwordDialogShowing = false;
                    d.dismiss();
                    finish(); // user cancel -> screen close
                })
                .setPositiveButton("Open", null) // we override below to prevent auto-close
                .create();

        dialog.setOnShowListener(dlg -> {
            Button btnOpen = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            btnOpen.setOnClickListener(v -> {
                String pwd = (input.getText() != null) ? input.getText().toString() : "";

                if (pwd.trim().isEmpty()) {
                    input.setError("Password required");
                    return;
                }

                // The flag is cleared before dismissing, because the retry may fail and need a new
                // prompt.
                passwordDialogShowing = false;
                dialog.dismiss();

                // Stored so that if this attempt fails too, onError reports a wrong password.
                lastTriedPassword = pwd;  // retry ke liye store
                if (currentPdfFile != null) {
                    loadPdfWithPassword(currentPdfFile, lastRequestedPage, pwd);
                }
            });
        });

        // Covers any other way the dialog closes, so the flag never stays set and blocks later
        // prompts.
        dialog.setOnDismissListener(d -> {
            if (passwordDialogShowing) passwordDialogShowing = false;
        });

        dialog.show();
    }



    /**
     * Black background plus PDFView night mode for the inverted look, white background without it;
     * invalidate triggers a redraw with the new settings.
     */
    private void toggleDayNightMode(boolean isDarkMode) {
        // Apply background & night mode changes
        if (isDarkMode) {
            pdfView.setBackgroundColor(Color.BLACK);
            pdfView.setNightMode(true);
        } else {
            pdfView.setBackgroundColor(Color.WHITE);
            pdfView.setNightMode(false);
        }

        // Trigger a re-render to apply changes
        pdfView.invalidate();
    }

    /**
     * Closes the progress dialog, reports the last page to the server and posts it on the event
     * bus before leaving. pageNoSend stays null if no page change has been reported.
     */
    @Override
    public void onBackPressed() {
        // close progress dialog before back press
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        bookContinuePageData(id, method.getUserId(), pageNoSend);
        Events.UpdatePages updatePages = new Events.UpdatePages();
        updatePages.setNumPages(pageNoSend);
        GlobalBus.getBus().post(updatePages);
        super.onBackPressed();
    }

    /**
     * Toolbar up navigation follows the back-press path, so the page report is sent either way.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * Serialises the base API object with Gson, adds the user, post and page fields and sends the
     * whole JSON Base64-encoded. The success response is ignored and failures are only logged.
     */
    private void bookContinuePageData(String id, String user_id, String page_num) {

        // ================== API CALL: BOOK CONTINUE DATA ==================

        JsonObject jsObj = (JsonObject) new Gson().toJsonTree(new API(this));
        jsObj.addProperty("user_id", user_id);
        jsObj.addProperty("post_id", id);
        jsObj.addProperty("page_num", page_num);

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        retrofit2.Call<JsonObject> call = apiService.getBookContinueData(API.toBase64(jsObj.toString()));
        call.enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull retrofit2.Call<JsonObject> call, @NonNull retrofit2.Response<JsonObject> response) {

            }

            @Override
            public void onFailure(@NonNull retrofit2.Call<JsonObject> call, @NonNull Throwable t) {
                Log.e("fail", t.toString());
            }
        });

    }



    /**
     * Download URLs without a token get "?alt=media" appended so the request returns the file
     * bytes; URLs that already carry "token=" are used unchanged.
     */
    public void displayFromFirebase(String url, int pageNumber) {
        isRemoteFirebasePdf = true;

        // A plain contains check: any "token=" anywhere in the URL counts.
        if (url.contains("token=")) {
            // URL already includes a token, proceed with the download
            loadPdfFromFirebase(url, pageNumber);
        } else {
            // No token in the URL: request the media content
            String modifiedUrl = url + "?alt=media";
            loadPdfFromFirebase(modifiedUrl, pageNumber);
        }
    }

    /**
     * Streams a Firebase Storage object into a temporary file, updating the shared dialog about
     * once a second with percentage, size and time left, then opens it with displayFromFile.
     * Failure to create the file, stream errors and download failures all dismiss the dialog and
     * show the generic failure alert.
     */
    private void loadPdfFromFirebase(String url, int pageNumber) {
        FirebaseStorage storage = FirebaseStorage.getInstance();
        StorageReference storageRef = storage.getReferenceFromUrl(url);

        try {
            // createTempFile adds a unique part to the name, so each call writes a separate file.
            File localFile = File.createTempFile("temp_pdf", ".pdf");

            // Use getStream to handle progress
            storageRef.getStream((taskSnapshot, inputStream) -> {
                // Total size comes from the task snapshot; 0 or less leaves the bar indeterminate.
                try {
                    long totalBytes = taskSnapshot.getTotalByteCount();
                    FileOutputStream outputStream = new FileOutputStream(localFile);
                    byte[] buffer = new byte[1024];
                    int bytesRead;
                    long totalRead = 0;
                    long startTime = System.currentTimeMillis();
                    long lastTime = startTime;
                    long lastLoggedBytes = 0;

                    speedHistory = new float[3];
                    speedHistoryIndex = 0;
                    speedUpdateCount = 0;

                    runOnUiThread(() -> {
                        if (totalBytes <= 0) {
                            progressBar.setIndeterminate(true);
                            textView_progressBar_custom.setText("Loading...");
                            textView_progressPercentage.setText("");
                        } else {
                            progressBar.setIndeterminate(false);
                            progressBar.setProgress(0);
                            if (totalBytes >= MIN_FILE_SIZE_TO_DISPLAY) {
                                String fileSize = formatFileSize(totalBytes);
                                textView_progressBar_custom.setText(String.format(Locale.getDefault(), "Loading... 0%% (file size: %s)", fileSize));
                            } else {
                                textView_progressBar_custom.setText("Loading... 0%");
                            }
                            textView_progressPercentage.setText("0%");
                        }
                    });

                    while ((bytesRead = inputStream.read(buffer)) > 0) {
                        outputStream.write(buffer, 0, bytesRead);
                        totalRead += bytesRead;

                        long currentTime = System.currentTimeMillis();
                        long elapsedTime = currentTime - lastTime;

                        // Progress is computed only when at least one interval has passed and the
                        // size is known.
                        if (elapsedTime >= MINIMUM_UPDATE_INTERVAL_MS && totalBytes > 0) {
                            int progress = (int) (totalRead * 100.0f / totalBytes);
                            float speedInBytesPerSecond = 0;
                            // Whole seconds: 1800 ms counts as 1 s, so 90,000 bytes in that time
                            // read as 90,000 B/s.
                            long timeSpent = elapsedTime / 1000;

                            if (timeSpent > 0) {
                                long bytesSinceLastLog = totalRead - lastLoggedBytes;
                                // Integer division runs before the cast, so the speed is a whole
                                // number of bytes per second.
                                speedInBytesPerSecond = (float) (bytesSinceLastLog / timeSpent);
                            }

                            speedHistory[speedHistoryIndex] = speedInBytesPerSecond;
                            speedHistoryIndex = (speedHistoryIndex + 1) % speedHistory.length;
                            speedUpdateCount++;
                            float averageSpeed = calculateAverageSpeed();

                            if (averageSpeed == 0 && speedUpdateCount > 3) {
                                averageSpeed = MINIMUM_SPEED;
                            }

                            String timeLeft;
                            if (averageSpeed > 0) {
                                long remainingBytes = totalBytes - totalRead;
                                long timeLeftSeconds = (long) (remainingBytes / averageSpeed);

                                if (timeLeftSeconds < 60) {
                                    timeLeft = String.format(Locale.getDefault(), " (%ds left)", timeLeftSeconds);
                                } else {
                                    long minutes = timeLeftSeconds / 60;
                                    long seconds = timeLeftSeconds % 60;
                                    timeLeft = String.format(Locale.getDefault(), " (%dm %ds left)", minutes, seconds);
                                }
                            } else {
                                timeLeft = " (calculating...)";
                            }

                            int finalProgress = progress;
                            String finalTimeLeft = timeLeft;

                            // The next interval is measured from this update, both in time and in
                            // bytes.
                            lastTime = currentTime;
                            lastLoggedBytes = totalRead;

                            runOnUiThread(() -> {
                                progressBar.setIndeterminate(false);
                                progressBar.setProgress(finalProgress);
                                textView_progressPercentage.setText(String.format(Locale.getDefault(), "%d%%", finalProgress));
                                if (totalBytes >= MIN_FILE_SIZE_TO_DISPLAY) {
                                    String fileSize = formatFileSize(totalBytes);
                                    textView_progressBar_custom.setText(String.format(Locale.getDefault(), "Loading... %d%% (file size: %s)%s", finalProgress, fileSize, finalTimeLeft));
                                } else {
                                    textView_progressBar_custom.setText(String.format(Locale.getDefault(), "Loading... %d%%%s", finalProgress, finalTimeLeft));
                                }
                            });
                        } else if (totalBytes <= 0) {
                            runOnUiThread(() -> {
                                progressBar.setIndeterminate(true);
                                textView_progressBar_custom.setText("Loading...");
                                textView_progressPercentage.setText("");
                            });
                        }
                    }

                    // Both streams are closed before opening, so the file is complete on disk.
                    outputStream.close();
                    inputStream.close();

                    // File loaded successfully > display the PDF
                    runOnUiThread(() -> displayFromFile(localFile, pageNumber));

                } catch (Exception e) {
                    // Handle errors during stream copy
                    Log.e("FirebasePDF", "Stream error: " + e.getMessage());
                    // Any exception while copying ends the phase with the generic failure alert.
                    runOnUiThread(() -> {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        method.alertBox(getResources().getString(R.string.failed_try_again));
                    });
                }
            }).addOnFailureListener(exception -> {
                // Handle failure to download the file from Firebase
                Log.e("FirebasePDF", "Download failed: " + exception.getMessage());
                runOnUiThread(() -> {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    method.alertBox(getResources().getString(R.string.failed_try_again));
                });
            });

        } catch (Exception e) {
            // Handle errors creating the local file
            Log.e("FirebasePDF", "Error creating local file: " + e.getMessage());
            runOnUiThread(() -> {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                method.alertBox(getResources().getString(R.string.failed_try_again));
            });
        }
    }

    /**
     * Downloads on a new thread with a blocking execute. currentDownloadCall is stored so the
     * cancel confirmation can abort it, and cancelling makes the read fail, ending in
     * showDownloadFailed. The file reuses the per-id cache name and is checked and opened on the
     * UI thread.
     */
    private void downloadAndDisplayPdf(String url, int pageNumber) {
        isDownloadInProgress = true;

        new Thread(() -> {
            Response response = null;
            InputStream input = null;
            FileOutputStream output = null;

            try {
                String dirPath = getFilesDir().getAbsolutePath() + File.separator + ".SMARTSTUDYROOM";
                File rootBook = new File(dirPath);
                if (!rootBook.exists()) rootBook.mkdirs();

                // Without an id there is no cache name, so the screen closes.
                if (id == null || id.trim().isEmpty()) {
                    if (dialog != null && dialog.isShowing()) dialog.dismiss();
                    finish();
                    return;
                }

                String fileName = "file" + id + ".pdf";
                File file = new File(dirPath, fileName);

                client = new OkHttpClient();
                Request request = new Request.Builder()
                        .url(url)
                        .addHeader("Accept-Encoding", "identity")
                        .get()
                        .tag(CANCEL_TAG)
                        .build();


                // Stored before execute so a cancel from the UI thread can reach the call while it
                // blocks.
                currentDownloadCall = client.newCall(request);
                response = currentDownloadCall.execute();

                // A non-2xx status or missing body ends with the status code shown to the user.
                if (!response.isSuccessful() || response.body() == null) {
                    final int errorCode = (response != null) ? response.code() : -1;
                    runOnUiThread(() -> {
                        isDownloadInProgress = false;
                        if (dialog != null && dialog.isShowing()) dialog.dismiss();
                        method.alertBox("Unable to open the requested PDF. (Error code: " + errorCode + ")");
                    });
                    return;
                }

                // contentLength is -1 when the server sends no length; the progress code then
                // skips percentage and time left.
                long fileSize = response.body().contentLength();
                input = response.body().byteStream();

                output = new FileOutputStream(file);

                byte[] buffer = new byte[8192];
                int bytesRead;
                long total = 0;

                long startTime = System.currentTimeMillis();
                long lastUIUpdate = startTime;
                long lastBytes = 0;

                speedHistory = new float[3];
                speedHistoryIndex = 0;
                speedUpdateCount = 0;

                final long finalFileSize = fileSize;

                while (true) {
                    int r = input.read(buffer);
                    // -1 marks the end of the stream; a read of 0 bytes simply loops again.
                    if (r == -1) break;

                    bytesRead = r;
                    output.write(buffer, 0, bytesRead);
                    total += bytesRead;

                    long now = System.currentTimeMillis();

                    // 1) Speed calculate (har second)
                    if ((now - lastUIUpdate) >= MINIMUM_UPDATE_INTERVAL_MS) {
                        // Speed is sampled over the actual time since the last update, which can
                        // exceed the interval when reads are slow.
                        long elapsedMs = (now - lastUIUpdate);
                        long bytesInThisPeriod = total - lastBytes;

                        float speedBytesPerSec = 0f;
                        long elapsedSec = elapsedMs / 1000;
                        // Float division here: 120,000 bytes in 1 s gives 120,000 B/s.
                        if (elapsedSec > 0) speedBytesPerSec = (float) bytesInThisPeriod / elapsedSec;

                        speedHistory[speedHistoryIndex] = speedBytesPerSec;
                        speedHistoryIndex = (speedHistoryIndex + 1) % speedHistory.length;
                        speedUpdateCount++;

                        float avgSpeed = calculateAverageSpeed();
                        if (avgSpeed == 0 && speedUpdateCount > 3) avgSpeed = MINIMUM_SPEED;

                        // 2) Time-left string (sirf jab size aur speed pata ho)
                        String timeLeftText = "";
                        // The estimate needs both a known size and a speed; otherwise the text
                        // stays empty.
                        if (finalFileSize > 0 && avgSpeed > 0) {
                            long remainingBytes = finalFileSize - total;
                            long timeLeftSeconds = (long) (remainingBytes / avgSpeed);

                            if (timeLeftSeconds < 60) {
                                timeLeftText = String.format(Locale.getDefault(), " (%ds left)", timeLeftSeconds);
                            } else {
                                long minutes = timeLeftSeconds / 60;
                                long seconds = timeLeftSeconds % 60;
                                timeLeftText = String.format(Locale.getDefault(), " (%dm %ds left)", minutes, seconds);
                            }
                        }

                        // 3) Progress + speed text
                        int progress = (finalFileSize > 0) ? (int) (total * 100.0f / finalFileSize) : 0;
                        String speedText = "";
                        if (avgSpeed > 0) {
                            // 120,000 B/s is formatted as " - 117.19 KB/s".
                            speedText = String.format(Locale.getDefault(), " - %s/s", formatFileSize((long) avgSpeed));
                        }

                        lastUIUpdate = now;
                        lastBytes = total;

                        // 4) UI update
                        final int finalProgress = progress;
                        // Copies into effectively final locals so the lambda posted to the UI
                        // thread captures them.
                        final String finalSpeedText = speedText;
                        final String finalTimeLeftText = timeLeftText;

                        runOnUiThread(() -> updateDownloadProgress(finalProgress, finalFileSize, finalSpeedText, finalTimeLeftText));
                    }
                }

                output.flush();

                // Opening waits for the whole body, so PDFView never sees a half-written file.
                runOnUiThread(() -> displayDownloadedFile(file, pageNumber));

            } catch (Exception e) {
                Log.e("PDFShow", "Error downloading PDF: " + e.getMessage());
                runOnUiThread(this::showDownloadFailed);
            } finally {
                try { if (output != null) output.close(); } catch (Exception ignored) {}
                try { if (input != null) input.close(); } catch (Exception ignored) {}
                try { if (response != null) response.close(); } catch (Exception ignored) {}
                // Cleared in finally so a later cancel does not act on a finished call.
                currentDownloadCall = null;
            }
        }).start();
    }
    /**
     * Joins speed and time-left into the extra text passed to updateProgressUI.
     */
    private void updateDownloadProgress(int progress, long totalBytes, String speedText, String timeLeftText) {
        // speed + time-left ko extra text ke roop me bhejo
        updateProgressUI(progress, totalBytes, speedText + timeLeftText);
    }
    /**
     * Ends the download phase, rejects a file without a PDF header by deleting it, otherwise
     * switches the dialog to opening and displays it.
     */
    private void displayDownloadedFile(File file, int pageNumber) {
        isDownloadInProgress = false;

        if (!isPdfFileValid(file)) {
            try { file.delete(); } catch (Exception ignored) {}
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
            method.alertBox("Failed to open PDF (file looks corrupted). Please try again.");
            return;
        }

        showOpenProgressDialog(getProgressLabel(file));
        displayFromFile(file.getAbsoluteFile(), pageNumber);
    }
    /**
     * Ends the download phase and shows the generic failure alert.
     */
    private void showDownloadFailed() {
        isDownloadInProgress = false;
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        method.alertBox(getResources().getString(R.string.failed_try_again));
    }


    /**
     * String.matches needs the whole URL to fit: the Firebase Storage v0 host, a bucket segment
     * ending in ".appspot.com" and an object path after "/o/". null returns false.
     */
    public boolean isFirebaseUrl(String url) {
        String firebaseUrlPattern = "https://firebasestorage.googleapis.com/v0/b/.+?\\.appspot\\.com/o/.+";
        return url != null && url.matches(firebaseUrlPattern);
    }


    /**
     * Shows the night icon while isDarkMode is true and the day icon otherwise; callers flip the
     * flag first.
     */
    private void updateToggleIcon() {
        if (imgToggleMode != null) {
            imgToggleMode.setImageResource(
                    isDarkMode ? R.drawable.ic_night_mode : R.drawable.ic_day_mode
            );
        }
    }



    // SCREENSHOT COUNT (MAX_SCREENSHOTS per day)
    private boolean canTakeScreenshot() {
        // Resets the count when a day or more has passed since the stored reset time; the first
        // call ever always resets, because the default time is 0. After 15 captures it returns
        // false until 24 hours after the last reset.
        SharedPreferences prefs = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
        long lastResetTime = prefs.getLong(LAST_RESET_TIME_KEY, 0);
        int screenshotCount = prefs.getInt(SCREENSHOT_COUNT_KEY, 0);

        long currentTime = Calendar.getInstance().getTimeInMillis();
        if (currentTime - lastResetTime >= ONE_DAY_IN_MILLIS) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong(LAST_RESET_TIME_KEY, currentTime);
            editor.putInt(SCREENSHOT_COUNT_KEY, 0);
            editor.apply();
            screenshotCount = 0;
        }

        return screenshotCount < MAX_SCREENSHOTS;
    }

    /**
     * Read-then-write increment; it runs only on the UI thread here.
     */
    private void incrementScreenshotCount() {
        SharedPreferences prefs = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
        int screenshotCount = prefs.getInt(SCREENSHOT_COUNT_KEY, 0);
        prefs.edit().putInt(SCREENSHOT_COUNT_KEY, screenshotCount + 1).apply();
    }

    /**
     * Captures the window from the drawing cache, stamps a watermark in the top-right corner,
     * keeps the top 49% of the image and saves it. On a 2400 px tall screen that keeps (int)(2400
     * * 0.49) = 1176 px.
     */
    private void takeCustomScreenshot() {
        View rootView = getWindow().getDecorView().getRootView();
        rootView.setDrawingCacheEnabled(true);
        Bitmap screenshot = Bitmap.createBitmap(rootView.getDrawingCache());
        rootView.setDrawingCacheEnabled(false);

        // The drawing cache copy may be immutable, and Canvas needs a mutable bitmap.
        Bitmap mutableBitmap = screenshot.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(mutableBitmap);

        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        // This size is in raw pixels, so the watermark gets smaller as screen density grows.
        paint.setTextSize(12);
        paint.setAntiAlias(true);
        paint.setTypeface(Typeface.DEFAULT);

        String watermarkText = "StudyRoom: The Ultimate Study Companion!";

        Rect textBounds = new Rect();
        paint.getTextBounds(watermarkText, 0, watermarkText.length(), textBounds);

        float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        float x = mutableBitmap.getWidth() - textBounds.width() - padding;
        // y is the baseline, one text height plus padding from the top, so the text sits one
        // padding below the top edge.
        float y = textBounds.height() + padding;

        Paint backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.BLACK);
        backgroundPaint.setAlpha(100);

        canvas.drawRect(x - padding, y - textBounds.height() - padding / 2, x + textBounds.width() + padding, y + padding / 2, backgroundPaint);
        canvas.drawText(watermarkText, x, y, paint);

        int newHeight = (int) (mutableBitmap.getHeight() * 0.49);
        // The cropped bitmap is passed on and not recycled here; the other two are recycled below.
        Bitmap croppedBitmap = Bitmap.createBitmap(mutableBitmap, 0, 0, mutableBitmap.getWidth(), newHeight);

        saveScreenshotToMediaStore(croppedBitmap);

        screenshot.recycle();
        mutableBitmap.recycle();
    }

    /**
     * Writes the PNG into a Pictures subfolder and counts it against the daily quota only when the
     * write succeeds; an exception shows a failure toast.
     */
    private void saveScreenshotToMediaStore(Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "Screenshot_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/StudyRoom");

        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            incrementScreenshotCount();
            Toast.makeText(this, "Screenshot captured! saved to pictures/StudyRoom", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Log.e("PDFShow", "Error saving to MediaStore: " + e.getMessage());
            Toast.makeText(this, "Failed to save screenshot", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Same MediaStore insert-and-write pattern as saveSnapToMediaStore with a caller-chosen name
     * prefix; returns null if the row cannot be created or the stream cannot be opened.
     */
    private Uri saveBitmapAndGetUri(Bitmap bitmap, String prefix) {
        try {
            ContentValues values = new ContentValues();
            values.put(
                    MediaStore.Images.Media.DISPLAY_NAME,
                    prefix + "_" + System.currentTimeMillis() + ".png"
            );
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values.put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + "/StudyRoom"
            );

            Uri uri = getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
            );
            if (uri == null) return null;

            try (OutputStream out = getContentResolver().openOutputStream(uri)) {
                if (out == null) return null;
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return uri;
        } catch (Exception e) {
            Log.e("PDFShow", "Error saving snap: " + e.getMessage());
            return null;
        }
    }


    /**
     * Sizes the status bar placeholder to the top status-bar inset. The listener is kept in a
     * field because a view holds only one insets listener, and setNavigationBarInsets replaces it
     * with a wrapper that calls this one.
     */
    private void setStatusBarInsets() {
        View content = findViewById(android.R.id.content);

        statusBarInsetsListener = (v, insets) -> {

            // The top inset in pixels becomes the placeholder height.
            int statusHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;

            try {
                // placeholder view ko id se dhundo
                Object obj = findViewById(R.id.mainStatusBarPlaceholder);

                // findViewById returns null when the layout has no placeholder, and the instanceof
                // test treats that as nothing to size.
                if (obj instanceof View) {
                    View ph = (View) obj;

                    ViewGroup.LayoutParams lp = ph.getLayoutParams();
                    if (lp != null) {
                        lp.height = statusHeight;
                        ph.setLayoutParams(lp);
                    }
                }
            } catch (Exception ignored) {
            }

            return insets;
        };
        ViewCompat.setOnApplyWindowInsetsListener(content, statusBarInsetsListener);
    }


    /**
     * Replaces the content view's insets listener with one that first applies the status bar
     * logic, then sizes the bottom placeholder to the system-bar inset. A zero inset hides the
     * placeholder instead of giving it zero height.
     */
    private void setNavigationBarInsets() {
        View content = findViewById(android.R.id.content);

        ViewCompat.setOnApplyWindowInsetsListener(content, (v, insets) -> {
            statusBarInsetsListener.onApplyWindowInsets(v, insets);
            int navHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;

            try {
                Object obj = findViewById(R.id.mainNavigationPlaceholder);

                if (obj instanceof View) {
                    View ph = (View) obj;

                    if (navHeight != 0) {
                        ViewGroup.LayoutParams lp = ph.getLayoutParams();
                        if (lp != null) {
                            lp.height = navHeight;
                            ph.setLayoutParams(lp);
                        }
                    } else {
                        ph.setVisibility(View.GONE);
                    }
                }
            } catch (Exception ignored) {}

            // Icons always black
            updateSystemBarIconsColor(R.color.colorBlack);
            // The insets are returned unchanged, so child views still receive them.
            return insets;
        });
    }

    // ===============================
// HUD: rough estimated time left
// ===============================
    private String getEstimatedTimeLeftText(int currentPage, int totalPages) {
        // Rough time left at a fixed 90 s per page after the current one. One page left gives 90
        // s, shown as "1m left"; on the last page it reads "Done".
        if (totalPages <= 0) return "";
        int remainingPages = Math.max(totalPages - currentPage - 1, 0);

        int remainingSeconds = remainingPages * AVG_SECONDS_PER_PAGE;
        if (remainingSeconds <= 0) return "Done";

        int minutes = remainingSeconds / 60;
        int seconds = remainingSeconds % 60;

        if (minutes > 0) {
            return minutes + "m left";
        } else {
            return seconds + "s left";
        }
    }

    // Jab bhi user scroll kare to page + time show karo, phir 2 sec baad hide
    private void showReadingHud() {
        // Both views must exist; each call shows them and restarts the 2 s hide timer.
        if (tvPageIndicator == null || tvTimeLeft == null) return;

        tvPageIndicator.setVisibility(View.VISIBLE);
        tvTimeLeft.setVisibility(View.VISIBLE);

        hudHandler.removeCallbacks(hideHudRunnable);
        hudHandler.postDelayed(hideHudRunnable, 2000);
    }

    /**
     * Synchronized because the search thread and the read-aloud thread can both ask at once; it
     * ensures a single load of the whole file, which is kept for reuse.
     */
    private synchronized PDDocument getPdDocument() throws IOException {
        if (currentPdfFile == null) return null;
        if (pdDocument == null) {
            pdDocument = PDDocument.load(currentPdfFile);
        }
        return pdDocument;
    }

    /**
     * Returns the trimmed text of one zero-based page, or null when no file is open or extraction
     * fails. PDFBox counts pages from 1, so index 4 reads page 5.
     */
    private String extractTextForPage(int pageIndexZeroBased) {
        try {
            PDDocument doc = getPdDocument();
            if (doc == null) return null;

            PDFTextStripper stripper = new PDFTextStripper();
            int pageNumber = pageIndexZeroBased + 1;
            stripper.setStartPage(pageNumber);
            stripper.setEndPage(pageNumber);
            String text = stripper.getText(doc);
            return text != null ? text.trim() : null;
        } catch (Exception e) {
            Log.e("PDFShow", "extractTextForPage: " + e.getMessage());
            return null;
        }
    }

    /**
     * Splits on blank lines after turning every carriage return into a newline, so "A\n\nB\n \nC"
     * gives "A", "B" and "C". With CRLF text each line ending becomes two newlines, so every line
     * becomes its own paragraph. If nothing non-blank remains, the whole normalised text is
     * returned as one entry.
     */
    private String[] splitIntoParagraphs(String pageText) {
        if (pageText == null) return new String[0];

        String normalized = pageText.replace("\r", "\n");
        String[] raw = normalized.split("\n\\s*\n");  // blank lines se split

        ArrayList<String> list = new ArrayList<>();
        for (String p : raw) {
            String trimmed = p.trim();
            if (!trimmed.isEmpty()) {
                list.add(trimmed);
            }
        }

        if (list.isEmpty()) {
            list.add(normalized);
        }

        return list.toArray(new String[0]);
    }

    /**
     * Advances read-aloud when a paragraph finishes. The engine calls back on its own thread, so
     * the index change and the next step are posted to the UI thread. Only utterances whose id
     * starts with "PARA_" count, and an error is treated as finished so a failing paragraph is
     * skipped instead of stopping the chain.
     */
    private void setupTtsUtteranceListener() {
        if (tts == null) return;

        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) { }

            @Override
            public void onDone(String utteranceId) {
                if (!isReadingContent) return;
                if (utteranceId != null && utteranceId.startsWith("PARA_")) {
                    runOnUiThread(() -> {
                        currentParagraphIndex++;
                        // Checked again after the thread hop, because a stop may have run in
                        // between.
                        if (!isReadingContent) return;

                        if (currentParagraphIndex < currentParagraphs.length) {
                            speakCurrentParagraph();
                        } else {
                            handlePageFinishedReading();  // page khatam -> next page
                        }
                    });
                }
            }
            @Override
            public void onError(String utteranceId) {
                onDone(utteranceId);
            }
        });
    }

    /**
     * Speaks one paragraph; the next is queued only when this one finishes, so one paragraph is in
     * the engine at a time. The first paragraph of a page flushes the queue and later ones append;
     * page 3, paragraph 2 gets the id "PARA_3_2".
     */
    private void speakCurrentParagraph() {
        if (!isReadingContent || tts == null) return;
        if (currentParagraphs == null || currentParagraphIndex >= currentParagraphs.length) {
            // no more paragraphs on this page -> next page
            handlePageFinishedReading();
            return;
        }

        String text = currentParagraphs[currentParagraphIndex];
        if (text == null || text.trim().isEmpty()) {
            // empty paragraph -> treat as page end
            handlePageFinishedReading();
            return;
        }

        // paragraph wise voice style
        VoiceProfile vp = voiceProfiles[currentParagraphIndex % voiceProfiles.length];
        // Pitch and rate are set just before speak so they apply to this paragraph.
        tts.setPitch(vp.pitch);
        tts.setSpeechRate(vp.rate);

        String utteranceId = "PARA_" + currentReadingPage + "_" + currentParagraphIndex;
        int queueMode = (currentParagraphIndex == 0)
                ? TextToSpeech.QUEUE_FLUSH
                : TextToSpeech.QUEUE_ADD;

        tts.speak(text, queueMode, null, utteranceId);
    }


    /**
     * Moves reading to the next page, scrolling PDFView along, or stops after the last page
     * reported by totalPages.
     */
    private void handlePageFinishedReading() {
        if (!isReadingContent) return;

        if (currentReadingPage < totalPages - 1) {
            currentReadingPage++;
            try {
                pdfView.jumpTo(currentReadingPage, true);
            } catch (Exception ignored) {}

            // next page ka text extract + first paragraph
            startReadingForPage(currentReadingPage);
        } else {
            stopReadingInternal();
        }
    }

    /**
     * Shows the page text with the first match highlighted and selectable, plus a Copy button for
     * the match with 60 characters either side: a match at 100..105 copies characters 40 to 165,
     * clipped to the text bounds. A page without the match shows nothing.
     */
    private void showSearchHighlightDialog(int pageIndex, String query) {
        String pageText = extractTextForPage(pageIndex);
        if (pageText == null || pageText.trim().isEmpty()) return;

        String lowerPage = pageText.toLowerCase(Locale.getDefault());
        String lowerQ = query.toLowerCase(Locale.getDefault());
        int start = lowerPage.indexOf(lowerQ);
        if (start < 0) return; // ensure highlight exists

        int end = start + query.length();
        SpannableStringBuilder ssb =
                new SpannableStringBuilder(pageText);

        ssb.setSpan(
                new BackgroundColorSpan(Color.YELLOW),
                start,
                end,
                android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        AlertDialog dialog =
                new AlertDialog.Builder(this)
                        .setTitle("Page " + (pageIndex + 1))
                        .setMessage(ssb)
                        .setPositiveButton("Copy", (d, which) -> {
                            int s = Math.max(0, start - 60);
                            int e = Math.min(pageText.length(), end + 60);
                            String copyText = pageText.substring(s, e);
                            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            if (cm != null) {
                                cm.setPrimaryClip(ClipData.newPlainText("PDF text", copyText));
                                Toast.makeText(this, "Copied to clipboard", Toast.LENGTH_SHORT).show();
                            }
                        })
                        .setNegativeButton("Close", null)
                        .create();

        dialog.show();

        // The message view exists only after show(), so the spannable text and selection are
        // applied here.
        TextView msgView = dialog.findViewById(android.R.id.message);
        if (msgView != null) {
            msgView.setText(ssb, TextView.BufferType.SPANNABLE);
            msgView.setTextIsSelectable(true);
        }
    }



    /**
     * Starts reading a zero-based page: sets the state and notification on the UI thread, then
     * extracts and splits the text on a background thread and posts the first paragraph back. A
     * page with no text stops reading with a toast.
     */
    private void startReadingForPage(int pageIndex) {
        if (currentPdfFile == null) {
            Toast.makeText(this, "PDF file not ready for reading", Toast.LENGTH_SHORT).show();
            stopReadingInternal();
            return;
        }

        isReadingContent = true;
        currentReadingPage = pageIndex;

        showReadingNotification();

        new Thread(() -> {
            String pageText = extractTextForPage(pageIndex);

            if (pageText == null || pageText.trim().isEmpty()) {
                runOnUiThread(() -> {
                    Toast.makeText(this, "No readable text on this page", Toast.LENGTH_SHORT).show();
                    stopReadingInternal();
                });
                return;
            }

            // Paragraph split karo
            currentParagraphs = splitIntoParagraphs(pageText);
            // The paragraphs are written from the background thread before the speak step is
            // posted, so the UI thread sees them when it starts.
            currentParagraphIndex = 0;

            runOnUiThread(this::speakCurrentParagraph);
        }).start();
    }

    /**
     * Resets all reading state, drops queued speech and removes the notification. The toast goes
     * through runOnUiThread so any caller thread can use it.
     */
    private void stopReadingInternal() {
        isReadingContent = false;
        currentParagraphIndex = 0;
        currentParagraphs = new String[0];

        if (tts != null) {
            tts.stop();
        }

        hideReadingNotification();

        runOnUiThread(() ->
                Toast.makeText(this, "Reading stopped", Toast.LENGTH_SHORT).show()
        );
    }

    /**
     * Stops if reading, otherwise starts on PDFView's current page, falling back to the last page
     * reported by onPageChanged if that read fails.
     */
    private void toggleReadAloud() {
        if (tts == null) {
            Toast.makeText(this, "Text-to-speech not ready", Toast.LENGTH_SHORT).show();
            return;
        }

        if (isReadingContent) {
            // Already reading -> stop
            stopReadingInternal();
        } else {
            // Start reading from current page
            int page = 0;
            try {
                page = pdfView.getCurrentPage();
            } catch (Exception e) {
                if (pageNoSend != null) {
                    try {
                        page = Integer.parseInt(pageNoSend);
                    } catch (Exception ignored) {}
                }
            }
            startReadingForPage(page);
        }
    }

    /**
     * Posts a low-priority notification whose Mute action and swipe-away both send
     * ACTION_STOP_READING back to this activity. The channel is created on Android 8 and later,
     * where it is required, and creating it again is harmless. Nothing is posted without the
     * notification permission.
     */
    private void showReadingNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    READING_CHANNEL_ID,
                    "PDF reading",
                    NotificationManager.IMPORTANCE_LOW
            );
            channel.setDescription("Background reading aloud");
            NotificationManager nm = getSystemService(NotificationManager.class);
            if (nm != null) {
                nm.createNotificationChannel(channel);
            }
        }

        Intent stopIntent = new Intent(this, PDFShow.class);
        stopIntent.setAction(ACTION_STOP_READING);
        // Clear-top and single-top deliver the stop intent to an existing instance on top of the
        // task through onNewIntent, instead of starting a new screen.
        stopIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        // From Android 12 every PendingIntent must state mutability, so a flag is added there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_MUTABLE;
        }
        PendingIntent stopPendingIntent = PendingIntent.getActivity(
                this,
                1001,
                stopIntent,
                flags
        );

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, READING_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_speaker_1)
                .setContentTitle("Reading aloud")
                .setContentText("StudyRoom is reading this book")
                .setOngoing(false)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .addAction(R.drawable.ic_volume_off, "Mute", stopPendingIntent)
                .setDeleteIntent(stopPendingIntent);
        if (ActivityCompat.checkSelfPermission(
                this,
                android.Manifest.permission.POST_NOTIFICATIONS
        ) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // A fixed id means each new page replaces the same notification instead of adding another.
        NotificationManagerCompat.from(this).notify(READING_NOTIFICATION_ID, builder.build());
    }

    /**
     * Cancelling an id that is not showing has no effect, so this is called freely.
     */
    private void hideReadingNotification() {
        NotificationManagerCompat.from(this).cancel(READING_NOTIFICATION_ID);
    }


    /**
     * Stops reading when the intent carries the notification's stop action; other intents are
     * ignored.
     */
    private void handleNotificationIntent(Intent intent) {
        if (intent == null) return;
        String action = intent.getAction();
        if (ACTION_STOP_READING.equals(action)) {
            stopReadingInternal();

        }
    }
    /**
     * Shares the opened file through a FileProvider URI with a read grant. It refuses when sharing
     * was not allowed, when the source is Firebase Storage or when the file is gone.
     */
    private void shareCurrentPdf() {
        // 1) Sirf allowSharing TRUE hone par hi chale
        if (!allowSharing) {
            Toast.makeText(this,
                    "Sharing is only available for documents opened from external sources",
                    Toast.LENGTH_LONG).show();
            return;
        }

        // 2) Agar Firebase / online URL ho to bhi block
        if (isFirebaseUrl(uri) || isRemoteFirebasePdf) {
            Toast.makeText(this,
                    "Sharing is only available for documents opened from external sources",
                    Toast.LENGTH_LONG).show();
            return;
        }

        if (currentPdfFile == null || !currentPdfFile.exists()) {
            Toast.makeText(this, "PDF file not available to share", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            // The authority is the package name plus ".provider"; getUriForFile throws if the file
            // lies outside the paths that provider exposes, which the catch reports.
            Uri fileUri = FileProvider.getUriForFile(
                    this,
                    getPackageName() + ".provider",
                    currentPdfFile
            );

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("application/pdf");
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivity(Intent.createChooser(shareIntent, "Share PDF"));
        } catch (Exception e) {
            Log.e("PDFShow", "shareCurrentPdf: " + e.getMessage());
            Toast.makeText(this, "Unable to share this file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Closes the screen for a missing or unreadable file and for one without a PDF header;
     * otherwise shows the opening dialog and displays it.
     */
    private void openLocalPdfWithChecks(File file, int pageNumber) {
        if (file == null) {
            Toast.makeText(this, "Error: File is missing", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        if (!file.exists() || !file.canRead()) {
            Toast.makeText(this, "Error: Can't read this file", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        if (!isPdfFileValid(file)) {
            // Ab crash nahi hoga, user ko samjha denge
            method.alertBox("This file doesn't look like a valid PDF or it may be corrupted.");
            finish();
            return;
        }

        showOpenProgressDialog(getProgressLabel(file));
        displayFromFile(file, pageNumber);
    }
    /**
     * " 42 " gives "42". The same key is used when saving in onPageChanged and reading in
     * onCreate, so resume positions line up.
     */
    private String getPagePrefsKey(String id, String uri) {
        if (id != null && !id.trim().isEmpty()) return id.trim();
        if (uri != null && !uri.trim().isEmpty()) return uri.trim();
        return "PDF_PAGES_DEFAULT";
    }
    /**
     * Plain paths become File objects directly, file URIs use their path, and content URIs are
     * copied into the cache; any failure returns null, which onCreate treats as unopenable.
     */
    private File resolveUriToFile(String uriStr) {
        try {
            if (uriStr == null || uriStr.trim().isEmpty()) return null;

            // Agar pehle se file path hai
            if (!uriStr.startsWith("content://") && !uriStr.startsWith("file://")) {
                return new File(uriStr);
            }

            // Only strings starting with a file or content scheme reach this parse.
            Uri u = Uri.parse(uriStr);

            // file:// scheme
            if ("file".equalsIgnoreCase(u.getScheme())) {
                return new File(Objects.requireNonNull(u.getPath()));
            }

            // content:// scheme -> copy into cache
            if ("content".equalsIgnoreCase(u.getScheme())) {
                return copyContentUriToCache(u);
            }

            return new File(uriStr);

        } catch (Exception e) {
            Log.e("PDFShow", "resolveUriToFile error: " + e.getMessage());
            return null;
        }
    }

    /**
     * Copies a content URI into cache/external_pdfs under its display name and returns the copy.
     * The name is cut to its last path part, given a timestamp name if empty and ".pdf" if
     * missing, so "notes" becomes "notes.pdf". An existing file with that name is overwritten.
     */
    private File copyContentUriToCache(Uri contentUri) {
        InputStream is = null;
        FileOutputStream fos = null;

        try {
            String name = queryDisplayName(contentUri);
            if (name != null) {
                // new File(name).getName() drops any directory parts a provider puts in the
                // display name.
                name = new File(name).getName();
            }
            if (name == null || name.trim().isEmpty()) {
                name = "external_" + System.currentTimeMillis() + ".pdf";
            }
            if (!name.toLowerCase(Locale.getDefault()).endsWith(".pdf")) {
                name = name + ".pdf";
            }

            File outDir = new File(getCacheDir(), "external_pdfs");
            if (!outDir.exists()) outDir.mkdirs();

            File outFile = new File(outDir, name);
            // The canonical path must sit inside the output folder, so a name such as ".." cannot
            // point the copy elsewhere.
            if (!outFile.getCanonicalPath().startsWith(outDir.getCanonicalPath() + File.separator)) {
                return null;
            }

            is = getContentResolver().openInputStream(contentUri);
            if (is == null) return null;

            fos = new FileOutputStream(outFile);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.flush();

            return outFile;

        } catch (Exception e) {
            Log.e("PDFShow", "copyContentUriToCache error: " + e.getMessage());
            return null;
        } finally {
            try { if (fos != null) fos.close(); } catch (Exception ignored) {}
            try { if (is != null) is.close(); } catch (Exception ignored) {}
        }
    }

    /**
     * Reads the provider's display name column; returns null when there is no row or column or the
     * query fails.
     */
    private String queryDisplayName(Uri uri) {
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int idx = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (idx >= 0) return cursor.getString(idx);
            }
        } catch (Exception ignored) {
        } finally {
            if (cursor != null) {
                try { cursor.close(); } catch (Exception ignored) {}
            }
        }
        return null;
    }

    /**
     * Posts a delayed check that marks a download read if the last page is on screen. A pending
     * check is cancelled first, so only one waits at a time.
     */
    private void scheduleAutoMarkRead() {
        if (!shouldAutoMarkRead() || hasAutoMarkedRead) return;

        cancelAutoMarkRead();

        autoMarkReadRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    if (hasAutoMarkedRead) return;

                    int total = 0;
                    int current = 0;

                    try {
                        if (pdfView != null) {
                            total = pdfView.getPageCount();
                            current = pdfView.getCurrentPage();
                        }
                    } catch (Exception ignored) {}

                    // A page count of 0 means the document has not loaded, so nothing is marked.
                    if (total <= 0) return;

                    // last page open/stay => mark as read
                    if (current >= total - 1) {
                        boolean changed = markDownloadAsReadIfNeeded();
                        if (changed) {
                            notifyReadCompletedOnce();
                        }
                    }

                } catch (Exception ignored) {
                }
            }
        };

        autoMarkHandler.postDelayed(autoMarkReadRunnable, AUTO_MARK_READ_DELAY_MS);
    }

    /**
     * Removes the pending check if one was scheduled.
     */
    private void cancelAutoMarkRead() {
        try {
            if (autoMarkReadRunnable != null) {
                autoMarkHandler.removeCallbacks(autoMarkReadRunnable);
            }
        } catch (Exception ignored) {}
    }

    /**
     * The flag is set before the call, so an exception inside it still prevents a second notice.
     */
    private void notifyReadCompletedOnce() {
        if (hasNotifiedReadCompleted) return;
        hasNotifiedReadCompleted = true;

        try {
            String bookName = getSafeToolbarTitle();
            String absPath = getSafeFilePath();
            String trackingId = (id == null) ? "" : id;

            DownloadNotifier.onReadCompleted(this, bookName, absPath, trackingId);
        } catch (Exception ignored) {}
    }

    /**
     * Title for the read-completed notice: the intent extra, then the toolbar text, then the file
     * name, then "Document".
     */
    private String getSafeToolbarTitle() {
        try {
            Intent i = getIntent();
            String t = (i != null) ? i.getStringExtra("toolbarTitle") : null;
            if (t == null || t.trim().isEmpty()) {
                try { if (tvToolbarTitle != null) t = tvToolbarTitle.getText().toString(); } catch (Exception ignored) {}
            }
            if (t == null || t.trim().isEmpty()) {
                try { if (currentPdfFile != null) t = currentPdfFile.getName(); } catch (Exception ignored) {}
            }
            return (t != null && !t.trim().isEmpty()) ? t.trim() : "Document";
        } catch (Exception ignored) {
            return "Document";
        }
    }

    /**
     * Absolute path of the open file, else the source uri, else an empty string.
     */
    private String getSafeFilePath() {
        try {
            if (currentPdfFile != null) return currentPdfFile.getAbsolutePath();
        } catch (Exception ignored) {}
        try {
            return (uri != null) ? uri : "";
        } catch (Exception ignored) {}
        return "";
    }



}
