/*
 * Builds a tabbed statistics screen with one FrStatistics page per category from CategoryUtils.
 * The pages sit in a ViewPager with TabLayout tabs, under a custom toolbar that has a back button.
 * ToolbarActivity's onCreate calls the overridden onCreateToolbar first, then interstitial ads
 * start, then the pager is built. Each page gets its category id as a Bundle argument and is
 * titled with the upper-cased category name.
 */
package com.talberex.activity

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.talberex.R
import com.talberex.adapter.StatisticsFragmentAdapter
import com.talberex.fragment.FrStatistics
import com.talberex.utils.CategoryUtils
import com.talberex.utils.Utils
import com.zenratro.consts.Consts
import kotlin.properties.Delegates

class StatisticsActivity : ToolbarActivity() {

    /**
     * Delegates.notNull throws if these are read before initUI assigns them.
     */
    private var tabLayout by Delegates.notNull<TabLayout>()
    private var viewPager by Delegates.notNull<ViewPager>()

    override fun getLayoutId(): Int {
        return R.layout.activity_statistics
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initAndShowInterstitialAds(RELEASE_AD_UNIT_ID)
        initUI()
    }

    override fun onCreateToolbar() {
        super.onCreateToolbar()
        setSupportActionBar(toolbar)
        val toolbarView = Utils.setToolbarCustomView(supportActionBar, R.layout.toolbar_statistics)
        // The !! makes a null custom view fail right here rather than leaving the back button
        // unwired.
        setBackButton(toolbarView!!)
    }

    private fun initUI() {
        tabLayout = findViewById(R.id.tabs)
        viewPager = findViewById(R.id.viewPager)
        setupViewPager(viewPager)
        // The adapter must already be set on the pager, because setupWithViewPager creates the
        // tabs from the pager's adapter.
        tabLayout.setupWithViewPager(viewPager)
    }

    private fun setupViewPager(viewPager: ViewPager) {

        val adapter = StatisticsFragmentAdapter(this.supportFragmentManager)
        // Pages follow the order of getCategories(), so tab i shows category i. An empty list
        // gives a pager with no tabs.
        for (item in CategoryUtils.getCategories()) {
            val name = getString(item.nameId)

            val bundle = Bundle()
            bundle.putInt(Consts.EXTRA_CATEGORY_ID, item.id)
            val frStatistics = FrStatistics.Factory.create(bundle)
            // toUpperCase() uses the default locale, so the tab text depends on the device's
            // language setting.
            adapter.addFrag(frStatistics, name.toUpperCase())
        }

        viewPager.adapter = adapter
    }

    companion object {
        const val RELEASE_AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    }

}
