/*
 * Builds the illustration for top-list ad options cards, in two variants. Each variant passes its
 * model's title and summary resource ids and an optional click handler to
 * AdOptionsCardDefaultIllustration. It also passes a 160x120 dp box that stacks a background
 * drawable with the ad's thumbnail, loaded from adImageUrl, on top. Both functions draw the same
 * layout with the same drawable and differ only in the model type they accept.
 */
package fr.ixvator.features.adoptions.ui.compose.optionscard.illustration

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.image.Image

import fr.ixvator.features.adoptions.R
import fr.ixvator.features.adoptions.models.AdOptionsCardIllustrationUi

/**
 * Renders the card for a TopListIllustrationUi model; onKnowMoreAboutClick is passed through
 * unchanged, null included.
 */
@Composable
internal fun TopListIllustration(
    topListIllustrationUi: AdOptionsCardIllustrationUi.TopListIllustrationUi,
    onKnowMoreAboutClick: (() -> Unit)?
) {
    AdOptionsCardDefaultIllustration(
        titleId = topListIllustrationUi.titleId,
        summaryId = topListIllustrationUi.summaryId,
        illustration = {
            Box(
                modifier = Modifier.size(
                    width = 160.dp,
                    height = 120.dp
                ),
                contentAlignment = Alignment.TopStart
            ) {
                // The background fills the whole 160x120 box; Crop with TopCenter scales it to
                // cover the box and trims any overflow evenly from the sides or from the bottom. A
                // null contentDescription marks it as decorative for accessibility services.
                Illustration(
                    drawableRes = R.drawable.adoptions_old_toplist_card_background,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.TopCenter),
                    alignment = Alignment.TopCenter,
                    contentScale = ContentScale.Crop
                )

                // Padding comes before clip and size, so the 36 dp rounded thumbnail sits 12 dp
                // from the left and 16 dp from the top, and the padding stays outside the clipped
                // shape.
                Image(
                    modifier = Modifier.padding(
                        start = 12.dp,
                        top = 16.dp
                    ).clip(shape = SparkTheme.shapes.extraSmall)
                        .size(36.dp),
                    model = topListIllustrationUi.adImageUrl,
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
            }
        },
        onKnowMoreAboutClick = onKnowMoreAboutClick
    )
}

/**
 * Renders the card for an OldTopListIllustrationUi model; apart from the model type, this function
 * matches TopListIllustration.
 */
@Composable
internal fun OldTopListIllustration(
    oldTopListIllustrationUi: AdOptionsCardIllustrationUi.OldTopListIllustrationUi,
    onKnowMoreAboutClick: (() -> Unit)?
) {
    AdOptionsCardDefaultIllustration(
        titleId = oldTopListIllustrationUi.titleId,
        summaryId = oldTopListIllustrationUi.summaryId,
        illustration = {
            Box(
                modifier = Modifier.size(
                    width = 160.dp,
                    height = 120.dp
                ),
                contentAlignment = Alignment.TopStart
            ) {
                Illustration(
                    drawableRes = R.drawable.adoptions_old_toplist_card_background,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.TopCenter),
                    alignment = Alignment.TopCenter,
                    contentScale = ContentScale.Crop
                )

                // The thumbnail uses the same placement as in TopListIllustration: 36 dp square,
                // offset 12 dp left and 16 dp top, cropped to fill.
                Image(
                    modifier = Modifier.padding(
                        start = 12.dp,
                        top = 16.dp
                    ).clip(shape = SparkTheme.shapes.extraSmall)
                        .size(36.dp),
                    model = oldTopListIllustrationUi.adImageUrl,
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
            }
        },
        onKnowMoreAboutClick = onKnowMoreAboutClick
    )
}
