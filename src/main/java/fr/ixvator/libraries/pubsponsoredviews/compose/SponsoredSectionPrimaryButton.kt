package fr.ixvator.libraries.pubsponsoredviews.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.buttons.ButtonFilled
import fr.ixvator.libraries.pubsponsoredviews.extensions.cropStringAt
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenSectionModel

/**
 * Filled button for a button section; the label is cropped to textMaxSize (15 by default) before
 * display, and a click passes the model itself back through onButtonSectionClick.
 */
@Composable
fun SponsoredSectionPrimaryButton(
    model: ValraRenSectionModel.Compose.Linkable.Button,
    onButtonSectionClick: (ValraRenSectionModel.Compose.Linkable) -> Unit,
    modifier: Modifier = Modifier,
    textMaxSize: Int = 15
) {
    ButtonFilled(
        onClick = { onButtonSectionClick(model) },
        text = model.text.cropStringAt(maxSize = textMaxSize),
        modifier = modifier
    )
}
