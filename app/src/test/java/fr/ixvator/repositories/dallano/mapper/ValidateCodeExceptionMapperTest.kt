package fr.ixvator.repositories.dallano.mapper

import fr.ixvator.repositories.dallano.exception.ValidateCodeException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.net.UnknownHostException

class ValidateCodeExceptionMapperTest {

    private fun http(code: Int) = HttpException(Response.error<Any>(code, "".toResponseBody()))

    @Test
    fun `http statuses map to their validation errors`() {
        assertEquals(ValidateCodeException.InvalidCode, http(403).toValidateCodeException())
        assertEquals(ValidateCodeException.NotFound, http(404).toValidateCodeException())
        assertEquals(ValidateCodeException.TooManyAttempts, http(429).toValidateCodeException())
        assertEquals(ValidateCodeException.Technical, http(500).toValidateCodeException())
    }

    @Test
    fun `only network exceptions outside http are network errors`() {
        assertEquals(ValidateCodeException.Network, UnknownHostException().toValidateCodeException())
        assertEquals(ValidateCodeException.Technical, IllegalStateException().toValidateCodeException())
    }
}
