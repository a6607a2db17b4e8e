/*
 * Checks the Warranty and ProfessionalStatus serializers: lower-case, space-separated wire names
 * decode to their constants, an unknown name decodes to a fallback (NONE for Warranty, UNKNOWN for
 * ProfessionalStatus) instead of failing, and encoding writes the wire name back.
 */
package valtavo.serializers

import fr.ixvator.repositories.valtavo.entity.ProfessionalStatus
import fr.ixvator.repositories.valtavo.entity.Warranty
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class ValtaVoEnumSerializersTest {

    @Test
    fun `known wire names decode and unknown ones fall back`() {
        assertEquals(Warranty.GARANTIE_VISALE, Json.decodeFromString<Warranty>("\"garantie visale\""))
        assertEquals(Warranty.NONE, Json.decodeFromString<Warranty>("\"cousin\""))
        assertEquals(ProfessionalStatus.FIXED_TERM_CONTRACT, Json.decodeFromString<ProfessionalStatus>("\"fixed term contract\""))
        assertEquals(ProfessionalStatus.UNKNOWN, Json.decodeFromString<ProfessionalStatus>("\"astronaut\""))
        assertEquals("\"next of kin\"", Json.encodeToString(Warranty.NEXT_OF_KIN))
    }
}
