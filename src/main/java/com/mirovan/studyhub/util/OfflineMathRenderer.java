/*
 * Converts a small subset of LaTeX-style math markup into plain Unicode text, then returns it as a
 * string, draws it into a bitmap, or wraps it in an HTML page. renderBasicMath is the core
 * pipeline. It runs fixed rewrite passes in order: square roots, Greek letters, symbols,
 * fractions, then superscripts and subscripts. createEquationBitmap and generateOfflineMathHTML
 * each call it first and then draw or wrap the result. The only shared state is two static lookup
 * tables, filled once in the static initializer and only read after that.
 */
package com.mirovan.studyhub.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OfflineMathRenderer {
    
    /**
     * Maps a command name, without its backslash, to one Unicode character; renderBasicMath builds
     * one regex per entry from these keys.
     */
    private static final Map<String, String> GREEK_LETTERS = new HashMap<>();
    private static final Map<String, String> MATH_SYMBOLS = new HashMap<>();
    
    static {
        // Greek letters
        GREEK_LETTERS.put("alpha", "α");
        GREEK_LETTERS.put("beta", "β");
        GREEK_LETTERS.put("gamma", "γ");
        GREEK_LETTERS.put("delta", "δ");
        GREEK_LETTERS.put("epsilon", "ε");
        GREEK_LETTERS.put("theta", "θ");
        GREEK_LETTERS.put("lambda", "λ");
        GREEK_LETTERS.put("mu", "μ");
        GREEK_LETTERS.put("pi", "π");
        GREEK_LETTERS.put("sigma", "σ");
        GREEK_LETTERS.put("phi", "φ");
        GREEK_LETTERS.put("omega", "ω");
        
        // Math symbols
        MATH_SYMBOLS.put("infinity", "∞");
        MATH_SYMBOLS.put("sum", "∑");
        MATH_SYMBOLS.put("integral", "∫");
        MATH_SYMBOLS.put("partial", "∂");
        // Only a \sqrt with no braced argument reaches this entry, because the braced form is
        // rewritten earlier by processSquareRoots.
        MATH_SYMBOLS.put("sqrt", "√");
        MATH_SYMBOLS.put("pm", "±");
        MATH_SYMBOLS.put("times", "×");
        MATH_SYMBOLS.put("div", "÷");
        MATH_SYMBOLS.put("neq", "≠");
        MATH_SYMBOLS.put("leq", "≤");
        MATH_SYMBOLS.put("geq", "≥");
        MATH_SYMBOLS.put("approx", "≈");
    }
    
    /**
     * Renders basic mathematical expressions using Unicode symbols
     */
    public static String renderBasicMath(String content) {
        // Process square roots
        content = processSquareRoots(content);
        
        // Replace Greek letters
        for (Map.Entry<String, String> entry : GREEK_LETTERS.entrySet()) {
            // The leading "\\\\" requires the backslash and the lookahead ends the name, so only
            // a whole command such as "\alpha" becomes α. HashMap iteration order is unspecified,
            // so the keys are not tried in a fixed order.
            content = content.replaceAll("\\\\" + entry.getKey() + "(?![a-zA-Z])", entry.getValue());
        }
        
        // Replace math symbols
        for (Map.Entry<String, String> entry : MATH_SYMBOLS.entrySet()) {
            // The symbol pass runs after processSquareRoots on purpose: if "sqrt" were replaced
            // first, "\sqrt{x}" would become "√{x}" and the square-root pattern could no longer
            // match it.
            content = content.replaceAll("\\\\" + entry.getKey() + "(?![a-zA-Z])", entry.getValue());
        }
        
        // Process fractions
        content = processFractionsOffline(content);
        
        // Process superscripts and subscripts
        content = processScriptsOffline(content);
        
        // Worked example: "\sqrt{x} + \frac{\pi}{2} x^{2}" becomes "√(x) + \frac{π}{2} x^{2}"
        // after the root and Greek passes, "√(x) + (π)/(2) x^{2}" after fractions, and "√(x) +
        // (π)/(2) x²" at the end.
        return content;
    }
    
    /**
     * Runs after the Greek and symbol passes, so commands inside a fraction are already Unicode,
     * e.g. "\frac{\alpha}{2}" yields "(α)/(2)".
     */
    private static String processFractionsOffline(String content) {
        // Each group is [^}]+, so it ends at the first closing brace; a group cannot be empty and
        // cannot contain nested braces.
        Pattern fractionPattern = Pattern.compile("\\\\frac\\{([^}]+)\\}\\{([^}]+)\\}");
        Matcher matcher = fractionPattern.matcher(content);
        
        // The matcher keeps scanning the original input while content is rewritten; replace swaps
        // every literal copy of the matched text, so a repeated identical fraction is already gone
        // when it is found again.
        while (matcher.find()) {
            String numerator = matcher.group(1);
            String denominator = matcher.group(2);
            
            // Create a simple fraction representation
            String replacement = "(" + numerator + ")/(" + denominator + ")";
            content = content.replace(matcher.group(0), replacement);
        }
        
        return content;
    }
    
    /**
     * Digit groups are converted to real Unicode superscript or subscript digits, while a single
     * letter only loses its braces or gets parentheses, since it goes through a plain regex
     * replacement.
     */
    private static String processScriptsOffline(String content) {
        // Superscripts
        content = replaceDigitScripts(content, "\\^\\{?([0-9]+)\\}?", true);
        // Only one letter is taken: "x^{n}" and "x^n" both become "x^n".
        content = content.replaceAll("\\^\\{?([a-zA-Z])\\}?", "^$1");
        
        // Subscripts  
        content = replaceDigitScripts(content, "_\\{?([0-9]+)\\}?", false);
        // A subscript letter is wrapped in the subscript parentheses, e.g. "a_i" becomes "a₍i₎",
        // while "a_{12}" was already turned into "a₁₂" by the digit pass above.
        content = content.replaceAll("_\\{?([a-zA-Z])\\}?", "₍$1₎");
        
        return content;
    }
    
    // Replaces each matched digit group with its Unicode superscript or subscript form
    private static String replaceDigitScripts(String content, String regex, boolean superscript) {
        // Builds the output in a single pass: appendReplacement copies the text before each match
        // plus the converted digits, and appendTail copies whatever follows the last match.
        Matcher matcher = Pattern.compile(regex).matcher(content);
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            String digits = matcher.group(1);
            String converted = superscript ? getSuperscript(digits) : getSubscript(digits);
            // quoteReplacement makes the converted text literal, so no character in it is read as
            // a group reference.
            matcher.appendReplacement(result, Matcher.quoteReplacement(converted));
        }
        matcher.appendTail(result);
        return result.toString();
    }
    
    /**
     * Same scan-and-replace approach as the fraction pass: "\sqrt{a+b}" becomes "√(a+b)"; the
     * argument cannot contain a closing brace.
     */
    private static String processSquareRoots(String content) {
        Pattern sqrtPattern = Pattern.compile("\\\\sqrt\\{([^}]+)\\}");
        Matcher matcher = sqrtPattern.matcher(content);
        
        while (matcher.find()) {
            String expression = matcher.group(1);
            String replacement = "√(" + expression + ")";
            content = content.replace(matcher.group(0), replacement);
        }
        
        return content;
    }
    
    /**
     * Maps each digit character separately; the input comes only from a [0-9]+ group, so every
     * character is converted, e.g. "10" becomes "¹⁰".
     */
    private static String getSuperscript(String number) {
        return number.replace("0", "⁰").replace("1", "¹").replace("2", "²")
                    .replace("3", "³").replace("4", "⁴").replace("5", "⁵")
                    .replace("6", "⁶").replace("7", "⁷").replace("8", "⁸")
                    .replace("9", "⁹");
    }
    
    private static String getSubscript(String number) {
        return number.replace("0", "₀").replace("1", "₁").replace("2", "₂")
                    .replace("3", "₃").replace("4", "₄").replace("5", "₅")
                    .replace("6", "₆").replace("7", "₇").replace("8", "₈")
                    .replace("9", "₉");
    }
    
    /**
     * Creates a bitmap with rendered equation (alternative approach)
     */
    public static Bitmap createEquationBitmap(String equation, Context context) {
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        // Text size is in pixels and also sets the scale of the measured width and the font
        // metrics used below.
        paint.setTextSize(48);
        paint.setTypeface(Typeface.create("serif", Typeface.NORMAL));
        paint.setAntiAlias(true);
        
        // Process the equation
        String processedEquation = renderBasicMath(equation);
        
        // Measure text
        float textWidth = paint.measureText(processedEquation);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Full line height from the lowest descent to the highest ascent; top is negative because
        // it is measured above the baseline.
        float textHeight = fontMetrics.bottom - fontMetrics.top;
        
        // Create bitmap
        int width = (int) (textWidth + 40);
        int height = (int) (textHeight + 40);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        
        // Draw background
        canvas.drawColor(Color.WHITE);
        
        // Draw equation
        float x = 20;
        float y = 20 - fontMetrics.top;
        canvas.drawText(processedEquation, x, y, paint);
        
        return bitmap;
    }
    
    /**
     * Generates HTML with offline-rendered math
     */
    public static String generateOfflineMathHTML(String content) {
        String processedContent = renderBasicMath(content);
        
        // The processed content is inserted as-is, so any HTML tags in the input stay markup and
        // can use the .equation and .chemistry classes defined here. The UTF-8 meta tag lets the
        // Unicode symbols decode correctly.
        return "<!DOCTYPE html>" +
               "<html><head>" +
               "<meta charset='UTF-8'>" +
               "<meta name='viewport' content='width=device-width, initial-scale=1.0'>" +
               "<title>Offline Math Solution</title>" +
               "<style>" +
               "body {" +
               "  font-family: 'Times New Roman', serif;" +
               "  line-height: 1.6;" +
               "  margin: 16px;" +
               "  background-color: #ffffff;" +
               "  color: #333333;" +
               "  font-size: 18px;" +
               "}" +
               ".equation {" +
               "  background: #f5f5f5;" +
               "  padding: 15px;" +
               "  margin: 10px 0;" +
               "  border-radius: 6px;" +
               "  border-left: 4px solid #2196F3;" +
               "  font-family: 'Times New Roman', serif;" +
               "  font-size: 20px;" +
               "  text-align: center;" +
               "}" +
               ".chemistry {" +
               "  background: #e8f5e8;" +
               "  padding: 15px;" +
               "  margin: 10px 0;" +
               "  border-radius: 6px;" +
               "  border-left: 4px solid #4CAF50;" +
               "  font-family: 'Arial', sans-serif;" +
               "  text-align: center;" +
               "}" +
               "</style>" +
               "</head><body>" +
               processedContent +
               "</body></html>";
    }
}
