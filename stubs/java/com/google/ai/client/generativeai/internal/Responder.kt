// Part of the Gemini SDK stand-in (not an SDK class): builds the answer of the stand-in
// GenerativeModel from the request itself, in the form its prompt asks for. Flashcard prompts
// ("term"/"definition" JSON) get cards from the given material's sentences, note prompts
// ("questionNotes" JSON) get notes per section of the material, quiz prompts get numbered
// questions with an answer key, transcript prompts get a summary or quiz of the transcript, and
// chat gets a worked answer to the question asked (arithmetic and linear equations in x are
// worked out). What it cannot read (speech, the text in a photo) it says it could not read.
package com.google.ai.client.generativeai.internal

import android.graphics.Bitmap
import com.google.ai.client.generativeai.type.BlobPart
import com.google.ai.client.generativeai.type.Candidate
import com.google.ai.client.generativeai.type.Content
import com.google.ai.client.generativeai.type.GenerateContentResponse
import com.google.ai.client.generativeai.type.GenerationConfig
import com.google.ai.client.generativeai.type.ImagePart
import com.google.ai.client.generativeai.type.TextPart
import com.google.ai.client.generativeai.type.content
import org.json.JSONArray
import org.json.JSONObject

internal object Responder {

    private class Request(system: Content?, val history: List<Content>, prompt: List<Content>) {
        val instruction = system?.parts?.filterIsInstance<TextPart>()?.joinToString("\n") { it.text }.orEmpty()
        val texts = prompt.flatMap { it.parts }.filterIsInstance<TextPart>().map { it.text }
        val text = texts.joinToString("\n")
        val images: List<Bitmap> = prompt.flatMap { it.parts }.filterIsInstance<ImagePart>().map { it.image }
        val blobs = prompt.flatMap { it.parts }.filterIsInstance<BlobPart>()
        val pdfTexts = blobs.filter { it.mimeType == "application/pdf" }.map { StudyText.pdfText(it.blob) }
        val audio = blobs.firstOrNull { it.mimeType.startsWith("audio/") }

        /** Earlier questions of the user, newest last. */
        val earlierQuestions = history.filter { it.role == "user" }
            .map { c -> c.parts.filterIsInstance<TextPart>().joinToString("\n") { it.text } }
            .filter { it.isNotBlank() }
    }

    fun answer(system: Content?, history: List<Content>, prompt: List<Content>, config: GenerationConfig?): GenerateContentResponse {
        val r = Request(system, history, prompt)
        val text = when {
            r.text.contains("\"term\"") && r.text.contains("\"definition\"") -> flashcards(r)
            r.text.contains("\"questionNotes\"") -> notes(r)
            r.text.contains("--- STUDY MATERIAL START ---") -> studyQuiz(r)
            r.text.contains("quiz from this transcript", ignoreCase = true) -> transcriptQuiz(r)
            r.text.contains("Summarize this lecture transcript", ignoreCase = true) -> summary(r)
            r.audio != null -> transcript(r)
            r.images.isNotEmpty() && r.text.contains("<h3>") -> photoSolution(r)
            else -> chat(r)
        }
        return GenerateContentResponse(listOf(Candidate(content(role = "model") { text(text) })), null)
    }

    // ---- JSON answers -------------------------------------------------------------------------

    private fun pdfMaterial(r: Request) = r.pdfTexts.filterNotNull().joinToString("\n")

    private fun flashcards(r: Request): String {
        val count = Regex("Generate exactly (\\d+) flashcards").find(r.text)?.groupValues?.get(1)?.toInt() ?: 10
        val between = Regex("\\n\\s*---\\s*\\n(.*)\\n\\s*---\\s*\\n", RegexOption.DOT_MATCHES_ALL).find(r.text)
        val material = between?.groupValues?.get(1) ?: pdfMaterial(r)
        val cards = JSONArray()
        val seen = HashSet<String>()
        for (s in StudyText.sentences(material)) {
            if (cards.length() >= count) break
            val (term, definition) = StudyText.definition(s)
                ?: (StudyText.keyword(s, seen)?.let { StudyText.capitalize(it) to s } ?: continue)
            if (!seen.add(term.lowercase())) continue
            cards.put(JSONObject().put("term", term).put("definition", definition))
        }
        return cards.toString(2)
    }

