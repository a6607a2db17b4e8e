/*
 * Builds the localized price label for a vacation listing from the first matching case: a nonzero
 * per-stay price, then the weekly or nightly rate from vacationsPrice, then the plain price with
 * the nightly template.
 */
package fr.ixvator.features.zalrevik.ui.listing

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import fr.ixvator.core.isZero
import fr.ixvator.features.zalrevik.R
import fr.ixvator.listing.extensions.isNightlyRate
import fr.ixvator.listing.extensions.isWeeklyRate
import fr.ixvator.listingmodel.DefaultBlockUIPriceModel

/**
 * Returned when no rate branch matches and price is null.
 */
internal const val PRICE_UNDEFINED = ""
@Composable
fun stringPriceVacation(vacationPriceModel: DefaultBlockUIPriceModel.Vacations): String {
    return when {
        // A zero per-stay price falls through to the rate checks below.
        !vacationPriceModel.vacationPricePerStay.isZero() -> {
            stringResource(
                id = R.string.zalrevik_listing_ad_price_is_by_stay,
                vacationPriceModel.vacationPricePerStay.toString()
            )
        }

        vacationPriceModel.isWeeklyRate() -> {
            stringResource(
                id = R.string.zalrevik_listing_ad_price_weekly_price_by_week,
                vacationPriceModel.vacationsPrice?.price.toString()
            )
        }

        vacationPriceModel.isNightlyRate() -> {
            stringResource(
                id = R.string.zalrevik_listing_ad_price_is_from_by_night,
                vacationPriceModel.vacationsPrice?.price.toString()
            )
        }

        // The else branch's non-null assertion relies on this check running first.
        vacationPriceModel.price == null -> PRICE_UNDEFINED
        else -> stringResource(
            id = R.string.zalrevik_listing_ad_price_is_from_by_night,
            vacationPriceModel.price!!
        )
    }
}
