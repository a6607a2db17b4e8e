/*
 * Wraps caller content in a Box outlined by a 1dp border in the theme's outline color, with
 * content aligned to the top start.
 */
package fr.ixvator.features.messagingconversation.ui.components.messages

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme

/**
 * When rounded is true the border uses the theme's small shape; otherwise its shape comes from
 * messageShape(true). The Box itself applies no clip.
 */
@Composable
internal fun MessageInBackground(
    modifier: Modifier = Modifier,
    rounded: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) = Box(
    modifier = modifier
        .border(
            width = 1.dp,
            color = SparkTheme.colors.outline,
            shape = if (rounded) SparkTheme.shapes.small else messageShape(true),
        ),
    contentAlignment = Alignment.TopStart,
) {
    content()
}