    private fun notes(r: Request): String {
        val complexity = Regex("complexity of '([^']*)'").find(r.text)?.groupValues?.get(1).orEmpty()
        val material = (r.texts.filterNot { it.contains("\"questionNotes\"") } + r.pdfTexts.filterNotNull())
            .joinToString("\n\n")
        val marker = Regex("^\\s*(Q(?:uestion)?\\s*\\d+[a-z]?|\\d+[.)])\\s*", RegexOption.IGNORE_CASE)
        val blocks = material.split(Regex("\\n\\s*\\n")).map { it.trim() }.filter { StudyText.sentences(it).isNotEmpty() }
            .flatMap { block -> StudyText.sentences(block).chunked(5).mapIndexed { i, c -> if (i == 0) block to c else "" to c } }
        val detailed = complexity.contains("advanced", true) || complexity.contains("detail", true)
        val out = JSONArray()
        blocks.forEachIndexed { index, (block, sentences) ->
            val id = marker.find(block)?.groupValues?.get(1)?.trim()?.trimEnd('.', ')')
                ?.let { if (it.first().isDigit()) "Question $it" else it } ?: "Section ${index + 1}"
            val concepts = sentences.mapNotNull { s ->
                StudyText.definition(s)?.let { "- **${it.first}**: ${it.second}" }
                    ?: StudyText.keyword(s)?.let { "- **${StudyText.capitalize(it)}**: $s" }
            }.distinctBy { it.substringBefore("**:").lowercase() }.take(if (detailed) 8 else 4)
            val topic = StudyText.definition(sentences.first())?.first
                ?: sentences.mapNotNull { StudyText.keyword(it) }.take(3).joinToString(", ").ifEmpty { sentences.first() }
            val example = sentences.firstOrNull { StudyText.isExample(it) } ?: sentences.firstOrNull { s -> s.any { it.isDigit() } }
            val notes = buildString {
                append("### Core Topic\n").append(topic).append("\n\n")
                append("### Key Concepts\n").append(concepts.joinToString("\n")).append("\n\n")
                append("### Explanation\n").append(sentences.joinToString(" ")).append("\n\n")
                if (example != null) append("### Working Example\n").append(example).append("\n\n")
                append("### Key Takeaway\n").append(sentences.first())
                if (complexity.isNotBlank()) append("\n\n*Level: ").append(complexity).append("*")
            }
            out.put(JSONObject().put("question_identifier", id).put("notes", notes))
        }
        return JSONObject().put("questionNotes", out).toString(2)
    }

    // ---- quizzes ----------------------------------------------------------------------------

    private class Question(val type: String, val text: String, val options: List<String>, val answer: String, val source: String)

    private fun makeQuestions(material: String, count: Int, types: List<String>): List<Question> {
        val sentences = StudyText.sentences(material).filter { StudyText.keyword(it) != null }
        if (sentences.isEmpty() || count <= 0) return emptyList()
        val keywords = sentences.map { StudyText.keyword(it)!! }
        val questions = ArrayList<Question>()
        for (i in 0 until count) {
            val s = sentences[i % sentences.size]
            val key = keywords[i % sentences.size]
            val others = keywords.filter { !it.equals(key, true) }.distinctBy { it.lowercase() }
            val type = types[(i + i / sentences.size) % types.size]
            questions += when {
                type.contains("True", true) -> {
                    val swap = others.getOrNull(i % maxOf(1, others.size))
                    if (i % 2 == 1 && swap != null) {
                        Question(type, s.replaceFirst(Regex("\\b${Regex.escape(key)}\\b"), swap), emptyList(), "False", s)
                    } else {
                        Question(type, s, emptyList(), "True", s)
                    }
                }
                type.contains("Blank", true) -> Question(type, StudyText.blank(s, key), emptyList(), key, s)
                else -> {
                    val options = (others.shuffled(java.util.Random(s.hashCode().toLong())).take(3) + key)
                        .shuffled(java.util.Random(i.toLong() * 31 + s.length))
                    Question(type, "Which term completes the statement: \"${StudyText.blank(s, key)}\"?", options,
                        ('A' + options.indexOf(key)).toString(), s)
                }
            }
        }
        return questions
    }

