package com.oblera.domain.messaging.ui.errors

import com.oblera.domain.messaging.MessagingException
import com.oblera.domain.messaging.exceptions.BlockUserException
import com.oblera.domain.messaging.exceptions.LoginRequiredException
import com.oblera.domain.messaging.exceptions.ServerException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class ErrorResolverKtTest {

    private fun http(code: Int) = HttpException(Response.error<Any>(code, "".toResponseBody()))

    @Test
    fun `a login error is found at any depth of the cause chain, a 401 or 403 counts too`() {
        assertTrue(MessagingException(RuntimeException(LoginRequiredException())).isLoginError)
        assertTrue(MessagingException(http(401)).isLoginError)
        assertTrue(MessagingException(RuntimeException(http(403))).isLoginError)
        assertFalse(MessagingException(http(500)).isLoginError)
        assertFalse(MessagingException("other").isLoginError)
    }

    @Test
    fun `error kinds are told by an exception class anywhere in the chain`() {
        val blocked = MessagingException(BlockUserException(ServerException()))
        assertTrue(blocked.isBlockingError)
        assertTrue(blocked.isConnectivityError)
        assertFalse(blocked.isUnblockingError)
        assertFalse(blocked.isDeletingError)
        assertFalse(RuntimeException("plain").isConnectivityError)
        assertFalse((null as android.net.ConnectivityManager?).isOnline())
    }
}
