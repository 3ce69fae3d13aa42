/*
 * Draws a divider drawable under each visible RecyclerView row, skipping rows whose adapter
 * positions were excluded. Settings are collected in the nested Builder and taken over by the
 * decoration when build() is called. On every draw pass the divider is placed just below each
 * child's bottom margin, as tall as the drawable's intrinsic height. It spans the parent's padded
 * width unless explicit margins were set.
 */
package com.talberex.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talberex.R
import com.zenratro.utils.UtilsSDK
import java.util.HashSet

class DividerItemDecoration private constructor(builder: Builder) : RecyclerView.ItemDecoration() {

    private var mDivider: Drawable? = null
    private var excludedPositions: Set<Int>? = null
    private var leftMargin: Int = 0
    private var rightMargin: Int = 0

    init {
        this.mDivider = builder.mDivider
        this.excludedPositions = builder.excludedPositions
        this.leftMargin = builder.leftMargin
        this.rightMargin = builder.rightMargin
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // -1 means no margin was set, so the left edge falls back to the parent's left padding.
        // Otherwise the margin in px is used as the x coordinate, e.g. leftMargin 48 starts the
        // line at x=48 whatever the padding.
        val dividerLeft = if (leftMargin == -1) parent.paddingLeft else leftMargin
        // The right margin is measured from the parent's right edge. With width 1080 and
        // rightMargin 32 the line ends at x=1048; if unset, it ends at width minus right padding.
        val dividerRight = if (rightMargin != -1) parent.width - rightMargin else parent.width - parent.paddingRight

        val childCount = parent.childCount
        for (i in 0..childCount - 1) {
            val child = parent.getChildAt(i)
            // A child with no adapter position yields RecyclerView.NO_POSITION (-1), which is
            // checked against the excluded set like any other value.
            val childPosition = parent.getChildAdapterPosition(child)

            if (!excludedPositions!!.contains(childPosition)) {
                val params = child.layoutParams as RecyclerView.LayoutParams

                // The divider starts right under the child's bottom margin. For example, bottom
                // 200 and bottomMargin 8 give a top of 208, and a drawable 2 px high ends at 210.
                val dividerTop = child.bottom + params.bottomMargin
                val dividerBottom = dividerTop + mDivider!!.intrinsicHeight

                mDivider!!.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
                mDivider!!.draw(c)
            }
        }
    }

    /**
     * Collects divider settings with chainable setters. It starts with the list_divider_default
     * drawable, no excluded positions and both margins at -1, meaning unset.
     */
    class Builder(private val context: Context) {
        var mDivider: Drawable?
        val excludedPositions: MutableSet<Int>
        var leftMargin = -1
        var rightMargin = -1

        init {
            excludedPositions = HashSet<Int>()
            mDivider = ContextCompat.getDrawable(context, R.drawable.list_divider_default)
        }

        fun setDrawable(drawableId: Int): Builder {
            mDivider = ContextCompat.getDrawable(context, drawableId)
            return this
        }

        /**
         * Positions are adapter positions, and adding the same one twice has no extra effect
         * because they are stored in a set.
         */
        fun excludePosition(position: Int): Builder {
            excludedPositions.add(position)
            return this
        }

        /**
         * Drops every exclusion added so far, so each row gets a divider again.
         */
        fun showAllDividers(): Builder {
            excludedPositions.clear()
            return this
        }

        /**
         * The argument goes straight to UtilsSDK.dpToPx, and the px result replaces the -1 marker.
         */
        fun setLeftMarginDimenDp(resourceDimenDp: Int): Builder {
            leftMargin = UtilsSDK.dpToPx(context, resourceDimenDp)
            return this
        }

        fun setRightMarginDimenDp(resourceDimenDp: Int): Builder {
            rightMargin = UtilsSDK.dpToPx(context, resourceDimenDp)
            return this
        }

        fun build(): DividerItemDecoration {
            return DividerItemDecoration(this)
        }
    }
}
