package fr.ixvator.features.gardalio.ui.compose.selection

/**
 * The two price fields of a dates selection: the price per night and the price per week.
 */
enum class PriceField {
    NIGHTLY,
    WEEKLY
}
