/*
 * Checks how FeatureSetting picks valueResolver from the bit mask passed last. With bit 8 set, the
 * serializer is built from the default value; otherwise the given serializer is kept, even when it
 * is null. A flag with no remote values reads its default.
 */
package app.featureflags

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class FeatureSettingTest {

    @Test
    fun `bit 8 of the mask derives the serializer from the default, otherwise the given one stays`() {
        // 12 has bit 8 set, so the String serializer passed in is replaced by one that writes the
        // Int default 42 as "42".
        val derived = object : FeatureSetting("k", 42, "d", String.serializer(), 12) {}
        @Suppress("UNCHECKED_CAST")
        assertEquals("42", Json.encodeToString(derived.valueResolver as KSerializer<Any>, 42))

        // 4 lacks bit 8, so the given serializer instance is kept as it is.
        val kept = object : FeatureSetting("k", 42, "d", String.serializer(), 4) {}
        assertSame(String.serializer(), kept.valueResolver)
        assertNull(object : FeatureSetting("k", 42, "d", null, 0) {}.valueResolver)
    }

    @Test
    fun `without remote values a flag reads its default`() {
        assertTrue(AccessibilityTrackingFlag.INSTANCE.isEnabled)
        assertFalse(AccessibilityTrackingFlag.INSTANCE.isDisabled)
    }
}
