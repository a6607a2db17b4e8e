/*
 * Puts the locale's grouping separator after every three digits before the decimal separator,
 * leaving the decimal part unchanged. It then walks the formatted text once to build index maps in
 * both directions and wraps the results for the text input layer.
 */
package text.transform2

import textcontent.CharSequenceText
import textinput.ArrangementState
import textinput.TransformedText
import textmapping.AnalyticsTracker
import java.text.DecimalFormat

/**
 * Transformer that formats decimal and thousands separator
 */
class ThousandsSeparatorTransformation : ArrangementState {

    private val decimalSeparator: Char
    private val groupingSeparator: Char

    /**
     * Both separators are read once, from the default format locale's DecimalFormat symbols.
     */
    init {
        val sy = DecimalFormat()
        decimalSeparator = sy.decimalFormatSymbols.decimalSeparator
        groupingSeparator = sy.decimalFormatSymbols.groupingSeparator
    }

    override fun layout(text: CharSequenceText): TransformedText {
        val originalText = text.text
        val parts = originalText.split(decimalSeparator)
        val decimal = parts.getOrNull(1)

        // Reversing, cutting into groups of three and reversing back counts the groups from the
        // right, so "1234567" becomes "1,234,567".
        val digitsBeforeDecimal = parts[0]
            .reversed()
            .chunked(3)
            .joinToString(groupingSeparator.toString())
            .reversed()

        val formattedText = StringBuilder(digitsBeforeDecimal).apply {
            if (decimal != null) {
                append("$decimalSeparator")
                append(decimal)
            }
        }.toString()

        val originalToTransformed = arrayListOf<Int>()
        val transformedToOriginal = arrayListOf<Int>()

        // Inserted grouping separators have no original index; they shift the mapping back
        var specialCharsOffset = 0
        formattedText.forEachIndexed { transformedIndex, char ->
            if (groupingSeparator == char) {
                specialCharsOffset++
            } else {
                originalToTransformed.add(transformedIndex)
            }
            // In "1,234", the comma at index 1 maps back to original index 0, and the 2 at index 2
            // maps to index 1.
            transformedToOriginal.add(transformedIndex - specialCharsOffset)
        }

        // Each map gets one extra entry past its last position for the end of the text, so empty
        // input gives [0] for both maps.
        originalToTransformed.add((originalToTransformed.lastOrNull() ?: -1) + 1)

        transformedToOriginal.add((transformedToOriginal.lastOrNull() ?: -1) + 1)

        val transformation = Transformation(
            formattedText,
            originalToTransformed,
            transformedToOriginal
        )

        return TransformedText(
            CharSequenceText(formattedText),
            AnalyticsTracker(transformation)
        )
    }
}
