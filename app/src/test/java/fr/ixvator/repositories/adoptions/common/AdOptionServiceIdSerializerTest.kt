/*
 * Checks AdOptionServiceIdSerializer in both directions: API keys decode to AdOptionId constants,
 * unknown keys decode to UNKNOWN, and constants encode back to their keys.
 */
package fr.ixvator.repositories.adoptions.common

import fr.ixvator.libraries.adoptions.core.AdOptionId
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class AdOptionServiceIdSerializerTest {

    /**
     * Wrapping in ListSerializer lets a JSON array of keys be decoded and encoded at once.
     */
    private val serializer = ListSerializer(AdOptionServiceIdSerializer)

    @Test
    fun `service ids decode by their API key and an unknown one decodes to UNKNOWN`() {
        // "ldv" maps to VACATION_RENTALS, so a key need not match its constant's name;
        // "pack_booster" is unknown and gives UNKNOWN.
        val ids = Json.decodeFromString(serializer, """["ldv","daily_bump30","pack_booster"]""")
        assertEquals(listOf(AdOptionId.VACATION_RENTALS, AdOptionId.DAILY_BUMP30, AdOptionId.UNKNOWN), ids)
    }

    @Test
    fun `service ids encode back to their API key`() {
        // TOPLIST encodes as "top_list" and PHOTO_SUP as "photosup".
        assertEquals("""["top_list","photosup"]""", Json.encodeToString(serializer, listOf(AdOptionId.TOPLIST, AdOptionId.PHOTO_SUP)))
    }
}
