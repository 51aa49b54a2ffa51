package unnamed

import android.view.View
import kotlinx.coroutines.awaitCancellation

/** A text input session on a view: a started request stays in force until the session is cancelled. */
class r8(@JvmField val e: View?) {
    fun a(request: ym0, waiting: EventChannel): Any? = awaitWork(waiting) { awaitCancellation() }
}
