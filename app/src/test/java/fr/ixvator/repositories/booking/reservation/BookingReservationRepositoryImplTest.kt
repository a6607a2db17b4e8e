package fr.ixvator.repositories.booking.reservation

import fr.ixvator.repositories.booking.reservation.entities.request.BookingReservationUrlGenerationRequest
import fr.ixvator.repositories.booking.reservation.entities.response.BookingReservationPaymentResponse
import fr.ixvator.repositories.booking.reservation.entities.response.BookingReservationUrlGenerationResponse
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test

class BookingReservationRepositoryImplTest {

    @Test
    fun `the payin url request carries the stay and the buyer in their own fields, the ad id apart`() {
        var sent: Pair<String, BookingReservationUrlGenerationRequest>? = null
        val api = object : BookingReservationApiService {
            override fun getReservationPrice(adId: String, startDate: String, endDate: String, adultsCount: Int, childrenCount: Int) =
                Single.never<BookingReservationPaymentResponse>()

            override fun generateReservationPayinUrl(adId: String, request: BookingReservationUrlGenerationRequest) =
                Single.just(BookingReservationUrlGenerationResponse("https://pay")).also { sent = adId to request }
        }

        val response = BookingReservationRepositoryImpl(api)
            .generateReservationPayinUrl("42", "2024-07-01", "2024-07-08", 2, 1, "Ana", "Lopez", "0601020304")
            .blockingGet()

        assertEquals("https://pay", response.url)
        assertEquals(
            "42" to BookingReservationUrlGenerationRequest("2024-07-01", "2024-07-08", 2, 1, "Ana", "Lopez", "0601020304"),
            sent,
        )
    }
}
