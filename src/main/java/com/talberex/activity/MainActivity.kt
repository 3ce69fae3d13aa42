/*
 * Home screen hosting FrMain. It keeps a reference to that fragment so onActivityResult can
 * forward results to it.
 */
package com.talberex.activity

import android.content.Intent
import android.os.Bundle

import com.talberex.R
import com.talberex.fragment.FrMain

class MainActivity : BaseActivity() {

    var frMain: FrMain? = null;

    override fun onCreate(savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState);

        // A new FrMain replaces the container content on every onCreate, so frMain refers to the
        // fragment this instance placed.
        frMain = FrMain.create();
        setFragment(frMain!!);
    }

    override fun getRootBackgroundId(): Int {
        return R.drawable.map_bg;
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(frMain != null) {
            frMain!!.onActivityResult(requestCode, resultCode, data)
        }
    }

}
