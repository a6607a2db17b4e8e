/*
 * Checks the toGetBankAccountsResponseError mapping of failed API calls. IO and Timeout failures
 * become Network, and an HTTP failure becomes Technical.
 */
package fr.ixvator.repositories.escrow.utils

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.escrow.entities.GetBankAccountsResponseError
import java.io.IOException
import java.util.concurrent.TimeoutException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class GetBankAccountsResponseErrorMapperTest {

    @Test
    fun `connectivity failures are network errors and an HTTP failure is technical`() {
        assertEquals(GetBankAccountsResponseError.Network, ApiCallFailure.IO(IOException()).toGetBankAccountsResponseError())
        assertEquals(GetBankAccountsResponseError.Network, ApiCallFailure.Timeout(TimeoutException()).toGetBankAccountsResponseError())
        // The Http failure holds the Retrofit exception and its status code, both 500 in this
        // case.
        val http = ApiCallFailure.Http(HttpException(Response.error<Any>(500, "".toResponseBody())), 500)
        assertEquals(GetBankAccountsResponseError.Technical, http.toGetBankAccountsResponseError())
    }
}
