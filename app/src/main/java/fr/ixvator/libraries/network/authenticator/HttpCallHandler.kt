/*
 * Posts a refresh-token grant to the configured authorizer URL and returns the raw HTTP response,
 * leaving status and body handling to the caller. getFormBody builds the form, and the request
 * goes through the qualified refresh-token OkHttpClient with Firebase Performance tracing around
 * the call.
 */
package fr.ixvator.libraries.network.authenticator

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.jwt.JwtInteractor
import javax.inject.Inject
import kotlin.jvm.optionals.getOrDefault
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

fun interface HttpCallHandler {
    operator fun invoke(refreshToken: String): Response

    class Impl @Inject constructor(
        private val configuration: Configuration,
        private val jwtInteractor: JwtInteractor,
        @RefreshTokenOkHttpClient private val okHttpClient: OkHttpClient,
    ) : HttpCallHandler {

        override fun invoke(refreshToken: String): Response {
            // The call runs synchronously through FirebasePerfOkHttpClient.execute so Firebase
            // Performance records it. The caller owns the returned Response and must close it.
            return FirebasePerfOkHttpClient.execute(
                okHttpClient.newCall(
                    Request.Builder()
                        .url(configuration.authorizerUrl)
                        .post(getFormBody(refreshToken))
                        .build(),
                ),
            )
        }

        private fun getFormBody(refreshToken: String): FormBody {
            return FormBody.Builder().apply {
                add("refresh_token", refreshToken)
                add("grant_type", "refresh_token")
                // The client id comes from the JWT when getClientId yields a value. Otherwise the
                // configured authenticationClientId is sent.
                add(
                    /* name = */ "client_id",
                    /* value = */
                    jwtInteractor.getClientId().getOrDefault(configuration.authenticationClientId),
                )
            }.build()
        }
    }
}
