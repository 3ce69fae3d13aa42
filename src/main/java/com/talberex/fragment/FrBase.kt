/*
 * Gives every screen fragment a shared lifecycle and helpers. onCreateView inflates the subclass's
 * layoutId, onViewCreated stores the view and then calls initUI, and onDestroy closes the
 * Realm-backed dbManager. Subclasses read the selected category and level ids from the fragment
 * arguments and turn them into model objects through the factories. They can also start the game
 * activity and attach a banner ad.
 */
package com.talberex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.talberex.activity.BaseActivity
import com.talberex.activity.GameActivity
import com.talberex.db.BaseDBManager
import com.talberex.db.RealmDBManager
import com.talberex.game.category.CategoryFactory
import com.talberex.game.level.LevelFactory
import com.talberex.game.question.LevelConsts
import com.zenratro.consts.CategoryConsts
import com.zenratro.consts.Consts
import com.zenratro.model.GameCategory
import com.zenratro.model.GameLevel

abstract class FrBase : Fragment() {
    companion object {
        const val AD_MOB_BANNER_UNIT_ID_TEST = "ca-app-pub-3940256099942544/6300978111"
    }

    private var rootView: View? = null
    protected fun getRootView(): View? {
        return rootView
    }

    protected fun setRootView(rootView: View?) {
        this.rootView = rootView
    }

    protected abstract val layoutId: Int
    /**
     * Created on first access with the hosting activity, so it must not be touched before the
     * fragment is attached.
     */
    protected val dbManager: BaseDBManager by lazy { RealmDBManager(requireActivity()) }
    /**
     * Captures the arguments bundle the first time it is read; it is null when no arguments were
     * set.
     */
    protected val args: Bundle? by lazy { arguments }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // rootView is assigned before initUI, so findById already works inside a subclass's
        // initUI.
        rootView = view
        initUI(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        dbManager.close()
    }

    protected open fun initUI(rootView: View?) {}

    protected fun findById(viewId: Int): View? {
        return rootView?.findViewById(viewId)
    }

    protected fun finishActivity() {
        // The null check on activity comes first because requireActivity throws once the fragment
        // is detached.
        val isActivityExist = activity != null && !requireActivity().isFinishing
        if (isActivityExist) {
            requireActivity().finish()
        }
    }

    fun getCurrentLocaleApp(): String {
        return (activity as BaseActivity).getCurrentLocaleApp()
    }

    protected fun startGame(categoryId: Int, levelId: Int) {
        GameActivity.startGame(requireActivity(), categoryId, levelId)
    }

    protected fun getCategoryId(): Int {
        // Throws if the fragment has no arguments; a bundle without the key falls back to the
        // geography category.
        return args!!.getInt(Consts.EXTRA_CATEGORY_ID, CategoryConsts.GEOGRAPHY_ID)
    }

    protected fun getLevelId(): Int {
        return args!!.getInt(Consts.EXTRA_LEVEL_ID, LevelConsts.LVL_1_ID)
    }

    protected fun getCategory(categoryId: Int): GameCategory? {
        return CategoryFactory(requireActivity()).getCategory(categoryId)
    }

    protected fun getSelectedCategory(): GameCategory? {
        return getCategory(this.getCategoryId())
    }

    protected fun getLevel(levelId: Int): GameLevel? {
        return LevelFactory(requireActivity()).getLevel(levelId)
    }

    protected fun getSelectedLevel(): GameLevel? {
        return this.getLevel(this.getLevelId())
    }

    protected fun composeLevelName(categoryId: Int, levelId: Int): String {
        // For example, GENERAL_ID with level 3 gives "General 3"; any id other than the two known
        // ones is named Unknown.
        val categoryName = if (categoryId == CategoryConsts.GEOGRAPHY_ID) "Geography" else if (categoryId == CategoryConsts.GENERAL_ID) "General" else "Unknown"
        return "$categoryName $levelId"
    }

    protected fun addAdsBanner(adsContainer: ViewGroup, adSize: AdSize, adUnitId: String) {
        val adView = AdView(requireContext())
        // Size and unit id are both set before loadAd, because an AdView needs both before it can
        // load.
        adView.adSize = adSize
        adView.adUnitId = adUnitId
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        adsContainer.addView(adView, layoutParams)
        MobileAds.initialize(requireContext()) { }
        val adRequest: AdRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }
}
