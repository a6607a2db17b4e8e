/*
 * Holds a dot's look: normal and active colors, a size and spacing that both default to 4 dp, and
 * a circle shape by default.
 */
package fr.ixvator.libraries.pubhomeheader.model

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class DotGraphic(
    val color: Color,
    val activeColor: Color,
    val size: Dp = 4.dp,
    val spacing: Dp = 4.dp,
    val shape: Shape = CircleShape
)
