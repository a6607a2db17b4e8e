/*
 * Answers OkHttp 401 challenges by retrying the failed request with a newer bearer token,
 * refreshing the token pair when needed. The flow runs from authenticate through checkNeededData
 * to updateRequestOrRefreshToken. updateRequestOrRefreshToken either reuses a token already stored
 * in tokenProvider or calls the refresh endpoint and stores the result. Each retry is tagged with
 * an incremented count header, so checkRequestCount can end the chain by returning null.
 */
package fr.ixvator.libraries.network.interceptors

import androidx.annotation.VisibleForTesting
import dagger.Lazy
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.jwt.JwtInteractor
import fr.ixvator.libraries.logouteventhandler.LogoutEventHandler
import fr.ixvator.libraries.network.injection.RefreshTokenAuthenticatorHttpCall
import fr.ixvator.libraries.tokenprovider.TokenProvider
import fr.ixvator.logger.logger
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

@Singleton
public class RefreshTokenAuthenticator @Inject constructor(
    private val json: Json,
    private val configuration: Configuration,
    private val tokenProvider: TokenProvider,
    private val jwtInteractor: JwtInteractor,
    private val refreshTokenAuthenticatorHttpCall: RefreshTokenAuthenticatorHttpCall,
    private val logoutEventHandler: Lazy<LogoutEventHandler>
) : Authenticator {
    /**
     * Perform access token refresh to avoid 401 at application side
     * Return null if maximum retry count is exceed or when there is no refresh token in cache
     */
    @Suppress("BlockingMethodInNonBlockingContext", "NestedBlockDepth")
    override fun authenticate(route: Route?, response: Response): Request? {
        // The token the failed request was sent with; later compared with the stored token to
        // detect a refresh done by another call.
        val requestAccessToken = response.request.header("Authorization")
            ?.removePrefix("Bearer ")

        if (!checkNeededData(route, response.code, requestAccessToken, response.request)) return null

        // Locking on tokenProvider serializes concurrent 401s, so one caller refreshes while the
        // others wait and then find a changed access token.
        synchronized(tokenProvider) {
            val accessTokenIfAny = tokenProvider.accessToken
            val refreshTokenIfAny = tokenProvider.refreshToken
            // With no refresh token there is nothing to refresh with, so the challenge is
            // abandoned and the 401 reaches the caller.
            return if (refreshTokenIfAny != null) {
                updateRequestOrRefreshToken(
                    response,
                    refreshTokenIfAny,
                    accessTokenIfAny,
                    requestAccessToken
                )
            } else null
        }
    }

    private fun checkNeededData(
        route: Route?,
        responseCode: Int,
        requestAccessToken: String?,
        request: Request
    ): Boolean {
        return route != null &&
            responseCode == 401 &&
            requestAccessToken != null &&
            checkRequestCount(request)
    }

    private fun updateRequestOrRefreshToken(
        response: Response,
        refreshTokenIfAny: String,
        accessTokenIfAny: String?,
        requestAccessToken: String?
    ): Request? {
        // A stored token that differs from the request's token is newer, so no network call is
        // made; an equal or missing one means it is stale.
        return if (accessTokenIfAny != null && accessTokenIfAny != requestAccessToken) {
            // new access token was recovered, updating request and returning
            updateRequestWithAccessToken(response.request, accessTokenIfAny)
        } else {
            // No token was recovered, trying to refresh it
            val responseCode: Int
            val responseBody: String
            with(
                refreshTokenAuthenticatorHttpCall.execute(
                    refreshToken = refreshTokenIfAny,
                    clientId = jwtInteractor.clientId.data
                        ?: configuration.authClientId
                )
            ) {
                responseCode = code
                // Reads the whole response body as UTF-8 text before close, so only the code and
                // string are used afterwards.
                responseBody = peekBody(Long.MAX_VALUE).source()
                    .also { it.request(Long.MAX_VALUE) }
                    .buffer.snapshot().utf8()
                close()
            }
            val success = handleAuthorizerResponse(responseCode, responseBody)
            val accessToken = tokenProvider.accessToken
            // Success alone is not enough; a null stored access token also yields null rather than
            // a request without a token.
            if (success && accessToken != null) {
                updateRequestWithAccessToken(response.request, accessToken)
            } else null
        }
    }

    private fun checkRequestCount(request: Request): Boolean {
        // The message lambda, which logs, runs only when the count exceeds the limit; the thrown
        // exception becomes false. Trace: no header gives 0, allowed, and the retry carries 1; a
        // 401 on that is still allowed and its retry carries 2; a 401 on that is refused.
        return runCatching {
            // can be called 2 maximum times with the same request (original request + new request) to update/refresh auth
            require(getRepeatCount(request) <= MAX_REQUEST_REPEAT_COUNT) {
                logger.r(RequestRepeatCountExceeded(request.url.toString()))
            }
        }.isSuccess
    }

    private fun handleSuccessfulResponse(authorizerResponse: String): Boolean {
        // Both fields are required, so a body missing either fails decoding and leaves the stored
        // tokens unchanged.
        return runCatching { json.decodeFromString<TokenEntity>(authorizerResponse) }.onSuccess {
            tokenProvider.accessToken = it.accessToken
            tokenProvider.refreshToken = it.refreshToken
        }.isSuccess
    }

    private fun getRepeatCount(request: Request): Int {
        // A missing or non-numeric header counts as 0.
        return request.header(X_REQUEST_COUNT_HEADER_KEY)?.toIntOrNull() ?: 0
    }

    private fun updateRequestWithAccessToken(request: Request, accessToken: String): Request {
        return request.newBuilder()
            .header(X_REQUEST_COUNT_HEADER_KEY, (getRepeatCount(request) + 1).toString())
            // update auth with new token
            .header("Authorization", "Bearer $accessToken")
            .build()
    }

    private fun handleAuthorizerResponse(
        responseCode: Int,
        responseBody: String
    ): Boolean = when (responseCode) {
        200 -> handleSuccessfulResponse(responseBody)
        // A 401 from the refresh call triggers logout; the LogoutEventHandler instance is obtained
        // only at this point via Lazy.get().
        401 -> {
            logoutEventHandler.get().logout()
            false
        }

        else -> false
    }

    /**
     * Shape of a successful refresh response body.
     */
    @Serializable
    @Suppress("CanBeParameter")
    private data class TokenEntity(
        @SerialName("access_token") val accessToken: String,
        @SerialName("refresh_token") val refreshToken: String
    )

    /**
     * Passed to logger.r when the repeat limit is exceeded.
     */
    private data class RequestRepeatCountExceeded(private val route: String) :
        Throwable("Too many authenticate() call for route $route")

    companion object {
        @VisibleForTesting
        const val X_REQUEST_COUNT_HEADER_KEY = "x-ignore-request-count"

        /**
         * Count the number of consecutive request made with the same request which passed through the Authenticator class
         */
        @VisibleForTesting
        const val MAX_REQUEST_REPEAT_COUNT = 1
    }
}
