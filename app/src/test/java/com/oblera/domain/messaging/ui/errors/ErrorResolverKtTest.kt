/*
 * Checks the isLoginError extension. It is true when a LoginRequiredException sits anywhere in the
 * cause chain, or when an HTTP 401 or 403 is found. It is false for a 500 and for a message-only
 * exception. Also checks that a null ConnectivityManager counts as offline.
 */
package com.oblera.domain.messaging.ui.errors

import com.oblera.domain.messaging.MessagingException
import com.oblera.domain.messaging.exceptions.LoginRequiredException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class ErrorResolverKtTest {

    /**
     * Builds a Retrofit HttpException with the given status code and an empty body.
     */
    private fun http(code: Int) = HttpException(Response.error<Any>(code, "".toResponseBody()))

    @Test
    fun `a login error is found at any depth of the cause chain, a 401 or 403 counts too`() {
        assertTrue(MessagingException(RuntimeException(LoginRequiredException())).isLoginError)
        assertTrue(MessagingException(http(401)).isLoginError)
        // A 403 wrapped one level deep still counts, so HTTP codes are looked up along the cause
        // chain too.
        assertTrue(MessagingException(RuntimeException(http(403))).isLoginError)
        assertFalse(MessagingException(http(500)).isLoginError)
        assertFalse(MessagingException("other").isLoginError)
    }

    @Test
    fun `a missing connectivity manager counts as offline`() {
        assertFalse((null as android.net.ConnectivityManager?).isOnline())
    }
}
