/*
 * Shows raw IBAN input in uppercase groups of four separated by spaces, while the edited text
 * itself stays unspaced. The offset mapping converts cursor and selection positions between the
 * raw and displayed strings, so they land on the matching characters in both directions.
 */
package fr.ixvator.ixbevel.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Always add a space every four characters
 */
object IbanVisualTransformation : VisualTransformation {

    const val SPACE_CHAR = ' '

    override fun filter(text: AnnotatedString): TransformedText {
        val trimmed = text.text.chunked(4).joinToString(SPACE_CHAR.toString()).uppercase()
        val offsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                // Builds a table whose entry i is the displayed position just after the i-th raw
                // character, with entry 0 fixed at 0; for raw "ABCDE" shown as "ABCD E", the
                // non-space indices 0,1,2,3,5 give [0,1,2,3,4,6], so raw offset 5 maps to 6.
                return (listOf(0) + trimmed.mapIndexedNotNull { index, char -> index.takeIf { char != SPACE_CHAR }?.plus(1) })[offset]
            }

            // Subtracts the spaces that sit before the displayed offset; in "ABCD E", offset 6 has
            // the space at index 4 before it, giving raw offset 5.
            override fun transformedToOriginal(offset: Int): Int {
                val whiteSpaceCount = trimmed
                    .mapIndexedNotNull { index, char -> index.takeIf { char == SPACE_CHAR } }
                    .count { index -> index < offset }
                return offset - whiteSpaceCount
            }
        }
        return TransformedText(AnnotatedString(trimmed), offsetMapping)
    }
}
