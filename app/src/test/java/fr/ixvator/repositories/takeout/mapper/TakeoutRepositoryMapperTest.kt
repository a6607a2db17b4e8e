/*
 * Verifies mapToError for the data takeout feature. A failure caused by UnknownHostException is
 * Network even when wrapped as Unknown, status 429 is AlreadySent, and a 500 is Technical.
 */
package fr.ixvator.repositories.takeout.mapper

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.usecases.userdatatakeout.UserDataTakeoutError
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.net.UnknownHostException

class TakeoutRepositoryMapperTest {

    private fun http(code: Int) =
        ApiCallFailure.Http(HttpException(Response.error<Any>(code, "".toResponseBody())), code)

    @Test
    fun networkFirstThenTooManyRequestsIsAlreadySentElseTechnical() {
        // The failure kind here is Unknown, so only its UnknownHostException cause can make this
        // Network; the cause is looked at before any status.
        assertEquals(UserDataTakeoutError.Network, mapToError(ApiCallFailure.Unknown(UnknownHostException())))
        assertEquals(UserDataTakeoutError.AlreadySent, mapToError(http(429)))
        assertEquals(UserDataTakeoutError.Technical, mapToError(http(500)))
    }
}
