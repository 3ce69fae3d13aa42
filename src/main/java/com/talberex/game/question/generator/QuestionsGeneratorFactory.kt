/*
 * Chooses the QuestionGenerator subclass for a category and level pair; only the geography
 * category has generators, one for each level from 1 to 5.
 */
package com.talberex.game.question.generator

import com.talberex.game.question.LevelConsts
import com.talberex.game.question.generator.geography.QuestGeoLevel1
import com.talberex.game.question.generator.geography.QuestGeoLevel2
import com.talberex.game.question.generator.geography.QuestGeoLevel3
import com.talberex.game.question.generator.geography.QuestGeoLevel4
import com.talberex.game.question.generator.geography.QuestGeoLevel5
import com.zenratro.consts.CategoryConsts

class QuestionsGeneratorFactory {

    /**
     * Returns a new generator on each call, or null for any other category or an unknown level, so
     * callers must handle null before calling getQuestions.
     */
    fun getQuestionGenerator(categoryId: Int, levelId: Int): QuestionGenerator? {
        if (categoryId == CategoryConsts.GEOGRAPHY_ID) {
            return if (levelId == LevelConsts.LVL_1_ID) QuestGeoLevel1()
                else if (levelId == LevelConsts.LVL_2_ID) QuestGeoLevel2()
                else if (levelId == LevelConsts.LVL_3_ID) QuestGeoLevel3()
                else if (levelId == LevelConsts.LVL_4_ID) QuestGeoLevel4()
                else if (levelId == LevelConsts.LVL_5_ID) QuestGeoLevel5()
                else null
        }

        return null
    }

}
