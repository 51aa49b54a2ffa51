/*
 * Checks layout arithmetic in three places. It covers the default intrinsic sizes an
 * IntrinsicMeasurePolicy derives by measuring its children. It covers the slot positions and layer
 * alphas SliderLayoutMeasure gives a field with icons, prefix, suffix, label and supporting
 * content. It covers how ScrollLayoutState clamps its offset on each layout.
 */
package unnamed

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LibraryLayoutTest {
    /** A child whose intrinsic sizes are the given size plus a tenth of the other side. */
    private class Child(val min: Int, val max: Int) : MeasurableItem {
        override fun minIntrinsicWidth(height: Int) = min + height / 10
        override fun maxIntrinsicWidth(height: Int) = max + height / 10
        override fun minIntrinsicHeight(width: Int) = min + width / 10
        override fun maxIntrinsicHeight(width: Int) = max + width / 10
        /**
         * The defaults must not hand the raw child to measure, so reaching this fails the test.
         */
        override fun measure(constraints: Long) = throw AssertionError()
    }

    /** Measures every child under the constraints; the outcome is the widest and tallest. */
    private val policy = object : IntrinsicMeasurePolicy {
        override fun measure(scope: MeasureScopeRef, measurables: MutableList<Any?>, constraints: Long): MeasureOutcome {
            val placed = measurables.map { (it as MeasurableItem).measure(constraints) }
            return object : MeasureOutcome {
                /**
                 * An empty child list yields 0 through maxOfOrNull.
                 */
                override fun getWidth() = placed.maxOfOrNull { it.width } ?: 0
                override fun getHeight() = placed.maxOfOrNull { it.height } ?: 0
            }
        }
    }
    private val scope = object : IntrinsicScope {
        override fun getLayoutDirection() = LayoutDirection.Ltr
    }

    @Test
    fun intrinsicDefaultsMeasureWrappedChildrenUnderTheGivenSize() {
        val children = listOf(Child(10, 30), Child(20, 25))
        // At width 100 each child adds 10, so max heights 40 and 35 give 40 and min heights 20 and
        // 30 give 30. At height 50 each adds 5, so max widths 35 and 30 give 35 and min widths 15
        // and 25 give 25.
        assertEquals(40, policy.maxIntrinsicHeight(scope, children, 100))
        assertEquals(30, policy.minIntrinsicHeight(scope, children, 100))
        assertEquals(35, policy.maxIntrinsicWidth(scope, children, 50))
        assertEquals(25, policy.minIntrinsicWidth(scope, children, 50))
        assertEquals(0, policy.maxIntrinsicWidth(scope, emptyList<Any>(), 50))
    }

    @Test
    fun sliderLayoutPlacesTheFieldSlots() {
        val start = Placeable(24, 24); val end = Placeable(24, 24); val prefix = Placeable(10, 12); val suffix = Placeable(10, 12)
        val text = Placeable(100, 20); val label = Placeable(40, 16); val placeholder = Placeable(50, 20)
        val track = Placeable(200, 56); val below = Placeable(200, 16)
        val startAlign = HorizontalAlignment(-1f)
        val policy = FieldMeasurePolicy({ 0.5f }, { 0.25f }, 4f, PaddingValues(16f, 8f, 16f, 8f), true, LabelPosition(startAlign, startAlign))
        val measureScope = object : MeasureScope {
            override fun getLayoutDirection() = LayoutDirection.Ltr
        }
        fun place(fraction: Float) = SliderLayoutMeasure(policy, 56, 200, start, end, prefix, suffix, text, MutableRef<Any?>().also { it.value = label },
            placeholder, track, below, measureScope, fraction).invoke(PlacementScope(1f))
        // Slots are centred in 40: (40 − 24) / 2 = 8 for the icons, (40 − 12) / 2 = 14 for prefix
        // and suffix, and (40 − 20) / 2 = 10 for text. Text starts at 24 + 10 = 34, suffix at 200
        // − 24 − 10 = 166, end at 176, and the supporting content at y 40.
        place(0f)
        val at = { p: Placeable -> listOf(p.x, p.y) }
        assertEquals(listOf(listOf(0, 0), listOf(0, 8), listOf(36, 12), listOf(24, 14), listOf(34, 10), listOf(34, 10), listOf(166, 14), listOf(176, 8), listOf(0, 40)),
            listOf(track, start, label, prefix, text, placeholder, suffix, end, below).map(at))
        val layer = View(RuntimeEnvironment.getApplication())
        // The placeholder's alpha comes from the first lambda (0.5) and the suffix's from the
        // second (0.25).
        suffix.layerBlock.invoke(layer)
        assertEquals(0.25f, layer.alpha)
        placeholder.layerBlock.invoke(layer)
        assertEquals(0.5f, layer.alpha)
        // At fraction 1 the label moves to (16, −8).
        place(1f)
        assertEquals(listOf(16, -8), at(label))
    }

    @Test
    fun scrollLayoutShiftsIntoTheNewRangeAndClampsEveryLayout() {
        val state = ScrollLayoutState(Orientation.Vertical, 10f)
        val range = Insets(0f, 20f, 0f, 100f)
        // Against 150, the 50 leaves a size of 100, and the offset and scrollOffset come out at
        // 50.
        state.layout(Orientation.Vertical, range, 50, 150)
        assertEquals(50f, state.offset.get())
        assertEquals(100f, state.size.get())
        assertEquals(50, state.scrollOffset.value)
        // Against 80 the largest offset is 80 − 50 = 30, so 50 clamps to 30.
        state.layout(Orientation.Vertical, range, 50, 80)
        assertEquals(30f, state.offset.get())
        // A new range, and then a new orientation, clamp the offset again, to 10 and then to 15.
        state.layout(Orientation.Vertical, Insets(0f, 10f, 0f, 25f), 50, 200)
        assertEquals(10f, state.offset.get())
        state.layout(Orientation.Horizontal, Insets(5f, 10f, 15f, 0f), 0, 200)
        assertEquals(15f, state.offset.get())
    }
}
