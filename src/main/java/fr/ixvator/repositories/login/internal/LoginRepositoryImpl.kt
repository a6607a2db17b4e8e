/*
 * Turns the two login network calls into ResultOf values that the rest of the app can branch on
 * without catching exceptions. loginUser sends the email and password through the ThreatMetrix
 * service and sorts the returned response by its status code, while finishLogin sends the
 * challenge and request id as query parameters with the secure login cookie through the plain
 * service. In both methods, anything thrown during the call becomes an ApiCallFailure that a
 * mapper turns into the domain exception, and coroutine cancellation is rethrown. Configuration
 * supplies the same client id and redirect URI to both calls.
 */
package fr.ixvator.repositories.login.internal

import androidx.annotation.VisibleForTesting
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.login.LoginRepository
import fr.ixvator.repositories.login.entities.FinishLoginException
import fr.ixvator.repositories.login.entities.FinishLoginSuccess
import fr.ixvator.repositories.login.entities.LoginException
import fr.ixvator.repositories.login.entities.LoginSuccess
import fr.ixvator.repositories.login.internal.mappers.UnsuccessfulLoginException
import fr.ixvator.repositories.login.internal.mappers.toFinishLoginException
import fr.ixvator.repositories.login.internal.mappers.toFinishLoginResponse
import fr.ixvator.repositories.login.internal.mappers.toLoginException
import fr.ixvator.repositories.login.internal.mappers.toLoginSuccess
import java.util.concurrent.CancellationException
import javax.inject.Inject
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response

/**
 * This class implements the [LoginRepository] interface.
 *
 * @param configuration              To get the authentication properties.
 * @param loginApiService            To use network calls to log in.
 * @param threatMetrixLoginApiService To use network calls to log in with fingerprinting.
 */
@Suppress("TooGenericExceptionCaught")
class LoginRepositoryImpl @Inject constructor(
    private val configuration: Configuration,
    private val loginApiService: LoginApiService,
    private val threatMetrixLoginApiService: ThreatMetrixLoginApiService,
) : LoginRepository {

    /**
     * Login using email and password.
     */
    override suspend fun loginUser(email: String, password: String): ResultOf<LoginSuccess, LoginException> =
        runCatching {
            // With a Response return type, Retrofit hands back 4xx and 5xx replies instead of
            // throwing them. Only transport, decoding or interceptor errors reach onFailure.
            threatMetrixLoginApiService.login(getLoginRequest(email, password))
        }.fold(
            onSuccess = { handleLoginResponse(it) },
            onFailure = {
                if (it is CancellationException) throw it
                val failure = it.toApiCallFailure()
                failure.detectJsonDecodingExceptions(Response::class)
                ResultOf.Failure(failure.toLoginException())
            },
        )

    override suspend fun finishLogin(
        requestId: String,
        challenge: String,
        secureLoginCookie: String,
    ): ResultOf<FinishLoginSuccess, FinishLoginException> = runCatching {
        // linkedMapOf keeps insertion order, so the query string lists challenge, request_id,
        // client_id and redirect_uri in that order.
        val params: LinkedHashMap<String, String> =
            linkedMapOf(
                CHALLENGE_QUERY_PARAM to challenge,
                REQUEST_ID_QUERY_PARAM to requestId,
                "client_id" to configuration.authenticationClientId,
                REDIRECT_URI_QUERY_PARAM to configuration.authenticationRedirectUri,
            )

        // The cookie goes in the Cookie header. An HTTP error status comes back as a Response here
        // and is judged by toFinishLoginResponse, not by onFailure.
        loginApiService.finishLogin(params, secureLoginCookie)
    }.fold(
        onSuccess = {
            runCatching {
                // The mapper may throw, so it is wrapped again. An UnsuccessfulLoginException
                // becomes the matching domain error, and any other exception becomes Technical.
                it.toFinishLoginResponse()
            }.fold(
                onSuccess = { success -> ResultOf.Success(success) },
                onFailure = { failure ->
                    ResultOf.Failure(
                        if (failure is UnsuccessfulLoginException) {
                            FinishLoginException.UnsuccessfulLoginException
                        } else {
                            FinishLoginException.Technical
                        },
                    )
                },
            )
        },
        onFailure = {
            if (it is CancellationException) throw it
            val failure = it.toApiCallFailure()
            failure.detectJsonDecodingExceptions(Response::class)
            ResultOf.Failure(failure.toFinishLoginException())
        },
    )

    /**
     * The client id and redirect URI come from the same configuration fields that finishLogin
     * sends. Keep them aligned if either call changes.
     */
    private fun getLoginRequest(email: String, password: String) = LoginRequest(
        email = email,
        fromTo = FROM_TO,
        password = password,
        redirectUri = configuration.authenticationRedirectUri,
        clientId = configuration.authenticationClientId,
    )

    /**
     * Maps a received response to a result without reading its error body. A response outside the
     * checked range, for example 302, goes to toLoginSuccess.
     */
    private fun handleLoginResponse(loginResponse: Response<LoginResponse>): ResultOf<LoginSuccess, LoginException> {
        // Client and server errors are mapped as HTTP failures
        return if (loginResponse.code() in (400 until 600)) {
            // For example, a 404 becomes ApiCallFailure.Http with code 404 and an empty error
            // body, so the original body is discarded before toLoginException maps it.
            ResultOf.Failure(
                ApiCallFailure.Http(
                    HttpException(
                        Response.error<Any>(
                            loginResponse.code(),
                            "".toResponseBody(),
                        ),
                    ),
                    loginResponse.code(),
                ).toLoginException(),
            )
        } else {
            // Every code below 400 lands here, including 302, because the login client is built
            // not to follow redirects.
            ResultOf.Success(loginResponse.toLoginSuccess())
        }
    }

    /**
     * These constants are exposed to tests so that they can assert the exact request fields and
     * query keys.
     */
    companion object {
        @VisibleForTesting
        internal const val FROM_TO: String = "https://www.classifieds.example"

        @VisibleForTesting
        internal const val REQUEST_ID_QUERY_PARAM = "request_id"

        @VisibleForTesting
        internal const val CHALLENGE_QUERY_PARAM = "challenge"

        @VisibleForTesting
        internal const val REDIRECT_URI_QUERY_PARAM = "redirect_uri"
    }
}
