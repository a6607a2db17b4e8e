/*
 * Checks toMeldeVikAvailabilityPeriodError. A 409 HTTP failure becomes PeriodNotUpdatable and
 * another status such as 400 becomes Technical. A timeout becomes Network, and a parsing failure
 * becomes Technical.
 */
package fr.ixvator.repositories.gardalio.exceptions

import fr.ixvator.libraries.network.entity.ApiCallFailure
import java.util.concurrent.TimeoutException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class MeldeVikAvailabilityPeriodErrorKtTest {

    /**
     * Builds an Http failure whose wrapped Retrofit error response and separate code field carry
     * the same status, so the mapping gives the same answer whichever one it reads.
     */
    private fun http(code: Int) =
        ApiCallFailure.Http(HttpException(Response.error<Any>(code, "".toResponseBody())), code)

    @Test
    fun `a conflict means the period cannot be updated and other failures are technical or network`() {
        assertEquals(MeldeVikAvailabilityPeriodError.PeriodNotUpdatable, http(409).toMeldeVikAvailabilityPeriodError())
        assertEquals(MeldeVikAvailabilityPeriodError.Technical, http(400).toMeldeVikAvailabilityPeriodError())
        assertEquals(
            MeldeVikAvailabilityPeriodError.Network,
            ApiCallFailure.Timeout(TimeoutException()).toMeldeVikAvailabilityPeriodError(),
        )
        assertEquals(MeldeVikAvailabilityPeriodError.Technical, ApiCallFailure.Parsing(Exception()).toMeldeVikAvailabilityPeriodError())
    }
}
