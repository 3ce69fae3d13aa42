/*
 * Builds the category menu. initUI adds one button per category from CategoryUtils into the
 * container, then a final extra button with its own click action, then a large banner ad. Tapping
 * a category opens LevelsActivity with that category's id.
 */
package com.talberex.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.google.android.gms.ads.AdSize
import com.talberex.R
import com.talberex.activity.LevelsActivity
import com.talberex.utils.CategoryUtils
import com.talberex.utils.Utils
import com.talberex.view.LockableButton
import com.zenratro.model.GameCategory
import com.zenratro.utils.UtilsSDK

import kotlin.properties.Delegates

class FrCategories : FrBase() {
    companion object {
        fun newInstance(): FrCategories {
            return FrCategories()
        }

        const val AD_MOB_BANNER_UNIT_ID_PROD = "ca-app-pub-0000000000000000/0000000000"
    }

    override val layoutId: Int = R.layout.fr_categories
    /**
     * Delegates.notNull throws if these are read before initUI assigns them.
     */
    private var categoriesContainer: ViewGroup by Delegates.notNull()
    private var categories: Array<GameCategory> by Delegates.notNull()

    override fun initUI(rootView: View?) {
        categoriesContainer = rootView!!.findViewById(R.id.categoriesContainer)
        this.categories = CategoryUtils.getCategories()
        val countCategories = categories.size
        for (i in 0 until countCategories) {
            val categoryView = LockableButton(requireContext())
            // The tag holds the button's index in categories, and the click handler reads it back.
            categoryView.tag = i
            val category = categories[i]
            categoryView.bind(category.nameId, category.iconId)
            categoryView.setOnClickListener { _: View? ->
                val tag = categoryView.tag as Int
                // Only the category's id is passed to LevelsActivity.
                val clickedCategory: GameCategory = categories[tag]
                LevelsActivity.open(requireActivity(), clickedCategory.id)
            }
            // Every category button, like the extra button below, is passed lock(false).
            categoryView.lock(false)
            // Only the first button keeps its default layout params. Each later one gets full
            // width, wrapped height and a top margin from the dimen resource, so the gaps sit
            // between buttons and not above the first.
            if (i != 0) {
                val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams.topMargin = UtilsSDK.dpToPx(requireContext(), R.dimen.lockable_button_top_margin)
                categoryView.layoutParams = layoutParams
            }
            categoriesContainer.addView(categoryView)
        }
        // The extra button is added after the loop, so it always comes last and always has the top
        // margin.
        addMoreButton()
        // The cast fails if the layout's adsBannerContainer is not a FrameLayout.
        val adsBannerContainer = findById(R.id.adsBannerContainer) as FrameLayout
        addAdsBanner(adsBannerContainer, AdSize.LARGE_BANNER, AD_MOB_BANNER_UNIT_ID_PROD)
    }

    private fun addMoreButton() {
        val morePuzzleButton = LockableButton(requireContext())
        morePuzzleButton.bind(R.string.more, R.drawable.ic_category_pro)
        morePuzzleButton.lock(false)
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.topMargin = UtilsSDK.dpToPx(requireContext(), R.dimen.lockable_button_top_margin)
        morePuzzleButton.layoutParams = layoutParams
        morePuzzleButton.setOnClickListener { Utils.openTalberexPro(requireContext()) }
        categoriesContainer.addView(morePuzzleButton)
    }
}
