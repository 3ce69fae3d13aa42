/*
 * Language picker screen: it places FrLanguage in the container and installs the toolbar_language
 * custom view with a back button, keeping the inherited background.
 */
package com.talberex.activity

import android.os.Bundle

import com.talberex.R
import com.talberex.fragment.FrLanguage
import com.talberex.utils.Utils

class LanguageActivity : ToolbarActivity() {

    override fun onCreate(savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState);
        setFragment(FrLanguage.create());
    }

    override fun onCreateToolbar() {
        super.onCreateToolbar();
        setSupportActionBar(toolbar);
        val toolbarView = Utils.setToolbarCustomView(getSupportActionBar(), R.layout.toolbar_language)!!;
        setBackButton(toolbarView);
    }

}
