/*
 * Reports one edit of a range text field as the field's key and two integer bounds through
 * callback.
 */
package app.actions4

import app.filter.model.Feature2
import androidx.compose.runtime.MutableState

class RangeInputHandler(
    private val callback: (String, Int?, Int?) -> Unit,
    private val range: Feature2,
    private val minInput: MutableState<String?>,
    private val maxInput: MutableState<String?>,
    private val index: Int
) : (String) -> Unit {

    /**
     * Blank text gives null. Non-numeric text falls back to the stored min, so "x" with a stored
     * "7" gives 7, while "12" gives 12. The max always comes from the stored max input.
     */
    override fun invoke(text: String) {
        val existingMin = minInput.value
        val minValue = text
            .takeUnless { it.isBlank() }
            ?.let { it.toIntOrNull() ?: existingMin?.toIntOrNull() }
        val key = range.param
        val maxText = maxInput.value
        val maxValue = maxText?.let { it.toIntOrNull() }
        // Index 0 reports the edited value as the lower bound, any other index as the upper bound.
        when (index) {
            0 -> callback(key, minValue, maxValue)
            else -> callback(key, maxValue, minValue)
        }
    }
}
