/*
 * Exercises ReadOnlyFeatureMap as a read-only view over a backing map. A non-string key or a
 * non-feature value answers null or false. Changes to the backing map show through the view,
 * equality holds only against another ReadOnlyFeatureMap with the same entries, and put throws
 * UnsupportedOperationException.
 */
package app.forms.features

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ReadOnlyFeatureMapTest {

    private val inner = ReadOnlyFeatureMap(linkedMapOf<Any?, Any?>())
    private val backing = linkedMapOf<Any?, Any?>("color" to inner)
    private val map = ReadOnlyFeatureMap(backing)

    @Test
    fun `lookups answer only string keys and feature values`() {
        assertSame(inner, map["color"])
        assertTrue(map.containsKey("color"))
        assertFalse(map.containsKey(1))
        assertNull(map[1])
        assertTrue(map.containsValue(inner))
        assertFalse(map.containsValue("color"))
    }

    @Test
    fun `the view follows its backing map and equals only another view with the same entries`() {
        backing["size"] = inner
        assertEquals(2, map.size)
        assertEquals(ReadOnlyFeatureMap(java.util.LinkedHashMap(backing)), map)
        // A plain HashMap with the same entries is still not equal.
        assertFalse(map.equals(HashMap(backing)))
    }

    @Test(expected = UnsupportedOperationException::class)
    fun `writes are refused`() {
        map.put("size", inner)
    }
}
