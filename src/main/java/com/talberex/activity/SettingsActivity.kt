/*
 * Settings screen: it places FrSettings in the container and installs the toolbar_settings custom
 * view with a back button; everything else is inherited.
 */
package com.talberex.activity

import android.os.Bundle

import com.talberex.R
import com.talberex.fragment.FrSettings
import com.talberex.utils.Utils

class SettingsActivity : ToolbarActivity() {

    override fun onCreate(savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState);
        setFragment(FrSettings.create());
    }

    override fun onCreateToolbar() {
        super.onCreateToolbar();
        setSupportActionBar(toolbar);
        val toolbarView = Utils.setToolbarCustomView(getSupportActionBar(), R.layout.toolbar_settings)!!;
        setBackButton(toolbarView);
    }

}
