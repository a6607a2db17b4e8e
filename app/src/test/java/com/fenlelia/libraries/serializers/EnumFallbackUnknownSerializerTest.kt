/*
 * Checks MessageStyleSerializer, an enum serializer with a fallback. Values encode to serial names
 * such as "secondary". A decoded name must match a serial name exactly, and any name that matches
 * none gives the default value.
 */
package com.fenlelia.libraries.serializers

import fr.ixvator.repositories.messaging.entities.api.MessageStyle
import fr.ixvator.repositories.messaging.entities.api.MessageStyleSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class EnumFallbackUnknownSerializerTest {

    @Test
    fun `values go by their serial names and an unknown name gives the default`() {
        assertEquals("\"secondary\"", Json.encodeToString(MessageStyleSerializer, MessageStyle.SECONDARY))
        assertEquals(MessageStyle.PRIMARY, Json.decodeFromString(MessageStyleSerializer, "\"primary\""))
        // "PRIMARY" differs in case from the serial name "primary", so it matches nothing and
        // falls back to TERTIARY.
        assertEquals(MessageStyle.TERTIARY, Json.decodeFromString(MessageStyleSerializer, "\"PRIMARY\""))
    }
}
