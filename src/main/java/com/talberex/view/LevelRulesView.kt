/*
 * Displays one level's rules on a card. The constructor inflates the layout and caches six child
 * views, and bind copies a LevelRules object into them. bind can be called repeatedly on the same
 * view, because each call overwrites all six views.
 */
package com.talberex.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.talberex.R
import com.talberex.game.rules.LevelRules
import org.jetbrains.anko.imageResource

class LevelRulesView : RelativeLayout {

	private var levelIconView: ImageView? = null
	private var levelNameView: TextView? = null
	private var questionsView: TextView? = null
	private var timeView: TextView? = null
	private var mistakesView: TextView? = null
	private var detailsView: TextView? = null

	@JvmOverloads
	constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
		View.inflate(context, R.layout.level_rules_view, this)

		levelIconView = findViewById(R.id.levelIcon)
		levelNameView = findViewById(R.id.levelName)
		questionsView = findViewById(R.id.questionsView)
		timeView = findViewById(R.id.timeView)
		mistakesView = findViewById(R.id.mistakesView)
		detailsView = findViewById(R.id.detailsView)
	}

	constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

	fun bind(rules: LevelRules) {
		levelIconView!!.imageResource = rules.level.levelIconId
		// The level holds a string resource id, so the name is looked up through the resources
		// here. The four rule texts below are assigned exactly as they come.
		levelNameView!!.text = context.resources.getString(rules.level.nameId)
		questionsView!!.text = rules.questions
		timeView!!.text = rules.time
		mistakesView!!.text = rules.mistakes
		detailsView!!.text = rules.details
	}
}
