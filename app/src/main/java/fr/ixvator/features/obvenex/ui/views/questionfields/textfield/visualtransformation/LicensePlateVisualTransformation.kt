/*
 * Shows a license plate with dashes while the stored value stays unchanged. filter tries the
 * new-format builder, then the old-format one, and otherwise returns the text with the identity
 * mapping. Each builder cuts the input to its maximum length and inserts dashes after fixed raw
 * indices. It pairs the result with an OffsetMapping whose breakpoints follow those indices, so
 * cursor and selection positions convert consistently in both directions.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields.textfield.visualtransformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import fr.ixvator.features.obvenex.ui.views.questionfields.textfield.validator.isNewLicensePlateFormat
import fr.ixvator.features.obvenex.ui.views.questionfields.textfield.validator.isOldLicensePlateFormat

/**
 * Check [isNewLicensePlateFormat] and [isOldLicensePlateFormat] for format details
 */
class LicensePlateVisualTransformation : VisualTransformation {
    /**
     * Text that passes both checks is formatted as a new plate, since that check runs first.
     */
    override fun filter(text: AnnotatedString): TransformedText {
        return when {
            isNewLicensePlateFormat(text.text) -> makeNewLicensePlateFormatFilter(text)
            isOldLicensePlateFormat(text.text) -> makeOldLicensePlateFormatFilter(text)
            else -> TransformedText(text, OffsetMapping.Identity)
        }
    }

    private fun makeNewLicensePlateFormatFilter(text: AnnotatedString): TransformedText {
        // new license plate is shown as two characters, a dash, three characters, a dash,
        // then the last two characters
        val actualText = if (text.text.length >= MAX_NEW_LICENSE_PLATE_LENGTH) {
            // Characters past the seventh are hidden from the display only.
            text.text.substring(0 until MAX_NEW_LICENSE_PLATE_LENGTH)
        } else {
            text.text
        }
        val trimmedText = actualText
            .foldIndexed(AnnotatedString("")) { index, acc, c ->
                val newString = acc + AnnotatedString("$c")
                // Indices are raw positions, so "AB123CD" becomes "AB-123-CD", with dashes after
                // the 2nd and 5th characters.
                if (index == 1 || index == 4) {
                    newString + AnnotatedString(LICENSE_PLATE_SEPARATOR)
                } else {
                    newString
                }
            }

        // Each dash shifts later offsets by one. Raw 3 (after "AB1") maps to 4 (after "AB-1"), raw
        // 5 maps to 7, and larger offsets clamp to 9, the full formatted length.
        val offsetMap = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                return when {
                    offset <= 1 -> offset
                    offset <= 4 -> offset + 1
                    offset <= 6 -> offset + 2
                    else -> 9 // at the end of the string
                }
            }

            // Transformed 4 returns to 3 and 8 returns to 6; anything beyond 9 clamps to the raw
            // maximum 7.
            override fun transformedToOriginal(offset: Int): Int {
                return when {
                    offset <= 2 -> offset
                    offset <= 6 -> offset - 1
                    offset <= 9 -> offset - 2
                    else -> 7 // at the end of the string
                }
            }
        }
        return TransformedText(trimmedText, offsetMap)
    }

    private fun makeOldLicensePlateFormatFilter(text: AnnotatedString): TransformedText {
        // old license plate is shown as three characters, a dash, three more characters,
        // a dash, then the last two characters
        val actualText = if (text.text.length >= MAX_OLD_LICENSE_PLATE_LENGTH) {
            text.text.substring(0 until MAX_OLD_LICENSE_PLATE_LENGTH)
        } else {
            text.text
        }
        val trimmedText = actualText
            .foldIndexed(AnnotatedString("")) { index, acc, c ->
                val newString = acc + AnnotatedString("$c")
                // For "ABC123DE" this gives "ABC-123-DE", with dashes after the 3rd and 6th
                // characters.
                if (index == 2 || index == 5) {
                    newString + AnnotatedString(LICENSE_PLATE_SEPARATOR)
                } else {
                    newString
                }
            }

        // Breakpoints sit one position later than in the new format: raw 4 maps to 5, raw 7 maps
        // to 9, and larger offsets clamp to 10.
        val offsetMap = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                return when {
                    offset <= 2 -> offset
                    offset <= 5 -> offset + 1
                    offset <= 7 -> offset + 2
                    else -> 10 // at the end of the string
                }
            }

            // Transformed 5 returns to 4 and 9 returns to 7; anything beyond 10 clamps to 8.
            override fun transformedToOriginal(offset: Int): Int {
                return when {
                    offset <= 3 -> offset
                    offset <= 7 -> offset - 1
                    offset <= 10 -> offset - 2
                    else -> 8 // at the end of the string
                }
            }
        }
        return TransformedText(trimmedText, offsetMap)
    }

    companion object {
        const val LICENSE_PLATE_SEPARATOR = "-"
        /**
         * These lengths count raw characters; the formatted plates are two longer, 9 and 10.
         */
        const val MAX_NEW_LICENSE_PLATE_LENGTH = 7
        const val MAX_OLD_LICENSE_PLATE_LENGTH = 8
    }
}
