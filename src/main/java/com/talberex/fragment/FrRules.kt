/*
 * Builds a swipeable pager of rule pages, one per id in LevelConsts.level_ids, with a dot panel
 * marking the current page. Each page is a LevelRulesView bound to rules for the level that
 * LevelFactory returns for that id. Every page uses the geography category. A page listener keeps
 * the indicators in step with the pager.
 */
package com.talberex.fragment

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.talberex.R
import com.talberex.adapter.CustomPagerAdapter
import com.talberex.adapter.DepthPageTransformer
import com.talberex.game.level.LevelFactory
import com.talberex.game.question.LevelConsts
import com.talberex.game.rules.LevelRules
import com.talberex.view.IndicatorsPanel
import com.talberex.view.LevelRulesView
import com.zenratro.consts.CategoryConsts
import com.zenratro.model.GameLevel

class FrRules : FrBase() {

    private var pager: ViewPager? = null
    private var indicators: IndicatorsPanel? = null

    override fun initUI(rootView: View?) {
        super.initUI(rootView)
        pager = findById(R.id.pager) as ViewPager
        indicators = findById(R.id.indicators) as IndicatorsPanel

        // Only page selection matters; scroll progress and state changes are ignored.
        pager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                indicators!!.setActive(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // The true argument reverses child drawing order while DepthPageTransformer animates page
        // swipes.
        pager!!.setPageTransformer(true, DepthPageTransformer())


        val levelList: MutableList<View> = mutableListOf()
        val levelFactory = LevelFactory(activity!!)
        for (i: Int in (0 until LevelConsts.level_ids.size)) {
            // A null level from the factory makes level!! throw, aborting the whole screen setup.
            val level: GameLevel? = levelFactory.getLevel(LevelConsts.level_ids[i])
            val levelRulesView = LevelRulesView(activity!!).apply {
                bind(LevelRules(activity!!, CategoryConsts.GEOGRAPHY_ID, level!!))
            }
            levelList.add(levelRulesView)
        }

        val rulesPagerAdapter = CustomPagerAdapter(levelList)
        pager!!.adapter = rulesPagerAdapter
        // The indicator count equals the page count, and active index 0 matches the pager's
        // initial page.
        indicators!!.init(levelList.size, 0)
    }

    override val layoutId: Int
        get() = R.layout.fr_rules

    companion object {
        fun create(bundle: Bundle?): FrRules {
            return FrRules().apply { arguments = bundle }
        }
    }

}
