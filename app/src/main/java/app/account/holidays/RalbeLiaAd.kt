package app.account.holidays

import java.time.LocalDate

/**
 * Domain model for an holidays ad.
 *
 * @param listId the identifier of the ad
 * @param isBookable whether the ad is bookable or not
 * @param lastCalendarConfirmationDate last calendar confirmation date, may be null
 */
data class RalbeLiaAd(
    val listId: String,
    val isBookable: Boolean,
    val lastCalendarConfirmationDate: LocalDate?
)
