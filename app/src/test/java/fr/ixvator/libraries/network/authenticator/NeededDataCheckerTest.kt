/*
 * Checks NeededDataChecker, which decides from the route and a 401 response whether a token
 * refresh may be tried. A refresh needs a non-null route, an Authorization header starting with
 * Bearer in that case, an x-ignore-request-count of at most 1, and at most one prior response. An
 * invalid_token error then qualifies and a revoked_token never does. A 401 without a token error
 * depends on whether the JWT says the token has expired and on a remote flag.
 */
package fr.ixvator.libraries.network.authenticator

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.AuthentRemoteFeatureFlag
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.libraries.jwt.JwtInteractor
import okhttp3.Address
import okhttp3.Authenticator
import okhttp3.ConnectionSpec
import okhttp3.Dns
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.util.Optional
import javax.net.SocketFactory

class NeededDataCheckerTest {

    /**
     * JWT fake that knows neither the client id nor the expiry.
     */
    private val checker = NeededDataChecker.Impl(
        object : JwtInteractor {
            override fun getClientId(): Optional<String> = Optional.empty()
            override fun isTokenExpired(): Optional<Boolean> = Optional.empty()
        },
        WWWAuthenticateHeaderParser.Impl(),
    )

    /**
     * Any non-null route; the tests only switch between this value and null.
     */
    private val route = Route(
        Address(
            "example.invalid", 443, Dns.SYSTEM, SocketFactory.getDefault(), null, null, null,
            Authenticator.NONE, null, listOf(Protocol.HTTP_1_1), listOf(ConnectionSpec.CLEARTEXT),
            ProxySelector.getDefault(),
        ),
        Proxy.NO_PROXY,
        InetSocketAddress.createUnresolved("example.invalid", 443),
    )

    /**
     * Builds a 401 carrying the given error in its www-authenticate header. Authorization and the
     * repeat-count header are added only when non-null, and prior chains earlier responses.
     */
    private fun response(
        error: String = "invalid_token",
        authorization: String? = "Bearer abc",
        repeatCount: String? = null,
        prior: Response? = null,
    ): Response {
        val request = Request.Builder().url("https://example.invalid/")
            .apply { authorization?.let { header("Authorization", it) } }
            .apply { repeatCount?.let { header("x-ignore-request-count", it) } }
            .build()
        return Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(401).message("")
            .header("www-authenticate", "Bearer error='$error'")
            .priorResponse(prior)
            .build()
    }

    @Test
    fun `an invalid token on a first 401 with a bearer token may be refreshed`() {
        assertEquals(NeededDataCheckingResult.FulfilledCondition, checker(route, response()))
    }

    @Test
    fun `a revoked token is never refreshed`() {
        assertEquals(NeededDataCheckingResult.UnfulfilledCondition.RevokedToken, checker(route, response(error = "revoked_token")))
    }

    @Test
    fun `a refresh needs a route a bearer token and at most one repeat`() {
        val missing = NeededDataCheckingResult.UnfulfilledCondition.MandatoryDataNotFulfilled
        assertEquals(missing, checker(null, response()))
        // Lowercase "bearer" is not accepted, so the prefix check is case-sensitive.
        assertEquals(missing, checker(route, response(authorization = "bearer abc")))
        // A count of "2" is over the limit, while the "1" below is allowed.
        assertEquals(missing, checker(route, response(repeatCount = "2")))
        assertEquals(NeededDataCheckingResult.FulfilledCondition, checker(route, response(repeatCount = "1")))
    }

    @Test
    fun `more than one prior response stops the retries`() {
        // Three responses are chained, so the outer one has two priors.
        val twice = response(prior = response(prior = response()))
        assertEquals(NeededDataCheckingResult.UnfulfilledCondition.TooManyPriorResponseCount, checker(route, twice))
        assertEquals(NeededDataCheckingResult.FulfilledCondition, checker(route, response(prior = response())))
    }

    @Test
    fun `a 401 without a token error is refreshed only for a token known to be expired, unless the local check is off`() {
        fun checker(expired: Optional<Boolean>) = NeededDataChecker.Impl(
            object : JwtInteractor {
                override fun getClientId(): Optional<String> = Optional.empty()
                override fun isTokenExpired(): Optional<Boolean> = expired
            },
            WWWAuthenticateHeaderParser.Impl(),
        )
        // An empty error means the 401 is not about the token.
        val domainError = response(error = "")

        assertEquals(NeededDataCheckingResult.FulfilledCondition, checker(Optional.of(true))(route, domainError))
        assertEquals(NeededDataCheckingResult.UnfulfilledCondition.UnauthorizedDomainError, checker(Optional.of(false))(route, domainError))
        // Empty means the expiry is unknown.
        assertEquals(NeededDataCheckingResult.UnfulfilledCondition.InconsistentToken, checker(Optional.empty())(route, domainError))

        // The repository is global, so the installed one is saved and put back in finally for
        // later tests.
        val installed = RemoteConfig.repository
        // Overrides only the local expiry-check flag and forwards every other key to the installed
        // repository.
        RemoteConfig.repository = object : RemoteConfigRepository {
            @Suppress("UNCHECKED_CAST")
            override fun <T> get(rc: RemoteConfig<T>): T =
                if (rc == AuthentRemoteFeatureFlag.LocallyCheckAccessTokenExpirationDate) false as T else installed[rc]
        }
        try {
            // With the local check off, even a token known to have expired is not refreshed.
            assertEquals(NeededDataCheckingResult.UnfulfilledCondition.UnauthorizedDomainError, checker(Optional.of(true))(route, domainError))
        } finally {
            RemoteConfig.repository = installed
        }
    }
}
