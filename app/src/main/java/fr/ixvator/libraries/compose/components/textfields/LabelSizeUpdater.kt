/*
 * Stores a received size, scaled by the label progress, into shared state.
 */
package fr.ixvator.libraries.compose.components.textfields

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size

internal class LabelSizeUpdater(
    private val labelProgress: Float,
    private val labelSize: MutableState<Size>
) : (Size) -> Unit {
    override fun invoke(size: Size) {
        val labelWidth = size.width * labelProgress
        val labelHeight = size.height * labelProgress
        // Writes only on change: 100x20 at progress 0.5 stores 50x10, and repeating it leaves the
        // state alone.
        if (labelSize.value.width != labelWidth || labelSize.value.height != labelHeight) {
            labelSize.value = Size(labelWidth, labelHeight)
        }
    }
}
