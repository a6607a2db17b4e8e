/*
 * Renders the featured-job option card description by passing its title, summary, optional click
 * callback and a custom image slot to OldAdOptionsCardDefaultDescription. The image slot stacks
 * the ad's thumbnail over a fixed background illustration inside a 120 by 140 dp box. Later
 * children in the Box draw on top, so the thumbnail appears above the illustration.
 */
package fr.ixvator.features.adoptions.ui.compose.optionscard.description

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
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
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.image.Image
import fr.ixvator.features.adoptions.R
import fr.ixvator.features.adoptions.models.AdOptionsCardDescriptionUi

/**
 * A null onKnowMoreAboutClick is forwarded unchanged, so this function adds no click handling of
 * its own.
 */
@Composable
fun JobFeaturedDescription(
    jobFeaturedDescriptionUi: AdOptionsCardDescriptionUi.FeaturedDescriptionUi.JobFeaturedDescriptionUi,
    onKnowMoreAboutClick: (() -> Unit)?
) = OldAdOptionsCardDefaultDescription(
    titleId = jobFeaturedDescriptionUi.titleId,
    summaryId = jobFeaturedDescriptionUi.summaryId,
    onKnowMoreAboutClick = onKnowMoreAboutClick,
    image = {
        Box(
            modifier = Modifier
                .width(width = 120.dp)
                .height(height = 140.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // ContentScale.None draws the drawable at its own size without scaling, anchored at
            // the top center of the box.
            Illustration(
                drawableRes = R.drawable.adoptions_featured_job_background,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize(),
                contentScale = ContentScale.None,
                alignment = Alignment.TopCenter,
            )
            // Padding is applied before clip and size, so the rounded shape covers only the 18 dp
            // square, which sits at 12 to 30 dp across and 90 to 108 dp down.
            Image(
                model = jobFeaturedDescriptionUi.adImageUrl,
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        start = 12.dp,
                        top = 90.dp,
                    )
                    .clip(shape = SparkTheme.shapes.extraSmall)
                    .size(size = 18.dp),
                contentScale = ContentScale.Crop,
            )
        }
    },
)
