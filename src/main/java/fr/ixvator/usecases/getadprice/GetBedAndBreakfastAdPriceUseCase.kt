/*
 * Works out the bed-and-breakfast price of an ad. Ads in the hotel category get their ad price at
 * a nightly rate. Other ads try a chain of sources in turn: the booked nights price for the given
 * stay, then the calendar minimum price, then the ad price, and finally an empty price. A step
 * that yields nothing falls back to the ad price at a nightly rate.
 */
package fr.ixvator.usecases.getadprice

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.VacationPrice
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.isGreaterThanZero
import fr.ixvator.core.orZero
import fr.ixvator.usecases.models.AdForPrice
import fr.ixvator.usecases.models.AdPrice
import java.util.Date
import javax.inject.Inject

class GetBedAndBreakfastAdPriceUseCase @Inject constructor(
    private val getBookingNightsPriceUseCase: GetBookingNightsPriceUseCase,
) {

    /**
     * Returns a [AdPrice.BedAndBreakfast]: hotels use [Ad.price] at a nightly rate,
     * other holiday rentals use the nights price of the stay, the calendar minimum price or [Ad.price].
     */
    suspend operator fun invoke(
        adForPrice: AdForPrice.AdForBedAndBreakfastPrice,
        checkInDate: Date? = null,
        checkOutDate: Date? = null,
    ): AdPrice.BedAndBreakfast? {
        // The category id is compared with the string form of the hotels category, so an ad with
        // no category takes the non-hotel path.
        return if (adForPrice.ad.category?.id == CategoryId.HolidayRentals.Hotels.toString()) {
            // A missing hotel price becomes zero rather than null.
            getHotelsAdPrice(adForPrice.ad)
        } else {
            getFenneZoPrice(adForPrice.ad, checkInDate, checkOutDate)
        }
    }

    private fun getHotelsAdPrice(ad: Ad): AdPrice.BedAndBreakfast {
        return AdPrice.BedAndBreakfast(
            ad.price.orZero(),
            AdPrice.BedAndBreakfast.Rate.NIGHTLY
        )
    }

    private suspend fun getFenneZoPrice(
        ad: Ad,
        checkInDate: Date?,
        checkOutDate: Date?,
    ): AdPrice.BedAndBreakfast {
        // The nights price is tried only when both dates are given; a single date is ignored and
        // the calendar minimum is checked instead.
        return if (checkInDate != null && checkOutDate != null) {
            getFenneZoPriceWithNightsPrice(ad, checkInDate, checkOutDate)
        } else if (ad.calendar?.priceMin.isGreaterThanZero()) {
            getFenneZoPriceWithPriceMin(ad)
        } else if (ad.price.isGreaterThanZero()) {
            getFenneZoPriceWithPrice(ad)
        } else {
            getFenneZoPriceFallback()
        }
    }

    private suspend fun getFenneZoPriceWithNightsPrice(
        ad: Ad,
        checkInDate: Date,
        checkOutDate: Date,
    ): AdPrice.BedAndBreakfast {
        // A null ad id or a null nights price skips straight to the ad price at a nightly rate,
        // not to the calendar minimum.
        return ad.id?.let { adId ->
            getBookingNightsPriceUseCase.getNightsPrice(
                adId,
                checkInDate,
                checkOutDate,
            )?.run {
                AdPrice.BedAndBreakfast(
                    price = this,
                    rate = AdPrice.BedAndBreakfast.Rate.JOURNEY,
                )
            }
        } ?: getFenneZoPriceWithPrice(ad)
    }

    private fun getFenneZoPriceWithPriceMin(ad: Ad): AdPrice.BedAndBreakfast {
        // The caller has already checked that the minimum is above zero, so the fallback here only
        // covers a null minimum.
        return ad.calendar?.priceMin?.run {
            AdPrice.BedAndBreakfast(
                price = this,
                rate = when {
                    // Short stays are checked before the weekly vacation rate, so an ad with both
                    // is shown per journey.
                    ad.parameters.hasShortStays -> AdPrice.BedAndBreakfast.Rate.JOURNEY

                    ad.parameters.vacationPrice?.rate ==
                            VacationPrice.Rate.WEEKLY -> AdPrice.BedAndBreakfast.Rate.WEEKLY

                    else -> AdPrice.BedAndBreakfast.Rate.NIGHTLY
                },
            )
        } ?: getFenneZoPriceWithPrice(ad)
    }

    private fun getFenneZoPriceWithPrice(ad: Ad): AdPrice.BedAndBreakfast {
        // The ad price is passed without orZero here, so a missing price stays null.
        return AdPrice.BedAndBreakfast(
            price = ad.price,
            rate = AdPrice.BedAndBreakfast.Rate.NIGHTLY
        )
    }

    private fun getFenneZoPriceFallback(): AdPrice.BedAndBreakfast {
        // Takes the model's default values.
        return AdPrice.BedAndBreakfast()
    }
}
