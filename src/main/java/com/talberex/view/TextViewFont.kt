/*
 * Sets the typeface once, at construction, from the font name given in XML. It falls back to
 * FontConsts.PRIMARY_REGULAR when no name is set or no attributes are available.
 */
package com.talberex.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.talberex.TalberexApplication
import com.talberex.R
import com.zenratro.consts.FontConsts

/**
 * Text view whose typeface comes from the font_attrs styleable, looked up by name in
 * TalberexApplication.MAP_TYPE_FONTS.
 */
open class TextViewFont @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    AppCompatTextView(context, attrs, defStyle) {
    init {

        val textAttributes: TypedArray? =
            getContext().obtainStyledAttributes(attrs, R.styleable.font_attrs)
        if (textAttributes != null) {
            // Index 0 is the first attribute of the font_attrs styleable; a name with no entry in
            // the map makes get return null.
            val fontName: String? = textAttributes.getString(0)
            if (fontName != null ) {
                typeface = TalberexApplication.MAP_TYPE_FONTS.get(fontName)
            } else {
                typeface = TalberexApplication.MAP_TYPE_FONTS.get(FontConsts.PRIMARY_REGULAR)
            }
            // Recycled only after the name has been read, because the TypedArray must not be used
            // after recycle.
            textAttributes.recycle()
        } else {
            typeface = TalberexApplication.MAP_TYPE_FONTS.get(FontConsts.PRIMARY_REGULAR)
        }
    }
}
