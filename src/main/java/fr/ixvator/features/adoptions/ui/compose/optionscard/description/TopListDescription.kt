/*
 * Draws the top-list option description for an ad options card. TopListDescription passes the
 * model's title and summary ids to the shared default description and fills its illustration slot
 * with a drawn scene. The scene puts faded plain ad cards above and below a raised card that shows
 * the ad's image, with an elevated arrow surface on that card's right edge. OldTopListDescription
 * feeds the same model to the older default description, using a background drawable with the ad
 * image laid over it. The new variant needs a click callback, while the old one accepts null.
 */
package fr.ixvator.features.adoptions.ui.compose.optionscard.description

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.icons.ImageFill
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.dim3
import com.fenlelia.spark.tokens.dim5
import fr.ixvator.features.adoptions.R
import fr.ixvator.features.adoptions.models.AdOptionsCardDescriptionUi

@Composable
internal fun TopListDescription(
    topListDescriptionUi: AdOptionsCardDescriptionUi.TopListDescriptionUi,
    onKnowMoreAboutClick: () -> Unit,
) {
    // Only the illustration slot is specific to the top list; title, summary and the know-more
    // action go straight through to the shared layout.
    AdOptionsCardDefaultDescription(
        titleId = topListDescriptionUi.titleId,
        summaryId = topListDescriptionUi.summaryId,
        illustration = {
            TopListIllustration(adImageUrl = topListDescriptionUi.adImageUrl)
        },
        onKnowMoreAboutClick = onKnowMoreAboutClick
    )
}

@Composable
internal fun TopListIllustration(
    adImageUrl: String?,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Upper faded card: 140dp wide and centered, with the gradient sized to the card by
        // matchParentSize and drawn over it because it comes second in the Box.
        Box(modifier = Modifier
            .width(140.dp)
            .align(Alignment.CenterHorizontally))
        {
            ClassicAdCard()
            GradiantBrush(
                modifier = Modifier.matchParentSize(),
                gradiantBrushPosition = GradiantBrushPosition.TopToBottom,
            )
        }

        VerticalSpacer(height = 8.dp)

        // The 80dp-tall area holds the lower faded card and the bumped card; Box draws children in
        // order, so the bumped card and arrow paint over the lower card.
        Box(modifier = Modifier
            .height(80.dp))
        {
            // With unbounded wrapContentHeight the card plus its 66dp top padding is measured
            // without the 80dp limit. It is not squeezed into the box and sits lower than the
            // bumped card, with the BottomToTop gradient fading it.
            Box(modifier = Modifier
                .width(140.dp)
                .wrapContentHeight(unbounded = true)
                .align(Alignment.BottomCenter)
                .padding(top = 66.dp))
            {
                ClassicAdCard()
                GradiantBrush(
                    modifier = Modifier.matchParentSize(),
                    gradiantBrushPosition = GradiantBrushPosition.BottomToTop,
                )
            }

            // At 190dp this box leaves 15dp on each side of the centered 160dp bumped card; the
            // arrow is pinned to its right edge.
            Box(modifier = Modifier
                .width(190.dp))
            {
                BumpedCard(
                    adImageUrl = adImageUrl,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .width(160.dp)
                )
                TopListUpArrow(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                )
            }
        }
    }
}

@Composable
internal fun BumpedCard(
    adImageUrl: String?,
    modifier: Modifier = Modifier
) {
    // The 12dp elevation lifts this card visually above the flat faded cards around it.
    Surface(
        modifier = modifier,
        shape = SparkTheme.shapes.medium,
        elevation = 12.dp
    ) {
        Row(
            modifier = Modifier
                .padding(
                    start = 4.dp,
                    top = 4.dp,
                    end = 8.dp,
                    bottom = 4.dp,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The 60dp square thumbnail is clipped to the small shape and gets a neutral
            // background, which shows behind the placeholder icon.
            Box(modifier = Modifier
                .clip(SparkTheme.shapes.small)
                .background(SparkTheme.colors.neutral.dim5)
                .size(60.dp, 60.dp))
            {
                // A null URL shows the image icon at 30% opacity as a placeholder; otherwise the
                // image fills the square and is cropped to keep its aspect.
                if (adImageUrl == null) {
                    Illustration(
                        SparkIcons.ImageFill,
                        contentDescription = null,
                        modifier = Modifier.align(alignment = Alignment.Center),
                        alpha = 0.3f
                    )
                } else {
                    Image(
                        model = adImageUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                            .align(Alignment.Center)
                            .clip(shape = SparkTheme.shapes.extraSmall),
                        contentScale = ContentScale.Crop
                    )
                }
            }

            HorizontalSpacer(width = 8.dp)

            // Three 8dp bars with two 10dp gaps make 44dp, plus 4dp top and 12dp bottom padding,
            // giving 60dp, the same height as the thumbnail.
            Column(
                modifier = Modifier
                    .padding(top = 4.dp, bottom = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                HorizontalLine(modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp)
                    .background(SparkTheme.colors.main.dim3))

                VerticalSpacer(height = 10.dp)

                HorizontalLine(modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp)
                    .background(SparkTheme.colors.main.dim3))

                VerticalSpacer(height = 10.dp)

                // The last bar spans 80% of the width so the stack reads like ragged lines of
                // text.
                HorizontalLine(modifier = Modifier
                    .fillMaxWidth(0.8f)
                    .height(8.dp)
                    .background(SparkTheme.colors.main.dim3))
            }
        }
    }
}

@Composable
internal fun TopListUpArrow(
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier,
        shape = SparkTheme.shapes.small,
        elevation = 4.dp
    ) {
    }
}

@Composable
internal fun OldTopListDescription(
    topListIllustrationUi: AdOptionsCardDescriptionUi.TopListDescriptionUi,
    onKnowMoreAboutClick: (() -> Unit)?,
) {
    // The nullable callback is handed on unchanged to the older shared description.
    OldAdOptionsCardDefaultDescription(
        titleId = topListIllustrationUi.titleId,
        summaryId = topListIllustrationUi.summaryId,
        illustration = {
            Box(
                modifier = Modifier.size(height = 120.dp, width = 160.dp),
            ) {
                // The background drawable fills the fixed 160 by 120dp box, cropped and anchored
                // at its top.
                Illustration(
                    R.drawable.adoptions_old_toplist_card_background,
                    contentDescription = null,
                    alignment = Alignment.TopCenter,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.TopCenter)
                )
                // Drawn after the background, so it overlays it: padded 12dp from the start and
                // 16dp from the top, clipped, then sized to 36dp. The URL is passed as is, with no
                // null branch here.
                Image(
                    model = topListIllustrationUi.adImageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 12.dp, top = 16.dp)
                        .clip(shape = SparkTheme.shapes.extraSmall)
                        .size(36.dp),
                    contentScale = ContentScale.Crop
                )
            }
        },
        onKnowMoreAboutClick = onKnowMoreAboutClick
    )
}
