/*
 * Verifies toDeleteTenantLandlordLinkError: statuses 400, 401, 404 and 500 each get their own case
 * and an IO failure is Network. An unlisted status such as 418 is Unknown with the failure's
 * throwable.
 */
package fr.ixvator.repositories.valtavo.mappers

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.valtavo.entity.error.DeleteTenantLandlordLinkError
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class DeleteLandlordLinkErrorMapperTest {

    /**
     * The status goes both into the Retrofit exception and into the failure itself.
     */
    private fun http(code: Int) =
        ApiCallFailure.Http(HttpException(Response.error<Any>(code, "".toResponseBody())), code)

    @Test
    fun `listed statuses get their own error, IO is network and the rest keep the throwable`() {
        assertEquals(DeleteTenantLandlordLinkError.MalformedJsonBody, http(400).toDeleteTenantLandlordLinkError())
        assertEquals(DeleteTenantLandlordLinkError.UnauthorizedUser, http(401).toDeleteTenantLandlordLinkError())
        assertEquals(DeleteTenantLandlordLinkError.NoTenantLinkForThisAd, http(404).toDeleteTenantLandlordLinkError())
        // Unlike the other mappers tested here, a 500 has its own BackendError case instead of
        // falling to Unknown.
        assertEquals(DeleteTenantLandlordLinkError.BackendError, http(500).toDeleteTenantLandlordLinkError())
        assertEquals(DeleteTenantLandlordLinkError.Network, ApiCallFailure.IO(IOException()).toDeleteTenantLandlordLinkError())
        val other = http(418)
        assertEquals(DeleteTenantLandlordLinkError.Unknown(other.throwable), other.toDeleteTenantLandlordLinkError())
    }
}
