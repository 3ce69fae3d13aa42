/*
 * Rules screen: it passes the launching intent's extras to FrRules and installs the toolbar_rules
 * custom view with a back button.
 */
package com.talberex.activity

import android.os.Bundle

import com.talberex.R
import com.talberex.fragment.FrRules
import com.talberex.utils.Utils

class RulesActivity : ToolbarActivity() {

    override fun onCreate(savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState);
        setFragment(FrRules.create(getIntentExtras()));
    }

    override fun onCreateToolbar() {
        super.onCreateToolbar();
        setSupportActionBar(toolbar)
        val toolbarView = Utils.setToolbarCustomView(getSupportActionBar(), R.layout.toolbar_rules)!!;
        setBackButton(toolbarView);
    }

}
