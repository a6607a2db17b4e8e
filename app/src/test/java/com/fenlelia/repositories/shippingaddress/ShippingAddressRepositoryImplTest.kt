/*
 * Tests ShippingAddressRepositoryImpl.validateAddress, which sends the address fields plus the
 * default country's ISO name to the validation API under a provider name. A call that returns
 * normally means no field errors. An HTTP 406 carries a JSON body whose errors are decoded with
 * the given Json instance into AddressFieldError values, chosen by their property. A 406 body that
 * cannot be decoded ends as GenericException, and any other HTTP status ends as HttpException.
 * Both are returned as failures rather than thrown.
 */
package com.fenlelia.repositories.shippingaddress

import com.fenlelia.repositories.shippingaddress.entities.AddressValidationRequest
import com.fenlelia.usecases.shippingaddress.AddressFieldError
import com.fenlelia.usecases.shippingaddress.exception.ShippingAddressException
import fr.ixvator.libraries.areacode.OptionalModule
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class ShippingAddressRepositoryImplTest {

    /**
     * Records the last provider and request it received, then throws failure if one was given, so
     * one class covers both the passing and the failing call.
     */
    private class FakeService(val failure: Throwable? = null) : ShippingAddressApiService {
        var sent: Pair<String, AddressValidationRequest>? = null
        override suspend fun validateAddress(provider: String, addressValidationRequest: AddressValidationRequest) {
            sent = provider to addressValidationRequest
            failure?.let { throw it }
        }
    }

    /**
     * The expected request uses the same default country, so the test follows whatever that module
     * provides.
     */
    private val country = OptionalModule().provideDefaultCountry()

    private fun validate(service: FakeService) = runBlocking {
        ShippingAddressRepositoryImpl(service, Json, country)
            .validateAddress("colissimo", "rue de la Paix", "3", "bis", "75002", "Paris")
    }

    /**
     * Builds the HttpException Retrofit throws for a non-2xx answer.
     */
    private fun httpError(code: Int, body: String) = HttpException(Response.error<Unit>(code, body.toResponseBody()))

    @Test
    fun `a valid address is sent with the default country and gives no field error`() {
        val service = FakeService()
        assertEquals(ResultOf.Success(emptyList<AddressFieldError>()), validate(service))
        // The request keeps the five address arguments in the order given to validateAddress and
        // appends the country's ISO name last.
        assertEquals(
            "colissimo" to AddressValidationRequest("rue de la Paix", "3", "bis", "75002", "Paris", country.iso3166CountryName.isoName),
            service.sent,
        )
    }

    @Test
    fun `a 406 gives the field errors of its body, other failures an exception`() {
        // Each error's property picks the AddressFieldError subtype, zipcode giving ZipCode and
        // city giving City, and the list follows the order of the body.
        val body = """{"errors":[{"state":"invalid","message":"Code postal inconnu","property":"zipcode"},""" +
            """{"state":"invalid","message":"Ville inconnue","property":"city"}]}"""
        assertEquals(
            ResultOf.Success(listOf(AddressFieldError.ZipCode("Code postal inconnu"), AddressFieldError.City("Ville inconnue"))),
            validate(FakeService(httpError(406, body))),
        )
        // A 406 whose body is not JSON cannot be decoded into field errors.
        val undecodable = validate(FakeService(httpError(406, "not json")))
        assertTrue((undecodable as ResultOf.Failure).value is ShippingAddressException.GenericException)
        val serverError = validate(FakeService(httpError(500, "{}")))
        // A 500 is not decoded even though its body is valid JSON; only 406 leads to field errors.
        assertTrue((serverError as ResultOf.Failure).value is ShippingAddressException.HttpException)
    }
}
