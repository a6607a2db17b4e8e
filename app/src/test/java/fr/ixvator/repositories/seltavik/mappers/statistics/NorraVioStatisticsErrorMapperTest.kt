/*
 * Verifies that toNorraVioStatisticsError names only the 401 status and IO failures. A 403, with
 * no case of its own, falls to Unknown with the original throwable.
 */
package fr.ixvator.repositories.seltavik.mappers.statistics

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.usecases.seltavik.model.statistics.NorraVioStatisticsError
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

class NorraVioStatisticsErrorMapperTest {

    private fun http(code: Int) =
        ApiCallFailure.Http(HttpException(Response.error<Any>(code, "".toResponseBody())), code)

    @Test
    fun `unauthorized and network failures are named and others keep their cause`() {
        assertEquals(NorraVioStatisticsError.UnauthorizedUser, http(401).toNorraVioStatisticsError())
        assertEquals(NorraVioStatisticsError.Network, ApiCallFailure.IO(IOException()).toNorraVioStatisticsError())
        // A 403 must not be grouped with 401; it is expected to land in Unknown carrying this
        // failure's throwable.
        val failure = http(403)
        assertEquals(NorraVioStatisticsError.Unknown(failure.throwable), failure.toNorraVioStatisticsError())
    }
}
