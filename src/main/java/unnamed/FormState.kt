/*
 * Holds one list screen's form in composer states and edits a SyncStore through it. open fills the
 * texts and sets the dialog state. submit checks the first text, builds the item and hands it to
 * put. The buttons call submit or put and close the form. put replaces the store's whole list and
 * calls persist after every change.
 */
package unnamed

import java.util.UUID

/**
 * A list screen's form: dialog is false while it is closed, true while it adds, and a DialogMode
 * while it edits the item whose id editing holds; texts are its fields, the first one required
 * (blank flags it empty).
 */
class FormState(composer: UiComposer, fields: Int) {
    /**
     * dialog holds false, true or a DialogMode, so shown and edits test its value rather than a
     * plain flag.
     */
    val dialog = AppUi.state(composer, false)
    val editing = AppUi.state(composer, "")
    val blank = AppUi.state(composer, false)
    /**
     * There is one text state per field, and open indexes values by them, so a shorter values list
     * throws.
     */
    val texts = List(fields) { AppUi.state(composer, "") }

    val shown get() = dialog.value != false
    val edits get() = dialog.value is DialogMode

    /** Opens the form on these texts: adding, or editing the item of id through StringStateSetter of kind. */
    fun open(values: List<String>, id: String? = null, kind: Int = 0) {
        texts.forEachIndexed { i, text -> text.value = values[i] }
        // Clears an earlier blank flag so a reopened form starts without it.
        blank.value = false
        // A null id means adding, shown by dialog true; any other id goes to StringStateSetter
        // together with editing, dialog and kind.
        if (id == null) dialog.value = true else StringStateSetter(editing, dialog, kind).invoke(id)
    }

    /** A blank first text sets blank; else the item made from its id and that text goes into the store, and the form closes. */
    fun <T> submit(store: SyncStore<T>, make: (String, String) -> T, idOf: (T) -> String) {
        // Only the first text is checked and used, and it is trimmed, so spaces alone count as
        // blank.
        val text = (texts[0].value as String).trim()
        if (text.isEmpty()) {
            blank.value = true
            return
        }
        // Editing reuses the stored id so that put replaces that item; adding takes a new random
        // UUID, so put appends.
        val id = if (edits) editing.value as String else UUID.randomUUID().toString()
        put(store, make(id, text), id, idOf)
        // The form closes only after a successful put; a blank text leaves it open.
        dialog.value = false
    }

    /** The back icon that closes the form, 保存, and while it edits, the delete button. */
    fun <T> buttons(composer: UiComposer, back: BinaryFunction<Any?, Any?, Any?>, deleteLabel: BinaryFunction<Any?, Any?, Any?>, store: SyncStore<T>, make: (String, String) -> T, idOf: (T) -> String) =
        AppUi.layout(composer, "row") {
            // The back button only closes the form, leaving the texts and the store unchanged.
            AppUi.button(composer, back) { dialog.value = false }
            AppUi.button(composer, "保存") { submit(store, make, idOf) }
            // The delete button appears only while editing, since adding has no stored item to
            // remove.
            AppUi.showIf(composer, 1, edits) { deleteButton(composer, deleteLabel, store, idOf) }
        }

    /** The delete icon with label: takes the edited item out of the store and closes the form. */
    fun <T> deleteButton(composer: UiComposer, label: BinaryFunction<Any?, Any?, Any?>, store: SyncStore<T>, idOf: (T) -> String) =
        AppUi.button(composer, AppUi.content { ActionDispatcher(14).invoke(it, 0); label.invoke(it, 0) }) {
            // A null item makes put filter out the edited id.
            put(store, null, editing.value as String, idOf)
            dialog.value = false
        }

    /** Keeps the store's list with item in place of the one of its id (or added), or without that id when item is null. */
    private fun <T> put(store: SyncStore<T>, item: T?, id: String, idOf: (T) -> String) {
        // Reads items and writes a new list to mutableItems, so each change replaces the list as a
        // whole.
        val list = store.items.value
        store.mutableItems.value = when {
            // Removes every item with that id; an absent id leaves the contents as they were.
            item == null -> list.filter { idOf(it) != id }
            // An existing id is replaced in place and order is kept; e.g. ids a, b, c with b
            // edited stay a, b', c.
            list.any { idOf(it) == id } -> list.map { if (idOf(it) == id) item else it }
            else -> list + item
        }
        // Runs after every change, deletes included.
        store.persist()
    }
}
