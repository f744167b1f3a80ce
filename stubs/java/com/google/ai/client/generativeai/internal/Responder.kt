// Part of the Gemini SDK stand-in (not an SDK class): builds the stand-in GenerativeModel's answer
// from the request, in the form its prompt asks for. Flashcard prompts ("term"/"definition" JSON)
// get a card per sentence of the given text, note prompts ("questionNotes" JSON) a note per
// paragraph, quiz prompts numbered questions made from its sentences with an answer key (the text
// of an attached PDF is read with pdfbox-android). Anything else gets a reply that names what was
// asked and the size of each attachment.
package com.google.ai.client.generativeai.internal

import android.text.TextUtils
import com.google.ai.client.generativeai.type.BlobPart
import com.google.ai.client.generativeai.type.Candidate
import com.google.ai.client.generativeai.type.Content
import com.google.ai.client.generativeai.type.GenerateContentResponse
import com.google.ai.client.generativeai.type.ImagePart
import com.google.ai.client.generativeai.type.Part
import com.google.ai.client.generativeai.type.TextPart
import com.google.ai.client.generativeai.type.content
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.text.PDFTextStripper
import org.json.JSONArray
import org.json.JSONObject

internal object Responder {

    fun answer(prompt: List<Content>): GenerateContentResponse {
        val parts = prompt.flatMap { it.parts }
        val texts = parts.filterIsInstance<TextPart>().map { it.text }
        val text = texts.joinToString("\n")
        val pdfs = parts.filterIsInstance<BlobPart>().filter { it.mimeType == "application/pdf" }.map { pdfText(it.blob) }
        val answer = when {
            "\"term\"" in text && "\"definition\"" in text -> flashcards(text, pdfs)
            "\"questionNotes\"" in text -> notes(texts.filterNot { "\"questionNotes\"" in it } + pdfs)
            "--- STUDY MATERIAL START ---" in text -> quiz(text)
            else -> reply(text, parts)
        }
        return GenerateContentResponse(listOf(Candidate(content(role = "model") { text(answer) })), null)
    }

    private fun sentences(text: String) =
        text.split(Regex("(?<=[.!?])\\s+|\\n+")).map { it.trim() }.filter { it.contains(' ') }

    private fun flashcards(text: String, pdfs: List<String>): String {
        val count = Regex("Generate exactly (\\d+) flashcards").find(text)?.groupValues?.get(1)?.toInt() ?: 10
        val material = Regex("\\n\\s*---\\s*\\n(.*)\\n\\s*---\\s*\\n", RegexOption.DOT_MATCHES_ALL).find(text)
            ?.groupValues?.get(1) ?: pdfs.joinToString("\n")
        val cards = JSONArray()
        for (s in sentences(material).take(count)) {
            // "Osmosis is the movement of water..." gives the card Osmosis / the movement of water...
            val m = Regex("^(\\S+(?: \\S+){0,4}) (?:is|are|means) (.+)$").find(s)
            val term = m?.groupValues?.get(1) ?: s.split(' ').take(3).joinToString(" ")
            cards.put(JSONObject().put("term", term).put("definition", m?.groupValues?.get(2) ?: s))
        }
        return cards.toString()
    }

    private fun notes(material: List<String>): String {
        val sections = material.flatMap { it.split(Regex("\\n\\s*\\n")) }.map { it.trim() }.filter { it.isNotEmpty() }
        val notes = JSONArray()
        sections.forEachIndexed { i, s -> notes.put(JSONObject().put("question_identifier", "Section ${i + 1}").put("notes", s)) }
        return JSONObject().put("questionNotes", notes).toString()
    }

    /** Each question is a sentence of the material: as it stands (True/False), or with its last word to fill in. */
    private fun quiz(text: String): String {
        val sentences = sentences(text.substringAfter("--- STUDY MATERIAL START ---").substringBefore("--- STUDY MATERIAL END ---"))
        val count = Regex("Number of Questions:\\s*(\\d+)").find(text)?.groupValues?.get(1)?.toInt() ?: 5
        val types = Regex("Question Types to Include:\\s*(.*?)\\. Please").find(text)?.groupValues?.get(1)
            ?.split(", ")?.filter { it.isNotBlank() }.orEmpty().ifEmpty { listOf("Multiple Choice") }
        if (sentences.isEmpty()) return "The study material holds no sentences to ask about."
        val lastWord = { s: String -> s.trimEnd('.', '!', '?').substringAfterLast(' ') }
        val words = sentences.map(lastWord).distinct()
        val answers = ArrayList<String>()
        val quiz = StringBuilder()
        for (i in 0 until count) {
            val s = sentences[i % sentences.size]
            val type = types[i % types.size]
            val word = lastWord(s)
            val blanked = s.substring(0, s.lastIndexOf(word)) + "_____" + s.substring(s.lastIndexOf(word) + word.length)
            quiz.append("Q${i + 1} ($type): ").append(if (type == "True/False") s else blanked).append('\n')
            answers += when (type) {
                "True/False" -> "True"
                "Fill in the Blank" -> word
                else -> {
                    val options = (listOf(word) + words.filter { it != word }.take(3)).sorted()
                    options.forEachIndexed { j, o -> quiz.append("${'A' + j}) $o\n") }
                    ('A' + options.indexOf(word)).toString()
                }
            }
            quiz.append('\n')
        }
        quiz.append("Answer Key:\n")
        answers.forEachIndexed { i, a -> quiz.append("Q${i + 1}: $a\n") }
        return quiz.toString().trimEnd()
    }

    private fun reply(text: String, parts: List<Part>): String {
        val asked = text.substringAfter("Answer the following question:", "").trim()
            .ifEmpty { text.trim().split(Regex("\\n\\s*\\n")).first() }
        val attached = parts.mapNotNull {
            when (it) {
                is ImagePart -> "an image of ${it.image.width}×${it.image.height} pixels"
                is BlobPart -> "${it.mimeType}, ${it.blob.size} bytes"
                else -> null
            }
        }
        val reply = listOf("You asked: $asked") + attached.map { "Attached: $it" }
        return if ("<h3>" in text) reply.joinToString("") { "<p>${TextUtils.htmlEncode(it)}</p>" } else reply.joinToString("\n")
    }

    /** The text of a PDF, empty when it cannot be read. */
    private fun pdfText(bytes: ByteArray): String = try {
        PDFBoxResourceLoader.init(Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as android.content.Context)
        PDDocument.load(bytes).use { PDFTextStripper().getText(it) }
    } catch (e: Exception) {
        ""
    }
}
