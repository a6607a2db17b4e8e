/*
 * Draws a placeholder for an item without a photo: a clipped neutral box inset 16 dp on each side,
 * with a 64 dp tinted no-photo illustration centred inside it.
 */
package fr.ixvator.features.mapsearch.ui.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.noPhoto

import fr.ixvator.features.mapsearch.R

@Composable
internal fun NoImage(modifier: Modifier = Modifier) {
    // Padding comes before clip and background, so the 16 dp margins stay outside the shaded area.
    // The box's size comes only from the caller's modifier.
    Box(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .clip(SparkTheme.shapes.small)
            .background(SparkTheme.colors.neutralContainer),
        contentAlignment = Alignment.TopStart
    ) {
        // The explicit Center alignment overrides the box's TopStart content alignment. The tint
        // recolours the illustration with onNeutral over the neutral background.
        Illustration(
            SparkIcons.noPhoto,
            stringResource(
                id = R.string.mapsearch_bottomsheet_ad_no_photo_content_description
            ),
            modifier = Modifier
                .size(64.dp)
                .align(Alignment.Center),
            colorFilter = ColorFilter.tint(SparkTheme.colors.onNeutral)
        )
    }
}
