/*
 * Lists the languages from Languages.languages_list in a RecyclerView with side-inset dividers,
 * and switches the app to the language tapped. Tapping the language already in use does nothing.
 * Any other language id is lowercased, stored as the forced language and applied, and then the
 * activity is recreated so the screen reloads in that language.
 */
package com.talberex.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talberex.R
import com.talberex.adapter.DividerItemDecoration
import com.talberex.adapter.LanguagesAdapter
import com.talberex.game.question.Languages
import com.talberex.utils.Utils
import com.zenratro.model.GameLanguage
import java.util.Locale
import kotlin.properties.Delegates

class FrLanguage : FrBase() {

    companion object {
        fun create(): FrLanguage {
            return FrLanguage()
        }
    }

    override val layoutId = R.layout.fr_language

    private var list by Delegates.notNull<RecyclerView>()

    override fun initUI(rootView: View?) {
        list = findById(R.id.list) as RecyclerView
        with(rootView!!.context) {
            list.layoutManager = LinearLayoutManager(this)
            list.addItemDecoration(DividerItemDecoration.Builder(activity!!)
                    .setLeftMarginDimenDp(R.dimen.screen_padding_default)
                    .setRightMarginDimenDp(R.dimen.screen_padding_default)
                    .build())
            list.adapter = LanguagesAdapter(activity!!, Languages.languages_list).apply {
                setOnLanguageClickListener(object : LanguagesAdapter.OnLanguageClickListener {
                    override fun onLanguageClick(language: GameLanguage) {
                        // Ids are lowercased with the device default locale before they are
                        // compared and stored, so an uppercase id still matches the current locale
                        // string.
                        if (getCurrentLocaleApp() == language.id.lowercase(Locale.getDefault())){
                            return
                        }
                        Utils.setForcedLanguage(activity!!, language.id.lowercase(Locale.getDefault()))
                        Utils.changeLanguage(activity!!, language.id.lowercase(Locale.getDefault()))
                        // Recreating rebuilds the activity, so its views are inflated again under
                        // the changed language.
                        activity!!.recreate()
                    }
                })
            }
        }
    }
}
