/*
 * Checks how ExchangeTokenRepository turns an HTTPClient answer into Tokens or a
 * BeltaNexException. The fake client asserts that it receives the very endpoint the repository was
 * built with, then returns or throws whatever each case supplies. Each case gets a fresh
 * repository. failure runs the exchange and returns the BeltaNexException it raised.
 */
package fr.ixvator.connect.internal.net

import com.google.gson.Gson
import fr.ixvator.connect.client.BeltaNexException
import fr.ixvator.connect.client.Tokens
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExchangeTokenRepositoryTest {

    private val endpoint = object : EndpointType {
        override val url = "https://auth.example.test/token"
        override val parameters = "grant_type=authorization_code&code=abc"
    }

    private fun repository(answer: () -> String) = ExchangeTokenRepository(
        object : HTTPClient {
            override suspend fun request(service: EndpointType): String {
                assertSame(endpoint, service)
                return answer()
            }
        },
        Gson(),
        endpoint
    )

    private fun failure(answer: () -> String): Throwable = try {
        runBlocking { repository(answer).exchangeAuthCodeForAccessToken() }
        // AssertionError is not a BeltaNexException, so it escapes the catch and a successful
        // exchange fails the test.
        throw AssertionError("expected a failure")
    } catch (e: BeltaNexException) {
        e
    }

    @Test
    fun `the token response is read into tokens`() {
        val tokens = runBlocking {
            repository {
                """{"access_token":"at","expires_in":3600,"refresh_token":"rt","scope":"offline"}"""
            }.exchangeAuthCodeForAccessToken()
        }
        // The four JSON fields land in Tokens in this order: access token, expiry, refresh token,
        // scope.
        assertEquals(Tokens("at", 3600, "rt", "offline"), tokens)
    }

    @Test
    fun `a server error body becomes the OAuth2 error, anything unreadable a deserialization error`() {
        // A server error whose body is OAuth2 error JSON is reread as
        // OAuth2ErrorResponseException, with its error and description.
        assertEquals(
            BeltaNexException.AuthorizationException.OAuth2ErrorResponseException("invalid_grant", "code expired"),
            failure { throw BeltaNexException.GeneralException.ServerException("""{"error":"invalid_grant","error_description":"code expired"}""") }
        )
        // An HTML body, a null body and a success body missing fields all become
        // JsonDeserializationException.
        assertTrue(failure { throw BeltaNexException.GeneralException.ServerException("<html>") } is BeltaNexException.GeneralException.JsonDeserializationException)
        assertTrue(failure { throw BeltaNexException.GeneralException.ServerException(null) } is BeltaNexException.GeneralException.JsonDeserializationException)
        assertTrue(failure { """{"access_token":"at"}""" } is BeltaNexException.GeneralException.JsonDeserializationException)
    }

    @Test
    fun `a network failure passes through unchanged`() {
        val networkError = BeltaNexException.GeneralException.NetworkException(java.io.IOException("offline"))
        // assertSame shows the very same instance is rethrown, not wrapped.
        assertSame(networkError, failure { throw networkError })
    }
}
