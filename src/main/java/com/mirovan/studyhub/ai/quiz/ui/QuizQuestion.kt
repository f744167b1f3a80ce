/*
 * Holds one quiz question's number, type, text, answer options and correct answer.
 */
package com.mirovan.studyhub.ai.quiz.ui

data class QuizQuestion(
    val questionNumber: String,
    var questionType: String,
    var questionText: String,
    var answerOptions: String = "",
    var correctAnswer: String
)
