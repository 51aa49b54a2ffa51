/*
 * Draws the selected tab's screen, then a row of tab buttons, on every composition. The screen
 * choice reads a remembered Int state that starts at 0, and each button writes its own index back
 * into that state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The app's root (CallbackAdapter's WearApp$onNavigateTab): the open tab's screen above the tab
 * bar, whose items switch the tab state through CallbackAdapter kinds 0 to 4.
 */
class WearApp(
    checklists: SyncStore<Checklist>,
    notes: SyncStore<Note>,
    countdowns: SyncStore<Countdown>,
    manager: WatchSyncManager,
    scope: CoroutineScope
) : BinaryFunction<Any?, Any?, Any?> {
    /**
     * Built once per WearApp, so indexes 0 to 3 reuse the same screen objects across compositions.
     */
    private val screens = arrayOf(ChecklistScreen(checklists), NotesScreen(notes), CountdownScreen(countdowns, scope), TransferScreen(manager, scope))

    override fun invoke(c: Any?, flags: Any?): Any? {
        val composer = c as UiComposer
        val tab = AppUi.state(composer, 0)
        val index = tab.value as Int
        // Each screen keeps its remembered state in a group of its own.
        composer.startGroup(index)
        (screens.getOrNull(index) ?: AboutScreen(tab)).invoke(composer, 0)
        composer.endGroup(false)
        AppUi.layout(composer, "row") {
            TABS.forEachIndexed { i, label -> AppUi.button(composer, label) { CallbackAdapter(tab, i).invoke(i) } }
        }
        return UnitValue.INSTANCE
    }

    private companion object {
        val TABS = arrayOf("清单", "笔记", "倒数日", "传输", "关于")
    }
}
