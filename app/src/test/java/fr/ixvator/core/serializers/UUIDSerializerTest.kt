package fr.ixvator.core.serializers

import java.util.UUID
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class UUIDSerializerTest {

    @Test
    fun `a UUID round-trips through its canonical text`() {
        val id = UUID.fromString("123e4567-e89b-12d3-a456-426614174000")
        val json = Json.encodeToString(UUIDSerializer, id)
        assertEquals("\"123e4567-e89b-12d3-a456-426614174000\"", json)
        assertEquals(id, Json.decodeFromString(UUIDSerializer, json))
    }

    @Test
    fun `malformed text fails decoding instead of giving a value`() {
        assertThrows(IllegalArgumentException::class.java) {
            Json.decodeFromString(UUIDSerializer, "\"not-a-uuid\"")
        }
    }
}
