/*
 * Renders one top categories entry as a card padded 4dp horizontally inside a top-start box.
 * Domain models get an image URL chosen from the screen density, while sponsored models use their
 * single URL. The card also receives sponsored and video flags derived from the same model.
 */
package fr.ixvator.features.discoverytopcats.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fr.ixvator.common.android.utils.ImageDensity
import fr.ixvator.features.discoverytopcats.entities.DiscoveryTopCatsUiModel
import fr.ixvator.features.discoverytopcats.entities.DiscoveryTopCatsUiModel.Domain
import fr.ixvator.features.discoverytopcats.entities.DiscoveryTopCatsUiModel.Sponsored
import fr.ixvator.libraries.compose.res.resources

@Composable
internal fun DiscoveryTopCatsItem(
    model: DiscoveryTopCatsUiModel,
    modifier: Modifier = Modifier,
    onClick: (DiscoveryTopCatsUiModel) -> Unit
) {
    val imageUrl = when (model) {
        is Domain -> {
            // The density bucket comes from the current display's dpi, so the chosen URL follows
            // the screen rendering the item.
            val density = ImageDensity.from(resources().displayMetrics.densityDpi)
            when (density) {
                ImageDensity.HDPI -> model.hdpiUrl
                ImageDensity.XHDPI -> model.xhdpiUrl
                ImageDensity.XXHDPI -> model.xxhdpiUrl

                // XXXHDPI falls back to the XXHDPI image
                ImageDensity.XXXHDPI -> model.xxhdpiUrl
            }
        }
        is Sponsored -> model.imageUrl
    }

    val hasSponsoredCallout = model is Sponsored
    val sponsoredUiModel = model as? Sponsored
    // Only a sponsored model with redirectToTeaserVideo set shows the video icon; a domain model
    // fails the safe cast and falls back to false.
    val showVideoIcon = sponsoredUiModel?.redirectToTeaserVideo ?: false

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        TopCatsCard(
            model = model,
            isSponsored = hasSponsoredCallout,
            isSponsoredMedia = showVideoIcon,
            imageUrl = imageUrl,
            modifier = Modifier.padding(horizontal = 4.dp),
            onClick = onClick
        )
    }
}
