/*
 * Checks text-layout value types under Robolectric: ParagraphStyle merging, equality, hashing,
 * toString and its negative line-height check, the names of text-unit kinds and alignments,
 * LineIterator's line splitting, and MeasureUtils' default-line layout and packed size. The style
 * helper's defaults differ from the unspecified markers, so each test can change one field and see
 * its effect. Text-unit values come from sp, which packs a unit kind and a float into one Long.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LibraryTextTest {
    /**
     * Packs a text unit into a Long. The high word 1 marks the Sp kind, as the kind-name check
     * below confirms, and the low 32 bits hold the float's raw bits. So sp(20f) and sp(21f) differ
     * only in the low word.
     */
    private fun sp(v: Float) = (1L shl 32) or (v.toRawBits().toLong() and 0xFFFFFFFFL)
    private val indent = TextIndent()
    private val motion = TextMotion()
    private fun style(align: Int = 1, dir: Int = 2, height: Long = sp(20f), ind: TextIndent? = null, platform: PlatformParagraphStyle? = null,
                      heightStyle: LineHeightStyle? = null, lineBreak: Int = 0, hyphens: Int = 2, mot: TextMotion? = null) =
        ParagraphStyle(align, dir, height, ind, platform, heightStyle, lineBreak, hyphens, mot)

    @Test
    fun mergeKeepsOwnFieldsWhereTheOtherIsUnspecified() {
        val base = style(ind = indent)
        // Merging with null returns the same instance, not a copy.
        assertSame(base, base.merge(null))
        // Every field of the argument is at its unspecified marker except textAlign 3 and
        // textMotion, so only those two replace the base's values. The lineBreak of 0 counts as
        // unspecified, matching the LineBreak.Unspecified text further down.
        val merged = base.merge(ParagraphStyle(3, Int.MIN_VALUE, TextUnits.UNSPECIFIED, null, null, null, 0, Int.MIN_VALUE, motion))
        assertEquals(style(align = 3, ind = indent, mot = motion), merged)
    }

    @Test
    fun equalsHashCodeAndToStringCoverEveryField() {
        val base = style()
        assertEquals(base, style())
        assertEquals(base.hashCode(), style().hashCode())
        // Each style differs from the default in exactly one field, so a field left out of equals
        // or hashCode would make one of these pairs compare equal.
        val changed = listOf(style(align = 3), style(dir = 1), style(height = sp(21f)), style(ind = indent), style(platform = PlatformParagraphStyle()),
            style(heightStyle = LineHeightStyle()), style(lineBreak = 0x010101), style(hyphens = 1), style(mot = motion))
        for (other in changed) {
            assertNotEquals(base, other)
            assertNotEquals(base.hashCode(), other.hashCode())
        }
        // Raw codes print by name: align 1 as Left, dir 2 as Rtl and hyphens 2 as Hyphens.Auto.
        // The lineBreak 0x010101 is split into its three bytes, each 1.
        assertEquals("ParagraphStyle(textAlign=Left, textDirection=Rtl, lineHeight=20.0.sp, textIndent=null, platformStyle=null, " +
            "lineHeightStyle=null, lineBreak=LineBreak(strategy=1, strictness=1, wordBreak=1), hyphens=Hyphens.Auto, textMotion=null)",
            style(lineBreak = 0x010101).toString())
        // Unspecified markers print as Unspecified, while a direction code with no name, here 9,
        // prints as Invalid.
        assertEquals("ParagraphStyle(textAlign=Unspecified, textDirection=Invalid, lineHeight=Unspecified, textIndent=null, platformStyle=null, " +
            "lineHeightStyle=null, lineBreak=LineBreak.Unspecified, hyphens=Hyphens.Unspecified, textMotion=null)",
            style(align = Int.MIN_VALUE, dir = 9, height = TextUnits.UNSPECIFIED, hyphens = Int.MIN_VALUE).toString())
    }

    @Test
    fun negativeLineHeightIsRejectedWithItsRawValue() {
        try {
            style(height = sp(-2.5f))
            fail()
        } catch (e: IllegalArgumentException) {
            // The message carries the float taken from the low word, not the packed Long.
            assertEquals("lineHeight can't be negative (-2.5)", e.message)
        }
        style(height = TextUnits.UNSPECIFIED)
    }

    @Test
    fun unitKindsAlignmentsAndLines() {
        // Only the high word selects the kind: 0, 1 and 2 name Unspecified, Sp and Em, and 3 falls
        // through to Invalid.
        assertEquals(listOf("Unspecified", "Sp", "Em", "Invalid"), listOf(0L, 1L shl 32, 2L shl 32, 3L shl 32).map { TextUnitKind(it).toString() })
        assertEquals("ALIGN_LEFT", TextAlignments.leftAlignment.name)
        assertEquals("ALIGN_RIGHT", TextAlignments.rightAlignment.name)
        fun lines(s: String) = LineIterator(s).asSequence().toList()
        // A \r\n pair is one break while a lone \r is a break of its own, so \r\r leaves one empty
        // line between b and c.
        assertEquals(listOf("a", "b", "", "c", "d"), lines("a\r\nb\r\rc\nd"))
        assertEquals(listOf(""), lines(""))
        assertEquals(listOf("a", ""), lines("a\n"))
        val it = LineIterator("x")
        // hasNext can be called again without using up a line; next past the last line throws
        // NoSuchElementException.
        assertTrue(it.hasNext() && it.hasNext())
        it.next()
        try {
            it.next()
            fail()
        } catch (e: NoSuchElementException) {
        }
    }

    @Test
    fun measureUtilsLaysOutDefaultLinesThroughThePlatform() {
        val textStyle = TextStyleSpec(sp(16f))
        val density = DensityInfo(2f, 1f)
        val three = MeasureUtils.layoutLines(textStyle, density, null, 3, false)
        // With no text given, the layout repeats MeasureUtils.defaultText once per requested line,
        // joined by newlines.
        assertEquals(List(3) { MeasureUtils.defaultText }.joinToString("\n"), three.content.text)
        assertEquals(3, three.lineCount)
        val one = MeasureUtils.layoutLines(textStyle, density, null, 1, false)
        // The 16 sp size reaches the paint as 32 under this DensityInfo, a factor of 2.
        assertEquals(32f, one.content.paint.textSize)
        assertTrue(one.content.maxWidth() > 0f && one.height > 0f && three.height > one.height)
        val size = MeasureUtils.computeSize(textStyle, density, null)
        // computeSize puts the one-line layout's width, rounded up, in the high 32 bits and its
        // rounded-up height in the low 32 bits.
        assertEquals(Math.ceil(one.content.maxWidth().toDouble()).toLong(), size ushr 32)
        assertEquals(Math.ceil(one.height.toDouble()).toLong(), size and 0xFFFFFFFFL)
    }
}
