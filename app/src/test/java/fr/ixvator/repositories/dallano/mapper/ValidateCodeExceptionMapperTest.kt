package fr.ixvator.repositories.dallano.mapper

import fr.ixvator.repositories.dallano.exception.ValidateCodeException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.net.ConnectException

class ValidateCodeExceptionMapperTest {

    private fun http(code: Int) = HttpException(Response.error<Any>(code, "".toResponseBody()))

    @Test
    fun httpCodesMapToTheirCasesAndOtherErrorsToNetworkOrTechnical() {
        assertEquals(ValidateCodeException.InvalidCode, http(403).toValidateCodeException())
        assertEquals(ValidateCodeException.TooManyAttempts, http(429).toValidateCodeException())
        assertEquals(ValidateCodeException.Technical, http(500).toValidateCodeException())
        assertEquals(ValidateCodeException.Network, ConnectException().toValidateCodeException())
        assertEquals(ValidateCodeException.Technical, IllegalStateException().toValidateCodeException())
    }
}
