/*
 * Composes the transfer screen from remembered state: a connect launched once, the status view
 * built from the manager's current flow values, the send and receive buttons while no transfer
 * runs, and the progress dialog while one does. A click records the kind, shows the dialog and
 * launches the transfer, keeping its Job for cancellation. The transfer's finally block returns
 * the screen to the buttons however the transfer ends.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The transfer screen: the connection's status and logs (it connects when it opens), 发送 and
 * 接收, each running a transfer (CoroutineStateMachine body 15) under the TRANSFER dialog with its
 * progress, and 中断传输, which after 是否中断 cancels it.
 */
class TransferScreen(private val manager: WatchSyncManager, private val scope: CoroutineScope) : BinaryFunction<Any?, Any?, Any?> {
    override fun invoke(c: Any?, flags: Any?): Any? {
        val composer = c as UiComposer
        // remember keeps the launched job in a slot, so connect starts only on the composition
        // that creates the slot, not on each recomposition.
        composer.remember { scope.launch { manager.connect() } }
        // false: no dialog; DialogMode.TRANSFER: a transfer of the kind named by kind runs.
        val dialog = AppUi.state(composer, false)
        val kind = AppUi.state(composer, "")
        val progress = AppUi.state(composer, 0f)
        val asking = AppUi.state(composer, false)
        // The running transfer, for 中断传输 to cancel.
        val job = composer.remember { arrayOfNulls<Job>(1) }
        // Reads each flow's value at composition time; this call does not collect the flows.
        ConnectionStatusScreen(ScrollModifiers.rememberPosition(composer), manager.connectionStateFlow.value, manager.connectionErrorFlow.value, "手表", manager.logFlow.value)
            .invoke(PaddingValues(0f, 0f, 0f, 0f), composer, 0)
        // While a transfer runs, its dialog stands in place of 发送 and 接收.
        AppUi.showIf(composer, 3, dialog.value != DialogMode.TRANSFER) {
            AppUi.layout(composer, "row") {
                for ((label, icon, transfer) in listOf(Triple(17, 18, TransferKind.SEND), Triple(19, 20, TransferKind.RECEIVE))) {
                    AppUi.button(composer, AppUi.content { NoteActionLambda(icon).invoke(it, 0); NoteActionLambda(label).invoke(it, 0) }) {
                        StringStateSetter(kind, dialog, 5).invoke(transfer)
                        progress.value = 0f
                        job[0] = scope.launch {
                            try {
                                // kind.value is read when the coroutine runs and must name a
                                // TransferKind constant; valueOf throws on anything else,
                                // including the initial empty string.
                                val body = CoroutineStateMachine(TransferKind.valueOf(kind.value as String), SyncController(manager), null, 15)
                                runBody(body, { fraction: Float -> progress.value = fraction })
                            } finally {
                                // Runs on success, failure or cancellation, so the buttons return
                                // and any pending 是否中断 prompt closes.
                                dialog.value = false
                                asking.value = false
                            }
                        }
                    }
                }
            }
        }
        AppUi.showIf(composer, 1, dialog.value == DialogMode.TRANSFER) {
            NoteActionLambda(21).invoke(composer, 0)
            // The conversion truncates: a fraction of 0.456 shows as 45%.
            AppUi.text(composer, "${((progress.value as Float) * 100).toInt()}%")
            AppUi.button(composer, AppUi.content { NoteActionLambda(23).invoke(it, 0); NoteActionLambda(24).invoke(it, 0) }) { asking.value = true }
            AppUi.showIf(composer, 2, asking.value == true) {
                NoteActionLambda(25).invoke(composer, 0)
                AppUi.layout(composer, "row") {
                    // Cancelling the job triggers the finally block above, which resets the
                    // dialog; before any transfer, job[0] is null and nothing happens.
                    AppUi.button(composer, "确定") { job[0]?.cancel() }
                    AppUi.button(composer, "取消") { asking.value = false }
                }
            }
        }
        return UnitValue.INSTANCE
    }
}
