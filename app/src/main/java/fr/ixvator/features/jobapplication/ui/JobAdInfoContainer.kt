/*
 * Renders a job ad summary card: a rounded, outlined row with a 48dp thumbnail loaded
 * asynchronously from the ad's image URL, then a column holding the title and, when present, the
 * subtitle. The caller's modifier is applied before the clip, border and padding, so any size or
 * padding it sets sits outside the outline.
 */
package fr.ixvator.features.jobapplication.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.core.job.JobAdInfo
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
fun JobAdInfoContainer(jobAdInfo: JobAdInfo, modifier: Modifier = Modifier) {
    // The padding comes after the border, so the content is inset by the large spacing inside the
    // outline rather than outside it.
    Row(
        modifier = modifier
            .clip(SparkTheme.shapes.small)
            .border(1.dp, SparkTheme.colors.outline, SparkTheme.shapes.small)
            .padding(SpaceSize.large),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(space = SpaceSize.medium),
    ) {
        // The bottom-start corner is not listed and stays square while the other three are
        // rounded. A null content description treats the image as decorative.
        AsyncImage(
            modifier = Modifier
                .size(48.dp)
                .clip(
                    RoundedCornerShape(
                        topStart = SpaceSize.medium,
                        topEnd = SpaceSize.medium,
                        bottomEnd = SpaceSize.medium,
                    ),
                ),
            model = jobAdInfo.imageUrl, contentDescription = null,
            contentScale = ContentScale.Crop,
        )
        Column(
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            // This throws IllegalArgumentException when the title is null, so callers must pass
            // only ads that have a title.
            Text(
                requireNotNull(jobAdInfo.title),
                style = SparkTheme.typography.body2.highlight,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // When the subtitle is null no second line is drawn, and the column holds only the
            // title.
            jobAdInfo.subtitle?.let {
                Text(
                    text = it,
                    style = SparkTheme.typography.body2,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}
