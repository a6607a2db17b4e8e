/*
 * Builds the illustration shown in the bump option's description card and hands it to the shared
 * description layout. BumpDescription passes the title and summary ids, a slot lambda that renders
 * BumpIllustration and the click callback to AdOptionsCardDefaultDescription. BumpIllustration
 * stacks, from top to bottom, a clipped gradient overlay, a spacer, the ad card with BumpUpArrow,
 * and a clipped strip of the next card. Two standalone composable lambdas offer a fixed-size card
 * illustration and a tinted icon tile.
 */
package fr.ixvator.features.adoptions.ui.compose.optionscard.description

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import fr.ixvator.features.adoptions.models.AdOptionsCardDescriptionUi
import fr.ixvator.libraries.compose.common.SpaceSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.ui.graphics.ColorFilter
import com.fenlelia.spark.components.image.Illustration
import fr.ixvator.features.adoptions.R

@Composable
internal fun BumpDescription(
    bumpDescriptionUi: AdOptionsCardDescriptionUi.BumpDescriptionUi,
    onKnowMoreAboutClick: () -> Unit
) = AdOptionsCardDefaultDescription(
    bumpDescriptionUi.titleId,
    bumpDescriptionUi.summaryId,
    {
        // adImageUrl may be null; it goes unchanged to AdCardIllustration.
        BumpIllustration(bumpDescriptionUi.adImageUrl)
    },
    onKnowMoreAboutClick
)

@Composable
fun BumpIllustration(adImageUrl: String?, modifier: Modifier = Modifier) {
    Column(
        modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // requiredHeight fixes the overlay at 46dp whatever the parent allows, and clipToBounds
        // hides anything drawn beyond that height; the trailing lambda adds no content.
        GradiantBrushOverlay(gradiantBrushPosition = GradiantBrushPosition.TopToBottom, modifier = Modifier.requiredHeight(46.dp).clipToBounds()) {}
        VerticalSpacer(SpaceSize.medium)
        // The box is 15dp wider than the 160dp card, which leaves room at its right where the
        // arrow is aligned CenterEnd; zIndex 1 draws this box above the clipped strip that
        // follows.
        Box(modifier = Modifier.width(175.dp).zIndex(1f), contentAlignment = Alignment.TopStart) {
            AdCardIllustration(
                modifier = Modifier.width(160.dp),
                adImageUrl = adImageUrl
            )
            BumpUpArrow(modifier = Modifier.align(Alignment.CenterEnd))
        }

        // Clipped so only the top of the next card shows below the bumped ad
        Box(
            modifier = Modifier.requiredHeight(14.dp).clipToBounds(),
            contentAlignment = Alignment.TopStart
        ) {
            // The 12dp top padding sits inside the 14dp clipped box, so only the top 2dp of this
            // illustration is visible.
            AdCardContentIllustration(
                modifier = Modifier.width(140.dp).padding(top = 12.dp)
            )
        }
    }
}

/**
 * Only shape, colour and 4dp elevation are set; the content lambda is empty.
 */
@Composable
fun BumpUpArrow(modifier: Modifier = Modifier) = Surface(
    modifier = modifier,
    shape = SparkTheme.shapes.small,
    color = SparkTheme.colors.surface,
    elevation = 4.dp
) {
}

internal val bumpIllustration: @Composable () -> Unit = {
    AdCardContentIllustration(
        modifier = Modifier
            .requiredHeight(
                40.dp
            )
            .width(
                140.dp
            ),
    )
}

/**
 * Padding on both sides of background: the outer 2dp stays transparent, while the coloured tile is
 * 8 + 10 + 8 = 26dp around the 10dp icon.
 */
internal val bumpTopAdsIcon: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .padding(2.dp)
            .background(
                color = SparkTheme.colors.accentContainer,
                shape = SparkTheme.shapes.small
            )
            .padding(8.dp),
        contentAlignment = Alignment.Center
    ) {
        Illustration(
            R.drawable.topads_up,
            modifier = Modifier.size(10.dp),
            contentDescription = "",
            colorFilter = ColorFilter.tint(SparkTheme.colors.onAccentContainer)
        )
    }
}
