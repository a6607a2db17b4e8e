/*
 * Checks that StepIdResponseSerializer reads a known step id by its serial name and maps an
 * unrecognised name to UNKNOWN instead of throwing. It also checks that a known value is written
 * back under the same serial name, so known ids survive a round trip.
 */
package app.obvenex.serializers2

import fr.ixvator.repositories.obvenex.api.config.entities.navigation.StepIdResponse
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class StepIdResponseSerializerTest {

    @Test
    fun `known step ids read by their serial name and new ones read as unknown`() {
        assertEquals(StepIdResponse.PRICE, Json.decodeFromString(StepIdResponseSerializer, "\"STEP_IDENTIFIER_PRICE\""))
        assertEquals(StepIdResponse.UNKNOWN, Json.decodeFromString(StepIdResponseSerializer, "\"STEP_IDENTIFIER_NEW\""))
        assertEquals("\"STEP_IDENTIFIER_PRICE\"", Json.encodeToString(StepIdResponseSerializer, StepIdResponse.PRICE))
    }
}
