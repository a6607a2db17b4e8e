/*
 * Renders the map-search bottom sheet as a scrolling list with a save-search button floating over
 * it, driven by a BottomSheetState and callbacks supplied by the caller. The list always shows the
 * header. The drag handle, dates banner, result items and save-search button appear only when the
 * header state is HeaderState.Count. The list position feeds two things: a bottom-reached check
 * that asks for more items, and isScrollingUp. isScrollingUp decides whether the button is
 * extended and centred, or collapsed and slid toward the right edge.
 */
package fr.ixvator.features.mapsearch.ui.compose.bottomsheet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ExtendedFloatingActionButton
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.notificationOutline
import fr.ixvator.features.mapsearch.R
import fr.ixvator.features.mapsearch.model.BottomSheetState
import fr.ixvator.features.mapsearch.ui.BottomSheetItem
import fr.ixvator.features.mapsearch.ui.HeaderState
import fr.ixvator.features.mapsearch.ui.compose.bottomsheet.header.BottomSheetHeader
import fr.ixvator.libraries.compose.common.OnBottomReached
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
internal fun BottomSheetContent(
    state: BottomSheetState,
    listState: LazyListState,
    onEditSearchClick: () -> Unit,
    onRetryClick: () -> Unit,
    onDatesBannerClick: () -> Unit,
    onItemClick: (BottomSheetItem) -> Unit,
    onItemBookmarkClick: (BottomSheetItem) -> Unit,
    onItemsEndScrollReached: () -> Unit,
    onSaveSearchClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The interop connection passes this list's nested scroll events to a View-based scrolling
        // parent, so dragging the list and moving the enclosing sheet stay coordinated.
        LazyColumn(
            horizontalAlignment = Alignment.CenterHorizontally,
            state = listState,
            modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
        ) {
            // The handle only appears alongside results; other header states show the header
            // alone.
            if (state.headerState is HeaderState.Count) {
                item { HandleBlock() }
            }
            item {
                BottomSheetHeader(
                    state = state.headerState,
                    onEditSearchClick = onEditSearchClick,
                    onRetryClick = onRetryClick,
                    modifier = Modifier
                        .padding(
                            horizontal = 16.dp,
                            vertical = if (state.headerState is HeaderState.Count) {
                                8.dp
                            } else {
                                16.dp
                            }
                        )
                        .fillMaxWidth(),
                )
            }
            // The banner and the items are added only for the Count state, so loading or error
            // headers never show stale items beneath them.
            if (state.headerState is HeaderState.Count) {
                item {
                    AnimatedVisibility(
                        visible = state.datesBannerShown
                    ) {
                        DatesBanner(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = SpaceSize.large)
                                .padding(top = SpaceSize.medium),
                            onClick = onDatesBannerClick
                        )
                    }
                }
                items(
                    items = state.items,
                    itemContent = { item ->
                        FenneZoItem(
                            item = item.uiModel,
                            onClick = { onItemClick(item) },
                            onBookmarkClick = { onItemBookmarkClick(item) }
                        )
                    }
                )
            }
        }
        // When the user nears the end of the list, this asks the caller for the next page through
        // onItemsEndScrollReached.
        listState.OnBottomReached(
            true,
            buffer = 10,
            onBottomReached = { onItemsEndScrollReached() }
        )
        // Starts at 0dp and is updated after the button is first measured, so the first slide
        // target uses a zero width.
        var fabWidth by remember { mutableStateOf(0.dp) }
        val screenWidth = LocalConfiguration.current.screenWidthDp.dp
        val density = LocalDensity.current
        // The gap between a centred button and the screen edge. For a 360dp screen and a 56dp-wide
        // button it is 152dp, and fabX is 136dp. The button's left edge then moves from 152dp to
        // 288dp, leaving its right edge 16dp from the screen edge.
        val fabCenter = (screenWidth - fabWidth) / 2
        val fabX = fabCenter - 16.dp
        // Scrolling up animates the button back to the centre; scrolling down slides it right by
        // fabX.
        val fabXTranslation by animateDpAsState(
            targetValue = if (isScrollingUp(listState)) 0.dp else fabX,
            label = "fab-x-translation"
        )
        if (state.headerState is HeaderState.Count) {
            // The button collapses to its icon while scrolling down, which changes its width and
            // therefore fabWidth and the slide target.
            ExtendedFloatingActionButton(
                text = { Text(text = stringResource(id = R.string.map_save_search_button)) },
                icon = SparkIcons.notificationOutline,
                extended = isScrollingUp(listState),
                shape = SparkTheme.shapes.full,
                backgroundColor = SparkTheme.colors.main,
                contentColor = SparkTheme.colors.onMain,
                onClick = onSaveSearchClick,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 16.dp)
                    .height(44.dp)
                    .onSizeChanged { fabWidth = with(density) { it.width.toDp() } }
                    .offset(x = fabXTranslation)
            )
        }
    }
}

/**
 * Compares the current list position with the position from the previous evaluation and returns
 * true for an upward move or no move at all. Each call keeps its own remembered previous position.
 * If the index goes from 3 to 2 it returns true. If the index stays at 3 and the offset goes from
 * 40 to 25 it returns true, and from 25 to 40 it returns false.
 */
@Composable
internal fun isScrollingUp(state: LazyListState): Boolean {
    var previousIndex by remember(state) { mutableIntStateOf(state.firstVisibleItemIndex) }
    var previousScrollOffset by remember(state) { mutableIntStateOf(state.firstVisibleItemScrollOffset) }
    return remember(state) {
        derivedStateOf {
            // A change of first visible item decides the direction on its own, since offsets from
            // different items can't be compared.
            if (previousIndex != state.firstVisibleItemIndex) {
                previousIndex > state.firstVisibleItemIndex
            } else {
                // Using >= means an unchanged offset counts as scrolling up, so a list at rest
                // keeps the button extended.
                previousScrollOffset >= state.firstVisibleItemScrollOffset
            }.also {
                // Stores the current position so the next evaluation compares against it.
                previousIndex = state.firstVisibleItemIndex
                previousScrollOffset = state.firstVisibleItemScrollOffset
            }
        }
    }.value
}
