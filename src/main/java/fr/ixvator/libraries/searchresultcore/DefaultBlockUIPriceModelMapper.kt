/*
 * Picks the price block shown for an ad by testing its seller type, then vacation prices, then
 * bookability and category, in that fixed order. The first match wins, and Default is used when
 * none match.
 */
package fr.ixvator.libraries.searchresultcore

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.VacationPrice
import fr.ixvator.core.ad.getVacationPrice
import fr.ixvator.core.ad.isBookable
import fr.ixvator.core.ad.isSellerTypePromoter
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.listingmodel.DefaultBlockUIPriceModel
import fr.ixvator.libraries.standardlibraryextensions.exhaustive

fun Ad.toDefaultBlockUIPriceModel(): DefaultBlockUIPriceModel {
    return when {
        // Promoters are checked first, so a promoter ad gets From even when it also has vacation
        // prices.
        isSellerTypePromoter(parameters) -> DefaultBlockUIPriceModel.From(price = price)

        vacationPricePerStay != null || getVacationPrice(parameters) != null ->
            DefaultBlockUIPriceModel.Vacations(
                price = price,
                priceStay = vacationPricePerStay,
                priceVacation = getVacationPrice(parameters)?.let { vacationPrice ->
                    DefaultBlockUIPriceModel.Vacations.ListingVacationsPrice(
                        price = vacationPrice.price,
                        rate = when (vacationPrice.rate) {
                            VacationPrice.Rate.WEEKLY -> DefaultBlockUIPriceModel.Vacations.ListingVacationsPrice.VacationPriceRate.WEEKLY
                            VacationPrice.Rate.NIGHTLY -> DefaultBlockUIPriceModel.Vacations.ListingVacationsPrice.VacationPriceRate.NIGHTLY
                        }.exhaustive
                    )
                }
            )

        // This branch is reached only when neither vacation price exists, so a Vacances-category
        // ad without them still gets the by-night block.
        isBookable(parameters) || category?.id in CategoryId.Vacances ->
            DefaultBlockUIPriceModel.FromByNight(price)

        else -> DefaultBlockUIPriceModel.Default(price)
    }
}
