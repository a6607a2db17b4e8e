/*
 * Renders a paged list of bundle rows in one of three sizes and asks for more rows as the user
 * nears the end. BundleList picks the small, medium or large variant from the first row's size and
 * hands each of them one shared LazyListState. A derived flag on that state feeds a
 * LaunchedEffect, which calls onLoadMoreItems when the flag turns true while canLoadMore holds.
 * Each variant draws an optional awareness text header above rows keyed by adId.
 */
package fr.ixvator.features.velvelix.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.velvelix.model.BundleListRowModel
import fr.ixvator.features.velvelix.model.BundleListRowModel.BundleListLargeRowModel
import fr.ixvator.features.velvelix.model.BundleListRowModel.BundleListMediumRowModel
import fr.ixvator.features.velvelix.model.BundleListRowModel.BundleListSmallRowModel
import fr.ixvator.features.velvelix.model.RowSize
import kotlinx.collections.immutable.ImmutableList

/**
 * Counted in list items, which include the awareness header when it is shown.
 */
const val AUTO_RELOAD_OFFSET_VALUE = 5

@Composable
internal fun BundleList(
    awareness: String,
    listing: ImmutableList<BundleListRowModel>,
    canLoadMore: Boolean,
    onBundleItemClicked: (adId: String, phoneEnabled: Boolean) -> Unit,
    onNavigateToAd: (adId: String, phoneEnabled: Boolean) -> Unit,
    onLoadMoreItems: () -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(modifier = modifier) {
        // The same state drives whichever variant is shown and is read by the load-more check, so
        // scrolling and the threshold share one source.
        val listState = rememberLazyListState()
        // True once the last visible item is within AUTO_RELOAD_OFFSET_VALUE items of the end
        val loadMoreState = remember {
            // derivedStateOf limits updates to flips of the boolean rather than every scroll
            // frame.
            derivedStateOf {
                val layoutInfo = listState.layoutInfo
                // With no visible items the index falls back to 0. Example: 20 items give a
                // threshold of 15, so a last visible index of 16 yields true and 15 yields false;
                // with 3 items, 0 > -2 makes it true at once.
                val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
                lastVisibleIndex > layoutInfo.totalItemsCount - AUTO_RELOAD_OFFSET_VALUE
            }
        }
        // The first row decides the layout, and an empty listing falls back to Small; the casts
        // are unchecked, so every row is expected to share that row's size.
        when (listing.firstOrNull()?.rowSize ?: RowSize.Small) {
            RowSize.Small -> BundleListSmall(
                listState,
                awareness,
                listing as ImmutableList<BundleListSmallRowModel>,
                onBundleItemClicked,
                onNavigateToAd
            )
            RowSize.Medium -> BundleListMedium(
                listState,
                awareness,
                listing as ImmutableList<BundleListMediumRowModel>,
                onBundleItemClicked,
                onNavigateToAd
            )
            RowSize.Large -> BundleListLarge(
                listState,
                awareness,
                listing as ImmutableList<BundleListLargeRowModel>,
                onBundleItemClicked,
                onNavigateToAd
            )
        }
        // Keying on canLoadMore restarts collection when it changes; snapshotFlow emits the
        // current value first and then only changes, so onLoadMoreItems runs once per
        // false-to-true flip, or right away when loading is re-enabled while already near the end.
        LaunchedEffect(loadMoreState, canLoadMore) {
            snapshotFlow { loadMoreState.value }
                .collect { shouldLoadMore ->
                    if (shouldLoadMore && canLoadMore) {
                        onLoadMoreItems()
                    }
                }
        }
    }
}

/**
 * Small variant; it matches the medium and large ones except for the row composable, all with 16
 * dp padding and spacing.
 */
@Composable
private fun BundleListSmall(
    listState: LazyListState,
    awareness: String,
    listing: ImmutableList<BundleListSmallRowModel>,
    onBundleItemClicked: (adId: String, phoneEnabled: Boolean) -> Unit,
    onNavigateToAd: (adId: String, phoneEnabled: Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        if (awareness.isNotEmpty()) {
            // The Int key 1 cannot clash with the String adId keys of the rows.
            item(key = 1) {
                Text(text = awareness)
            }
        }
        // adId must be unique within the listing, since LazyColumn rejects duplicate keys.
        items(listing, key = { it.adId }) { row ->
            BundleListSmallRow(
                model = row,
                onNavigateToAd = onNavigateToAd,
                onBundleItemClicked = onBundleItemClicked
            )
        }
    }
}

/**
 * Same layout as BundleListSmall, drawing medium rows.
 */
@Composable
private fun BundleListMedium(
    listState: LazyListState,
    awareness: String,
    listing: ImmutableList<BundleListMediumRowModel>,
    onBundleItemClicked: (adId: String, phoneEnabled: Boolean) -> Unit,
    onNavigateToAd: (adId: String, phoneEnabled: Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        if (awareness.isNotEmpty()) {
            item(key = 1) {
                Text(text = awareness)
            }
        }
        items(listing, key = { it.adId }) { row ->
            BundleListMediumRow(
                model = row,
                onNavigateToAd = onNavigateToAd,
                onBundleItemClicked = onBundleItemClicked
            )
        }
    }
}

/**
 * Same layout as BundleListSmall, drawing large rows.
 */
@Composable
private fun BundleListLarge(
    listState: LazyListState,
    awareness: String,
    listing: ImmutableList<BundleListLargeRowModel>,
    onBundleItemClicked: (adId: String, phoneEnabled: Boolean) -> Unit,
    onNavigateToAd: (adId: String, phoneEnabled: Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        if (awareness.isNotEmpty()) {
            item(key = 1) {
                Text(text = awareness)
            }
        }
        items(listing, key = { it.adId }) { row ->
            BundleListLargeRow(
                model = row,
                onNavigateToAd = onNavigateToAd,
                onBundleItemClicked = onBundleItemClicked
            )
        }
    }
}
