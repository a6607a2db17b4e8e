/*
 * Marks a request to open the detail view for one transaction.
 */
package app.trade

import fr.ixvator.pelrotix.ui.listing.model.TransactionItemUi

data class NavigateToDetail(val transaction: TransactionItemUi) : TradeMarker
