/*
 * Checks the purchase failure mappings. The first test walks every entry of
 * httpStatusCodeToPurchaseExceptionMap and requires toPurchaseException to return that entry's
 * exception for its status; it then checks that 502 gives GenericException. The second test checks
 * toPurchaseActionException on 409, 422, 500 and an IO failure.
 */
package fr.ixvator.repositories.lanmetra.exception

import fr.ixvator.domains.purchase.models.PurchaseException
import fr.ixvator.libraries.network.entity.ApiCallFailure
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

class PurchaseActionExceptionKtTest {

    private fun http(code: Int) =
        ApiCallFailure.Http(HttpException(Response.error<Any>(code, "".toResponseBody())), code)

    @Test
    fun `the status table and the purchase exception mapping agree`() {
        // The message names the status under test, so a mismatch shows which table entry disagrees
        // with the mapping.
        httpStatusCodeToPurchaseExceptionMap.forEach { (code, exception) ->
            assertEquals("status $code", exception, http(code).toPurchaseException())
        }
        assertEquals(PurchaseException.GenericException, http(502).toPurchaseException())
    }

    @Test
    fun `purchase actions map the same statuses and other failures are generic`() {
        assertEquals(PurchaseActionException.ConflictActionException, http(409).toPurchaseActionException())
        assertEquals(PurchaseActionException.MissingActionMappingException, http(422).toPurchaseActionException())
        assertEquals(PurchaseActionException.GenericException, http(500).toPurchaseActionException())
        assertEquals(PurchaseActionException.GenericException, ApiCallFailure.IO(IOException()).toPurchaseActionException())
    }
}
