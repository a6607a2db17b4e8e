/*
 * Verifies toCreateRentalProfileError: status 422 is ProfileAlreadyExists, 404 is
 * NoExistingProfile and a timeout is Network. An unlisted status such as 409 and a parsing failure
 * both end as Unknown holding their own throwable.
 */
package fr.ixvator.repositories.valtavo.mappers

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.valtavo.entity.error.CreateRentalProfileError
import java.util.concurrent.TimeoutException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class CreateRentalProfileErrorMapperTest {

    private fun http(code: Int) =
        ApiCallFailure.Http(HttpException(Response.error<Any>(code, "".toResponseBody())), code)

    @Test
    fun `listed statuses get their own error and the rest keep the throwable`() {
        assertEquals(CreateRentalProfileError.ProfileAlreadyExists, http(422).toCreateRentalProfileError())
        assertEquals(CreateRentalProfileError.NoExistingProfile, http(404).toCreateRentalProfileError())
        // A Timeout failure, and not only an IO one, must count as a network error.
        assertEquals(CreateRentalProfileError.Network, ApiCallFailure.Timeout(TimeoutException()).toCreateRentalProfileError())
        val conflict = http(409)
        assertEquals(CreateRentalProfileError.Unknown(conflict.throwable), conflict.toCreateRentalProfileError())
        // A parsing failure falls to Unknown too, and its throwable instance is reused for the
        // equality check.
        val parsing = ApiCallFailure.Parsing(Exception("bad json"))
        assertEquals(CreateRentalProfileError.Unknown(parsing.throwable), parsing.toCreateRentalProfileError())
    }
}
