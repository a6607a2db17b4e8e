/*
 * Checks MonthYearDateVisualTransformation, which shows a slash after the two month digits. It
 * drops typed slashes and anything past six digits, and it maps cursor offsets around the inserted
 * slash.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields.textfield.visualtransformation

import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test

class MonthYearDateVisualTransformationTest {

    private val transformation = MonthYearDateVisualTransformation()

    @Test
    fun `a month and year show with one slash after the month, typed slashes and extra digits dropped`() {
        assertEquals("0", transformation.filter(AnnotatedString("0")).text.text)
        // The slash appears as soon as the month is complete, before any year digit is typed.
        assertEquals("01/", transformation.filter(AnnotatedString("01")).text.text)
        assertEquals("01/2024", transformation.filter(AnnotatedString("01/2024")).text.text)

        val shown = transformation.filter(AnnotatedString("0120245"))
        assertEquals("01/2024", shown.text.text)
        // Raw offsets from 2 to 6 shift by one for the slash. Offset 7, the dropped seventh digit,
        // clamps to 7.
        assertEquals(listOf(0, 1, 3, 4, 5, 6, 7, 7), (0..7).map { shown.offsetMapping.originalToTransformed(it) })
        assertEquals(listOf(0, 1, 2, 2, 3, 4, 5, 6), (0..7).map { shown.offsetMapping.transformedToOriginal(it) })
    }
}
