/*
 * Verifies toRentalInformationSharingStatusError: status 400 is InvalidLandlordUserId, 401 is
 * UnauthorizedUser and an IO failure is Network. An unlisted status such as 418 is Unknown with
 * the failure's throwable.
 */
package fr.ixvator.repositories.valtavo.mappers

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.valtavo.entity.error.RentalInformationSharingStatusError
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class RentalInformationSharingStatusErrorMapperTest {

    private fun http(code: Int) =
        ApiCallFailure.Http(HttpException(Response.error<Any>(code, "".toResponseBody())), code)

    @Test
    fun `listed statuses get their own error, IO is network and the rest keep the throwable`() {
        // Here a 400 becomes InvalidLandlordUserId, where the delete-link mapper in this package
        // turns the same status into MalformedJsonBody.
        assertEquals(RentalInformationSharingStatusError.InvalidLandlordUserId, http(400).toRentalInformationSharingStatusError())
        assertEquals(RentalInformationSharingStatusError.UnauthorizedUser, http(401).toRentalInformationSharingStatusError())
        assertEquals(RentalInformationSharingStatusError.Network, ApiCallFailure.IO(IOException()).toRentalInformationSharingStatusError())
        // Kept in a variable so Unknown can be compared against this exact throwable.
        val other = http(418)
        assertEquals(RentalInformationSharingStatusError.Unknown(other.throwable), other.toRentalInformationSharingStatusError())
    }
}
