package fr.ixvator.core.ad

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

/**
 * Price associated to a [Vacation] object
 */
@Parcelize
data class VacationPrice(
    val price: Price,
    val rate: Rate
): Parcelable {
    /**
     * Frequency on which the [VacationPrice.price] should be applied
     * [WEEKLY] is by week and [NIGHTLY] is by night
     * [apiValue] is the value to use with the API
     */
    enum class Rate(val apiValue: String) {
        /**
         * Which rate applies decides whether price is charged per week or per night, so the same
         * price amount means different totals.
         */
        WEEKLY("weekly"),
        NIGHTLY("nightly")
    }
}
