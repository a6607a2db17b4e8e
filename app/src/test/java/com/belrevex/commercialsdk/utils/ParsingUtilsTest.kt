/*
 * Checks the JsonObject extensions of ParsingUtils. The string readers cut the text null from a
 * value, give an empty string or the fallback for a missing key, and give null in the OrNull form.
 * The number readers give the default, which is 0 unless one is passed, for a missing key, a value
 * that is not a number, or a null object. Their OrNull form gives null only for a missing key. The
 * list reader gives an empty list for a value that is not an array.
 */
package com.belrevex.commercialsdk.utils

import com.belrevex.commercialsdk.utils.ParsingUtils.getBooleanFromNode
import com.belrevex.commercialsdk.utils.ParsingUtils.getBooleanFromNodeOrNull
import com.belrevex.commercialsdk.utils.ParsingUtils.getIntFromNode
import com.belrevex.commercialsdk.utils.ParsingUtils.getIntFromNodeOrNull
import com.belrevex.commercialsdk.utils.ParsingUtils.getListOfStringsFromNode
import com.belrevex.commercialsdk.utils.ParsingUtils.getStringFromNode
import com.belrevex.commercialsdk.utils.ParsingUtils.getStringFromNodeOrNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric for android.util.Log, which the number fallbacks write to.
@RunWith(RobolectricTestRunner::class)
class ParsingUtilsTest {

    /**
     * One fixture for every test. name holds the text null inside a value, count holds a number as
     * a string, and bad holds text that is not a number.
     */
    private val json = JsonParser.parseString(
        """{"name":"native_null","count":"7","bad":"seven","on":true,"sizes":["BANNER","FLUID"],"single":"BANNER"}"""
    ) as JsonObject

    @Test
    fun `strings lose the text null, and only a missing key takes the fallback or null`() {
        // native_null loses its null part, leaving native_.
        assertEquals("native_", json.getStringFromNode("name"))
        assertEquals("", json.getStringFromNode("missing"))
        assertNull(json.getStringFromNodeOrNull("missing"))
        assertEquals("fallback", json.getStringFromNode("missing", "fallback"))
        // The fallback is used only when the key is missing, never for a value that is present.
        assertEquals("native_", json.getStringFromNode("name", "fallback"))
        assertEquals(listOf("BANNER", "FLUID"), json.getListOfStringsFromNode("sizes"))
        // single holds a string, not an array, so the list is empty.
        assertEquals(emptyList<String>(), json.getListOfStringsFromNode("single"))
    }

    @Test
    fun `numbers and flags read a missing or unreadable value as the default`() {
        assertEquals(7, json.getIntFromNode("count"))
        // seven cannot be read as a number, so the default 0 is returned.
        assertEquals(0, json.getIntFromNode("bad"))
        // A null receiver is allowed and gives the default.
        assertEquals(0, (null as JsonObject?).getIntFromNode("count"))
        assertEquals(3, json.getIntFromNode("bad", 3))
        assertEquals(3, json.getIntFromNode("missing", 3))
        // In the OrNull form, a value that cannot be read still gives the default 3, while a
        // missing key gives null even when a default is passed.
        assertEquals(3, json.getIntFromNodeOrNull("bad", 3))
        assertNull(json.getIntFromNodeOrNull("missing", 3))
        assertNull(json.getIntFromNodeOrNull("missing"))

        assertTrue(json.getBooleanFromNode("on"))
        assertFalse(json.getBooleanFromNode("missing"))
        assertNull(json.getBooleanFromNodeOrNull("missing"))
    }
}
