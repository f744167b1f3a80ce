/*
 * Creates or edits one note in a WebView-based rich-text editor and stores it through
 * DatabaseHelper. onCreate reads the "id" extra, where "0" means no stored row yet. It then loads
 * an existing note and wires each toolbar button to a RichEditor call or to injected JavaScript.
 * Every editor change pushes an HTML snapshot onto the undo history and restarts a debounced
 * autosave. Explicit save, autosave, the first-title-character draft and updateFile share the id
 * field, which switches from "0" to the inserted row id so later writes update that row. Exports
 * wrap the editor HTML and share it as PDF, TXT, HTML or PNG through a FileProvider.
 */
package com.mirovan.studyhub.activities.timetable.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Picture;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.TooltipCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.gridlayout.widget.GridLayout;

import com.itextpdf.html2pdf.HtmlConverter;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.timetable.model.NotepadItemModel;
import com.mirovan.studyhub.activities.timetable.utils.SharedPrefs;
import com.mirovan.studyhub.activities.timetable.utils.Utility;
import com.mirovan.studyhub.activities.todoReminders.DatabaseHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.wasabeef.richeditor.RichEditor;

import org.jsoup.nodes.Document;

/**
 * Keeps all note state in instance fields. It serves as a click listener only for the theme dialog
 * swatches registered in changeBgColor, and their clicks land in onClick.
 */
public class CreateNoteActivity extends AppCompatActivity implements View.OnClickListener {


    /* VIEWS */
    ImageView imageArrowBack;
    TextView tvToolbarTitle;
    AlertDialog changeBgColorAlertDialog;
    TextView editedDateTime;
    MenuItem pinMenuItem, removeMenuItem;
    ImageView pinImageView;
    /**
     * 0 means unpinned and any other value means pinned. updatePin toggles between 0 and 1, and
     * the value is passed to every insert and update.
     */
    private int pin = 0;

    private RichEditor richEditor; // our Rich Text Editor (WebView)
    private View parent_view;  // used for tooltips
    private EditText titleEditText;      // UI references
    /**
     * Created in onCreate before any load or save. Every persistence path and the category list
     * read through it.
     */
    private DatabaseHelper dbhelper;
    SharedPrefs prefs;

    // intent
    private String id = "0";
    /**
     * Theme code looked up in both changeBackGroundColor and THEME_COLORS. A new note starts at
     * 101; the stored code replaces it when a note loads, and onClick replaces it when the user
     * picks a swatch.
     */
    private int colorThem = 101;
    LinearLayout backgroundLayout;

    // image picker for rich editor
    private ActivityResultLauncher<String> pickImageLauncher;

    // --- current category selection ---
    private String currentCategory = "Uncategorized";

    // --- Undo/Redo history (HTML snapshots) ---
    private final Deque<String> undoStack = new ArrayDeque<>();
    /**
     * Filled only by performUndo. Any new snapshot accepted by pushToUndoStack clears it, so redo
     * is possible only straight after undo.
     */
    private final Deque<String> redoStack = new ArrayDeque<>();
    /**
     * Once more than 50 snapshots are held, the oldest falls off the tail, beginning with the
     * load-time baseline. Pushing the 51st snapshot therefore drops the first.
     */
    private static final int MAX_HISTORY = 50;
    private boolean suppressHistory = false; // prevents recursive pushes while applying undo/redo

    // --- Autosave when editor content changes ---
    private final Handler autosaveHandler = new Handler(Looper.getMainLooper());
    private final long AUTOSAVE_DELAY_MS = 2500;         // autosave after 2.5s of inactivity
    /**
     * Posted and removed as one instance, which lets removeCallbacks cancel a pending autosave
     * before a new one is queued.
     */
    private final Runnable autosaveRunnable = this::autosaveNow;
    /**
     * Set once by the title watcher, so the early draft insert runs at most once per activity,
     * even if the title is cleared and typed again.
     */
    private final AtomicBoolean userStartedTyping = new AtomicBoolean(false);

    // --- Alignment cycle state: 0 left,1 center,2 right
    private int alignState = 0;


    /**
     * Dirty flag read by onBackPressed. True routes a back press to the empty check or the save
     * prompt; false lets the activity close directly. Edits, loading an existing note and category
     * picks set it, and only a finished autosave clears it.
     */
    boolean isChangingMade = false;

    // icons ids
    ImageButton
            italicBtn,
            strikeBtn,
            alignBtn,
            fontSizeBtn,
            fontBgBtn,
            insertTableBtn;
    ToggleButton readingModeToggle;
    ImageButton exportTxtBtn, exportHtmlBtn, exportImageBtn;

