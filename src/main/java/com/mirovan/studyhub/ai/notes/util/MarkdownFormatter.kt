package com.mirovan.studyhub.ai.notes.util

import android.text.Spanned
import androidx.core.text.HtmlCompat
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Order matters: bullets run before bold and italic so a leading "* " becomes a bullet, and bold
 * runs before italic so "**x**" isn't read as two italic markers.
 */
object MarkdownFormatter {

    /**
     * Converts common Markdown syntax to HTML that Android TextView can render.
     * Supports: headings, bold, italic, lists, code blocks, blockquotes, horizontal lines and inline math.
     */
    fun formatMarkdown(markdown: String): Spanned {
        var text = markdown

        // Process fenced code blocks: ```code```
        text = processCodeBlocks(text)

        // Process headings (levels 1-2 become <h3>, deeper levels <h4>)
        val headingMatcher = PATTERN_HEADING.matcher(text)
        val headingBuffer = StringBuffer()
        while (headingMatcher.find()) {
            // Group 1 always holds 1 to 6 '#' characters, so "## Title" gives level 2 and becomes
            // <h3>Title</h3>.
            val level = headingMatcher.group(1)?.length ?: 1
            val headingText = headingMatcher.group(2)
            val replacement = if (level <= 2) "<h3>$headingText</h3>" else "<h4>$headingText</h4>"
            // Heading text may hold '$' or '\', which appendReplacement would otherwise read as
            // group references.
            headingMatcher.appendReplacement(headingBuffer, Matcher.quoteReplacement(replacement))
        }
        headingMatcher.appendTail(headingBuffer)
        text = headingBuffer.toString()

        // Process lists (unordered bullets: *, -, +)
        text = PATTERN_BULLET.matcher(text).replaceAll("• $1<br>")

        // Process ordered lists (1. example)
        text = PATTERN_NUMBERED.matcher(text).replaceAll("$1. $2<br>")

        // Process bold: **text**
        text = PATTERN_BOLD.matcher(text).replaceAll("<b>$1</b>")

        // Process italic: *text*
        text = PATTERN_ITALIC.matcher(text).replaceAll("<i>$1</i>")

        // Process inline code: `code`
        text = PATTERN_CODE.matcher(text).replaceAll("<font face='monospace'>$1</font>")

        // Process blockquotes: > text
        text = PATTERN_BLOCKQUOTE.matcher(text).replaceAll("<blockquote>$1</blockquote>")

        // Process horizontal lines: ---
        text = PATTERN_HORIZONTAL_LINE.matcher(text).replaceAll("<hr>")

        // Process Math: $formula$ -> <font color='#0000FF'>formula</font>
        text = PATTERN_MATH.matcher(text).replaceAll("<font color='#0000FF'>$1</font>")

        // Preserve line breaks / paragraphs
        text = text.replace("\n\n", "<br><br>")

        // Render as HTML in compact mode
        return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    private fun processCodeBlocks(text: String): String {
        // DOT_MATCHES_ALL lets a block span lines, and the lazy match ends at the first closing
        // fence.
        val pattern = Regex("```(.*?)```", RegexOption.DOT_MATCHES_ALL)
        return pattern.replace(text) { matchResult ->
            val codeContent = matchResult.groupValues[1].trim()
            "<pre><code>$codeContent</code></pre>"
        }
    }

    private val PATTERN_HEADING = Pattern.compile("^(#{1,6})\\s+(.+)$", Pattern.MULTILINE)
    private val PATTERN_BOLD = Pattern.compile("\\*\\*(.+?)\\*\\*")
    private val PATTERN_ITALIC = Pattern.compile("\\*(.+?)\\*")
    private val PATTERN_CODE = Pattern.compile("`(.+?)`")
    private val PATTERN_BULLET = Pattern.compile("^\\s*[*\\-+]\\s+(.+)$", Pattern.MULTILINE)
    private val PATTERN_NUMBERED = Pattern.compile("^\\s*(\\d+)\\.\\s+(.+)$", Pattern.MULTILINE)
    private val PATTERN_BLOCKQUOTE = Pattern.compile("^>\\s+(.+)$", Pattern.MULTILINE)
    private val PATTERN_HORIZONTAL_LINE = Pattern.compile("^([-*_]){3,}$", Pattern.MULTILINE)
    /**
     * Lazy matching keeps "$a$ and $b$" as two spans instead of one.
     */
    private val PATTERN_MATH = Pattern.compile("\\$(.+?)\\$")
}
