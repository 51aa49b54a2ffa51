/*
 * Composes the notes screen on each pass: a row of header actions and an add button, the form
 * while it is shown, then one button per stored note. FormState holds the two text states; the add
 * button opens the form with empty texts, and a note's button opens it with that note's texts and
 * id.
 */
package unnamed

/**
 * 笔记: the notes under their top bar (NoteActionLambda 16) and menu button (15), the note form
 * (标题不能为空 on a blank title) and 删除笔记.
 */
class NotesScreen(private val store: SyncStore<Note>) : BinaryFunction<Any?, Any?, Any?> {
    override fun invoke(c: Any?, flags: Any?): Any? {
        val composer = c as UiComposer
        val form = FormState(composer, 2)
        // Title first, content second, matching the order of the lists given to open.
        val (title, content) = form.texts
        AppUi.layout(composer, "row") {
            NoteActionLambda(16).invoke(composer, 0)
            NoteActionLambda(15).invoke(composer, 0)
            AppUi.button(composer, NoteActionLambda(6)) { form.open(listOf("", "")) }
        }
        AppUi.showIf(composer, 1, form.shown) {
            // The setter gets the blank state as well as the title, so typing can change the blank
            // warning.
            AppUi.field(composer, title.value as String, NoteActionLambda(1), NoteActionLambda(2), form.blank.value as Boolean, StringStateSetter(title, form.blank, 1))
            AppUi.showIf(composer, 2, form.blank.value == true) { NoteActionLambda(0).invoke(composer, 0) }
            AppUi.field(composer, content.value as String, null, NoteActionLambda(3), false, UnaryFunction<Any?, Any?> { content.value = it })
            // Builds a Note from the title text and the current content, stamped with the current
            // time; Note::id reads an existing note's key.
            form.buttons(composer, NoteActionLambda(22), NoteActionLambda(4), store, { id, text -> Note(id, text, content.value as String, System.currentTimeMillis()) }, Note::id)
        }
        // Reads the store's current items during composition; buttons follow the store's order.
        for (note in store.items.value) {
            AppUi.button(composer, note.title) { form.open(listOf(note.title, note.content), note.id, 2) }
        }
        return UnitValue.INSTANCE
    }
}
