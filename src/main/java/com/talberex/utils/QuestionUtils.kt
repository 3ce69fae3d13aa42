/*
 * Counts the questions across the five geography level generators by creating a fresh generator
 * for each level, copying its full question list into one list and returning that list's size.
 */
package com.talberex.utils

import com.talberex.game.question.generator.geography.QuestGeoLevel1
import com.talberex.game.question.generator.geography.QuestGeoLevel2
import com.talberex.game.question.generator.geography.QuestGeoLevel3
import com.talberex.game.question.generator.geography.QuestGeoLevel4
import com.talberex.game.question.generator.geography.QuestGeoLevel5

class QuestionUtils {
    companion object {
        fun getAllQuestionsCount(): Int {
            // The list is typed Any so that lists of any element type can be appended together;
            // only its size is used, so a question that appears in two levels is counted twice.
            val all: ArrayList<Any> = ArrayList()
            all.addAll(QuestGeoLevel1().getAllQuestions())
            all.addAll(QuestGeoLevel2().getAllQuestions())
            all.addAll(QuestGeoLevel3().getAllQuestions())
            all.addAll(QuestGeoLevel4().getAllQuestions())
            all.addAll(QuestGeoLevel5().getAllQuestions())
            return all.size
        }

    }
}
