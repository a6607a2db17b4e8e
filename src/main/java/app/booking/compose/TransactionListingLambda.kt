/*
 * Returns composable lambdas instead of being composables, so callers can hand them directly to
 * slot parameters: FlowRow content for a price row and Scaffold content for the transaction list.
 * The price row shows a label, then the price formatted from cents with a spoken price
 * description. The list lambda applies the scaffold's padding and a fixed vertical content
 * padding, and transactionListingItems emits the items from the state.
 */
package app.booking.compose

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import fr.ixvator.core.Price
import fr.ixvator.features.pelrotix.ui.listing.model.TransactionListingState

/**
 * Flow row content showing a label followed by its formatted price.
 */
internal fun priceRowContent(
    label: String,
    color: Color,
    style: TextStyle,
    price: Price
): @Composable FlowRowScope.() -> Unit = {
    Text(text = label, color = color, style = style)
    val priceDescription = priceContentDescription(LocalContext.current, price)
    Text(
        text = formatPrice(price, PriceUnit.CENTS, false),
        modifier = Modifier.semantics { contentDescription = priceDescription },
        color = color,
        style = style
    )
}

/**
 * Scaffold content listing the transactions below the top bar.
 */
internal fun transactionListingContent(
    listState: LazyListState,
    state: TransactionListingState,
    onEvent: (TransactionListingEvent) -> Unit,
    accentColor: Color
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    LazyColumn(
        modifier = Modifier.padding(paddingValues),
        state = listState,
        contentPadding = PaddingValues(top = 24.dp, bottom = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Item emission is delegated entirely; this LazyColumn only adds the scaffold insets, 24dp
        // of top and 8dp of bottom content padding, and centers the items horizontally.
        transactionListingItems(state, onEvent, accentColor)
    }
}
