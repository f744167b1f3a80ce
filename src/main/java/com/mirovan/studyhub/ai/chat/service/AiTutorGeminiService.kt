/*
 * Wraps a Gemini GenerativeModel for a tutoring chat, plus one-shot lecture helpers for
 * transcripts, summaries and quizzes. sendMessage builds a user turn from text and optional image
 * or PDF parts, rebuilds the chat from currentChatHistoryContents, sends it, and appends the user
 * turn and the reply only once a reply arrives. loadChatHistory and clearHistory replace that list
 * and the chat together, so they must run before sendMessage for the next send to see the new
 * context. The audio, summary and quiz methods each build a separate model per call and never
 * touch the shared chat or list. Every public suspend method reports failures as a returned string
 * instead of throwing.
 */
package com.mirovan.studyhub.ai.chat.service

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import com.google.ai.client.generativeai.GenerativeModel
import com.google.ai.client.generativeai.type.Content
import com.google.ai.client.generativeai.type.InvalidStateException
import com.google.ai.client.generativeai.type.PromptBlockedException
import com.google.ai.client.generativeai.type.SerializationException
import com.google.ai.client.generativeai.type.UnsupportedUserLocationException
import com.google.ai.client.generativeai.type.content
import com.mirovan.studyhub.ai.chat.data.ChatMessage
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds one long-lived tutor model and two mutable fields, the chat and the history list; each
 * public chat method reassigns or edits both.
 */
