/*
 * Draws a job ad's info block: a bordered row with a 40dp image on the left and a column with the
 * title and subtitle beside it, styled with the Spark theme and tagged for UI tests.
 */
package fr.ixvator.features.jobapplication.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim4
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.core.job.JobAdInfo
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * Test tags let UI tests find each element of the ad info block.
 */
internal const val AD_INFO_IMAGE_TAG = "AdInfoContainer.image"
internal const val AD_INFO_TITLE_TAG = "AdInfoContainer.title"
internal const val AD_INFO_SUBTITLE_TAG = "AdInfoContainer.subtitle"

/**
 * The caller's modifier starts the chain, so any size or placement it sets wraps around the border
 * and padding added here.
 */
@Composable
internal fun AdInfoContainer(jobAdInfo: JobAdInfo, modifier: Modifier = Modifier) {
    // The border is applied before the padding, so the large padding sits inside the 2dp border,
    // between it and the content.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .border(
                BorderStroke(2.dp, SparkTheme.colors.background.dim4),
                SparkTheme.shapes.small
            )
            .padding(SpaceSize.large)
    ) {
        // Image is decorative (no content description); cropped to a 40dp square with the same
        // rounded shape as the border.
        Image(
            model = jobAdInfo.imageUrl,
            contentDescription = null,
            modifier = Modifier
                .testTag(AD_INFO_IMAGE_TAG)
                .clip(SparkTheme.shapes.small)
                .size(40.dp),
            contentScale = ContentScale.Crop
        )
        // A medium gap keeps the text column apart from the image.
        HorizontalSpacer(SpaceSize.medium)
        // With the Row's top alignment, the title lines up with the top edge of the image rather
        // than being centred beside it.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null title or subtitle is shown as empty text, so both rows keep their place in
            // the column.
            Text(
                text = jobAdInfo.title.orEmpty(),
                modifier = Modifier.testTag(AD_INFO_TITLE_TAG),
                style = SparkTheme.typography.body1.highlight
            )
            // The subtitle uses body2 without highlight, so it reads as secondary to the
            // highlighted body1 title above it.
            Text(
                text = jobAdInfo.subtitle.orEmpty(),
                modifier = Modifier.testTag(AD_INFO_SUBTITLE_TAG),
                style = SparkTheme.typography.body2
            )
        }
    }
}
