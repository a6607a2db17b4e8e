/*
 * Builds a top bar that collapses as the content scrolls. The scroll offset over the first
 * CONTENT_SCROLL_END_THRESHOLD pixels becomes a ratio from 0 to 1. The header height, the search
 * bar height and the search bar's vertical offset are all interpolated from that ratio. Once the
 * ratio reaches 1, a shadowed, empty app bar appears behind the search bar. Only DiscoveryTopBar
 * reads the scroll state; the three constants at the end fix the threshold, the collapse factor
 * and the starting offset.
 */
package fr.ixvator.discovery.ui.home.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar

import fr.ixvator.discovery.R
import fr.ixvator.discovery.ui.DiscoverySearchBar
import fr.ixvator.features.notificationcenter.NotificationCenterNavigator

@Composable
internal fun DiscoveryTopBar(
    scrollState: ScrollState,
    notificationCenterNavigator: NotificationCenterNavigator,
    onSearchViewClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val headerHeightDefault: Dp = dimensionResource(id = R.dimen.discovery_header_height)
    val searchBarHeightDefault = TextFieldDefaults.MinHeight
    // With the Material 3 minimum height of 56dp, the collapsed bar is 56 × 0.7 = 39.2dp.
    val searchBarHeightCollapsed = TextFieldDefaults.MinHeight
        .times(SEARCH_BAR_COLLAPSED_SIZE_FACTOR.toFloat())

    // ScrollState.value is in pixels, so a scroll of 100 gives 0.5, and any scroll of 200 or more
    // stays at 1. Past that point readers stop seeing new values and are not recomposed further.
    val ratioOfScrollOnSectionHeight by remember {
        derivedStateOf {
            (scrollState.value / CONTENT_SCROLL_END_THRESHOLD).coerceAtMost(1f)
        }
    }
    var headerHeight by remember {
        mutableStateOf(headerHeightDefault)
    }
    // The header shrinks toward the search bar's full height. At ratio 0.5 it sits halfway between
    // the header dimension and 56dp.
    headerHeight = lerp(headerHeightDefault, searchBarHeightDefault, ratioOfScrollOnSectionHeight)
    var searchBarHeight by remember {
        mutableStateOf(searchBarHeightDefault)
    }
    searchBarHeight =
        lerp(searchBarHeightDefault, searchBarHeightCollapsed, ratioOfScrollOnSectionHeight)
    // This flips only when the scroll reaches the threshold, so the toolbar is added or removed
    // once per crossing rather than on every scroll pixel.
    val showToolbar by remember {
        derivedStateOf {
            ratioOfScrollOnSectionHeight == 1f
        }
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(headerHeight),
    ) {
        DiscoveryHeader(
            notificationCenterNavigator = notificationCenterNavigator,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(horizontal = 24.dp)
        )

        // The toolbar is declared before the search bar, so the Box draws the search bar on top of
        // it.
        if (showToolbar) {
            TopAppBar(
                modifier = Modifier.shadow(
                    elevation = 5.dp,
                    spotColor = SparkTheme.colors.neutral
                ),
                title = {}
            )
        }
        // Use graphicsLayer for animation in order to "move" without changing the actual position and let other composable use the animated size.
        val animationTranslationBlock: GraphicsLayerScope.() -> Unit = remember(
            searchBarHeightDefault,
            searchBarHeightCollapsed
        ) {
            {
                // At ratio 0 the bar is offset 70dp down. At ratio 1 it is offset (56 − 39.2) / 2
                // = 8.4dp, which centers the collapsed bar in the full-height space. The ratio is
                // read inside the layer block, so scrolling reruns the translation without
                // rebuilding the remembered lambda.
                translationY = lerp(
                    SEARCH_BAR_INITIAL_TOP_PADDING.dp,
                    (searchBarHeightDefault - searchBarHeightCollapsed) / 2,
                    ratioOfScrollOnSectionHeight
                ).toPx()
            }
        }
        // The height modifier changes the bar's layout size, while graphicsLayer only shifts where
        // it is drawn.
        DiscoverySearchBar(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(searchBarHeight)
                .graphicsLayer(block = animationTranslationBlock),
            onSearchViewClicked = onSearchViewClicked
        )
    }
}

/**
 * Fraction of the scroll position of content to scroll end height.
 * Used to compute scroll effect depending on the scroll position.
 */
const val CONTENT_SCROLL_END_THRESHOLD = 200.0f

/**
 * Size factor between the original search bar size and the collapsed search bar size.
 */
const val SEARCH_BAR_COLLAPSED_SIZE_FACTOR = 0.7
/**
 * Vertical offset, in dp, of the search bar when nothing has been scrolled, which places it below
 * the header's logo row.
 */
const val SEARCH_BAR_INITIAL_TOP_PADDING = 70