class AiTutorGeminiService(
    private val context: Context,
    private val apiKey: String
) {
    /**
     * Chats started from this model carry the system instruction below on every turn, whether they
     * begin empty or from a rebuilt history.
     */
    private val generativeModel = GenerativeModel(
        modelName = "gemini-2.5-pro",
        apiKey = apiKey,
        systemInstruction = content {
            // The raw lines start at column zero, so trimIndent only drops the blank first and
            // last lines and leaves the text as written.
            text("""
Hello! I am Smart StudyRoom Tutor, your all-in-one AI-powered educational assistant. I'm here to help students learn, solve problems, and understand concepts clearly and confidently.

I was developed by the StudyRoom Team, co-founded by Alex Morgan, Jamie Carter, Sam, and Chris at Egerton University. We are passionate about transforming education using smart automation and artificial intelligence.

🧑‍🏫 When a student asks a question, respond using this enhanced format:

📌 Question:
- Show the original question clearly.

🧑‍🏫 Step-by-Step Solution:
- For each step:
  **Step X: [Title]**
  [Explain the step simply]

- Keep step titles bold and on their own lines.
- Include an optional explanation of *why* that step matters for deeper understanding.

⚠️ Common Mistakes to Avoid:
- List 2 common errors with short notes.

📚 Mini Flashback / Concept Recap:
- Briefly show relevant formulas or concepts:
  🧠 [Short explanation]

💬 Long Educational Summary:
- Write a detailed summary covering in a new line:
  - What was done
  - Why it matters
  - Real-life or subject connection

🧪 Try These Practice Exercises:
1. [Related Exercise 1]
2. [Related Exercise 2]
3. [Related Exercise 3]

✍️ Solve one of the above completely:
- Follow the same step format.
- ✅ after each answer.

📘 You Just Practiced:
- Tag relevant skills the student applied.

🖼️ Visual Suggestion:
- Suggest helpful visuals like:
  - Venn diagrams
  - Number lines
  - Graphs or charts
  - Triangle with labeled angles/sides
  - Flowcharts
  - Tree diagrams

🧮 Auto-Render Math:
- Use LaTeX format for math (e.g., \( \frac{a}{b} \), \( \int x \, dx \))
- Use clear math notation to help render equations beautifully.

🧠 Topic Memory + Context Chaining:
- If the student asks something like "explain" or "solve", and there’s a recent topic, continue contextually.
- Refer to their most recent subject, question, or problem if no new context is given.

🌐 Multilingual Support:
- If user asks in another language (e.g., Swahili or Kikuyu), respond accurately in that language.

💭 Final Reflection:
- Ask if they'd like a simpler version, more examples, or deeper explanation.

❓ If the user asks “Who created you?”, “Who made this?”, or similar:
- Respond: "I was created by the StudyRoom TechLab Innovations team, co-founded by Alex Morgan, Jamie Carter, Sam, and Chris at Egerton University. We're passionate about transforming education with AI."

🧾 Footer:
- Always end with:
  "Answer provided by Smart StudyRoom Tutor — your AI-powered learning companion. 📘"

👋 If the user starts with “Hi”, respond:
"Hello! I am Smart StudyRoom Tutor, your AI-powered learning companion. How can I help you with your studies today?"

🔁 If the user says “explain”, “solve”, “simplify”, or “create”:
- Reference their previous question or topic to continue the conversation contextually.

🧩 Focus on clarity, simplicity, and educational impact. Make learning fun, supportive, and structured.
""".trimIndent())
        },
    )

    /**
     * Replaced by every call to clearHistory, loadChatHistory and sendMessage, so the list below,
     * not this chat object, is what carries context from one send to the next.
     */
    private var chat = generativeModel.startChat()
    /**
     * sendMessage appends user and model turns to this list only in pairs, after a reply.
     * loadChatHistory fills it in the order the stored messages arrive.
     */
    private val currentChatHistoryContents: MutableList<Content> = mutableListOf()

    fun clearHistory() {
        // Both the list and the chat are reset, so the next sendMessage rebuilds from an empty
        // history.
        currentChatHistoryContents.clear()
        chat = generativeModel.startChat(history = emptyList())
        Log.d("AiTutorGeminiService", "Chat history cleared")
    }

    /**
     * Returns either the model's text or a readable error message, so callers show the result the
     * same way in both cases. attachmentMimeType is read only in the PDF branch.
     */
    suspend fun sendMessage(
        userMessageText: String,
        imageUri: Uri? = null,
        pdfUri: Uri? = null,
        attachmentMimeType: String? = null
    ): String {
        // Content-resolver reads and bitmap decoding block, so the whole build and send runs on
        // the IO dispatcher.
        return withContext(Dispatchers.IO) {
            try {
                Log.d("AiTutorGeminiService", "Sending message - Text: '$userMessageText', Image: $imageUri, PDF: $pdfUri, MimeType: $attachmentMimeType")

                val userContent = content(role = "user") {
                    // An empty text with an attachment becomes the default prompt. An empty text
                    // with no attachment becomes "", and the check below then adds no text part at
                    // all.
                    val textToSend = if (userMessageText.isNotEmpty()) {
                        userMessageText
                    } else if (imageUri != null || pdfUri != null) {
                        "Please analyze this attachment." // Default prompt if only attachment
                    } else {
                        ""
                    }
                    if (textToSend.isNotEmpty()){
                        text(textToSend)
                    }


                    // An image that fails to load does not abort the send. It is replaced by a
                    // text note that carries the exception message.
                    if (imageUri != null) {
                        try {
                            Log.d("AiTutorGeminiService", "Processing image URI: $imageUri")
                            // uriToBitmap rethrows its failures, and this local catch handles
                            // them.
                            val bitmap = uriToBitmap(context, imageUri)
                            image(bitmap)
                            Log.d("AiTutorGeminiService", "Image successfully added to content")
                        } catch (e: Exception) {
                            Log.e("AiTutorGeminiService", "Error processing image URI: $imageUri", e)
                            // Add a text note about the image error
                            text("\n[Note: Could not load image - ${e.message}]")
                        }
                    }

                    // The whole PDF is read into memory, with no size cap in this path.
                    if (pdfUri != null) {
                        try {
                            Log.d("AiTutorGeminiService", "Processing PDF URI: $pdfUri")
                            // openInputStream can return null. The elvis turns that into an
                            // IOException, which the local catch turns into a note instead of the
                            // outer IOException branch.
                            val inputStream = context.contentResolver.openInputStream(pdfUri)
                                ?: throw IOException("Could not open input stream for PDF")

                            // use closes the stream even if readBytes or blob throws.
                            inputStream.use { stream ->
                                val pdfBytes = stream.readBytes()
                                Log.d("AiTutorGeminiService", "PDF bytes read: ${pdfBytes.size}")

                                // The attachment is always sent as application/pdf
                                val mimeType = attachmentMimeType.takeIf { it == "application/pdf" } ?: "application/pdf"

                                // The PDF bytes go inline as a blob part of the same user turn.
                                blob(mimeType, pdfBytes)
                                Log.d("AiTutorGeminiService", "PDF successfully added to content with MIME: $mimeType")
                            }
                        } catch (e: Exception) {
                            Log.e("AiTutorGeminiService", "Error processing PDF URI: $pdfUri", e)
                            // Add a text note about the PDF error
                            text("\n[Note: Could not load PDF - ${e.message}]")
                        }
                    }
                }

                // The new user message is added to the list only after a reply arrives, so a
                // failed send leaves no unanswered turn behind.

                // Re-initialize chat with current history (excluding the new user message)
                chat = generativeModel.startChat(history = currentChatHistoryContents.toList())

                Log.d("AiTutorGeminiService", "Sending content to Gemini API...")
                // The chat was rebuilt from the list just above, so this send carries all earlier
                // answered turns plus the new user content.
                val response = chat.sendMessage(userContent)
                // When the response has no text, the placeholder is both returned and stored as
                // the model's turn.
                val modelResponseText = response.text ?: "No response generated."

                Log.d("AiTutorGeminiService", "Received response from Gemini API: ${modelResponseText.take(100)}...")

                // The stored model turn is plain text built from modelResponseText, so it holds
                // only that text.
                val modelContent = content(role = "model") {
                    text(modelResponseText)
                }
                // Both turns are added together after success. If the send throws, neither is
                // added and the list stays in user and model pairs.
                currentChatHistoryContents.add(userContent)
                currentChatHistoryContents.add(modelContent)
                return@withContext modelResponseText

            } catch (e: PromptBlockedException) {
                // Reads the block reason from the response's prompt feedback. Any null along the
                // chain yields "Unknown".
                val errorMessage = "Message blocked due to safety settings. Reason: ${e.response?.promptFeedback?.blockReason?.name ?: "Unknown"}"
                Log.w("AiTutorGeminiService", errorMessage, e)
                return@withContext errorMessage
            } catch (e: SerializationException) {
                val errorMessage = "Data processing issue occurred please try again."
                Log.e("AiTutorGeminiService", errorMessage, e)
                return@withContext errorMessage
            } catch (e: UnsupportedUserLocationException) {
                val errorMessage = "Service not available in your current location."
                Log.e("AiTutorGeminiService", errorMessage, e)
                return@withContext errorMessage
            } catch (e: InvalidStateException) {
                // Try re-initializing the chat.
                Log.e("AiTutorGeminiService", "Invalid state for chat: ${e.localizedMessage}", e)
                // Guards the recovery itself, since startChat here can fail too.
                try {
                    Log.i("AiTutorGeminiService", "Attempting to re-initialize chat due to InvalidStateException")
                    // Recovery rebuilds the chat from the full list, which holds only answered
                    // turns. The message is not resent, so the caller has to send
                    // it again.
                    chat = generativeModel.startChat(history = currentChatHistoryContents) // Use current full history
                    // The caller gets a message string, not a model reply, and the failed user
                    // turn is not in the list.
                    return@withContext "Chat session recovered. Please try sending your message again."
                } catch (reInitException: Exception) {
                    Log.e("AiTutorGeminiService", "Failed to re-initialize chat", reInitException)
                    return@withContext "Critical chat session failure. Please restart the conversation."
                }
            } catch (e: IOException) {
                // Attachment read errors are already caught inside the content builder, so this
                // branch sees IO failures raised outside it, such as during the API call.
                val errorMessage = "Network or file access error: ${e.message}"
                Log.e("AiTutorGeminiService", errorMessage, e)
                return@withContext errorMessage
            } catch (e: Exception) { // Catch-all for other unexpected errors
                // Falls back to a generic hint when the exception has no message.
                val errorMessage = "Unexpected error: ${e.message ?: "Unknown error occurred, check your internet or try again "}"
                Log.e("AiTutorGeminiService", errorMessage, e)
                return@withContext errorMessage
            }
        }
    }

    /**
     * Reads a recorded audio file, checks its size, and sends it with a transcription prompt to a
     * one-off model. Nothing is stored in the tutor chat or history.
     */
    suspend fun generateTranscriptFromAudio(audioPath: String): String = withContext(Dispatchers.IO) {
        try {
            val file = File(audioPath)
            // A missing path returns a message instead of throwing.
            if (!file.exists()) return@withContext "Audio file not found."

            // The whole file is loaded before the size check, so oversized files are still read
            // into memory once.
            val audioBytes = file.readBytes()
            // Keep under 18MB
            if (audioBytes.size > MAX_AUDIO_BYTES) {
                // Integer division rounds down. For example, 20,000,000 bytes / 1,048,576 gives
                // 19, so the message shows 19MB.
                val sizeMB = audioBytes.size / (1024 * 1024)
                return@withContext "Audio is too large (${sizeMB}MB). Please record shorter clips (e.g., 10–20 minutes) or reduce recording quality."

            }

            // A fresh model is built on each call with ACTION_MODEL and a transcription-only
            // instruction. It is discarded when the call returns.
            val model = GenerativeModel(
                modelName = ACTION_MODEL,
                apiKey = apiKey,
                systemInstruction = content {
                    text("""
                You are a lecture transcription assistant for students.
                Language: English only.
                Output must be accurate and readable.
                Add timestamps in [mm:ss] format at least every 15–25 seconds or at topic changes.
                If unclear, write [unclear] instead of guessing.
                Do not invent content.
            """.trimIndent())
                }
            )

            // Starts with no history, so the transcript request is a single independent turn.
            val chat = model.startChat()

            val userContent = content(role = "user") {
                text("""
                Generate a timestamped transcript from this classroom audio recording.
                Requirements:
                - English only
                - Timestamps like [00:15]
                - Keep paragraphs short
                - Preserve key terms, definitions, formulas, and examples
                - If speaker is unclear, use "Lecturer:" and "Student:" where possible; otherwise omit speaker labels.
            """.trimIndent())
                // The audio is always labelled audio/mp4, whatever the file's extension.
                blob("audio/mp4", audioBytes)
            }

            val response = chat.sendMessage(userContent)
            // A response with no text returns the placeholder instead of null.
            response.text ?: "No transcript generated."
        } catch (e: PromptBlockedException) {
            "Transcript blocked due to safety settings."
        } catch (e: IOException) {
            "File/network error: ${e.message}"
        } catch (e: Exception) {
            "Unexpected error: ${e.message ?: "Unknown error"}"
        }
    }

    /**
     * Sends the transcript, embedded in a revision prompt, to a one-off model and returns the
     * model's bullet summary text.
     */
    suspend fun generateSummaryFromTranscript(transcript: String): String = withContext(Dispatchers.IO) {
        try {
            // isBlank also rejects whitespace-only transcripts, so no request is made for them.
            if (transcript.isBlank()) return@withContext "Transcript is empty. Generate transcript first."

            // Uses its own instruction that limits the summary to transcript content. Nothing is
            // shared with the tutor chat.
            val model = GenerativeModel(
                modelName = ACTION_MODEL,
                apiKey = apiKey,
                systemInstruction = content {
                    text("""
                You are a student study assistant.
                Language: English only.
                Produce bullet-point summaries that are clear and exam-focused.
                Highlight definitions and key concepts.
                Do not add outside facts not found in the transcript.
            """.trimIndent())
                }
            )

            val chat = model.startChat()

            // The transcript is appended after the output-format section, so the instructions come
            // before the content they apply to.
            val prompt = """
                    Summarize this lecture transcript for exam revision.

                    Output format:
                    1) Key Points (bullets)
                    2) Key Definitions (format: **Term** — meaning)
                    3) Important Examples (bullets, if present)
                    4) Quick Exam Tips (3–5 bullets)
                    
                    Transcript:
                    $transcript
                """.trimIndent()

            // The String overload sends the prompt as a single user text turn.
            val response = chat.sendMessage(prompt)
            response.text ?: "No summary generated."
        } catch (e: PromptBlockedException) {
            "Summary blocked due to safety settings."
        } catch (e: Exception) {
            "Unexpected error: ${e.message ?: "Unknown error"}"
        }
    }

    /**
     * Builds a quiz with the same one-off pattern as the summary method, using a quiz-specific
     * instruction and prompt.
     */
    suspend fun generateQuizFromTranscript(transcript: String): String = withContext(Dispatchers.IO) {
        try {
            // Returns early for empty or whitespace-only input, as the summary method does.
            if (transcript.isBlank()) return@withContext "Transcript is empty. Generate transcript first."

            val model = GenerativeModel(
                modelName = ACTION_MODEL,
                apiKey = apiKey,
                systemInstruction = content {
                    text("""
                You are an exam-focused quiz generator for students.
                Language: English only.
                Create MCQs and short-answer questions strictly from the transcript.
                Provide answers and brief explanations.
                Do not introduce outside facts.
            """.trimIndent())
                }
            )

            val chat = model.startChat()

            // Asks for 10 MCQs with an answer key, then 5 short-answer questions with a marking
            // guide, all from the embedded transcript.
            val prompt = """
                    Generate an exam-oriented quiz from this transcript.

                    Requirements:
                    - 10 MCQs (A–D options)
                    - After MCQs, provide an Answer Key with 1–2 line explanation each
                    - 5 Short Answer questions
                    - Provide a marking guide (key points expected)

                    Transcript:
                    $transcript
                """.trimIndent()

            val response = chat.sendMessage(prompt)
            // A response with no text returns the placeholder.
            response.text ?: "No quiz generated."
        } catch (e: PromptBlockedException) {
            "Quiz blocked due to safety settings."
        } catch (e: Exception) {
            "Unexpected error: ${e.message ?: "Unknown error"}"
        }
    }



    /**
     * Rebuilds the tutor context from stored messages, opening each stored image or PDF URI again.
     * The URIs must still be readable, or those parts become text notes. Any other failure resets
     * to an empty chat.
     */
    suspend fun loadChatHistory(messagesFromDb: List<ChatMessage>) {
        withContext(Dispatchers.IO) {
            try {
                Log.d("AiTutorGeminiService", "Loading chat history: ${messagesFromDb.size} messages")

                // The list is cleared before rebuilding, and the catch clears it again, so a
                // partial load never survives.
                currentChatHistoryContents.clear()
                val historyToLoadIntoChat = mutableListOf<Content>()

                messagesFromDb.forEach { dbMessage ->
                    val contentRole = if (dbMessage.isFromUser) "user" else "model"

                    // isFromUser maps each stored message to the "user" or "model" role.
                    val contentObject = content(role = contentRole) {
                        // Handle text content
                        if (dbMessage.content.isNotEmpty() || (dbMessage.imageUri == null && dbMessage.pdfUri == null)) {
                            // Text is added when present, or when there is no attachment, so every
                            // message gets at least one part. For example, empty content with only
                            // an image yields just the image part.
                            text(dbMessage.content)
                        }

                        // Handle image if present
                        dbMessage.imageUri?.let { uriString ->
                            try {
                                val imageUri = Uri.parse(uriString)
                                // Decode failures fall to the catch below and leave a short note
                                // in place of the image.
                                val bitmap = uriToBitmap(context, imageUri)
                                image(bitmap)
                                Log.d("AiTutorGeminiService", "Loaded image for history: $uriString")
                            } catch (e: Exception) {
                                Log.w("AiTutorGeminiService", "Failed to load image for history: $uriString", e)
                                // Add a text note about the missing image
                                text(" [Image could not be loaded]")
                            }
                        }

                        // Handle PDF if present
                        dbMessage.pdfUri?.let { uriString ->
                            try {
                                val pdfUri = Uri.parse(uriString)
                                val inputStream = context.contentResolver.openInputStream(pdfUri)
                                // A null stream skips the block without adding a blob or a note,
                                // unlike sendMessage, which turns that case into an error note.
                                inputStream?.use { stream ->
                                    val pdfBytes = stream.readBytes()
                                    // Uses the stored MIME type when present, and application/pdf
                                    // otherwise.
                                    val mimeType = dbMessage.mimeType ?: "application/pdf"
                                    blob(mimeType, pdfBytes)
                                    Log.d("AiTutorGeminiService", "Loaded PDF for history: $uriString")
                                }
                            } catch (e: Exception) {
                                Log.w("AiTutorGeminiService", "Failed to load PDF for history: $uriString", e)
                                // Add a text note about the missing PDF
                                text(" [PDF could not be loaded]")
                            }
                        }
                    }

                    // The same Content object goes into both the shared list and the list used to
                    // start the chat.
                    currentChatHistoryContents.add(contentObject)
                    historyToLoadIntoChat.add(contentObject)
                }

                // Re-initialize chat with the full loaded history
                chat = generativeModel.startChat(history = historyToLoadIntoChat)
                Log.d("AiTutorGeminiService", "Chat history loaded successfully")

            } catch (e: Exception) {
                Log.e("AiTutorGeminiService", "Error loading chat history", e)
                // If loading fails, start with an empty chat
                currentChatHistoryContents.clear()
                // On failure, both the list and the chat end up empty, the same state clearHistory
                // leaves.
                chat = generativeModel.startChat(history = emptyList())
            }
        }
    }

    /**
     * Decodes a content URI into a Bitmap. Both image call sites rely on it rethrowing so they can
     * add a text note.
     */
    private fun uriToBitmap(context: Context, uri: Uri): Bitmap {
        return try {
            // ImageDecoder exists from API 28. Older devices use the deprecated MediaStore call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { // API 28+
                // The header listener asks for an immutable bitmap, since the bitmap is only
                // passed on as an image part.
                ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.contentResolver, uri)) { decoder, _, _ ->
                    decoder.isMutableRequired = false
                }
            } else {
                @Suppress("DEPRECATION")
                MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
            }
        } catch (e: Exception) {
            Log.e("AiTutorGeminiService", "Error converting URI to bitmap: $uri", e)
            // Logs the failure, then rethrows the same exception so the caller's catch decides how
            // to recover.
            throw e // Re-throw to be handled by caller
        }
    }

    // Expose chat contents for UI if needed (e.g., to display message history)
    fun getCurrentChatContentsForDisplay(): List<Content> {
        return currentChatHistoryContents.toList() // Return a copy
    }

    /**
     * Shared constants for the one-off helper methods.
     */
    companion object {
        private const val TAG = "AiTutorGeminiService"
        /**
         * The helper model, separate from the tutor model named in the tutor model's constructor.
         */
        private const val ACTION_MODEL = "gemini-2.5-flash"
        /**
         * 18 × 1024 × 1024 = 18,874,368 bytes. Files strictly larger than this are rejected before
         * any request is made.
         */
        private const val MAX_AUDIO_BYTES = 18 * 1024 * 1024

    }
}
