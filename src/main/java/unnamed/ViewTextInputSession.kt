/*
 * startInput suspends through awaitWork on awaitCancellation, so it returns only when its
 * coroutine is cancelled.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.awaitCancellation

/** A text input session on a view: a started request stays in force until the session is cancelled. */
class ViewTextInputSession(@JvmField val view: View?) {
    fun startInput(request: TextInputRequest, waiting: EventChannel): Any? = awaitWork(waiting) { awaitCancellation() }
}
