/*
 * Calls the authorizer API either to start authorization with a login cookie or to trade an
 * authorization code for credentials. Both methods wrap the API call in a try/catch and return
 * successes unchanged. They rethrow cancellation and turn any other throwable into an
 * AuthorizerError by way of ApiCallFailure. Client ID and redirect URI come from the injected
 * Configuration, and each authorize call draws a fresh 18-character nonce.
 */
package fr.ixvator.repositories.authorizer

import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.standardlibraryextensions.nextAlphaNumericalString
import fr.ixvator.repositories.authorizer.entities.AuthorizerError
import fr.ixvator.repositories.authorizer.entities.Credentials
import fr.ixvator.repositories.authorizer.entities.toAuthorizerError
import java.security.SecureRandom
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.random.Random
import kotlin.random.asKotlinRandom
import retrofit2.Response

/**
 * Implementation of [AuthorizerRepository]
 */
class AuthorizerRepositoryImpl @Inject constructor(
    val configuration: Configuration,
    val authorizerApi: AuthorizerApiService
): AuthorizerRepository {

    companion object {
        /**
         * Authorization Code Grant type used for OAuth
         */
        @Deprecated("")
        const val GRANT_TYPE_AUTHORIZATION_CODE_VALUE = "authorization_code"
    }

    /**
     * Backed by SecureRandom and created once per repository instance, then reused for every
     * nonce.
     */
    private val nonceRandom: Random = SecureRandom().asKotlinRandom()

    /**
     * Authorizes the user with the SecureLogin cookie
     */
    override suspend fun authorize(secureLoginCookie: String): ResultOf<Response<Unit>, AuthorizerError> {
        // Catches every Throwable, CancellationException included, so the failure branch below
        // must rethrow cancellation for coroutine cancellation to keep working.
        val result: ResultOf<Response<Unit>, Throwable> = try {
            ResultOf.Success(
                authorizerApi.authorize(
                    clientId = configuration.authenticationClientId,
                    nonce = nonceRandom.nextAlphaNumericalString(18),
                    redirectUri = configuration.authenticationRedirectUri,
                    trackingContextId = secureLoginCookie,
                )
            )
        } catch (exception: Throwable) {
            ResultOf.Failure(exception)
        }
        return when (result) {
            is ResultOf.Success -> result
            is ResultOf.Failure -> {
                val exception = result.value
                // Rethrown rather than mapped; otherwise a cancelled coroutine would get a failure
                // result and carry on.
                if (exception is CancellationException) throw exception
                val failure = exception.toApiCallFailure()
                // The result of this call is not used, so the error returned below is built from
                // failure as mapped on the previous line.
                failure.detectJsonDecodingExceptions(Response::class)
                ResultOf.Failure(failure.toAuthorizerError())
            }
        }
    }

    /**
     * Exchanges the authorization code for credentials
     */
    override suspend fun exchangeCodeWithToken(code: String): ResultOf<Credentials, AuthorizerError> {
        val result: ResultOf<Credentials, Throwable> = try {
            // Uses the same clientId and redirectUri from configuration as authorize, with the
            // authorization_code grant type.
            ResultOf.Success(
                authorizerApi.exchangeCodeWithTokens(
                    code = code,
                    clientId = configuration.authenticationClientId,
                    grantType = GRANT_TYPE_AUTHORIZATION_CODE_VALUE,
                    redirectUri = configuration.authenticationRedirectUri
                )
            )
        } catch (exception: Throwable) {
            ResultOf.Failure(exception)
        }
        return when (result) {
            is ResultOf.Success -> result
            is ResultOf.Failure -> {
                val exception = result.value
                // Same cancellation rule as in authorize; here the expected body type passed to
                // the decoding check is Credentials.
                if (exception is CancellationException) throw exception
                val failure = exception.toApiCallFailure()
                failure.detectJsonDecodingExceptions(Credentials::class)
                ResultOf.Failure(failure.toAuthorizerError())
            }
        }
    }

}
