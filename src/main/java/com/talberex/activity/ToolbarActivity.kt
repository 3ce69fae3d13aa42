/*
 * Base screen that finds its Toolbar during onCreate. It gives subclasses a helper that makes a
 * BackButton inside a custom toolbar view finish the activity. Overrides of onCreateToolbar should
 * call super first so that toolbar is set.
 */
package com.talberex.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.talberex.R
import com.talberex.view.BackButton

open class ToolbarActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreateToolbar()
    }

    /**
     * Null until onCreateToolbar runs, and only this class can assign it.
     */
    protected var toolbar: Toolbar? = null
        private set

    protected open fun onCreateToolbar() {
        toolbar = findViewById(R.id.toolbar)
    }

    protected fun setBackButton(toolbarView: View) {
        // The cast throws if btnBack is missing or isn't a BackButton.
        val backButton = toolbarView.findViewById<View>(R.id.btnBack) as BackButton
        backButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
    }
}
