/*
 * Pass-through from QuizViewModel to QuizDao; allQuizzes is the DAO Flow fetched once at
 * construction.
 */
package com.mirovan.studyhub.ai.quiz.data

import kotlinx.coroutines.flow.Flow

class QuizRepository(private val quizDao: QuizDao) {

    val allQuizzes: Flow<List<Quiz>> = quizDao.getAllQuizzes()

    /**
     * Returns the row id Room assigned or replaced.
     */
    suspend fun insertQuiz(quiz: Quiz): Long {
        return quizDao.insertQuiz(quiz)
    }

    suspend fun deleteQuiz(quiz: Quiz) {
        quizDao.deleteQuiz(quiz)
    }

    suspend fun getQuizById(quizId: Int): Quiz? {
        return quizDao.getQuizById(quizId)
    }
}
