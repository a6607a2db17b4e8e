/*
 * Groups an Int label, a text style and an optional color for marker text.
 */
package map.marker

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

data class TextInfo(
    val label: Int,
    val textStyle: TextStyle,
    val textColor: Color?
)
