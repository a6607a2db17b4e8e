/*
 * Checks that toAddress copies address, zipcode, city and hideAddress unchanged and throws when
 * hideAddress is absent.
 */
package fr.ixvator.usecases.getonlinestore.mappers

import fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class AddressMapperTest {

    @Test
    fun `the address keeps its parts and its hide flag, which is required`() {
        assertEquals(
            OnlineStore.Address(address = "3 rue Haute", zipcode = "69001", city = "Lyon", hideAddress = true),
            OnlineStoreResponse.Address(address = "3 rue Haute", zipcode = "69001", city = "Lyon", hideAddress = true).toAddress(),
        )
        // Only the city is set, so the missing hideAddress must make the mapping throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { OnlineStoreResponse.Address(city = "Lyon").toAddress() }
    }
}
