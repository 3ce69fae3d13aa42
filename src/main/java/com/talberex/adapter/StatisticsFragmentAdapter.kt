/*
 * Pages fragments in a tabbed pager from two parallel lists filled only by addFrag, which appends
 * to both so index i yields the fragment and its tab title. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
 * keeps only the shown page resumed.
 */
package com.talberex.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * One page per added fragment, its title on the tab.
 */
class StatisticsFragmentAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = mutableListOf<Fragment>()
    private val titles = mutableListOf<String>()

    fun addFrag(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    override fun getItem(position: Int) = fragments[position]

    override fun getCount() = fragments.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
