/*
 * Turns study material, given either as plain text or as PDF bytes, into a list of Flashcard
 * objects by prompting a Gemini model and parsing its JSON reply. Both public methods take the
 * same path on the IO dispatcher: build a prompt, call generateContent, trim the reply text, cut
 * out the JSON array with extractJsonArrayFromResponse, parse it with org.json and keep the
 * objects whose term and definition are both non-blank. Empty replies, unparseable JSON, replies
 * with no usable cards and the SDK exceptions caught here are returned as Result.failure wrapping
 * FlashcardGenerationException instead of being thrown. The only shared state is the model, which
 * is created on first use and reused by both methods.
 */
package com.mirovan.studyhub.ai.flashcards.service

import com.google.ai.client.generativeai.GenerativeModel
import com.google.ai.client.generativeai.type.BlockThreshold
import com.google.ai.client.generativeai.type.HarmCategory
import com.google.ai.client.generativeai.type.PromptBlockedException
import com.google.ai.client.generativeai.type.SafetySetting
import com.google.ai.client.generativeai.type.SerializationException
import com.google.ai.client.generativeai.type.UnsupportedUserLocationException
import com.google.ai.client.generativeai.type.content
import com.google.ai.client.generativeai.type.generationConfig
import com.mirovan.studyhub.ai.flashcards.data.Flashcard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException

/**
 * Holds only the API key and the lazily built model, so no state from one generate call carries
 * over to the next.
 */
class FlashCardService(private val apiKey: String) {

