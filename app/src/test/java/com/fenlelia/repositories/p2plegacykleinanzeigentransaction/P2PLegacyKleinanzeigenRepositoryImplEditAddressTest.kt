/*
 * Tests editAddress of P2PLegacyKleinanzeigenRepositoryImpl with reflection proxies in place of
 * the API. The edit helper's proxy answers every method with one fixed Response and logs each
 * method name and its arguments in calls. This lets the first test check both the call and the
 * PaymentAddressRequestBody built from the PaymentAddress. The other tests expect a 422 JSON body
 * to become FieldValidationError with its validation details, a 401 to become UnauthorizedError,
 * and a salutation to be copied into the body.
 */
package com.fenlelia.repositories.p2plegacykleinanzeigentransaction

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentAddress
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentFieldValidationError
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentValidationError
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException
import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity.PaymentAddressRequestBody
import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.mapper.P2PLegacyKleinanzeigenExceptionMapper
import fr.ixvator.libraries.resultof.ResultOf
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class P2PLegacyKleinanzeigenRepositoryImplEditAddressTest {

    private val calls = mutableListOf<List<Any?>>()

    // Every API call answers the given response at once (a suspend call may return without suspending).
    private fun edit(response: Response<Unit>) = runBlocking {
        // Each call appends its method name and its arguments minus the last one. Through
        // reflection, a suspend function receives a Continuation as its last argument, so what
        // remains is userId, the address id and the body.
        val api = Proxy.newProxyInstance(
            P2PLegacyKleinanzeigenApiService::class.java.classLoader,
            arrayOf(P2PLegacyKleinanzeigenApiService::class.java),
        ) { _, method, args ->
            calls += listOf(method.name) + args.dropLast(1)
            response
        } as P2PLegacyKleinanzeigenApiService
        P2PLegacyKleinanzeigenRepositoryImpl(api, P2PLegacyKleinanzeigenExceptionMapper())
            .editAddress("user", "address-1", PaymentAddress(firstName = "Anna", lastName = "Berg", additionalAddress = "Hof 2", streetName = "Hauptstr.", houseNumber = "3", zipCode = "10115", city = "Berlin"))
    }

    @Test
    fun `an edited address is sent for its user and id as the address body`() {
        assertEquals(ResultOf.Success(Unit), edit(Response.success(204, Unit)))
        assertEquals(
            listOf(
                listOf(
                    "editAddress", "user", "address-1",
                    PaymentAddressRequestBody(firstName = "Anna", lastName = "Berg", additionalAddress = "Hof 2", streetName = "Hauptstr.", houseNumber = "3", zipCode = "10115", city = "Berlin"),
                )
            ),
            calls,
        )
    }

    @Test
    fun `a refused edit gives its field errors, an unauthorized one its own failure`() {
        // JSON error body for the 422 answer; technicalMessage, localizedMessage and each
        // validationErrors entry must map into PaymentValidationError and
        // PaymentFieldValidationError.
        val body = """{"technicalMessage":"invalid","localizedMessage":"Ungültig","validationErrors":[{"fieldName":"zipCode","localizedMessage":"PLZ"}]}"""
        assertEquals(
            ResultOf.Failure(
                P2PLegacyKleinanzeigenException.FieldValidationError(
                    PaymentValidationError("invalid", "Ungültig", listOf(PaymentFieldValidationError("zipCode", "PLZ")))
                )
            ),
            edit(Response.error(422, body.toResponseBody())),
        )
        // An empty-bodied 401 must give UnauthorizedError, not a validation failure.
        assertEquals(ResultOf.Failure(P2PLegacyKleinanzeigenException.UnauthorizedError), edit(Response.error(401, "".toResponseBody())))
    }

    @Test
    fun `an edited address keeps its salutation in the body`() {
        var sent: Any? = null
        // args[2] is the body, after userId and the address id; the trailing Continuation is
        // ignored, and the Response is returned at once.
        val api = Proxy.newProxyInstance(
            P2PLegacyKleinanzeigenApiService::class.java.classLoader,
            arrayOf(P2PLegacyKleinanzeigenApiService::class.java),
        ) { _, _, args ->
            sent = args[2]
            Response.success(204, Unit)
        } as P2PLegacyKleinanzeigenApiService
        runBlocking {
            P2PLegacyKleinanzeigenRepositoryImpl(api, P2PLegacyKleinanzeigenExceptionMapper())
                .editAddress("user", "address-1", PaymentAddress(salutation = "Frau", firstName = "Anna"))
        }
        // Fields not given to PaymentAddress must end up with the same defaults in
        // PaymentAddressRequestBody for this equality to hold.
        assertEquals(PaymentAddressRequestBody(salutation = "Frau", firstName = "Anna"), sent)
    }
}
