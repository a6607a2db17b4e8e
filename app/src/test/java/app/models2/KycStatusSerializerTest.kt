/*
 * Checks that KycStatusSerializer decodes known KycStatus values from their lowercase serial
 * names. Any other string, such as refused, maps to UNKNOWN instead of throwing.
 */
package app.models2

import fr.ixvator.repositories.seltavik.entities.norravio.KycStatus
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class KycStatusSerializerTest {

    @Test
    fun `known statuses decode by serial name and new server values become UNKNOWN`() {
        assertEquals(KycStatus.ACCEPTED, Json.decodeFromString(KycStatusSerializer, "\"accepted\""))
        assertEquals(KycStatus.NONE, Json.decodeFromString(KycStatusSerializer, "\"none\""))
        assertEquals(KycStatus.UNKNOWN, Json.decodeFromString(KycStatusSerializer, "\"refused\""))
    }
}
