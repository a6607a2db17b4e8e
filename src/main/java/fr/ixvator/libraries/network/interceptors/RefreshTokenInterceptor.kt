package fr.ixvator.libraries.network.interceptors

import androidx.annotation.VisibleForTesting
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import dagger.Lazy
import fr.ixvator.config.entity.AuthentRemoteConfigs
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.dispatchers.IoDispatcher
import fr.ixvator.libraries.jwt.decodeToken
import fr.ixvator.libraries.jwt.getClientId
import fr.ixvator.libraries.jwt.isNearToExpire
import fr.ixvator.libraries.logineventhandler.LoginEventHandler
import fr.ixvator.libraries.logouteventhandler.LogoutEventHandler
import fr.ixvator.libraries.network.injection.RefreshTokenOkHttpClient
import fr.ixvator.libraries.tokenprovider.TokenProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx3.rxCompletable
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * This interceptor refreshes JWT token automatically and also sets the Authorization Header.
 * If the JWT is near expiration, this interceptor will proactively refresh JWT before sending the request.
 *
 * If the JWT needs to be refresh, this interceptor will call an API.
 *
 * [AuthentRemoteConfigs.RefreshTokenUseProactiveLogic] switches between the proactive refresh token approach and
 * the reactive one (refresh after a 401 response).
 * [AuthentRemoteConfigs.RefreshTokenOptimizeCall] skips the refresh call when the access token has already been
 * refreshed by another thread.
 */
