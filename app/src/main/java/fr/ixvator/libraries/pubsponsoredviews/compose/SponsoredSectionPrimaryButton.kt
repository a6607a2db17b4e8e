/*
 * Renders a sponsored section's primary action as a filled button, labelled with the model text
 * cut by cropStringAt to textMaxSize (15 by default).
 */
package fr.ixvator.libraries.pubsponsoredviews.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.buttons.ButtonFilled
import fr.ixvator.libraries.pubsponsoredviews.extensions.cropStringAt
import app.content.blocks.Button3
import app.content.blocks.MediaItem

@Composable
fun SponsoredSectionPrimaryButton(
    model: Button3,
    onButtonSectionClick: (MediaItem) -> Unit,
    modifier: Modifier = Modifier,
    textMaxSize: Int = 15
) {
    // On click, the model itself is passed to the callback as its MediaItem.
    ButtonFilled(
        onClick = { onButtonSectionClick(model) },
        text = model.text.cropStringAt(textMaxSize = textMaxSize),
        modifier = modifier
    )
}
