/*
 * Snackbar states for the listing: none, an error, or a retry.
 */
package fr.ixvator.pelrotix.ui.listing.model

sealed interface TransactionSnackbarEvent {
    object None : TransactionSnackbarEvent
    object Error : TransactionSnackbarEvent
    object Retry : TransactionSnackbarEvent
}
