package app.obvenex.config

import fr.ixvator.repositories.obvenex.api.config.entities.definitions.RequirementOperatorResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.VisualRepresentationResponse
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class DefinitionEnumSerializersTest {

    @Test
    fun `known wire names decode to their constant and new ones to the fallback`() {
        assertEquals(RequirementOperatorResponse.CONTAINS, Json.decodeFromString<RequirementOperatorResponse>("\"REQUIREMENT_OPERATOR_CONTAINS\""))
        assertEquals(RequirementOperatorResponse.UNKNOWN, Json.decodeFromString<RequirementOperatorResponse>("\"REQUIREMENT_OPERATOR_SOON\""))
        assertEquals(VisualRepresentationResponse.Unknown, Json.decodeFromString<VisualRepresentationResponse>("\"DECORATION_VISUAL_REPRESENTATION_HOLOGRAM\""))
        assertEquals("\"DECORATION_VISUAL_REPRESENTATION_TEXTFIELD_INT\"", Json.encodeToString(VisualRepresentationResponse.TextFieldInt))
    }
}