    private fun quizText(questions: List<Question>, explain: Boolean) = buildString {
        questions.forEachIndexed { i, q ->
            append("Q${i + 1} (${q.type}): ${q.text}\n")
            q.options.forEachIndexed { j, o -> append("${'A' + j}) $o\n") }
            append("\n")
        }
        append("Answer Key:\n")
        questions.forEachIndexed { i, q ->
            append("Q${i + 1}: ${q.answer}")
            if (explain) append(" — the material says: \"${q.source}\"")
            append("\n")
        }
    }.trimEnd()

    private fun studyQuiz(r: Request): String {
        val material = r.text.substringAfter("--- STUDY MATERIAL START ---").substringBefore("--- STUDY MATERIAL END ---")
        val count = Regex("Number of Questions:\\s*(\\d+)").find(r.text)?.groupValues?.get(1)?.toInt() ?: 5
        val types = Regex("Question Types to Include:\\s*(.*?)\\. Please").find(r.text)?.groupValues?.get(1)
            ?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty().ifEmpty { listOf("Multiple Choice") }
        val questions = makeQuestions(material, count, types)
        if (questions.isEmpty()) return "The study material holds no statements to ask about, so no quiz could be made."
        return quizText(questions, explain = false)
    }

    private fun transcriptOf(r: Request) = r.text.substringAfter("Transcript:", "").trim()

    private fun transcriptQuiz(r: Request): String {
        val transcript = transcriptOf(r)
        val mcqs = makeQuestions(transcript, 10, listOf("Multiple Choice"))
        if (mcqs.isEmpty()) return "The transcript holds no statements to ask about, so no quiz could be made."
        val sentences = StudyText.sentences(transcript).filter { StudyText.keyword(it) != null }.take(5)
        return buildString {
            append(quizText(mcqs, explain = true)).append("\n\nShort Answer Questions:\n")
            sentences.forEachIndexed { i, s -> append("S${i + 1}. Explain ${StudyText.keyword(s)} as described in the lecture.\n") }
            append("\nMarking Guide:\n")
            sentences.forEachIndexed { i, s -> append("S${i + 1}: $s\n") }
        }.trimEnd()
    }

    private fun summary(r: Request): String {
        val sentences = StudyText.sentences(transcriptOf(r))
        if (sentences.isEmpty()) return "The transcript holds no complete sentences to summarise."
        val definitions = sentences.mapNotNull { StudyText.definition(it) }
        val examples = sentences.filter { StudyText.isExample(it) }
        val terms = (definitions.map { it.first } + sentences.mapNotNull { StudyText.keyword(it) }).distinctBy { it.lowercase() }
        return buildString {
            append("1) Key Points\n")
            sentences.take(6).forEach { append("- ").append(it).append("\n") }
            append("\n2) Key Definitions\n")
            if (definitions.isEmpty()) append("- No definitions are stated in the transcript.\n")
            definitions.forEach { append("- **${it.first}** — ${it.second}\n") }
            append("\n3) Important Examples\n")
            if (examples.isEmpty()) append("- No examples are given in the transcript.\n")
            examples.forEach { append("- ").append(it).append("\n") }
            append("\n4) Quick Exam Tips\n")
            terms.take(4).forEach { append("- Be ready to define and explain **$it**.\n") }
        }.trimEnd()
    }

    private fun transcript(r: Request): String {
        val kb = (r.audio!!.blob.size + 1023) / 1024
        return "[00:00] [unclear]\n\nNo speech could be made out in this recording (${kb} KB of ${r.audio.mimeType}), " +
            "so nothing was transcribed rather than guessed."
    }

