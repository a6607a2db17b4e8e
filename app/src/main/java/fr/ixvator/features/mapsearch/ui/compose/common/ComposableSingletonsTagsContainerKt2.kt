/*
 * Keeps the urgent tag lambda in an object so every caller shares one instance. Its
 * AnimatedVisibilityScope receiver means it can only run as AnimatedVisibility content.
 */
package fr.ixvator.features.mapsearch.ui.compose.common

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.fenlelia.spark.components.tags.TagFilled
import com.fenlelia.spark.components.tags.TagIntent

import fr.ixvator.listing.R as ListingR

internal object ComposableSingletonsTagsContainerKt2 {
    // Urgent tag shown inside an AnimatedVisibility
    val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        TagFilled(
            text = stringResource(id = ListingR.string.listing_badge_urgent),
            intent = TagIntent.Support,
        )
    }
}
