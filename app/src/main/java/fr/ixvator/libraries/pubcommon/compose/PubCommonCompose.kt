/*
 * Provides two Compose loading placeholders for ad slots. One is an indeterminate progress bar at
 * full width and reduced opacity. The other is a light grey box with the advertising illustration
 * centred inside it. Each applies the caller's modifier before its own styling.
 */
package fr.ixvator.libraries.pubcommon.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.progress.LinearProgressIndicatorIndeterminate

import fr.ixvator.design.R as DesignR
import fr.ixvator.libraries.pubcommon.R

/**
 * Display a full width, semi-transparent linear progress indicator.
 */
@Composable
fun PubLoadingPlaceholder(
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first and fillMaxWidth and alpha are appended after it, so 0.3f
    // draws the bar at 30% opacity.
    LinearProgressIndicatorIndeterminate(
        modifier = modifier
            .fillMaxWidth()
            .alpha(0.3f),
    )
}

/**
 * Display the advertising placeholder illustration centered on a light grey background.
 */
@Composable
fun PubLogoLoadingPlaceholder(
    modifier: Modifier = Modifier,
    logoModifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.background(color = colorResource(id = DesignR.color.design_background_grey_extra_light)),
        contentAlignment = Alignment.TopStart
    ) {
        // align(Alignment.Center) overrides the box's TopStart alignment for this child only, and
        // logoModifier comes before it so callers can still size the logo.
        Illustration(
            modifier = logoModifier.align(Alignment.Center),
            painter = painterResource(id = R.drawable.pubcommon_placeholder_advertising),
            contentDescription = stringResource(
                id = R.string.pubcommon_content_description_placeholder
            ),
        )
    }
}
