package drasanix.serializers

import fr.ixvator.features.drasanix.entities.ValidateAddressModificationRequest
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class ValidateAddressModificationRequestSerializerTest {

    @Test
    fun `writes the address under its key`() {
        assertEquals(
            """{"address":"3 rue X"}""",
            Json.encodeToString(ValidateAddressModificationRequestSerializer, ValidateAddressModificationRequest("3 rue X")),
        )
    }
}
