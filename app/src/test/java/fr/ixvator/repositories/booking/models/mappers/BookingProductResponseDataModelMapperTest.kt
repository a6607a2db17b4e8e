/*
 * Checks the booking-product mappers: a product's fields pass into the data model, a missing
 * product gives a non-bookable model at the nightly rate with no minimum nights, an IO failure
 * gives Network, and a timeout gives Technical.
 */
package fr.ixvator.repositories.booking.models.mappers

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.booking.models.dataModels.BookingProductDataModel
import fr.ixvator.repositories.booking.models.dataModels.BookingProductDataModelError
import fr.ixvator.repositories.booking.models.response.BookingProductResponse
import java.io.IOException
import java.util.concurrent.TimeoutException
import org.junit.Assert.assertEquals
import org.junit.Test

class BookingProductResponseDataModelMapperTest {

    @Test
    fun `a product keeps its values and a missing one is not bookable at the nightly rate`() {
        val weekly = BookingProductResponse(
            BookingProductResponse.Product(isBookable = true, rateType = BookingProductResponse.RateType.WEEKLY, minNightBooking = 7),
        )

        // WEEKLY maps to the data model's WEEKLY, and minNightBooking 7 is kept.
        assertEquals(BookingProductDataModel(true, BookingProductDataModel.RateType.WEEKLY, 7), weekly.toDataModel())
        // With product null, the defaults are false, NIGHTLY and null.
        assertEquals(
            BookingProductDataModel(false, BookingProductDataModel.RateType.NIGHTLY, null),
            BookingProductResponse(product = null).toDataModel(),
        )
    }

    @Test
    fun `only io failures count as network`() {
        assertEquals(BookingProductDataModelError.Network, ApiCallFailure.IO(IOException()).toBookingProductDataModelError())
        assertEquals(
            BookingProductDataModelError.Technical,
            ApiCallFailure.Timeout(TimeoutException()).toBookingProductDataModelError(),
        )
    }
}
