/*
 * Checks how Gson reads SuggestedExtendedAttributes. Only JSON fields whose values are arrays of
 * scalars end up in multiselectFields.
 */
package fr.ixvator.repositories.deposit.entities

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SuggestedExtendedAttributesDeserializerTest {

    @Test
    fun `only the fields given as lists of values are kept, and none at all gives no suggestion`() {
        val suggested = Gson().fromJson(
            """{"colors": ["blue", "red"], "brand": "Peugeot", "doors": [3, 5], "options": [{"id": 1}]}""",
            SuggestedExtendedAttributes::class.java
        )
        // The number array becomes strings ("3", "5"). The string field and the array of objects
        // are both dropped.
        assertEquals(mapOf("colors" to listOf("blue", "red"), "doors" to listOf("3", "5")), suggested.multiselectFields)

        // A body with no such array field gives null, not an empty object.
        assertNull(Gson().fromJson("""{"brand": "Peugeot"}""", SuggestedExtendedAttributes::class.java))
    }
}