@Singleton
internal class RefreshTokenInterceptor @Inject constructor(
    private val gson: Gson,
    private val configuration: Configuration,
    private val tokenProvider: TokenProvider,
    private val loginEventHandler: Lazy<LoginEventHandler>,
    private val logoutEventHandler: Lazy<LogoutEventHandler>,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @RefreshTokenOkHttpClient private val okHttpClient: OkHttpClient
) : Interceptor {

    /** Intercepts all retrofit requests to take action if it needs to refresh the token.*/
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val accessToken = tokenProvider.getAccessToken()
        val refreshToken = tokenProvider.getRefreshToken()
        // If accessToken isn't set, there's no need for refreshToken.
        if (accessToken.isNullOrBlank()) {
            return chain.proceed(request)
        }

        // An undecodable token yields (false, null): it is never treated as near expiry and the
        // default client id is used later.
        val (isTokenNearToExpire, clientId) = decodeAccessToken(accessToken)
        val newRequestBuilder = request.newBuilder()

        // The proactive path refreshes before sending, so the request is sent only once; the
        // reactive path sends first and refreshes only on a 401.
        return if (AuthentRemoteConfigs.RefreshTokenUseProactiveLogic.asBoolean && isTokenNearToExpire &&
            !refreshToken.isNullOrBlank()
        ) {
            performRefreshToken(
                currentAccessToken = accessToken,
                currentRefreshToken = refreshToken,
                clientId = clientId,
                builder = newRequestBuilder,
                chain = chain
            )
        } else {
            val response = performRequestWithAccessToken(
                accessToken = accessToken,
                builder = newRequestBuilder,
                chain = chain
            )

            if (response.code == 401 && !refreshToken.isNullOrBlank()) {
                // The 401 response must be closed before the retry, otherwise its connection and
                // body stay held.
                response.close()
                performRefreshToken(
                    currentAccessToken = accessToken,
                    currentRefreshToken = refreshToken,
                    clientId = clientId,
                    builder = newRequestBuilder,
                    chain = chain
                )
            } else {
                response
            }
        }
    }

    @VisibleForTesting
    fun decodeAccessToken(accessToken: String): Pair<Boolean, String?> =
        accessToken.decodeToken()?.let { jwt -> jwt.isNearToExpire() to jwt.getClientId() } ?: (false to null)

    /**
     * Refreshes the tokens, then performs the request with the current access token.
     */
    @VisibleForTesting
    @Throws(IOException::class)
    fun performRefreshToken(
        currentAccessToken: String,
        currentRefreshToken: String,
        clientId: String?,
        builder: Request.Builder,
        chain: Interceptor.Chain
    ): Response = synchronized(okHttpClient) {
        // Refreshes are serialized on the shared client. If another thread already changed the
        // stored access token, this refresh is skipped and the new token is reused.
        if (
            !AuthentRemoteConfigs.RefreshTokenOptimizeCall.asBoolean ||
            (currentAccessToken == tokenProvider.getAccessToken()) // Ensure that a refresh token by another thread has not been perform in Lockfree logic
        ) {
            when (postRefreshToken(currentRefreshToken, clientId)) {
                // On an Unsuccessful refresh the request is still sent with whatever token is
                // stored, so the caller sees the server's answer rather than an error.
                RefreshTokenCallResult.Unsuccessful -> Unit
                RefreshTokenCallResult.Unauthorized -> {
                    logoutEventHandler.get().logout()
                    // The call is cancelled and an IOException subtype is thrown, so the caller's
                    // request fails after logout instead of going out unauthenticated.
                    chain.call().cancel()
                    throw UnauthorizedException()
                }
                RefreshTokenCallResult.Success -> {
                    if (!AuthentRemoteConfigs.RefreshTokenUseProactiveLogic.asBoolean) {
                        // This blocks the OkHttp thread while the post-login requests run, and it
                        // runs only in reactive mode.
                        rxCompletable(ioDispatcher) {
                            loginEventHandler.get().launchPostLoginRequests(
                                firstConnection = false,
                                forceCookieUpdate = false
                            )
                        }.blockingAwait()
                    }
                }
            }
        }
        // This uses the freshly stored token, falling back to the original one if storage is empty
        // after the refresh.
        performRequestWithAccessToken(tokenProvider.getAccessToken().takeUnless { it.isNullOrBlank() } ?: currentAccessToken, builder, chain)
    }

    @VisibleForTesting
    @Throws(IOException::class)
    fun performRequestWithAccessToken(
        accessToken: String?,
        builder: Request.Builder,
        chain: Interceptor.Chain
    ): Response {
        setAuthHeader(
            builder = builder,
            token = accessToken
        )

        val authenticatedRequest = builder.build()

        return chain.proceed(authenticatedRequest)
    }

    /** Sets the authorization Bearer header.*/
    private fun setAuthHeader(
        builder: Request.Builder,
        token: String?
    ) {
        // header() replaces any existing Authorization value, so reusing the same builder for a
        // retry does not duplicate it. A null token becomes the literal text "Bearer null".
        builder.header("Authorization", "Bearer $token")
    }

    /** Posts a request to refresh token endpoint.*/
    @VisibleForTesting
    @Suppress("ReturnCount")
    @Throws(IOException::class)
    fun postRefreshToken(
        refreshToken: String,
        clientId: String? = null,
    ): RefreshTokenCallResult {
        // A token without a client id falls back to the default Android client id.
        val response = refreshTokenFromAuthorizeApi(clientId ?: "lbc-front-android", refreshToken)

        return handleRefreshTokenResponse(response)
    }

    /**
     * Makes a network call to get refresh tokens and return call response.
     */
    @VisibleForTesting
    @Throws(IOException::class)
    fun refreshTokenFromAuthorizeApi(
        clientId: String?,
        refreshToken: String
    ): Response {
        val client = clientId ?: "lbc-front-android"
        val body = FormBody.Builder()
            .add("grant_type", "refresh_token")
            .add("client_id", client)
            .add("refresh_token", refreshToken)
            .build()

        val request = Request.Builder()
            .url(configuration.getAuthorizerUrl())
            .post(body)
            .build()
        // This goes through the injected refresh client, not the intercepted chain, so this
        // interceptor is not run again for the refresh call.
        return FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request))
    }

    /**
     * Saves the tokens returned by refresh token endpoint.
     * Refresh tokens have 200 OK response with new token to indicate success,
     * and 401 to indicate failure.
     * Will return Success if tokens are successfully saved, Unauthorized on 401 and Unsuccessful otherwise
     */
    @VisibleForTesting
    @Throws(IOException::class)
    fun handleRefreshTokenResponse(response: Response): RefreshTokenCallResult = when {
        // The 401 check must come before isSuccessful, because only 401 means the refresh token is
        // rejected and triggers logout.
        response.code == 401 -> RefreshTokenCallResult.Unauthorized.also { response.close() }
        response.isSuccessful -> response.body?.use {
            val tokens = gson.fromJson(it.string(), Map::class.java)
            // A missing or non-string field throws a cast exception here, before either token is
            // stored, so the stored tokens stay unchanged.
            val refreshToken = tokens["refresh_token"] as String
            val accessToken = tokens["access_token"] as String
            // The refresh token is saved before the access token. Other threads compare only the
            // access token, so they see the change only after both are written.
            tokenProvider.setRefreshToken(refreshToken)
            tokenProvider.setAccessToken(accessToken)
            RefreshTokenCallResult.Success
        } ?: RefreshTokenCallResult.Unsuccessful
        else -> RefreshTokenCallResult.Unsuccessful.also { response.close() }
    }

    /** Exception for 401 response codes received from the authorizer. */
    @VisibleForTesting
    internal class UnauthorizedException : IOException()

    @VisibleForTesting
    internal sealed interface RefreshTokenCallResult {
        object Success : RefreshTokenCallResult
        object Unauthorized : RefreshTokenCallResult
        object Unsuccessful : RefreshTokenCallResult
    }
}
