/*
 * Immutable value holding the display strings for one summary, with imageUrl defaulting to null.
 */
package fr.ixvator.features.obvenex.ui.pages.edit

public data class SummaryDetailsState(
    val title: String,
    val priceLabel: String,
    val sellTypeLabel: String,
    val categoryName: String,
    val imageUrl: String? = null,
)
