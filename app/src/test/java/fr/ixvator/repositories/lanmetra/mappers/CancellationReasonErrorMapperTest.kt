/*
 * Checks toCancellationReasonError: statuses 400, 409 and 503 map to InvalidPurchaseId,
 * InvalidFSMState and ServiceBroken, while a 500 and an IO failure both give Generic.
 */
package fr.ixvator.repositories.lanmetra.mappers

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.usecases.purchase.errors.CancellationReasonError
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

class CancellationReasonErrorMapperTest {

    /**
     * Builds an Http failure with the same status in the wrapped response and in the code field.
     */
    private fun http(code: Int) =
        ApiCallFailure.Http(HttpException(Response.error<Any>(code, "".toResponseBody())), code)

    @Test
    fun listedStatusesMapToTheirErrorsAndEverythingElseIsGeneric() {
        assertEquals(CancellationReasonError.InvalidPurchaseId, http(400).toCancellationReasonError())
        assertEquals(CancellationReasonError.InvalidFSMState, http(409).toCancellationReasonError())
        assertEquals(CancellationReasonError.ServiceBroken, http(503).toCancellationReasonError())
        assertEquals(CancellationReasonError.Generic, http(500).toCancellationReasonError())
        assertEquals(CancellationReasonError.Generic, ApiCallFailure.IO(IOException()).toCancellationReasonError())
    }
}
