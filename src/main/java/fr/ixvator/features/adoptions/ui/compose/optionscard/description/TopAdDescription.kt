/*
 * Builds the Top Ad option content for the adoption options card. It provides a featured tag that
 * can only be read inside a BoxScope and a small content illustration. Its description passes the
 * title, summary and ad image from TopAdsDescriptionUi into AdOptionsCardDefaultDescription. That
 * description's illustration slot renders TopAdIllustration, which stacks the ad image, with a
 * logo and price overlay, above a clipped, gradient-brushed border strip.
 */
package fr.ixvator.features.adoptions.ui.compose.optionscard.description

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import fr.ixvator.features.adoptions.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalContext
import com.fenlelia.spark.components.spacer.VerticalSpacer
import fr.ixvator.features.adoptions.models.AdOptionsCardDescriptionUi
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * Declared as an extension getter on BoxScope, so the lambda can only be obtained where a Box
 * scope is available. Each read returns a new lambda that draws the tag with the accent colour
 * pair.
 */
internal val BoxScope.topAdTag: @Composable BoxScope.() -> Unit
    get() = {
        AdPhotoTag(
            stringResId = R.string.adoptions_featured_card_top_label,
            textColor = SparkTheme.colors.onAccent,
            backgroundColor = SparkTheme.colors.accent
        )
    }

/**
 * requiredHeight fixes the box at 34.dp whatever the parent allows, and the 20.dp top padding sits
 * inside that height, leaving 34 − 20 = 14.dp for the content.
 */
internal val topAdIllustration: @Composable () -> Unit = {
    AdCardContentIllustration(
        modifier = Modifier
            .width(140.dp)
            .requiredHeight(34.dp)
            .padding(top = 20.dp)
    )
}

/**
 * The top ad description used to display the Top Ad option summary and illustration
 * @param onKnowMoreAboutClick invoked when the know more link is clicked
 */
@Composable
internal fun TopAdDescription(
    topAdsDescriptionUi: AdOptionsCardDescriptionUi.TopAdsDescriptionUi,
    onKnowMoreAboutClick: () -> Unit
) = AdOptionsCardDefaultDescription(
    titleId = topAdsDescriptionUi.titleId,
    summaryId = topAdsDescriptionUi.summaryId,
    illustration = {
        TopAdIllustration(adImageUrl = topAdsDescriptionUi.adImageUrl)
    },
    onKnowMoreAboutClick = onKnowMoreAboutClick
)

/**
 * The top ad illustration: the ad image with its overlay, followed by a gradiant brush overlay
 */
@Composable
fun TopAdIllustration(adImageUrl: String?, modifier: Modifier = Modifier) =
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 170.dp width sizes the image independently of the Column. The price caption is read
        // from the composition's Context each time the overlay composes.
        AdCardIllustration(
            modifier = Modifier.width(170.dp),
            adImageUrl = adImageUrl,
            placeholderImageBrush = SparkTheme.colors.accentContainer,
            overlayContent = {
                DefaultOverlayLogoAndPriceSection(priceTagText = LocalContext.current.getString(R.string.top_ad_price_caption))
            }
        )
        // Medium spacing separates the image from the border strip below it.
        VerticalSpacer(height = SpaceSize.medium)
        // Only a 44.dp slice of the default border is kept. requiredHeight caps the box, and
        // clipToBounds cuts off anything drawn beyond it. The brush runs bottom to top over that
        // slice.
        GradiantBrushOverlay(
            gradiantBrushPosition = GradiantBrushPosition.BottomToTop,
            modifier = Modifier
                .requiredHeight(44.dp)
                .clipToBounds(),
            content = {
                DefaultAdBorder()
            }
        )
    }
