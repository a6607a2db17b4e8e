/*
 * Renders one top category as a fixed-size clickable card. A cropped remote image fills the card,
 * the label sits at the bottom, a sponsored tag can appear at the top-left and a play illustration
 * can appear in the center. The caller supplies the model, the image URL and the two sponsored
 * flags, and a click passes that same model back through onClick.
 */
package fr.ixvator.features.discoverytopcats.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.request.ImageRequest
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.card.Card
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.tags.TagFilled
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.discoverytopcats.R
import fr.ixvator.features.discoverytopcats.entities.DiscoveryTopCatsUiModel

/**
 * Card width and height in dp; these public constants become dp values in the card's size
 * modifier.
 */
const val DISCOVERYTOPCATS_CARD_WIDTH = 136
const val DISCOVERYTOPCATS_CARD_HEIGHT = 88

@Composable
fun TopCatsCard(
    model: DiscoveryTopCatsUiModel,
    isSponsored: Boolean,
    isSponsoredMedia: Boolean,
    imageUrl: String?,
    modifier: Modifier = Modifier,
    onClick: (DiscoveryTopCatsUiModel) -> Unit
) {
    // The caller's modifier comes first and size and clickable are chained after it, so the whole
    // 136 by 88 dp area reacts to clicks and reports the model it was built with.
    Card(
        modifier = modifier
            .size(DISCOVERYTOPCATS_CARD_WIDTH.dp, DISCOVERYTOPCATS_CARD_HEIGHT.dp)
            .clickable { onClick(model) },
        shape = SparkTheme.shapes.extraSmall
    ) {
        // Box stacks its children in declaration order, so the image is drawn first and every
        // later element is drawn over it.
        Box(modifier = Modifier.fillMaxSize()) {
            // Crop scales the image to cover the full card and trims the overflow; the
            // surface-colored background is drawn beneath it.
            Image(
                model = ImageRequest
                    .Builder(LocalContext.current)
                    .data(imageUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = SparkTheme.colors.surface),
                contentScale = ContentScale.Crop
            )

            // This check is separate from isSponsoredMedia, so the tag and the play illustration
            // can appear together.
            if (isSponsored) {
                TagFilled(
                    text = stringResource(R.string.discoverytopcats_flag_sponsored),
                    modifier = Modifier
                        .padding(8.dp)
                        .align(Alignment.TopStart),
                    intent = TagIntent.Main
                )
            }

            // The white text is drawn straight over the image, centered and capped at two lines.
            Text(
                text = model.label,
                modifier = Modifier
                    .padding(8.dp)
                    .align(Alignment.BottomCenter),
                textAlign = TextAlign.Center,
                color = Color.White,
                maxLines = 2,
                style = SparkTheme.typography.subhead
            )

            // This is drawn last, so the 36 dp play illustration lies above the image and the
            // label.
            if (isSponsoredMedia) {
                Illustration(
                    drawableRes = R.drawable.discoverytopcats_ic_play_sponsored_top_cat,
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(36.dp)
                )
            }
        }
    }
}
