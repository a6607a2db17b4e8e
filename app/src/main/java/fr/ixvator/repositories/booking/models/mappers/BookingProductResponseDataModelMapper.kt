/*
 * Converts a product response into its data model, filling defaults when product fields are
 * missing, and maps API call failures to product errors. IO failures become Network; HTTP and any
 * other failure become Technical.
 */
package fr.ixvator.repositories.booking.models.mappers

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.booking.models.dataModels.BookingProductDataModel
import fr.ixvator.repositories.booking.models.dataModels.BookingProductDataModelError
import fr.ixvator.repositories.booking.models.response.BookingProductResponse

/**
 * A null product gives isBookable false, the NIGHTLY rate type and a null minNightBooking.
 */
internal fun BookingProductResponse.toDataModel() = BookingProductDataModel(
    isBookable = product?.isBookable ?: false,
    rateType = product?.rateType?.toDataModel() ?: BookingProductDataModel.RateType.NIGHTLY,
    minNightBooking = product?.minNightBooking
)

/**
 * The when has no else, so adding a response rate type breaks compilation until it is mapped here.
 */
internal fun BookingProductResponse.RateType.toDataModel() = when (this) {
    BookingProductResponse.RateType.NIGHTLY -> BookingProductDataModel.RateType.NIGHTLY
    BookingProductResponse.RateType.WEEKLY -> BookingProductDataModel.RateType.WEEKLY
}

internal fun ApiCallFailure.toBookingProductDataModelError(): BookingProductDataModelError =
    when (this) {
        is ApiCallFailure.Http -> BookingProductDataModelError.Technical
        is ApiCallFailure.IO -> BookingProductDataModelError.Network
        else -> BookingProductDataModelError.Technical
    }
