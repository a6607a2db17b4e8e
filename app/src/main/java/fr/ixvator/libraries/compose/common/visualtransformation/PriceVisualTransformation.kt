/*
 * Formats a price as it is typed. The text before the first decimal separator is split into groups
 * of three characters from the right, and the rest is appended unchanged. Two index tables built
 * in the same pass let the cursor map between the typed text and the shown text. filter builds
 * them once per call, and the OffsetMapping only looks offsets up in them.
 */
package fr.ixvator.libraries.compose.common.visualtransformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import java.text.DecimalFormat

/**
 * A Visual transformation that consist in groups the integer part by 3 and add a separator between the integer
 * and decimal parts.
 */
class PriceVisualTransformation(numberFormatter: DecimalFormat = DecimalFormat()) : VisualTransformation {
    /**
     * Both separators come from the formatter's symbols, so the default DecimalFormat follows the
     * default locale.
     */
    private val decimalSeparator = numberFormatter.decimalFormatSymbols.decimalSeparator
    private val thousandSeparator = numberFormatter.decimalFormatSymbols.groupingSeparator

    override fun filter(text: AnnotatedString): TransformedText {
        val transformation = createTransformation(text.text)
        return TransformedText(
            AnnotatedString(transformation.formatted),
            object : OffsetMapping {
                // The table has one entry per original character plus one for the end-of-text
                // position.
                override fun originalToTransformed(offset: Int): Int = transformation.originalToTransformed[offset]
                // A grouping separator maps to the original position of the character after it.
                override fun transformedToOriginal(offset: Int): Int {
                    val transToOrig = transformation.transformedToOriginal[offset]
                    return transToOrig
                }
            },
        )
    }

    @Suppress("NestedBlockDepth")
    private fun createTransformation(original: String): Transformation {
        // Only the text before the first decimal separator is grouped; everything after it is
        // kept as typed.
        val leadingValue = original.split(decimalSeparator, limit = 2)

        // Reversing before chunked(3) makes any short group the leading one. With ',' as
        // separator, "1234567" becomes "7654321", then chunks "765", "432", "1", then "765,432,1",
        // then "1,234,567".
        var result = leadingValue[0]
            .reversed()
            .chunked(3)
            .joinToString(thousandSeparator.toString())
            .reversed()

        // Non-null whenever the text held a decimal separator, even with nothing after it, so
        // "12." stays "12.".
        val separatorDotValue = leadingValue.getOrNull(1)
        if (separatorDotValue != null) {
            result += decimalSeparator + separatorDotValue
        }

        val originalToTransformed = mutableListOf<Int>()
        val transformedToOriginal = mutableListOf<Int>()

        // Counts the grouping separators seen so far.
        var offsetShift = 0
        // For "1234", the shown "1,234" gives transformedToOriginal [0, 1, 1, 2, 3] and
        // originalToTransformed [0, 2, 3, 4].
        result.forEachIndexed { i, c ->
            transformedToOriginal += i - offsetShift
            if (thousandSeparator == c) {
                offsetShift++
            } else {
                originalToTransformed += i
            }
        }
        // Adds the end-of-text offset, so [0, 2, 3, 4] gains 5 and [0, 1, 1, 2, 3] gains 4. For
        // empty text, both lists become [0].
        originalToTransformed.add(originalToTransformed.maxOrNull()?.let { it + 1 } ?: 0)
        transformedToOriginal.add(transformedToOriginal.maxOrNull()?.let { it + 1 } ?: 0)

        return Transformation(
            formatted = result,
            originalToTransformed = originalToTransformed,
            transformedToOriginal = transformedToOriginal,
        )
    }

    /**
     * Holds the shown text and the two offset tables; each table is one entry longer than the text
     * its offsets index.
     */
    data class Transformation(
        val formatted: String,
        val originalToTransformed: List<Int>,
        val transformedToOriginal: List<Int>,
    )
}
