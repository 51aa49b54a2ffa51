/*
 * Checks input-related pieces under Robolectric: inset queries through WindowInsetsCompat, the
 * CursorAnchorInfo an updater builds and sends, a ReaderViewModel's initial state and accessors,
 * and a content observer that turns each change into a unit event. LibraryActiveImm replaces the
 * input method, so tests decide whether it counts as active and can read every CursorAnchorInfo it
 * was sent. Its state lives in a companion, so each test resets it first.
 */
package unnamed

import android.graphics.Insets
import android.net.Uri
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.InputMethodManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInputMethodManager

/** The input method, active for a view when the test says so, keeping what it is sent. */
@Implements(InputMethodManager::class)
class LibraryActiveImm : ShadowInputMethodManager() {
    @Implementation
    override fun isActive(view: View?) = active

    @Implementation
    fun updateCursorAnchorInfo(view: View?, info: CursorAnchorInfo) {
        sent.add(info)
    }

    /**
     * Shared by every test and instance, which is why tests clear sent and set active before use.
     */
    companion object {
        var active = true
        val sent = mutableListOf<CursorAnchorInfo>()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LibraryActiveImm::class])
class LibraryInputTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Its screen transform adds 100 and 200, giving the cursor matrix a known offset.
     */
    private class Attached(var attached: Boolean) : LayoutHandle {
        override fun isAttached() = attached
        override fun transformToScreen(matrix: FloatArray) = MatrixValues.translate(matrix, 100f, 200f)
    }

    @Test
    fun consumedInsetsAnswerTypedQueriesFromThePlatform() {
        val platform = WindowInsets.Builder().setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0))
            .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 48))
            .setInsetsIgnoringVisibility(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 48))
            .setVisible(WindowInsets.Type.statusBars(), true).build()
        val insets = WindowInsetsCompat.toWindowInsetsCompat(platform, View(context)).impl
        // Asking for both types at once merges them: top 24 comes from the status-bar insets and
        // bottom 48 from the navigation-bar insets.
        val both = insets.getInsets(1 or 2)
        assertEquals(listOf(0, 24, 0, 48), listOf(both.left, both.top, both.right, both.bottom))
        assertEquals(48, insets.getInsetsIgnoringVisibility(2).bottom)
        assertTrue(insets.isVisible(1))
        assertFalse(insets.isVisible(8))
        // The consumed constant reports no inset.
        assertEquals(0, ConsumedWindowInsets.CONSUMED_INSETS.impl.getInsets(1).top)
    }

    /**
     * Builds an updater over "hello" with the cursor at 2, identity offset mapping, a one-line
     * layout, editor translation (10, 20, 110, 70), a clip large enough to hold it, every include
     * flag on and an update pending.
     */
    private fun updater(composition: TextRangeValue?): CursorAnchorInfoUpdater {
        val adapter = InputServiceAdapter()
        adapter.inputNode = InputAdapterNode().also { it.coordinatesState.value = Attached(true) }
        val updater = CursorAnchorInfoUpdater(adapter, ImeController(View(context)))
        updater.textFieldValue = EditorValue(StyledText("hello"), RangePacking.pack(2, 2), composition)
        updater.offsetMapping = OffsetMapper { it }
        val content = ParagraphContent("hello", TextStyleSpec(TextUnits.UNSPECIFIED), EmptyItems.INSTANCE, EmptyItems.INSTANCE, null, DensityInfo(1f, 1f), false)
        updater.textLayout = LayoutResult(ParagraphSet(content, 1, 1, LayoutConstraints.create(0, 0, 0, 0, 15)))
        updater.translation = Bounds(10f, 20f, 110f, 70f)
        updater.clipRect = Bounds(0f, 0f, 1000f, 1000f)
        updater.includeInsertionMarker = true
        updater.includeComposing = true
        updater.includeEditorBounds = true
        updater.includeCharacterBounds = true
        updater.pendingUpdate = true
        return updater
    }

    @Test
    fun cursorAnchorInfoIsSentWithEveryPartWhenActiveAndComplete() {
        LibraryActiveImm.sent.clear()
        LibraryActiveImm.active = true
        val updater = updater(TextRangeValue(RangePacking.pack(1, 3)))
        updater.sendCursorAnchorInfo()
        val info = LibraryActiveImm.sent.single()
        assertEquals(listOf(2, 2), listOf(info.selectionStart, info.selectionEnd))
        assertEquals(CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION, info.insertionMarkerFlags)
        assertEquals(updater.textLayout.getCursorRect(2).left, info.insertionMarkerHorizontal)
        // Composition 1..3 of "hello" gives "el"; character bounds exist only for offsets 1 and 2
        // because the end is exclusive.
        assertEquals("el", info.composingText.toString())
        assertEquals(1, info.composingTextStart)
        assertNotNull(info.getCharacterBounds(1))
        assertNotNull(info.getCharacterBounds(2))
        assertNull(info.getCharacterBounds(3))
        assertEquals(110f, info.editorBoundsInfo!!.editorBounds!!.right)
        assertEquals(1, info.visibleLineBounds.size)
        val values = FloatArray(9).also { info.matrix.getValues(it) }
        // The matrix translation is the screen offset less the editor origin: 100 − 10 = 90 and
        // 200 − 20 = 180.
        assertEquals(listOf(90f, 180f), listOf(values[2], values[5]))
        // A completed send clears the pending flag.
        assertFalse(updater.pendingUpdate)

        // Detached coordinates leave only the editor offset; no composition sends no composing text.
        (updater.state.inputNode.coordinatesState.value as Attached).attached = false
        updater.textFieldValue = EditorValue(StyledText("hello"), RangePacking.pack(2, 2), null)
        updater.sendCursorAnchorInfo()
        val second = LibraryActiveImm.sent.last()
        assertNull(second.composingText)
        // The −10 is the translation's left edge 10, negated.
        assertEquals(-10f, FloatArray(9).also { second.matrix.getValues(it) }[2])
    }

    @Test
    fun nothingIsSentWhileInactiveOrIncomplete() {
        LibraryActiveImm.sent.clear()
        LibraryActiveImm.active = false
        val updater = updater(null)
        // While the input method is inactive nothing is sent; once active, a null clip rectangle
        // still blocks the send and the update stays pending.
        updater.sendCursorAnchorInfo()
        LibraryActiveImm.active = true
        updater.clipRect = null
        updater.sendCursorAnchorInfo()
        assertTrue(LibraryActiveImm.sent.isEmpty())
        assertTrue(updater.pendingUpdate)
    }

    @Test
    fun readerViewModelStartsEmptyAndAnswersItsState() {
        // Even with all three constructor values null, the edit buffer starts empty and the value
        // and buffer selections agree.
        val model = ReaderViewModel(null, null, null)
        assertEquals("", model.editProcessor.value.annotatedText.text)
        assertEquals(model.editProcessor.value.selection, model.editProcessor.buffer.selection)
        assertSame(HandleMode.None, model.getHandleState())
        assertFalse(model.isFocused)
        assertNull(model.getLayoutResult())
        val proxy = LayoutResultProxy(null)
        model.layoutResult.value = proxy
        assertSame(proxy, model.getLayoutResult())
        val handle = Attached(false)
        model.coordinates = handle
        // Coordinates are returned only while they report attached.
        assertNull(model.getAttachedCoordinates())
        handle.attached = true
        assertSame(handle, model.getAttachedCoordinates())
        // Preview and deletion ranges are kept as packed values.
        model.setPreviewRange(RangePacking.pack(1, 3))
        model.setDeletionRange(RangePacking.pack(2, 4))
        assertEquals(RangePacking.pack(1, 3), (model.previewRange.value as RangeValue).packedValue)
        assertEquals(RangePacking.pack(2, 4), (model.deletionRange.value as RangeValue).packedValue)
    }

    @Test
    fun uriChangesSendOneUnitEach() {
        val got = RecordingChannel()
        val observer = UriChangeObserver(got, null)
        // Each change, with or without a URI and whatever its self-change flag, sends one
        // UnitValue.
        observer.onChange(false, Uri.parse("content://notes/1"))
        observer.onChange(true, null)
        assertEquals(listOf(UnitValue.INSTANCE, UnitValue.INSTANCE), got.sent)
    }
}
