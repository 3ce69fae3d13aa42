/*
 * Shows one game level as a row in one of three states: win and loss statistics, a play button, or
 * a lock. It switches between them by changing the visibility of three containers. Each of bind,
 * showPlay and lock first records the level through setLevel and then sets which container is
 * visible, so the most recent call decides the state. bind reads the win and loss counts from
 * Statistics and picks a layout: losses only, wins only, an equal weighted split, or pixel widths
 * proportional to the counts, derived from the screen width. The child views are looked up once in
 * the constructor.
 */
package com.talberex.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.view.ViewGroup
import com.talberex.R
import com.talberex.model.Statistics
import com.talberex.utils.Utils
import com.zenratro.model.GameLevel
import com.zenratro.plurals.PluralResources
import com.zenratro.utils.UtilsSDK
import kotlin.properties.Delegates

class StatisticsView : RelativeLayout {

    /**
     * Delegates.notNull throws on read until the property is assigned; the JvmOverloads
     * constructor assigns all three containers.
     */
    private var winsLossesContainer by Delegates.notNull<ViewGroup>()
    private var playContainer by Delegates.notNull<ViewGroup>()
    private var lockContainer by Delegates.notNull<ViewGroup>()
    private var gameLevel: GameLevel? = null
    /**
     * showPlay sets this, and the click handler reads it at click time, so reassigning it later
     * changes which callback runs while the level passed stays the one captured in showPlay.
     */
    var listener: ((GameLevel) -> Unit)? = null
    private var levelNameView: TextView? = null
    private var gamesTotalView: TextView? = null
    private var recordContainer: ViewGroup? = null
    private var recordView: TextView? = null
    private var winsLabelView: TextView? = null
    private var winsView: TextView? = null
    private var lossesLabelView: TextView? = null
    private var lossesView: TextView? = null
    private var dividerView: ImageView? = null
    private var btnPlay: TextView? = null
    private var pluralResources: PluralResources? = null

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        View.inflate(getContext(), R.layout.statistics_view, this)
        levelNameView = findViewById(R.id.levelName)
        gamesTotalView = findViewById(R.id.gamesTotal)
        recordContainer = findViewById(R.id.recordContainer)
        recordView = findViewById(R.id.record)
        winsLabelView = findViewById(R.id.winsLabel)
        winsView = findViewById(R.id.wins)
        lossesLabelView = findViewById(R.id.lossesLabel)
        lossesView = findViewById(R.id.losses)
        dividerView = findViewById(R.id.divider)
        winsLossesContainer = findViewById(R.id.winsLossesContainer)
        playContainer = findViewById(R.id.playContainer)
        lockContainer = findViewById(R.id.lockContainer)
        btnPlay = findViewById(R.id.btnPlay)

