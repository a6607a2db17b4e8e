/*
 * Builds the featured option's description card in Compose. DefaultFeaturedDescription and
 * OldDefaultFeaturedDescription each pass the title, summary and an illustration lambda into a
 * shared card layout. The newer illustration stacks an elevated HighlightedAd row (photo thumbnail
 * plus lines) above a narrower classic ad card faded by a gradient overlay. The older one overlays
 * the ad image on a fixed drawable background. The nullable ad image URL goes unchanged to AdPhoto
 * or Image.
 */
package fr.ixvator.features.adoptions.ui.compose.optionscard.description

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.tokens.dim3
import com.fenlelia.spark.tokens.dim5
import fr.ixvator.features.adoptions.R
import fr.ixvator.features.adoptions.models.AdOptionsCardDescriptionUi.FeaturedDescriptionUi.DefaultFeaturedDescriptionUi

@Composable
fun DefaultFeaturedDescription(
    featuredDescriptionUi: DefaultFeaturedDescriptionUi,
    onKnowMoreAboutClick: (() -> Unit)
) {
    // The illustration is handed over as a composable lambda, so the shared card layout decides
    // where and when it is placed.
    AdOptionsCardDefaultDescription(
        titleId = featuredDescriptionUi.titleId,
        summaryId = featuredDescriptionUi.summaryId,
        illustration = {
            DefaultFeaturedIllustration(featuredDescriptionUi.adImageUrl)
        },
        onKnowMoreAboutClick = onKnowMoreAboutClick
    )
}

@Composable
fun DefaultFeaturedIllustration(adImageUrl: String?, modifier: Modifier = Modifier) {
    // Widths compound: in a 300dp slot the column is 180dp wide and the faded card below it is 90%
    // of that, 162dp, centred.
    Column(
        modifier = modifier.fillMaxWidth(0.6f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HighlightedAd(adImageUrl)

        // zIndex(-1f) on the following Box makes it draw before its sibling, so HighlightedAd and
        // its 12.dp shadow render over the faded card.
        VerticalSpacer(4.dp)
        // Faded classic ad card drawn behind the highlighted ad
        Box(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .zIndex(-1f)
                .align(Alignment.CenterHorizontally),
            contentAlignment = Alignment.TopStart
        ) {
            ClassicAdCard()
            // matchParentSize sizes the gradient to the ClassicAdCard without affecting the Box's
            // measurement. Being declared second, it draws on top of the card.
            GradiantBrush(GradiantBrushPosition.BottomToTop, modifier = Modifier.matchParentSize())
        }
    }
}

@Composable
fun HighlightedAd(adImageUrl: String?, modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier,
        shape = SparkTheme.shapes.small,
        elevation = 12.dp
    ) {
        // The end padding of 16dp, wider than the 4dp on other sides, leaves space after the lines
        // inside the surface.
        Row(
            modifier = Modifier.padding(
                start = 4.dp,
                top = 4.dp,
                end = 16.dp,
                bottom = 4.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Clipping before background makes the neutral fill follow the rounded shape. That
            // fill shows wherever AdPhoto draws nothing inside the 60dp square.
            Box(
                modifier = Modifier
                    .clip(SparkTheme.shapes.small)
                    .background(SparkTheme.colors.neutral.dim5)
                    .size(60.dp),
                contentAlignment = Alignment.TopStart
            ) {
                AdPhoto(adImageUrl) { }
            }
            HorizontalSpacer(8.dp)
            // The 4dp top padding lines the lines up with the photo, which also starts 4dp below
            // the surface edge.
            HorizontalLines(
                SparkTheme.colors.main.dim3,
                modifier = Modifier.padding(top = 4.dp)
            )
        }
    }
}

@Composable
fun OldDefaultFeaturedDescription(
    oldFeaturedDescriptionUi: DefaultFeaturedDescriptionUi,
    onKnowMoreAboutClick: (() -> Unit)?
) {
    // Unlike the newer variant, the click handler here is nullable and is passed through as is.
    OldAdOptionsCardDefaultDescription(
        titleId = oldFeaturedDescriptionUi.titleId,
        summaryId = oldFeaturedDescriptionUi.summaryId,
        illustration = {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // ContentScale.None draws the drawable at its intrinsic size, anchored top-centre
                // within 120x130dp, so any overflow is cut rather than scaled.
                Illustration(
                    drawableRes = R.drawable.adoptions_featured_card_background,
                    contentDescriptionId = null,
                    modifier = Modifier
                        .height(130.dp)
                        .width(120.dp),
                    alignment = Alignment.TopCenter,
                    contentScale = ContentScale.None
                )

                // Declared after the background, the image draws over it. Centring the 108x62dp
                // padded block places the 52dp-high image 5dp above the Box's centre.
                Image(
                    model = oldFeaturedDescriptionUi.adImageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(bottom = 10.dp)
                        .clip(SparkTheme.shapes.extraSmall)
                        .height(52.dp)
                        .width(108.dp),
                    contentScale = ContentScale.Crop
                )
            }
        },
        onKnowMoreAboutClick = onKnowMoreAboutClick
    )
}
