/*
 * Checks OwnerMapper.toOwner against one shared response. The registration Date becomes an
 * Instant, and a whitespace-only siren maps to null while a whitespace siret is kept as is. A null
 * date stays null, and a null activity sector is refused.
 */
package app.onlinestore3

import fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import java.time.Instant
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class OwnerMapperTest {

    /**
     * Every field is set here; each test derives its variant with copy, changing only the fields
     * under test.
     */
    private val response = OnlineStoreResponse.Owner(
        userId = "user-1",
        siren = "123456789",
        siret = "12345678900012",
        activitySector = "Garage",
        activitySectorId = 12,
        categoryId = 2,
        registeredAt = Date(1_600_000_000_000L),
    )

    @Test
    fun `an owner keeps its fields and its registration date as an instant`() {
        // The Instant is built from the same millisecond count as the Date, so only the type
        // changes.
        assertEquals(
            OnlineStore.Owner("user-1", "123456789", "12345678900012", "Garage", 12, 2, Instant.ofEpochMilli(1_600_000_000_000L)),
            OwnerMapper.toOwner(response),
        )
    }

    @Test
    fun `a blank siren becomes null while a blank siret and a missing date stay as they are`() {
        val owner = OwnerMapper.toOwner(response.copy(siren = "  ", siret = " ", registeredAt = null))
        assertNull(owner.siren)
        assertEquals(" ", owner.siret)
        assertNull(owner.registeredAt)
    }

    @Test(expected = IllegalArgumentException::class)
    fun `an owner without activity sector is refused`() {
        // Only activitySector is nulled, so the exception can come from that field alone.
        OwnerMapper.toOwner(response.copy(activitySector = null))
    }
}
