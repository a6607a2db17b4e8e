/*
 * Wraps an item's header in an elevated surface and chooses the content by item kind. Ads, bundles
 * and placeholders share AdOrBundleItem, while customer tickets get CustomerTicket. ItemBody is a
 * separate single-line highlighted label.
 */
package fr.ixvator.features.messagingconversation.ui.components.item

import androidx.compose.material3.BottomAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.features.messagingconversation.models.UiItem

@Composable
internal fun ItemHeader(
    item: UiItem,
    modifier: Modifier = Modifier,
) {
    // The elevation reuses the Material 3 bottom app bar's default container elevation.
    Surface(modifier, elevation = BottomAppBarDefaults.ContainerElevation) {
        // Placeholder is routed to AdOrBundleItem together with Ad and Bundle.
        when (item) {
            is UiItem.Ad,
            is UiItem.Bundle,
            is UiItem.Placeholder,
            -> AdOrBundleItem(item = item)

            is UiItem.CustomerTicket -> CustomerTicket(item = item)
        }
    }
}

@Composable
internal fun ItemBody(label: String) {
    // Truncates to a single line with an ellipsis, whatever the label's length.
    Text(
        text = label,
        style = SparkTheme.typography.body2.highlight,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
