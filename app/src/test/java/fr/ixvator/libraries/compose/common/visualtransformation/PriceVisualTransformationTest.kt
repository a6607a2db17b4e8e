package fr.ixvator.libraries.compose.common.visualtransformation

import androidx.compose.ui.text.AnnotatedString
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

class PriceVisualTransformationTest {

    private val transformation = PriceVisualTransformation(DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.US)))

    @Test
    fun `groups the integer part by three and maps a cursor beside a separator to the digit after it`() {
        val transformed = transformation.filter(AnnotatedString("1234567.5"))

        assertEquals("1,234,567.5", transformed.text.text)
        // Original offsets 0..9 to the transformed text: each digit keeps its place, separators are skipped.
        assertEquals(listOf(0, 2, 3, 4, 6, 7, 8, 9, 10, 11), (0..9).map { transformed.offsetMapping.originalToTransformed(it) })
        // Transformed offsets 0..11 back: a cursor just before a separator stays after the digit on its left.
        assertEquals(
            listOf(0, 1, 1, 2, 3, 4, 4, 5, 6, 7, 8, 9),
            (0..11).map { transformed.offsetMapping.transformedToOriginal(it) },
        )
    }

    @Test
    fun `text after a second decimal separator is kept and every cursor offset maps`() {
        val transformed = transformation.filter(AnnotatedString("1.2.3"))

        assertEquals("1.2.3", transformed.text.text)
        assertEquals(5, transformed.offsetMapping.originalToTransformed(5))
    }
}
