/*
 * Turns solution text that mixes markdown-like markup and TeX into a full HTML page and shows it
 * in a WebView, where MathJax loaded from a CDN typesets the math. processContent runs an ordered
 * chain of regex rewrites that wrap headers, steps, answers and equations in elements whose class
 * names the embedded CSS styles, and replaceOutsideMath keeps later rewrites out of math that is
 * already delimited. generateEnhancedHTML puts the MathJax configuration and styles around that
 * body. configureWebViewForMath has to run before renderInWebView, because it installs the
 * JavaScript bridge and page client that resize the view to the content height once typesetting
 * settles.
 */
package com.mirovan.studyhub.util;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EnhancedMathRenderer {

    /**
     * Render WebView with enhanced math support
     */
    public static void renderInWebView(WebView webView, String content, Context context) {
        String htmlContent = generateEnhancedHTML(content);
        webView.loadDataWithBaseURL("file:///android_asset/", htmlContent, "text/html", "UTF-8", null);
    }

    /**
     * Generate HTML with improved MathJax configuration
     */
    public static String generateEnhancedHTML(String content) {
        // processContent first turns &lt;, &gt; and &amp; back into characters so tagged content
        // becomes real markup, then applies rewrites in a fixed order, each seeing the previous
        // output. Chemistry goes before dollar math: "$\ce{H2O}$" becomes a chemistry-equation div
        // holding "$$\ce{H2O}$$", because the \1 backreference requires as many dollars after as
        // before. The single-dollar rule then skips that div, since its lookarounds reject a $
        // next to another $, and a lone "$x+1$" becomes a math-equation div with "$$x+1$$".
        // Matcher.quoteReplacement keeps those dollars literal rather than group references.
        String processedContent = processContent(content);

        return "<!DOCTYPE html>" +
                "<html>" +
                "<head>" +
                "<meta charset='UTF-8'>" +
                "<meta name='viewport' content='width=device-width, initial-scale=1.0'>" +
                "<title>Enhanced Solution</title>" +
                "<script src='https://polyfill.io/v3/polyfill.min.js?features=es6'></script>" +
                "<script id='MathJax-script' async src='https://cdn.jsdelivr.net/npm/mathjax@3/es5/tex-mml-chtml.js'></script>" +
                getMathJaxConfig() +
                getEnhancedCSS() +
                "</head>" +
                "<body>" +
                "<div class='solution-container'>" +
                processedContent +
                "</div>" +
                "</body>" +
                "</html>";
    }

    /**
     * Process content with enhanced formatting
     */
    private static String processContent(String content) {
        // Replace HTML entities
        String processed = content
                .replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&amp;", "&");

        // Convert markdown headers
        processed = processed.replaceAll("###\\s*([^\\n]+)", "<h3>$1</h3>");
        // Runs after the ### rule: run first, this unanchored pattern would take the first two
        // hashes of "### Step 1" and give <h2># Step 1</h2>.
        processed = processed.replaceAll("##\\s*([^\\n]+)", "<h2>$1</h2>");
        // Only a single # at a line start becomes <h1>; multiline mode lets ^ match after each
        // newline, and any ## or ### has already become a tag by this point.
        processed = processed.replaceAll("(?m)^#\\s*([^\\n]+)", "<h1>$1</h1>");

        // Handle bold
        processed = processed.replaceAll("\\*\\*([^*]+)\\*\\*", "<strong>$1</strong>");

        // Process chemistry equations FIRST (before regular math), taking in the dollars around them
        processed = processed.replaceAll(
                "(\\$*)\\\\ce\\{([^}]+)\\}\\1",
                "<div class='chemistry-equation'>" +
                        Matcher.quoteReplacement("$$\\ce{") + "$2" +
                        Matcher.quoteReplacement("}$$") + "</div>"
        );

        // Process display math equations
        processed = processed.replaceAll(
                "(?<!\\$)\\$([^$\\n]+)\\$(?!\\$)",
                "<div class='math-equation'>" +
                        Matcher.quoteReplacement("$$") + "$1" + Matcher.quoteReplacement("$$") + "</div>"
        );

        // Process inline math equations
        processed = processed.replaceAll(
                "\\\\\\(([\\s\\S]+?)\\\\\\)",
                "<span class='inline-math'>\\\\($1\\\\)</span>"
        );

        // Handle step markers
        processed = processed.replaceAll(
                "(?i)<h3>([^<]*step[^<]*)</h3>",
                "<div class='step'><h3>$1</h3></div>"
        );

        // Handle answer markers
        processed = processed.replaceAll(
                "<mark>([^<]+)</mark>",
                "<div class='answer'>$1</div>"
        );

        // Handle "Answer:" patterns
        processed = processed.replaceAll(
                "(?i)(answer|final answer|solution):\\s*([^\\n<]+)",
                "<div class='answer'><strong>$1:</strong> $2</div>"
        );

        // Handle fractions
        processed = replaceOutsideMath(
                processed,
                "\\b(\\d+)/(\\d+)\\b",
                "<span class='inline-math'>\\$\\$\\\\frac{$1}{$2}\\$\\$</span>"
        );

        // Handle degree symbols
        processed = processed.replaceAll("(\\d+)\\s*degrees?", "$1°");
        // The fraction rule just above and the degree rule here both go through
        // replaceOutsideMath. "3/4" becomes a span holding $$\frac{3}{4}$$, and "90 degrees",
        // already shortened to "90°", gets a span holding $$^\circ$$ after the 90. A ° or fraction
        // inside a $$, \( or \[ block, including the fraction spans just made, is left as it is.
        processed = replaceOutsideMath(
                processed,
                "°",
                "<span class='inline-math'>\\$\\$^\\\\circ\\$\\$</span>"
        );

        // Format line breaks
        processed = processed.replaceAll("\\n\\n", "</p><p>");
        // Runs after the double-newline rule; otherwise a blank line would turn into two <br> tags
        // instead of a paragraph break.
        processed = processed.replaceAll("\\n", "<br>");

        // The outer tags close the "</p><p>" pairs inserted above, so "a\n\nb" ends as
        // <p>a</p><p>b</p>.
        return "<p>" + processed + "</p>";
    }

    /**
     * Matches one $$…$$, \(…\) or \[…\] block; the lazy [\s\S]*? crosses newlines and stops at the
     * first closing delimiter, so two blocks on one line stay separate.
     */
    private static final Pattern MATH_BLOCK =
            Pattern.compile("\\$\\$[\\s\\S]*?\\$\\$|\\\\\\([\\s\\S]*?\\\\\\)|\\\\\\[[\\s\\S]*?\\\\\\]");

    /**
     * Apply a replacement only to text outside $$...$$, \(...\) and \[...\] math blocks
     */
    private static String replaceOutsideMath(String text, String regex, String replacement) {
        // Copies each math block unchanged and applies the regex only to the text before, between
        // and after blocks. With "1/2 $$2/3$$" and the fraction rule, only "1/2 " is rewritten;
        // with no block found, the whole text is rewritten.
        Matcher m = MATH_BLOCK.matcher(text);
        StringBuilder sb = new StringBuilder();
        int last = 0;
        while (m.find()) {
            sb.append(text.substring(last, m.start()).replaceAll(regex, replacement));
            sb.append(m.group());
            last = m.end();
        }
        sb.append(text.substring(last).replaceAll(regex, replacement));
        return sb.toString();
    }

    /**
     * Enhanced MathJax configuration for better rendering
     */
    private static String getMathJaxConfig() {
        // The delimiters match what processContent emits: $$ and \[ \] are display math, while \(
        // \) and single $ are inline. mhchem is loaded so \ce renders, and processEscapes lets \$
        // show a literal dollar. The ready hook runs the default startup, then typesets the page
        // again 100 ms later.
        return "<script>" +
                "window.MathJax = {" +
                "  tex: {" +
                "    inlineMath: [['\\\\(', '\\\\)'], ['$', '$']]," +
                "    displayMath: [['$$', '$$'], ['\\\\[', '\\\\]']]," +
                "    packages: {'[+]': ['mhchem', 'ams', 'cancel', 'color']}," +
                "    processEscapes: true," +
                "    processEnvironments: true," +
                "    processRefs: true" +
                "  }," +
                "  loader: {" +
                "    load: ['[tex]/mhchem']" +
                "  }," +
                "  chtml: {" +
                "    scale: 1.0," +
                "    minScale: 0.5," +
                "    matchFontHeight: false," +
                "    displayAlign: 'center'," +
                "    displayIndent: '0'" +
                "  }," +
                "  startup: {" +
                "    ready: function () {" +
                "      MathJax.startup.defaultReady();" +
                "      console.log('Enhanced MathJax loaded successfully');" +
                "      /* Force re-render after page load */" +
                "      setTimeout(function() {" +
                "        MathJax.typesetPromise();" +
                "      }, 100);" +
                "    }" +
                "  }" +
                "};" +
                "</script>";
    }

    /**
     * Enhanced CSS with better math rendering support
     */
    private static String getEnhancedCSS() {
        // The .step, .answer, .math-equation, .chemistry-equation and .inline-math rules style the
        // wrappers processContent emits. An <h3> whose text contains "step" in any case is boxed
        // as a step, and "Answer: 42" becomes an answer box with "Answer:" in bold. Below 768 px
        // width, the equation boxes and body text shrink.
        return "<style>" +
                "* { margin: 0; padding: 0; box-sizing: border-box; }" +
                "body {" +
                "  font-family: -apple-system, BlinkMacSystemFont, 'Segoe UI', Roboto, 'Helvetica Neue', Arial, sans-serif;" +
                "  line-height: 1.7;" +
                "  margin: 0;" +
                "  padding: 12px;" +
                "  background-color: transparent;" +
                "  color: #2c3e50;" +
                "  font-size: 16px;" +
                "}" +
                ".solution-container {" +
                "  max-width: 100%;" +
                "  margin: 0;" +
                "  padding: 0;" +
                "}" +
                "p {" +
                "  margin: 10px 0;" +
                "  line-height: 1.7;" +
                "  color: #34495e;" +
                "}" +
                "h1, h2, h3, h4 {" +
                "  color: #2980b9;" +
                "  margin: 16px 0 12px 0;" +
                "  font-weight: 600;" +
                "  line-height: 1.3;" +
                "}" +
                "h1 { font-size: 24px; border-bottom: 3px solid #3498db; padding-bottom: 8px; }" +
                "h2 { font-size: 20px; border-bottom: 2px solid #5dade2; padding-bottom: 6px; }" +
                "h3 { font-size: 18px; border-left: 4px solid #3498db; padding-left: 12px; }" +
                "h4 { font-size: 16px; color: #34495e; }" +

                /* ENHANCED MATH EQUATION STYLING */
                ".math-equation {" +
                "  background: linear-gradient(135deg, #e3f2fd 0%, #bbdefb 100%);" +
                "  padding: 16px;" +
                "  margin: 14px 0;" +
                "  border-radius: 12px;" +
                "  border-left: 5px solid #2196f3;" +
                "  overflow-x: auto;" +
                "  box-shadow: 0 4px 12px rgba(33, 150, 243, 0.15);" +
                "  text-align: center;" +
                "  font-size: 18px;" +
                "}" +

                /* CHEMISTRY EQUATION STYLING */
                ".chemistry-equation {" +
                "  background: linear-gradient(135deg, #e8f5e9 0%, #c8e6c9 100%);" +
                "  padding: 16px;" +
                "  margin: 14px 0;" +
                "  border-radius: 12px;" +
                "  border-left: 5px solid #4caf50;" +
                "  box-shadow: 0 4px 12px rgba(76, 175, 80, 0.15);" +
                "  text-align: center;" +
                "  font-size: 18px;" +
                "}" +

                /* PHYSICS FORMULA STYLING */
                ".physics-formula {" +
                "  background: linear-gradient(135deg, #f3e5f5 0%, #e1bee7 100%);" +
                "  padding: 16px;" +
                "  margin: 14px 0;" +
                "  border-radius: 12px;" +
                "  border-left: 5px solid #9c27b0;" +
                "  box-shadow: 0 4px 12px rgba(156, 39, 176, 0.15);" +
                "  text-align: center;" +
                "  font-size: 18px;" +
                "}" +

                /* ANSWER BOX */
                ".answer {" +
                "  background: linear-gradient(135deg, #e8f5e9 0%, #c8e6c9 100%);" +
                "  padding: 20px;" +
                "  margin: 16px 0;" +
                "  border-radius: 12px;" +
                "  border: 3px solid #4caf50;" +
                "  text-align: center;" +
                "  font-weight: 700;" +
                "  font-size: 19px;" +
                "  color: #2e7d32;" +
                "  box-shadow: 0 6px 16px rgba(76, 175, 80, 0.2);" +
                "}" +

                /* STEP STYLING */
                ".step {" +
                "  background: linear-gradient(135deg, #fafafa 0%, #f5f5f5 100%);" +
                "  padding: 16px;" +
                "  margin: 12px 0;" +
                "  border-radius: 10px;" +
                "  border-left: 4px solid #1976d2;" +
                "  box-shadow: 0 2px 8px rgba(0, 0, 0, 0.08);" +
                "}" +
                ".step h3 {" +
                "  color: #1976d2;" +
                "  margin-top: 0;" +
                "  margin-bottom: 10px;" +
                "  border: none;" +
                "  padding-left: 0;" +
                "}" +

                /* INLINE MATH STYLING */
                ".inline-math {" +
                "  background-color: #f0f4f8;" +
                "  padding: 2px 6px;" +
                "  border-radius: 4px;" +
                "  font-family: 'Courier New', monospace;" +
                "  font-size: 15px;" +
                "}" +

                /* HIGHLIGHT STYLING */
                "mark {" +
                "  background-color: #fff59d;" +
                "  padding: 3px 6px;" +
                "  border-radius: 4px;" +
                "  font-weight: 600;" +
                "  color: #f57f17;" +
                "}" +

                /* LIST STYLING */
                "ul, ol {" +
                "  margin: 10px 0;" +
                "  padding-left: 24px;" +
                "}" +
                "li {" +
                "  margin: 6px 0;" +
                "  line-height: 1.6;" +
                "}" +

                /* BOLD TEXT STYLING */
                "strong {" +
                "  font-weight: 700;" +
                "  color: #2c3e50;" +
                "}" +

                /* ITALIC STYLING */
                "em {" +
                "  font-style: italic;" +
                "  color: #555;" +
                "}" +

                /* CODE STYLING */
                "code {" +
                "  background-color: #f5f5f5;" +
                "  padding: 2px 6px;" +
                "  border-radius: 4px;" +
                "  font-family: 'Courier New', Consolas, monospace;" +
                "  font-size: 14px;" +
                "  color: #c7254e;" +
                "}" +

                /* OVERRIDE OLD STYLE ATTRIBUTES */
                "div[style*='background: #e3f2fd'] {" +
                "  border-radius: 8px;" +
                "  margin: 12px 0;" +
                "}" +
                "div[style*='background: #fff3e0'] {" +
                "  border-radius: 8px;" +
                "  margin: 12px 0;" +
                "}" +
                "div[style*='background: #e8f5e9'] {" +
                "  border-radius: 8px;" +
                "  margin: 12px 0;" +
                "}" +
                "div[style*='background: #f3e5f5'] {" +
                "  border-radius: 8px;" +
                "  margin: 12px 0;" +
                "}" +

                /* MATHJAX RENDERED CONTENT */
                ".mjx-chtml {" +
                "  font-size: 1.15em !important;" +
                "  display: inline-block !important;" +
                "}" +
                "mjx-container {" +
                "  margin: 6px 0 !important;" +
                "  display: inline-block !important;" +
                "}" +
                "mjx-container[display='block'] {" +
                "  display: block !important;" +
                "  margin: 12px 0 !important;" +
                "  text-align: center;" +
                "}" +

                /* TABLE STYLING */
                "table {" +
                "  width: 100%;" +
                "  border-collapse: collapse;" +
                "  margin: 12px 0;" +
                "  background: white;" +
                "  border-radius: 8px;" +
                "  overflow: hidden;" +
                "  box-shadow: 0 2px 8px rgba(0,0,0,0.1);" +
                "}" +
                "th, td {" +
                "  padding: 10px;" +
                "  text-align: left;" +
                "  border-bottom: 1px solid #e0e0e0;" +
                "}" +
                "th {" +
                "  background-color: #2196f3;" +
                "  color: white;" +
                "  font-weight: 600;" +
                "}" +
                "tr:hover {" +
                "  background-color: #f5f5f5;" +
                "}" +

                /* MOBILE OPTIMIZATION */
                "@media (max-width: 768px) {" +
                "  .math-equation, .chemistry-equation, .physics-formula {" +
                "    font-size: 16px;" +
                "    padding: 12px;" +
                "  }" +
                "  body { font-size: 15px; padding: 8px; }" +
                "}" +
                "</style>";
    }

    /**
     * Configure WebView for optimal math rendering
     */
    public static void configureWebViewForMath(WebView webView) {
        // JavaScript must be on for MathJax to run and for the page to call the resize bridge
        // below.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(false);
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setSupportZoom(false);
        // A fixed 100% text zoom keeps the CSS font sizes from being scaled by the system font
        // setting.
        webView.getSettings().setTextZoom(100);

        // Set background to transparent
        webView.setBackgroundColor(0x00000000);

        // Disable scrollbars
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        // The page reports its content height here once MathJax has typeset it (see onPageFinished)
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void resize(int height) {
                // Bridge methods are called on a WebView background thread, so the layout change
                // is posted to the UI thread. The view must already have layout params, since they
                // are read and changed here.
                webView.post(() -> {
                    ViewGroup.LayoutParams params = webView.getLayoutParams();
                    // The page reports CSS pixels, and multiplying by density gives device pixels;
                    // for example, 500 at density 2.75 gives 1375.
                    params.height = (int) (height * webView.getResources().getDisplayMetrics().density);
                    webView.setLayoutParams(params);
                    webView.requestLayout();
                });
            }
        }, "MathRenderer");

        // Replaces any WebViewClient set earlier. The script below calls the bridge as
        // "MathRenderer", so that name must stay the same as the one passed to
        // addJavascriptInterface.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Resize the view to the rendered content height once MathJax's initial typesetting
                // has finished (at once if MathJax did not load, as nothing is left to typeset)
                view.evaluateJavascript(
                        "Promise.resolve(MathJax.startup.promise).then(function() {" +
                                " MathRenderer.resize(document.body.scrollHeight); });",
                        null
                );
            }
        });
    }
}
