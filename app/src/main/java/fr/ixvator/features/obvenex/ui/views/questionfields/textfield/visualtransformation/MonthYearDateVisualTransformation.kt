/*
 * Displays a month and year as "MM/YYYY" while typing. The text is passed through remove with the
 * slash, cut to six characters, and given a slash at index 2 once at least two characters exist.
 * The offset mapping then shifts cursor positions past that slash by one.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields.textfield.visualtransformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import fr.ixvator.libraries.standardlibraryextensions.remove

class MonthYearDateVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val trimmedMonthYearDateArray = text.text
            .remove(DATE_SEPARATOR.toString())
            .take(6)
            .toMutableList()
        // With one character or none, no slash is added, so "1" shows as "1", while "122024"
        // becomes "12/2024".
        if (trimmedMonthYearDateArray.size >= 2) {
            trimmedMonthYearDateArray.add(2, DATE_SEPARATOR)
        }
        val trimmedMonthYearDate = trimmedMonthYearDateArray.joinToString(separator = "")
        val offsetMap = object : OffsetMapping {
            // Raw 2 maps to 3, just after the slash, and raw 5 maps to 6; anything from 6 on
            // clamps to 7, the full formatted length.
            override fun originalToTransformed(offset: Int): Int {
                return when {
                    offset <= 1 -> offset
                    offset in 2..5 -> offset + 1
                    else -> 7 // at the end of the string
                }
            }

            override fun transformedToOriginal(offset: Int): Int {
                return when {
                    // Reverse of the mapping above, with any offset past 6 mapped to the original
                    // end at 6.
                    offset <= 2 -> offset
                    offset in 3..6 -> offset - 1
                    else -> 6 // at the end of the string
                }
            }
        }
        return TransformedText(AnnotatedString(trimmedMonthYearDate), offsetMap)
    }

    companion object {
        const val DATE_SEPARATOR = '/'
    }
}
