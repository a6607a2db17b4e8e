/*
 * Verifies toRentalProfileError: status 401 is UserCannotAccess, 403 is UnauthorizedUser and 404
 * is NoProfile. An IO failure is Network, and an unlisted status such as 418 is Unknown with the
 * failure's throwable.
 */
package fr.ixvator.repositories.valtavo.mappers

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.valtavo.entity.error.RentalProfileError
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class RentalProfileErrorMapperTest {

    private fun http(code: Int) =
        ApiCallFailure.Http(HttpException(Response.error<Any>(code, "".toResponseBody())), code)

    @Test
    fun `listed statuses get their own error, IO is network and the rest keep the throwable`() {
        // 401 and 403 lead to different cases, so swapping their branches in the mapper breaks
        // these two assertions.
        assertEquals(RentalProfileError.UserCannotAccess, http(401).toRentalProfileError())
        assertEquals(RentalProfileError.UnauthorizedUser, http(403).toRentalProfileError())
        assertEquals(RentalProfileError.NoProfile, http(404).toRentalProfileError())
        assertEquals(RentalProfileError.Network, ApiCallFailure.IO(IOException()).toRentalProfileError())
        val other = http(418)
        assertEquals(RentalProfileError.Unknown(other.throwable), other.toRentalProfileError())
    }
}
