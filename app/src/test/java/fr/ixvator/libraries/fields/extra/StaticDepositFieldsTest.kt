/*
 * Checks createStaticDepositField. For the holiday identification number it builds a mandatory
 * TextField with the given name and label and a maximum length of 13. For another name, price, it
 * gives null.
 */
package fr.ixvator.libraries.fields.extra

import fr.ixvator.libraries.fields.dynamic.TextField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class StaticDepositFieldsTest {

    @Test
    fun `only the holiday identification number has a built-in field, mandatory with its label`() {
        // The cast fails the test if the field built is not a TextField.
        val field = createStaticDepositField("holidays_identification_number", "Registration number") as TextField

        assertEquals("holidays_identification_number", field.name)
        assertEquals("Registration number", field.label)
        assertTrue(field.rules.isMandatory)
        assertEquals(13, field.rules.maxLength)

        assertNull(createStaticDepositField("price", "Price"))
    }
}
