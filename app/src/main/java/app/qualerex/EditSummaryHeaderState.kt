/*
 * Holds header values as display strings; only the image URL may be null.
 */
package app.qualerex

data class EditSummaryHeaderState(
    val title: String,
    val priceLabel: String,
    val sellTypeLabel: String,
    val categoryName: String,
    val imageUrl: String?,
)
