/*
 * Turns a category fee response into a SellerFeeRate by reading its rateType string and copying
 * the matching entry of ratesByType into a Base or Special rate, with the fees wrapped in Price;
 * any other type yields Unknown.
 */
package fr.ixvator.libraries.p2psellerfees.responses

import fr.ixvator.core.Price
import fr.ixvator.libraries.p2psellerfees.entities.SellerFeeRate
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Maps the [SellerFeesFromCategoryResponse] to a [SellerFeeRate] domain model.
 */
@Singleton
class SellerFeesFromCategoryResponseMapper @Inject constructor() {
    /**
     * Both rate entries are read before the type is checked, so both must be present even though
     * only one is used; for rateType "special", Special takes the special entry's fees and rate
     * and the base entry is ignored.
     */
    fun mapToSellerFeeRate(response: SellerFeesFromCategoryResponse): SellerFeeRate {
        val baseRate = response.ratesByType.base
        val specialRate = response.ratesByType.special
        return when (response.rateType) {
            BASE_RATE ->
                SellerFeeRate.Base(
                    feesInCents = Price(baseRate.feesInCents),
                    rate = baseRate.rate
                )
            SPECIAL_RATE ->
                SellerFeeRate.Special(
                    feesInCents = Price(specialRate.feesInCents),
                    rate = specialRate.rate
                )
            else -> SellerFeeRate.Unknown
        }
    }

    private companion object {
        /** The [SellerFeesFromCategoryResponse.rateType] values: the keys of the rates by type. */
        const val BASE_RATE = "base"
        const val SPECIAL_RATE = "special"
    }
}
