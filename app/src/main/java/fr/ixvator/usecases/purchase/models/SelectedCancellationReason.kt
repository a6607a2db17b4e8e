/*
 * Pairs a purchase id with a chosen reason; message defaults to null.
 */
package fr.ixvator.usecases.purchase.models

data class SelectedCancellationReason(
    val purchaseId: String,
    val reason: String,
    val message: String? = null,
)
