/*
 * Decides whether the traveller protection block appears: Show supplies the dates it needs, and
 * Hide draws nothing.
 */
package fr.ixvator.features.adview.verticals.holidays.travellerprotection

import java.time.LocalDate

sealed interface AdViewTravellerProtectionState {
    data class Show(
        val currentDate: LocalDate,
        val checkInDate: LocalDate?
    ) : AdViewTravellerProtectionState

    data object Hide : AdViewTravellerProtectionState
}
