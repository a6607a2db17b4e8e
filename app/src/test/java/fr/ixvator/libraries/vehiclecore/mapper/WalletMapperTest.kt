/*
 * Checks that a wallet response maps value by value to the domain Wallet, and that a null value
 * makes the mapping throw.
 */
package fr.ixvator.libraries.vehiclecore.mapper

import fr.ixvator.libraries.vehiclecore.model.Wallet
import fr.ixvator.repositories.wallet.entity.WalletResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class WalletMapperTest {

    @Test
    fun `a wallet needs all of its fields and names the first one missing`() {
        assertEquals(Wallet("w1", "u1", "FR76", "BIC1"), WalletResponse("w1", "u1", "FR76", "BIC1").toDomain())

        val error = assertThrows(IllegalArgumentException::class.java) { WalletResponse("w1", "u1", null, null).toDomain() }
        // Both ibanPsp and the value after it are null, yet only ibanPsp is named, so the check
        // stops at the first gap in field order.
        assertEquals("ibanPsp is missing", error.message)
    }
}
