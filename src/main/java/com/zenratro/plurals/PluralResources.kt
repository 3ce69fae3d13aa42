package com.zenratro.plurals

import android.content.res.Resources

/**
 * Picks the plural form for quantity in the current locale and formats it.
 */
class PluralResources(private val resources: Resources) {
    fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any): String {
        return resources.getQuantityString(id, quantity, *formatArgs)
    }
}
