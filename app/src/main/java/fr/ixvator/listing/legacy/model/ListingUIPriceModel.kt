/*
 * Models a listing price for display as a sealed hierarchy: every case carries the same nullable
 * price, and which case is chosen tells the UI how to present it.
 */
package fr.ixvator.listing.legacy.model

import fr.ixvator.core.Price

sealed class ListingUIPriceModel(open val price: Price?) {
    data class Default(
        override val price: Price?,
    ) : ListingUIPriceModel(price)

    data class From(
        override val price: Price?
    ) : ListingUIPriceModel(price)

    data class FromByNight(
        override val price: Price?
    ) : ListingUIPriceModel(price)

    data class Vacations(
        override val price: Price?,
        val vacationPricePerStay: Price?,
        val vacationsPrice: ListingVacationsPrice?
    ) : ListingUIPriceModel(price) {

        /**
         * Unlike the outer prices, both fields here are non-null once this object exists.
         */
        data class ListingVacationsPrice(
            val price: Price,
            val rate: VacationPriceRate,
        ) {
            enum class VacationPriceRate {
                WEEKLY,
                NIGHTLY
            }
        }
    }
}
