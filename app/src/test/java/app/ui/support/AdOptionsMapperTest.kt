/*
 * Checks the two-way mapping between API option ids and local AdOptionsId values, whose names
 * differ.
 */
package app.ui.support

import fr.ixvator.libraries.adoptions.core.AdOptionsId
import fr.ixvator.repositories.adoptions.common.ApiAdOptionId
import fr.ixvator.repositories.adoptions.common.NoMappingForUnknownException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class AdOptionsMapperTest {

    @Test
    fun `api and local option ids map both ways under their differing names`() {
        assertEquals(AdOptionsId.WeeklyBump60, ApiAdOptionId.SUB_TOPLIST.toAdOptionsId())
        assertEquals(AdOptionsId.TopAd, ApiAdOptionId.GALLERY.toAdOptionsId())
        // Every AdOptionsId must come back unchanged after a round trip through its API id, so no
        // two local ids can share one API id.
        AdOptionsId.entries.forEach { assertEquals(it, it.toApiAdOptionId().toAdOptionsId()) }
    }

    @Test
    fun `the unknown api option has no local id`() {
        assertThrows(NoMappingForUnknownException::class.java) { ApiAdOptionId.UNKNOWN.toAdOptionsId() }
    }
}
