/*
 * Sets up process-wide state before any activity runs. It configures the default Realm database,
 * loads three typefaces from assets into a shared map keyed by FontConsts names, and initializes
 * the Google Mobile Ads SDK. Code that reads fonts from the companion map finds entries only after
 * onCreate has run.
 */
package com.talberex

import android.app.Application
import android.graphics.Typeface

import com.google.android.gms.ads.MobileAds
import com.zenratro.consts.FontConsts

import io.realm.Realm
import io.realm.RealmConfiguration

import java.util.HashMap

public class TalberexApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        initRealm()
        initFonts()
        initAds();
    }

    private fun initRealm() {
        Realm.init(this)
        val builder = RealmConfiguration.Builder()
        // When the stored schema no longer matches the models, the Realm file is deleted instead
        // of migrated, so saved data is lost.
        builder.deleteRealmIfMigrationNeeded()
        Realm.setDefaultConfiguration(builder.build())
    }

    private fun initFonts() {
        MAP_TYPE_FONTS.put(
            FontConsts.PRIMARY_REGULAR, Typeface.createFromAsset(assets,
                FontConsts.FONT_PRIMARY_REGULAR_PATH))

        MAP_TYPE_FONTS.put(
            FontConsts.SECONDARY_REGULAR, Typeface.createFromAsset(assets,
                FontConsts.FONT_SECONDARY_REGULAR_PATH))

        MAP_TYPE_FONTS.put(
            FontConsts.SECONDARY_BOLD, Typeface.createFromAsset(assets,
                FontConsts.FONT_SECONDARY_BOLD_PATH))
    }

    private fun initAds() {
        MobileAds.initialize(this)
    }

    companion object{
        /**
         * Filled only by initFonts and shared across the process; looking up a key that was never
         * put yields null.
         */
        var MAP_TYPE_FONTS = HashMap<String, Typeface>()
     }
}
