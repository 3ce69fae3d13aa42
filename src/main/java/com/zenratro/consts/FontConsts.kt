/*
 * Keys for three font styles, paired with the asset paths of their font files.
 */
package com.zenratro.consts

object FontConsts {
    val PRIMARY_REGULAR = "primary_regular"
    val SECONDARY_REGULAR = "secondary_regular"
    val SECONDARY_BOLD = "secondary_bold"
    val FONT_PRIMARY_REGULAR_PATH = "fonts/NotoSerif-Regular.ttf"
    val FONT_SECONDARY_REGULAR_PATH = "fonts/Roboto-Regular.ttf"
    val FONT_SECONDARY_BOLD_PATH = "fonts/Roboto-Bold.ttf"
}
