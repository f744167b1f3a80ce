package com.mirovan.studyhub.ai.quiz.ui

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import com.mirovan.studyhub.R
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity
import com.mirovan.studyhub.databinding.ActivityQuizPracticeBinding
import org.json.JSONArray
import org.json.JSONException

class QuizPracticeActivity : EdgeToEdgeActivity() {

    private lateinit var binding: ActivityQuizPracticeBinding
    private var questions = mutableListOf<QuizQuestion>()
    private var currentQuestionIndex = 0
    private var score = 0
    /**
     * Keyed by question index. An absent key means no answer was saved for that question.
     */
    private val userAnswers = mutableMapOf<Int, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuizPracticeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableEdgeToEdge()

        val quizTitle = intent.getStringExtra("QUIZ_TITLE") ?: "Practice Quiz"
        // QUIZ_QUESTIONS extra holds the JSON string of the QuizQuestion list
        val questionsJson = intent.getStringExtra("QUIZ_QUESTIONS")

        if (questionsJson.isNullOrEmpty()) {
            Toast.makeText(this, "No quiz questions found!", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        // Try to parse questions from the incoming JSON string.
        try {
            parseQuestionsFromJson(questionsJson)
        } catch (e: JSONException) {
            Toast.makeText(this, "Error parsing quiz questions: ${e.message}", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
            finish()
            return
        }

        // A valid but empty array such as "[]" parses without error, so it is rejected here
        // instead.
        if (questions.isEmpty()) {
            Toast.makeText(this, "Parsed questions list is empty.", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        savedInstanceState?.let { state ->
            currentQuestionIndex = state.getInt("currentQuestionIndex", 0).coerceIn(0, questions.size - 1)
            val indexes = state.getIntArray("answerIndexes")
            val values = state.getStringArray("answerValues")
            if (indexes != null && values != null) {
                indexes.zip(values).forEach { (i, v) -> userAnswers[i] = v }
            }
        }

        setupUI(quizTitle)
        setupListeners()
        displayQuestion(currentQuestionIndex) // Display the current question
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (questions.isEmpty()) return
        saveUserAnswer()
        outState.putInt("currentQuestionIndex", currentQuestionIndex)
        outState.putIntArray("answerIndexes", userAnswers.keys.toIntArray())
        outState.putStringArray("answerValues", userAnswers.values.toTypedArray())
    }

    private fun setupUI(quizTitle: String) {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = quizTitle
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Max must be set before the first progress update, or the progress value is clamped to
        // the old max.
        binding.progressBar.max = questions.size
        updateProgressUI()
        binding.cardResult.visibility = View.GONE
    }

    private fun setupListeners() {
        binding.btnNext.setOnClickListener {
            // Must run before the index changes, because saveUserAnswer stores under
            // currentQuestionIndex.
            saveUserAnswer()
            if (currentQuestionIndex < questions.size - 1) {
                currentQuestionIndex++
                displayQuestion(currentQuestionIndex)
            } else {
                // Score is recomputed from scratch each time, so it always reflects the saved
                // answers.
                calculateScore()
                showResults()
            }
        }

        binding.btnPrevious.setOnClickListener {
            saveUserAnswer()
            if (currentQuestionIndex > 0) {
                currentQuestionIndex--
                displayQuestion(currentQuestionIndex)
            }
        }

        binding.btnFinishResult.setOnClickListener {
            finish()
        }
    }

    // Parses the JSON string from the intent into the questions list
    @Throws(JSONException::class)
    private fun parseQuestionsFromJson(json: String) {
        val jsonArray = JSONArray(json)
        // Clearing keeps a repeated parse from appending duplicates.
        questions.clear() // Clear existing questions before parsing
        for (i in 0 until jsonArray.length()) {
            // getString throws JSONException if questionNumber, questionType or questionText is
            // missing. onCreate catches it and closes. answerOptions and correctAnswer default to
            // "".
            val qObj = jsonArray.getJSONObject(i)
            val question = QuizQuestion(
                questionNumber = qObj.getString("questionNumber"),
                questionType = qObj.getString("questionType"),
                questionText = qObj.getString("questionText"),
                answerOptions = qObj.optString("answerOptions", ""), // Use optString with default value
                correctAnswer = qObj.optString("correctAnswer", "") // Use optString with default value
            )
            questions.add(question)
        }
    }

    private fun displayQuestion(index: Int) {
        if (index < 0 || index >= questions.size) {
            return // Avoid index out of bounds
        }

        val question = questions[index]

        binding.tvQuestionNumber.text = "Question ${index + 1} of ${questions.size}"
        binding.tvQuestionType.text = question.questionType
        binding.tvQuestionText.text = question.questionText

        // Hide all input containers initially
        binding.radioGroupOptions.visibility = View.GONE
        binding.layoutFillInBlank.visibility = View.GONE
        binding.radioGroupTrueFalse.visibility = View.GONE

        // Determine which UI to show based on questionType
        when (question.questionType.lowercase().trim()) {
            "multiple choice" -> setupMultipleChoiceUI(question)
            "fill in the blank" -> setupFillInBlankUI(question)
            "true/false" -> setupTrueFalseUI(question)
            else -> {
                if (question.answerOptions.isNotBlank()) { // If options are present, assume it's Multiple Choice
                    setupMultipleChoiceUI(question)
                } else { // Fallback to showing only text, which is already visible.
                    // This does not pile up on revisits, because the question text is reset from
                    // the question before this runs.
                    binding.tvQuestionText.append("\n(Could not determine question type for interactive input)")
                }
            }
        }

        binding.btnPrevious.isEnabled = index > 0
        // On the last question, Next scores the quiz instead of advancing.
        binding.btnNext.text = if (index == questions.size - 1) getString(R.string.finish_quiz) else getString(R.string.next_question)

        updateProgressUI() // Update progress bar and text
    }

    private fun setupMultipleChoiceUI(question: QuizQuestion) {
        binding.radioGroupOptions.visibility = View.VISIBLE
        binding.layoutFillInBlank.visibility = View.GONE
        binding.radioGroupTrueFalse.visibility = View.GONE
        binding.radioGroupOptions.removeAllViews() // Clear previous options

        // Split options by newline
        val options = question.answerOptions.split("\n").filter { it.isNotBlank() } // Filter out empty strings
        options.forEach { optionText ->
            val radioButton = RadioButton(this)
            radioButton.text = optionText
            // A generated id lets saveUserAnswer find the checked button with findViewById.
            // removeAllViews above drops the previous question's buttons.
            radioButton.id = View.generateViewId() // Generate unique ID
            binding.radioGroupOptions.addView(radioButton)

            // Restore saved answer if it exists
            if (userAnswers[currentQuestionIndex] == optionText) {
                radioButton.isChecked = true
            }
        }
        if (options.isEmpty()) {
            // No options were provided
            binding.radioGroupOptions.visibility = View.GONE
            binding.tvQuestionText.append("\n(No options found for this multiple choice question)")
        }
    }

    private fun setupFillInBlankUI(question: QuizQuestion) {
        binding.radioGroupOptions.visibility = View.GONE
        binding.layoutFillInBlank.visibility = View.VISIBLE
        binding.radioGroupTrueFalse.visibility = View.GONE

        // Restore saved answer
        binding.etAnswer.setText(userAnswers[currentQuestionIndex] ?: "")
    }

    private fun setupTrueFalseUI(question: QuizQuestion) {
        binding.radioGroupOptions.visibility = View.GONE
        binding.layoutFillInBlank.visibility = View.GONE
        binding.radioGroupTrueFalse.visibility = View.VISIBLE
        // The same true/false group is reused for every question. Without clearing it, the
        // previous question's choice would show and then be saved here.
        binding.radioGroupTrueFalse.clearCheck() // Clear previous selection

        // Restore saved answer
        when (userAnswers[currentQuestionIndex]) {
            "True" -> binding.radioTrue.isChecked = true
            "False" -> binding.radioFalse.isChecked = true
        }
    }

    private fun saveUserAnswer() {
        if (currentQuestionIndex < 0 || currentQuestionIndex >= questions.size) return

        val question = questions[currentQuestionIndex]
        when (question.questionType.lowercase().trim()) {
            "multiple choice" -> {
                val selectedId = binding.radioGroupOptions.checkedRadioButtonId
                if (selectedId != -1) {
                    val selectedRadioButton = findViewById<RadioButton>(selectedId)
                    userAnswers[currentQuestionIndex] = selectedRadioButton.text.toString()
                } else {
                    userAnswers.remove(currentQuestionIndex) // Remove if no option selected
                }
            }
            "fill in the blank" -> {
                userAnswers[currentQuestionIndex] = binding.etAnswer.text.toString().trim()
            }
            "true/false" -> {
                // No selection is stored as "", which the scorer compares against the key like any
                // other answer.
                userAnswers[currentQuestionIndex] = when (binding.radioGroupTrueFalse.checkedRadioButtonId) {
                    binding.radioTrue.id -> "True"
                    binding.radioFalse.id -> "False"
                    else -> "" // No selection
                }
            }
            else -> {
                // Unrecognized types with options show the option buttons, so save those the same way.
                if (question.answerOptions.isNotBlank()) {
                    val selectedId = binding.radioGroupOptions.checkedRadioButtonId
                    if (selectedId != -1) {
                        userAnswers[currentQuestionIndex] = findViewById<RadioButton>(selectedId).text.toString()
                    } else {
                        userAnswers.remove(currentQuestionIndex)
                    }
                }
            }
        }
    }

    private fun calculateScore() {
        score = 0
        for (i in questions.indices) {
            val question = questions[i]
            val correctAnswer = question.correctAnswer?.trim() ?: ""
            val userAnswer = userAnswers[i]?.trim() ?: ""
            // A question without a key scores for no answer, given or not.
            if (correctAnswer.isEmpty()) continue

            // Single-letter keys like "B" match any answer starting with that letter, so a
            // selected "b) Paris" or "B. Paris" scores. Keys such as "B)" or "B." match the same
            // way; longer keys go to the text comparison.
            // Unrecognized types with options are shown as multiple choice, so they are scored as one.
            val type = question.questionType.lowercase().trim()
            if (type == "multiple choice" || (type != "fill in the blank" && type != "true/false" && question.answerOptions.isNotBlank())) {
                // If the correct answer is just a letter, optionally followed by ")" or ".",
                // count it as correct when the user answer starts with that letter (ignoring case).
                if (correctAnswer.length <= 2 && correctAnswer.firstOrNull()?.isLetter() == true
                ) {
                    if (userAnswer.startsWith(correctAnswer.trimEnd(')', '.'), ignoreCase = true)) {
                        score++
                    }

                } else {
                    // Extract just the option text from both, trimming any letter prefix like "a. " or "b) "
                    val userOptionText = userAnswer.replace(Regex("^[A-Da-d][.)]\\s*"), "").trim()
                    val correctOptionText = correctAnswer.replace(Regex("^[A-Da-d][.)]\\s*"), "").trim()

                    if (userOptionText.equals(correctOptionText, ignoreCase = true)) {
                        score++
                    }
                }
            } else {
                // Other question types (Fill in the blank, True/False)
                if (userAnswer.equals(correctAnswer, ignoreCase = true)) {
                    score++
                }
            }
        }
    }


    private fun showResults() {
        binding.layoutQuestion.visibility = View.GONE
        binding.layoutNavigation.visibility = View.GONE
        binding.cardResult.visibility = View.VISIBLE

        binding.tvScore.text = "$score / ${questions.size}"
        // Integer division truncates, e.g. 2 of 3 gives 66%, not 67%.
        val percentage = if (questions.isNotEmpty()) (score * 100 / questions.size) else 0
        binding.tvScorePercentage.text = "$percentage%"

        binding.tvFeedbackResult.text = when {
            percentage >= 90 -> "Excellent! You've mastered this material."
            percentage >= 75 -> "Great job! Good understanding."
            percentage >= 60 -> "Good effort! Keep practicing."
            else -> "Review the material and try again."
        }
    }

    private fun updateProgressUI() {
        // Progress is 1-based against max = questions.size, e.g. index 4 of 5 questions shows 5/5
        // and a full bar.
        binding.progressBar.progress = currentQuestionIndex + 1
        binding.tvProgress.text = "${currentQuestionIndex + 1}/${questions.size}"
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar Up arrow behaves exactly like the system Back action.
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
