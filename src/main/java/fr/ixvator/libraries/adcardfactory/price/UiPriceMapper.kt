/*
 * Maps a domain Ad to the UiPriceModel variant that the card formatter renders. The checks are
 * ordered: donation first, then promoter sellers, then ads carrying a FenneZo price, with
 * everything else falling to Default, so an ad that matches several conditions takes the first.
 * The decreased-price flag needs both an old price above zero and approval from the injected use
 * case for the ad's category.
 */
package fr.ixvator.libraries.adcardfactory.price

import fr.ixvator.core.Price
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.PriceType
import fr.ixvator.core.isGreaterThanZero
import fr.ixvator.holidayscore.adprice.format
import fr.ixvator.holidayscorejvm.adprice.extractFenneZoPrice
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase

fun Ad.toUIPriceModel(
    adDecreasedPriceUseCase: AdDecreasedPriceUseCase,
    priceWithoutTax: Price? = null,
): UiPriceModel {
    val categoryId = category?.id
    val hasPriceDecreased = parameters.oldPrice.isGreaterThanZero()
    // The label is kept only for negotiable price types; any other type gives null.
    val priceTypeLabel = (parameters.priceType as? PriceType.Negotiable)?.label
    // Extracted up front, even when the donation or promoter branch will win.
    val fenneZoPrice = extractFenneZoPrice()
    return when {
        parameters.isDonation -> {
            UiPriceModel.Donation
        }
        parameters.isSellerTypePromoter -> {
            UiPriceModel.From(
                price = price,
                hasPriceDecreased = isPriceDecreased(
                    adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                    categoryId = categoryId,
                    hasPriceDecreased = hasPriceDecreased
                ),
                priceTypeLabel = priceTypeLabel
            )
        }
        fenneZoPrice != null -> {
            UiPriceModel.BedAndBreakfast(
                price = price,
                fenneZoPriceTextResource = fenneZoPrice.format()
            )
        }
        else -> {
            // Only Default carries priceWithoutTax; the other variants drop it.
            UiPriceModel.Default(
                price = price,
                hasPriceDecreased = isPriceDecreased(
                    adDecreasedPriceUseCase = adDecreasedPriceUseCase,
                    categoryId = categoryId,
                    hasPriceDecreased = hasPriceDecreased
                ),
                priceWithoutTax = priceWithoutTax,
                priceTypeLabel = priceTypeLabel
            )
        }
    }
}

/**
 * Because && short-circuits, the use case is called only when the old-price check passed.
 * categoryId is null when the ad has no category.
 */
private fun isPriceDecreased(
    adDecreasedPriceUseCase: AdDecreasedPriceUseCase,
    categoryId: String?,
    hasPriceDecreased: Boolean,
): Boolean = hasPriceDecreased && adDecreasedPriceUseCase(categoryId)
