/*
 * Navigation outcomes for the listing: do nothing, or open one transaction's detail.
 */
package fr.ixvator.pelrotix.ui.listing.model

sealed interface TransactionNavigationEvent {
    object DoNothing : TransactionNavigationEvent
    data class NavigateToDetail(
        val transaction: TransactionItemUi
    ) : TransactionNavigationEvent
}
