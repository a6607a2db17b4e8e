/*
 * Checks toZalvaVoError. The not-found, too-many-requests and network codes each map to their own
 * ZalvaVoError, while the unknown, bad-request and server codes all become Technical.
 */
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
    fun `error codes map to their error and the rest to technical`() {
        assertEquals(ZalvaVoError.NotFound, ErrorCodeNotFound.toZalvaVoError())
        assertEquals(ZalvaVoError.TooManyAttempts, ErrorCodeTooManyRequests.toZalvaVoError())
        assertEquals(ZalvaVoError.Network, ErrorCodeNetwork.toZalvaVoError())
        // These three codes share one expected result and are checked one by one.
        listOf(ErrorCodeUnknown, ErrorCodeBadRequest, ErrorCodeServer).forEach {
            assertEquals(ZalvaVoError.Technical, it.toZalvaVoError())
        }
    }
}