    /**
     * Builds the screen in a fixed order: views, the undo baseline, the stored note (which
     * replaces that baseline), theme colours, listeners, the category spinner, then the toolbar
     * buttons. The image launcher is registered here because registerForActivityResult has to be
     * called before the activity is started.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_note);

        // Root content
        parent_view = findViewById(android.R.id.content);

        // Toolbar
        Toolbar toolbar = findViewById(R.id.toolbarToolbar);
        // The custom tvToolbarTitle stands in for the built-in title, so the action bar's own
        // title is hidden.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayShowTitleEnabled(false);

        tvToolbarTitle = findViewById(R.id.tvToolbarTitle);
        imageArrowBack = findViewById(R.id.imageArrowBack);

        // intent / id
        String newId = getIntent().getStringExtra("id");
        // A missing extra becomes "0", the marker checked everywhere for a note with no database
        // row. The label then reads Create instead of Edit.
        id = newId != null ? newId : "0";
        tvToolbarTitle.setText(id.equals("0") ? "Create" : "Edit");

        imageArrowBack.setOnClickListener(v -> onBackPressed());

        prefs = new SharedPrefs(this);

        titleEditText = findViewById(R.id.TitleEditText);
        // initialize our custom RichEditor
        richEditor = findViewById(R.id.richEditor);

        backgroundLayout = findViewById(R.id.backgroundLayout);
        editedDateTime = findViewById(R.id.editedDateTime);
        pinImageView = findViewById(R.id.pinImageView);
        // Runs after richEditor is looked up, so the reflection inside has a view to inspect. It
        // returns quietly when the view is missing.
        enableEditorWebViewZoom();
        // monospace title (nice for notes)
        titleEditText.setTypeface(android.graphics.Typeface.MONOSPACE);

        // simple configuration for editor
        if (richEditor != null) {
            // Set a comfortable editor text size (WebView HTML size not Android sp)
            richEditor.setEditorFontSize(16);
            // placeholder
            richEditor.setPlaceholder(getString(R.string.writeHere));


            // Push snapshots on content changes
            richEditor.setOnTextChangeListener(text -> {
                // Snapshots are skipped while suppressHistory is set, so HTML injected by undo,
                // redo or the initial load does not become a new history entry.
                if (!suppressHistory) pushToUndoStack(text);
                // Mark change for autosave
                isChangingMade = true;
                // Schedule autosave
                autosaveHandler.removeCallbacks(autosaveRunnable);
                // Debounce: removing the pending run before posting restarts the 2.5 s wait on
                // every change. Edits at 0 s, 1 s and 2 s therefore produce one save at about 4.5
                // s.
                autosaveHandler.postDelayed(autosaveRunnable, AUTOSAVE_DELAY_MS);
            });

            // initial snapshot
            String initHtml = richEditor.getHtml();
            // The empty editor's HTML becomes the bottom of the undo stack, and performUndo never
            // pops below this one entry.
            if (initHtml == null) initHtml = "";
            undoStack.clear();
            redoStack.clear();
            undoStack.push(initHtml);
        }

        dbhelper = new DatabaseHelper(getApplicationContext());
        // Only an id other than "0" triggers a database lookup. A new note keeps the default theme
        // code, the default category and a blank date label.
        if (!id.equals("0")) {
            NotepadItemModel note = dbhelper.getNote(id);
            if (note != null) {
                titleEditText.setText(note.getTitle());
                String savedContent = note.getContent() != null ? note.getContent() : "";
                if (richEditor != null) {
                    // Loads through setHtml with history suppressed, then replaces the empty
                    // baseline with the stored HTML. As a result, the first undo cannot wipe the
                    // loaded note.
                    suppressHistory = true;
                    richEditor.setHtml(savedContent);   // inject previously saved HTML
                    undoStack.clear();
                    undoStack.push(savedContent);       // FIRST history item
                    redoStack.clear();
                    suppressHistory = false;
                }
                pin = note.getPin();
                if (note.getPin() != 0) {
                    pinImageView.setVisibility(View.VISIBLE);
                }
                // The stored date is parsed as a long for Utility.geDateTime. A value that is not
                // a number leaves the edited label blank instead of failing the load.
                try {
                    long dateLong = Long.parseLong(note.getDate());
                    editedDateTime.setText(getResources().getString(R.string.edited) + Utility.geDateTime(dateLong));
                } catch (NumberFormatException e) {
                    editedDateTime.setText("");
                }
                colorThem = note.getThem();

                // --- Load category if it exists ---
                currentCategory = note.getCategory() != null ? note.getCategory() : "Uncategorized";

                // Marked dirty on load, so backing out of an existing note goes through
                // onBackPressed's checks until an autosave clears the flag.
                isChangingMade = true;
            } else {
                // An unknown id falls back to create mode with "0", so a later save inserts a new
                // row rather than updating a missing one.
                Utility.Toast(CreateNoteActivity.this, "Note not found");
                id = "0";
            }
        } else {
            currentCategory = "Uncategorized";
            editedDateTime.setText("");
        }

        // Applies the loaded or default theme. It also calls updateFile, which writes the row
        // again for an existing note and does nothing while id is "0".
        changeBackgroundAndThemColor();

        // track changes to title
        titleEditText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                isChangingMade = true;
                // create draft when first character typed & id == "0"
                if (!userStartedTyping.get() && s != null && s.toString().trim().length() > 0) {
                    userStartedTyping.set(true);
                    // The trimmed title becomes the draft's title. createNoteRecordIfNeeded does
                    // nothing once id is set, so typing into an existing note only marks it dirty.
                    createNoteRecordIfNeeded(s.toString().trim());
                }
            }
        });

        // set up the rich image picker launcher
        setupImagePicker();

        // Setup category spinner if exists
        Spinner categorySpinner = findViewById(R.id.categorySpinner);
        // The spinner is optional in the layout. Without it, currentCategory keeps the loaded or
        // default value.
        if (categorySpinner != null) {
            // get existing categories and build a list (de-duplicated)
            java.util.List<String> categories = dbhelper.getAllCategories();
            if (categories == null) categories = new java.util.ArrayList<>();
            java.util.ArrayList<String> categoriesMutable = new java.util.ArrayList<>(categories);
            // ensure defaults exist in the list
            java.util.List<String> defaults = java.util.Arrays.asList("Uncategorized", "Personal");
            // Defaults are appended only when missing, so a database list that already holds them
            // keeps its order and gains no duplicates.
            for (String d : defaults) {
                if (!categoriesMutable.contains(d)) categoriesMutable.add(d);
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_item,
                    categoriesMutable);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            categorySpinner.setAdapter(adapter);

            categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    currentCategory = (String) parent.getItemAtPosition(position);
                    isChangingMade = true;
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    currentCategory = "Uncategorized";
                }
            });

            // Preselects the loaded category. If it is not in the list, no selection is made here
            // and the spinner stays on its first entry.
            int index = categoriesMutable.indexOf(currentCategory);
            if (index >= 0) categorySpinner.setSelection(index);
        }

        // ---- Undo / Redo toolbar buttons (IDs: undo, redo in layout) ----
        ImageButton undoBtn = findViewById(R.id.undo);
        if (undoBtn != null) undoBtn.setOnClickListener(v -> performUndo());
        ImageButton redoBtn = findViewById(R.id.redo);
        if (redoBtn != null) redoBtn.setOnClickListener(v -> performRedo());

        // ---- Format buttons (IDs in your layout) ----
        ImageButton boldBtn = findViewById(R.id.bold);
        if (boldBtn != null) {
            boldBtn.setOnClickListener(v -> {
                if (richEditor != null) {
                    richEditor.setBold();
                    isChangingMade = true;
                }
            });
            boldBtn.setOnLongClickListener(v -> {
                showInfo("Bold");
                return true;
            });
        }

        ImageButton underlineBtn = findViewById(R.id.underline);
        if (underlineBtn != null) {
            underlineBtn.setOnClickListener(v -> {
                if (richEditor != null) {
                    richEditor.setUnderline();
                    isChangingMade = true;
                }
            });
            underlineBtn.setOnLongClickListener(v -> {
                showInfo("Underline");
                return true;
            });
        }

        // color picker (text color)
        ImageButton colorBtn = findViewById(R.id.color);
        if (colorBtn != null) {
            colorBtn.setOnClickListener(v -> showTextColorPicker());
            colorBtn.setOnLongClickListener(v -> {
                showInfo("Text color");
                return true;
            });
        }

        // emoji insertion
        ImageButton emojiBtn = findViewById(R.id.emoji);
        if (emojiBtn != null) {
            emojiBtn.setOnClickListener(v -> {
                if (richEditor != null) {
                    // Inserts a fixed character at the caret through the browser's insertText
                    // command. It goes through execJSOnEditor rather than a RichEditor method.
                    execJSOnEditor("document.execCommand('insertText', false, '\uD83D\uDE0A');");
                    isChangingMade = true;
                }
            });
            emojiBtn.setOnLongClickListener(v -> {
                showInfo("Insert emoji");
                return true;
            });
        }

        // bulleted list
        ImageButton bulletBtn = findViewById(R.id.bullet);
        if (bulletBtn != null) {
            bulletBtn.setOnClickListener(v -> {
                if (richEditor != null) {
                    richEditor.setBullets();
                    isChangingMade = true;
                }
            });
            bulletBtn.setOnLongClickListener(v -> {
                showInfo("Bulleted list");
                return true;
            });
        }

        // insert image (uses picker)
        ImageButton imageBtn = findViewById(R.id.image);
        if (imageBtn != null) {
            imageBtn.setOnClickListener(v -> requestImagePick());
            imageBtn.setOnLongClickListener(v -> {
                showInfo("Insert image");
                return true;
            });
        }

        // export pdf button
        ImageButton exportPdf = findViewById(R.id.exportPdf);
        if (exportPdf != null) {
            exportPdf.setOnClickListener(v -> exportCurrentNoteAsPdf());
            exportPdf.setOnLongClickListener(v -> {
                showInfo("Export PDF");
                return true;
            });
        }

        // save button in toolbar
        ImageButton saveBtn = findViewById(R.id.saveNote);
        if (saveBtn != null) {
            saveBtn.setOnClickListener(v -> saveFileToDataBase());
            saveBtn.setOnLongClickListener(v -> {
                showInfo("Save");
                return true;
            });
        }


        // find additional toolbar buttons
        italicBtn = findViewById(R.id.italic);
        strikeBtn = findViewById(R.id.strike);
        alignBtn = findViewById(R.id.align);
        fontSizeBtn = findViewById(R.id.fontSize);
        fontBgBtn = findViewById(R.id.fontBackground);
        insertTableBtn = findViewById(R.id.insertTable);
        readingModeToggle = findViewById(R.id.readingModeToggle);
        exportTxtBtn = findViewById(R.id.exportTxt);
        exportHtmlBtn = findViewById(R.id.exportHtml);
        exportImageBtn = findViewById(R.id.exportImage);

// === ITALIC ===
        if (italicBtn != null) {
            // Each formatting button tries the RichEditor method first and sends the matching
            // execCommand string only when that throws. Either way, the note is marked dirty.
            italicBtn.setOnClickListener(v -> {
                try {
                    // prefer library if available
                    richEditor.setItalic();
                } catch (Throwable t) {
                    execCommandOnEditor("italic"); // JS fallback
                }
                isChangingMade = true;
            });
            italicBtn.setOnLongClickListener(v -> {
                showInfo("Italic");
                return true;
            });
        }

// === STRIKE-THROUGH ===
        if (strikeBtn != null) {
            strikeBtn.setOnClickListener(v -> {
                try {
                    richEditor.setStrikeThrough();
                } catch (Throwable t) {
                    execCommandOnEditor("strikeThrough");
                }
                isChangingMade = true;
            });
            strikeBtn.setOnLongClickListener(v -> {
                showInfo("Strike-through");
                return true;
            });
        }


// === ALIGN (cycle left -> center -> right -> left) ===
        if (alignBtn != null) {
            alignBtn.setOnClickListener(v -> {
                // The state advances before it is applied. From the start value 0, the first press
                // centres, the second right-aligns and the third returns to left, and the icon
                // follows the new state.
                alignState = (alignState + 1) % 3;
                switch (alignState) {
                    case 0: // left
                        try {
                            richEditor.setAlignLeft();
                        } catch (Throwable t) {
                            execCommandOnEditor("justifyleft");
                        }
                        alignBtn.setImageResource(R.drawable.ic_format_align_left);
                        break;
                    case 1: // center
                        try {
                            richEditor.setAlignCenter();
                        } catch (Throwable t) {
                            execCommandOnEditor("justifycenter");
                        }
                        alignBtn.setImageResource(R.drawable.ic_format_align_center);
                        break;
                    case 2: // right
                        try {
                            richEditor.setAlignRight();
                        } catch (Throwable t) {
                            execCommandOnEditor("justifyright");
                        }
                        alignBtn.setImageResource(R.drawable.ic_format_align_right);
                        break;
                }
                isChangingMade = true;
            });
            alignBtn.setOnLongClickListener(v -> {
                showInfo("Align (cycle left/center/right)");
                return true;
            });
        }


// === FONT SIZE (simple presets) ===
        if (fontSizeBtn != null) {
            fontSizeBtn.setOnClickListener(v -> {
                final String[] sizes = {"Small", "Normal", "Large", "Huge"};
                // Parallel to sizes by index, so choosing which = 2 (Large) sends 5. These are
                // execCommand fontSize levels, which run from 1 to 7.
                final int[] sizeValues = {2, 3, 5, 7}; // document.execCommand accepts small numbers (we use these as approximations)
                new android.app.AlertDialog.Builder(CreateNoteActivity.this)
                        .setTitle("Font size")
                        .setItems(sizes, (dialog, which) -> {
                            try {
                                richEditor.setFontSize(sizeValues[which]);
                            } catch (Throwable t) {
                                execCommandOnEditor("fontSize", String.valueOf(sizeValues[which]));
                            }
                            isChangingMade = true;
                        })
                        .show();
            });
            fontSizeBtn.setOnLongClickListener(v -> {
                showInfo("Font size");
                return true;
            });
        }


// === FONT BACKGROUND / HIGHLIGHT (choose from small palette) ===
        if (fontBgBtn != null) {
            fontBgBtn.setOnClickListener(v -> {
                final String[] choices = {"Yellow", "Cyan", "Pink", "None"};
                // Indexes line up with choices. The last entry is a marker rather than a colour
                // and is checked below.
                final String[] colors = {"#FFF59D", "#B2EBF2", "#F8BBD0", "transparent"};
                new AlertDialog.Builder(CreateNoteActivity.this)
                        .setTitle("Highlight")
                        .setItems(choices, (d, which) -> {
                            String color = colors[which];
                            // The None choice runs removeFormat, which strips all inline
                            // formatting from the selection, not only the highlight.
                            if ("transparent".equals(color)) {
                                execJSOnEditor("document.execCommand('removeFormat', false, null);"); // removes inline formatting (safe-ish)
                            } else {
                                // wrap selection with span (simple approach)
                                String js = "var sel = window.getSelection();" +
                                        "if(sel && sel.rangeCount){ var range = sel.getRangeAt(0);" +
                                        "var span = document.createElement('span'); span.style.backgroundColor='" + color + "';" +
                                        "span.appendChild(range.extractContents()); range.insertNode(span); }";
                                // Moves the selected content into a new span with the chosen
                                // background. With no selection range, nothing is wrapped.
                                execJSOnEditor(js);
                            }
                            isChangingMade = true;
                        })
                        .show();
            });
            fontBgBtn.setOnLongClickListener(v -> {
                showInfo("Highlight text background");
                return true;
            });
        }

// === INSERT TABLE (simple insert -> insert <table> HTML) ===
        if (insertTableBtn != null) {
            insertTableBtn.setOnClickListener(v -> insertTableDialog());
            insertTableBtn.setOnLongClickListener(v -> {
                showInfo("Insert table");
                return true;
            });
        }


// === READING MODE (toggle view-only) ===
        if (readingModeToggle != null) {
            readingModeToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
                View iconsBar = findViewById(R.id.icons); // scrollable icons bar id in layout
                if (isChecked) {
                    // enter reading mode: hide toolbar icons and make editor read-only (but keep scroll)
                    if (iconsBar != null) iconsBar.setVisibility(View.GONE);
                    try {
                        // Reading mode hides the icon bar and disables input, and leaving it
                        // restores both. The script path also sets body font sizes, which the
                        // library path does not.
                        richEditor.setInputEnabled(false);
                    } catch (Throwable t) {
                        execJSOnEditor("document.body.contentEditable = 'false'; document.body.style.fontSize='18px';");
                    }
                } else {
                    if (iconsBar != null) iconsBar.setVisibility(View.VISIBLE);
                    try {
                        richEditor.setInputEnabled(true);
                    } catch (Throwable t) {
                        execJSOnEditor("document.body.contentEditable = 'true'; document.body.style.fontSize='14px';");
                    }
                }
            });
            readingModeToggle.setOnLongClickListener(v -> {
                showInfo("Reading mode");
                return true;
            });
        }


// === EXPORT BUTTONS: TXT / HTML / IMAGE ===
        if (exportTxtBtn != null) {
            exportTxtBtn.setOnClickListener(v -> exportCurrentNoteAsTxt());
            exportTxtBtn.setOnLongClickListener(v -> {
                showInfo("Export TXT");
                return true;
            });
        }

        if (exportHtmlBtn != null) {
            exportHtmlBtn.setOnClickListener(v -> exportCurrentNoteAsHtmlForWord());
            exportHtmlBtn.setOnLongClickListener(v -> {
                showInfo("Export HTML (open in Word)");
                return true;
            });
        }

        if (exportImageBtn != null) {
            exportImageBtn.setOnClickListener(v -> exportCurrentNoteAsImage());
            exportImageBtn.setOnLongClickListener(v -> {
                showInfo("Export as image");
                return true;
            });
        }

    } // end onCreate

    /**
     * Tries multiple strategies to enable zoom/pinch on the internal WebView inside RichEditor.
     * Call once after richEditor is initialized (we already invoke it in onCreate).
     */
    private void enableEditorWebViewZoom() {
        // Tries two ways to reach the inner WebView in turn: a declared field named mWebView, then
        // a public getWebView method. The first success applies the zoom settings and stops.
        if (richEditor == null) return;
        // 1) get private field mWebView (most versions use this name)
        try {
            // getDeclaredField looks only at the runtime class itself. A field declared in a
            // superclass is not found, and the method moves on to the second way.
            Field f = richEditor.getClass().getDeclaredField("mWebView");
            f.setAccessible(true);
            Object obj = f.get(richEditor);
            if (obj instanceof WebView) {
                WebView wv = (WebView) obj;
                // enable zoom controls + pinch + reasonable overview settings
                wv.getSettings().setBuiltInZoomControls(true);
                wv.getSettings().setDisplayZoomControls(false);
                wv.getSettings().setSupportZoom(true);
                wv.getSettings().setUseWideViewPort(true);
                wv.getSettings().setLoadWithOverviewMode(true);
                // Enables built-in pinch zoom with the on-screen buttons hidden. Text zoom 100
                // keeps text at its normal scale while the page itself zooms.
                wv.getSettings().setTextZoom(100);
                return;
            }
        } catch (NoSuchFieldException | IllegalAccessException ignored) {
            // continue to fallback
        } catch (Throwable t) {
            Log.w("CreateNoteActivity", "enableEditorWebViewZoom: " + t.getMessage());
        }

        // 2) try getWebView() public method if exist
        try {
            // Reached when the field is missing, inaccessible or not a WebView. Any failure here
            // is only logged.
            java.lang.reflect.Method m = richEditor.getClass().getMethod("getWebView");
            Object obj = m.invoke(richEditor);
            if (obj instanceof WebView) {
                WebView wv = (WebView) obj;
                wv.getSettings().setBuiltInZoomControls(true);
                wv.getSettings().setDisplayZoomControls(false);
                wv.getSettings().setSupportZoom(true);
                wv.getSettings().setUseWideViewPort(true);
                wv.getSettings().setLoadWithOverviewMode(true);
                wv.getSettings().setTextZoom(100);
            }
        } catch (Throwable t) {
            Log.w("CreateNoteActivity", "enableEditorWebViewZoom fallback failed: " + t.getMessage());
        }
    }

