/*
 * Checks mapNetworkErrors on ApiCallFailure: only HTTP 400, 404 and 409 are told apart as separate
 * WalletError values. Both a 500 and an IO failure fall to DefaultError.
 */
package fr.ixvator.repositories.wallet.extension

import fr.ixvator.domains.wallet.model.WalletError
import fr.ixvator.libraries.network.entity.ApiCallFailure
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class NetworkErrorsExtensionsTest {

    private fun http(code: Int) =
        ApiCallFailure.Http(HttpException(Response.error<Any>(code, "".toResponseBody())), code)

    @Test
    fun `400, 404 and 409 get their own error and every other failure is the default one`() {
        assertEquals(WalletError.BadRequestError, http(400).mapNetworkErrors())
        assertEquals(WalletError.NotFoundError, http(404).mapNetworkErrors())
        assertEquals(WalletError.ConflictError, http(409).mapNetworkErrors())
        // A 500 and an IO failure give the same DefaultError, so the result carries no sign of
        // which of the two happened.
        assertEquals(WalletError.DefaultError, http(500).mapNetworkErrors())
        assertEquals(WalletError.DefaultError, ApiCallFailure.IO(IOException()).mapNetworkErrors())
    }
}
