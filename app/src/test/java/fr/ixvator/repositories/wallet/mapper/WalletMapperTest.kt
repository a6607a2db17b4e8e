package fr.ixvator.repositories.wallet.mapper

import fr.ixvator.domains.wallet.model.Wallet
import fr.ixvator.repositories.wallet.entity.WalletResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class WalletMapperTest {

    @Test
    fun `maps the psp details and names the first missing field`() {
        assertEquals(
            Wallet(id = "w1", userId = "u1", ibanPsp = "FR76", bicPsp = "BIC1"),
            WalletResponse(id = "w1", userId = "u1", ibanPsp = "FR76", bicPsp = "BIC1").toDomain(),
        )
        // bicPsp is left at its default here. The message is compared exactly, so rewording it in
        // the mapper breaks this test.
        val error = assertThrows(IllegalArgumentException::class.java) {
            WalletResponse(id = "w1", userId = "u1", ibanPsp = "FR76").toDomain()
        }
        assertEquals("bicPsp is missing", error.message)
    }
}
