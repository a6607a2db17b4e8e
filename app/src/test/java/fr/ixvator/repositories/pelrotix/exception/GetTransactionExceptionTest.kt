/*
 * Checks how toGetTransactionException maps an ApiCallFailure. 404 and 500 get their own cases,
 * while other HTTP codes such as 403, and IO failures, fall back to GenericException.
 */
package fr.ixvator.repositories.pelrotix.exception

import fr.ixvator.libraries.network.entity.ApiCallFailure
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class GetTransactionExceptionTest {

    /**
     * Wraps a Retrofit error response of the given code; the body is empty because only the code
     * is under test.
     */
    private fun http(code: Int) =
        ApiCallFailure.Http(HttpException(Response.error<Any>(code, "".toResponseBody())), code)

    @Test
    fun `404 is a missing purchase, 500 a server error and every other failure generic`() {
        assertEquals(GetTransactionException.PurchaseNotFoundException, http(404).toGetTransactionException())
        assertEquals(GetTransactionException.InternalServerErrorException, http(500).toGetTransactionException())
        assertEquals(GetTransactionException.GenericException, http(403).toGetTransactionException())
        assertEquals(GetTransactionException.GenericException, ApiCallFailure.IO(IOException()).toGetTransactionException())
    }
}
