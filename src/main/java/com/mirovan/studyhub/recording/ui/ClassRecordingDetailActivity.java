/*
 * Records a class's microphone audio into an AAC file, saves a row describing it to the app
 * database, then plays it back and lets the user set a course name, delete it or start the AI
 * steps. onCreate either shows an empty ready screen or loads a saved row by id. The record button
 * switches between startRecording and stopRecordingAndSave, and a successful save ends in
 * bindLoadedRecording, which prepares the player. Every database call runs in order on one
 * background thread, and results return through runOnUiThread. recordingId and current are written
 * on that thread and read on the main thread, and two Handler tickers refresh the timer and the
 * seek bar.
 */
package com.mirovan.studyhub.recording.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.database.AppDatabase;
import com.mirovan.studyhub.recording.db.AiStatus;
import com.mirovan.studyhub.recording.db.ClassRecordingEntity;
import com.mirovan.studyhub.recording.db.RecordingTranscriptEntity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ClassRecordingDetailActivity extends AppCompatActivity {

    /**
     * Int extra holding a saved row's id; when it is absent it reads as -1, and any value of 0 or
     * less opens the empty new-recording screen.
     */
    public static final String EXTRA_RECORDING_ID = "recording_id";
    /**
     * When true, onCreate shows the empty ready screen even if a recording id was also passed.
     */
    public static final String EXTRA_START_NEW = "start_new";

    /**
     * Request code checked in onRequestPermissionsResult, so only this microphone request can lead
     * to startRecording.
     */
    private static final int REQ_RECORD = 77;

    private View root;

    private ImageButton btnBack, btnDelete, btnCircle;
    private View viewPulse;

    private TextView tvTitle, tvAddCourse, tvTimer, tvBody, tvHint, chipListening;

    private View rowPlayback;
    private ImageButton btnPlayPause;
    private SeekBar seekPlayback;
    private TextView tvPlayTime;

    private View rowAiButtons;
    private MaterialButton btnGenerateTranscript, btnGenerateSummary, btnGenerateQuiz;

    private MaterialButtonToggleGroup tabsGroup;
    private MaterialButton tabSummary, tabQuiz, tabTranscript;

    private AppDatabase db;
    /**
     * One thread runs database tasks one at a time in the order they were sent, so an insert
     * finishes before a later course update or delete reads the same row.
     */
    private final ExecutorService dbExecutor = Executors.newSingleThreadExecutor();

    // Recording
    private MediaRecorder recorder;
    /**
     * Drives the record button toggle and keeps recordTicker running; it turns true only after
     * MediaRecorder.start succeeds.
     */
    private boolean isRecording = false;
    /**
     * Taken from elapsedRealtime, which keeps counting through sleep and ignores wall clock
     * changes, so the timer and saved duration don't jump.
     */
    private long startElapsed = 0L;
    private String outputPath = null;

    // Playback
    private ExoPlayer player;
    /**
     * Set only by togglePlayPause and bindLoadedRecording; it is not read back from the player.
     */
    private boolean isPlaying = false;

    /**
     * Stays -1 until a row is loaded or inserted; course, delete and transcript actions refuse to
     * run while it is 0 or less.
     */
    private int recordingId = -1;
    /**
     * Latest copy of the row, replaced on the database thread after each load, insert or update.
     */
    private ClassRecordingEntity current = null;

    private final Handler ui = new Handler(Looper.getMainLooper());
    /**
     * Refreshes the elapsed-time label every 500 ms and stops rescheduling once isRecording is
     * false; for example, 65,400 ms elapsed shows "01:05".
     */
    private final Runnable recordTicker = new Runnable() {
        @Override public void run() {
            if (!isRecording) return;
            long ms = SystemClock.elapsedRealtime() - startElapsed;
            tvTimer.setText(formatMs(ms));
            ui.postDelayed(this, 500);
        }
    };

    /**
     * Copies player position into the seek bar and label every 400 ms while the playback row is on
     * screen.
     */
    private final Runnable playbackTicker = new Runnable() {
        @Override public void run() {
            if (player == null) return;
            // isShown is false when this row or any parent is hidden. Once the ticker stops here,
            // bindLoadedRecording or onResume posts it again.
            if (!rowPlayback.isShown()) return;

            long pos = player.getCurrentPosition();
            // Before media is prepared, getDuration gives a negative unknown value; clamping to at
            // least 1 keeps the seek bar max positive.
            long dur = Math.max(1, player.getDuration());
            // The seek bar counts milliseconds, so a dragged progress value can go straight to
            // seekTo.
            seekPlayback.setMax((int) dur);
            seekPlayback.setProgress((int) pos);
            tvPlayTime.setText(formatMs(pos));

            ui.postDelayed(this, 400);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets content draw behind the system bars; the insets listener below pads root back
        // inside them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        setContentView(R.layout.activity_class_recording_detail);

        root = findViewById(R.id.root);

        btnBack = findViewById(R.id.btnBack);
        btnDelete = findViewById(R.id.btnDelete);
        btnCircle = findViewById(R.id.btnCircle);
        viewPulse = findViewById(R.id.viewPulse);

        tvTitle = findViewById(R.id.tvTitle);
        tvAddCourse = findViewById(R.id.tvAddCourse);
        tvTimer = findViewById(R.id.tvTimer);
        tvBody = findViewById(R.id.tvBody);
        tvHint = findViewById(R.id.tvHint);
        chipListening = findViewById(R.id.chipListening);

        rowPlayback = findViewById(R.id.rowPlayback);
        btnPlayPause = findViewById(R.id.btnPlayPause);
        seekPlayback = findViewById(R.id.seekPlayback);
        tvPlayTime = findViewById(R.id.tvPlayTime);

        rowAiButtons = findViewById(R.id.rowAiButtons);
        btnGenerateTranscript = findViewById(R.id.btnGenerateTranscript);
        btnGenerateSummary = findViewById(R.id.btnGenerateSummary);
        btnGenerateQuiz = findViewById(R.id.btnGenerateQuiz);

        tabsGroup = findViewById(R.id.tabsGroup);
        tabSummary = findViewById(R.id.tabSummary);
        tabQuiz = findViewById(R.id.tabQuiz);
        tabTranscript = findViewById(R.id.tabTranscript);

        // Insets
        ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) -> {
            Insets sys = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Padding equals the status and navigation bar sizes, so controls aren't hidden under
            // them.
            v.setPadding(sys.left, sys.top, sys.right, sys.bottom);
            return insets;
        });

        db = AppDatabase.getInstance(this);

        boolean startNew = getIntent().getBooleanExtra(EXTRA_START_NEW, false);
        recordingId = getIntent().getIntExtra(EXTRA_RECORDING_ID, -1);

        // One player serves the whole screen; bindLoadedRecording swaps its media item and
        // onDestroy releases it.
        player = new ExoPlayer.Builder(this).build();

        // Default tabs
        tabsGroup.check(R.id.tabSummary);
        // The checked listener is added after this check, so the first tab's style and text must
        // be applied by hand here.
        applyTabUi(R.id.tabSummary);

        tabsGroup.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            // The toggle group also reports the button that just got unchecked; only the newly
            // checked one restyles the tabs.
            if (!isChecked) return;
            applyTabUi(checkedId);
        });

        btnBack.setOnClickListener(v -> finish());
        btnDelete.setOnClickListener(v -> confirmDelete());

        findViewById(R.id.rowCourse).setOnClickListener(v -> showCourseDialog());

        btnCircle.setOnClickListener(v -> {
            if (!isRecording) ensureMicPermissionAndStart();
            else stopRecordingAndSave();
        });

        btnPlayPause.setOnClickListener(v -> togglePlayPause());
        seekPlayback.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setProgress calls from playbackTicker report fromUser false; ignoring them stops
                // each tick from seeking the player.
                if (!fromUser) return;
                if (player != null) player.seekTo(progress);
            }
            @Override public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        // AI buttons
        btnGenerateTranscript.setOnClickListener(v -> onGenerateTranscript());
        btnGenerateSummary.setOnClickListener(v -> onGenerateSummary());
        btnGenerateQuiz.setOnClickListener(v -> onGenerateQuiz());

        // Load or new
        if (startNew || recordingId <= 0) {
            chipListening.setText("Ready");
            tvBody.setText("Tap record to start. Get consent before recording.");
            tvHint.setText("AI runs only when you tap Generate.");
            btnDelete.setVisibility(View.GONE);
            rowPlayback.setVisibility(View.GONE);
            rowAiButtons.setVisibility(View.GONE);
        } else {
            loadRecording(recordingId);
        }
    }

    // ---------------- Tabs ----------------

    private void applyTabUi(int checkedId) {
        // Each tab is restyled on every change so exactly the checked one gets the selected tint,
        // and the body text is replaced to match it.
        styleTab(tabSummary, checkedId == R.id.tabSummary);
        styleTab(tabQuiz, checkedId == R.id.tabQuiz);
        styleTab(tabTranscript, checkedId == R.id.tabTranscript);

        // Placeholder text for the selected tab
        if (checkedId == R.id.tabSummary) tvBody.setText("The summary will be available once the recording has been completed.");
        else if (checkedId == R.id.tabQuiz) tvBody.setText("The quiz will be available after the recording is completed and processed.");
        else tvBody.setText("The transcript will be available after the recording is completed and processed.");
    }

    private void styleTab(MaterialButton btn, boolean selected) {
        // Stroke and corner sizes pass through dp so they keep the same physical size at any
        // screen density.
        btn.setStrokeWidth(dp(1));
        btn.setStrokeColor(ContextCompat.getColorStateList(this, R.color.gray_2));
        btn.setCornerRadius(dp(22));
        btn.setBackgroundTintList(ContextCompat.getColorStateList(
                this,
                selected ? R.color.purple_50 : android.R.color.white
        ));
    }

    // ---------------- Record ----------------

    private void ensureMicPermissionAndStart() {
        // If the permission is missing, recording starts later from onRequestPermissionsResult
        // when it is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{ Manifest.permission.RECORD_AUDIO }, REQ_RECORD);
            return;
        }
        startRecording();
    }

    private void startRecording() {
        try {
            // Files go in the app's own external files folder, under a class_recordings subfolder
            // created on first use.
            File dir = new File(getExternalFilesDir(null), "class_recordings");
            if (!dir.exists()) dir.mkdirs();

            // The file name carries the start time to the second, giving REC_yyyyMMdd_HHmmss.m4a.
            String ts = new java.text.SimpleDateFormat("yyyyMMdd_HHmmss", java.util.Locale.getDefault())
                    .format(new java.util.Date());
            outputPath = new File(dir, "REC_" + ts + ".m4a").getAbsolutePath();

            // The constructor that takes a Context exists only from Android 12 (API 31); older
            // releases use the no-argument one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) recorder = new MediaRecorder(this);
            else recorder = new MediaRecorder();

            // MediaRecorder needs the source, then the format, then the encoder settings and
            // output file, all before prepare; a different order throws IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // 64 kbps AAC at 16 kHz sampling keeps speech files small.
            recorder.setAudioEncodingBitRate(64_000);
            recorder.setAudioSamplingRate(16_000);
            recorder.setOutputFile(outputPath);

            recorder.prepare();
            recorder.start();

            // Set only after start returns, so a thrown error leaves the button still in record
            // mode.
            isRecording = true;
            // Taken after start so the timer and saved duration count from when capture actually
            // began.
            startElapsed = SystemClock.elapsedRealtime();

            tvTimer.setText("00:00");
            ui.post(recordTicker);

            // Update UI
            chipListening.setText("Listening…");
            btnCircle.setImageResource(R.drawable.ic_stop_square);
            btnCircle.setContentDescription("Stop");
            startPulse();

        } catch (Exception e) {
            // Any failure in setup, prepare or start lands here; releasing frees the half-built
            // recorder so the next tap starts fresh.
            isRecording = false;
            safeReleaseRecorder();
            stopPulse();
            chipListening.setText("Failed");
            Toast.makeText(this, "Failed to record: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private void stopRecordingAndSave() {
        // Guards against a stop request when nothing is recording, since recorder may be null.
        if (!isRecording) return;

        // stop() can throw when almost no audio was captured. The recorder is still released, and
        // then the unusable file is removed and no row is saved.
        boolean stopped = true;
        try { recorder.stop(); } catch (Exception ignored) { stopped = false; }
        safeReleaseRecorder();

        isRecording = false;
        stopPulse();
        // Removing the callback stops a tick that is already queued from drawing one more time.
        ui.removeCallbacks(recordTicker);

        if (!stopped) {
            if (outputPath != null) new File(outputPath).delete();
            chipListening.setText("Failed");
            btnCircle.setImageResource(R.drawable.ic_mic);
            btnCircle.setContentDescription("Record");
            Toast.makeText(this, "Recording too short to save.", Toast.LENGTH_LONG).show();
            return;
        }

        // Duration comes from the clock, not the file; for example, a start at 1,000,000 and a
        // stop at 1,065,400 gives 65,400 ms.
        long durationMs = Math.max(0, SystemClock.elapsedRealtime() - startElapsed);

        ClassRecordingEntity entity = new ClassRecordingEntity();
        // Default title; the course dialog later overwrites both title and courseName.
        entity.title = "New Recording";
        entity.courseName = ""; // user can add
        entity.createdAt = System.currentTimeMillis();
        entity.durationMs = durationMs;
        entity.filePath = outputPath != null ? outputPath : "";
        entity.mimeType = "audio/mp4";
        // Every saved recording is stored with consentAccepted set to true.
        entity.consentAccepted = true;
        // All three AI steps start at NONE; only the transcript button later moves its status to
        // PENDING.
        entity.transcriptStatus = AiStatus.NONE;
        entity.summaryStatus = AiStatus.NONE;
        entity.quizStatus = AiStatus.NONE;

        dbExecutor.execute(() -> {
            long id = db.classRecordingDao().insert(entity);
            // insert returns the new row id as a long, and it is narrowed to int to fit
            // recordingId.
            recordingId = (int) id;
            // Reading the row back gives current the generated id along with the saved fields.
            current = db.classRecordingDao().getById(recordingId);

            runOnUiThread(() -> {
                btnDelete.setVisibility(View.VISIBLE);
                chipListening.setText("Saved");
                btnCircle.setImageResource(R.drawable.ic_mic);
                btnCircle.setContentDescription("Record");
                // Runs on the main thread after the insert, so the new file is ready in the player
                // as soon as the save is shown.
                bindLoadedRecording();
                Toast.makeText(this, "Saved: " + formatDayTime(entity.createdAt), Toast.LENGTH_SHORT).show();
            });
        });
    }

    private void safeReleaseRecorder() {
        // Release is wrapped so this helper can run in any recorder state, including from
        // onDestroy with nothing recording.
        try { if (recorder != null) recorder.release(); } catch (Exception ignored) {}
        // Clearing the field stops later calls from touching a released recorder.
        recorder = null;
    }

    // ---------------- Load / Playback ----------------

    private void loadRecording(int id) {
        dbExecutor.execute(() -> {
            current = db.classRecordingDao().getById(id);
            runOnUiThread(() -> {
                // A missing row, such as one deleted elsewhere, closes the screen instead of
                // showing empty controls.
                if (current == null) {
                    Toast.makeText(this, "Recording not found", Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
                btnDelete.setVisibility(View.VISIBLE);
                chipListening.setText("Ready");
                bindLoadedRecording();
            });
        });
    }

    private void bindLoadedRecording() {
        // Without a file path there is nothing to play or process, so both rows stay hidden.
        if (current == null || TextUtils.isEmpty(current.filePath)) {
            rowPlayback.setVisibility(View.GONE);
            rowAiButtons.setVisibility(View.GONE);
            return;
        }

        // The header shows the course name or "Recording"; the stored title field is not shown
        // here.
        tvTitle.setText(!TextUtils.isEmpty(current.courseName) ? current.courseName : "Recording");
        tvAddCourse.setText(!TextUtils.isEmpty(current.courseName) ? current.courseName : "Add course");

        rowPlayback.setVisibility(View.VISIBLE);
        rowAiButtons.setVisibility(View.VISIBLE);

        try {
            player.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(current.filePath))));
            player.prepare();
            isPlaying = false;
            btnPlayPause.setImageResource(R.drawable.ic_play);
            // Removing before posting keeps one ticker chain; binding twice without this would
            // double the refresh rate.
            ui.removeCallbacks(playbackTicker);
            ui.post(playbackTicker);
        } catch (Exception e) {
            Toast.makeText(this, "Playback error: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private void togglePlayPause() {
        // Needs both a player and a row with a file, so the button does nothing in new mode.
        if (player == null || current == null || TextUtils.isEmpty(current.filePath)) return;

        if (!isPlaying) {
            player.play();
            isPlaying = true;
            btnPlayPause.setImageResource(R.drawable.ic_pause);
        } else {
            player.pause();
            isPlaying = false;
            btnPlayPause.setImageResource(R.drawable.ic_play);
        }
    }

    // ---------------- Course + Delete ----------------

    private void showCourseDialog() {
        // A course can only be set on a saved row, so this waits until recordingId comes from a
        // load or insert.
        if (recordingId <= 0) {
            Toast.makeText(this, "Record first, then add course.", Toast.LENGTH_SHORT).show();
            return;
        }

        EditText input = new EditText(this);
        input.setHint("e.g., ECON 313");
        if (current != null && !TextUtils.isEmpty(current.courseName)) input.setText(current.courseName);

        new AlertDialog.Builder(this)
                .setTitle("Course name")
                .setView(input)
                .setPositiveButton("Save", (d, w) -> {
                    // Input is trimmed; an empty result is still saved and clears the course, and
                    // the labels fall back to their defaults.
                    String course = input.getText().toString().trim();
                    dbExecutor.execute(() -> {
                        // The row is read fresh before the update, so changes from earlier queued
                        // tasks are kept.
                        ClassRecordingEntity e = db.classRecordingDao().getById(recordingId);
                        if (e != null) {
                            e.courseName = course;
                            // Title is set to the course name, so the two stay equal after any
                            // edit.
                            e.title = course;
                            db.classRecordingDao().update(e);
                            current = e;
                        }
                        runOnUiThread(() -> {
                            // Labels follow the typed value even when no row was found to update.
                            tvAddCourse.setText(TextUtils.isEmpty(course) ? "Add course" : course);
                            tvTitle.setText(TextUtils.isEmpty(course) ? "Recording" : course);
                        });
                    });
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    private void confirmDelete() {
        // New-mode screens have no row to delete, so the dialog is never shown.
        if (recordingId <= 0) return;
        new AlertDialog.Builder(this)
                .setTitle("Delete recording?")
                .setMessage("This will delete the audio file and AI results.")
                .setPositiveButton("Delete", (d, w) -> deleteRecording())
                .setNegativeButton("Cancel", null)
                .show();
    }

    private void deleteRecording() {
        dbExecutor.execute(() -> {
            ClassRecordingEntity e = db.classRecordingDao().getById(recordingId);
            if (e != null) {
                // delete file
                try {
                    if (!TextUtils.isEmpty(e.filePath)) {
                        File f = new File(e.filePath);
                        if (f.exists()) f.delete();
                    }
                } catch (Exception ignored) {}
                db.classRecordingDao().delete(e);
            }
            // The screen closes after the task whether or not a row existed.
            runOnUiThread(() -> {
                Toast.makeText(this, "Deleted", Toast.LENGTH_SHORT).show();
                finish();
            });
        });
    }

    // ---------------- AI Buttons ----------------

    private void onGenerateTranscript() {
        // Transcription needs a saved row with an audio file; without one the user is told to
        // record first.
        if (recordingId <= 0 || current == null || TextUtils.isEmpty(current.filePath)) {
            Toast.makeText(this, "Record first.", Toast.LENGTH_SHORT).show();
            return;
        }

        // Mark pending
        dbExecutor.execute(() -> {
            ClassRecordingEntity e = db.classRecordingDao().getById(recordingId);
            if (e != null) {
                e.transcriptStatus = AiStatus.PENDING;
                db.classRecordingDao().update(e);
                current = e;
            }

            runOnUiThread(() -> {
                Toast.makeText(this, "Transcription started (server integration needed).", Toast.LENGTH_LONG).show();
                chipListening.setText("Transcribing…");
            });
        });
    }

    /**
     * Reads the transcript row for this recording and continues only if its text is non-empty;
     * otherwise the user is asked for a transcript first.
     */
    private void onGenerateSummary() {
        dbExecutor.execute(() -> {
            RecordingTranscriptEntity t = db.recordingTranscriptDao().getByRecordingId(recordingId);
            runOnUiThread(() -> {
                if (t == null || TextUtils.isEmpty(t.transcriptText)) {
                    Toast.makeText(this, "Generate transcript first.", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(this, "Now call Gemini with transcript (wire to AiTutorGeminiService).", Toast.LENGTH_LONG).show();
            });
        });
    }

    /**
     * Same transcript check as the summary button, with the same message when none exists.
     */
    private void onGenerateQuiz() {
        dbExecutor.execute(() -> {
            RecordingTranscriptEntity t = db.recordingTranscriptDao().getByRecordingId(recordingId);
            runOnUiThread(() -> {
                if (t == null || TextUtils.isEmpty(t.transcriptText)) {
                    Toast.makeText(this, "Generate transcript first.", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(this, "Now call Gemini with transcript (wire to AiTutorGeminiService).", Toast.LENGTH_LONG).show();
            });
        });
    }

    // ---------------- UI helpers ----------------

    private void startPulse() {
        // Clearing first restarts the pulse from its first frame if it was already running.
        viewPulse.setVisibility(View.VISIBLE);
        viewPulse.clearAnimation();
        Animation a = AnimationUtils.loadAnimation(this, R.anim.pulse);
        viewPulse.startAnimation(a);
    }

    private void stopPulse() {
        viewPulse.clearAnimation();
        // INVISIBLE keeps the view's layout space, so the record button doesn't shift when the
        // pulse stops.
        viewPulse.setVisibility(View.INVISIBLE);
    }

    /**
     * Whole seconds as mm:ss with minutes unbounded; 125,999 ms gives "02:05" and 3,723,000 ms
     * gives "62:03".
     */
    private String formatMs(long ms) {
        long totalSec = ms / 1000;
        long min = totalSec / 60;
        long sec = totalSec % 60;
        return String.format(Locale.getDefault(), "%02d:%02d", min, sec);
    }

    /**
     * Builds the weekday name, then day and short month, then 12-hour time with an AM/PM marker,
     * all in the device locale.
     */
    private String formatDayTime(long timeMs) {
        SimpleDateFormat day = new SimpleDateFormat("EEEE", Locale.getDefault());
        SimpleDateFormat time = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        SimpleDateFormat date = new SimpleDateFormat("dd MMM", Locale.getDefault());
        return day.format(new Date(timeMs)) + ", " + date.format(new Date(timeMs)) + " • " + time.format(new Date(timeMs));
    }

    private int dp(int v) {
        // Scales by screen density and rounds; 22 dp at density 2.625 gives 57.75, which rounds to
        // 58 px.
        return Math.round(v * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The playback ticker stops itself while its row isn't shown, so it is started again here;
        // removing first avoids a second chain.
        if (player != null && rowPlayback.getVisibility() == View.VISIBLE) {
            ui.removeCallbacks(playbackTicker);
            ui.post(playbackTicker);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending ticks would touch views and the released player, so both are removed before
        // release.
        ui.removeCallbacks(recordTicker);
        ui.removeCallbacks(playbackTicker);
        stopPulse();
        try { if (player != null) player.release(); } catch (Exception ignored) {}
        player = null;
        safeReleaseRecorder();
        // Tasks already queued still run after shutdown, but no new tasks are accepted.
        dbExecutor.shutdown();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQ_RECORD) {
            // grantResults can be empty when the request is cancelled, so its length is checked
            // before reading the first entry.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startRecording();
            } else {
                Toast.makeText(this, "Microphone permission denied.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
