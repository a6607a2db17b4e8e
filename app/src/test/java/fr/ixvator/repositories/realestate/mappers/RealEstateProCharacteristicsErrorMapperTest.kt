/*
 * Checks toRealEstateProCharacteristicsError: HTTP 400 becomes BadRequest and an IO failure
 * Network. Any other failure, such as a 500, becomes Unknown wrapping the failure's own throwable.
 */
package fr.ixvator.repositories.realestate.mappers

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.usecases.realestate.models.pro.RealEstateProContractCharacteristicsError
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

class RealEstateProCharacteristicsErrorMapperTest {

    private fun http(code: Int) =
        ApiCallFailure.Http(HttpException(Response.error<Any>(code, "".toResponseBody())), code)

    @Test
    fun `bad request and network failures get their own errors and others keep their cause`() {
        assertEquals(RealEstateProContractCharacteristicsError.BadRequest, http(400).toRealEstateProCharacteristicsError())
        assertEquals(
            RealEstateProContractCharacteristicsError.Network,
            ApiCallFailure.IO(IOException()).toRealEstateProCharacteristicsError()
        )
        // Throwables compare by identity, so Unknown must hold the exact HttpException from this
        // failure; a new one built for the same code would not match.
        val failure = http(500)
        assertEquals(
            RealEstateProContractCharacteristicsError.Unknown(failure.throwable),
            failure.toRealEstateProCharacteristicsError()
        )
    }
}
