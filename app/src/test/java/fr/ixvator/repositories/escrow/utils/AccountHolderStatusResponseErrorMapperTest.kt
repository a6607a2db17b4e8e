/*
 * Checks the toAccountHolderStatusResponseError mapping of failed API calls. IO and Timeout
 * failures become Network, and an HTTP failure becomes Technical.
 */
package fr.ixvator.repositories.escrow.utils

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.escrow.entities.AccountHolderStatusResponseError
import java.io.IOException
import java.util.concurrent.TimeoutException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class AccountHolderStatusResponseErrorMapperTest {

    @Test
    fun `connectivity failures are network errors and an HTTP failure is technical`() {
        assertEquals(AccountHolderStatusResponseError.Network, ApiCallFailure.IO(IOException()).toAccountHolderStatusResponseError())
        assertEquals(AccountHolderStatusResponseError.Network, ApiCallFailure.Timeout(TimeoutException()).toAccountHolderStatusResponseError())
        // The Http failure carries both the Retrofit exception and a status code; both are 500
        // here.
        val http = ApiCallFailure.Http(HttpException(Response.error<Any>(500, "".toResponseBody())), 500)
        assertEquals(AccountHolderStatusResponseError.Technical, http.toAccountHolderStatusResponseError())
    }
}
