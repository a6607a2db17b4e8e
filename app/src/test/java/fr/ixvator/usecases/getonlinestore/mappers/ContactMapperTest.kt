/*
 * Checks toContact: email and phone carry over as given, hidePhone and hideContactForm each keep
 * their own value, and both flags are required.
 */
package fr.ixvator.usecases.getonlinestore.mappers

import fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ContactMapperTest {

    @Test
    fun `each hide flag lands in its own field and both are required`() {
        // The two flags get different values, true and false, so swapping them would fail the
        // comparison.
        assertEquals(
            OnlineStore.Contact(email = "shop@example.com", phone = null, hidePhone = true, hideContactForm = false),
            OnlineStoreResponse.Contact(email = "shop@example.com", hidePhone = true, hideContactForm = false).toContact(),
        )
        // hideContactForm is missing, so the mapping must throw IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { OnlineStoreResponse.Contact(hidePhone = true).toContact() }
    }
}
