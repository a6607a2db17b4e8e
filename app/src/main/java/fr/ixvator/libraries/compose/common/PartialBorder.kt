/*
 * Pairs a stroke width with a color to describe a border.
 */
package fr.ixvator.libraries.compose.common

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class PartialBorder(
    val strokeWidth: Dp,
    val color: Color
)
