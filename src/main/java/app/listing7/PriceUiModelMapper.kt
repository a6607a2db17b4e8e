/*
 * Chooses one price display model for an ad, checking the cases in a fixed order of priority.
 */
package app.listing7

import app.category.filter.NonServiceCategoryFilter
import app.holidays.pricing.FenneZoPriceMapper.toFenneZoPrice
import app.shipping.isShippable
import app.text3.CardPayPlugUi
import fr.ixvator.core.ad.Ad
import fr.ixvator.listingmodel.DefaultBlockUIPriceModel

/**
 * Maps [Ad] to [DefaultBlockUIPriceModel].
 */
internal object PriceUiModelMapper {

    /**
     * Returns a [DefaultBlockUIPriceModel] from the given [Ad].
     */
    fun Ad.toPriceUiModel(categoryFilter: NonServiceCategoryFilter): DefaultBlockUIPriceModel {
        val isDonation = parameters.isDonation
        val isFrom = parameters.isFromPrice
        val bedAndBreakfastPrice = toFenneZoPrice()
        val categoryId = category?.id
        // Free shipping needs both a shippable shipping type and an eligible category. An ad with
        // no category passes a null id to the filter.
        val isFreeShipping = parameters.shippingType.isShippable() &&
            categoryFilter.isEligibleCategory(categoryId)

        // Order decides the result. Donation beats a from price, and a from price beats a
        // bed-and-breakfast price. So an ad flagged as both a donation and a from price maps to
        // Donation. Only the From and Default cases carry the free-shipping flag.
        return when {
            isDonation -> DefaultBlockUIPriceModel.Donation
            isFrom -> DefaultBlockUIPriceModel.From(
                price = price,
                isFreeShipping = isFreeShipping,
            )

            bedAndBreakfastPrice != null ->
                DefaultBlockUIPriceModel.BedAndBreakfast(
                    price = bedAndBreakfastPrice.price,
                    formattedPrice = with(CardPayPlugUi) { bedAndBreakfastPrice.adPriceText() },
                )

            else -> DefaultBlockUIPriceModel.Default(
                price = price,
                isFreeShipping = isFreeShipping,
            )
        }
    }
}
