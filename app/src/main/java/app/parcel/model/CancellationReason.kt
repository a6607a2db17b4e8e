/*
 * Holds a reason's slug and label, plus an optional next modal name.
 */
package app.parcel.model

data class CancellationReason(
    val slug: String,
    val label: String,
    val nextModal: String?
)
