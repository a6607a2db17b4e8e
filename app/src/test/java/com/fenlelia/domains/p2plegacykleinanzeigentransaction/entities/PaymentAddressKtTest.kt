/*
 * ifNotEmpty runs its block with a filled address as receiver and returns that address. For an
 * empty address it returns null without running the block, so a caller can chain ?: for a
 * fallback.
 */
package com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PaymentAddressKtTest {

    @Test
    fun `only a filled address runs the action, an empty one falls through to the caller's fallback`() {
        val address = PaymentAddress(firstName = "Ann", lastName = "Weber", streetName = "Hauptstr.", houseNumber = "5", zipCode = "10115", city = "Berlin")
        val lines = mutableListOf<String>()

        // The receiver members join their parts with one space, for example "10115" and "Berlin"
        // give "10115 Berlin".
        assertEquals(address, address.ifNotEmpty { lines += listOf(firstAndLastName, streetAndHouse, zipAndCity) })
        assertEquals(listOf("Ann Weber", "Hauptstr. 5", "10115 Berlin"), lines)

        assertNull(PaymentAddress().ifNotEmpty { lines += "empty" })
        // Still 3, so the block was not run for the empty address.
        assertEquals(3, lines.size)
    }
}