    /**
     * Built on the first generate call, not at construction, and then shared, so its sampling,
     * output and safety settings apply alike to text and PDF requests.
     */
    private val generativeModel: GenerativeModel by lazy {
        GenerativeModel(
            modelName = "gemini-2.5-pro",
            apiKey = apiKey,
            generationConfig = generationConfig {
                // A temperature of 0.4 makes sampling less random than at 1.0, which keeps
                // definitions closer to the material.
                temperature = 0.4f
                topK = 32
                // A topP of 1.0 leaves nucleus sampling unrestricted, so only topK = 32 limits the
                // candidate tokens.
                topP = 1.0f
                // Caps the reply length; if a large card count makes the reply hit this cap, the
                // array is cut off and later fails extraction or parsing.
                maxOutputTokens = 8192
                // Asks the model for a JSON-only reply; extractJsonArrayFromResponse still
                // tolerates text around the array.
                responseMimeType = "application/json"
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
     * numFlashcards is used only inside the prompt; the returned list is not trimmed or padded to
     * that count.
     */
    suspend fun generateFlashcardsFromText(
        text: String,
        numFlashcards: Int = 10
    ): Result<List<Flashcard>> = withContext(Dispatchers.IO) {
        try {
            // Truncate very long study material before building the prompt
            val maxLength = 60000
            // The check is strict: 60,000 characters pass unchanged, while 75,000 characters
            // become the first 60,000 plus a one-line truncation note.
            val effectiveText = if (text.length > maxLength) {
                text.take(maxLength) + "\n... [Study material truncated due to length]"
            } else {
                text
            }

            // The material is inserted before trimIndent runs, so multi-line material with
            // unindented lines lowers the common indent and the prompt lines can keep their
            // leading spaces.
            val prompt = """
                    Generate exactly $numFlashcards flashcards based on the following study material.
                    Each flashcard MUST include a "term" and a "definition".
                    Ensure the flashcards cover distinct and key concepts from the material.
                    Prioritize important terms and their concise definitions.

                    Study material:
                    ---
                    $effectiveText
                    ---

                    Format your response STRICTLY as a valid JSON array of objects. Each object must have a "term" (string) and a "definition" (string) field.
                    Do not include any text outside of this JSON array (no introductory sentences, no markdown backticks).

                    Example of the EXACT expected format:
                    [
                      {
                        "term": "Example Term 1",
                        "definition": "This is the definition for example term 1."
                      },
                      {
                        "term": "Example Term 2",
                        "definition": "This is the definition for example term 2."
                      }
                    ]
                """.trimIndent()

            val requestContent = content { text(prompt) }
            // Suspends until the model answers; exceptions raised here fall through to the catch
            // blocks at the end.
            val response = generativeModel.generateContent(requestContent)

            // A reply with no text part gives null, which ends the call with a failure instead of
            // parsing.
            val responseText = response.text?.trim()
                ?: return@withContext Result.failure(FlashcardGenerationException("Model returned an empty response."))

            val jsonToParse = extractJsonArrayFromResponse(responseText)

            // A blank result means the reply had no '[' followed later by ']', so there is nothing
            // to parse.
            if (jsonToParse.isBlank()) {
                return@withContext Result.failure(FlashcardGenerationException("Could not extract JSON array from model response. Raw response: $responseText"))
            }

            // This local catch returns a failure that includes the text it tried to parse; the
            // outer JSONException handler does not see these errors.
            val jsonArray = try {
                JSONArray(jsonToParse)
            } catch (e: JSONException) {
                return@withContext Result.failure(
                    FlashcardGenerationException(
                        "Failed to parse JSON array: ${e.message}. Attempted to parse: '${jsonToParse}'",
                        e
                    )
                )
            }

            val flashcards = mutableListOf<Flashcard>()
            for (i in 0 until jsonArray.length()) {
                // Elements that are not objects, such as bare strings or numbers, give null and
                // are skipped.
                val jsonObject = jsonArray.optJSONObject(i)
                if (jsonObject != null) {
                    // optString returns an empty string for a missing key and converts non-string
                    // values, so a number 42 becomes "42".
                    val term = jsonObject.optString("term")
                    val definition = jsonObject.optString("definition")
                    // Incomplete items are dropped without error; ten items where two lack a
                    // definition yield eight cards.
                    if (term.isNotBlank() && definition.isNotBlank()) {
                        // Every card is built with setId 0L. No deck is chosen here.
                        flashcards.add(Flashcard(term = term, definition = definition, setId = 0L))
                    }
                }
            }

            // Covers a non-empty array in which every item was dropped, keeping it apart from an
            // empty array.
            if (flashcards.isEmpty() && jsonArray.length() > 0) {
                return@withContext Result.failure(
                    FlashcardGenerationException("JSON array was parsed but resulted in no valid flashcards (all items might have been malformed or empty).")
                )
            }

            // An empty array "[]" fails here when cards were requested; with numFlashcards of 0 or
            // less it falls through to success with an empty list.
            if (flashcards.isEmpty() && numFlashcards > 0) {
                return@withContext Result.failure(
                    FlashcardGenerationException(
                        "No flashcards were generated. The model might have failed to produce the expected JSON output. Raw response: $responseText"
                    )
                )
            }

            Result.success(flashcards)

        } catch (e: PromptBlockedException) {
            // Falls back to "Unknown" when the exception carries no response, no prompt feedback
            // or no block reason.
            val reason = e.response?.promptFeedback?.blockReason?.name ?: "Unknown"
            Result.failure(FlashcardGenerationException("Prompt blocked by safety settings. Reason: $reason", e))
        } catch (e: SerializationException) {
            Result.failure(FlashcardGenerationException("Data processing (serialization) error: ${e.message}", e))
        } catch (e: UnsupportedUserLocationException) {
            Result.failure(FlashcardGenerationException("Service not available in your current location: ${e.message}", e))
        } catch (e: JSONException) {
            Result.failure(FlashcardGenerationException("JSON parsing error: ${e.message}", e))
        } catch (e: Exception) {
            // The first matching catch wins, so the specific SDK handlers above must stay before
            // this general one or it would take their cases.
            Result.failure(FlashcardGenerationException("An unexpected error occurred: ${e.message}", e))
        }
    }

    /**
     * Same pipeline as the text method, except that the PDF goes inline with the prompt and no
     * length limit is applied.
     */
    suspend fun generateFlashcardsFromPdf(
        pdfBytes: ByteArray,
        numFlashcards: Int = 10
    ): Result<List<Flashcard>> = withContext(Dispatchers.IO) {
        try {
            val textualPrompt = """
                    You are an AI assistant specialized in creating educational flashcards from PDF documents.
                    Analyze the content of the provided PDF document.
                    Generate exactly $numFlashcards flashcards based on the key concepts found in the PDF.
                    Each flashcard MUST include a "term" (string) and a "definition" (string).
                    Ensure the terms are distinct and definitions are concise and accurate according to the PDF.

                    Format your response STRICTLY as a valid JSON array of objects. Each object must have a "term" and a "definition" field.
                    Do not include any text outside of this JSON array (no introductory sentences, no markdown backticks).

                    Example of the EXACT expected format:
                    [
                      {
                        "term": "Example Term 1 from PDF",
                        "definition": "This is the definition for example term 1, derived from the PDF content."
                      },
                      {
                        "term": "Example Term 2 from PDF",
                        "definition": "This is the definition for example term 2, also from the PDF."
                      }
                    ]
                """.trimIndent()

            val requestContent = content {
                text(textualPrompt)
                // The whole byte array goes into the request, labelled application/pdf; its size
                // is not checked here.
                blob("application/pdf", pdfBytes)
            }
            val response = generativeModel.generateContent(requestContent)

            val responseText = response.text?.trim()
                ?: return@withContext Result.failure(FlashcardGenerationException("Model returned an empty response."))

            val jsonToParse = extractJsonArrayFromResponse(responseText)

            if (jsonToParse.isBlank()) {
                return@withContext Result.failure(FlashcardGenerationException("Could not extract JSON array from model response. Raw response: $responseText"))
            }

            val jsonArray = try {
                JSONArray(jsonToParse)
            } catch (e: JSONException) {
                return@withContext Result.failure(
                    FlashcardGenerationException(
                        "Failed to parse JSON array: ${e.message}. Attempted to parse: '${jsonToParse}'",
                        e
                    )
                )
            }

            val flashcards = mutableListOf<Flashcard>()
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.optJSONObject(i)
                if (jsonObject != null) {
                    val term = jsonObject.optString("term")
                    val definition = jsonObject.optString("definition")
                    if (term.isNotBlank() && definition.isNotBlank()) {
                        flashcards.add(Flashcard(term = term, definition = definition, setId = 0L))
                    }
                }
            }

            // Same split as the text method: a non-empty array with only malformed items fails
            // here, while an empty array is handled by the next check.
            if (flashcards.isEmpty() && jsonArray.length() > 0) {
                return@withContext Result.failure(
                    FlashcardGenerationException("JSON array was parsed but resulted in no valid flashcards.")
                )
            }

            if (flashcards.isEmpty() && numFlashcards > 0) {
                return@withContext Result.failure(
                    FlashcardGenerationException(
                        "No flashcards were generated by the model. Raw response: $responseText"
                    )
                )
            }

            Result.success(flashcards)

        } catch (e: PromptBlockedException) {
            val reason = e.response?.promptFeedback?.blockReason?.name ?: "Unknown"
            Result.failure(FlashcardGenerationException("Prompt blocked by safety settings. Reason: $reason", e))
        } catch (e: SerializationException) {
            Result.failure(FlashcardGenerationException("Data processing (serialization) error: ${e.message}", e))
        } catch (e: UnsupportedUserLocationException) {
            Result.failure(FlashcardGenerationException("Service not available in your current location: ${e.message}", e))
        } catch (e: JSONException) {
            Result.failure(FlashcardGenerationException("JSON parsing error: ${e.message}", e))
        } catch (e: Exception) {
            Result.failure(FlashcardGenerationException("An unexpected error occurred: ${e.message}", e))
        }
    }

    /**
     * Returns the text that is most likely the JSON array, or an empty string when there is none;
     * callers treat blank as "no array found".
     */
    private fun extractJsonArrayFromResponse(response: String): String {
        val trimmedResponse = response.trim()
        // Fast path for a reply that is already just the array, which is the format the prompts
        // ask for.
        if (trimmedResponse.startsWith("[") && trimmedResponse.endsWith("]")) {
            return trimmedResponse
        }
        // Fall back to the span between the first '[' and the last ']'
        val start = trimmedResponse.indexOf('[')
        // For "Here you go: [{...}] Enjoy" the span runs from the first '[' through the last ']'
        // inclusive; brackets in prose before or after the array widen the span and make parsing
        // fail.
        val end = trimmedResponse.lastIndexOf(']')
        // end > start rejects replies such as "] then [", which hold both brackets in the wrong
        // order.
        return if (start != -1 && end != -1 && end > start) {
            trimmedResponse.substring(start, end + 1)
        } else {
            ""
        }
    }
}
