/*
 * Turns BookingTravellers into plural text resources by pairing each count with its plural id and
 * keeping only the categories that travellersCounterOrNull accepts.
 */
package fr.ixvator.features.contactform.holidays.transactionform.models

import androidx.annotation.PluralsRes
import app.collections.ArrayUtils
import app.collections.ListFactory
import fr.ixvator.features.contactform.R
import fr.ixvator.common.android.PluralIdTextResource
import tuples.Pair2

// One plural label per traveller category whose count is positive
fun HolidaysTransactionFormState.BookingTravellers.travellerCounters(): List<PluralIdTextResource> {
    val adultAmount: Int = adultsCount
    val childrenAmount: Int = childrenCount
    val babiesAmount: Int = babiesCount
    val petAmount: Int = petsCount

    // Each pair holds a count and its plural id. mapNotNull removes the pairs mapped to null, so
    // all-zero counts give an empty list.
    return ListFactory.listOf(
        arrayOf(
            Pair2(adultAmount, R.plurals.holidays_traveller_adult),
            Pair2(childrenAmount, R.plurals.holidays_traveller_children),
            Pair2(babiesAmount, R.plurals.holidays_traveller_babies),
            Pair2(petAmount, R.plurals.holidays_traveller_pets)
        )
    ).mapNotNull { pair ->
        travellersCounterOrNull(
            amount = pair.first,
            travellerRes = pair.second
        )
    }
}

/**
 * Returns null for a zero or negative count. Otherwise it builds a PluralIdTextResource from the
 * plural id, the count, and a one-element argument list holding the count again, so a count of 2
 * gives (res, 2, [2]).
 */
private fun travellersCounterOrNull(amount: Int, @PluralsRes travellerRes: Int): PluralIdTextResource? {
    return when {
        amount <= 0 -> null
        else -> PluralIdTextResource(
            travellerRes,
            amount,
            ArrayUtils.asList(arrayOf<Any>(amount))
        )
    }
}
