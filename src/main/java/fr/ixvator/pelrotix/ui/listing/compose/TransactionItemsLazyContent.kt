/*
 * Renders the transaction listing as a vertically scrolling lazy list whose rows come from
 * transactionListContent. That function is fed the state, the click callback and the price color
 * given at construction.
 */
package fr.ixvator.pelrotix.ui.listing.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fr.ixvator.pelrotix.ui.listing.model.TransactionItemUi
import fr.ixvator.pelrotix.ui.listing.model.TransactionListingState

/**
 * Holds the listing state it was built with, so a new instance is needed to show a newer state.
 */
class TransactionItemsLazyContent(
    private val listState: LazyListState,
    private val state: TransactionListingState,
    private val onTransactionClick: (TransactionItemUi) -> Unit,
    private val priceColor: Long
) {
    /**
     * Being an invoke operator, an instance can be called like a composable function with the
     * caller's padding.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The caller's padding is applied outside the list, while the 24dp top and 8dp bottom
        // content padding scroll with the items.
        LazyColumn(
            modifier = Modifier.padding(paddingValues),
            state = listState,
            contentPadding = PaddingValues(top = 24.dp, bottom = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            transactionListContent(
                state = state,
                onTransactionClick = onTransactionClick,
                priceColor = priceColor,
            )
        }
    }

}
