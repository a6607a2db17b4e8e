/*
 * Shows one sponsored image block at full width, inset with padding and small rounded corners,
 * loading the model's image URL asynchronously and showing a no-photo icon until it loads.
 */
package fr.ixvator.libraries.pubsponsoredviews.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.noPhoto
import app.content.blocks.Image2

/**
 * The caller's modifier comes first, so its settings apply before the width, padding and clip
 * added here; clip follows padding, so the corners round the inset image rather than the outer
 * bounds.
 */
@Composable
fun SponsoredSectionImage(
    model: Image2,
    modifier: Modifier = Modifier,
) {
    // FillWidth scales the image to the padded width and wrapContentHeight lets its height follow
    // the image's own ratio, unlike the fixed-ratio header.
    AsyncImage(
        model = model.imageUrl,
        contentDescription = null,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .clip(SparkTheme.shapes.extraSmall),
        placeholder = painterResource(id = SparkIcons.noPhoto.drawableId),
        contentScale = ContentScale.FillWidth,
    )
}
