/*
 * Holds the display state for a holiday ad's title area: text, counts, flags, premium options and
 * calendar confirmation status, plus an optional rating that checks itself when built.
 */
package fr.ixvator.features.adview.verticals.holidays.titleprice

import fr.ixvator.features.adview.verticals.common.titleprice.AdPremiumOptionsUi
import fr.ixvator.holidayscore.calendaravailabilities.CalendarAvailabilitiesConfirmationStatus

data class EltaVanInfoState(
    val title: String,
    val type: String?,
    val isBookable: Boolean,
    val capacity: Int?,
    val bedrooms: Int?,
    val location: String?,
    val holidaysRating: HolidaysRating?,
    val checkInDate: String?,
    val checkOutDate: String?,
    val premiumOptions: AdPremiumOptionsUi,
    val isNotPaused: Boolean,
    val calendarAvailabilitiesConfirmationStatus: CalendarAvailabilitiesConfirmationStatus
) {
    data class HolidaysRating(
        val ratingsScoreOutOf5: Float,
        val ratingsCount: Int
    ) {
        init {
            // The range is inclusive, so 0 and 5 pass while 5.1 throws IllegalArgumentException.
            require(ratingsScoreOutOf5 in 0.0..5.0) {
                "ratingsScoreOutOf5 must be between 0 and 5"
            }
            // A count of 0 throws, so an ad with no ratings can only have a null holidaysRating.
            require(ratingsCount > 0) {
                "ratingsCount must be positive"
            }
        }
    }
}
