package app.density

import com.fenlelia.features.zalvavo.model.ZalvaVoError
import errors.ErrorCodeBadRequest
import errors.ErrorCodeNetwork
import errors.ErrorCodeNotFound
import errors.ErrorCodeServer
import errors.ErrorCodeTooManyRequests
import errors.ErrorCodeUnknown
import org.junit.Assert.assertEquals
import org.junit.Test

class ZalvaVoErrorMapperTest {

    @Test
    fun `not found, rate limit and network keep their own error, the rest is technical`() {
        assertEquals(ZalvaVoError.NotFound, ErrorCodeNotFound.toZalvaVoError())
        assertEquals(ZalvaVoError.TooManyAttempts, ErrorCodeTooManyRequests.toZalvaVoError())
        assertEquals(ZalvaVoError.Network, ErrorCodeNetwork.toZalvaVoError())
        assertEquals(ZalvaVoError.Technical, ErrorCodeBadRequest.toZalvaVoError())
        assertEquals(ZalvaVoError.Technical, ErrorCodeServer.toZalvaVoError())
        assertEquals(ZalvaVoError.Technical, ErrorCodeUnknown.toZalvaVoError())
    }
}