    // ---- chat -------------------------------------------------------------------------------

    private fun photoSolution(r: Request): String {
        val subject = Regex("You are an expert (.+?) tutor").find(r.text)?.groupValues?.get(1) ?: "study"
        val level = Regex("\\*\\*Student Level:\\*\\*\\s*(.+)").find(r.text)?.groupValues?.get(1)?.trim() ?: "any"
        val image = r.images.first()
        return "<h3>📝 Understanding the Question</h3>" +
            "<p>A photo of ${image.width}×${image.height} pixels was received for a $subject question " +
            "at the <mark>$level</mark> level.</p>" +
            "<h3>🔍 Step 1: Read the question</h3><p>The writing in the photo could not be read here.</p>" +
            "<h3>🔍 Step 2: Ask it in words</h3><ul><li>Type the question (for example an equation) in the " +
            "follow-up box to get it worked step by step.</li></ul>" +
            "<h3>✅ Final Answer</h3><p>No answer yet: the question in the photo is still unread.</p>"
    }

    private fun chat(r: Request): String {
        val asked = r.text.substringAfter("Answer the following question:", r.text).trim()
        val quoted = { pattern: String -> Regex(pattern).find(r.instruction)?.groupValues?.get(1) }
        val tutor = r.instruction.contains("📌 Question:")
        val footer = quoted("Always end with:\\s*\"([^\"]+)\"")

        if (Regex("^(hi|hello|hey)\\b", RegexOption.IGNORE_CASE).containsMatchIn(asked) && asked.split(' ').size <= 3) {
            quoted("starts with “Hi”, respond:\\s*\"([^\"]+)\"")?.let { return it }
            return "Hello! What would you like to study today?"
        }
        if (Regex("who (created|made|built|developed) (you|this)", RegexOption.IGNORE_CASE).containsMatchIn(asked)) {
            quoted("Respond: \"([^\"]+)\"")?.let { return it }
        }
        // "explain", "solve"... on their own continue the last topic.
        val followUp = Regex("^(explain|solve|simplify|create)\\W*(it|this|that|more)?\\W*$", RegexOption.IGNORE_CASE)
        val topic = if (followUp.matches(asked) && r.earlierQuestions.isNotEmpty()) r.earlierQuestions.last() else asked
        val attachments = attachmentNotes(r)
        val material = r.pdfTexts.filterNotNull().joinToString("\n")

        val steps = ArrayList<Pair<String, String>>()
        var result: String? = null
        val math = StudyText.findMath(topic)
        if (math != null) {
            try {
                if ('=' in math) {
                    val x = StudyText.solveLinear(math)
                    if (x != null) {
                        val (lhs, rhs) = math.split('=').map { it.trim() }
                        steps += "Write the equation" to "$lhs = $rhs".replace("*x", "x")
                        steps += "Collect the terms in x on one side" to
                            "Each side is linear in x, so x is the value that makes ($lhs) − ($rhs) equal zero."
                        steps += "Solve for x" to "x = ${StudyText.format(x)}"
                        steps += "Check" to "With x = ${StudyText.format(x)}: left side = ${StudyText.format(StudyText.evaluate(lhs, x))}, " +
                            "right side = ${StudyText.format(StudyText.evaluate(rhs, x))}. ✅"
                        result = "x = ${StudyText.format(x)}"
                    }
                } else {
                    Regex("\\(([^()]+)\\)").findAll(math).forEach {
                        steps += "Work out the brackets" to "(${it.groupValues[1]}) = ${StudyText.format(StudyText.evaluate(it.groupValues[1]))}"
                    }
                    val value = StudyText.format(StudyText.evaluate(math))
                    steps += "Apply the order of operations (powers, then × and ÷, then + and −)" to "$math = $value"
                    result = value
                }
            } catch (e: IllegalArgumentException) {
                steps += "Read the expression" to "\"$math\" is not a complete expression: ${e.message}."
            }
        }
        val source = if (material.isNotBlank()) material else topic
        val sentences = StudyText.sentences(source)
        val keyTerms = (sentences.ifEmpty { listOf(topic) }).mapNotNull { StudyText.keyword(it) }.distinctBy { it.lowercase() }
        if (steps.isEmpty()) {
            steps += "Identify what is asked" to topic
            if (keyTerms.isNotEmpty()) steps += "Pick out the key terms" to keyTerms.take(5).joinToString(", ")
            if (material.isNotBlank()) sentences.take(4).forEach { s -> steps += (StudyText.definition(s)?.first ?: "From the attachment") to s }
        }
        if (!tutor) {
            return buildString {
                attachments.forEach { append(it).append("\n\n") }
                steps.forEachIndexed { i, (title, body) -> append("Step ${i + 1}: $title\n$body\n\n") }
                if (result != null) append("Answer: $result")
            }.trim()
        }
        return buildString {
            append("📌 Question:\n- ").append(topic).append("\n\n")
            attachments.forEach { append("📎 ").append(it).append("\n\n") }
            append("🧑‍🏫 Step-by-Step Solution:\n")
            steps.forEachIndexed { i, (title, body) -> append("**Step ${i + 1}: $title**\n$body\n\n") }
            if (result != null) append("✅ Answer: $result\n\n")
            append("⚠️ Common Mistakes to Avoid:\n")
            if (math != null) {
                append("- Working left to right without the order of operations.\n- Dropping a minus sign when moving a term.\n\n")
            } else {
                append("- Confusing ${keyTerms.getOrElse(0) { "the key term" }} with a similar idea.\n" +
                    "- Answering without using the words of the question.\n\n")
            }
            append("📚 Mini Flashback / Concept Recap:\n")
            if (math != null) {
                OPERATIONS.filterKeys { it in math }.values.forEach { append("  🧠 $it\n") }
            } else {
                keyTerms.take(3).forEach { append("  🧠 $it\n") }
            }
            append("\n💬 Long Educational Summary:\n- What was done: ").append(steps.joinToString("; ") { it.first })
                .append(".\n- Why it matters: each step follows from the one before it.\n\n")
            append("🧪 Try These Practice Exercises:\n")
            practice(math, keyTerms).forEachIndexed { i, p -> append("${i + 1}. $p\n") }
            append("\n📘 You Just Practiced:\n- ").append((if (math != null) listOf("calculation") else keyTerms.take(3)).joinToString(", "))
            append("\n\n💭 Final Reflection:\nWould you like a simpler version, more examples, or a deeper explanation?")
            if (footer != null) append("\n\n").append(footer)
        }
    }

