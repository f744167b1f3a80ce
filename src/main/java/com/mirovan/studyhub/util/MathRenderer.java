/*
 * Turns lesson text with bracket tags such as [math], [chem], [frac] and [step] into MathJax-ready
 * markup, wraps it in a full HTML page and loads that page into a WebView. processEquations
 * applies the tag rewrites in a fixed order. generateEnhancedMathHTML then adds a head holding the
 * script tags, the configuration from getMathJaxConfig and the styles from getEnhancedCSS, and
 * MathJax in the page typesets the $ and $$ delimited text.
 */
package com.mirovan.studyhub.util;

import android.webkit.WebView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MathRenderer {
    
    public static void renderMathInWebView(WebView webView, String content) {
        String processedContent = processEquations(content);
        String htmlContent = generateEnhancedMathHTML(processedContent);
        // The asset base URL resolves relative references against the app's assets, but the
        // MathJax scripts come from absolute web addresses, so typesetting needs network access.
        webView.loadDataWithBaseURL("file:///android_asset/", htmlContent, "text/html", "UTF-8", null);
    }
    
    /**
     * Block tags are rewritten first, then fractions, then sup/sub, and [step] last, so a step
     * body can hold tags that have already become markup; the reluctant .*? patterns run without
     * DOTALL, so a tag pair split across lines stays as plain text.
     */
    public static String processEquations(String content) {
        content = processMathEquations(content);
        content = processChemistryEquations(content);
        content = processPhysicsEquations(content);
        content = processFractions(content);
        content = processScriptsAndSubscripts(content);
        content = content.replaceAll("(?i)\\[step\\](.*?)\\[/step\\]", "<div class='step'>$1</div>");
        return content;
    }
    
    /**
     * [math] and [equation] give display $$ blocks, while [inline]a+b[/inline] gives a bare $a+b$
     * that stays inside the surrounding text.
     */
    private static String processMathEquations(String content) {
        // Block math environments
        content = content.replaceAll("(?i)\\[math\\](.*?)\\[/math\\]", "<div class='math-equation'>\\$\\$$1\\$\\$</div>");
        content = content.replaceAll("(?i)\\[equation\\](.*?)\\[/equation\\]", "<div class='math-equation'>\\$\\$$1\\$\\$</div>");
        
        // Inline math
        content = content.replaceAll("(?i)\\[inline\\](.*?)\\[/inline\\]", "\\$$1\\$");
        
        return content;
    }
    
    /**
     * [chem]H2O[/chem] becomes a chemistry-equation div holding $\ce{H2O}$, which the mhchem
     * package enabled in the config parses; [chemistry], [chem] and [reaction] all produce this
     * same markup.
     */
    private static String processChemistryEquations(String content) {
        // Chemistry equations with mhchem
        content = content.replaceAll("(?i)\\[chemistry\\](.*?)\\[/chemistry\\]", 
                "<div class='chemistry-equation'>\\$\\\\ce{$1}\\$</div>");
        content = content.replaceAll("(?i)\\[chem\\](.*?)\\[/chem\\]", 
                "<div class='chemistry-equation'>\\$\\\\ce{$1}\\$</div>");
        
        // Chemical reactions with arrows
        content = content.replaceAll("(?i)\\[reaction\\](.*?)\\[/reaction\\]", 
                "<div class='chemistry-equation'>\\$\\\\ce{$1}\\$</div>");
        
        return content;
    }
    
    /**
     * Physics blocks get display $$ delimiters like [math], but with their own class;
     * [unit]m/s[/unit] becomes inline $\mathrm{m/s}$ so that units print upright.
     */
    private static String processPhysicsEquations(String content) {
        // Physics equations
        content = content.replaceAll("(?i)\\[physics\\](.*?)\\[/physics\\]", 
                "<div class='physics-equation'>\\$\\$$1\\$\\$</div>");
        
        // Units and measurements
        content = content.replaceAll("(?i)\\[unit\\](.*?)\\[/unit\\]", "\\$\\\\mathrm{$1}\\$");
        
        return content;
    }
    
    /**
     * [frac]1/2[/frac] becomes $\frac{1}{2}$ with each side trimmed; a body that splits into
     * anything other than two parts, such as a/b/c or 1/ (split drops the trailing empty part), is
     * left unchanged, and this tag is case-sensitive.
     */
    private static String processFractions(String content) {
        // Convert [frac]numerator/denominator[/frac] to LaTeX fractions
        Pattern fractionPattern = Pattern.compile("\\[frac\\](.*?)\\[/frac\\]");
        // The matcher walks the original string while content is rewritten, and the match text
        // still locates the right spot.
        Matcher matcher = fractionPattern.matcher(content);
        while (matcher.find()) {
            String[] parts = matcher.group(1).split("/");
            if (parts.length == 2) {
                String replacement = "$\\frac{" + parts[0].trim() + "}{" + parts[1].trim() + "}$";
                // String.replace uses literal text, so the backslash in \frac survives, and every
                // identical occurrence is swapped at once.
                content = content.replace(matcher.group(0), replacement);
            }
        }
        return content;
    }
    
    /**
     * [sup]2[/sup] becomes ^{2} and [sub]2[/sub] becomes _{2} with no delimiters added, so they
     * only typeset inside text already wrapped in $ or $$; both patterns are case-sensitive.
     */
    private static String processScriptsAndSubscripts(String content) {
        // Handle superscripts
        content = content.replaceAll("\\[sup\\](.*?)\\[/sup\\]", "^{$1}");
        // Handle subscripts
        content = content.replaceAll("\\[sub\\](.*?)\\[/sub\\]", "_{$1}");
        return content;
    }
    
    private static String generateEnhancedMathHTML(String content) {
        // The processed text goes into the solution-container div as raw HTML, which is how the
        // generated divs and headings take effect.
        return "<!DOCTYPE html>" +
                "<html>" +
                "<head>" +
                "<meta charset='UTF-8'>" +
                "<meta name='viewport' content='width=device-width, initial-scale=1.0'>" +
                "<title>Enhanced Math Solution</title>" +
                "<script id='MathJax-script' async src='https://cdn.jsdelivr.net/npm/mathjax@3/es5/tex-mml-chtml.js'></script>" +
                "<script src='https://cdn.jsdelivr.net/npm/mhchem@4.0.4/dist/mhchem.min.js'></script>" +
                getMathJaxConfig() +
                getEnhancedCSS() +
                "</head>" +
                "<body>" +
                "<div class='solution-container'>" +
                content +
                "</div>" +
                "</body>" +
                "</html>";
    }
    
    private static String getMathJaxConfig() {
        // Registers $…$ and \(…\) as inline delimiters and $$…$$ and \[…\] as display delimiters,
        // matching what processEquations emits, and adds the mhchem, physics and ams packages
        // along with shortcuts such as \RR and \vec{v}; the findScript action at priority 10 also
        // typesets script elements of type math/tex, treating mode=display as display math.
        return "<script>" +
               "window.MathJax = {" +
               "  tex: {" +
               "    inlineMath: [['$', '$'], ['\\\\(', '\\\\)']]," +
               "    displayMath: [['$$', '$$'], ['\\\\[', '\\\\]']]," +
               "    packages: {'[+]': ['mhchem', 'physics', 'ams']}," +
               "    macros: {" +
               "      RR: '{\\\\mathbb{R}}'," +
               "      NN: '{\\\\mathbb{N}}'," +
               "      ZZ: '{\\\\mathbb{Z}}'," +
               "      QQ: '{\\\\mathbb{Q}}'," +
               "      CC: '{\\\\mathbb{C}}'," +
               "      vec: ['{\\\\mathbf{#1}}', 1]," +
               "      unit: ['{\\\\mathrm{#1}}', 1]" +
               "    }" +
               "  }," +
               "  chtml: {" +
               "    scale: 1.1," +
               "    minScale: 0.5," +
               "    matchFontHeight: false" +
               "  }," +
               "  options: {" +
               "    renderActions: {" +
               "      findScript: [10, function (doc) {" +
               "        for (const node of document.querySelectorAll('script[type^=\"math/tex\"]')) {" +
               "          const display = !!node.type.match(/; *mode=display/);" +
               "          const math = new doc.options.MathItem(node.textContent, doc.inputJax[0], display);" +
               "          const text = document.createTextNode('');" +
               "          node.parentNode.replaceChild(text, node);" +
               "          math.start = {node: text, delim: '', n: 0};" +
               "          math.end = {node: text, delim: '', n: 0};" +
               "          doc.math.push(math);" +
               "        }" +
               "      }, '']" +
               "    }" +
               "  }" +
               "};" +
               "</script>";
    }
    
    /**
     * Gives each block class its own background and left border, and reduces padding on screens up
     * to 600px wide.
     */
    private static String getEnhancedCSS() {
        return "<style>" +
               "body {" +
               "  font-family: 'Segoe UI', Tahoma, Geneva, Verdana, sans-serif;" +
               "  line-height: 1.6;" +
               "  margin: 16px;" +
               "  background-color: #ffffff;" +
               "  color: #333333;" +
               "  font-size: 16px;" +
               "}" +
               ".solution-container {" +
               "  max-width: 100%;" +
               "  margin: 0 auto;" +
               "  padding: 20px;" +
               "  background: #f9f9f9;" +
               "  border-radius: 8px;" +
               "  box-shadow: 0 2px 4px rgba(0,0,0,0.1);" +
               "}" +
               ".math-equation {" +
               "  background: #ffffff;" +
               "  padding: 20px;" +
               "  margin: 15px 0;" +
               "  border-radius: 8px;" +
               "  border-left: 4px solid #2196F3;" +
               "  overflow-x: auto;" +
               "  box-shadow: 0 2px 4px rgba(0,0,0,0.05);" +
               "}" +
               ".chemistry-equation {" +
               "  background: #e8f5e8;" +
               "  padding: 20px;" +
               "  margin: 15px 0;" +
               "  border-radius: 8px;" +
               "  border-left: 4px solid #4CAF50;" +
               "  box-shadow: 0 2px 4px rgba(0,0,0,0.05);" +
               "}" +
               ".physics-equation {" +
               "  background: #fff3e0;" +
               "  padding: 20px;" +
               "  margin: 15px 0;" +
               "  border-radius: 8px;" +
               "  border-left: 4px solid #FF9800;" +
               "  box-shadow: 0 2px 4px rgba(0,0,0,0.05);" +
               "}" +
               ".step {" +
               "  margin: 20px 0;" +
               "  padding: 15px;" +
               "  background: #ffffff;" +
               "  border-radius: 6px;" +
               "  border: 1px solid #e0e0e0;" +
               "}" +
               ".step-number {" +
               "  font-weight: bold;" +
               "  color: #2196F3;" +
               "  margin-bottom: 10px;" +
               "  font-size: 18px;" +
               "}" +
               ".mjx-chtml {" +
               "  font-size: 1.1em !important;" +
               "}" +
               "@media (max-width: 600px) {" +
               "  .solution-container { padding: 10px; }" +
               "  .math-equation, .chemistry-equation, .physics-equation { padding: 15px; }" +
               "}" +
               "</style>";
    }
    
    // Method to generate sample content with various equations
    public static String generateSampleContent() {
        // Passing this through processEquations exercises one block of each type plus three steps;
        // inside the chemistry block, mhchem renders 2H2 with subscripts and -> as an arrow.
        return "<h3>Mathematics Example:</h3>" +
               "[math]x = \\frac{-b \\pm \\sqrt{b^2 - 4ac}}{2a}[/math]" +
               "<h3>Chemistry Example:</h3>" +
               "[chemistry]2H2 + O2 -> 2H2O[/chemistry]" +
               "<h3>Physics Example:</h3>" +
               "[physics]E = mc^2[/physics]" +
               "<h3>Step-by-step Solution:</h3>" +
               "[step]First, identify the given values[/step]" +
               "[step]Apply the appropriate formula[/step]" +
               "[step]Solve for the unknown variable[/step]";
    }
    
    // Equation type names
    public static class EquationTypes {
        /**
         * The values equal the bracket tag names that processEquations recognises.
         */
        public static final String MATH = "math";
        public static final String CHEMISTRY = "chemistry";
        public static final String PHYSICS = "physics";
    }
}
