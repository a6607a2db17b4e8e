/*
 * Immutable data class holding one Price, with generated equality and copy.
 */
package fr.ixvator.repositories.booking.models.dataModels

import fr.ixvator.core.Price

data class BookingNightsPriceDataModel(
    val price: Price
)