    private val OPERATIONS = linkedMapOf(
        '(' to "Brackets are worked out first.", '^' to "A power multiplies a number by itself.",
        '*' to "Multiplication and division come before addition and subtraction.", '/' to "Dividing by a number is multiplying by its reciprocal.",
        '=' to "An equation stays true when both sides get the same operation.", '-' to "Subtracting is adding the negative."
    )

    private fun practice(math: String?, keyTerms: List<String>): List<String> {
        if (math != null) {
            return (1..3).map { k -> math.replace(Regex("\\d+")) { (it.value.toLong() + k).toString() } }
                .map { it.replace("*x", "x") }.map { if ('=' in it) "Solve $it" else "Work out $it" }
        }
        return keyTerms.take(3).ifEmpty { listOf("the topic") }.map { "Explain $it in your own words and give an example." }
    }

    private fun attachmentNotes(r: Request): List<String> {
        val notes = ArrayList<String>()
        r.images.forEach { notes += "An image of ${it.width}×${it.height} pixels was attached; its contents could not be read here." }
        r.pdfTexts.forEach { t ->
            notes += if (t.isNullOrBlank()) "A PDF was attached, but no text could be read from it."
            else "The attached PDF begins: \"${StudyText.sentences(t).firstOrNull() ?: t.take(120)}\""
        }
        return notes
    }
}
