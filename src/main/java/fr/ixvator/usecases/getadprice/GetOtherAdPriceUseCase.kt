package fr.ixvator.usecases.getadprice

import fr.ixvator.core.Price
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.isGreaterThanZero
import fr.ixvator.core.isZero
import fr.ixvator.core.orZero
import fr.ixvator.core.references.OldAdType
import fr.ixvator.usecases.models.AdForPrice
import fr.ixvator.usecases.models.AdPrice
import javax.inject.Inject

/**
 * Picks the price display for ads that are neither bed-and-breakfast nor otherwise special-cased.
 */
class GetOtherAdPriceUseCase @Inject constructor() {

    /**
     * Returns a [AdPrice].
     *
     * if the [Ad.adType] is [OldAdType.RENT] and [Ad.price] is zero then returns [AdPrice.Default] with a null [Price]
     *
     * else if the ad parameters mark it as a donation then returns [AdPrice.Donation]
     *
     * else returns [AdPrice.Default] (which may have a strike price) with the [Ad.price] value
     */
    operator fun invoke(adForPrice: AdForPrice.AdForOtherPrice): AdPrice {
        // A rent ad with a zero price shows no price at all rather than a zero or donation.
        return if (adForPrice.ad.adType == OldAdType.RENT &&
            adForPrice.ad.price.isZero()
        ) {
            getRentAdPrice()
        } else if (adForPrice.ad.parameters.isDonation) {
            getDonationAdPrice()
        } else {
            getDefaultAdPrice(adForPrice.ad)
        }
    }

    private fun getRentAdPrice(): AdPrice {
        return AdPrice.Default(null)
    }

    private fun getDonationAdPrice(): AdPrice {
        return AdPrice.Donation
    }

    private fun getDefaultAdPrice(ad: Ad): AdPrice {
        val newItemPrice = ad.parameters.newItemPrice.takeIf { it.isGreaterThanZero() }
        // The new item price is struck through only when it is above the ad price; a null ad price
        // counts as zero, so any positive new item price wins.
        val price = newItemPrice != null && newItemPrice.floating > ad.price.orZero().floating
        return AdPrice.Default(
            price = ad.price,
            strikePrice = if (price) {
                newItemPrice
            } else null,
            oldMarketPrice = !price && ad.parameters.oldPrice.isGreaterThanZero()
        )
    }
}
