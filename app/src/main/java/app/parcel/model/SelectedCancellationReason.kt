/*
 * Records a purchase id, a chosen reason string and an optional message as one value.
 */
package app.parcel.model

data class SelectedCancellationReason(
    val purchaseId: String,
    val reason: String,
    val message: String?
)
