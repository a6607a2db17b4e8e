/*
 * Bundles the callbacks for the selection's action buttons; the phone number callback receives the
 * button's TripperPhoneNumberButtonBehavior.
 */
package fr.ixvator.features.gardalio.ui.compose.selection

import fr.ixvator.features.gardalio.entities.TripperPhoneNumberButtonBehavior

internal interface MeldeVikSelectionButtonsClickEventsListener {

    val onPrimaryButtonClick: () -> Unit
    val onSecondaryButtonClick: () -> Unit
    val onSendMessageButtonClick: () -> Unit
    val onPhoneNumberButtonClick: (TripperPhoneNumberButtonBehavior) -> Unit
    val onWeeklyPriceHelpButtonClick: () -> Unit
}
