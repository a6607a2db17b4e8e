/*
 * Checks how the parser turns the www-authenticate header of a 401 response into an
 * AuthTokenError. The error pair picks the status, a missing header or a header with no error pair
 * gives the domain error, and a value no status knows gives Unknown.
 */
package fr.ixvator.libraries.network.authenticator

import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Test

class WWWAuthenticateHeaderParserTest {

    private val parser = WWWAuthenticateHeaderParser.Impl()

    /**
     * Builds a bare 401 response, since OkHttp's builder needs a request, protocol, code and
     * message to build; a null header leaves the response without one.
     */
    private fun response(header: String?): Response = Response.Builder()
        .request(Request.Builder().url("https://example.invalid/").build())
        .protocol(Protocol.HTTP_1_1)
        .code(401)
        .message("Unauthorized")
        .apply { if (header != null) header("www-authenticate", header) }
        .build()

    @Test
    fun `the error pair of the header names the token status`() {
        assertEquals(AuthTokenError.InvalidToken, parser(response("Bearer error='invalid_token'")))
        assertEquals(AuthTokenError.RevokedToken, parser(response("Bearer realm='api' error='revoked_token'")))
    }

    @Test
    fun `a missing header or a header without error is a domain error`() {
        assertEquals(AuthTokenError.UnauthorizedDomainError, parser(response(null)))
        assertEquals(AuthTokenError.UnauthorizedDomainError, parser(response("Bearer realm='api'")))
    }

    @Test
    fun `an error value no status knows is unknown`() {
        assertEquals(AuthTokenError.Unknown, parser(response("Bearer error='expired_soon'")))
    }
}
