/*
 * Checks how API call failures map to password errors. IO and timeout failures become Network,
 * while an HTTP error and a parsing failure become Technical.
 */
package fr.ixvator.libraries.verifypassword

import fr.ixvator.libraries.network.entity.ApiCallFailure
import java.io.IOException
import java.util.concurrent.TimeoutException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class VerifyPasswordErrorKtTest {

    @Test
    fun `connectivity failures are network errors, a refused or unreadable answer is technical`() {
        assertEquals(VerifyPasswordError.Network, ApiCallFailure.IO(IOException()).toVerifyPasswordError())
        assertEquals(VerifyPasswordError.Network, ApiCallFailure.Timeout(TimeoutException()).toVerifyPasswordError())
        // A 401 with an empty body, with its code also passed as the second argument, still maps
        // to Technical and not to Network.
        val http = ApiCallFailure.Http(HttpException(Response.error<Any>(401, "".toResponseBody())), 401)
        assertEquals(VerifyPasswordError.Technical, http.toVerifyPasswordError())
        assertEquals(VerifyPasswordError.Technical, ApiCallFailure.Parsing(IllegalStateException()).toVerifyPasswordError())
    }
}
