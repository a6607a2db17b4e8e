/*
 * Helpers that wrap composable content into the lambda shapes expected by navigation destinations,
 * ad slots and pager pages. Only the page helper adds layout around its content; the other two
 * just forward it.
 */
package adview

import app.ads6.ComposeBasedAd
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import scope.ComposeBasedContentScope
import theme.LocalColors
import theme.LocalDimensions
import sdk.applySpacing

/**
 * The back stack entry is ignored, so content renders the same for every entry of the destination.
 */
internal fun destinationContent(
    content: @Composable () -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    content()
}

internal fun adContent(
    content: @Composable ComposeBasedContentScope.(ComposeBasedAd) -> Unit,
): @Composable ComposeBasedContentScope.(ComposeBasedAd) -> Unit = { ad ->
    content(this, ad)
}

/**
 * Each page is wrapped in a full-size box whose spacing and background come from the current theme
 * locals.
 */
internal fun pageContent(
    content: @Composable PagerScope.(Int) -> Unit,
): @Composable PagerScope.(Int) -> Unit = pager@{ page ->
    Column {
        // propagateMinConstraints hands the box's minimum size down, so the page content is
        // stretched to fill the box.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .applySpacing(LocalDimensions.current.spacing)
                .background(LocalColors.current.backgroundColor),
            propagateMinConstraints = true,
        ) {
            // The labeled receiver passes the pager scope, not the box scope that is implicit
            // inside this block.
            content(this@pager, page)
        }
    }
}
