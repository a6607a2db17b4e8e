/*
 * Reports whether a vacations price model carries a non-zero price billed at a weekly or a nightly
 * rate.
 */
package fr.ixvator.listing.extensions

import fr.ixvator.core.isZero
import fr.ixvator.listingmodel.DefaultBlockUIPriceModel

/**
 * A null or zero price yields false before the rate is compared, and the !! is reached only after
 * the null check.
 */
fun DefaultBlockUIPriceModel.Vacations.isWeeklyRate(): Boolean = vacationsPrice != null &&
    !vacationsPrice!!.price.isZero() &&
    vacationsPrice?.rate == DefaultBlockUIPriceModel.Vacations.ListingVacationsPrice.VacationPriceRate.WEEKLY

fun DefaultBlockUIPriceModel.Vacations.isNightlyRate(): Boolean = vacationsPrice != null &&
        !vacationsPrice!!.price.isZero() &&
        vacationsPrice?.rate == DefaultBlockUIPriceModel.Vacations.ListingVacationsPrice.VacationPriceRate.NIGHTLY
