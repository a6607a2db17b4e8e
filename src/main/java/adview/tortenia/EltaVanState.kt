/*
 * Immutable data for one ad view: subject, price, location, surface and rooms, seller flags, and
 * nested program and profile states. One derived flag tells whether any location-related detail
 * exists.
 */
package adview.tortenia

import eltavan.AdPremiumOptions
import eltavan.AdPriceUiCompose
import fr.ixvator.core.search.Location

internal data class EltaVanState(
    val publicationDate: String?,
    val subject: String,
    val priceUi: AdPriceUiCompose?,
    val pricePerSquareMeter: String?,
    val location: Location?,
    val realEstateType: String?,
    val squareMeters: String?,
    val numberOfRooms: Int?,
    val formattedNumberOfRooms: String,
    val premiumOptions: AdPremiumOptions,
    val isRealEstatesSalesAndNew: Boolean,
    val isRealEstatesSalesAndExclusive: Boolean,
    val isSellerTypePromoter: Boolean,
    val isCompanyAd: Boolean,
    val programState: ProgramState,
    val districtName: String?,
    val chargesIncluded: Boolean?,
    val profileState: ProfileState,
) {

    /**
     * True when the city name is non-empty or surface or room count is known. A null location or
     * city counts as empty, so an empty city with no surface or rooms gives false.
     */
    val hasLocationInfo: Boolean
        get() = !location?.city?.city.isNullOrEmpty() || squareMeters != null || numberOfRooms != null
}
