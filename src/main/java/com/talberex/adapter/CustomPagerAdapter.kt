/*
 * Serves a fixed view list as pages: instantiateItem attaches the view at a position and returns
 * it as the page key, isViewFromObject matches keys by identity, and destroyItem detaches.
 */
package com.talberex.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Pages over a fixed list of views.
 */
class CustomPagerAdapter(private val views: List<View>) : PagerAdapter() {

    override fun getCount() = views.size

    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(views[position])
        return views[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
