/*
 * Checks the login mappers that turn HTTP responses into login results. A successful login yields
 * its redirect URI, a status parsed from the server's status name, and the Set-Cookie value that
 * holds the secure login cookie. The finish step is judged by its location header alone, and
 * failed calls map to login exceptions by status code.
 */
package fr.ixvator.repositories.login.internal.mappers

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.login.entities.FinishLoginSuccess
import fr.ixvator.repositories.login.entities.LoginException
import fr.ixvator.repositories.login.entities.LoginSuccess
import fr.ixvator.repositories.login.internal.entities.LoginResponse
import okhttp3.Headers.Companion.headersOf
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class LoginMapperTest {

    @Test
    fun `a successful login reads its status and the secure login cookie`() {
        // Two Set-Cookie headers are sent, so the mapper must pick the __Secure-Login one rather
        // than the first, and it must keep the whole header value with its attributes.
        val response = Response.success(
            LoginResponse(redirectUri = "app://done", loginStatus = "TWO_FACTOR_AUTH_SMS"),
            headersOf(
                "Set-Cookie", "other=1; Path=/",
                "Set-Cookie", "__Secure-Login=abc; Secure",
            ),
        )

        val success = response.toLoginSuccess()

        assertEquals("app://done", success.redirectUri)
        assertEquals(LoginSuccess.LoginStatus.TwoFactorAuthSMS, success.loginStatus)
        assertEquals("__Secure-Login=abc; Secure", success.secureLoginCookie)
    }

    @Test
    fun `suggest statuses are ignored and unknown ones keep their name`() {
        // SUGGEST_PHONE_NUMBER collapses to SuggestIgnore. A name with no mapping is kept inside
        // Unknown instead of failing.
        assertEquals(LoginSuccess.LoginStatus.SuggestIgnore, "SUGGEST_PHONE_NUMBER".toLoginStatus())
        assertEquals(LoginSuccess.LoginStatus.AccountBlockedFraud, "BLOCKED_ACCOUNT_FRAUD".toLoginStatus())
        assertEquals(LoginSuccess.LoginStatus.Unknown("NEW_STATUS"), "NEW_STATUS".toLoginStatus())
    }

    @Test
    fun `finishing the login follows the redirect location`() {
        // Only the location header is set, so the result depends on the redirect target alone.
        fun finish(location: String) =
            Response.success(Unit, headersOf("location", location)).toFinishLoginResponse()

        // A login redirect with a code is Ok. A trusted-browser redirect is TrustDevice even
        // though it carries an error parameter. A login redirect with an error throws
        // UnsuccessfulLoginException.
        assertEquals(FinishLoginSuccess.Ok, finish("app://login?code=1"))
        assertEquals(FinishLoginSuccess.TrustDevice, finish("app://trusted-browser?error=x"))
        assertThrows(UnsuccessfulLoginException::class.java) { finish("app://login?error=denied") }
    }

    @Test
    fun `http codes map to login exceptions and others are technical`() {
        fun http(code: Int) =
            ApiCallFailure.Http(HttpException(Response.error<Any>(code, "".toResponseBody())), code)

        // 406 and 429 have their own exceptions, and another status such as 500 is Technical.
        assertEquals(LoginException.NotAcceptable, http(406).toLoginException())
        assertEquals(LoginException.TooManyRequest, http(429).toLoginException())
        assertEquals(LoginException.Technical, http(500).toLoginException())
    }
}
