/*
 * Checks how LicensePlateVisualTransformation displays raw plate input with dashes. It also checks
 * how cursor offsets map between the raw text and the displayed text in both directions.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields.textfield.visualtransformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class LicensePlateVisualTransformationTest {

    private val transformation = LicensePlateVisualTransformation()

    @Test
    fun `a new plate shows as 2-3-2 and an old one as 3-3-2, longer input cut off, the cursor following the dashes`() {
        val new = transformation.filter(AnnotatedString("AB123CDE"))
        assertEquals("AB-123-CD", new.text.text)
        // Raw offset 2 maps to 3 and offset 5 maps to 7, because a dash is inserted before each.
        // Offset 7, where the cut-off eighth character starts, maps to 9, the end of the shown
        // text.
        assertEquals(listOf(0, 1, 3, 4, 5, 7, 8, 9), (0..7).map { new.offsetMapping.originalToTransformed(it) })
        // Each dash and the character after it map back to the same raw offset. Position 10, past
        // the shown end, clamps to 7.
        assertEquals(listOf(0, 1, 2, 2, 3, 4, 5, 5, 6, 7, 7), (0..10).map { new.offsetMapping.transformedToOriginal(it) })

        val old = transformation.filter(AnnotatedString("1234AB56"))
        // Digit-first input is grouped three, three, two, so 1234AB56 shows as 123-4AB-56.
        assertEquals("123-4AB-56", old.text.text)
        assertEquals(listOf(0, 1, 2, 4, 5, 6, 8, 9, 10), (0..8).map { old.offsetMapping.originalToTransformed(it) })
        assertEquals(listOf(0, 1, 2, 3, 3, 4, 5, 6, 6, 7, 8, 8), (0..11).map { old.offsetMapping.transformedToOriginal(it) })
    }

    @Test
    fun `input starting with neither a letter nor a digit is left as typed`() {
        // Empty input and input starting with a separator get no dashes and keep the identity
        // offset mapping.
        for (typed in listOf("", "-AB")) {
            val shown = transformation.filter(AnnotatedString(typed))
            assertEquals(typed, shown.text.text)
            assertSame(OffsetMapping.Identity, shown.offsetMapping)
        }
    }
}
