/*
 * Checks that ValidateShippingAddressUseCaseImpl sends the address to ShippingAddressRepository
 * only for the dhl provider, and otherwise succeeds with no field errors. The fake repository
 * records its arguments and always answers with one zip code error, so the result shows whether it
 * was called.
 */
package com.fenlelia.usecases.shippingaddress

import com.fenlelia.usecases.shippingaddress.exception.ShippingAddressException
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ValidateShippingAddressUseCaseImplTest {

    private val calls = mutableListOf<List<String>>()
    private val repository = object : ShippingAddressRepository {
        override suspend fun validateAddress(
            provider: String, street: String, streetNumber: String, complement: String, zipcode: String, city: String,
        ): ResultOf<List<AddressFieldError>, ShippingAddressException> {
            calls += listOf(provider, street, streetNumber, complement, zipcode, city)
            return ResultOf.Success(listOf(AddressFieldError.ZipCode("unknown zip")))
        }
    }
    private val useCase = ValidateShippingAddressUseCaseImpl(repository)

    /**
     * The use case takes the street, then the complement, then the number, while the repository
     * takes the number before the complement. The values are all different, so a swap would show
     * up in calls.
     */
    private fun validate(provider: String) = runBlocking { useCase(provider, "Hauptstr.", "Hinterhaus", "12", "10115", "Berlin") }

    @Test
    fun `a dhl address is checked by the repository with number and complement in its order`() {
        assertEquals(ResultOf.Success(listOf(AddressFieldError.ZipCode("unknown zip"))), validate("dhl"))
        assertEquals(listOf(listOf("dhl", "Hauptstr.", "12", "Hinterhaus", "10115", "Berlin")), calls)
    }

    @Test
    fun `another carrier passes without a check`() {
        // Another provider causes no repository call at all, not even one whose result is thrown
        // away.
        assertEquals(ResultOf.Success(emptyList<AddressFieldError>()), validate("hermes"))
        assertEquals(emptyList<List<String>>(), calls)
    }
}
