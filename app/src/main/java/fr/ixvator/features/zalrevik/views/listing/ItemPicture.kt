/*
 * Draws a listing picture cropped to a fixed aspect ratio with rounded corners, with optional
 * featured and urgent badges over its top start corner and a save button at its top end. The saved
 * state and click callback come from the caller, so nothing here holds state.
 */
package fr.ixvator.features.zalrevik.views.listing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Image

@Composable
internal fun ItemPicture(
    imageUrl: String?,
    isFeatured: Boolean,
    isUrgent: Boolean,
    isSavedAd: Boolean,
    onSaveAdClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(contentAlignment = Alignment.TopStart) {
        // Only the image gets the caller's modifier, so sizing applies to the picture and the Box
        // wraps it.
        Image(
            model = imageUrl,
            contentDescription = null,
            modifier = modifier
                .fillMaxWidth()
                .aspectRatio(PictureAspectRatio)
                .clip(SparkTheme.shapes.small),
            contentScale = ContentScale.Crop
        )

        Row(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // With both flags set the featured badge comes first, 8 dp apart.
            if (isFeatured)
                FeaturedAdBadge()
            if (isUrgent)
                UrgentAdBadge()
        }
        SavedAdButton(
            isSavedAd = isSavedAd,
            modifier = Modifier.align(Alignment.TopEnd),
            onClick = onSaveAdClick
        )
    }
}

/**
 * Width over height: a 100 dp wide picture is about 113.6 dp tall.
 */
private const val PictureAspectRatio = 0.88f
