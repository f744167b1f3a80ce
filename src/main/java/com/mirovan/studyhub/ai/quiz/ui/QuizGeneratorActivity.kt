/*
 * Lets the user supply study material as a picked PDF or as typed notes, asks a Gemini model for a
 * quiz in a fixed plain-text layout, parses the reply into question objects, saves them and opens
 * the practice screen. The input mode and selected PDF URI are shared state: validateInputs reads
 * them to enable the generate button, and getStudyMaterial reads them to choose the source. A
 * generate click runs the subscription check, then generateQuiz, which chains getStudyMaterial,
 * callGeminiApi, parseQuizQuestions and convertQuestionsToJson inside one coroutine. callGeminiApi
 * returns failures as text instead of throwing, so generateQuiz separates errors from quiz text by
 * an "Error:" prefix and an empty parse result.
 */
package com.mirovan.studyhub.ai.quiz.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.ai.client.generativeai.GenerativeModel
import com.google.ai.client.generativeai.type.PromptBlockedException
import com.google.ai.client.generativeai.type.SerializationException
import com.google.ai.client.generativeai.type.content
import com.mirovan.studyhub.R
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity
import com.mirovan.studyhub.ai.quiz.data.QuizDatabase
import com.mirovan.studyhub.ai.quiz.data.QuizRepository
import com.mirovan.studyhub.ai.quiz.data.QuizViewModel
import com.mirovan.studyhub.ai.quiz.data.QuizViewModelFactory
import com.mirovan.studyhub.ai.utils.AwesomeProgressDialog
import com.mirovan.studyhub.ai.utils.PaywallBottomSheet
import com.mirovan.studyhub.databinding.ActivityQuizGeneratorBinding
import com.mirovan.studyhub.util.AiSubscriptionManager
import com.mirovan.studyhub.util.NativeKeyStore
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.text.PDFTextStripper
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class QuizGeneratorActivity : EdgeToEdgeActivity() {

    val apiKey = NativeKeyStore.getGeminiApiKey()

    // View binding
    private lateinit var binding: ActivityQuizGeneratorBinding
    /**
     * Kept when the user switches to notes mode and back, so an earlier PDF choice still counts
     * for validation in upload mode.
     */
    private var selectedPdfUri: Uri? = null
    private lateinit var progressDialog: AwesomeProgressDialog
    private lateinit var generativeModel: GenerativeModel
    private lateinit var quizViewModel: QuizViewModel
    private lateinit var aiSubscriptionManager: AiSubscriptionManager

    private var currentQuizPdfPath: String? = null

    /**
     * Decides which input is visible, which source getStudyMaterial reads, and which rule
     * validateInputs applies.
     */
    private enum class InputMode {
        UPLOAD_PDF, ENTER_NOTES
    }
    private var currentInputMode = InputMode.UPLOAD_PDF

    companion object {
        /**
         * Upper bound on typed notes; the text watcher trims input to this length. PDF text is not
         * held to it and is only limited later in callGeminiApi.
         */
        private const val MAX_CHARS = 7000
        /**
         * Notes shorter than this keep the generate button disabled.
         */
        private const val MIN_CHARS_FOR_NOTES = 100
    }

    /**
     * Handles the ACTION_OPEN_DOCUMENT result. A cancelled picker or an empty result leaves the
     * previous selection untouched.
     */
    private val pdfPickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            result.data?.data?.let { uri ->
                selectedPdfUri = uri
                binding.tvSelectedPdfName.text = getFileName(uri)
                validateInputs()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuizGeneratorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Initialize the model with the stored key
        generativeModel = GenerativeModel(
            modelName = "gemini-2.5-pro",
            apiKey = apiKey
        )

        // Builds the view model's dependency chain by hand: database, then DAO, then repository,
        // then a factory that ViewModelProvider uses to create QuizViewModel.
        val quizDao = QuizDatabase.getDatabase(this).quizDao()
        val quizRepository = QuizRepository(quizDao)
        val viewModelFactory = QuizViewModelFactory(quizRepository)

        quizViewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[QuizViewModel::class.java]

        // Any back press closes the screen. The arrow and the home menu item both route through
        // this dispatcher, so they end up here too.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }

        progressDialog = AwesomeProgressDialog(this).apply {
            addTitle("Generating quiz, please wait...")
            setStyle("STYLE_LOADING_ROCKET")
            // Not cancelable, so the user cannot dismiss it mid-request; generateQuiz dismisses it
            // in its finally block.
            isCancelable(false)
        }

        // Listeners are attached before aiSubscriptionManager is assigned. The click listener only
        // reads that field after onCreate returns, so the lateinit is set by the time it is used.
        setupListeners()
        updateUiForInputMode()
        validateInputs()

        aiSubscriptionManager = AiSubscriptionManager(this)
    }

    private fun updateUiForInputMode() {
        when (currentInputMode) {
            InputMode.UPLOAD_PDF -> {
                binding.uploadContainer.visibility = View.VISIBLE
                binding.etStudyNotesLayout.visibility = View.GONE
                // The placeholder is shown only when nothing is picked, so switching modes keeps
                // the name of a file already chosen.
                if (selectedPdfUri == null) {
                    binding.tvSelectedPdfName.text = "Accepted file types: PDF"
                }
            }

            InputMode.ENTER_NOTES -> {
                binding.uploadContainer.visibility = View.GONE
                binding.etStudyNotesLayout.visibility = View.VISIBLE
            }
        }
        validateInputs()
    }

    private fun setupListeners() {
        // Fires for both the unchecked and the checked button of the group; only the checked event
        // changes the mode. Any checked id other than the PDF button selects notes mode.
        binding.toggleInputMode.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                currentInputMode = if (checkedId == R.id.btn_upload_pdf_mode) {
                    InputMode.UPLOAD_PDF
                } else {
                    InputMode.ENTER_NOTES
                }
                updateUiForInputMode()
            }
        }

        binding.imageArrowBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.btnSelectPdf.setOnClickListener {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "application/pdf"
            }
            pdfPickerLauncher.launch(intent)
        }

        binding.etStudyNotes.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Trimming here calls setText, which runs the watcher again with exactly MAX_CHARS
            // characters, so the trim happens once. Example: pasting 7,200 characters keeps the
            // first 7,000 and puts the cursor at the end.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val currentLength = s?.length ?: 0
                if (currentLength > MAX_CHARS) {
                    binding.etStudyNotes.setText(s?.subSequence(0, MAX_CHARS))
                    binding.etStudyNotes.setSelection(MAX_CHARS)
                    Toast.makeText(this@QuizGeneratorActivity, "Character limit of $MAX_CHARS reached.", Toast.LENGTH_SHORT).show()
                }
            }

            // Runs after every edit, including the trimmed one, so the button state always matches
            // the current length.
            override fun afterTextChanged(s: Editable?) {
                validateInputs()
            }

        })

        binding.sliderQuestionCount.addOnChangeListener { _, value, _ ->
            binding.tvQuestionCount.text = value.toInt().toString()
        }

        binding.btnGenerateQuiz.setOnClickListener {
            // Usage is recorded as soon as generateQuiz has launched its coroutine, before the
            // request succeeds or fails.
            currentQuizPdfPath = null
            aiSubscriptionManager.checkSubscriptionStatus { isSubscribed ->
                if (isSubscribed || aiSubscriptionManager.canUseAiFeature()) {
                    generateQuiz()
                    aiSubscriptionManager.recordAiUsage()
                } else {
                    showPaywall()
                }
            }
        }

        binding.btnViewSavedQuizzes.setOnClickListener {
            startActivity(Intent(this, SavedQuizzesActivity::class.java))
        }
    }

    /**
     * Example in notes mode: 40 characters disables the button and shows the minimum-length error,
     * while an empty field disables it without an error. Upload mode only needs a picked URI.
     */
    private fun validateInputs() {
        val inputsAreValid = when (currentInputMode) {
            InputMode.UPLOAD_PDF -> selectedPdfUri != null
            InputMode.ENTER_NOTES -> {
                val notesLength = binding.etStudyNotes.text?.length ?: 0
                notesLength >= MIN_CHARS_FOR_NOTES && notesLength <= MAX_CHARS
            }
        }

        binding.btnGenerateQuiz.isEnabled = inputsAreValid

        if (!inputsAreValid && currentInputMode == InputMode.ENTER_NOTES) {
            if ((binding.etStudyNotes.text?.length ?: 0) < MIN_CHARS_FOR_NOTES && binding.etStudyNotes.text?.isNotEmpty() == true) {
                binding.etStudyNotesLayout.error = "Minimum $MIN_CHARS_FOR_NOTES characters required."
            } else {
                binding.etStudyNotesLayout.error = null
            }
        } else {
            binding.etStudyNotesLayout.error = null
        }
    }

    /**
     * Falls back to "Selected PDF" when the query returns no cursor, no row, or no DISPLAY_NAME
     * column.
     */
    private fun getFileName(uri: Uri): String? {
        var result: String? = "Selected PDF"
        contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (nameIndex != -1) { // Check if nameIndex is valid
                    result = cursor.getString(nameIndex)
                }
            }
        }
        return result
    }

    private fun generateQuiz() {
        // The dialog is shown before the coroutine starts. The finally block dismisses it on every
        // path, including the early return@launch exits.
        progressDialog.showDialog()
        lifecycleScope.launch {
            try {
                val studyMaterial = getStudyMaterial()
                if (studyMaterial.isBlank()) {
                    showError("Please provide study material (PDF or notes).")
                    return@launch
                }

                // An empty title field gives "Generated Quiz"; whitespace alone is kept as typed
                // because ifEmpty does not trim.
                val quizTitle = binding.etQuizTitle.text.toString().ifEmpty { "Generated Quiz" }
                // The slider value is a Float; toInt drops the fraction, so 10.0 becomes 10
                // questions.
                val questionCount = binding.sliderQuestionCount.value.toInt()
                val questionTypes = getSelectedQuestionTypes()

                if (questionTypes.isEmpty()) {
                    showError("Please select at least one question type.")
                    return@launch
                }

                val quizResponse = callGeminiApi(
                    studyMaterial = studyMaterial,
                    quizTitle = quizTitle,
                    questionCount = questionCount,
                    questionTypes = questionTypes
                )

                val questions = parseQuizQuestions(quizResponse)

                // Only the blocked-prompt and serialization messages from callGeminiApi start with
                // "Error:". The generic failure text and the no-text message reach the next branch
                // and show the parse-failure message instead.
                if (questions.isEmpty() && quizResponse.startsWith("Error:")) {
                    showError(quizResponse)
                } else if (questions.isEmpty()) {
                    showError("Failed to parse any questions from the AI response. The response might be malformed or empty.")
                } else {
                    val questionsJson = convertQuestionsToJson(questions)
                    // The same JSON string is stored through the view model and passed to
                    // QuizPracticeActivity, so both read one format.
                    quizViewModel.saveQuiz(quizTitle, questions.size, questionsJson)

                    val intent = Intent(
                        this@QuizGeneratorActivity,
                        QuizPracticeActivity::class.java
                    ).apply {
                        putExtra("QUIZ_TITLE", quizTitle)
                        putExtra("QUIZ_QUESTIONS", questionsJson)
                    }
                    startActivity(intent)
                }
            } catch (e: Exception) {
                showError("Error generating quiz: ${e.message}")
                e.printStackTrace()
            } finally {
                progressDialog.dismissDialog()
            }
        }
    }

    /**
     * IOExceptions are handled inside extractTextFromPdf; this catch covers any other exception
     * from PDF loading and turns it into an empty string, which generateQuiz treats as missing
     * material.
     */
    private suspend fun getStudyMaterial(): String {
        return when (currentInputMode) {
            InputMode.UPLOAD_PDF -> {
                selectedPdfUri?.let { uri ->
                    try {
                        extractTextFromPdf(uri)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showError("Failed to read PDF content.")
                        ""
                    }
                } ?: ""
            }
            InputMode.ENTER_NOTES -> {
                binding.etStudyNotes.text.toString()
            }
        }
    }

    /**
     * Runs on the IO dispatcher because opening the stream and parsing the PDF block. Toasts are
     * switched back to Main because they need the UI thread.
     */
    private suspend fun extractTextFromPdf(uri: Uri): String = withContext(Dispatchers.IO) {
        val text = StringBuilder()
        try {
            contentResolver.openInputStream(uri)?.use { inputStream ->
                // PDFBox extracts the text of every page; image-only PDFs yield no text
                PDFBoxResourceLoader.init(applicationContext)
                PDDocument.load(inputStream).use { document ->
                    text.append(PDFTextStripper().getText(document))
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                showError("Error reading PDF file.")
            }
        }
        // Blank text after a successful read means the PDF had no extractable text, for example a
        // scanned document; the caller still receives the empty string.
        if (text.isBlank() && selectedPdfUri != null) { // Check selectedPdfUri != null
            withContext(Dispatchers.Main) {
                Toast.makeText(this@QuizGeneratorActivity, "Could not extract text from PDF. It might be image-based or empty.", Toast.LENGTH_LONG).show()
            }
        }
        return@withContext text.toString()
    }


    private fun getSelectedQuestionTypes(): List<String> {
        val types = mutableListOf<String>()
        // These labels are placed in the prompt word for word, and the model echoes them as the
        // type in each question header.
        if (binding.cbMultipleChoice.isChecked) types.add("Multiple Choice")
        if (binding.cbFillInBlank.isChecked) types.add("Fill in the Blank")
        if (binding.cbTrueFalse.isChecked) types.add("True/False")
        return types
    }

    private suspend fun callGeminiApi(
        studyMaterial: String,
        quizTitle: String,
        questionCount: Int,
        questionTypes: List<String>
    ): String = withContext(Dispatchers.IO) {
        // Only PDF text can reach this limit, since notes are capped at 7,000. Example: 45,000
        // extracted characters send the first 30,000 plus a truncation note.
        val truncatedMaterial = if (studyMaterial.length > 30000) { // 30k char limit for prompt context
            studyMaterial.take(30000) + "\n... [Study material truncated due to length]"
        } else {
            studyMaterial
        }

        // The header form "Q1 (Multiple Choice)" and the "Answer Key" section with "Q1: C" lines
        // are the exact shapes parseQuizQuestions looks for; changing one requires changing the
        // other.
        val prompt = """
        You are a helpful AI assistant designed to create educational quizzes.
        Please generate a quiz based on the following study material:
        
        --- STUDY MATERIAL START ---
        $truncatedMaterial
        --- STUDY MATERIAL END ---
        
        Quiz Details:
        Title: $quizTitle
        Number of Questions: $questionCount
        Question Types to Include: ${questionTypes.joinToString(", ")}. Please try to include a mix if multiple types are requested.
        
        Output Format Instructions:
        For each question, clearly indicate its number and type (e.g., "Q1 (Multiple Choice)").
        
        1.  Multiple Choice Questions:
            - Provide the question.
            - List four options labeled A, B, C, D.
            - Clearly indicate the correct option in the answer key.
        
        2.  Fill in the Blank Questions:
            - Provide the question with a blank space indicated by "_____".
            - The answer key should provide the word(s) that fit the blank.
        
        3.  True/False Questions:
            - Provide a statement.
            - The answer key should indicate if the statement is True or False.
        
        After all questions, provide a separate "Answer Key" section that lists the correct answers for all questions.
        For example:
        Answer Key:
        Q1: C
        Q2: Photosynthesis
        Q3: True
        
        Ensure the questions are relevant, clear, diverse, and accurately test concepts from the provided study material.
        The entire response should be the quiz and its answer key. Do not include any conversational preamble or postamble.
    """.trimIndent()

        return@withContext try {
            val response = generativeModel.generateContent(content { text(prompt) })
            Log.d("GeminiAPI", "API Response: ${response.text}") // For debugging
            // A null response text becomes a message that does not start with "Error:".
            response.text?.trim() ?: "Failed to generate quiz content: Model returned no text."
        } catch (e: PromptBlockedException) {
            Log.e("GeminiAPI", "Prompt blocked", e)
            "Error: Quiz generation failed. The prompt was blocked. Reason: ${e.response?.promptFeedback?.blockReason?.name ?: "Unknown"}"
        } catch (e: SerializationException) {
            Log.e("GeminiAPI", "Serialization error", e)
            "Error: A data processing error occurred."
        } catch (e: Exception) {
            Log.e("GeminiAPI", "Generic error in callGeminiApi", e)
            e.printStackTrace()
            "Error generating quiz: ${e.message ?: "An unknown error occurred."}"
        }
    }

    /**
     * Parses line by line in two phases: question headers and their following lines until a line
     * containing "Answer Key", then "Qn: answer" lines. Answers are matched to questions by list
     * position, so they assume questions were numbered from 1 in order.
     */
    private fun parseQuizQuestions(quizResponse: String): List<QuizQuestion> {
        val questions = mutableListOf<QuizQuestion>()
        val lines = quizResponse.split("\n")
        var currentQuestion: QuizQuestion? = null
        var answerSectionStarted = false
        var collectingOptions = StringBuilder()

        var i = 0
        while (i < lines.size) {
            val line = lines[i].trim()
            i++
            if (line.isEmpty()) continue

            // Any line containing this phrase, in any case, ends the question phase and stores the
            // question being built. currentQuestion is not cleared here, which is why the check
            // after the loop uses contains.
            if (line.contains("Answer Key", ignoreCase = true)) {
                answerSectionStarted = true
                currentQuestion?.let { q ->
                    q.answerOptions = collectingOptions.toString().trim()
                    questions.add(q)
                }
                continue
            }
            if (answerSectionStarted) {
                // Example: "Q3: True" gives qNum 3 and sets questions[2].correctAnswer to "True".
                // Numbers larger than the parsed count are ignored.
                val answerMatch = Regex("Q(\\d+):\\s*(.+)").find(line)
                answerMatch?.let {
                    val qNumStr = it.groupValues[1]
                    val qNum = qNumStr.toIntOrNull()
                    if(qNum != null){
                        val answerText = it.groupValues[2].trim()
                        if (qNum <= questions.size) {
                            questions[qNum - 1].correctAnswer = answerText
                        }
                    }
                }
                continue
            }

            // Regex to capture question number, type, and the text of the question.
            // Lenient with spaces and optional prefix characters like '*'
            val questionRegex = Regex("""\*?\*?Q(\d+)\s*\(?([^)]+)\)?:?\*?\*?\s*(.*)""")
            val qMatch = questionRegex.find(line)

            if (qMatch != null) {
                // Seeing a new header completes the previous question: its gathered lines become
                // answerOptions, and a fresh buffer starts for the next one.
                currentQuestion?.let { q ->
                    q.answerOptions = collectingOptions.toString().trim()
                    questions.add(q)
                    collectingOptions = StringBuilder()
                }

                val qNum = qMatch.groupValues[1]
                val qType = qMatch.groupValues[2].trim() // e.g., "Multiple Choice"
                val qText = qMatch.groupValues[3].trim()

                // If the header carries no text, the next line is consumed as the question text
                // and i advances past it.
                val actualQuestionText = if (qText.isNotEmpty()) qText else if (i < lines.size) lines[i++].trim() else ""

                currentQuestion = QuizQuestion(
                    questionNumber = "Question $qNum",
                    questionType = qType, // This will be like "Multiple Choice", "True/False", "Fill in the Blank"
                    questionText = actualQuestionText,
                    answerOptions = "",
                    correctAnswer = ""
                )
                // Logic to add "True or False?" if that's how AI phrases it with qType
                if (qType.contains("True/False", ignoreCase = true) && !actualQuestionText.contains("True/False", ignoreCase = true)) {
                    // True/False questions get this prompt at the start of their options unless
                    // the question text already mentions "True/False".
                    collectingOptions.append("True or False?")
                }


            } else if (currentQuestion != null && !answerSectionStarted) {
                // Collect options for Multiple Choice, or other lines belonging to the question
                if (Regex("[A-D]\\).*").matches(line) || line.startsWith("A) ") || line.startsWith("B) ") || line.startsWith("C) ") || line.startsWith("D) ")) {
                    collectingOptions.append(line).append("\n")
                } else if (currentQuestion.questionText.isEmpty()){ // if question text was on next line
                    currentQuestion.questionText = line
                }
                else {
                    collectingOptions.append(line).append("\n")
                }
            }
        }

        // Adds the last question when the reply had no answer key section; if an "Answer Key" line
        // was seen, that question is already in the list and is not added again.
        currentQuestion?.let {
            if (!questions.contains(it)) {
                it.answerOptions = collectingOptions.toString().trim()
                questions.add(it)
            }
        }
        return questions
    }

    /**
     * Builds one object per question with five string fields. A null correctAnswer is written as
     * an empty string so every object has the same keys.
     */
    private fun convertQuestionsToJson(questions: List<QuizQuestion>): String {
        val jsonArray = JSONArray()
        for (question in questions) {
            val jsonObject = JSONObject().apply {
                put("questionNumber", question.questionNumber)
                put("questionType", question.questionType)
                put("questionText", question.questionText)
                put("answerOptions", question.answerOptions)
                put("correctAnswer", question.correctAnswer ?: "")
            }
            jsonArray.put(jsonObject)
        }
        return jsonArray.toString()
    }

    /**
     * Posts to the UI thread, so it can be called from the IO-dispatched helpers as well as from
     * the main thread.
     */
    private fun showError(message: String) {
        runOnUiThread {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }
    }

    private fun showPaywall() {
        PaywallBottomSheet.show(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button goes through the same back dispatcher as the arrow, ending in
        // the callback that finishes the activity.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
