/*
 * Formats raw text-field input for display by inserting separators, with the format picked by
 * kind. Kind 0 shapes number plates one way for letter-first input and another way for digit-first
 * input. Kind 1 puts a slash after the first two of up to four characters. Any other kind caps the
 * input at six characters with a slash after the second. Each result pairs the displayed text with
 * an offset mapping chosen for that format.
 */
package text.transform

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import app.dates.DateConverter
import app.forms.mapping.KycAutoFormNavigator
import app.forms.mapping.ResourceHelper
import app.numberplate.NumberPlateSupport
import app.savedsearch.util.SavedSearchUtils
import app.text3.StringUtils

class InputMaskTransformation(val kind: Int) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        return when (kind) {
            0 -> {
                var input = text.text
                if (NumberPlateSupport.startsWithLetter(input)) {
                    // Letter-first input is cut to 7 characters, so "AB123CD" shows as
                    // "AB-123-CD".
                    if (input.length >= 7) {
                        input = input.slice(0 until 7)
                    }
                    // Dashes after the 2nd and 5th characters
                    var result = ""
                    for (i in input.indices) {
                        result += input[i]
                        // A dash is appended as soon as the 2nd character is typed, so "AB" shows
                        // as "AB-".
                        if (i == 1 || i == 4) {
                            result = result + "-"
                        }
                    }
                    TransformedText(AnnotatedString(result), ResourceHelper(14))
                } else if (NumberPlateSupport.startsWithDigit(input)) {
                    // Digit-first input is cut to 8 characters, so "12345678" shows as
                    // "123-456-78".
                    if (input.length >= 8) {
                        input = input.slice(0 until 8)
                    }
                    // Dashes after the 3rd and 6th characters
                    var result = ""
                    for (i in input.indices) {
                        result += input[i]
                        if (i == 2 || i == 5) {
                            result = result + "-"
                        }
                    }
                    TransformedText(AnnotatedString(result), KycAutoFormNavigator(14))
                } else {
                    // When neither check matches, the text is shown unchanged with identity
                    // offsets.
                    TransformedText(text, OffsetMapping.Identity)
                }
            }

            1 -> {
                var input = text.text
                if (input.length >= 4) {
                    // At most 4 characters are kept: "1225" shows as "12/25", and "12" shows as
                    // "12/".
                    input = input.slice(0..3)
                }
                var result = ""
                for (i in input.indices) {
                    result += input[i]
                    if (i == 1) {
                        result = result + "/"
                    }
                }
                TransformedText(AnnotatedString(result), DateConverter(10))
            }

            else -> {
                // The text goes through StringUtils.removeString with "/" before the 6-character
                // cap, so "122025" shows as "12/2025".
                val cleaned = StringUtils.removeString(text.text, "/").take(6).toMutableList()
                if (cleaned.size >= 2) {
                    // Input shorter than 2 characters gets no slash.
                    cleaned.add(2, '/')
                }
                val result = cleaned.joinToString("")
                TransformedText(AnnotatedString(result), SavedSearchUtils(0))
            }
        }
    }
}
