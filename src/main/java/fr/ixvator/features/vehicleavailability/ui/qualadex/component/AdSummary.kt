/*
 * Renders a stateless, bordered card that summarizes the ad described by a
 * QualadexViewModel.ShowAd: a cropped thumbnail on the left and, beside it, the title above the
 * price. The caller's modifier sizes and places only the outer surface, while the inner padding
 * and spacing come from fixed SpaceSize tokens.
 */
package fr.ixvator.features.vehicleavailability.ui.qualadex.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.vehicleavailability.ui.qualadex.QualadexViewModel
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
fun AdSummary(
    showAd: QualadexViewModel.ShowAd,
    modifier: Modifier = Modifier
) {
    // The border and the thumbnail clip share SparkTheme.shapes.large, so the card and the image
    // corners match.
    Surface(
        modifier = modifier,
        shape = SparkTheme.shapes.large,
        border = BorderStroke(
            width = 1.dp,
            color = SparkTheme.colors.outline,
        ),
    ) {
        Row(
            modifier = Modifier.padding(SpaceSize.large),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The thumbnail is decorative: a null contentDescription leaves it out of
            // accessibility. Crop fills the fixed 80dp square without distortion, trimming
            // whatever overflows.
            Image(
                model = showAd.thumbUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(80.dp)
                    .clip(SparkTheme.shapes.large),
                contentScale = ContentScale.Crop,
            )

            HorizontalSpacer(space = SpaceSize.medium)

            // fillMaxWidth claims only the width left after the image and spacer, so a long title
            // is ellipsized at the card's inner edge rather than pushing the layout wider.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A null title becomes an empty line instead of failing, and maxLines = 1 keeps
                // the card height stable.
                Text(
                    text = showAd.title.orEmpty(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = SparkTheme.typography.subhead,
                )

                VerticalSpacer(space = SpaceSize.small)

                Text(
                    text = showAd.price.toString(true),
                    style = SparkTheme.typography.body2.highlight,
                )
            }
        }
    }
}
