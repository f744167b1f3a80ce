/*
 * Turns a PDF data URI or plain text into per-section study notes by sending a prompt and the
 * document to a Gemini model and parsing the JSON object it replies with. Both public entry points
 * build a request whose first part is the complexity-specific prompt and whose second part is the
 * document, then pass it to generateNotes. generateNotes runs the call on the IO dispatcher, cuts
 * the JSON span out of the reply, retries with brace matching if that span fails to parse, and
 * maps each questionNotes entry to a QuestionNote. Failures reach callers as
 * NotesGenerationException with a user-facing message, while coroutine cancellation propagates
 * unchanged.
 */
package com.mirovan.studyhub.ai.notes.service

import android.util.Base64
import android.util.Log
import com.google.ai.client.generativeai.GenerativeModel
import com.google.ai.client.generativeai.type.BlockThreshold
import com.google.ai.client.generativeai.type.Content
import com.google.ai.client.generativeai.type.GenerateContentResponse
import com.google.ai.client.generativeai.type.HarmCategory
import com.google.ai.client.generativeai.type.PromptBlockedException
import com.google.ai.client.generativeai.type.SafetySetting
import com.google.ai.client.generativeai.type.SerializationException
import com.google.ai.client.generativeai.type.content
import com.google.ai.client.generativeai.type.generationConfig
import com.mirovan.studyhub.ai.notes.data.GenerateNotesResponse
import com.mirovan.studyhub.ai.notes.data.QuestionNote
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

class NotesGeneratorService(private val apiKey: String) {

    /**
     * Created on first use and then shared by every request made through this instance, so apiKey
     * is not passed to the model until a request is made.
     */
    private val generativeModel by lazy {
        GenerativeModel(
            modelName = "gemini-2.5-pro",
            apiKey = apiKey,
            generationConfig = generationConfig {
                // Low temperature and narrowed topK/topP keep sampling conservative. The
                // 8192-token cap bounds reply length, and a reply cut off at the cap can lack its
                // closing braces and then fail both JSON parse attempts.
                temperature = 0.2f
                topK = 40
                topP = 0.95f
                maxOutputTokens = 8192
            },
            safetySettings = listOf(
                SafetySetting(HarmCategory.HARASSMENT, BlockThreshold.MEDIUM_AND_ABOVE),
                SafetySetting(HarmCategory.HATE_SPEECH, BlockThreshold.MEDIUM_AND_ABOVE),
                SafetySetting(HarmCategory.SEXUALLY_EXPLICIT, BlockThreshold.MEDIUM_AND_ABOVE),
                SafetySetting(HarmCategory.DANGEROUS_CONTENT, BlockThreshold.MEDIUM_AND_ABOVE)
            )
        )
    }
    
    /**
     * The prefix match is exact and case-sensitive. Every failure leaves as
     * IllegalArgumentException, because the size check throws inside the try and is re-wrapped
     * there. An oversized file therefore reports "Failed to decode Base64 PDF data: PDF size
     * exceeds the maximum limit of 10MB".
     */
    private fun decodePdfDataUri(dataUri: String): ByteArray {
        val prefix = "data:application/pdf;base64,"
        if (!dataUri.startsWith(prefix)) {
            throw IllegalArgumentException("Invalid PDF data URI format. Expected '$prefix...'")
        }
        
        val base64Data = dataUri.substring(prefix.length)
        
        try {
            // Base64.decode throws IllegalArgumentException on malformed input such as bad
            // padding, and the catch below wraps it.
            val decodedBytes = Base64.decode(base64Data, Base64.DEFAULT)
            // The limit applies to the decoded bytes, 10,485,760 of them. Base64 inflates data by
            // about 4/3, so the accepted URI text can be about 14 MB.
            if (decodedBytes.size > MAX_PDF_SIZE_BYTES) {
                throw IllegalArgumentException("PDF size exceeds the maximum limit of 10MB")
            }
            return decodedBytes
        } catch (e: IllegalArgumentException) {
            throw IllegalArgumentException("Failed to decode Base64 PDF data: ${e.message}", e)
        }
    }

    suspend fun generateNotesFromPaper(pdfDataUri: String, complexity: String): GenerateNotesResponse {
        // Decoding errors are turned into NotesGenerationException here, before any network work
        // is done.
        val pdfBytes = try {
            decodePdfDataUri(pdfDataUri)
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, "Invalid PDF data", e)
            throw NotesGenerationException("Invalid PDF data: ${e.message}")
        }
        
