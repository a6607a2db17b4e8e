/*
 * Holds every value one updateState call derives from an ad, plus the optional monthly price and
 * badge passed to it.
 */
package app.adview.titleprice

import eltavan.AdPremiumOptions
import eltavan.AdPriceUiCompose
import fr.ixvator.core.Price

data class EltaVanState(
    val subject: String?,
    val topCriteria: List<*>,
    val priceUi: AdPriceUiCompose?,
    val monthlyPrice: Price?,
    val badge: VehicleBadge?,
    val date: String?,
    val premiumOptions: AdPremiumOptions,
    val isCompanyAd: Boolean
)
