/*
 * Pairs a label with the text and background colors it is drawn in.
 */
package ad.diagnostics

import androidx.compose.ui.graphics.Color as ColorValue

internal data class EnergyValue(
    val label: String,
    val textColor: ColorValue,
    val backgroundColor: ColorValue,
)
