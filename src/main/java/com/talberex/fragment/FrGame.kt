/*
 * Hosts one game round. It builds a Game wired to a GameDisplay, then either starts it fresh or
 * resumes it from a saved GameState, and hands the finished result to GameResultActivity. Setup
 * runs only when arguments exist. Otherwise game stays null, and the save and destroy hooks do
 * nothing. The state written in onSaveInstanceState is the one read back when the fragment is
 * recreated.
 */
package com.talberex.fragment

import android.content.Intent
import android.os.Bundle
import com.talberex.R
import com.talberex.activity.GameResultActivity
import com.talberex.game.Game
import com.talberex.game.GameState
import com.talberex.game.display.GameDisplay
import com.zenratro.consts.Consts

class FrGame : FrBase() {

    companion object {
        fun create(bundle: Bundle?): FrGame {
            val fr = FrGame()
            fr.arguments = bundle
            return fr
        }
    }

    private var game: Game? = null

    override val layoutId get() = R.layout.fr_game

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            game = Game().apply {
                // The game calls this with its result when it ends. The callback returns early
                // when there is no activity or the activity is finishing, so no result screen is
                // opened then.
                gameController = setGameController@{ result ->
                    if (activity == null || requireActivity().isFinishing) return@setGameController
                    startActivity(Intent(activity, GameResultActivity::class.java).apply {
                        putExtra(Consts.EXTRA_GAME_RESULT, result)
                    })
                    finishActivity()
                }
            }
            val category = getSelectedCategory()
            val level = getSelectedLevel()
            val display = GameDisplay(requireContext(), findById(R.id.gameRootView)!!, level!!)
            // A non-null saved bundle means the fragment is being recreated. In that case setup
            // gets false and the game continues from the stored state instead of calling start().
            if (savedInstanceState != null) {
                val gameState = savedInstanceState.getParcelable<GameState>(Consts.EXTRA_GAME_STATE)
                game!!.setup(category!!, level, display, false)
                game!!.continueGame(level, gameState!!)
            } else {
                game!!.setup(category!!, level, display, true)
                game!!.start()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        game?.let { outState.putParcelable(Consts.EXTRA_GAME_STATE, GameState(it)) }
    }

    override fun onDestroy() {
        // The game is stopped before teardown, so it does not keep running after the fragment is
        // gone.
        game?.stop()
        super.onDestroy()
    }
}
