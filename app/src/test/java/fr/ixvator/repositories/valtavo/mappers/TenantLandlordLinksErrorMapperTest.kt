/*
 * Checks toTenantLandlordLinksError, which maps an ApiCallFailure to a TenantLandlordLinksError.
 * Statuses 204, 401 and 500 each get their own error, an IO failure becomes Network, and any other
 * status becomes Unknown carrying the failure's throwable.
 */
package fr.ixvator.repositories.valtavo.mappers

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.valtavo.entity.error.TenantLandlordLinksError
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class TenantLandlordLinksErrorMapperTest {

    // Retrofit's Response.error refuses codes under 400, so the 204 case carries a 500 exception.
    private fun http(code: Int) =
        ApiCallFailure.Http(HttpException(Response.error<Any>(if (code < 400) 500 else code, "".toResponseBody())), code)

    @Test
    fun `listed statuses get their own error, IO is network and the rest keep the throwable`() {
        // The wrapped exception here reports 500, which would map to BackendError. Getting
        // NoTenantLandlordLinks instead shows the mapping reads the code field of Http, not the
        // exception.
        assertEquals(TenantLandlordLinksError.NoTenantLandlordLinks, http(204).toTenantLandlordLinksError())
        assertEquals(TenantLandlordLinksError.UnauthorizedUser, http(401).toTenantLandlordLinksError())
        assertEquals(TenantLandlordLinksError.BackendError, http(500).toTenantLandlordLinksError())
        assertEquals(TenantLandlordLinksError.Network, ApiCallFailure.IO(IOException()).toTenantLandlordLinksError())
        // 418 is in none of the listed cases. The same throwable instance is reused because
        // exceptions compare by identity.
        val other = http(418)
        assertEquals(TenantLandlordLinksError.Unknown(other.throwable), other.toTenantLandlordLinksError())
    }
}
