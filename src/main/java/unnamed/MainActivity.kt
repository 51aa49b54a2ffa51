/*
 * Wires the stores, the sync manager and the root composable, then redraws on every trigger:
 * schedule posts one recompose, and recompose composes, swaps the frame's views and restores the
 * focused text field.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import com.xiaomi.xms.wearable.NodeClient
import com.xiaomi.xms.wearable.StandInWatch
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/**
 * The start: the three stores on the app's storage, the watch link, the sync engine and the
 * composition of the app's root, shown as views. A state change recomposes and rebuilds them.
 */
class MainActivity : Activity() {
    private val scope = MainScope()
    private val handler = Handler(Looper.getMainLooper())
    private val composer = ComposerImpl()
    /**
     * Each runnable is built once, so removeCallbacks finds the same instance and onDestroy can
     * compare the observer by identity.
     */
    private val recomposition = Runnable(::recompose)
    private val observer = Runnable(::schedule)
    private lateinit var root: WearApp
    private lateinit var frame: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All three stores share one private preferences file, each under its own key.
        val prefs = getSharedPreferences("lists", Context.MODE_PRIVATE)
        val checklists = SyncStore(prefs, "checklists", Checklist::toJson, Checklist::fromJson)
        val notes = SyncStore(prefs, "notes", Note::toJson, Note::fromJson)
        val countdowns = SyncStore(prefs, "countdowns", Countdown::toJson, Countdown::fromJson)
        val manager = WatchSyncManager(checklists, notes, countdowns, WearClient(NodeClient(watch)))
        root = WearApp(checklists, notes, countdowns, manager, scope)
        frame = FrameLayout(this)
        setContentView(frame)
        // A static hook, so the activity created last receives every state write in the process.
        MutableValue.writeObserver = observer
        scope.launch {
            // Any emission from the stores or the manager only schedules; collection stops when
            // onDestroy cancels the scope.
            merge(checklists.items, notes.items, countdowns.items, manager.connectionStateFlow, manager.connectionErrorFlow, manager.logFlow).collect { schedule() }
        }
        // The first composition runs at once, so the frame has content before onCreate returns.
        recompose()
    }

    override fun onDestroy() {
        scope.cancel()
        // A restarted activity may already observe the writes.
        if (MutableValue.writeObserver === observer) MutableValue.writeObserver = null
        super.onDestroy()
    }

    /** One recomposition for all the writes of one pass on the main looper. */
    private fun schedule() {
        // Removing first means three writes in one pass post one recompose, not three.
        handler.removeCallbacks(recomposition)
        handler.post(recomposition)
    }

    private fun recompose() {
        composer.compose(root)
        // The views are rebuilt, so the field being typed in is found again by its place in the tree.
        val focused = window.decorView.findFocus() as? EditText
        // Taken before removeAllViews, while the old field is still attached under the frame.
        val path = focused?.let(::pathOf)
        frame.removeAllViews()
        frame.addView(NodeViews.view(this, composer.root))
        (path?.fold(frame as View?) { view, index -> (view as? ViewGroup)?.getChildAt(index) } as? EditText)?.let {
            it.requestFocus()
            // The old caret is clamped to the new length: caret 7 in a field now holding 5
            // characters lands at 5.
            it.setSelection(minOf(focused.selectionStart, it.length()))
        }
    }

    private fun pathOf(view: View): List<Int>? {
        val parent = view.parent as? ViewGroup ?: return null
        // Indices from the frame down, e.g. [0, 1] for the second child of the frame's first
        // child; null when the view is not under the frame.
        return if (parent === frame) listOf(frame.indexOfChild(view)) else pathOf(parent)?.plus(parent.indexOfChild(view))
    }

    companion object {
        /** The watch on the other end of the SDK: here, the stand-in on this machine. */
        @JvmField
        var watch = StandInWatch()
    }
}
