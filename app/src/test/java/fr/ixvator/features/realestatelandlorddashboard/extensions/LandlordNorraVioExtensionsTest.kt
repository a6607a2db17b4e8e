/*
 * Checks the two update extensions on LandlordNorraVio. Each returns a copy with one prospective
 * tenant's flag changed, or null when no tenant has the given id. The fixture holds the id "b"
 * twice to show that only the first match changes.
 */
package fr.ixvator.features.realestatelandlorddashboard.extensions

import fr.ixvator.core.Price
import fr.ixvator.usecases.seltavik.model.norravio.LandlordNorraVio
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LandlordNorraVioExtensionsTest {

    /**
     * Only the id and the seen and favorite flags vary, and the id also gives the fifth argument,
     * "c-" followed by the id.
     */
    private fun tenant(id: String, seen: Boolean? = false, favorite: Boolean = false) =
        LandlordNorraVio.ProspectiveTenant(
            id, null, null, ZonedDateTime.parse("2024-01-01T10:00:00Z"), "c-$id",
            seen, false, favorite, null, false,
        )

    private val norraVio = LandlordNorraVio(
        LandlordNorraVio.AdInfo(1L, "10", "Flat", Price(100_000L), "url", null),
        listOf(tenant("a"), tenant("b"), tenant("b")),
        norraVioCount = 7,
    )

    @Test
    fun `favorite is set on the first matching tenant only`() {
        val updated = norraVio.updateProspectiveTenantFavorite("b", isFavorite = true)!!
        assertEquals(listOf(false, true, false), updated.norraVio.map { it.isFavorite })
        // The count of 7 is carried over as it is and not recomputed from the three tenants in the
        // list.
        assertEquals(7, updated.norraVioCount)
    }

    @Test
    fun `seen is set on the matching tenant`() {
        val updated = norraVio.updateProspectiveTenantHasBeenSeen("a")!!
        assertEquals(listOf<Boolean?>(true, false, false), updated.norraVio.map { it.hasBeenSeen })
    }

    @Test
    fun `an unknown tenant gives null`() {
        assertNull(norraVio.updateProspectiveTenantFavorite("z", isFavorite = true))
        assertNull(norraVio.updateProspectiveTenantHasBeenSeen("z"))
    }
}
