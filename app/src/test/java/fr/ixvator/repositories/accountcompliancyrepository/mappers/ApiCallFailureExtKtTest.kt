/*
 * Tests how network failures of the security status call become NorlalioResultFailure values. HTTP
 * 401 and 404 get their own failures, other HTTP codes are Technical, and IO failures are Network.
 */
package fr.ixvator.repositories.accountcompliancyrepository.mappers

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.usecases.accountcompliancyusecase.entities.NorlalioResultFailure
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class ApiCallFailureExtKtTest {

    /**
     * Builds an HTTP failure with an empty body; only the status code varies between cases.
     */
    private fun http(code: Int) =
        ApiCallFailure.Http(HttpException(Response.error<Any>(code, "".toResponseBody())), code)

    @Test
    fun `401 and 404 get their own failure, IO is network and the rest technical`() {
        assertEquals(NorlalioResultFailure.Unauthorized, http(401).toNorlalioResultFailure())
        assertEquals(NorlalioResultFailure.NotFound, http(404).toNorlalioResultFailure())
        // 500 has no mapping of its own, so it falls back to Technical.
        assertEquals(NorlalioResultFailure.Technical, http(500).toNorlalioResultFailure())
        assertEquals(NorlalioResultFailure.Network, ApiCallFailure.IO(IOException()).toNorlalioResultFailure())
    }
}
