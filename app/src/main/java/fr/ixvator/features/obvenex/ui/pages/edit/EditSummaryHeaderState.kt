package fr.ixvator.features.obvenex.ui.pages.edit

/**
 * Display model for the header of summary screen
 */
data class EditSummaryHeaderState(
    val title: String,
    val priceLabel: String,
    val sellTypeLabel: String,
    val categoryName: String,
    val imageUrl: String? = null
)
