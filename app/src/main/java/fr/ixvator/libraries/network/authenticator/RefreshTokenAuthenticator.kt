package fr.ixvator.libraries.network.authenticator

import com.fenlelia.libraries.logger.logger
import dagger.Lazy
import fr.ixvator.libraries.logouteventhandler.LogoutEvent
import fr.ixvator.libraries.logouteventhandler.LogoutEventHandler
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.tokenprovider.TokenProvider
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * This contextual authenticator intercepts cases where the current access token in the request's auth header is not valid
 * anymore.
 *
 * In case this authenticator is called, it either retries the request with the access token already updated in
 * [tokenProvider] by another network call (through the [updateRequestHandler]), or gets a new batch of (access, refresh)
 * tokens from the Authorizer and retries the request with the new access token.
 *
 * The access and refresh token are not refreshed if there is an [NeededDataCheckingResult.UnfulfilledCondition] such as
 * - one of the tokens has been revoked at a global level -> a Logout is performed
 *
 * See [RefreshTokenAuthenticatorModule] to see the common dependencies
 */
@Singleton
internal class RefreshTokenAuthenticator
@Inject constructor(
    private val tokenProvider: TokenProvider,
    private val neededDataChecker: NeededDataChecker,
    private val updateRequestHandler: UpdateRequestHandler,
    private val authorizerResponseHandler: AuthorizerResponseHandler,
    private val logoutEventHandler: Lazy<LogoutEventHandler>
) : Authenticator {
    // Synchronized on the singleton so concurrent 401s refresh the tokens one at a time; a thread
    // arriving after a refresh sees the new access token and only rewrites its header instead of
    // refreshing again.
    override fun authenticate(route: Route?, response: Response): Request? = synchronized(this) {
        val checkingResult = neededDataChecker(
            route = route,
            response = response
        )

        when(checkingResult) {
            is NeededDataCheckingResult.UnfulfilledCondition -> response.handleUnfulfilledCondition(checkingResult)
            is NeededDataCheckingResult.FulfilledCondition -> {
                val accessTokenIfAny = tokenProvider.getAccessToken()
                // Without a refresh token there is nothing to refresh with, so null tells OkHttp
                // to give up and deliver the 401 as is.
                val refreshTokenIfAny = tokenProvider.getRefreshToken() ?: return null
                response.doWork(accessTokenIfAny, refreshTokenIfAny)
            }
        }
    }

    /**
     * Handles special cases where the Authenticator is called but the tokens must not be refreshed
     */
    private fun Response.handleUnfulfilledCondition(
        reason: NeededDataCheckingResult.UnfulfilledCondition
    ): Request? = when(reason) {
        is NeededDataCheckingResult.UnfulfilledCondition.UnauthorizedDomainError -> null
        NeededDataCheckingResult.UnfulfilledCondition.RevokedToken -> {
            // runBlocking is used because OkHttp calls authenticate synchronously; returning null
            // afterwards stops any retry.
            runBlocking { logoutEventHandler.get().logout(LogoutEvent.RevokedToken) }
            null
        }
        is NeededDataCheckingResult.UnfulfilledCondition.InconsistentToken,
        NeededDataCheckingResult.UnfulfilledCondition.TooManyPriorResponseCount,
        NeededDataCheckingResult.UnfulfilledCondition.MandatoryDataNotFulfilled -> {
            // These conditions end the retry without logging out; only a breadcrumb records the
            // reason.
            logger.breadcrumb(
                scope = "Authent",
                message = "UnfulfilledCondition when refreshing token: $reason"
            )
            null
        }
    }

    /**
     * Calls Authorizer to fetch the more recent tokens. Upon success, the new tokens are saved and a new
     * request is returned, with the request authorizer headers updated with the new access token.
     */
    private fun Response.doWork(
        accessTokenIfAny: String?,
        refreshTokenIfAny: String
    ): Request? {
        // A null stored access token never counts as "already updated", so it always goes to the
        // Authorizer.
        return if (accessTokenIfAny != null && accessTokenIfAny != request.accessToken) {
            // the access token currently in the auth header of this request is different
            // than the one in tokenProvider: it's been updated in another thread so we just update
            // the request's auth header
            updateRequestHandler(request, accessTokenIfAny)
        } else {
            // The refresh is performed on this OkHttp thread while the lock is held, so other
            // authenticating requests wait for it.
            authorizerResponseHandler(request, refreshTokenIfAny)
                .fold(
                    onFailure = ::handleAuthorizerException,
                    onSuccess = { (accessToken, refreshToken) ->
                        tokenProvider.setAccessToken(accessToken)

                        tokenProvider.setRefreshToken(refreshToken)

                        updateRequestHandler(request, accessToken)
                    }
                )
        }
    }

    private fun handleAuthorizerException(
        authorizerFailure: AuthorizerResponseHandlingFailure
    ): Request? {
        logger.breadcrumb(
            scope = "Authent",
            message = "Error thrown while calling Authorizer: ${authorizerFailure.exception}"

        )
        when (val error = authorizerFailure.exception) {
            is AuthorizerResponseHandlingFailure.AuthorizerException.RevokedRefreshToken -> {
                runBlocking {
                    logoutEventHandler.get().logout(
                        LogoutEvent.RevokedToken
                    )
                }
            }
            is AuthorizerResponseHandlingFailure.AuthorizerException.Unknown -> {
                // Unknown failures surface as IOException so the caller's call fails instead of
                // receiving the 401.
                throw IOException(error.exception.message, error.exception)
            }
        }

        // Reached only after a revoked refresh token and logout: no retry is made.
        return null
    }
}
