/*
 * Builds the body of a lazy list that shows transactions grouped under their date. Each entry of
 * state.transactions adds a sticky header with the date, followed by one row per transaction in
 * that group. After every group, a single loading-indicator item is added, but only while both
 * canLoadMore and isLoadingMore are true. The returned lambda has to be run inside a lazy list's
 * content block.
 */
package fr.ixvator.pelrotix.ui.listing.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.pelrotix.ui.listing.model.TransactionItemUi
import fr.ixvator.pelrotix.ui.listing.model.TransactionListingState

/**
 * Content for the transaction items list in the transaction listing.
 *
 * @param state The current state of the transaction listing.
 * @param onTransactionClick Function called when a transaction is clicked.
 * @param priceColor The color used for transaction prices.
 */
@OptIn(ExperimentalFoundationApi::class)
internal fun TransactionItemsListContent(
    state: TransactionListingState,
    onTransactionClick: (TransactionItemUi) -> Unit,
    priceColor: Color,
): LazyListScope.() -> Unit = {
    state.transactions.forEach { (date, transactions) ->
        stickyHeader {
            // The opaque surface background stops rows that scroll under the pinned header from
            // showing through it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(SparkTheme.colors.surface),
                contentAlignment = Alignment.TopStart,
            ) {
                // The text fills the full width, so TextAlign.Center centres the date across the
                // whole header.
                Text(
                    text = date,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    color = SparkTheme.colors.onBackground,
                    textAlign = TextAlign.Center,
                    style = SparkTheme.typography.run { body2.highlight },
                )
            }
        }
        // Each row gets the same click handler and price colour. No key is passed, so rows are
        // identified by their position.
        items(transactions) { transaction ->
            TransactionItem(
                transaction = transaction,
                onTransactionClick = onTransactionClick,
                priceColor = priceColor,
            )
        }
    }

    if (state.canLoadMore && state.isLoadingMore) {
        // This item comes after all the groups, so the spinner sits at the end of the list.
        item {
            CircularProgressIndicator(Modifier.fillMaxWidth())
        }
    }
}
