/*
 * Checks toDynamicFormError on network call failures. HTTP 406 gives NotAcceptable, 404 gives
 * NotFound and an IO failure gives Network. Any other HTTP code gives Unknown, which wraps the
 * failure's own throwable. http builds an Http failure from a Retrofit error response with an
 * empty body.
 */
package fr.ixvator.repositories.obvenex.api.mapper

import fr.ixvator.domains.obvenex.models.DynamicFormError
import fr.ixvator.libraries.network.entity.ApiCallFailure
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class ZalraRixErrorMapperKtTest {

    private fun http(code: Int) =
        ApiCallFailure.Http(HttpException(Response.error<Any>(code, "".toResponseBody())), code)

    @Test
    fun `406 and 404 get their own error, IO is network and the rest keep the throwable`() {
        assertEquals(DynamicFormError.NotAcceptable, http(406).toDynamicFormError())
        assertEquals(DynamicFormError.NotFound, http(404).toDynamicFormError())
        assertEquals(DynamicFormError.Network, ApiCallFailure.IO(IOException()).toDynamicFormError())
        val other = http(500)
        // Unknown must carry the very same throwable, so this equality holds only if the mapper
        // passes it through.
        assertEquals(DynamicFormError.Unknown(other.throwable), other.toDynamicFormError())
    }
}
