/*
 * Runs AuthorizerResponseHandler over a real HttpCallHandler and an OkHttp client whose only
 * interceptor answers in place of the authorizer, so each test picks the status code and body. The
 * handler posts the refresh token as a form to the configured URL, with the client id from the JWT
 * or the configured default. A 200 with both tokens becomes success, a 401 becomes a revoked
 * refresh token, and anything else becomes an unknown failure.
 */
package fr.ixvator.libraries.network.authenticator

import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.jwt.JwtInteractor
import fr.ixvator.libraries.network.authenticator.AuthorizerResponseHandlingFailure.AuthorizerException
import fr.ixvator.libraries.resultof.ResultOf
import java.lang.reflect.Proxy
import java.util.Optional
import kotlinx.serialization.json.Json
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AuthorizerResponseHandlerTest {

    /**
     * Only the authorizer URL and the default client id are answered. Any other configuration read
     * fails the test with an error naming the method.
     */
    private val configuration = Proxy.newProxyInstance(
        Configuration::class.java.classLoader,
        arrayOf(Configuration::class.java),
    ) { _, method, _ ->
        when (method.name) {
            "getAuthorizerUrl" -> "http://localhost/authorize"
            "getAuthenticationClientId" -> "default-client"
            else -> error("unused ${method.name}")
        }
    } as Configuration

    /**
     * The request the fake server saw on the latest handle call; each call overwrites it.
     */
    private var sent: Request? = null

    private fun handle(code: Int, body: String, clientId: String? = null): ResultOf<AuthorizerResponseHandlingSuccess, AuthorizerResponseHandlingFailure> {
        // Never calls proceed, so no request leaves the process.
        val server = Interceptor { chain ->
            sent = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("-")
                .body(body.toResponseBody()).build()
        }
        // The client id comes from the clientId argument; null gives an empty Optional.
        val jwt = object : JwtInteractor {
            override fun getClientId(): Optional<String> = Optional.ofNullable(clientId)
            override fun isTokenExpired(): Optional<Boolean> = Optional.empty()
        }
        val client = OkHttpClient.Builder().addInterceptor(server).build()
        return AuthorizerResponseHandler.Impl(Json, HttpCallHandler.Impl(configuration, jwt, client))(
            Request.Builder().url("http://localhost/ads").build(),
            "old-refresh",
        )
    }

    @Test
    fun `the refresh token is posted to the authorizer and a 200 gives the new token pair`() {
        val result = handle(200, """{"access_token":"a2","refresh_token":"r2"}""", clientId = "jwt-client")

        assertEquals(ResultOf.Success(AuthorizerResponseHandlingSuccess("a2", "r2")), result)
        // The original request's URL is not reused; the call goes to the configured authorizer
        // URL.
        assertEquals("http://localhost/authorize", sent!!.url.toString())
        val form = sent!!.body as FormBody
        assertEquals(
            mapOf("refresh_token" to "old-refresh", "grant_type" to "refresh_token", "client_id" to "jwt-client"),
            (0 until form.size).associate { form.name(it) to form.value(it) },
        )
    }

    @Test
    fun `a 401 revokes the refresh token, other codes and unreadable bodies are unknown, without a jwt the default client is sent`() {
        assertTrue((handle(401, "").value as AuthorizerResponseHandlingFailure).exception is AuthorizerException.RevokedRefreshToken)
        assertTrue((handle(500, "").value as AuthorizerResponseHandlingFailure).exception is AuthorizerException.Unknown)
        // A 200 whose body lacks refresh_token still counts as unknown.
        assertTrue((handle(200, """{"access_token":"a2"}""").value as AuthorizerResponseHandlingFailure).exception is AuthorizerException.Unknown)
        // The last call passed no client id, so the default is sent. Index 2 relies on client_id
        // being the third form field.
        assertEquals("default-client", (sent!!.body as FormBody).value(2))
    }
}
