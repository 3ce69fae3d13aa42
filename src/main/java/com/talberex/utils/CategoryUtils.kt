/*
 * Lists the playable categories and keeps each category's lock flag in the shared preferences
 * file, under a key made of a prefix plus the category id; unlockCategory writes that flag and
 * isCategoryLocked reads it back.
 */
package com.talberex.utils

import android.content.Context
import com.talberex.R
import com.zenratro.consts.CategoryConsts
import com.zenratro.consts.Consts
import com.zenratro.model.GameCategory

class CategoryUtils {
    companion object {
        fun getCategories(): Array<GameCategory> {
            return arrayOf(
                GameCategory(CategoryConsts.GEOGRAPHY_ID, R.string.category_geography, R.drawable.ic_category_geo)
            )
        }

        fun unlockCategory(context: Context, categoryId: Int) {
            val prefs = context.getSharedPreferences(Consts.TALBEREX_PREFERENCES, Context.MODE_PRIVATE).edit()
            prefs.putBoolean(Consts.LOCK_CATEGORY_PREFIX + categoryId, false)
            prefs.commit()
        }

        fun isCategoryLocked(context: Context, categoryId: Int): Boolean {
            // Geography is never locked, and no preference is read for it; any other id counts as
            // locked (default true) until unlockCategory has written false for it, so an unknown
            // id also reports locked.
            return if (categoryId == CategoryConsts.GEOGRAPHY_ID) false else {
                val prefs = context.getSharedPreferences(Consts.TALBEREX_PREFERENCES, Context.MODE_PRIVATE)
                prefs.getBoolean(Consts.LOCK_CATEGORY_PREFIX + categoryId, true)
            }
        }
    }
}
