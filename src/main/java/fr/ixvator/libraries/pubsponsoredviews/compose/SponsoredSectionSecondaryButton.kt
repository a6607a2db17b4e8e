package fr.ixvator.libraries.pubsponsoredviews.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import fr.ixvator.libraries.pubsponsoredviews.extensions.cropStringAt
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenSectionModel

/**
 * Outlined counterpart of the primary button with the Support intent; the label is cropped the
 * same way, to textMaxSize (15 by default), and a click hands back the model.
 */
@Composable
fun SponsoredSectionSecondaryButton(
    model: ValraRenSectionModel.Compose.Linkable.Button,
    modifier: Modifier = Modifier,
    textMaxSize: Int = 15,
    onButtonSectionClick: (ValraRenSectionModel.Compose.Linkable) -> Unit
) {
    ButtonOutlined(
        onClick = { onButtonSectionClick(model) },
        text = model.text.cropStringAt(maxSize = textMaxSize),
        intent = ButtonIntent.Support,
        modifier = modifier
    )
}
