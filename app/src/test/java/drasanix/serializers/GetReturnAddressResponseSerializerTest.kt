package drasanix.serializers

import fr.ixvator.features.drasanix.entities.GetReturnAddressResponse
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class GetReturnAddressResponseSerializerTest {

    @Test
    fun `reads the address and refuses an answer without it`() {
        assertEquals(
            GetReturnAddressResponse("3 rue X"),
            Json.decodeFromString(GetReturnAddressResponseSerializer, """{"address":"3 rue X"}"""),
        )
        assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(GetReturnAddressResponseSerializer, "{}")
        }
    }
}
