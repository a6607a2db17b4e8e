/*
 * Decodes a minimal ScoreResponse with a chosen tier string. A listed wire name maps to its
 * ScoreTierResponse, and an unlisted one becomes UNKNOWN instead of failing the decode.
 */
package app.contactcenter.serializers

import fr.ixvator.repositories.contactcenter.entities.ScoreResponse
import fr.ixvator.repositories.contactcenter.entities.ScoreTierResponse
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class ScoreTierResponseSerializerTest {

    private fun tierOf(tier: String) = Json.decodeFromString(
        ScoreResponse.serializer(),
        """{"lead_type":"rental","tier":"$tier","details":[]}"""
    ).tier

    @Test
    fun `a listed tier is read by its wire name and an unlisted one as UNKNOWN`() {
        assertEquals(ScoreTierResponse.HIGH, tierOf("high"))
        assertEquals(ScoreTierResponse.UNKNOWN, tierOf("platinum"))
    }
}
