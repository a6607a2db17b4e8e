/*
 * Closed set of four events that carry no data, so a when over them can be exhaustive.
 */
package fr.ixvator.features.drasanix.presentation

sealed interface UIEvent {

    data object ValidateChosenAddress : UIEvent

    data object BackPressed : UIEvent

    data object SendModifiedAddressToSeller : UIEvent

    data object SelectedAddressCleared : UIEvent
}
