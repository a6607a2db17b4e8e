/*
 * Carries a purchase id, a chosen reason and an optional message that defaults to null.
 */
package fr.ixvator.domains.purchase.models

data class SelectedCancellationReason(
    val purchaseId: String,
    val reason: String,
    val message: String? = null
)
