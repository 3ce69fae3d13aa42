/*
 * Category list screen. It places FrCategories in the container, installs the toolbar_categories
 * custom view with a back button, and swaps the default background for the map background.
 */
package com.talberex.activity

import android.os.Bundle

import com.talberex.R
import com.talberex.fragment.FrCategories
import com.talberex.utils.Utils

class CategoriesActivity : ToolbarActivity() {

    override fun onCreate(savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState);
        setFragment(FrCategories.newInstance());
    }

    override fun onCreateToolbar() {
        super.onCreateToolbar();
        setSupportActionBar(toolbar);
        val toolbarView = Utils.setToolbarCustomView(getSupportActionBar(), R.layout.toolbar_categories)!!;
        setBackButton(toolbarView);
    }

    override fun getRootBackgroundId(): Int {
        return R.drawable.map_bg;
    }

}
