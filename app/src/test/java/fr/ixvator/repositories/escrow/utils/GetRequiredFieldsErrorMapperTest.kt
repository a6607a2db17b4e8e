/*
 * Checks the toGetRequiredFieldsErrorMapper mapping of failed API calls. IO and Timeout failures
 * become Network, and an HTTP failure becomes Technical.
 */
package fr.ixvator.repositories.escrow.utils

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.escrow.entities.GetRequiredFieldsError
import java.io.IOException
import java.util.concurrent.TimeoutException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class GetRequiredFieldsErrorMapperTest {

    @Test
    fun `connectivity failures are network errors and an HTTP failure is technical`() {
        assertEquals(GetRequiredFieldsError.Network, ApiCallFailure.IO(IOException()).toGetRequiredFieldsErrorMapper())
        assertEquals(GetRequiredFieldsError.Network, ApiCallFailure.Timeout(TimeoutException()).toGetRequiredFieldsErrorMapper())
        // The Http failure holds the Retrofit exception and the status code, both 500.
        val http = ApiCallFailure.Http(HttpException(Response.error<Any>(500, "".toResponseBody())), 500)
        assertEquals(GetRequiredFieldsError.Technical, http.toGetRequiredFieldsErrorMapper())
    }
}
