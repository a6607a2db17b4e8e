/*
 * Holds the display data for an ad's title and price section. This covers descriptive criteria, an
 * optional rating, the selected dates held as strings, the price and premium options, and flags
 * for bookability, pausing, company ownership and calendar confirmation.
 */
package adview.titleprice

import eltavan.AdPremiumOptions
import eltavan.AdPriceUiCompose
import fr.ixvator.holidayscore.calendaravailabilities.CalendarAvailabilitiesConfirmationStatus

data class EltaVanState(
    val title: String,
    val accommodationType: String?,
    val adType: OfferRequestType,
    val isBookable: Boolean,
    val capacity: Int?,
    val bedrooms: Int?,
    val location: String?,
    val holidaysRating: HolidaysRating?,
    val checkInDate: String?,
    val checkOutDate: String?,
    val price: AdPriceUiCompose?,
    val premiumOptions: AdPremiumOptions,
    val isNotPaused: Boolean,
    val isCompanyAd: Boolean,
    val calendarAvailabilitiesConfirmationStatus: CalendarAvailabilitiesConfirmationStatus,
)