        // Built once from this context's resources and used by bind for the games-count plural.
        pluralResources = PluralResources(context.resources)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Resets the row to the statistics state and makes both sides and the divider visible, so a
     * layout that earlier hid one side does not carry over when the view is reused.
     */
    fun bind(gameLevel: GameLevel, statistics: Statistics) {
        winsLossesContainer.visibility = View.VISIBLE
        playContainer.visibility = View.GONE
        lockContainer.visibility = View.GONE
        // A row bound before may have hidden one side.
        listOf(winsLabelView, winsView, lossesLabelView, lossesView, dividerView).forEach { it!!.visibility = View.VISIBLE }

        setLevel(gameLevel)

        val wins = statistics.winsCount
        val losses = statistics.lossesCount
        val total = wins + losses
        // The text is "/" followed by the plural for total, which passes total both as the
        // quantity and as the format argument; for example, 3 wins and 2 losses give "/" plus the
        // plural form for 5.
        gamesTotalView!!.text =
            "/" + pluralResources?.getQuantityString(R.plurals.games_plurals, total, total)
        // The branches cover every case where at least one count is positive; with 0 wins and 0
        // losses none runs, so widths, texts and the record keep what an earlier bind left.
        if (wins == 0 && losses > 0) {
            showLossesOnly(losses)
        } else if (wins > 0 && losses == 0) {
            setRecord(statistics.record)
            showWinsOnly(wins)
        } else if (wins > 0 && losses > 0) {
            setRecord(statistics.record)
            if (wins == losses) {
                showHalfWinsHalfLosses(wins, losses)
            } else {
                // Split the available width between wins and losses in proportion to their counts
                val screenWidth: Int = Utils.getScreenWidth(context as Activity)
                // Removes the horizontal space not given to the two numbers: four default screen
                // paddings, the divider's width, and one divider margin on each side.
                val fullPadding =
                    4 * UtilsSDK.dpToPx(context, R.dimen.screen_padding_default) + UtilsSDK.dpToPx(context, R.dimen.stat_divider_width) + 2 * UtilsSDK.dpToPx(
                        context,
                        R.dimen.stat_divider_margin
                    )
                val width = screenWidth - fullPadding
                // With 3 wins, 1 loss and a width of 1000 px: winsWeight = 75, winsWidth = 750 and
                // lossesWidth = 250. toInt truncates both, so for thirds the parts come to 333 +
                // 666, one pixel short.
                val winsWeight = wins.toFloat() / total * 100.0f
                val winsWidth = winsWeight * width / 100.0f
                // Fresh params have weight 0, which replaces the weight 1 an earlier equal split
                // may have set.
                var layoutParams = LinearLayout.LayoutParams(winsWidth.toInt(), LinearLayout.LayoutParams.WRAP_CONTENT)
                winsView!!.layoutParams = layoutParams
                winsView!!.text = "" + wins
                val lossesWidth = width - winsWidth
                layoutParams = LinearLayout.LayoutParams(lossesWidth.toInt(), LinearLayout.LayoutParams.WRAP_CONTENT)
                lossesView!!.layoutParams = layoutParams
                lossesView!!.text = "" + losses
            }
        }
    }

    /**
     * The gameLevel captured in the click handler is the one from this call, so a later showPlay
     * on the same view installs a new handler with its own level.
     */
    fun showPlay(gameLevel: GameLevel, l: (GameLevel) -> Unit) {
        setLevel(gameLevel)
        winsLossesContainer.visibility = View.GONE
        playContainer.visibility = View.VISIBLE
        lockContainer.visibility = View.GONE

        this.listener = l
        btnPlay!!.setOnClickListener(object : OnClickListener{
            override fun onClick(v: View?) {
                listener!!.invoke(gameLevel)
            }
        })
    }

    /**
     * Only the containers and the level name change; listener and btnPlay's click handler stay as
     * an earlier showPlay left them.
     */
    fun lock(gameLevel: GameLevel) {
        setLevel(gameLevel)
        winsLossesContainer.visibility = View.GONE
        playContainer.visibility = View.GONE
        lockContainer.visibility = View.VISIBLE
    }

    private fun setLevel(gameLevel: GameLevel) {
        this.gameLevel = gameLevel
        // nameId is a string resource id, resolved through this view's resources.
        levelNameView!!.text = context.resources.getString(gameLevel.nameId)
    }

    /**
     * Gives wins the full row width and hides the losses side and the divider; the reset at the
     * top of bind makes them visible again on the next call.
     */
    private fun showWinsOnly(wins: Int) {
        lossesLabelView!!.visibility = View.GONE
        lossesView!!.visibility = View.GONE
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        winsView!!.layoutParams = layoutParams
        winsView!!.text = "" + wins
        dividerView!!.visibility = View.GONE
    }

    private fun showLossesOnly(losses: Int) {
        winsLabelView!!.visibility = View.GONE
        winsView!!.visibility = View.GONE
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        lossesView!!.layoutParams = layoutParams
        lossesView!!.text = "" + losses
        dividerView!!.visibility = View.GONE
    }

    /**
     * Both numbers share one params object with weight 1, so they get equal shares of the row; for
     * example, 4 wins and 4 losses each take half.
     */
    private fun showHalfWinsHalfLosses(wins: Int, losses: Int) {
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f)
        winsView!!.layoutParams = layoutParams
        winsView!!.text = "" + wins
        lossesView!!.layoutParams = layoutParams
        lossesView!!.text = "" + losses
    }

    /**
     * Shows the record container and writes rec as plain text. No method in this class hides the
     * container again, so it stays visible after the first call.
     */
    fun setRecord(rec: Int) {
        recordContainer!!.visibility = View.VISIBLE
        recordView!!.text = "" + rec
    }
}
