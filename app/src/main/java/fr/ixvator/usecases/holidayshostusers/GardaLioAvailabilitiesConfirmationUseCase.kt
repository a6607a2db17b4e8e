package fr.ixvator.usecases.holidayshostusers

import fr.ixvator.core.ad.Ad

/**
 * Bound to its implementation in HolidaysHostUsersUseCaseModule.
 */
interface GardaLioAvailabilitiesConfirmationUseCase {

    /**
     * Determines if the calendar availabilities info should be shown for the given ad.
     *
     * @return `true` if the information should be shown, `false` otherwise.
     */
    fun shouldShowAdCalendarAvailabilitiesInfo(ad: Ad): Boolean
}
