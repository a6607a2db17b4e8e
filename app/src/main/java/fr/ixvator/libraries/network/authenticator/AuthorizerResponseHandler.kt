/*
 * Exchanges a refresh token for a new token pair and turns the HTTP outcome into a ResultOf. Impl
 * passes the refresh token to the injected HttpCallHandler, reads the status code and body, then
 * branches: 200 decodes the JSON body into TokenEntity and returns both tokens, 401 gives a
 * RevokedRefreshToken failure, and any other code gives an Unknown failure. A missing body or a
 * decoding error also becomes an Unknown failure. The body is read outside ResultOf, so an
 * IOException raised while reading it reaches the caller.
 */
package fr.ixvator.libraries.network.authenticator

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapFailure
import java.io.IOException
import java.net.HttpURLConnection.HTTP_OK
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import javax.inject.Inject
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import okhttp3.Request

interface AuthorizerResponseHandler {

    @Throws(IOException::class)
    operator fun invoke(
        request: Request,
        refreshToken: String
    ): ResultOf<AuthorizerResponseHandlingSuccess, AuthorizerResponseHandlingFailure>

    /**
     * In :
     * - The okhttp request that has triggered the auth process
     * - The refresh token to use
     *
     * Out :
     * - The new access token and refresh token
     * - The reason of the failure i.e. Unauthorized
     */
    class Impl @Inject constructor(
        private val json: Json,
        private val httpCallHandler: HttpCallHandler
    ) : AuthorizerResponseHandler {

        @Throws(IOException::class)
        override fun invoke(
            request: Request,
            refreshToken: String
        ): ResultOf<AuthorizerResponseHandlingSuccess, AuthorizerResponseHandlingFailure> {

            // The body is read once with string(), which consumes an OkHttp body, and is then
            // passed on as a String rather than read again.
            val authorizerResponse = httpCallHandler(refreshToken)

            val responseCode = authorizerResponse.code

            return handleAuthorizerResponse(
                responseCode = responseCode,
                responseBody = authorizerResponse.body?.string()
            )
        }

        private fun handleAuthorizerResponse(
            responseCode: Int,
            responseBody: String?
        ): ResultOf<AuthorizerResponseHandlingSuccess, AuthorizerResponseHandlingFailure> {
            // For example, a 500 falls to the else branch and reports "Invalid authorizer
            // responseCode: 500".
            return when (responseCode) {
                HTTP_OK -> {
                    handleSuccessfulResponse(responseBody)
                }
                // A 401 from the authorizer means the refresh token was rejected, so this case
                // gets its own failure type instead of Unknown.
                HTTP_UNAUTHORIZED -> {
                    val authorizerException = AuthorizerResponseHandlingFailure.AuthorizerException.RevokedRefreshToken()

                    ResultOf.failure(AuthorizerResponseHandlingFailure(authorizerException))
                }
                else -> {
                    val authorizerException = AuthorizerResponseHandlingFailure.AuthorizerException.Unknown(
                        exception = IllegalStateException("Invalid authorizer responseCode: $responseCode")
                    )
                    ResultOf.failure(AuthorizerResponseHandlingFailure(authorizerException))
                }
            }
        }

        private fun handleSuccessfulResponse(
            responseBody: String?
        ): ResultOf<AuthorizerResponseHandlingSuccess, AuthorizerResponseHandlingFailure> {
            // Any throwable inside the block is captured: a null body fails requireNotNull with
            // IllegalArgumentException, and malformed JSON or a missing field fails decoding.
            // mapFailure then wraps either one as Unknown.
            return ResultOf {
                val tokenEntity = json.decodeFromString<TokenEntity>(
                    string = requireNotNull(responseBody)
                )

                AuthorizerResponseHandlingSuccess(
                    accessToken = tokenEntity.accessToken,
                    refreshToken = tokenEntity.refreshToken
                )
            }.mapFailure { throwable ->
                val authorizerException = AuthorizerResponseHandlingFailure.AuthorizerException.Unknown(
                    exception = throwable
                )
                AuthorizerResponseHandlingFailure(authorizerException)
            }
        }

        // Both fields are non-null and have no default, so a body that lacks access_token or
        // refresh_token fails decoding instead of producing empty tokens.
        @Serializable
        data class TokenEntity(
            @SerialName("access_token")
            val accessToken: String,
            @SerialName("refresh_token")
            val refreshToken: String
        )
    }
}
