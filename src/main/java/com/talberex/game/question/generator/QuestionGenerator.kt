/*
 * Draws a requested number of distinct questions at random from a subclass's full list, shuffling
 * the answers of each one it picks.
 */
package com.talberex.game.question.generator

import com.zenratro.model.Question
import java.util.Random

abstract class QuestionGenerator {
    fun getQuestions(numberQuestions: Int): MutableList<Question> {
        val arr = ArrayList<Question>()
        val allQuest = getAllQuestions()
        val usedIndexes = HashSet<Int>()

        val rand = Random()
        // Indexes must be distinct, so a numberQuestions above the list size never ends, and an
        // empty list makes nextInt throw; zero or less returns an empty list.
        while (usedIndexes.size < numberQuestions) {
            val index = rand.nextInt(allQuest.size)
            if (!usedIndexes.contains(index)) {
                usedIndexes.add(index)
                val newQuest = allQuest[index]
                newQuest.shuffleAnswers()
                arr.add(newQuest)
            }
        }
        usedIndexes.clear()

        return arr
    }

    abstract fun getAllQuestions(): List<Question>
}
