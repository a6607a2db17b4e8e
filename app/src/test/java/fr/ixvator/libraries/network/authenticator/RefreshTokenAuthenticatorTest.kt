/*
 * Drives RefreshTokenAuthenticator with fakes for the token store, the needed-data check, the
 * authorizer and the logout handler, and uses the real UpdateRequestHandler to rebuild the
 * request. On a 401 the authenticator either reuses an access token stored since the request was
 * sent, or refreshes with the stored refresh token. After a refresh it saves the new pair and
 * retries with a bearer header and a repeat count of 1. Revoked tokens lead to a logout and null,
 * other refusals give null, and an unknown authorizer failure is thrown as an IOException.
 */
package fr.ixvator.libraries.network.authenticator

import dagger.Lazy
import fr.ixvator.libraries.logouteventhandler.LogoutEvent
import fr.ixvator.libraries.logouteventhandler.LogoutEventHandler
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.tokenprovider.TokenProvider
import java.io.IOException
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class RefreshTokenAuthenticatorTest {

    /**
     * Mutable so the test can read the pair the authenticator stores.
     */
    private class FakeTokens(var access: String?, var refresh: String?) : TokenProvider {
        override fun setAccessToken(value: String?) { access = value }
        override fun setRefreshToken(value: String?) { refresh = value }
        override fun clearTokens() = Unit
        override fun getAccessToken() = access
        override fun getRefreshToken() = refresh
    }

    /**
     * Shared by every authenticator built within one test, so counts add up across calls.
     */
    private val logouts = mutableListOf<LogoutEvent>()
    private val refreshedWith = mutableListOf<String>()

    private fun authenticator(
        tokens: TokenProvider,
        check: NeededDataCheckingResult = NeededDataCheckingResult.FulfilledCondition,
        authorizer: ResultOf<AuthorizerResponseHandlingSuccess, AuthorizerResponseHandlingFailure> =
            ResultOf.Success(AuthorizerResponseHandlingSuccess("new-access", "new-refresh")),
    ) = RefreshTokenAuthenticator(
        tokenProvider = tokens,
        neededDataChecker = { _, _ -> check },
        updateRequestHandler = UpdateRequestHandler.Impl(),
        authorizerResponseHandler = object : AuthorizerResponseHandler {
            // Records each refresh token sent to the authorizer, then returns the canned result.
            override fun invoke(request: Request, refreshToken: String) = authorizer.also { refreshedWith += refreshToken }
        },
        logoutEventHandler = Lazy {
            object : LogoutEventHandler {
                override suspend fun logout(logoutEvent: LogoutEvent) {
                    logouts += logoutEvent
                }
            }
        },
    )

    /**
     * The failed request carried "Bearer old", the value compared with the stored access token.
     */
    private val unauthorized = Response.Builder()
        .request(Request.Builder().url("https://api.invalid/ads").header("Authorization", "Bearer old").build())
        .protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized")
        .build()

    @Test
    fun `an expired token is refreshed, stored and the request is retried with it`() {
        val tokens = FakeTokens("old", "refresh")

        // The fake check ignores the route, so null is enough.
        val retried = authenticator(tokens).authenticate(null, unauthorized)

        assertEquals("Bearer new-access", retried?.header("Authorization"))
        // The retry is marked with a count of 1, which the needed-data check still accepts once.
        assertEquals("1", retried?.header("x-ignore-request-count"))
        assertEquals("new-access" to "new-refresh", tokens.access to tokens.refresh)
        assertEquals(listOf("refresh"), refreshedWith)
    }

    @Test
    fun `a token refreshed meanwhile is reused and a missing refresh token gives up`() {
        // The stored token "fresh" differs from the "old" one that was sent, so it is reused
        // without calling the authorizer.
        val retried = authenticator(FakeTokens("fresh", "refresh")).authenticate(null, unauthorized)

        assertEquals("Bearer fresh", retried?.header("Authorization"))
        // Without a refresh token the authenticator gives up before reaching the authorizer.
        assertNull(authenticator(FakeTokens("old", null)).authenticate(null, unauthorized))
        assertEquals(emptyList<String>(), refreshedWith)
    }

    @Test
    fun `revoked tokens log out, other refusals stop, unknown authorizer failures throw`() {
        val tokens = FakeTokens("old", "refresh")
        val revokedRefresh = ResultOf.Failure(
            AuthorizerResponseHandlingFailure(AuthorizerResponseHandlingFailure.AuthorizerException.RevokedRefreshToken()),
        )
        val unknown = ResultOf.Failure(
            AuthorizerResponseHandlingFailure(AuthorizerResponseHandlingFailure.AuthorizerException.Unknown(IllegalStateException("down"))),
        )

        assertNull(authenticator(tokens, NeededDataCheckingResult.UnfulfilledCondition.RevokedToken).authenticate(null, unauthorized))
        assertNull(authenticator(tokens, authorizer = revokedRefresh).authenticate(null, unauthorized))
        // A missing mandatory datum stops without logging out; only the two revoked cases above
        // produce logouts.
        assertNull(
            authenticator(tokens, NeededDataCheckingResult.UnfulfilledCondition.MandatoryDataNotFulfilled)
                .authenticate(null, unauthorized),
        )
        assertEquals(listOf(LogoutEvent.RevokedToken, LogoutEvent.RevokedToken), logouts)
        assertNull(
            authenticator(tokens, NeededDataCheckingResult.UnfulfilledCondition.UnauthorizedDomainError)
                .authenticate(null, unauthorized),
        )
        // Unknown authorizer failures come out as an IOException rather than null.
        assertThrows(IOException::class.java) { authenticator(tokens, authorizer = unknown).authenticate(null, unauthorized) }
    }

    @Test
    fun `without a stored access token the refresh still runs, and an inconsistent token stops without a logout`() {
        // A null stored token is not taken as refreshed meanwhile, so the refresh runs.
        val retried = authenticator(FakeTokens(null, "refresh")).authenticate(null, unauthorized)

        assertEquals("Bearer new-access", retried?.header("Authorization"))
        assertEquals(listOf("refresh"), refreshedWith)
        assertNull(
            authenticator(FakeTokens("old", "refresh"), NeededDataCheckingResult.UnfulfilledCondition.InconsistentToken)
                .authenticate(null, unauthorized),
        )
        // Neither the successful refresh nor the inconsistent token logged out.
        assertEquals(emptyList<LogoutEvent>(), logouts)
    }
}
