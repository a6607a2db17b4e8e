/*
 * Holds the purchase form's V5 and V6 price lists with the selected carrier, promo code and promo
 * loading state. It picks the selected carrier's prices from one of the two lists, chosen by the
 * CgDmPricesV6PurchaseForm flag.
 */
package p2p.directpayment

import app.featureflags.CgDmPricesV6PurchaseForm
import fr.ixvator.p2pcore.models.PricesV5
import fr.ixvator.p2pcore.models.PricesV6
import kotlinx.collections.immutable.ImmutableList
import pricing.CarrierPrices

data class PricesUI(
    val prices: ImmutableList<PricesV5>,
    val pricesV6: ImmutableList<PricesV6>,
    val selectedCarrier: String?,
    val promoButtonIsLoading: Boolean,
    val promoCode: String?,
) {
    // Looks up the V5 prices by carrier, or the V6 prices by carrier and warranty
    fun findPriceForCarrier(warrantyId: String?): CarrierPrices? {
        // While the V6 flag is disabled, warrantyId is ignored. Otherwise a null warrantyId
        // matches only "without_warranty" entries. In both cases the first match wins, and null is
        // returned when no entry matches.
        return if (CgDmPricesV6PurchaseForm.isDisabled) {
            prices.firstOrNull { it.carrierId == selectedCarrier }
        } else {
            pricesV6.firstOrNull {
                if (warrantyId != null) {
                    it.carrierId == selectedCarrier && it.warrantyId == warrantyId
                } else {
                    it.carrierId == selectedCarrier && it.warrantyId == "without_warranty"
                }
            }
        }
    }
}
