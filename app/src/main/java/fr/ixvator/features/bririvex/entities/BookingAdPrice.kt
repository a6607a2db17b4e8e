package fr.ixvator.features.bririvex.entities

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize
import app.booking.redirect.JourneyType

/**
 * Represents the price associated with a booking ad.
 *
 * @property price The price involved in the booking.
 * @property rate The rate associated to the given booking ad price.
 * @property minNightsCount The number of nights minimum required for [price], if any.
 */
@Parcelize
data class BookingAdPrice(
    val price: Price,
    val rate: JourneyType = JourneyType.NIGHTLY,
    val minNightsCount: Int? = null,
) : Parcelable