    // show tooltip + toast for possibly invisible icons
    private void showInfo(String info) {
        // The tooltip is set on the root content view, not on the pressed button. The toast shows
        // the same label right away on long press.
        TooltipCompat.setTooltipText(parent_view, info);
        Toast.makeText(this, info, Toast.LENGTH_SHORT).show();
    }

    /* ---------------- HISTORY HELPERS ---------------- */

    private void pushToUndoStack(String html) {
        try {
            if (html == null) html = "";
            // ArrayDeque.push adds at the head and peek reads it, so the head is the newest
            // snapshot. An identical repeat is dropped, so callbacks with unchanged HTML add no
            // undo steps.
            String top = undoStack.peek();
            if (top != null && top.equals(html)) return; // no-op
            undoStack.push(html);
            while (undoStack.size() > MAX_HISTORY) undoStack.removeLast();
            // A fresh edit discards redo history, so redo cannot jump over new content.
            redoStack.clear();
        } catch (Exception e) {
            Log.w("CreateNoteActivity", "History push failed", e);
        }
    }

    private void performUndo() {
        // At least one entry must remain: with only the baseline there is nothing older to
        // restore.
        if (undoStack.size() <= 1) {
            Toast.makeText(this, "Nothing to undo", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // Example: undo holds C, B, A with C newest. C moves to redo and B is shown, leaving
            // B, A.
            String current = undoStack.pop();
            redoStack.push(current);
            String prev = undoStack.peek();
            if (prev == null) prev = "";
            suppressHistory = true;
            // Guarded by suppressHistory so the change callback does not push B back on top. The
            // catch resets the flag if setHtml throws.
            richEditor.setHtml(prev);
            suppressHistory = false;
            isChangingMade = true;
        } catch (Exception e) {
            Log.e("CreateNoteActivity", "Undo failed", e);
            suppressHistory = false;
        }
    }


    private void performRedo() {
        if (redoStack.isEmpty()) {
            Toast.makeText(this, "Nothing to redo", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            String next = redoStack.pop();
            // The live HTML, not the popped redo item, becomes the new undo entry. An undo right
            // after a redo therefore returns to what was on screen before the redo.
            String current = richEditor.getHtml();
            if (current == null) current = "";
            undoStack.push(current);
            suppressHistory = true;
            richEditor.setHtml(next);
            suppressHistory = false;
            isChangingMade = true;
        } catch (Exception e) {
            Log.e("CreateNoteActivity", "Redo failed", e);
            suppressHistory = false;
        }
    }

    /* ---------------- COLOR PICKER ---------------- */

    private void showTextColorPicker() {
        if (richEditor == null) return;

        // Nineteen swatches laid out six per row, so the grid has four rows with a single swatch
        // in the last.
        final String[] hexColors = {
                "#000000", "#e91e63", "#9c27b0", "#673ab7", "#3f51b5", "#2196f3",
                "#03a9f4", "#00bcd4", "#009688", "#4caf50", "#8bc34a", "#cddc39",
                "#ffeb3b", "#ffc107", "#ff9800", "#ff5722", "#795548", "#9e9e9e",
                "#607d8b"
        };

        // Converts dp to px: 8 dp at density 2.0 gives 16 px of padding. The swatches below use 36
        // dp, which is 72 px at the same density.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);

        // Root container
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        CheckBox applyBgCheck = new CheckBox(this);
        applyBgCheck.setText("Also apply to background");
        root.addView(applyBgCheck);

        // Grid of color swatches (each is a tiny View)
        GridLayout grid = new GridLayout(this);
        grid.setColumnCount(6);
        LinearLayout.LayoutParams glp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        grid.setLayoutParams(glp);

        int swatchSize = (int) (36 * getResources().getDisplayMetrics().density);

        for (final String hex : hexColors) {
            View sw = new View(this);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = swatchSize;
            params.height = swatchSize;
            params.setMargins(pad / 2, pad / 2, pad / 2, pad / 2);
            sw.setLayoutParams(params);
            // A two-stop gradient of one colour paints a flat swatch. Any parse error leaves a
            // black square instead.
            try {
                sw.setBackground(new android.graphics.drawable.GradientDrawable(
                        android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{Color.parseColor(hex), Color.parseColor(hex)}));
            } catch (Exception e) {
                sw.setBackgroundColor(Color.BLACK);
            }
            sw.setClickable(true);
            sw.setOnClickListener(v -> {
                // Apply to text
                applyColorToEditor(hex);
                // The checkbox is read at click time, so ticking it after the dialog opens still
                // applies the colour to the editor view and outer layout as well as to the text.
                if (applyBgCheck.isChecked()) {
                    try {
                        int col = Color.parseColor(hex);
                        richEditor.setBackgroundColor(col);
                        if (backgroundLayout != null)
                            backgroundLayout.setBackgroundColor(col);
                    } catch (Throwable t) {
                        execJSOnEditor("document.body.style.backgroundColor='" + hex + "';");
                    }
                }
            });
            grid.addView(sw);
        }

        // Custom color button
        Button custom = new Button(this);
        custom.setText("Custom hex...");
        custom.setOnClickListener(v -> {
            final EditText input = new EditText(CreateNoteActivity.this);
            input.setHint("#RRGGBB");
            input.setSingleLine(true);
            input.setText("#");
            new AlertDialog.Builder(CreateNoteActivity.this)
                    .setTitle("Enter hex color")
                    .setView(input)
                    .setPositiveButton("Apply", (d, w) -> {
                        String val = input.getText() != null
                                ? input.getText().toString().trim()
                                : "";
                        // Normalises the input before the length check. "ff0000" becomes "#ff0000"
                        // (7 chars) and "f00" becomes "#f00" (4 chars); only those two lengths are
                        // accepted, and any other length just shows a toast.
                        if (!val.startsWith("#")) val = "#" + val;
                        if (val.length() == 4 || val.length() == 7) {
                            applyColorToEditor(val);
                            if (applyBgCheck.isChecked()) {
                                try {
                                    int col = Color.parseColor(val);
                                    richEditor.setBackgroundColor(col);
                                    if (backgroundLayout != null)
                                        backgroundLayout.setBackgroundColor(col);
                                } catch (Throwable t) {
                                    execJSOnEditor("document.body.style.backgroundColor='" + val + "';");
                                }
                            }
                        } else {
                            Toast.makeText(CreateNoteActivity.this,
                                    "Enter valid hex like #RRGGBB or #RGB",
                                    Toast.LENGTH_SHORT).show();
                        }
                    })
                    .setNegativeButton("Cancel", null).show();
        });

        root.addView(grid);
        LinearLayout.LayoutParams btnLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        btnLp.setMargins(0, pad, 0, 0);
        custom.setLayoutParams(btnLp);
        root.addView(custom);

        new AlertDialog.Builder(CreateNoteActivity.this)
                .setTitle("Choose text color")
                .setView(root)
                .setNegativeButton("Close", null).show();
    }

    /* ---------------- APPLY COLOR ---------------- */
    private void applyColorToEditor(String hexColor) {
        if (hexColor == null) return;
        // Expands the short form by doubling each digit: "#a1f" becomes "#aa11ff", which is
        // uppercased to "#AA11FF" before parsing.
        if (!hexColor.startsWith("#")) hexColor = "#" + hexColor;

        if (hexColor.length() == 4) {
            char r = hexColor.charAt(1), g = hexColor.charAt(2), b = hexColor.charAt(3);
            hexColor = "#" + r + r + g + g + b + b;
        }
        String finalHex = hexColor.toUpperCase(java.util.Locale.US);

        try {
            // Color.parseColor throws IllegalArgumentException on a bad string. That sends the
            // same hex to the browser's foreColor command instead.
            int c = Color.parseColor(finalHex);
            richEditor.setTextColor(c);
            isChangingMade = true;
            return;
        } catch (Throwable e) {
            try {
                execJSOnEditor("document.execCommand('foreColor', false, '" + finalHex + "');");
                isChangingMade = true;
            } catch (Throwable t) {
                Log.w("CreateNoteActivity", "applyColorToEditor failed: " + t.getMessage());
                Toast.makeText(this, "Failed to apply color", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /* ---------------- IMAGE PICKER FOR RICH EDITOR ---------------- */

    private void setupImagePicker() {
        // GetContent opens the system picker for the given MIME type. A cancelled pick delivers
        // null, which is ignored.
        pickImageLauncher = registerForActivityResult(
                new ActivityResultContracts.GetContent(),
                uri -> {
                    if (uri != null) {
                        insertImageToEditor(uri);
                    }
                }
        );
    }

    private void insertImageToEditor(Uri uri) {
        try {
            if (richEditor == null) return;

            // Copy the picked image into a local file
            java.io.File tempDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // Picked images are copied into the app's external pictures folder, or into internal
            // files when that folder is unavailable. The editor then refers to a file this app
            // controls rather than to the picker's uri.
            if (tempDir == null) tempDir = getFilesDir();
            if (!tempDir.exists()) tempDir.mkdirs();

            // Millisecond timestamp names give each inserted image its own file. The extension is
            // always .jpg, whatever the source format.
            String fileName = "img_" + System.currentTimeMillis() + ".jpg";
            java.io.File tempFile = new java.io.File(tempDir, fileName);

            // Copies in 1 KB chunks until read returns -1. Both streams close at the end of the
            // try block, before the file is handed out.
            try (java.io.InputStream input = getContentResolver().openInputStream(uri);
                 java.io.FileOutputStream output = new java.io.FileOutputStream(tempFile)) {
                byte[] buffer = new byte[1024];
                int len;
                while ((len = input.read(buffer)) != -1) {
                    output.write(buffer, 0, len);
                }
            }

            // Get FileProvider URI
            String authority = getPackageName() + ".fileprovider";
            // getUriForFile needs a FileProvider declared under the package name plus
            // ".fileprovider" that covers this directory. Otherwise it throws, and the outer catch
            // shows the error toast.
            Uri contentUri = FileProvider.getUriForFile(this, authority, tempFile);

            // Grant permissions
            Intent viewIntent = new Intent(Intent.ACTION_VIEW);
            viewIntent.setDataAndType(contentUri, "image/*");
            viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // Read permission on the content uri is granted to every app that handles viewing
            // images. The view intent is used only for this lookup and is never started.
            List<android.content.pm.ResolveInfo> resInfoList = getPackageManager()
                    .queryIntentActivities(viewIntent, PackageManager.MATCH_DEFAULT_ONLY);

            for (android.content.pm.ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                grantUriPermission(packageName, contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            // Try library insertImage, fall back to JS inserting <img> into the editor DOM
            try {
                // The content uri string becomes the img src stored in the note HTML. The
                // DOM-insert script runs only if the library call throws.
                richEditor.insertImage(contentUri.toString(), "image");
            } catch (Throwable t) {
                String js = "var img = document.createElement('img'); img.src='" + contentUri.toString() + "'; img.alt='image'; " +
                        "var sel = window.getSelection(); if(sel && sel.rangeCount){ sel.getRangeAt(0).insertNode(img);} else {document.body.appendChild(img);} ";
                execJSOnEditor(js);
            }

            isChangingMade = true;
        } catch (Exception e) {
            Log.e("CreateNoteActivity", "Image insertion failed", e);
            Toast.makeText(this, "Failed to insert image: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /* ---------------- MENU ---------------- */

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The pin title depends on the pin value, which onCreate set from the stored note before
        // the menu is built. The remove item is made visible only for a note that has a row.
        getMenuInflater().inflate(R.menu.menu_create_notepad, menu);
        pinMenuItem = menu.findItem(R.id.ic_pin);
        removeMenuItem = menu.findItem(R.id.ic_remove);

        if (pin == 0) {
            pinMenuItem.setTitle(getResources().getString(R.string.pin));
        } else {
            pinMenuItem.setTitle(getResources().getString(R.string.unPin));
        }
        if (!id.equals("0")) {
            removeMenuItem.setVisible(true);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Add-image and export-PDF return true directly. The other handled items still fall
        // through to the superclass after acting.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.ic_save:
                saveFileToDataBase();
                break;
            case R.id.ic_change_color:
                changeBgColor();
                break;
            case R.id.ic_remove:
                new AlertDialog.Builder(CreateNoteActivity.this)
                        .setTitle(getResources().getString(R.string.remove))
                        .setMessage(getResources().getString(R.string.areYouSureToRemove))
                        .setPositiveButton(getResources().getString(R.string.remove),
                                (dialog, which) -> {
                                    // Deletes the row with the current id and closes without
                                    // saving. The confirmation dialog is the only guard.
                                    dbhelper.removeNote(id);
                                    dialog.dismiss();
                                    finish();
                                })
                        .setNegativeButton(getResources().getString(R.string.cancel),
                                (dialog, which) -> dialog.dismiss())
                        .create().show();
                break;
            case R.id.ic_pin:
                updatePin();
                break;
            case R.id.ic_add_image:
                requestImagePick();
                return true;

            case R.id.ic_export_pdf:
                exportCurrentNoteAsPdf();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Flips between 0 and 1 and updates the icon and menu title. pinMenuItem must exist, so this
     * relies on the options menu having been created. updateFile then stores the new pin only for
     * a note that has a row.
     */
    void updatePin() {
        if (pin == 0) {
            pin = 1;
            pinImageView.setVisibility(View.VISIBLE);
            pinMenuItem.setTitle(getResources().getString(R.string.unPin));
        } else {
            pin = 0;
            pinImageView.setVisibility(View.GONE);
            pinMenuItem.setTitle(getResources().getString(R.string.pin));
        }
        updateFile();
    }

    private void changeBgColor() {
        // Each swatch and the cancel view route to this activity's onClick. The dialog is kept in
        // a field so onClick can dismiss it, and it cannot be cancelled by tapping outside.
        View view = getLayoutInflater().inflate(R.layout.choose_notepad_them_dialog_layout, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(view);
        alertDialogBuilder.setCancelable(false);
        changeBgColorAlertDialog = alertDialogBuilder.create();
        view.findViewById(R.id.image1).setOnClickListener(this);
        view.findViewById(R.id.image2).setOnClickListener(this);
        view.findViewById(R.id.image3).setOnClickListener(this);
        view.findViewById(R.id.image4).setOnClickListener(this);
        view.findViewById(R.id.image5).setOnClickListener(this);
        view.findViewById(R.id.image6).setOnClickListener(this);
        view.findViewById(R.id.image7).setOnClickListener(this);
        view.findViewById(R.id.image8).setOnClickListener(this);
        view.findViewById(R.id.image9).setOnClickListener(this);
        view.findViewById(R.id.image10).setOnClickListener(this);
        view.findViewById(R.id.cancel).setOnClickListener(this);
        // A transparent window background lets the inflated layout's own shape show.
        if (changeBgColorAlertDialog.getWindow() != null) {
            changeBgColorAlertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        changeBgColorAlertDialog.show();
    }

    @Override
    public void onBackPressed() {
        // With unsaved changes and both title and body empty, the screen closes without a prompt;
        // with unsaved changes and some text, the user is asked. Without changes, the default back
        // handling runs.
        if (isChangingMade) {
            String title = titleEditText.getText().toString().trim();
            boolean emptyTitle = title.isEmpty();
            boolean emptyContent = isEditorEmpty();

            if (emptyTitle && emptyContent) {
                // Deletes only a row created during this session by the draft or autosave,
                // recognised because its id differs from the one passed in. A note opened for
                // editing is never deleted here.
                if (!id.equals("0") && !id.equals(getIntent().getStringExtra("id"))) dbhelper.removeNote(id);
                finish();
            } else {
                saveAlertDialog();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Offers three choices. Save runs saveFileToDataBase, which closes the screen unless a check
     * or the database call stops it; don't-save discards and closes; cancel stays.
     */
    void saveAlertDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(getResources().getString(R.string.save));
        alertDialogBuilder.setMessage(getResources().getString(R.string.doYouWantToSave));
        alertDialogBuilder.setPositiveButton(getResources().getString(R.string.save),
                (dialog, which) -> {
                    saveFileToDataBase();
                    dialog.dismiss();
                });
        alertDialogBuilder.setNegativeButton(getResources().getString(R.string.dontSave),
                (dialog, which) -> {
                    // Cancels a pending autosave, so choosing not to save does not write the note
                    // afterwards.
                    autosaveHandler.removeCallbacks(autosaveRunnable);
                    dialog.dismiss();
                    finish();
                });
        alertDialogBuilder.setNeutralButton(getResources().getString(R.string.cancel),
                (dialog, which) -> dialog.dismiss());
        alertDialogBuilder.create().show();
    }

    /**
     * Null-tolerant access used by every save and export. A missing editor and null HTML both give
     * an empty string.
     */
    private String getEditorContent() {
        if (richEditor != null) {
            String html = richEditor.getHtml();
            return html != null ? html : "";
        } else {
            return "";
        }
    }

    // Return true if editor content (HTML) is effectively empty (plain text empty)
    private boolean isEditorEmpty() {
        // Tags alone do not count as content: "<p><br></p>" parses to empty body text, so it is
        // treated as empty.
        String html = getEditorContent().trim();
        if (html.isEmpty()) return true;
        // Use jsoup to extract plain text
        Document doc = org.jsoup.Jsoup.parse(html);
        String text = doc.body().text();
        return text == null || text.trim().isEmpty();
    }

    /**
     * Explicit save: requires a title and non-empty HTML, inserts when id is "0" and updates
     * otherwise, then hides the keyboard and closes. A database exception keeps the screen open,
     * while a failed insert or update only shows a toast before closing.
     */
    void saveFileToDataBase() {
        String title = titleEditText.getText().toString().trim();
        String contentHtml = getEditorContent().trim();

        if (title.length() == 0) {
            Utility.Toast(CreateNoteActivity.this, getResources().getString(R.string.enterTitleFirst));
            return;
        }
        // Checks the raw HTML, so markup with no visible text, such as "<br>", passes here, unlike
        // in isEditorEmpty.
        if (contentHtml.length() == 0) {
            Utility.Toast(CreateNoteActivity.this, getResources().getString(R.string.enterContentFirst));
            return;
        }

        try {
            if (id.equals("0")) {
                long newId = dbhelper.addNote(title, contentHtml, colorThem, pin, currentCategory);
                // The returned row id replaces "0", so any later write from this screen updates
                // instead of inserting again.
                if (newId > 0) {
                    id = String.valueOf(newId);
                    Utility.Toast(CreateNoteActivity.this, getResources().getString(R.string.saved));
                    Log.d("CreateNoteActivity", "Saved note with category: " + currentCategory);
                } else {
                    Utility.Toast(CreateNoteActivity.this, "Save failed - check logs");
                }
            } else {
                boolean updated = dbhelper.updateNote(id, title, contentHtml, colorThem, pin, currentCategory);
                if (updated) {
                    Utility.Toast(CreateNoteActivity.this, getResources().getString(R.string.saved));
                    Log.d("CreateNoteActivity", "Updated note with category: " + currentCategory);
                } else {
                    Utility.Toast(CreateNoteActivity.this, "Update failed - check logs");
                }
            }
        } catch (Exception e) {
            Log.e("CreateNoteActivity", "DB save failed", e);
            Utility.Toast(CreateNoteActivity.this, "Save error: " + e.getMessage());
            return;
        }

        // Hides the keyboard using the title field's window before the activity finishes.
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(titleEditText.getWindowToken(), 0);
        finish();
    }

    // Quick silent update of an existing note
    void updateFile() {
        // Writes only to an existing row and skips when both title and body are blank. Failures
        // are logged and never shown to the user.
        if (id.equals("0")) return;
        String title = titleEditText.getText().toString().trim();
        String contentHtml = getEditorContent();
        if ((title.length() == 0) && (contentHtml.trim().length() == 0)) return;
        try {
            dbhelper.updateNote(id, title, contentHtml, colorThem, pin, currentCategory);
            Log.d("CreateNoteActivity", "Quick update with category: " + currentCategory);
        } catch (Exception e) {
            Log.e("CreateNoteActivity", "Quick update failed", e);
        }
    }

    @Override
    public void onClick(View v) {
        // Each swatch sets a theme code, with image10 using 1010. Cancel leaves colorThem
        // unchanged, so the call below reapplies and rewrites the current theme before the dialog
        // closes.
        switch (v.getId()) {
            case R.id.image1: colorThem = 101; break;
            case R.id.image2: colorThem = 102; break;
            case R.id.image3: colorThem = 103; break;
            case R.id.image4: colorThem = 104; break;
            case R.id.image5: colorThem = 105; break;
            case R.id.image6: colorThem = 106; break;
            case R.id.image7: colorThem = 107; break;
            case R.id.image8: colorThem = 108; break;
            case R.id.image9: colorThem = 109; break;
            case R.id.image10: colorThem = 1010; break;
            case R.id.cancel: if (changeBgColorAlertDialog != null) changeBgColorAlertDialog.dismiss(); break;
        }
        changeBackgroundAndThemColor();
        if (changeBgColorAlertDialog != null) changeBgColorAlertDialog.dismiss();
    }

    /**
     * Uses one code for two lookups: changeBackGroundColor paints the toolbar strip, and
     * THEME_COLORS gives the editor and page background. A code missing from the map leaves those
     * backgrounds untouched, while the toolbar falls back to colorPrimary. The call ends with
     * updateFile, so each theme change is written to an existing note at once.
     */
    void changeBackgroundAndThemColor() {
        changeBackGroundColor(colorThem);
        Integer bgColorRes = THEME_COLORS.get(colorThem);
        if (bgColorRes != null) {
            int bgColor = ContextCompat.getColor(this, bgColorRes);

            // Apply color directly to the richEditor view
            if (richEditor != null) {
                richEditor.setBackgroundColor(bgColor);
            }

            // Optional: apply to container background as well
            if (backgroundLayout != null) {
                backgroundLayout.setBackgroundColor(bgColor);
            }
        }

        // save selected theme/category if needed
        updateFile();
    }


    /**
     * Filled once in the static block. The keys are the same codes onClick assigns, and the values
     * are colour resource ids.
     */
    private static final Map<Integer, Integer> THEME_COLORS = new HashMap<>();

    static {
        // theme code -> color resource id (existing theme colors)
        THEME_COLORS.put(101, R.color.notepad_color_transparent1);
        THEME_COLORS.put(102, R.color.notepad_color_transparent2);
        THEME_COLORS.put(103, R.color.notepad_color_transparent3);
        THEME_COLORS.put(104, R.color.notepad_color_transparent4);
        THEME_COLORS.put(105, R.color.notepad_color_transparent5);
        THEME_COLORS.put(106, R.color.notepad_color_transparent6);
        THEME_COLORS.put(107, R.color.notepad_color_transparent7);
        THEME_COLORS.put(108, R.color.notepad_color_transparent8);
        THEME_COLORS.put(109, R.color.notepad_color_transparent9);
        THEME_COLORS.put(1010, R.color.notepad_color_transparent10);
    }


    /**
     * Maps 100 and any unknown code to colorPrimary. The toolbar strip is recoloured only if the
     * layout contains it.
     */
    public void changeBackGroundColor(int themeCode) {
        int colorResId;
        switch (themeCode) {
            case 101: colorResId = R.color.notepad_color1; break;
            case 102: colorResId = R.color.notepad_color2; break;
            case 103: colorResId = R.color.notepad_color3; break;
            case 104: colorResId = R.color.notepad_color4; break;
            case 105: colorResId = R.color.notepad_color5; break;
            case 106: colorResId = R.color.notepad_color6; break;
            case 107: colorResId = R.color.notepad_color7; break;
            case 108: colorResId = R.color.notepad_color8; break;
            case 109: colorResId = R.color.notepad_color9; break;
            case 1010: colorResId = R.color.notepad_color10; break;
            case 100:
            default: colorResId = R.color.colorPrimary; break;
        }
        int color = ContextCompat.getColor(this, colorResId);
        LinearLayout linearLayout = findViewById(R.id.toolbarBackground);
        if (linearLayout != null) {
            Utility.HideTitleBarBackground(CreateNoteActivity.this, false);
            linearLayout.setBackgroundColor(color);
        }
    }

    private void requestImagePick() {
        // The launcher is null when it has not been registered, in which case the press does
        // nothing.
        if (pickImageLauncher != null) pickImageLauncher.launch("image/*");
    }


    // Export current note content as PDF (HTML wrapper + HtmlConverter)
    private void exportCurrentNoteAsPdf() {
        // An empty title becomes "note" for the file name. Empty body HTML stops the export with a
        // toast.
        String title = titleEditText.getText().toString().trim();
        if (title.length() == 0) title = "note";
        String contentHtml = getEditorContent().trim();
        if (contentHtml.isEmpty()) {
            Toast.makeText(this, "No content to export", Toast.LENGTH_SHORT).show();
            return;
        }
        // Wrap content in HTML, safe minimal styling
        String html = wrapHtml(contentHtml);
        exportNoteAsPdf(title, html);
    }

    // small utility to wrap editor html for pdf
    private String wrapHtml(String bodyHtml) {
        // Adds a UTF-8 meta tag and simple body styling, and turns null into an empty body. The
        // PDF, HTML and image exports all use this wrapper.
        return "<html><head><meta charset=\"utf-8\"><style>" +
                "body{font-family: sans-serif; padding:12px; color:#222}" +
                "</style></head><body>" + (bodyHtml == null ? "" : bodyHtml) + "</body></html>";
    }

    private void exportNoteAsPdf(String title, String htmlContent) {
        try {
            // Create PDF in app's external documents dir
            File pdfDir = getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            if (pdfDir == null) pdfDir = getFilesDir();
            if (!pdfDir.exists()) pdfDir.mkdirs();

            // Characters outside letters, digits and the listed punctuation become underscores, so
            // "My Note!" becomes "My_Note_". The yyyyMMdd_HHmmss timestamp is then appended, so
            // exports made in different seconds get distinct names.
            String safeTitle = title.replaceAll("[^a-zA-Z0-9-_]", "_");
            String timeStamp = new java.text.SimpleDateFormat("yyyyMMdd_HHmmss", java.util.Locale.getDefault()).format(new java.util.Date());
            File pdfFile = new File(pdfDir, safeTitle + "_" + timeStamp + ".pdf");

            // Convert HTML to PDF
            try (java.io.OutputStream out = new java.io.FileOutputStream(pdfFile)) {
                // iText's HtmlConverter writes the whole PDF into the stream, and the stream
                // closes before the size check below.
                HtmlConverter.convertToPdf(htmlContent, out);
            }

            // Verify file was created
            if (!pdfFile.exists() || pdfFile.length() == 0) {
                // Turns a missing or empty file into an exception, so the shared catch shows one
                // failure toast.
                throw new RuntimeException("PDF file was not created properly");
            }

            // Get content URI
            String authority = getPackageName() + ".fileprovider";
            // Shares through a content uri, with read access granted to each app that can receive
            // the send intent and also carried by the intent flag and ClipData.
            Uri contentUri = FileProvider.getUriForFile(this, authority, pdfFile);

            // Create share intent
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("application/pdf");
            share.putExtra(Intent.EXTRA_STREAM, contentUri);
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // Grant read permission to all potential receiving apps
            List<android.content.pm.ResolveInfo> resInfoList = getPackageManager()
                    .queryIntentActivities(share, PackageManager.MATCH_DEFAULT_ONLY);

            for (android.content.pm.ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                grantUriPermission(packageName, contentUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            // Set ClipData for additional permission propagation
            ClipData clip = ClipData.newUri(getContentResolver(), "PDF", contentUri);
            // ClipData on the send intent lets the read grant travel with the uri to whichever app
            // the chooser starts.
            share.setClipData(clip);

            // Launch share dialog
            startActivity(Intent.createChooser(share, "Share PDF"));

            // Show success message
            Toast.makeText(this, "PDF exported successfully", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            Log.e("CreateNoteActivity", "PDF export failed", e);
            Toast.makeText(this, "Failed to export PDF: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }



    /**
     * Strips markup with Html.fromHtml in legacy mode, writes the plain text as UTF-8, then shares
     * it like the PDF export. Any failure ends in one toast.
     */
    private void exportCurrentNoteAsTxt() {
        try {
            String title = titleEditText.getText().toString().trim();
            if (TextUtils.isEmpty(title)) title = "note";
            // Unlike the PDF export, empty content is not rejected here, so an empty file can be
            // shared.
            String plain = Html.fromHtml(getEditorContent(), Html.FROM_HTML_MODE_LEGACY).toString();

            File txtDir = getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            if (txtDir == null) txtDir = getFilesDir();
            if (!txtDir.exists()) txtDir.mkdirs();

            String safeTitle = title.replaceAll("[^a-zA-Z0-9-_]", "_");
            String timeStamp = new java.text.SimpleDateFormat("yyyyMMdd_HHmmss", java.util.Locale.getDefault()).format(new java.util.Date());
            File out = new File(txtDir, safeTitle + "_" + timeStamp + ".txt");

            // Written in one call, and the stream closes before the uri is created.
            try (FileOutputStream fos = new FileOutputStream(out)) {
                fos.write(plain.getBytes(StandardCharsets.UTF_8));
            }

            // share via FileProvider
            String authority = getPackageName() + ".fileprovider";
            Uri contentUri = FileProvider.getUriForFile(this, authority, out);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_STREAM, contentUri);
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // grant read permission for apps that respond (optional)
            for (android.content.pm.ResolveInfo ri : getPackageManager().queryIntentActivities(share, PackageManager.MATCH_DEFAULT_ONLY)) {
                grantUriPermission(ri.activityInfo.packageName, contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            startActivity(Intent.createChooser(share, "Share TXT"));
            Toast.makeText(this, "TXT exported", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e("CreateNoteActivity", "TXT export failed", e);
            Toast.makeText(this, "Failed to export TXT: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Writes the wrapped editor HTML unchanged as a .html file and shares it as text/html. Naming,
     * storage and permission grants follow the TXT export.
     */
    private void exportCurrentNoteAsHtmlForWord() {
        try {
            String title = titleEditText.getText().toString().trim();
            if (TextUtils.isEmpty(title)) title = "note";
            // keep HTML as-is so Word keeps formatting
            String html = wrapHtml(getEditorContent());

            File dir = getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            if (dir == null) dir = getFilesDir();
            if (!dir.exists()) dir.mkdirs();

            String safeTitle = title.replaceAll("[^a-zA-Z0-9-_]", "_");
            String timeStamp = new java.text.SimpleDateFormat("yyyyMMdd_HHmmss", java.util.Locale.getDefault()).format(new java.util.Date());
            File out = new File(dir, safeTitle + "_" + timeStamp + ".html");

            try (FileOutputStream fos = new FileOutputStream(out)) {
                fos.write(html.getBytes(StandardCharsets.UTF_8));
            }

            String authority = getPackageName() + ".fileprovider";
            Uri contentUri = FileProvider.getUriForFile(this, authority, out);

            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/html");
            share.putExtra(Intent.EXTRA_STREAM, contentUri);
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            for (android.content.pm.ResolveInfo ri : getPackageManager().queryIntentActivities(share, PackageManager.MATCH_DEFAULT_ONLY)) {
                grantUriPermission(ri.activityInfo.packageName, contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            startActivity(Intent.createChooser(share, "Open in... (Word can open HTML)"));
            Toast.makeText(this, "HTML exported (open with Word)", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e("CreateNoteActivity", "HTML export failed", e);
            Toast.makeText(this, "Failed to export HTML: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }



    /**
     * Renders the note in an offscreen WebView the size of the screen and waits 700 ms on the main
     * looper. It then captures the drawn page into a bitmap, shares it as PNG, and destroys the
     * WebView whether capture succeeds or fails.
     */
    private void exportCurrentNoteAsImage() {
        try {
            String html = wrapHtml(getEditorContent());
            WebView webView = new WebView(this);
            int viewWidth = getResources().getDisplayMetrics().widthPixels;
            int viewHeight = getResources().getDisplayMetrics().heightPixels;
            // The view is never attached to a window, so it is measured and laid out by hand to
            // give it a screen-sized viewport to render into.
            webView.measure(View.MeasureSpec.makeMeasureSpec(viewWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(viewHeight, View.MeasureSpec.EXACTLY));
            webView.layout(0, 0, viewWidth, viewHeight);
            webView.getSettings().setJavaScriptEnabled(true);
            // Loads the wrapped HTML as a UTF-8 data string. Loading continues after this call
            // returns, which is why the capture waits.
            webView.loadDataWithBaseURL(null, html, "text/HTML", "UTF-8", null);

            // wait for page render then capture with a small delay (reliable enough); posted on the
            // main looper because the WebView is never attached, so its own post queue never runs
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                try {
                    // capturePicture records the whole page content, so the bitmap below takes the
                    // picture's size, which can be taller than the screen.
                    Picture picture = webView.capturePicture();
                    // A zero-sized picture means nothing rendered in time. The finally block still
                    // destroys the WebView.
                    if (picture == null || picture.getWidth() == 0 || picture.getHeight() == 0) {
                        Toast.makeText(this, "Failed to capture image", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // ARGB_8888 uses 4 bytes per pixel, so a 1080 by 3000 page needs about 13 MB.
                    Bitmap b = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c = new Canvas(b);
                    picture.draw(c);
                    File imgDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    if (imgDir == null) imgDir = getFilesDir();
                    if (!imgDir.exists()) imgDir.mkdirs();

                    String timeStamp = new java.text.SimpleDateFormat("yyyyMMdd_HHmmss", java.util.Locale.getDefault()).format(new java.util.Date());
                    File out = new File(imgDir, "note_" + timeStamp + ".png");
                    try (FileOutputStream fos = new FileOutputStream(out)) {
                        // PNG is lossless, so the quality value 100 has no effect on the output.
                        b.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    }

                    String authority = getPackageName() + ".fileprovider";
                    Uri contentUri = FileProvider.getUriForFile(this, authority, out);

                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("image/png");
                    share.putExtra(Intent.EXTRA_STREAM, contentUri);
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    for (android.content.pm.ResolveInfo ri : getPackageManager().queryIntentActivities(share, PackageManager.MATCH_DEFAULT_ONLY)) {
                        grantUriPermission(ri.activityInfo.packageName, contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }

                    startActivity(Intent.createChooser(share, "Share image"));
                    Toast.makeText(this, "Image exported", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Log.e("CreateNoteActivity", "Image export failed", e);
                    Toast.makeText(this, "Failed to export image: " + e.getMessage(), Toast.LENGTH_LONG).show();
                } finally {
                    webView.destroy();
                }
            }, 700); // slight delay gives WebView time to render JS content
        } catch (Exception e) {
            Log.e("CreateNoteActivity", "Image export failed", e);
            Toast.makeText(this, "Failed to export image: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
    
    
    
    

    // --- Autosave implementation ---
    private void autosaveNow() {
        // Silent save run by the debounce timer. It needs a non-empty title and inserts or updates
        // like the explicit save, but it does not require body content and never closes the
        // screen.
        try {
            // same logic as saveFileToDataBase but silently
            String html = getEditorContent();
            String title = titleEditText.getText().toString().trim();
            if (TextUtils.isEmpty(title)) return; // keep it simple: require title for autosave

            if (id.equals("0")) {
                long newId = dbhelper.addNote(title, html, colorThem, pin, currentCategory);
                if (newId > 0) {
                    id = String.valueOf(newId);
                    Log.d("CreateNoteActivity", "Autosave: created note id=" + id);
                }
            } else {
                dbhelper.updateNote(id, title, html, colorThem, pin, currentCategory);
                Log.d("CreateNoteActivity", "Autosave: updated note id=" + id);
            }
            // Clearing the flag lets a later back press close without prompting unless further
            // edits set it again. It is cleared even when an insert returns no id; an exception
            // leaves it set.
            isChangingMade = false;
        } catch (Exception e) {
            Log.e("CreateNoteActivity", "Autosave failed", e);
        }
    }

    // create draft record early (when user types first character) to avoid losing it
    private void createNoteRecordIfNeeded(String title) {
        // Inserts only when no row exists yet. Later autosaves or the explicit save replace the
        // empty body, using the id stored here.
        if (!id.equals("0")) return;
        try {
            long newId = dbhelper.addNote(title, "", colorThem, pin, currentCategory);
            if (newId > 0) {
                id = String.valueOf(newId);
                Log.d("CreateNoteActivity", "Created draft note id=" + id);
            }
        } catch (Exception e) {
            Log.e("CreateNoteActivity", "create note record failed", e);
        }
    }

    // --- Insert Table Dialog ---
    private void insertTableDialog() {
        // The number input type limits the keyboard, but pasted text can still hold other
        // characters, so the values are checked again on Insert.
        final EditText rowsInput = new EditText(this);
        rowsInput.setHint("rows (e.g. 2)");
        rowsInput.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        final EditText colsInput = new EditText(this);
        colsInput.setHint("cols (e.g. 3)");
        colsInput.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);

        LinearLayout container = new LinearLayout(this);
        container.setOrientation(LinearLayout.VERTICAL);
        int pad = (int)(12 * getResources().getDisplayMetrics().density);
        container.setPadding(pad, pad, pad, pad);
        container.addView(rowsInput);
        container.addView(colsInput);

        new AlertDialog.Builder(this)
                .setTitle("Insert table")
                .setView(container)
                .setPositiveButton("Insert", (d,which) -> {
                    // get & trim text, default to empty string if null
                    String rowsText = rowsInput.getText() != null ? rowsInput.getText().toString().trim() : "";
                    String colsText = colsInput.getText() != null ? colsInput.getText().toString().trim() : "";

                    // basic validation: both provided
                    if (rowsText.isEmpty() || colsText.isEmpty()) {
                        Toast.makeText(CreateNoteActivity.this, "Please enter both rows and columns", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // validate digits only
                    if (!rowsText.matches("\\d+") || !colsText.matches("\\d+")) {
                        Toast.makeText(CreateNoteActivity.this, "Rows and columns must be numbers (no letters)", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The defaults survive only when parseInt overflows. For example,
                    // "99999999999" passes the digit check but exceeds the int range, so that
                    // value stays 2 and the table is built with it.
                    int rows = 2, cols = 2;
                    try { rows = Integer.parseInt(rowsText); } catch (NumberFormatException e) { /* ignore */ }
                    try { cols = Integer.parseInt(colsText); } catch (NumberFormatException e) { /* ignore */ }

                    // boundary checks
                    if (rows < 1 || cols < 1) {
                        // Zero passes the digit check, so "0" is rejected here.
                        Toast.makeText(CreateNoteActivity.this, "Rows and columns must be at least 1", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // cap to sensible max to avoid huge tables that break layout
                    final int MAX = 20;
                    // Caps rows and columns at 20 each, so the largest table has 400 cells.
                    if (rows > MAX || cols > MAX) {
                        Toast.makeText(CreateNoteActivity.this, "Max rows/columns is " + MAX + " (choose smaller values)", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // build HTML table
                    StringBuilder sb = new StringBuilder();
                    // Example: 2 rows and 3 columns give two tr elements, each holding three
                    // bordered td cells.
                    sb.append("<table style='border-collapse:collapse; width:100%;'>");
                    for (int r = 0; r < rows; r++) {
                        sb.append("<tr>");
                        for (int c = 0; c < cols; c++) {
                            // Each cell holds &nbsp; so it has height and can take the caret.
                            sb.append("<td style='border:1px solid #999;padding:6px;'>").append("&nbsp;").append("</td>");
                        }
                        sb.append("</tr>");
                    }
                    // The empty paragraph after the table gives the caret a place to continue
                    // typing below it.
                    sb.append("</table><p></p>");
                    // Inserts at the current caret through insertHtmlIntoEditor, which tries the
                    // library method before falling back to script.
                    insertHtmlIntoEditor(sb.toString());
                    isChangingMade = true;
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    // Execute JS on the editor's internal WebView via reflection (if needed)
    private void execJSOnEditor(String js) {
        // First try reflection to call evaluateJavascript on the inner WebView (if accessible)
        try {
            // Uses the same field lookup as enableEditorWebViewZoom. Any failure here, including a
            // null richEditor, falls through to the loadUrl path.
            Field f = richEditor.getClass().getDeclaredField("mWebView");
            f.setAccessible(true);
            WebView webview = (WebView) f.get(richEditor);
            if (webview != null) {
                // evaluateJavascript runs the script in the current page without navigating. The
                // result callback is null, so return values are discarded.
                webview.evaluateJavascript(js, null);
                return;
            }
        } catch (Throwable ignored) {
        }

        // Fallback to old loadUrl approach
        try {
            // A javascript: URL runs the script in the loaded page. This path is used when the
            // inner view cannot be reached.
            richEditor.loadUrl("javascript:" + js);
        } catch (Throwable t) {
            Log.w("CreateNoteActivity", "execJS failed: " + t.getMessage());
        }
    }

    // Convenience for executing document.execCommand on editor
    private void execCommandOnEditor(String command) {
        // An empty value means the command takes no argument, so null is sent.
        execCommandOnEditor(command, "");
    }

    private void execCommandOnEditor(String command, String value) {
        String js;
        // Example: fontSize with "5" gives document.execCommand('fontSize', false, '5'). Both
        // command and value are placed inside single quotes as given, so neither may contain a
        // single quote.
        if (value == null || value.isEmpty()) {
            js = "document.execCommand('" + command + "', false, null);";
        } else {
            js = "document.execCommand('" + command + "', false, '" + value + "');";
        }
        execJSOnEditor(js);
    }

    // Ensure selection exists around caret (collapse -> select word) and run js
    private void selectWordAtCaretThen(String commandJs) {
        // When the selection is collapsed inside a text node, widens it to the run of
        // non-whitespace around the caret, then runs commandJs in the same function. Example: a
        // caret at offset 2 in "hello world" selects offsets 0 to 5, "hello".
        String helper = "(function(){var sel=window.getSelection(); if(sel && sel.rangeCount && !sel.toString()){ var range = sel.getRangeAt(0);var node = range.startContainer; var idx = range.startOffset;if(node && node.nodeType===3){ var text = node.nodeValue; var start = idx; var end = idx;while(start>0 && /\\S/.test(text.charAt(start-1))) start--; while(end<text.length && /\\S/.test(text.charAt(end))) end++;var newRange = document.createRange(); newRange.setStart(node, start); newRange.setEnd(node, end); sel.removeAllRanges(); sel.addRange(newRange);}}" + commandJs + "})();";
        execJSOnEditor(helper);
    }

    // Minimal escape when quoting html to inject as JS string
    private String escapeForJS(String html) {
        // Escapes backticks, newlines and single quotes, so the text can sit inside a
        // single-quoted or backtick-delimited JavaScript string.
        return html.replace("`", "\\`").replace("\n", "\\n").replace("'", "\\'");
    }



    // Try insertHtml() via reflection first, then JS insert
    private void insertHtmlIntoEditor(String html) {
        // Tries three ways in order: a public insertHtml method found by reflection, a script
        // carrying the HTML as a JSON-quoted string, and a manually escaped script. Each later way
        // runs only if the one before it failed.
        if (richEditor == null || html == null) return;

        // 1) Try calling insertHtml() by reflection (best-effort)
        try {
            // getMethod finds only public methods, including inherited ones. An exception thrown
            // inside insertHtml arrives as InvocationTargetException and also falls through to the
            // script.
            Method m = richEditor.getClass().getMethod("insertHtml", String.class);
            m.invoke(richEditor, html);
            return;
        } catch (NoSuchMethodException e) {
            // method not available -> go to JS fallback
        } catch (IllegalAccessException | java.lang.reflect.InvocationTargetException e) {
            // IllegalAccess / errors while invoking -> log and fallback to JS
            Log.w("CreateNoteActivity", "insertHtml reflection failed, falling back to JS", e);
        } catch (Throwable t) {
            // Unexpected -> log and fallback
            Log.w("CreateNoteActivity", "insertHtml reflection unexpected error", t);
        }

        // 2) JS fallback (most robust for generated table HTML)
        try {
            // Use JSONObject.quote to produce a safe JS string literal (handles quotes/newlines)
            String quoted = org.json.JSONObject.quote(html); // returns double-quoted safe string
            // JSONObject.quote produces a double-quoted literal with quotes, backslashes and
            // control characters escaped. The table's single-quoted style attributes therefore
            // pass through unchanged.
            String js = "var html = " + quoted + "; document.execCommand('inserthtml', false, html);";
            execJSOnEditor(js);
            return;
        } catch (Throwable t) {
            // JSON quoting failed (very unlikely) -> last-resort manual escape insertion (best-effort)
            Log.w("CreateNoteActivity", "insertHtml JSON quote fallback failed", t);
            try {
                // minimal fallback: escape single quotes and newlines
                String escaped = html.replace("'", "\\'").replace("\n", "\\n");
                // Reached only if quoting threw. This path escapes single quotes and newlines
                // only.
                String js = "document.execCommand('inserthtml', false, '" + escaped + "');";
                execJSOnEditor(js);
            } catch (Throwable ex) {
                Log.e("CreateNoteActivity", "insertHtmlIntoEditor all fallbacks failed", ex);
            }
        }
    }

}
