/*
 * Checks the mapper that turns a failed company-information call into a CompanyInformationFailure.
 * A 422 whose JSON body lists field names becomes UnprocessableEntity, with one FieldError for
 * each known name. Otherwise the status picks the failure, and an IO failure becomes Network.
 */
package fr.ixvator.repositories.credentialsprorepository.entities.companyinformation

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.credentialsprorepository.entities.companyinformation.CompanyInformationFailure.UnprocessableEntity.FieldError
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

class CompanyInformationUnprocessableEntityMapperTest {

    private val mapper = CompanyInformationUnprocessableEntityMapper.Impl(Json)

    /**
     * Wraps an HttpException with the given status and body in ApiCallFailure.Http, also passing
     * the status as its code.
     */
    private fun http(code: Int, body: String) =
        ApiCallFailure.Http(HttpException(Response.error<Any>(code, body.toResponseBody())), code)

    @Test
    fun `field names of the error body become field errors and unknown ones are dropped`() {
        // "street" maps to InvalidAddress and "zip_code" maps to InvalidZipCode; "siret" has no
        // FieldError and is dropped.
        assertEquals(
            CompanyInformationFailure.UnprocessableEntity(listOf(FieldError.InvalidAddress, FieldError.InvalidZipCode)),
            mapper.invoke(http(422, """{"errors":["street","zip_code","siret"]}""")),
        )
    }

    @Test
    fun `without field names the status decides`() {
        assertEquals(CompanyInformationFailure.NotFound, mapper.invoke(http(404, "")))
        // An empty errors list at 422 gives Technical, and a body that cannot be parsed at 400
        // still gives BadRequest.
        assertEquals(CompanyInformationFailure.Technical, mapper.invoke(http(422, """{"errors":[]}""")))
        assertEquals(CompanyInformationFailure.BadRequest, mapper.invoke(http(400, "not json")))
        assertEquals(CompanyInformationFailure.Network, mapper.invoke(ApiCallFailure.IO(IOException())))
    }
}
