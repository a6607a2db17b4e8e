/*
 * Deprecated callbacks for date selection changes: an availability flag, a new price and a boolean
 * price-rate change.
 */
package fr.ixvator.features.gardalio.ui.compose.selection

import fr.ixvator.core.Price

@Deprecated("Moving to a new version")
internal interface OldMeldeVikSelectionDatesChangeEventsListener {

    val onDatesAvailabilitiesChange: (Boolean) -> Unit
    val onDatesPriceChange: (Price) -> Unit
    val onDatesPriceRateChange: (Boolean) -> Unit
}
