/*
 * Checks the mapping of API failures to negotiation offer page exceptions. Each listed HTTP status
 * gets its own exception: 400 invalid item, 401 invalid token, 403 action not allowed, 404 item
 * not found, 500 service error, 501 not implemented and 503 broken dependencies.
 */
package fr.ixvator.repositories.negotiationrepository.exception

import fr.ixvator.libraries.network.entity.ApiCallFailure
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class NegotiationOfferPageExceptionTest {

    private fun http(code: Int) =
        ApiCallFailure.Http(HttpException(Response.error<Any>(code, "".toResponseBody())), code)

    @Test
    fun `each listed status gives its own exception and the rest are technical`() {
        assertEquals(NegotiationOfferPageException.InvalidItemException, http(400).toNegotiationOfferException())
        assertEquals(NegotiationOfferPageException.InvalidAuthenticationTokenException, http(401).toNegotiationOfferException())
        assertEquals(NegotiationOfferPageException.ActionNotAllowedException, http(403).toNegotiationOfferException())
        assertEquals(NegotiationOfferPageException.ItemNotFoundException, http(404).toNegotiationOfferException())
        assertEquals(NegotiationOfferPageException.ServiceErrorException, http(500).toNegotiationOfferException())
        assertEquals(NegotiationOfferPageException.ServiceNotImplementedException, http(501).toNegotiationOfferException())
        assertEquals(NegotiationOfferPageException.ServiceDependenciesBrokenException, http(503).toNegotiationOfferException())
        // 502 lies between two mapped statuses but has no entry of its own. It falls back to
        // TechnicalException, the same as the I/O failure below.
        assertEquals(NegotiationOfferPageException.TechnicalException, http(502).toNegotiationOfferException())
        assertEquals(NegotiationOfferPageException.TechnicalException, ApiCallFailure.IO(IOException()).toNegotiationOfferException())
    }
}
