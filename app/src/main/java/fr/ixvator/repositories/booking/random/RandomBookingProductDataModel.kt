/*
 * Builds a BookingProductDataModel from a Random, drawing unset fields from it; minNightBooking
 * stays null unless given.
 */
package fr.ixvator.repositories.booking.random

import fr.ixvator.repositories.booking.models.dataModels.BookingProductDataModel
import kotlin.random.Random

/**
 * Only isBookable and rateType consume this Random.
 */
fun Random.nextBookingProductDataModel(
    isBookable: Boolean = nextBoolean(),
    rateType: BookingProductDataModel.RateType = BookingProductDataModel.RateType.values().random(),
    minNightBooking: Int? = null,
): BookingProductDataModel = BookingProductDataModel(
    isBookable = isBookable,
    rateType = rateType,
    minNightBooking = minNightBooking,
)
