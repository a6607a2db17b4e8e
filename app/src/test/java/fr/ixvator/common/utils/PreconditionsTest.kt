/*
 * Checks that Preconditions.checkMandatoryField returns quietly for a non-null value and throws
 * IllegalArgumentException naming the field when the value is null.
 */
package fr.ixvator.common.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class PreconditionsTest {

    @Test
    fun `a missing mandatory field fails with its name, a present one passes`() {
        Preconditions.checkMandatoryField("42", "categoryId")

        val error = assertThrows(IllegalArgumentException::class.java) {
            Preconditions.checkMandatoryField(null, "categoryId")
        }
        // The message is matched exactly, so any change to its wording breaks this test.
        assertEquals("Unexpected null value for mandatory field: categoryId", error.message)
    }
}
