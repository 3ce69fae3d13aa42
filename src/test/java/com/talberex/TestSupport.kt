package com.talberex

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.talberex.db.RealmDBManager
import com.talberex.model.GameResult
import com.zenratro.consts.CategoryConsts
import com.zenratro.model.GameResults
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper's work due in the next ms milliseconds (timers, delays, animations). */
fun idle(ms: Long = 0) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
}

/** Waits for work handed from a background thread to the main thread until done() holds. */
fun idleUntil(done: () -> Boolean) {
    repeat(200) {
        idle()
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("condition not reached")
}

/** The next activity the given one started, or null. */
fun Activity.nextStarted(): Intent? = shadowOf(this).nextStartedActivity

/** Starts an activity as the app does: created, started, resumed and visible. */
fun <T : Activity> open(clazz: Class<T>, intent: Intent? = null): T =
    (if (intent == null) Robolectric.buildActivity(clazz) else Robolectric.buildActivity(clazz, intent)).setup().get()

/** Stores results through the app's own store, after emptying it (it lives for the process). */
fun storeResults(activity: Activity, vararg results: GameResult) {
    val db = RealmDBManager(activity)
    db.deleteAll()
    results.forEach { db.saveGameResult(it) }
    db.close()
}

fun result(level: Int, win: Boolean, score: Int = 100) = GameResult(0L,
    (if (win) GameResults.WIN else GameResults.LOSS).ordinal, CategoryConsts.GEOGRAPHY_ID, level, score, 5, 1, 12)
