/*
 * Checks toValidateCodeFailure, which maps a failed code-validation call to a ValidateCodeFailure.
 * Status 403 means an invalid code, 404 means not found and 429 means too many attempts. Any other
 * status is technical, and an IO failure is network.
 */
package fr.ixvator.repositories.dallano.mapper

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.dallano.failure.ValidateCodeFailure
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class ValidateCodeMapperTest {

    /**
     * Builds an HTTP failure with an empty body, carrying the status both in the HttpException and
     * as the code.
     */
    private fun http(code: Int) =
        ApiCallFailure.Http(HttpException(Response.error<Any>(code, "".toResponseBody())), code)

    @Test
    fun `403 is an invalid code, 404 not found, 429 too many attempts, IO network and the rest technical`() {
        assertEquals(ValidateCodeFailure.InvalidCode, http(403).toValidateCodeFailure())
        assertEquals(ValidateCodeFailure.NotFound, http(404).toValidateCodeFailure())
        assertEquals(ValidateCodeFailure.TooManyAttempts, http(429).toValidateCodeFailure())
        assertEquals(ValidateCodeFailure.Technical, http(500).toValidateCodeFailure())
        assertEquals(ValidateCodeFailure.Network, ApiCallFailure.IO(IOException()).toValidateCodeFailure())
    }
}
