/*
 * Confirmation failures: a fieldless Generic case, or UnknownError carrying a throwable.
 */
package fr.ixvator.usecases.purchase.models

sealed class BdCOrderConfirmationError {
    object Generic : BdCOrderConfirmationError()
    data class UnknownError(val throwable: Throwable) : BdCOrderConfirmationError()
}
