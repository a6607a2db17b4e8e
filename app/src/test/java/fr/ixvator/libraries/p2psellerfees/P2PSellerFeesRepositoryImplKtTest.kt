/*
 * Checks how an API failure becomes a seller-fee error for a category: HTTP 400 and 404 name the
 * category id, 503 reads as an unreachable server, and a 409 or an I/O failure is wrapped with its
 * own throwable.
 */
package fr.ixvator.libraries.p2psellerfees

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.p2psellerfees.exception.GetSellerFeeException
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class P2PSellerFeesRepositoryImplKtTest {

    /**
     * Builds an HTTP failure for the given status with an empty body; the status goes both into
     * the exception and into its own field.
     */
    private fun http(code: Int) =
        ApiCallFailure.Http(HttpException(Response.error<Any>(code, "".toResponseBody())), code)

    @Test
    fun `category errors name the category and other failures keep their throwable`() {
        assertEquals(GetSellerFeeException.InvalidCategoryId(42L), http(400).toGetSellerFeeException(42L))
        assertEquals(GetSellerFeeException.NoRateFoundForCategory(42L), http(404).toGetSellerFeeException(42L))
        // An unreachable server carries no category id.
        assertEquals(GetSellerFeeException.ServerUnReachable, http(503).toGetSellerFeeException(42L))
        val conflict = http(409)
        assertEquals(GetSellerFeeException.GenericException(conflict.throwable), conflict.toGetSellerFeeException(42L))
        val io = ApiCallFailure.IO(IOException())
        assertEquals(GetSellerFeeException.GenericException(io.throwable), io.toGetSellerFeeException(42L))
    }
}
