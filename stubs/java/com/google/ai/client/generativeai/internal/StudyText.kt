// Part of the Gemini SDK stand-in (not an SDK class): reads study text for internal.Responder,
// splitting it into sentences, picking each sentence's key word, and "term is meaning" sentences;
// also reads the text of a PDF (through pdfbox-android) and works out arithmetic and linear
// equations in x.
package com.google.ai.client.generativeai.internal

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.text.PDFTextStripper
import kotlin.math.abs
import kotlin.math.pow

internal object StudyText {
    private val STOP = setOf(
        "about", "above", "after", "again", "against", "also", "although", "among", "because", "been",
        "before", "being", "below", "between", "both", "cannot", "could", "does", "doing", "down", "during",
        "each", "every", "from", "further", "have", "having", "here", "into", "itself", "just", "least",
        "more", "most", "much", "must", "never", "only", "other", "over", "same", "should", "since", "some",
        "such", "than", "that", "their", "them", "then", "there", "these", "they", "this", "those", "through",
        "thus", "under", "until", "upon", "very", "were", "what", "when", "where", "which", "while", "whose",
        "will", "with", "within", "without", "would", "your", "many", "called", "known", "used", "using",
        "make", "made", "like", "well", "often", "usually", "example", "process", "things", "something"
    )
    private val DEFINITION = Regex(
        "^(.{2,60}?)\\s+(is|are|was|were|refers to|means|describes|involves|consists of)\\s+(.+)$",
        RegexOption.IGNORE_CASE
    )
    private val EXAMPLE = Regex("\\b(for example|for instance|e\\.g\\.|such as|example)\\b", RegexOption.IGNORE_CASE)

    fun sentences(text: String): List<String> = text
        .split(Regex("(?<=[.!?])\\s+|\\n+"))
        .map { it.trim().replace(Regex("^([-*•]|\\d+[.)])\\s+"), "").replace(Regex("\\s+"), " ") }
        .filter { s -> s.split(' ').size >= 3 && s.any { it.isLetter() } }

    fun words(s: String): List<String> = Regex("[A-Za-z][A-Za-z'-]*[A-Za-z]").findAll(s).map { it.value }.toList()

    /** The sentence's most telling word: long, not a common word, named things first. */
    fun keyword(sentence: String, avoid: Set<String> = emptySet()): String? {
        val ws = words(sentence)
        return ws.withIndex()
            .filter { (_, w) -> w.length >= 4 && w.lowercase() !in STOP && w.lowercase() !in avoid }
            .maxByOrNull { (i, w) -> w.length + if (i > 0 && w[0].isUpperCase()) 3 else 0 }
            ?.value
    }

    /** "Osmosis is the movement of water..." gives ("Osmosis", "The movement of water..."). */
    fun definition(sentence: String): Pair<String, String>? {
        val m = DEFINITION.find(sentence.trim()) ?: return null
        val term = m.groupValues[1].replace(Regex("^(the|a|an)\\s+", RegexOption.IGNORE_CASE), "").trim()
        if (term.isEmpty() || term.split(' ').size > 6) return null
        val meaning = m.groupValues[3].trim()
        return capitalize(term) to capitalize(meaning)
    }

    fun isExample(sentence: String) = EXAMPLE.containsMatchIn(sentence)

    fun capitalize(s: String) = s.replaceFirstChar { it.uppercaseChar() }

    fun blank(sentence: String, word: String) = sentence.replaceFirst(Regex("\\b${Regex.escape(word)}\\b"), "_____")

    /** The text of a PDF, or null when it cannot be read. */
    fun pdfText(bytes: ByteArray): String? = try {
        appContext()?.let { PDFBoxResourceLoader.init(it) }
        PDDocument.load(bytes).use { PDFTextStripper().getText(it) }
    } catch (e: Exception) {
        null
    } catch (e: LinkageError) {
        null // pdfbox could not load its font resources
    }

    private fun appContext(): android.content.Context? = try {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as android.content.Context?
    } catch (e: ReflectiveOperationException) {
        null
    }

    // ---- arithmetic -------------------------------------------------------------------------

    private val MATH = Regex("[-+*/^().\\d\\sx=×÷]*\\d[-+*/^().\\d\\sx=×÷]*")

    /** The first arithmetic expression or equation in x found in the text, normalised. */
    fun findMath(text: String): String? = MATH.findAll(text.replace("−", "-"))
        .map { it.value.trim() }
        .filter { e -> e.any { it in "+-*/^=×÷" } && e.count { it.isDigit() || it == 'x' } >= 2 }
        .maxByOrNull { it.length }
        ?.replace('×', '*')?.replace('÷', '/')
        ?.replace(Regex("(\\d)\\s*(x|\\()"), "$1*$2")
        ?.replace(Regex("\\)\\s*(\\d|x|\\()"), ")*$1")

    /** Value of an expression in x at the given x; throws IllegalArgumentException when malformed. */
    fun evaluate(expr: String, x: Double = Double.NaN): Double = Parser(expr.replace(" ", ""), x).parse()

    /** x solving a linear equation "lhs = rhs", or null when it is not linear in x or has no single answer. */
    fun solveLinear(equation: String): Double? {
        val sides = equation.split('=')
        if (sides.size != 2 || 'x' !in equation) return null
        val f = { x: Double -> evaluate(sides[0], x) - evaluate(sides[1], x) }
        val f0 = f(0.0)
        val slope = f(1.0) - f0
        if (abs(slope) < 1e-12) return null
        val root = -f0 / slope
        return if (abs(f(root)) < 1e-9 && abs(f(root + 2) - f0 - slope * (root + 2)) < 1e-9) root else null
    }

    fun format(v: Double): String =
        if (v == Math.rint(v) && abs(v) < 1e15) v.toLong().toString() else "%.6g".format(v).trimEnd('0').trimEnd('.')

    private class Parser(val s: String, val x: Double) {
        var i = 0
        fun parse(): Double {
            val v = sum()
            if (i != s.length) throw IllegalArgumentException("Unexpected '${s[i]}' in $s")
            return v
        }

        fun sum(): Double {
            var v = product()
            while (i < s.length && (s[i] == '+' || s[i] == '-')) {
                val op = s[i++]
                val r = product()
                v = if (op == '+') v + r else v - r
            }
            return v
        }

        fun product(): Double {
            var v = power()
            while (i < s.length && (s[i] == '*' || s[i] == '/')) {
                val op = s[i++]
                val r = power()
                if (op == '/' && r == 0.0) throw IllegalArgumentException("Division by zero")
                v = if (op == '*') v * r else v / r
            }
            return v
        }

        fun power(): Double {
            val b = unary()
            if (i < s.length && s[i] == '^') {
                i++
                return b.pow(power())
            }
            return b
        }

        fun unary(): Double {
            if (i < s.length && s[i] == '-') { i++; return -unary() }
            if (i < s.length && s[i] == '+') { i++; return unary() }
            return atom()
        }

        fun atom(): Double {
            if (i >= s.length) throw IllegalArgumentException("Incomplete expression $s")
            if (s[i] == '(') {
                i++
                val v = sum()
                if (i >= s.length || s[i] != ')') throw IllegalArgumentException("Missing ) in $s")
                i++
                return v
            }
            if (s[i] == 'x') {
                if (x.isNaN()) throw IllegalArgumentException("Unknown x in $s")
                i++
                return x
            }
            val start = i
            while (i < s.length && (s[i].isDigit() || s[i] == '.')) i++
            if (start == i) throw IllegalArgumentException("Unexpected '${s[i]}' in $s")
            return s.substring(start, i).toDouble()
        }
    }
}
