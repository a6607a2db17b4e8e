/*
 * Maps a discovery ad's prices to a listing price UI model, choosing the variant by checking ad
 * properties in a fixed priority order.
 */
package fr.ixvator.discovery.listing.mapper

import fr.ixvator.core.ad.VacationPrice
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.discovery.entities.DiscoveryAdUIModel
import fr.ixvator.listing.legacy.model.ListingUIPriceModel
import fr.ixvator.listing.legacy.model.ListingUIPriceModel.Vacations.ListingVacationsPrice.VacationPriceRate.NIGHTLY
import fr.ixvator.listing.legacy.model.ListingUIPriceModel.Vacations.ListingVacationsPrice.VacationPriceRate.WEEKLY
import fr.ixvator.libraries.standardlibraryextensions.exhaustive

fun toListingUIPriceModel(model: DiscoveryAdUIModel): ListingUIPriceModel {
    return when {
        // Branches are tried top to bottom, so a new property sale becomes From even when it also
        // has a vacation price.
        model.isNewPropertySale -> {
            ListingUIPriceModel.From(model.prices.price)
        }
        model.prices.vacationPrice != null -> {
            ListingUIPriceModel.Vacations(
                price = model.prices.price,
                vacationsPrice = model.prices.vacationPrice?.let {
                    ListingUIPriceModel.Vacations.ListingVacationsPrice(
                        price = it.price,
                        rate = when (it.rate) {
                            // Each domain rate maps to the UI rate of the same name.
                            VacationPrice.Rate.WEEKLY -> WEEKLY
                            VacationPrice.Rate.NIGHTLY -> NIGHTLY
                        }.exhaustive
                    )
                }
            )
        }
        // Only reached by ads without a vacation price, since such ads take the branch above.
        model.isBookableOnline || CategoryId.Vacances.contains(model.categoryId) -> {
            ListingUIPriceModel.FromByNight(model.prices.price)
        }
        else -> {
            // Fallback that shows only the plain price.
            ListingUIPriceModel.Default(price = model.prices.price)
        }
    }
}
