/*
 * Checks IbanVisualTransformation: lower-case input is shown in upper case with a space after
 * every four characters. Both offset mappings are checked so the cursor moves across the inserted
 * spaces.
 */
package fr.ixvator.ixbevel.utils

import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test

class IbanVisualTransformationTest {

    @Test
    fun `an iban shows upper case in groups of four and the cursor skips the spaces`() {
        val transformed = IbanVisualTransformation.filter(AnnotatedString("fr7630006"))

        assertEquals("FR76 3000 6", transformed.text.text)
        // Original offsets up to 4 map unchanged. Offset 5 maps to 6, past the first space, and
        // the end, 9, maps to 11.
        assertEquals(listOf(0, 1, 2, 3, 4, 6, 7, 8, 9, 11), (0..9).map { transformed.offsetMapping.originalToTransformed(it) })
        // A space and the character after it map to the same original offset: 4 and 5 both give 4,
        // and 9 and 10 both give 8.
        assertEquals(listOf(0, 1, 2, 3, 4, 4, 5, 6, 7, 8, 8, 9), (0..11).map { transformed.offsetMapping.transformedToOriginal(it) })
    }
}
