/*
 * Tests how P2PLegacyKleinanzeigenExceptionMapper turns an ApiCallFailure into a
 * P2PLegacyKleinanzeigenException. An Http failure with code 422 and a JSON body holding
 * validationErrors becomes FieldValidationError. A 422 whose body is blank or not valid JSON falls
 * back to HttpError wrapping the same HttpException. Code 401 becomes UnauthorizedError and other
 * codes, such as 500, become HttpError. IO failures become ContentNotFoundError, and Parsing
 * failures become GenericError holding the original throwable.
 */
package com.fenlelia.repositories.p2plegacykleinanzeigentransaction.mapper

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentFieldValidationError
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException
import fr.ixvator.libraries.network.entity.ApiCallFailure
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class P2PLegacyKleinanzeigenExceptionMapperTest {

    private val mapper = P2PLegacyKleinanzeigenExceptionMapper()

    /**
     * Builds the HttpException Retrofit would throw for this status code and body.
     */
    private fun http(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody()))

    @Test
    fun `a 422 body becomes field errors, a blank one an http error, 401 unauthorized and io not found`() {
        val json = """{"technicalMessage":"ADDRESS_INVALID","validationErrors":[{"fieldName":"zipCode","localizedMessage":"Bad zip"}]}"""
        // The code appears both inside the HttpException and as the second argument. The tests
        // keep the two equal, so they do not show which one the mapper reads.
        val fieldError = mapper.toLegacyKleinanzeigenException(ApiCallFailure.Http(http(422, json), 422))
            as P2PLegacyKleinanzeigenException.FieldValidationError
        // Each entry keeps fieldName and localizedMessage. technicalMessage is in the body but is
        // not checked.
        assertEquals(listOf(PaymentFieldValidationError("zipCode", "Bad zip")), fieldError.validationError.validationErrors)

        assertTrue(mapper.toLegacyKleinanzeigenException(ApiCallFailure.Http(http(422, " "), 422)) is P2PLegacyKleinanzeigenException.HttpError)
        assertEquals(P2PLegacyKleinanzeigenException.UnauthorizedError, mapper.toLegacyKleinanzeigenException(ApiCallFailure.Http(http(401, ""), 401)))
        assertEquals(P2PLegacyKleinanzeigenException.ContentNotFoundError, mapper.toLegacyKleinanzeigenException(ApiCallFailure.IO(IOException())))
    }

    @Test
    fun `an unreadable 422 body or another code is an http error, and other failures stay generic`() {
        val unreadable = http(422, "{not json")
        // Throwable compares by identity, so this equality shows HttpError holds the very
        // HttpException that was passed in.
        assertEquals(P2PLegacyKleinanzeigenException.HttpError(unreadable), mapper.toLegacyKleinanzeigenException(ApiCallFailure.Http(unreadable, 422)))
        val serverError = http(500, "")
        assertEquals(P2PLegacyKleinanzeigenException.HttpError(serverError), mapper.toLegacyKleinanzeigenException(ApiCallFailure.Http(serverError, 500)))
        val broken = IllegalStateException("parse")
        // The Parsing failure's throwable is kept as it is inside GenericError.
        assertEquals(P2PLegacyKleinanzeigenException.GenericError(broken), mapper.toLegacyKleinanzeigenException(ApiCallFailure.Parsing(broken)))
    }
}
