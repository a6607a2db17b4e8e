/*
 * Draws the image column of a dashboard ad card: a full-height box, 96dp wide with the redesign
 * flag and 112dp without. The box shows a plain fill, a no-photo illustration or the cropped
 * thumbnail. With the redesign flag it also overlays the not-active status on top.
 * DashboardAdImage picks the case, and the other composables each fill the box with one case.
 */
package fr.ixvator.features.dashboardads.online.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.noPhoto
import fr.ixvator.features.dashboardads.online.model.DashboardOnlineAdUi
import fr.ixvator.features.dashboardads.online.model.status.DashboardAdStatusUi

@Composable
fun DashboardAdImage(
    ui: DashboardOnlineAdUi,
    modifier: Modifier = Modifier,
) {
    val cardWidth = if (ui.isRedesignActionsEnable()) 96.dp else 112.dp
    // A missing thumbnail only counts under the redesign; without the flag, a null or empty URL
    // still goes to AdImage.
    val isThumbnailEmpty = ui.isRedesignActionsEnable() && ui.thumbUrl.isNullOrEmpty()
    val isImageNotActive = isThumbnailEmpty && ui.status.isNotActive()

    Box(
        modifier = modifier
            .fillMaxHeight()
            .width(cardWidth),
        contentAlignment = Alignment.TopStart,
    ) {
        // isImageNotActive implies isThumbnailEmpty, so it must be tested first, or inactive ads
        // with no photo would get the illustration instead of the bare fill.
        if (isImageNotActive) {
            EmptyNotActiveImage(modifier = Modifier.fillMaxSize())
        } else if (isThumbnailEmpty) {
            EmptyImage(modifier = Modifier.fillMaxSize())
        } else {
            AdImage(ui = ui, modifier = Modifier.fillMaxSize())
        }

        if (ui.isRedesignActionsEnable() && ui.status.isNotActive()) {
            // The cast holds only while isNotActive() is true just for the NotActive subtype.
            NotActiveImageStatus(ui.status as DashboardAdStatusUi.NotActive)
        }
    }
}

@Composable
fun AdImage(
    ui: DashboardOnlineAdUi,
    modifier: Modifier = Modifier,
) {
    // Inactive ads are dimmed; the redesign dims them more.
    val alphaValue = if (ui.isRedesignActionsEnable()) 0.24F else 0.56F

    // Alpha is 1.0 for any status that is not inactive; an inactive ad gets 0.24 with the
    // redesign, 0.56 without.
    Image(
        model = buildImageRequest(ui.thumbUrl),
        contentDescription = null,
        modifier = modifier.fillMaxSize(),
        contentScale = ContentScale.Crop,
        alpha = if (!ui.status.isNotActive()) 1.0F else alphaValue,
    )
}

/**
 * Background fill only, with no illustration.
 */
@Composable
fun EmptyNotActiveImage(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(SparkTheme.colors.backgroundVariant),
    )
}

@Composable
fun EmptyImage(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(SparkTheme.colors.backgroundVariant),
    ) {
        // The illustration is centred, and the null argument leaves it without a content
        // description.
        Illustration(
            SparkIcons.noPhoto,
            null,
            modifier = Modifier.align(Alignment.Center),
        )
    }
}
