/*
 * Verifies that toVehicleFundingC2CError reads status 422 as BrandNotAllowed and an IO failure as
 * Network. Any other failure, here a 500, becomes Unknown holding the failure's own throwable.
 */
package fr.ixvator.repositories.synozo.internal.mappers

import fr.ixvator.domains.synozo.models.VehicleFundingC2CError
import fr.ixvator.libraries.network.entity.ApiCallFailure
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class VehicleFundingC2CErrorMapperTest {

    /**
     * Builds an HTTP failure carrying the status both inside the Retrofit exception and as its own
     * field.
     */
    private fun http(code: Int) =
        ApiCallFailure.Http(HttpException(Response.error<Any>(code, "".toResponseBody())), code)

    @Test
    fun `a 422 means the brand is not allowed, IO is network and the rest keep the throwable`() {
        assertEquals(VehicleFundingC2CError.BrandNotAllowed, http(422).toVehicleFundingC2CError())
        assertEquals(VehicleFundingC2CError.Network, ApiCallFailure.IO(IOException()).toVehicleFundingC2CError())
        val other = http(500)
        assertEquals(VehicleFundingC2CError.Unknown(other.throwable), other.toVehicleFundingC2CError())
    }
}
