/*
 * Refreshes an expired session for OkHttp. On an unauthorized response, OkHttp calls authenticate,
 * which gives up, re-signs the failed request, or exchanges the stored refresh token for a new
 * pair. settingsProvider first decides whether a refresh may run. A failed check goes to
 * handleRefreshFailure, while a passed check reads both tokens from tokenProvider and hands them
 * to refreshToken. refreshToken posts to the token endpoint, saves the new pair and returns the
 * request to retry, or logs the user out when the refresh token is rejected. Returning null makes
 * OkHttp deliver the 401 unchanged.
 */
package fr.ixvator.libraries.network.authenticator

import ad.util.AdHelper
import coroutine.continuation.AnalyticsContainer
import analytics.SettingsStore
import com.google.android.gms.internal.ads.Ns_2
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import common.CrashReporter
import fr.ixvator.libraries.network.authenticator.AuthorizerResponseHandler.Default.TokenEntity
import fr.ixvator.libraries.network.authenticator.AuthorizerResponseHandlingFailure.AuthorizerException
import app.inject.ScopedProvider
import app.flow.emit.LogoutController
import logoutreason.TokenRefreshLogout
import navigation.Navigator
import okhttp3.Authenticator
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import app.outcome.Failure
import app.outcome.Outcome
import app.outcome.Success
import screen.ScreenRenderer
import app.ui.compose.SemanticsHandler
import app.auth3.TokenManager
import tokentype.TokenType
import java.net.HttpURLConnection
import java.util.ArrayList

/**
 * Handles the Authorizer session refresh when an access token has expired.
 *
 * Every time we call the refresh endpoint the server returns:
 *  - a new access token
 *  - a new refresh token
 *
 * @param tokenProvider Provider of access tokens
 */
