/*
 * Checks MissingFieldsMapper: names match MissingField entries regardless of case, and one unknown
 * name throws for the whole list instead of being skipped.
 */
package fr.ixvator.usecases.kycusecases.mapper

import fr.ixvator.usecases.kycusecases.model.MissingField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class MissingFieldsMapperTest {

    private val mapper = MissingFieldsMapper()

    @Test
    fun `names map to fields whatever their case`() {
        assertEquals(
            listOf(MissingField.IBAN, MissingField.DATE_OF_BIRTH),
            mapper.toMissingFields(listOf("iban", "Date_Of_Birth")),
        )
    }

    @Test
    fun `an unknown name fails the whole list`() {
        val error = assertThrows(MissingFieldsMapper.UnsupportedMissingField::class.java) {
            mapper.toMissingFields(listOf("ADDRESS", "passport"))
        }
        // The exception message starts with the offending name, here "passport".
        assertEquals(true, error.message!!.startsWith("passport isn't"))
    }
}
