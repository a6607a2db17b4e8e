/*
 * Tests the failure mappers of four phone number calls. Each call has its own set of HTTP codes
 * with dedicated failures, and any code outside that set is Technical. Across the calls checked,
 * timeout and IO failures are Network and parsing failures are Technical.
 */
package fr.ixvator.repositories.accountphonenumber.internal.mappers

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.accountphonenumber.entities.certifyphonenumber.CertifyPhoneNumberFailure
import fr.ixvator.repositories.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationFailure
import fr.ixvator.repositories.accountphonenumber.entities.initphonenumberupdate.InitPhoneNumberUpdateFailure
import fr.ixvator.repositories.accountphonenumber.entities.retrievephonenumber.RetrievePhoneNumberFailure
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.util.concurrent.TimeoutException

class AccountPhoneNumberMappersTest {

    /**
     * Builds an HTTP failure with an empty body; only the status code varies between cases.
     */
    private fun http(code: Int) =
        ApiCallFailure.Http(HttpException(Response.error<Any>(code, "".toResponseBody())), code)

    @Test
    fun `each call maps only its own http codes and the rest is technical`() {
        // 404 is NotFound only for retrieval; certification maps the same 404 to Technical.
        assertEquals(RetrievePhoneNumberFailure.NotFound, http(404).toRetrievePhoneNumberFailure())
        assertEquals(CertifyPhoneNumberFailure.Technical, http(404).toCertifyPhoneNumberFailure())
        // Creation maps 422 and 429 to their own failures.
        assertEquals(InitPhoneNumberCreationFailure.UnprocessableEntity, http(422).toInitPhoneNumberCreationFailure())
        assertEquals(InitPhoneNumberCreationFailure.RateLimiting, http(429).toInitPhoneNumberCreationFailure())
        // Update has no mapping for 400, so it falls back to Technical.
        assertEquals(InitPhoneNumberUpdateFailure.Technical, http(400).toInitPhoneNumberUpdateFailure())
    }

    @Test
    fun `connection failures are network and parsing failures technical`() {
        // A timeout counts as Network, as IO does.
        assertEquals(RetrievePhoneNumberFailure.Network, ApiCallFailure.Timeout(TimeoutException()).toRetrievePhoneNumberFailure())
        assertEquals(InitPhoneNumberUpdateFailure.Network, ApiCallFailure.IO(IOException()).toInitPhoneNumberUpdateFailure())
        // A parsing failure on certification is Technical.
        assertEquals(CertifyPhoneNumberFailure.Technical, ApiCallFailure.Parsing(RuntimeException()).toCertifyPhoneNumberFailure())
    }
}
