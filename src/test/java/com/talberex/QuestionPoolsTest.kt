/*
 * Checks the geography question generators for every level without Android. Each level's pool must
 * be larger than one game, every question must carry the level's id and exactly one right answer,
 * and desaturation must be set just on flag questions of levels that desaturate images. A draw
 * must give the level's number of distinct questions, and a category with no generator yields
 * null.
 */
package com.talberex

import com.talberex.game.question.LevelConsts
import com.talberex.game.question.generator.QuestionsGeneratorFactory
import com.zenratro.consts.CategoryConsts
import com.zenratro.model.AnswerType
import com.zenratro.model.QuestionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class QuestionPoolsTest {

    @Test
    fun eachLevelDrawsItsNumberOfDistinctQuestionsFromALargerPool() {
        val factory = QuestionsGeneratorFactory()
        for (level in LevelConsts.levels) {
            val generator = factory.getQuestionGenerator(CategoryConsts.GEOGRAPHY_ID, level.id)!!
            val pool = generator.getAllQuestions()
            assertTrue("level ${level.id}", pool.size > level.numberQuestions)
            for (question in pool) {
                assertEquals(level.id, question.levelId)
                // Filtering to the right answers must leave exactly one.
                assertEquals(listOf(true), question.answers.filter { it.isRight }.map { it.isRight })
                val showsFlags = question.typeId == QuestionType.FLAG || question.answers[0].type_id == AnswerType.FLAG
                assertEquals(level.desaturateImages && showsFlags, question.desaturate)
            }
            val drawn = generator.getQuestions(level.numberQuestions)
            assertEquals(level.numberQuestions, drawn.size)
            // The distinctness key is the question type, its resource and the sorted answer
            // resources, so the same answers in another order still count as a repeat.
            assertEquals(level.numberQuestions, drawn.map { q -> listOf(q.typeId, q.resId) + q.answers.map { it.resId }.sorted() }.toSet().size)
        }
        assertNull(factory.getQuestionGenerator(CategoryConsts.HISTORY_ID, LevelConsts.LVL_1_ID))
    }
}