        val content = content {
            addText(getPrompt(complexity))
            addBlob("application/pdf", pdfBytes)
        }
        
        return generateNotes(content)
    }

    /**
     * The text travels as a second text part after the prompt, matching the layout used for PDFs.
     */
    suspend fun generateNotesFromText(text: String, complexity: String): GenerateNotesResponse {
        val content = content {
            addText(getPrompt(complexity))
            addText(text)
        }
        
        return generateNotes(content)
    }

    private suspend fun generateNotes(requestContent: Content): GenerateNotesResponse = withContext(Dispatchers.IO) {
        try {
            Log.d(TAG, "Starting note generation")
            
            // The inner catches map IOException to a network message. They rethrow
            // PromptBlockedException and SerializationException so the outer handlers can build
            // specific messages. They rethrow CancellationException so cancellation is not
            // reported as a service error.
            val response: GenerateContentResponse = try {
                generativeModel.generateContent(requestContent)
            } catch (e: IOException) {
                Log.e(TAG, "Network error during API call", e)
                throw NotesGenerationException("Network error: ${e.message}. Please check your internet connection and try again.")
            } catch (e: PromptBlockedException) {
                throw e
            } catch (e: SerializationException) {
                throw e
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e(TAG, "Error during API call", e)
                throw NotesGenerationException("Error communicating with AI service: ${e.message}")
            }
            
            // A null text becomes "", so a reply with no text takes the empty-response path below.
            val responseText = response.text?.trim() ?: ""
            Log.d(TAG, "Raw AI response received: ${responseText.take(100)}...")
            
            if (responseText.isEmpty()) {
                throw NotesGenerationException("Received an empty response from the AI model.")
            }
            
            // The first-to-last brace slice removes surrounding prose or markdown fences before
            // parsing.
            val jsonResponseText = extractJsonFromResponse(responseText)
            
            if (jsonResponseText.isEmpty()) {
                Log.e(TAG, "Failed to extract JSON from response: $responseText")
                throw NotesGenerationException("Could not extract valid JSON from the model's response. Please try again.")
            }
            
            val jsonObject = try {
                JSONObject(jsonResponseText)
            } catch (e: JSONException) {
                Log.e(TAG, "JSON parsing error", e)
                // The fallback searches the full reply rather than the slice. If the slice spans
                // two separate objects, it can still recover the one that holds questionNotes.
                val fallbackJson = tryAggressiveJsonExtraction(responseText)
                if (fallbackJson.isNotEmpty()) {
                    try {
                        JSONObject(fallbackJson)
                    } catch (e2: JSONException) {
                        throw NotesGenerationException("Failed to parse response as JSON. Please try again.")
                    }
                } else {
                    throw NotesGenerationException("Failed to parse response as JSON. Please try again.")
                }
            }
            
            // An empty questionNotes array passes this check and yields an empty list, which is
            // what the prompt requests for unrecognizable documents.
            if (!jsonObject.has("questionNotes")) {
                Log.e(TAG, "Missing 'questionNotes' field in JSON response")
                throw NotesGenerationException("The AI response is missing required data. Please try again.")
            }
            
            val jsonArray = jsonObject.getJSONArray("questionNotes")
            val parsedNotes = mutableListOf<QuestionNote>()
            for (i in 0 until jsonArray.length()) {
                // An array element that is not an object makes getJSONObject throw JSONException,
                // which lands in the generic catch as an "unexpected error".
                val noteObj = jsonArray.getJSONObject(i)
                // Defaults are 1-based: a missing identifier on the first element becomes "Unknown
                // Q1", and a missing or null notes field gets the placeholder text.
                val identifier = noteObj.optString("question_identifier", "Unknown Q${i + 1}")
                val notes = noteObj.optString("notes", "No notes generated for this question.")
                parsedNotes.add(QuestionNote(identifier, notes))
            }
            
            Log.d(TAG, "Successfully generated notes for ${parsedNotes.size} questions")
            GenerateNotesResponse(questionNotes = parsedNotes)
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, "Invalid PDF data", e)
            throw NotesGenerationException("Invalid PDF data: ${e.message}")
        } catch (e: PromptBlockedException) {
            Log.e(TAG, "Content generation blocked by safety filters", e)
            // The block reason is read from the exception's response feedback, and "Unknown" is
            // used when any link in that chain is null.
            val reason = e.response?.promptFeedback?.blockReason?.name ?: "Unknown"
            throw NotesGenerationException("Content generation blocked due to safety settings. Reason: $reason")
        } catch (e: SerializationException) {
            Log.e(TAG, "Serialization error", e)
            // The keyword checks are case-sensitive and checked in order, so a message containing
            // both "size" and "format" gets the size hint.
            val errorMessage = when {
                e.message?.contains("size") == true -> "The document may be too large to process. Try with a smaller file."
                e.message?.contains("format") == true -> "Invalid data format. Please try with a different document."
                else -> "Error processing data: ${e.message}. Try with a simpler document."
            }
            throw NotesGenerationException(errorMessage)
        } catch (e: NotesGenerationException) {
            throw e
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Unexpected error during note generation", e)
            throw NotesGenerationException("An unexpected error occurred: ${e.message}. Please try again.")
        }
    }

    /**
     * complexity is inserted verbatim inside quotes, and trimIndent strips the shared leading
     * indentation. In the raw string, the \n in the sample JSON stays a literal backslash-n, which
     * is a valid JSON escape in the example shown to the model.
     */
    private fun getPrompt(complexity: String): String {
        return """
            You are an expert academic tutor and content creator.
            You will be provided with a document or text.

            Your task is to analyze the content and generate high-quality, detailed study notes with a complexity of '$complexity'. These notes should not just summarize the content but also provide a deep understanding of the underlying concepts.

            For each section or question, please follow these steps:
            1.  **Identify the Core Topic**: Clearly state the main subject or topic.
            2.  **Extract Key Concepts**: Pinpoint all the key concepts, theories, or formulas.
            3.  **Provide Comprehensive Explanations**:
                *   Explain each concept in detail.
                *   Use analogies and simple language.
                *   Include relevant definitions, theorems, and formulas.
            4.  **Give Working Examples**:
                *   Provide at least one clear, step-by-step working example.
            5.  **Offer Study Tips or Mnemonics**: Include a small tip, mnemonic, or a "key takeaway".
            6.  **Structure for Clarity**: Use markdown for formatting.

            **CRITICAL OUTPUT FORMAT**: Your entire response MUST be a single, valid JSON object. Do not include any text, markdown, or explanations outside of this JSON object.

            The JSON structure must be as follows:
            {
              "questionNotes": [
                {
                  "question_identifier": "Section 1",
                  "notes": "### Core Topic\n[Your detailed notes start here]..."
                },
                {
                  "question_identifier": "Section 2",
                  "notes": "### Core Topic\n[Your detailed notes start here]..."
                }
              ]
            }

            If the document does not contain any recognizable content, return an empty array for "questionNotes".
        """.trimIndent()
    }

    /**
     * Returns the inclusive range from the first '{' to the last '}'. For example,
     * "```json\n{"a":1}\n```" yields {"a":1}. An empty result tells the caller that extraction
     * failed.
     */
    private fun extractJsonFromResponse(text: String): String {
        val firstBrace = text.indexOf('{')
        val lastBrace = text.lastIndexOf('}')
        
        // Requiring lastBrace > firstBrace rejects inputs such as "}{", where the only closing
        // brace comes first.
        if (firstBrace != -1 && lastBrace != -1 && lastBrace > firstBrace) {
            return text.substring(firstBrace..lastBrace)
        }
        return ""
    }

    // Finds the object enclosing "questionNotes" and returns it by matching braces.
    private fun tryAggressiveJsonExtraction(text: String): String {
        // Only the first quoted occurrence of the key is used.
        val notesStart = text.indexOf("\"questionNotes\"")
        if (notesStart == -1) return ""
        
        // The nearest '{' before the key is taken as the start of its enclosing object.
        val start = text.lastIndexOf('{', notesStart)
        if (start == -1) return ""
        
        // The count starts at 1 for the opening brace. Braces inside JSON string values are
        // counted like any others. For {"questionNotes":[]}, start is 0 and the count reaches 0 at
        // the last '}'. end then moves one past that brace, so the substring includes it.
        var braceCount = 1
        var end = start + 1
        
        while (end < text.length && braceCount > 0) {
            when (text[end]) {
                '{' -> braceCount++
                '}' -> braceCount--
            }
            end++
        }
        
        // If the text runs out before the braces balance, the result is "", which the caller
        // treats as failure.
        return if (braceCount == 0) text.substring(start, end) else ""
    }

    companion object {
        private const val TAG = "NotesGeneratorService"
        private const val MAX_PDF_SIZE_BYTES = 10 * 1024 * 1024
    }
}
