/*
 * Checks toPageInfoException: HTTP 404 maps to PurchaseNotFoundException and 401 to
 * MissingAuthTokenException, while a 500 and an IO failure both give GenericException.
 */
package fr.ixvator.repositories.lanmetra.exception

import fr.ixvator.libraries.network.entity.ApiCallFailure
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class PageInfoExceptionKtTest {

    /**
     * The same status goes in the wrapped response and in the code field, so either source gives
     * the same mapping.
     */
    private fun http(code: Int) =
        ApiCallFailure.Http(HttpException(Response.error<Any>(code, "".toResponseBody())), code)

    @Test
    fun `404 and 401 get their own exception and the rest are generic`() {
        assertEquals(PageInfoException.PurchaseNotFoundException, http(404).toPageInfoException())
        assertEquals(PageInfoException.MissingAuthTokenException, http(401).toPageInfoException())
        assertEquals(PageInfoException.GenericException, http(500).toPageInfoException())
        assertEquals(PageInfoException.GenericException, ApiCallFailure.IO(IOException()).toPageInfoException())
    }
}
