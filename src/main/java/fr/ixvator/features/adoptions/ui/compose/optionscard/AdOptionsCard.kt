/*
 * Renders a card that shows a description above one checkbox row per price option, with a
 * caller-supplied composable overlaid at the card's top center. The overlay's height is measured
 * after layout and kept in state. The card surface is then padded down by half that height, so the
 * overlay straddles the card's top edge. RecommendedBadge is a ready-made tag that can be passed
 * as that overlay.
 */
package fr.ixvator.features.adoptions.ui.compose.optionscard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.tags.TagFilled
import fr.ixvator.features.adoptions.R
import fr.ixvator.features.adoptions.models.AdOptionsCardDescriptionUi
import fr.ixvator.features.adoptions.models.AdOptionsPriceRowUi
import fr.ixvator.features.adoptions.ui.compose.optionscard.description.AdOptionsCardDescription
import fr.ixvator.libraries.adoptions.core.AdOptionId
import fr.ixvator.libraries.compose.common.SpaceSize
import kotlinx.collections.immutable.ImmutableList

@Composable
fun RecommendedBadge(
    modifier: Modifier = Modifier
) {
    TagFilled(
        text = stringResource(id = R.string.adoptions_recommended_tag),
        modifier = modifier
    )
}

@Composable
fun AdOptionsCardContent(
    adOptionsCardDescriptionUi: AdOptionsCardDescriptionUi,
    options: ImmutableList<@JvmSuppressWildcards AdOptionsPriceRowUi>,
    onOptionCheckChanged: (optionToggledOn: AdOptionId) -> Unit,
    onKnowMoreAboutClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    topCenterOverlap: @Composable Modifier.() -> Unit
) {
    // The overlay is emitted before the Surface, so without zIndex(1f) the later Surface would
    // draw over it.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        val density = LocalDensity.current
        // Starts at zero, so the first frame draws the card with no top offset. Once the overlay
        // is measured, the new value triggers recomposition: a 24.dp-tall overlay yields 12.dp of
        // top padding.
        var tagHeight by remember { mutableStateOf(0.dp) }
        // The overlapping content is measured so the card can be pushed down by half its height
        topCenterOverlap(
            Modifier
                .zIndex(1f)
                .align(Alignment.TopCenter)
                .onSizeChanged {
                    // onSizeChanged reports pixels, so the height is converted with the current
                    // density; for example, 72 px at density 3 becomes 24.dp.
                    tagHeight = with(density) { it.height.toDp() }
                }
        )
        Surface(
            modifier = Modifier.padding(top = tagHeight / 2),
            shape = SparkTheme.shapes.large,
            elevation = 4.dp
        ) {
            Column(
                modifier = Modifier.padding(
                    start = SpaceSize.large,
                    top = SpaceSize.xxlarge,
                    end = SpaceSize.large,
                    bottom = SpaceSize.large
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The nullable click handler is handed through as-is, and the description decides
                // what to do when it is null.
                AdOptionsCardDescription(adOptionsCardDescriptionUi, onKnowMoreAboutClick)
                VerticalSpacer(SpaceSize.xlarge)
                Column(
                    verticalArrangement = Arrangement.spacedBy(SpaceSize.large),
                    horizontalAlignment = Alignment.Start
                ) {
                    // An empty list leaves this column empty, but the description and spacer above
                    // still render.
                    for (option in options) {
                        // Every row shares one callback, which receives the toggled option's id
                        // rather than the whole row.
                        AdOptionCheckbox(
                            option = option,
                            onOptionCheckChanged = onOptionCheckChanged
                        )
                    }
                }
            }
        }
    }
}
