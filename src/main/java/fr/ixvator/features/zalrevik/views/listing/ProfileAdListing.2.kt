package fr.ixvator.features.zalrevik.views.listing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import fr.ixvator.features.zalrevik.ui.listing.AdListingRowModel

/**
 * Margin below the end of the list at which the next page is requested, compared against the
 * doubled position.
 */
const val NEXT_PAGE_LOADING_OFFSET = 5

/**
 * This subcomposable functions contains styles for user ads listing.
 * This listing uses `ProfileAdViewRow` into lazy column to display ads rows.
 *
 * @param scrollState The state of the list.
 * @param listing The list of ads to display.
 * @param onItemClick Called when the item is being clicked.
 * @param onLoadNext Triggered when the list require next rows of ads. Should load the next data.
 */
@Composable
internal fun ProfileAdListing(
    scrollState: LazyListState,
    listing: List<AdListingRowModel>,
    isLoading: Boolean,
    onItemClick: (Int) -> Unit,
    onLoadNext: (Int) -> Unit,
    onRefresh: () -> Unit,
    onSaveAdClick: (String, Boolean) -> Unit,
    modifier: Modifier = Modifier,
    footer: @Composable () -> Unit = { }
) {
    // The indicator shows whenever isLoading is true, including pagination loads, not only
    // pull-to-refresh.
    SwipeRefresh(rememberSwipeRefreshState(isLoading = isLoading),
        onRefresh = onRefresh,
        indicator = { swipeState, refreshTriggerDistance ->
            SwipeRefreshIndicator(
                state = swipeState,
                refreshTriggerDistance = refreshTriggerDistance
            )
        }) {
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Weight 1 makes the list take the height left over after the footer, so the footer
            // stays visible below it.
            LazyColumn(
                modifier = Modifier.weight(1f),
                state = scrollState,
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                itemsIndexed(listing) { index: Int, rowModel ->
                    val position = index * 2
                    // Trips once index * 2 passes listing.size - 5. Example: 10 rows gives a
                    // threshold of 5, so rows 3 and later call onLoadNext. Since every composition
                    // of a late row calls it again, onLoadNext must tolerate repeated calls.
                    if (position > listing.size - NEXT_PAGE_LOADING_OFFSET) {
                        onLoadNext(position)
                    }
                    ProfileAdViewRow(
                        row = rowModel,
                        onRowClick = remember(onItemClick) { { onItemClick(it) } },
                        onSaveAdClick = remember(onSaveAdClick) { { id: String, isSaved: Boolean -> onSaveAdClick(id, isSaved) } },
                    )
                }
            }
            // Drawn outside the scrolling list, so it does not scroll with the rows.
            footer()
        }
    }
}
