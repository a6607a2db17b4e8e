/*
 * Checks how toSaveLandlordVisitDateError turns an ApiCallFailure into a
 * SaveLandlordVisitDateError. Four HTTP statuses each map to their own named error. An IO failure
 * maps to Network. Any other status is wrapped in Unknown together with the failure's own
 * throwable.
 */
package fr.ixvator.repositories.valtavo.mappers

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.valtavo.entity.error.SaveLandlordVisitDateError
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class SaveLandlordVisitDateErrorMapperTest {

    /**
     * Builds an Http failure that carries the status twice: inside the Retrofit exception and as
     * the separate code field. Retrofit's Response.error accepts only codes of 400 and above, and
     * every code used in this test meets that.
     */
    private fun http(code: Int) =
        ApiCallFailure.Http(HttpException(Response.error<Any>(code, "".toResponseBody())), code)

    @Test
    fun `listed statuses get their own error, IO is network and the rest keep the throwable`() {
        assertEquals(SaveLandlordVisitDateError.MalformedJsonBody, http(400).toSaveLandlordVisitDateError())
        assertEquals(SaveLandlordVisitDateError.UnauthorizedUser, http(401).toSaveLandlordVisitDateError())
        assertEquals(SaveLandlordVisitDateError.TenantLandlordLinkNotFound, http(410).toSaveLandlordVisitDateError())
        assertEquals(SaveLandlordVisitDateError.BackendError, http(500).toSaveLandlordVisitDateError())
        assertEquals(SaveLandlordVisitDateError.Network, ApiCallFailure.IO(IOException()).toSaveLandlordVisitDateError())
        // 418 matches none of the listed statuses. The expected Unknown reuses this same throwable
        // instance because two separate exception objects are never equal.
        val other = http(418)
        assertEquals(SaveLandlordVisitDateError.Unknown(other.throwable), other.toSaveLandlordVisitDateError())
    }
}