class AuthorizerTokenAuthenticator(
    private val tokenProvider: TokenManager,
    private val settingsProvider: AnalyticsContainer,
    adHelper: AdHelper,
    private val jsonConfig: AuthorizerDependencies,
    private val logoutEventHandler: Navigator,
) : Authenticator {

    /**
     * Refreshes are serialized on this instance. A request that failed during another thread's
     * refresh enters after the new tokens are saved, and is only re-signed instead of spending the
     * refresh token again.
     */
    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        // An AuthCredentialsHolder stops the retry, while a Badge allows reading tokens and
        // refreshing.
        return when (val condition = settingsProvider.checkRefreshConditions(route, response)) {
            is AuthCredentialsHolder -> {
                handleRefreshFailure(condition)
                null
            }

            is Badge -> {
                // If no refresh token is stored, let is skipped and null is returned, so the 401
                // stands. A null access token still leads to a refresh call.
                val accessToken: String? = tokenProvider.getToken(TokenType.AccessToken)
                val refreshToken: String? = tokenProvider.getToken(TokenType.RefreshToken)
                refreshToken?.let { this.refreshToken(response, accessToken, it) }
            }
        }
    }

    fun refreshToken(
        response: Response,
        accessToken: String?,
        refreshTokenValue: String,
    ): Request? {
        // Every retry returned below is built from the request that received the 401.
        val request: Request = response.request
        return when {
            // First handle case where the request being retried has been made with a different
            // access token than the current access token.
            accessToken != null && accessToken != ScreenRenderer.extractAccessToken(request) ->
                AdHelper.withRequestCountAndAuth(request, accessToken)
            // Otherwise we need to call the refresh endpoint
            else -> {
                // The refresh goes through an OkHttpClient obtained via jsonConfig.dependencies,
                // as a call separate from the failed one.
                val dependencies: Ns_2 = jsonConfig.dependencies
                val client = (dependencies.d as ScopedProvider<*>).get() as OkHttpClient
                val requestBuilder = Request.Builder()
                requestBuilder.url("https://auth.marketplace.example/api/authorizer/v2/token/")
                val formBuilder = com.optimizely.ab.android.shared.a_2(0)
                formBuilder.k("refresh_token", refreshTokenValue)
                formBuilder.k("grant_type", "refresh_token")
                // The client id is read from the settings store. When nothing is stored, a fixed
                // fallback id is sent.
                val clientId = ((dependencies.c as AnalyticsContainer).settingsStore as SettingsStore)
                    .read(SemanticsHandler(12)) as String?
                formBuilder.k("client_id", clientId ?: "YOUR_CLIENT_ID")
                requestBuilder.method(
                    "POST",
                    FormBody(formBuilder.a as ArrayList<String>, formBuilder.b as ArrayList<String>),
                )
                // execute is synchronous, so this thread blocks until the endpoint answers. An
                // IOException here is not caught and leaves authenticate.
                val networkCallResult = FirebasePerfOkHttpClient.execute(client.newCall(requestBuilder.build()))
                val responseCode = networkCallResult.code
                // A missing body gives null, which only matters for a 200.
                val entityString = networkCallResult.body?.string()

                // Example: a 503 becomes Unknown(IllegalStateException("Invalid authorizer
                // responseCode: 503")). Below, it is logged and answered with a retry using the
                // old access token.
                val responseEntity: Outcome = when (responseCode) {
                    // Refresh called and succeeded
                    HttpURLConnection.HTTP_OK -> {
                        // Any decoding error, including a null body rejected by requireNotNull,
                        // becomes Unknown instead of escaping authenticate.
                        val decoded: Outcome = try {
                            val json = jsonConfig.json
                            val entity = json.decodeFromString(
                                TokenEntity.serializer(),
                                requireNotNull(entityString),
                            )
                            Success(entity)
                        } catch (e: Throwable) {
                            Failure(e)
                        }
                        when (decoded) {
                            is Success -> {
                                val (newAccessToken, newRefreshToken) = decoded.value as TokenEntity
                                Success(
                                    AuthorizerResponseHandlingSuccess(
                                        accessToken = newAccessToken,
                                        refreshToken = newRefreshToken,
                                    ),
                                )
                            }

                            is Failure -> Failure(
                                AuthorizerResponseHandlingFailure(
                                    exception = AuthorizerException.Unknown(decoded.value as Throwable),
                                ),
                            )
                        }
                    }
                    // Refresh token is invalid / Expired / Revoked by Authorizer
                    HttpURLConnection.HTTP_UNAUTHORIZED -> Failure(
                        AuthorizerResponseHandlingFailure(
                            exception = AuthorizerException.RevokedRefreshToken(),
                        ),
                    )
                    // Code is something else than 200 or 401
                    else -> Failure(
                        AuthorizerResponseHandlingFailure(
                            exception = AuthorizerException.Unknown(
                                IllegalStateException("Invalid authorizer responseCode: $responseCode"),
                            ),
                        ),
                    )
                }

                // Both tokens are saved before the retry is built, so requests waiting on the lock
                // find the new access token.
                when (responseEntity) {
                    is Success -> {
                        val success = responseEntity.value as AuthorizerResponseHandlingSuccess
                        val newAccessToken = success.accessToken
                        val newRefreshToken = success.refreshToken
                        tokenProvider.saveToken(TokenType.AccessToken, newAccessToken)
                        tokenProvider.saveToken(TokenType.RefreshToken, newRefreshToken)
                        AdHelper.withRequestCountAndAuth(request, newAccessToken)
                    }

                    is Failure -> {
                        val failure = responseEntity.value as AuthorizerResponseHandlingFailure
                        CrashReporter.getInstance().e(
                            "Authent",
                            "Error thrown while calling Authorizer: ${failure.exception}",
                        )
                        // Only a rejected refresh token logs out and returns null. Unknown retries
                        // with the access token read before the refresh, which may be null.
                        when (failure.exception) {
                            is AuthorizerException.RevokedRefreshToken -> {
                                // If the refresh is invalid (expired or revoked), log out the user.
                                ((logoutEventHandler as ScopedProvider<*>).get() as LogoutController)
                                    .runLogout(TokenRefreshLogout)
                                null
                            }

                            is AuthorizerException.Unknown -> {
                                AdHelper.withRequestCountAndAuth(request, accessToken)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only UnfulfilledCondition_NoRetry logs the user out. The other five conditions are only
     * reported.
     */
    fun handleRefreshFailure(condition: AuthCredentialsHolder) {
        when (condition) {
            is UnfulfilledCondition_NoRetry ->
                ((logoutEventHandler as ScopedProvider<*>).get() as LogoutController).runLogout(TokenRefreshLogout)
            is UnfulfilledCondition_WithRetry,
            is UnfulfilledCondition_AlreadyHandled,
            is UnfulfilledCondition_NoCallback,
            is UnfulfilledCondition_NetworkError,
            is UnfulfilledCondition_Skipped,
            -> CrashReporter.getInstance().e("Authent", "UnfulfilledCondition when refreshing token: $condition")
        }
    }
}
