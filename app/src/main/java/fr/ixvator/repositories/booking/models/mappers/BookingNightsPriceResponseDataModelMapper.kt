/*
 * Converts a nights-price response into its data model and maps API call failures to the
 * nights-price error type. Only IO failures count as Network; HTTP and every other failure become
 * Technical.
 */
package fr.ixvator.repositories.booking.models.mappers

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.booking.models.dataModels.BookingNightsPriceDataModel
import fr.ixvator.repositories.booking.models.dataModels.BookingNightsPriceDataModelError
import fr.ixvator.repositories.booking.models.response.BookingNightsPriceResponse

/**
 * Returns null when the response has no price, so callers must handle the missing value.
 */
internal fun BookingNightsPriceResponse.toDataModel(): BookingNightsPriceDataModel? {
    val dataModel = this.price?.let {
        BookingNightsPriceDataModel(
            price = it
        )
    }
    return dataModel
}

internal fun ApiCallFailure.toBookingNightsPriceDataModelError(): BookingNightsPriceDataModelError = when (this) {
    is ApiCallFailure.Http -> BookingNightsPriceDataModelError.Technical
    is ApiCallFailure.IO -> BookingNightsPriceDataModelError.Network
    else -> BookingNightsPriceDataModelError.Technical
}
