/*
 * Stand-in for the Anko library (no version of it is served): the background task and the view
 * resource setters that the app calls.
 */
package org.jetbrains.anko

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import kotlin.concurrent.thread

class AsyncContext

/** Runs the task on a background thread. */
fun Any.async(task: AsyncContext.() -> Unit) {
    thread(isDaemon = true) { AsyncContext().task() }
}

/** Hands the block to the main thread. */
fun AsyncContext.uiThread(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post(block)
}

var ImageView.imageResource: Int
    get() = throw UnsupportedOperationException("write-only")
    set(value) = setImageResource(value)

var View.backgroundResource: Int
    get() = throw UnsupportedOperationException("write-only")
    set(value) = setBackgroundResource(value)
