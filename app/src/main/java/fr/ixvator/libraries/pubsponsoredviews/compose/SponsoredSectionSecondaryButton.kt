/*
 * Renders a sponsored section's secondary action as an outlined button with the Support intent. It
 * is labelled and wired like the primary button: cropped text, and the model sent to the callback
 * on click.
 */
package fr.ixvator.libraries.pubsponsoredviews.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import fr.ixvator.libraries.pubsponsoredviews.extensions.cropStringAt
import app.content.blocks.Button3
import app.content.blocks.MediaItem

@Composable
fun SponsoredSectionSecondaryButton(
    model: Button3,
    modifier: Modifier = Modifier,
    textMaxSize: Int = 15,
    onButtonSectionClick: (MediaItem) -> Unit
) {
    ButtonOutlined(
        onClick = { onButtonSectionClick(model) },
        text = model.text.cropStringAt(textMaxSize = textMaxSize),
        intent = ButtonIntent.Support,
        modifier = modifier
    )
}
