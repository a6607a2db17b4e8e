/*
 * Builds the discovery screen as a fixed-column lazy grid, plus a search bar that shrinks as that
 * grid scrolls. When both receive the same LazyGridState, the grid updates its scroll position and
 * the bar reads the first visible item index and offset from it. The grid passes every click,
 * tooltip and retry callback straight to discoveryItems. The bar turns scrolling into a collapse
 * progress that drives its own height, the search field's height and vertical offset, and whether
 * a shadowed divider shows.
 */
package app.discovery

import Ca.u_2
import E0.F5_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import app.notificationcenter.LoginRequester
import app.prerequisite.PrerequisiteState
import app.discovery.compose.Navigators
import app.search.SearchView
import app.theme.LocalAppColors
import app.carousel.H_2

object DiscoveryScreens {

    @Composable
    fun discoveryScreen(
        paddingValues: PaddingValues,
        navigators: Navigators?,
        uiState: DiscoveryState,
        lazyGridState: LazyGridState,
        isDark: Boolean,
        onItemEvent: ((UntypedId) -> Unit)?,
        onRecoTooltipClicked: () -> Unit,
        onRecoTooltipClosed: () -> Unit,
        onRecoClicked: (UntypedId, AdPositionInGrid, Int, Int) -> Unit,
        onRecoBookmarkClicked: (UntypedId, AdPositionInGrid) -> Unit,
        onLocationPinClicked: () -> Unit,
        onRecentAdClicked: (UntypedId, AdPositionInGrid, Int) -> Unit,
        onRecentAdBookmarkClicked: (UntypedId, AdPositionInGrid) -> Unit,
        onTalneRexSoftDisablingMoreInfoClicked: () -> Unit,
        onTalneRexReactivation: () -> Unit,
        onShowMoreClicked: (DiscoveryOwningPresetData) -> Unit,
        showValroRix: (Unit) -> Unit,
        onGlobalRetryClicked: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // The count is read once per composition and used both for GridCells.Fixed and as an
        // argument to discoveryItems, so both see the same value.
        val columnCount = integerResource(2131492887)
        if (isDark) {
            TooltipHost {
                RecoTooltip(onRecoTooltipClosed)
            }
        }

        // Scaffold padding is applied outside the scroll area. The bottom content padding sits
        // inside it, so the last rows can scroll clear of the bottom edge.
        LazyVerticalGrid(
            columns = GridCells.Fixed(columnCount),
            modifier = modifier.padding(paddingValues).fillMaxSize(),
            state = lazyGridState,
            contentPadding = PaddingValues(bottom = H_2.c),
        ) {
            // These arguments are in a different order than the parameters of discoveryScreen, so
            // a change to the discoveryItems signature must be matched by position here.
            discoveryItems(
                uiState,
                columnCount,
                showValroRix,
                navigators,
                onGlobalRetryClicked,
                onRecoTooltipClicked,
                onRecoClicked,
                onRecoBookmarkClicked,
                onItemEvent,
                onLocationPinClicked,
                onRecentAdClicked,
                onRecentAdBookmarkClicked,
                onShowMoreClicked,
                onTalneRexSoftDisablingMoreInfoClicked,
                onTalneRexReactivation,
            )
        }
    }

    @Composable
    fun searchBar(
        lazyGridState: LazyGridState,
        notificationCenterNavigator: LoginRequester,
        prerequisite: PrerequisiteState?,
        onSearchViewClicked: () -> Unit,
        modifier: Modifier,
    ) {
        val collapsedBarHeight = dimensionResource(2131165586)
        val searchFieldHeight = F5_2.b
        val collapsedSearchFieldHeight = searchFieldHeight * 0.7f

        // Scroll offset of the first item relative to the bar height, between 0 and 1
        val scrollFraction = remember(lazyGridState) {
            // derivedStateOf recomposes readers only when the clamped result changes. The pixel
            // offset is divided by the bar height's dp value, so an offset of 30 over a height of
            // 60 gives 0.5.
            derivedStateOf {
                (lazyGridState.firstVisibleItemScrollOffset / collapsedBarHeight.value).coerceIn(0f, 1f)
            }
        }
        val collapseProgress = remember(lazyGridState) {
            derivedStateOf {
                // The offset is relative to the first visible item and starts again for the next
                // one. Pinning progress to 1 keeps the bar collapsed instead of letting it spring
                // back open.
                if (lazyGridState.firstVisibleItemIndex > 0) 1f else scrollFraction.value
            }
        }

        // Progress 0 gives collapsedBarHeight and progress 1 gives searchFieldHeight. The state is
        // reassigned on every composition, so its remembered initial value is overwritten before
        // it is read.
        val barHeight = remember(collapseProgress.value, lazyGridState) { mutableStateOf(collapsedBarHeight) }
        barHeight.value = lerp(collapsedBarHeight, searchFieldHeight, collapseProgress.value)
        val fieldHeight = remember(lazyGridState, collapseProgress.value) { mutableStateOf(searchFieldHeight) }
        // The field shrinks linearly to 70% of its height. With a 48 dp field, progress 0.5 gives
        // 48 - 0.5 * 14.4 = 40.8 dp.
        fieldHeight.value = lerp(searchFieldHeight, collapsedSearchFieldHeight, collapseProgress.value)
        val showShadow = remember(collapseProgress.value) {
            // The shadow shows only at full collapse: once the first item has left the view, or
            // its offset has reached the bar height.
            derivedStateOf { collapseProgress.value >= 1f }
        }

        Box(modifier = modifier.fillMaxWidth().height(barHeight.value)) {
            // This button is the first child of the Box, so the divider and search field declared
            // after it draw on top where they overlap.
            NotificationCenterButton(
                notificationCenterNavigator,
                Modifier.fillMaxWidth().align(Alignment.TopEnd).padding(horizontal = 24.dp),
            )

            if (showShadow.value) {
                u_2.c(
                    { HorizontalDivider() },
                    Modifier.shadow(5.dp, spotColor = LocalAppColors.current.shadow),
                )
            }

            val searchFieldLayer: GraphicsLayerScope.() -> Unit =
                remember(searchFieldHeight, collapsedSearchFieldHeight, collapseProgress) {
                    {
                        // Progress is read inside the layer block, so offset changes update the
                        // layer during drawing. The field moves up by half the collapsed height
                        // times progress: with a 33.6 dp collapsed height at progress 0.5, it
                        // moves up 8.4 dp.
                        translationY = -(collapsedSearchFieldHeight * collapseProgress.value).toPx() / 2f
                    }
                }
            // Traversal-group semantics keep the field's accessibility children together in focus
            // order, and the test tag lets UI tests find the bar.
            SearchView(
                onSearchViewClicked,
                prerequisite,
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .height(fieldHeight.value)
                    .graphicsLayer(searchFieldLayer)
                    .testTag("discovery_search_bar_test_tag")
                    .semantics { isTraversalGroup = true },
            )
        }
    }
}
