/*
 * Hosts a math editor page loaded from app assets and, separately, renders markdown-and-LaTeX
 * answer text through MathJax in the same WebView. Java edit calls become javascript: URLs or
 * evaluateJavascript calls into the current page. The page reports back through the object
 * registered as Android, whose callbacks post to the UI thread before touching currentLatex or the
 * listeners. Height is managed on two paths: onMeasure reports a natural height under
 * WRAP_CONTENT, and autoResizeToContent asks the page for its content height after a load or
 * typesetting and writes it into the layout params. The dark-mode flag is kept so onPageFinished
 * can reapply it after each page load.
 */
package com.mirovan.studyhub.ai.scan;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MathQuillWebView extends WebView {

    private static final String TAG = "MathQuillWebView";

    /**
     * Receives page reports on the UI thread: onMathChanged gets the latest LaTeX string and
     * onClearableChanged gets the flag already parsed to a boolean.
     */
    public interface OnMathChangeListener {
        void onMathChanged(String latex);

        void onClearableChanged(boolean clearable);
    }

    /**
     * Given a height in device pixels from two places, onMeasure under WRAP_CONTENT and
     * autoResizeToContent after it sets layout params, so the same height can arrive more than
     * once.
     */
    public interface OnHeightChangeListener {
        void onHeightChanged(int heightPx);
    }

    private OnMathChangeListener mathChangeListener;
    private OnHeightChangeListener heightChangeListener;
    /**
     * Only postMessage assigns this, so setLatex, clearAll and the other edit calls change it only
     * if the page then calls postMessage; it starts empty.
     */
    private String currentLatex = "";
    /**
     * Stored by setDarkMode so onPageFinished can turn dark mode back on after a load, since a
     * newly loaded document starts without the earlier script state.
     */
    private boolean isDarkMode = false;
    /**
     * Last height reported from onMeasure; measure passes repeat often, so this lets onMeasure
     * notify only on a real change. autoResizeToContent neither reads nor updates it.
     */
    private int lastMeasuredHeight = 0;

    public MathQuillWebView(Context context) {
        super(context);
        init();
    }

    public MathQuillWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MathQuillWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        WebSettings webSettings = getSettings();
        // JavaScript must be on for every javascript: edit call, for evaluateJavascript and for
        // the Android bridge object.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setLoadWithOverviewMode(false);
        // Overview mode and wide viewport are off so the page lays out at the view's own width
        // rather than a zoomed-out wide viewport.
        webSettings.setUseWideViewPort(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(false);
        // Text zoom is fixed at 100 percent so the system font size setting does not scale the
        // page text.
        webSettings.setTextZoom(100);

        // Configure scrolling
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        setScrollBarStyle(SCROLLBARS_INSIDE_OVERLAY);
        // The view is meant to be sized to its content, so scrollbars are hidden and there is no
        // over-scroll effect.
        setOverScrollMode(OVER_SCROLL_NEVER);

        // Set transparent background
        setBackgroundColor(Color.TRANSPARENT);
        // Add JavaScript interface
        addJavascriptInterface(new MathQuillInterface(), "Android");

        // onPageFinished runs for the asset page and for each document loaded by setMathContent,
        // so theme and size are reapplied each time.
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Only a true flag is reapplied here; a false flag makes no call.
                if (isDarkMode) {
                    setDarkTheme();
                }

                // Measured as soon as loading finishes; MathJax may finish typesetting later,
                // which onMathJaxReady covers with a second resize.
                autoResizeToContent();
            }
        });

        // Load the MathQuill HTML
        loadMathQuillPage();

    }

    /**
     * Called once from init, so the editor page starts loading as soon as the view is constructed.
     */
    private void loadMathQuillPage() {
        loadUrl("file:///android_asset/html/homepage.html");
    }

    public void setOnMathChangeListener(OnMathChangeListener listener) {
        this.mathChangeListener = listener;
    }

    public void setOnHeightChangeListener(OnHeightChangeListener listener) {
        this.heightChangeListener = listener;
    }

    /**
     * Under WRAP_CONTENT this measures with no height limit to get the natural height, then
     * applies a 100dp floor; e.g. at density 2.75 minHeight is 275 px, so content measured at 180
     * px becomes 275. Any other height uses the parent's spec unchanged.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Check if this WebView is set to WRAP_CONTENT in XML
        if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // UNSPECIFIED with size 0 removes the parent's height limit for this pass only;
            // setMeasuredDimension below replaces the result.
            int expandedHeightSpec = View.MeasureSpec.makeMeasureSpec(
                    0, View.MeasureSpec.UNSPECIFIED);

            // Measure with unspecified height to get natural content height
            super.onMeasure(widthMeasureSpec, expandedHeightSpec);

            // Get the height that WebView's content wants to be
            int contentHeight = getMeasuredHeight();

            // Ensure minimum height
            int minHeight = (int) (getResources().getDisplayMetrics().density * 100);

            int finalHeight = Math.max(minHeight, contentHeight);

            // Set our measured dimensions
            setMeasuredDimension(getMeasuredWidth(), finalHeight);

            // Notify if height changed
            if (finalHeight != lastMeasuredHeight && finalHeight > 0) {
                // Stored before notifying, so a repeat measure pass with the same height notifies
                // nobody.
                lastMeasuredHeight = finalHeight;
                if (heightChangeListener != null) {
                    heightChangeListener.onHeightChanged(finalHeight);
                }
            }
        } else {
            // If fixed height or match_parent, use default behavior
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Each size change queues a scroll reset; posting runs it after the current layout pass, so
     * content shifted by the resize ends up at the top-left.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Keep the WebView at position 0,0 after resize
        post(() -> {
            // Force scroll to top-left
            setScrollY(0);
            setScrollX(0);
        });
    }

    public class MathQuillInterface {
        @JavascriptInterface
        public void postMessage(String latex) {
            post(() -> {
                // Written inside the posted runnable, so UI-thread reads see values in the same
                // order as the listener calls.
                currentLatex = latex;
                if (mathChangeListener != null) {
                    mathChangeListener.onMathChanged(latex);
                }
            });
        }

        @JavascriptInterface
        public void postClearable(String clearable) {
            post(() -> {
                // Boolean.parseBoolean is true only for the text true in any letter case; any
                // other text, including null, gives false.
                boolean isClearable = Boolean.parseBoolean(clearable);
                if (mathChangeListener != null) {
                    mathChangeListener.onClearableChanged(isClearable);
                }
            });
        }

        @JavascriptInterface
        public void log(String message) {
            // Log may be called from any thread, so this one needs no post.
            Log.d(TAG, "JS: " + message);
        }

        /**
         * Posts to the UI thread and then waits a further 200 ms before resizing, giving the
         * typeset layout time to settle; the generated MathJax page calls this about 100 ms after
         * its typesetting promise resolves.
         */
        @JavascriptInterface
        public void onMathJaxReady() {
            // Called by JavaScript when MathJax typesetting is complete
            post(() -> postDelayed(() -> autoResizeToContent(), 200));
        }
    }

    // Add command to MathQuill
    public void addCommand(String command, boolean isOperator) {
        // isOperator is written into the options object as the literal true or false.
        String js = "javascript:addCmd('" + command + "', {isOperator: " + isOperator + "})";
        loadUrl(js);
    }

    // Add string to MathQuill
    public void addString(String str) {
        // escapeJavaScript makes str fit inside the single-quoted JS literal; e.g. it's becomes
        // it\'s.
        String js = "javascript:addString('" + escapeJavaScript(str) + "')";
        loadUrl(js);
    }

    // Delete character
    public void deleteCharacter() {
        String js = "javascript:delString()";
        loadUrl(js);
    }

    // Clear all
    public void clearAll() {
        String js = "javascript:delAll()";
        loadUrl(js);
    }

    // Clear math field
    public void clearMathField() {
        clearAll();
    }

    // Get LaTeX content
    public String getLatexContent() {
        // Returns the value cached from the last postMessage, not a fresh read from the page;
        // getLatexContentAsync reads the page directly.
        return currentLatex;
    }

    // Get latex content with callback
    public void getLatexContentAsync(LatexCallback callback) {
        // evaluateJavascript hands the result back as JSON text, so a string result arrives
        // wrapped in double quotes with its backslashes escaped.
        evaluateJavascript("mathField.latex()", value -> {
            String latex = "";
            // No value and the JSON literal null both leave latex empty.
            if (value != null && !value.equals("null")) {
                // Decode the JSON-encoded JavaScript string
                try {
                    // Wrapping the JSON value in brackets lets JSONArray parse a bare string
                    // literal and undo its escapes; e.g. the returned text "\\frac{1}{2}" with its
                    // quotes yields \frac{1}{2}.
                    latex = new org.json.JSONArray("[" + value + "]").getString(0);
                } catch (org.json.JSONException e) {
                    // If parsing fails, only double quotes are removed and any escape sequences
                    // stay as they are.
                    latex = value.replace("\"", "");
                }
            }
            // Called on the UI thread, with an empty string when the page returned nothing.
            callback.onLatexRetrieved(latex);
        });
    }

    // Callback interface for latex retrieval
    public interface LatexCallback {
        void onLatexRetrieved(String latex);
    }

    // Simulate key press
    public void simulateKey(String key) {
        String js = "javascript:simulateKey('" + key + "')";
        loadUrl(js);
    }

    // Mark as equal
    public void markEqual() {
        String js = "javascript:equal()";
        loadUrl(js);
    }

    // Set latex directly
    public void setLatex(String latex) {
        // Null or empty input is ignored, so this cannot empty the field; clearAll does that.
        if (latex != null && !latex.isEmpty()) {
            String js = "javascript:mathField.latex('" + escapeJavaScript(latex) + "')";
            loadUrl(js);
        }
    }

    // Get latex
    public String getLatex() {
        // Same cached value as getLatexContent.
        return currentLatex;
    }

    // Dark mode support
    public void setDarkMode(boolean darkMode) {
        // Stored before the script call so onPageFinished can reapply dark mode when a page loads
        // or reloads later.
        this.isDarkMode = darkMode;
        String js = "javascript:setDarkMode(" + darkMode + ")";
        loadUrl(js);
    }

    /**
     * Used only from onPageFinished, and only when isDarkMode is true.
     */
    private void setDarkTheme() {
        String js = "javascript:setDarkMode(true)";
        loadUrl(js);
    }

    // Set editable state
    public void setEditable(boolean editable) {
        // Editability is expressed only through focus on true and blur on false.
        if (editable) {
            String js = "javascript:mathField.focus()";
            loadUrl(js);
        } else {
            String js = "javascript:mathField.blur()";
            loadUrl(js);
        }
    }

    // Focus the math field
    public void focusMathField() {
        String js = "javascript:mathField.focus()";
        loadUrl(js);
    }

    /**
     * Backslashes are escaped first; if they came later, the backslashes added for quotes and line
     * breaks would be doubled again. Null gives an empty string; e.g. a\b'c becomes a\\b\'c.
     */
    private String escapeJavaScript(String text) {
        if (text == null)
            return "";
        return text.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\"", "\\\"")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
    }

    // Dark theme support
    public void enableDarkTheme(Context context) {
        // Reads night mode from the given context's configuration rather than isDarkMode, and
        // toggles the dark-theme class on the current document body, which the setMathContent page
        // styles. It does not change isDarkMode, so the next page load does not keep this setting.
        try {
            // Masking uiMode with UI_MODE_NIGHT_MASK isolates the night bits before comparing with
            // UI_MODE_NIGHT_YES; the undefined night state counts as light.
            boolean isDarkMode = (context.getResources().getConfiguration().uiMode
                    & android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES;

            if (isDarkMode) {
                post(() -> {
                    evaluateJavascript("document.body.classList.add('dark-theme');", null);
                });
            } else {
                post(() -> {
                    evaluateJavascript("document.body.classList.remove('dark-theme');", null);
                });
            }
        } catch (Exception e) {
            Log.e(TAG, "Error enabling dark theme", e);
        }
    }

    /**
     * Null or blank content is ignored and the current page stays. Otherwise the text is converted
     * to HTML, wrapped in the MathJax page and loaded in place of the editor page; sizing then
     * follows through onPageFinished and onMathJaxReady.
     */
    public void setMathContent(String content) {
        if (content == null || content.trim().isEmpty()) {
            return;
        }

        try {
            String processedContent = processMarkdownContent(content);
            String htmlContent = createEnhancedMathHTML(processedContent);
            post(() -> {
                // Using the assets html folder as base URL lets relative references in the page
                // resolve to bundled files.
                loadDataWithBaseURL("file:///android_asset/html/", htmlContent, "text/html", "UTF-8", null);
            });

        } catch (Exception e) {
            // Only exceptions thrown while building the HTML reach this handler; the load itself
            // runs later inside the posted runnable.
            Log.e(TAG, "Error setting math content", e);

            // The fallback page loads MathJax from the jsDelivr CDN with its default setup and a
            // null base URL, and has no script calling onMathJaxReady, so it schedules its own
            // resize 300 ms after the load is issued, in addition to the onPageFinished resize.
            String fallbackContent = processMarkdownContent(content);
            post(() -> {
                loadDataWithBaseURL(null,
                        "<html><head><script src='https://cdn.jsdelivr.net/npm/mathjax@3/es5/tex-chtml.js'></script></head>" +
                                "<body><div>" + fallbackContent + "</div></body></html>",
                        "text/html", "UTF-8", null);
                postDelayed(() -> autoResizeToContent(), 300);
            });
        }
    }

    /**
     * Applies regex rewrites in a fixed order, spacing around math first and then markdown to
     * HTML. Each conversion is skipped when its output tag already appears anywhere in the text,
     * so that rule leaves the whole text alone.
     */
    private String processMarkdownContent(String content) {
        if (content == null || content.trim().isEmpty()) {
            return "";
        }

        String processed = content;

        // Add spacing around chemistry notation
        processed = processed.replaceAll("([a-zA-Z0-9)])(\\$\\\\ce\\{)", "$1 $2");
        // Together with the rule before it, e.g. is$\ce{H2O}$ becomes is $\ce{H2O}$; this rule
        // adds a space after any closing brace directly followed by a letter, digit or opening
        // parenthesis.
        processed = processed.replaceAll("(\\})([a-zA-Z0-9(])", "$1 $2");

        // Add spacing around display math
        // Look for patterns like: word $$formula$$ word
        processed = processed.replaceAll("([a-zA-Z0-9)])(\\$\\$[^$]+\\$\\$)", "$1 $2");
        // Same spacing around $$ blocks, e.g. see$$x^2$$now becomes see $$x^2$$ now; [^$]+ means a
        // block with a single $ inside is not matched.
        processed = processed.replaceAll("(\\$\\$[^$]+\\$\\$)([a-zA-Z0-9(])", "$1 $2");

        // Markdown conversions (headers, bold, italic, etc.)
        if (!processed.contains("<h3>") && !processed.contains("<h2>") && !processed.contains("<h1>")) {
            // ### is handled before ## and #, because the # pattern would also match the tail of a
            // ### line; all three match anywhere in a line, not only at its start.
            processed = processed.replaceAll("### ([^\\n]+)", "<h3>$1</h3>");
            processed = processed.replaceAll("## ([^\\n]+)", "<h2>$1</h2>");
            processed = processed.replaceAll("# ([^\\n]+)", "<h1>$1</h1>");
        }

        if (!processed.contains("<strong>")) {
            // Bold runs before italic so a ** pair is not read as two single-asterisk spans; .+?
            // stops at the nearest closing pair and does not cross a line break.
            processed = processed.replaceAll("\\*\\*(.+?)\\*\\*", "<strong>$1</strong>");
        }

        if (!processed.contains("<em>")) {
            processed = processed.replaceAll("\\*(.+?)\\*", "<em>$1</em>");
        }

        if (!processed.contains("<pre>")) {
            // Fenced blocks are converted before inline code and [\s\S]*? lets them span lines;
            // when any fence is converted, the <code> it emits makes the inline-code rule below
            // skip.
            processed = processed.replaceAll("```([\\s\\S]*?)```", "<pre><code>$1</code></pre>");
        }

        if (!processed.contains("<code>")) {
            processed = processed.replaceAll("`([^`]+)`", "<code>$1</code>");
        }

        if (!processed.contains("<li>")) {
            // (?m) makes ^ and $ match at each line, so every line starting with "- " becomes an
            // item.
            processed = processed.replaceAll("(?m)^- (.+)$", "<li>$1</li>");
            // .*? stops at the first </li>, so each item is wrapped in its own <ul>.
            processed = processed.replaceAll("(<li>.*?</li>)", "<ul>$1</ul>");
        }

        if (!processed.contains("<ol>")) {
            // Numbered lines such as 1. Step become <li> items with no list wrapper; the guard
            // checks for <ol>, which none of these rules emits.
            processed = processed.replaceAll("(?m)^\\d+\\. (.+)$", "<li>$1</li>");
        }

        return processed;
    }

    /**
     * Returns the content unchanged after logging at most its first 200 characters; null or blank
     * input gives an empty string.
     */
    private String enhanceScientificContent(String content) {
        if (content == null || content.trim().isEmpty()) {
            return "";
        }

        Log.d(TAG, "Content received (first 200 chars): " +
                content.substring(0, Math.min(200, content.length())));

        return content;
    }

    /**
     * Builds a full HTML page: a MathJax configuration set before the loader script, the CSS, the
     * content inserted as-is into a div, and a script that waits on MathJax startup and
     * typesetting, makes equations visible and calls Android.onMathJaxReady after 100 ms. The
     * configuration enables $ and $$ delimiters plus mhchem for \ce, turns off the menu, and skips
     * pre and code so code blocks are not typeset. MathJax and its fonts come from the jsDelivr
     * CDN, so rendering needs network access.
     */
    private String createEnhancedMathHTML(String content) {
        return "<!DOCTYPE html>\n" +
                "<html>\n" +
                "<head>\n" +
                "    <meta charset='UTF-8'>\n" +
                "    <meta name='viewport' content='width=device-width, initial-scale=1.0, user-scalable=no'>\n" +
                "    <script>\n" +
                "        window.MathJax = {\n" +
                "            tex: {\n" +
                "                inlineMath: [['$', '$'], ['\\\\(', '\\\\)']],\n" +
                "                displayMath: [['$$', '$$'], ['\\\\[', '\\\\]']],\n" +
                "                processEscapes: true,\n" +
                "                processEnvironments: true,\n" +
                "                packages: {'[+]': ['base', 'ams', 'noerrors', 'noundefined', 'mhchem']}\n" +
                "            },\n" +
                "            loader: {\n" +
                "                load: ['[tex]/mhchem']\n" +
                "            },\n" +
                "            chtml: {\n" +
                "                scale: 1.0,\n" +
                "                minScale: 0.5,\n" +
                "                mtextInheritFont: false,\n" +
                "                merrorInheritFont: false,\n" +
                "                matchFontHeight: true,\n" +
                "                fontURL: 'https://cdn.jsdelivr.net/npm/mathjax@3/es5/output/chtml/fonts/woff-v2'\n"
                +
                "            },\n" +
                "            options: {\n" +
                "                enableMenu: false,\n" +
                "                renderActions: {\n" +
                "                    addMenu: [0, '', '']\n" +
                "                },\n" +
                "                skipHtmlTags: ['script', 'noscript', 'style', 'textarea', 'pre', 'code', 'annotation', 'annotation-xml']\n"
                +
                "            },\n" +
                "            startup: {\n" +
                "                pageReady: () => {\n" +
                "                    return MathJax.startup.defaultPageReady().then(() => {\n" +
                "                        if (typeof Android !== 'undefined') {\n" +
                "                            Android.log('MathJax initialized successfully');\n" +
                "                        }\n" +
                "                    });\n" +
                "                }\n" +
                "            }\n" +
                "        };\n" +
                "    </script>\n" +
                "    <script async src='https://cdn.jsdelivr.net/npm/mathjax@3/es5/tex-chtml-full.js'></script>\n"
                +
                "    <style>\n" +
                "        * { margin: 0; padding: 0; box-sizing: border-box; }\n" +
                "        html, body {\n" +
                "            font-family: -apple-system, BlinkMacSystemFont, 'Segoe UI', Roboto, sans-serif;\n" +
                "            line-height: 1.6;\n" +
                "            padding: 12px 16px;\n" +
                "            background-color: transparent;\n" +
                "            color: #333333;\n" +
                "            font-size: 16px;\n" +
                "            overflow-x: hidden;\n" +
                "            overflow-y: auto;\n" +
                "            -webkit-text-size-adjust: 100%;\n" +
                "        }\n" +
                "        .content { max-width: 100%; word-wrap: break-word; overflow-wrap: break-word; }\n" +
                "        h1, h2, h3 { margin: 16px 0 8px 0; font-weight: 600; line-height: 1.3; }\n" +
                "        h1 { font-size: 1.8em; color: #2c3e50; }\n" +
                "        h2 { font-size: 1.5em; color: #34495e; }\n" +
                "        h3 { font-size: 1.3em; color: #34495e; }\n" +
                "        p { margin: 8px 0; line-height: 1.6; }\n" +
                "        ul, ol { margin: 8px 0; padding-left: 24px; }\n" +
                "        li { margin: 4px 0; }\n" +
                "        code {\n" +
                "            background-color: #f5f5f5;\n" +
                "            padding: 2px 6px;\n" +
                "            border-radius: 3px;\n" +
                "            font-family: 'Courier New', monospace;\n" +
                "            font-size: 0.9em;\n" +
                "        }\n" +
                "        pre {\n" +
                "            background-color: #f5f5f5;\n" +
                "            padding: 12px;\n" +
                "            border-radius: 6px;\n" +
                "            overflow-x: auto;\n" +
                "            margin: 12px 0;\n" +
                "        }\n" +
                "        pre code { background: none; padding: 0; }\n" +
                "        strong { font-weight: 600; }\n" +
                "        em { font-style: italic; }\n" +
                "        mark { background-color: #fff3cd; padding: 2px 4px; border-radius: 3px; }\n" +
                "        \n" +
                "        /* MathJax Container Styling */\n" +
                "        mjx-container {\n" +
                "            display: inline-block !important;\n" +
                "            margin: 0 2px !important;\n" +
                "            max-width: 100% !important;\n" +
                "        }\n" +
                "        mjx-container[display='true'] {\n" +
                "            display: block !important;\n" +
                "            text-align: center !important;\n" +
                "            margin: 16px auto !important;\n" +
                "            overflow-x: auto;\n" +
                "            overflow-y: hidden;\n" +
                "        }\n" +
                "        \n" +
                "        /* Chemistry Notation */\n" +
                "        mjx-container mjx-math mjx-mtext {\n" +
                "            font-family: 'Times New Roman', serif !important;\n" +
                "            font-style: normal !important;\n" +
                "        }\n" +
                "        \n" +
                "        /* Physics & Math Notation */\n" +
                "        mjx-container mjx-math {\n" +
                "            font-size: 1.1em !important;\n" +
                "        }\n" +
                "        \n" +
                "        /* Improve readability */\n" +
                "        mjx-container mjx-math mjx-mfrac {\n" +
                "            margin: 0 3px;\n" +
                "        }\n" +
                "        mjx-container mjx-math mjx-msqrt {\n" +
                "            margin: 0 2px;\n" +
                "        }\n" +
                "        \n" +
                "        /* Dark Theme */\n" +
                "        .dark-theme { color: #ffffff; }\n" +
                "        .dark-theme h1, .dark-theme h2, .dark-theme h3 { color: #ffffff; }\n" +
                "        .dark-theme code, .dark-theme pre { background-color: #2d2d2d; color: #ffffff; }\n" +
                "        .dark-theme mjx-container { color: #ffffff !important; }\n" +
                "        \n" +
                "        /* Loading State */\n" +
                "        .mjx-chtml { visibility: hidden; }\n" +
                "        .mjx-chtml.MJXc-display { visibility: visible; }\n" +
                "    </style>\n" +
                "</head>\n" +
                "<body>\n" +
                "    <div class='content'>" + content + "</div>\n" +
                "    <script>\n" +
                "        // Wait for MathJax to be ready and typeset content\n" +
                "        if (window.MathJax) {\n" +
                "            MathJax.startup.promise.then(() => {\n" +
                "                return MathJax.typesetPromise();\n" +
                "            }).then(() => {\n" +
                "                // Make equations visible\n" +
                "                document.querySelectorAll('.mjx-chtml').forEach(el => {\n" +
                "                    el.style.visibility = 'visible';\n" +
                "                });\n" +
                "                // Notify Android\n" +
                "                setTimeout(() => {\n" +
                "                    if (typeof Android !== 'undefined') {\n" +
                "                        Android.log('MathJax typesetting complete');\n" +
                "                        Android.onMathJaxReady();\n" +
                "                    }\n" +
                "                }, 100);\n" +
                "            }).catch((err) => {\n" +
                "                if (typeof Android !== 'undefined') {\n" +
                "                    Android.log('MathJax error: ' + err.message);\n" +
                "                }\n" +
                "            });\n" +
                "        }\n" +
                "    </script>\n" +
                "</body>\n" +
                "</html>";
    }

    // Resizes the WebView to fit its rendered content and keeps it scrolled to the top-left
    private void autoResizeToContent() {
        // Before measuring, the script sets body margin to 0, padding to 8px, width to 100% and
        // overflow to hidden, then returns the largest of five body and document heights plus 16,
        // in CSS pixels.
        evaluateJavascript(
                "(function() {" +
                        "   var body = document.body;" +
                        "   var html = document.documentElement;" +
                        "   // Ensure body fills available width\n" +
                        "   body.style.margin = '0';" +
                        "   body.style.padding = '8px';" +
                        "   body.style.width = '100%';" +
                        "   body.style.overflow = 'hidden';" +
                        "   // Calculate actual content height\n" +
                        "   var height = Math.max(" +
                        "       body.scrollHeight, body.offsetHeight," +
                        "       html.clientHeight, html.scrollHeight, html.offsetHeight" +
                        "   );" +
                        "   // Add some padding for safety\n" +
                        "   return height + 16;" +
                        "})();",
                value -> {
                    try {
                        if (value != null && !value.equals("null")) {
                            // The number may come back quoted, so quotes are removed first; a
                            // non-numeric result throws here and takes the 200dp fallback below.
                            String heightStr = value.replace("\"", "");
                            int contentHeight = Integer.parseInt(heightStr);

                            // Ensure a minimum height in pixels
                            float density = getResources().getDisplayMetrics().density;
                            // CSS pixels are scaled by density to device pixels, e.g. content 300
                            // at density 2.0 gives 600 px; anything below 100 CSS pixels is raised
                            // to 100dp, which is 200 px at that density.
                            int heightInPx = Math.max((int) (contentHeight * density), (int) (100 * density));
                            int minHeight = (int) (100 * density);

                            // Ensure height is at least minimum
                            int finalHeight = Math.max(minHeight, heightInPx);

                            // Apply height on UI thread
                            post(() -> {
                                // Get current layout params
                                ViewGroup.LayoutParams params = getLayoutParams();
                                // Without layout params nothing is resized and the height listener
                                // is not called.
                                if (params != null) {
                                    params.height = finalHeight;
                                    // Writing a fixed height replaces WRAP_CONTENT, so from then
                                    // on onMeasure takes its default branch.
                                    setLayoutParams(params);

                                    // Log for debugging
                                    Log.d(TAG, "WebView resized to height: " + finalHeight + "px " +
                                            "(content: " + contentHeight + "px)");

                                    // Ensure parent also knows about size change
                                    if (getParent() instanceof View) {
                                        ((View) getParent()).requestLayout();
                                    }

                                    // Notify listener
                                    if (heightChangeListener != null) {
                                        // This path does not update lastMeasuredHeight, so
                                        // onMeasure may report the same height again.
                                        heightChangeListener.onHeightChanged(finalHeight);
                                    }

                                    // Keep WebView scrolled to top
                                    setScrollY(0);
                                    // Resetting scroll after the resize keeps the top-left of the
                                    // content in view.
                                    setScrollX(0);
                                }
                            });
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Error calculating WebView height", e);

                        // Fallback height
                        post(() -> {
                            ViewGroup.LayoutParams params = getLayoutParams();
                            if (params != null) {
                                // The fallback is a fixed 200dp, e.g. 550 px at density 2.75; the
                                // height listener is not told.
                                params.height = (int) (200 * getResources().getDisplayMetrics().density);
                                setLayoutParams(params);

                                // Notify parent about fallback resize
                                if (getParent() instanceof View) {
                                    ((View) getParent()).requestLayout();
                                }
                            }
                        });
                    }
                });
    }
}
