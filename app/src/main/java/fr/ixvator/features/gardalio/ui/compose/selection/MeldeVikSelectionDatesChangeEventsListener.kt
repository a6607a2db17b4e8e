package fr.ixvator.features.gardalio.ui.compose.selection

import fr.ixvator.core.Price

/**
 * Groups the listeners for changes made on the selected dates.
 */
internal interface MeldeVikSelectionDatesChangeEventsListener {

    val onForceApplyExtendedDatesToWeeklyPrice: () -> Unit
    val onDatesAvailabilitiesChange: (Boolean) -> Unit
    /**
     * The Boolean carries the new open state of the given price field.
     */
    val onDatesPriceFieldOpenStateChange: (PriceField, Boolean) -> Unit
    val onDatesPriceFieldValueChange: (PriceField, Price) -> Unit
}
