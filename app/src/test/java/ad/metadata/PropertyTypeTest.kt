/*
 * Checks that EnumValueLookup.fromValue maps the code "2" to PropertyType.Flat and returns null
 * for the unlisted code "9".
 */
package ad.metadata

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PropertyTypeTest {

    @Test
    fun `a property type is found by its numeric code and an unknown code gives null`() {
        assertEquals(PropertyType.Flat, EnumValueLookup.fromValue("2"))
        assertNull(EnumValueLookup.fromValue("9"))
    }
}
