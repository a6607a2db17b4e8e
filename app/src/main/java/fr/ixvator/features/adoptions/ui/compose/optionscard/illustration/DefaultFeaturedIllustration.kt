/*
 * Renders the featured illustration of an ad options card in two variants, each delegating to
 * AdOptionsCardDefaultIllustration with a title id, a summary id, a click callback and an
 * illustration slot. The slot stacks the ad image, loaded from its URL, over a fixed background
 * drawable, both centered in a full-width Box. The two functions lay out the same content and
 * differ only in the model type they read.
 */
package fr.ixvator.features.adoptions.ui.compose.optionscard.illustration

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
 * Forwards the model's title and summary ids and the nullable callback unchanged, so any handling
 * of a null callback happens inside AdOptionsCardDefaultIllustration.
 */
@Composable
internal fun DefaultFeaturedIllustration(
    featuredIllustrationUi: AdOptionsCardIllustrationUi.FeaturedIllustrationUi.DefaultFeaturedIllustrationUi,
    onKnowMoreAboutClick: (() -> Unit)?,
) {
    AdOptionsCardDefaultIllustration(
        titleId = featuredIllustrationUi.titleId,
        summaryId = featuredIllustrationUi.summaryId,
        illustration = {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // With ContentScale.None the background keeps its intrinsic size and is placed at
                // the top center of its 120 by 130 dp bounds rather than being stretched to fit.
                Illustration(
                    R.drawable.adoptions_featured_card_background,
                    contentDescription = null,
                    modifier = Modifier
                        .height(130.dp)
                        .width(120.dp),
                    alignment = Alignment.TopCenter,
                    contentScale = ContentScale.None,
                )
                // Padding comes before clip and size, so the element measures 108 by 62 dp while
                // the rounded, cropped picture fills only the top 52 dp. Centered in the Box, the
                // visible image therefore sits 5 dp above center.
                Image(
                    featuredIllustrationUi.adImageUrl,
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

/**
 * Takes the old model type but keeps every size, alignment and modifier order of the default
 * variant, so changing one function alone makes the two cards look different.
 */
@Composable
internal fun OldDefaultFeaturedIllustration(
    oldFeaturedIllustrationUi: AdOptionsCardIllustrationUi.FeaturedIllustrationUi.OldDefaultFeaturedIllustrationUi,
    onKnowMoreAboutClick: (() -> Unit)?,
) {
    AdOptionsCardDefaultIllustration(
        titleId = oldFeaturedIllustrationUi.titleId,
        summaryId = oldFeaturedIllustrationUi.summaryId,
        illustration = {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Illustration(
                    R.drawable.adoptions_featured_card_background,
                    contentDescription = null,
                    modifier = Modifier
                        .height(130.dp)
                        .width(120.dp),
                    alignment = Alignment.TopCenter,
                    contentScale = ContentScale.None,
                )
                Image(
                    oldFeaturedIllustrationUi.adImageUrl,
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
