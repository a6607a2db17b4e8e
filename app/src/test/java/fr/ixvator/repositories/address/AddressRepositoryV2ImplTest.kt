/*
 * Checks the V2 address repository: a default address maps to AddressV2 with empty strings for
 * fields the API response lacks, an update sends the UpdatedAddress as an AddressBody for the
 * user, IOException maps to AddressError.Network, HttpException maps to Technical, and
 * cancellation is rethrown. Each repository wraps a stub whose get and update calls both return or
 * throw the answer lambda.
 */
package fr.ixvator.repositories.address

import fr.ixvator.domains.address.model.AddressError
import fr.ixvator.domains.address.model.AddressType
import fr.ixvator.domains.address.model.AddressV2
import fr.ixvator.domains.address.model.UpdatedAddress
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.address.api.AddressApiService
import fr.ixvator.repositories.address.api.AddressBody
import fr.ixvator.repositories.address.api.AddressResponse
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class AddressRepositoryV2ImplTest {

    /**
     * Records every update call in order as user id and body; JUnit 4 builds a new test instance
     * per test method, so the list starts empty in each test.
     */
    private val bodies = mutableListOf<Pair<String, AddressBody>>()

    /**
     * getAddressList raises an error if called, so any test that reaches it fails.
     */
    private fun repository(answer: () -> AddressResponse) = AddressRepositoryV2Impl(
        object : AddressApiService {
            override suspend fun getUserAddress(userId: String): AddressResponse = answer()
            override suspend fun getAddressList(userId: String): List<AddressResponse> = error("not called")
            // The body is recorded before answer() runs, so an update whose answer throws is still
            // recorded.
            override suspend fun updateUserDefaultAddress(userId: String, body: AddressBody): AddressResponse {
                bodies += userId to body
                return answer()
            }
        },
    )

    private val response = AddressResponse(
        addressId = "a1", userId = "u1", street = "rue de Paris", street2 = "bât. B", zipCode = "75001",
        city = "Paris", isDefault = true, ownerFirstname = "Jean", ownerLastname = "Dupont",
    )

    @Test
    fun `the default address maps to the model with empty strings for absent fields`() = runBlocking {
        val result = repository { response }.getUserAddresses("u1")

        assertEquals(
            ResultOf.Success(
                AddressV2(
                    addressId = "a1", userId = "u1", name = "", note = "", streetNumber = "", street = "rue de Paris",
                    streetSecondary = "bât. B", zipCode = "75001", city = "Paris", country = "", countryCode = "",
                    isDefault = true, ownerFirstname = "Jean", ownerLastname = "Dupont", type = "", creationDate = "",
                ),
            ),
            result,
        )
    }

    @Test
    fun `an update sends the address as the body and failures map to address errors`() = runBlocking {
        val address = UpdatedAddress("Maison", "", "1 rue de Paris 75001 Paris", true, "Jean", "Dupont", AddressType.BULLING)
        val updated = repository { response }.updateUserAddress("u1", address)

        assertEquals("a1", (updated as ResultOf.Success).value.addressId)
        assertEquals(
            listOf("u1" to AddressBody("Maison", "", "1 rue de Paris 75001 Paris", true, "Jean", "Dupont", "BULLING")),
            bodies,
        )
        assertEquals(ResultOf.Failure(AddressError.Network), repository { throw IOException("down") }.getUserAddresses("u1"))
        // An HTTP 500 with an empty body, thrown from the update, must become Technical and not
        // Network.
        val http = HttpException(Response.error<Unit>(500, "".toResponseBody()))
        assertEquals(ResultOf.Failure(AddressError.Technical), repository { throw http }.updateUserAddress("u1", address))
    }

    /**
     * The test passes only if the CancellationException escapes runBlocking rather than coming
     * back as a Failure.
     */
    @Test(expected = CancellationException::class)
    fun `a cancellation is thrown on, not turned into an error`() {
        runBlocking { repository { throw CancellationException("gone") }.getUserAddresses("u1") }
    }
}
