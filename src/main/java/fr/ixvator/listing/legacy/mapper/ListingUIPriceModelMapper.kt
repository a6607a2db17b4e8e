/*
 * Maps an ad to the price display case shown in the listing. The checks run in a fixed order and
 * the first match wins, so a new property sale yields From even if it also carries vacation
 * prices, and a bookable ad with a vacation price yields Vacations rather than FromByNight. Every
 * case keeps the ad's price unchanged.
 */
package fr.ixvator.listing.legacy.mapper

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.VacationPrice
import fr.ixvator.core.ad.isBookable
import fr.ixvator.core.ad.isNewPropertySale
import fr.ixvator.core.ad.vacationPrice
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.listing.legacy.model.ListingUIPriceModel
import fr.ixvator.libraries.standardlibraryextensions.exhaustive

/**
 * build [ListingUIPriceModel] according to the current [Ad] parameters. Applies on each [Ad].
 *
 * @return [ListingUIPriceModel] according to the passed [Ad]
 */
fun Ad.toListingUIPriceModel(): ListingUIPriceModel {
    return when {
        isNewPropertySale(parameters) -> {
            ListingUIPriceModel.From(
                price = price,
            )
        }

        (
            vacationPricePerStay != null ||
                parameters.vacationPrice != null
            ) -> {
            // Chosen when either vacation source is present; vacationsPrice stays null when only
            // the per-stay price exists, and its rate is copied value by value from the domain
            // enum.
            ListingUIPriceModel.Vacations(
                price = price,
                vacationPricePerStay = vacationPricePerStay,
                vacationsPrice = parameters.vacationPrice?.let {
                    ListingUIPriceModel.Vacations.ListingVacationsPrice(
                        price = it.price,
                        rate = when (it.rate) {
                            VacationPrice.Rate.WEEKLY -> {
                                ListingUIPriceModel.Vacations.ListingVacationsPrice.VacationPriceRate.WEEKLY
                            }
                            VacationPrice.Rate.NIGHTLY -> {
                                ListingUIPriceModel.Vacations.ListingVacationsPrice.VacationPriceRate.NIGHTLY
                            }
                        }.exhaustive
                    )
                }
            )
        }

        // Reached only when neither vacation price is set, so a bookable ad or one in the vacation
        // category without those prices falls to FromByNight.
        isBookable(parameters) || category?.id in CategoryId.Vacances -> {
            ListingUIPriceModel.FromByNight(
                price = price,
            )
        }

        else -> {
            ListingUIPriceModel.Default(
                price = price,
            )
        }
    }
}
