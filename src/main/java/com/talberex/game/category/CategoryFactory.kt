/*
 * Finds a game category by id with a linear scan of CategoryUtils.getCategories(), returning the
 * first match or null when no id matches.
 */
package com.talberex.game.category

import android.content.Context
import com.talberex.utils.CategoryUtils
import com.zenratro.model.GameCategory

class CategoryFactory(private val context: Context) {
    fun getCategory(categoryId: Int): GameCategory? {
        for (category in CategoryUtils.getCategories()) {
            if (categoryId == category.id) {
                return category
            }
        }
        return null
    }
}
