/*
 * Checks the host-bookings error mapper: IO and timeout failures give Network, and an HTTP failure
 * gives Technical.
 */
package fr.ixvator.repositories.bookingmanagement.models

import fr.ixvator.libraries.network.entity.ApiCallFailure
import java.io.IOException
import java.util.concurrent.TimeoutException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class HostBookingsWaitingApprovalDataErrorKtTest {

    @Test
    fun `an unreachable server is a network error, a server that answered with an error is technical`() {
        // The failure carries 503 both in its HttpException and its code field.
        val http = ApiCallFailure.Http(HttpException(Response.error<Any>(503, "".toResponseBody())), 503)

        assertEquals(HostBookingsWaitingApprovalDataError.Network, ApiCallFailure.IO(IOException()).toHostBookingsWaitingApprovalError())
        // A timeout counts as Network here, whereas the booking-product mapper treats it as
        // Technical.
        assertEquals(HostBookingsWaitingApprovalDataError.Network, ApiCallFailure.Timeout(TimeoutException()).toHostBookingsWaitingApprovalError())
        assertEquals(HostBookingsWaitingApprovalDataError.Technical, http.toHostBookingsWaitingApprovalError())
    }
}
