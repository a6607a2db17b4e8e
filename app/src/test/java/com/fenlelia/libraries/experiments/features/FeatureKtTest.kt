/*
 * Checks that builtinSerializer, called on a default value, returns a serializer for that value's
 * type, so Int, Boolean, Double and String defaults each decode their JSON form.
 */
package com.fenlelia.libraries.experiments.features

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class FeatureKtTest {

    @Test
    fun `a variable's default picks the serializer that reads its remote value, and other types have none`() {
        assertEquals(7, Json.decodeFromString(3.builtinSerializer(), "7"))
        assertEquals(false, Json.decodeFromString(true.builtinSerializer(), "false"))
        assertEquals(2.5, Json.decodeFromString(0.0.builtinSerializer(), "2.5"), 0.0)
        assertEquals("blue", Json.decodeFromString("red".builtinSerializer(), "\"blue\""))

        // A List default has no built-in serializer and throws UnsupportedOperationException.
        assertThrows(UnsupportedOperationException::class.java) { listOf(1).builtinSerializer() }
    }
}
