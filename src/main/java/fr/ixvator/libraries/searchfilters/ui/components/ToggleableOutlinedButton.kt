/*
 * Draws a fixed 44dp rounded square toggle button whose fill, border, label color and label weight
 * all come from the toggle state. Marked and Selected share the filled container look, and only
 * Selected adds a border.
 */
package fr.ixvator.libraries.searchfilters.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight

@Composable
fun ToggleableOutlinedButton(
    label: String,
    toggleState: ToggleState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The same shape is used for the clip and for both borders, so the fill, the click ripple and
    // the outline share the same rounded corners.
    val shape = RoundedCornerShape(16.dp)
    val backgroundColor = when (toggleState) {
        Marked, Selected -> SparkTheme.colors.basicContainer
        NotSelected -> SparkTheme.colors.surface
    }
    val borderModifier = when (toggleState) {
        // Having no border is the only visual difference between Marked and Selected.
        Marked -> Modifier
        Selected -> Modifier.border(
            width = 1.dp,
            color = SparkTheme.colors.basic,
            shape = shape
        )
        NotSelected -> Modifier.border(
            width = 1.dp,
            color = SparkTheme.colors.outline,
            shape = shape
        )
    }
    // The filled states use the on-container color so the label contrasts with the container
    // background.
    val labelColor = when (toggleState) {
        Marked, Selected -> SparkTheme.colors.onBasicContainer
        NotSelected -> SparkTheme.colors.onSurface
    }
    val labelStyle = when (toggleState) {
        Marked, Selected -> SparkTheme.typography.body1.highlight
        NotSelected -> SparkTheme.typography.body1
    }
    // Clip comes before background and clickable, so the fill and the ripple stay inside the
    // rounded corners. The border is chained after the background, so it is drawn on top of the
    // fill.
    Box(
        modifier = modifier
            .size(44.dp)
            .clip(shape)
            .background(backgroundColor)
            .then(borderModifier)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {
        // The Text's own align modifier centers the label, overriding the Box's TopStart content
        // alignment.
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = label,
            color = labelColor,
            style = labelStyle
        )
    }
}
