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

@Composable
internal fun BumpDescription(
    bumpDescriptionUi: AdOptionsCardDescriptionUi.BumpDescriptionUi,
    onKnowMoreAboutClick: () -> Unit
) = AdOptionsCardDefaultDescription(
    bumpDescriptionUi.titleId,
    bumpDescriptionUi.summaryId,
    {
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
        // requiredHeight keeps 46.dp even under tighter parent constraints, and clipToBounds cuts
        // off any overlay content beyond it.
        GradiantBrushOverlay(position = GradiantBrushPosition.TopToBottom, modifier = Modifier.requiredHeight(46.dp).clipToBounds()) {}
        VerticalSpacer(SpaceSize.medium)
        // zIndex(1f) draws the ad card and arrow above the clipped card below, so its edge and the
        // arrow's shadow are not covered.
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
            // The 12.dp top padding inside a 14.dp clipped box leaves roughly 2.dp of this card
            // visible.
            AdCardContentIllustration(
                modifier = Modifier.width(140.dp).padding(top = 12.dp)
            )
        }
    }
}

/**
 * Empty Surface: only its shape, surface colour and 4.dp elevation are drawn.
 */
@Composable
fun BumpUpArrow(modifier: Modifier = Modifier) = Surface(
    modifier = modifier,
    shape = SparkTheme.shapes.small,
    color = SparkTheme.colors.surface,
    elevation = 4.dp
) {
}
