/*
 * Checks how sanitizeNewValue reads a typed bound. 15 parses to 15, blank text gives null, and
 * text that is not a number falls back to the current value as an Int, so 12a with a current 12
 * gives 12 and with no current value gives null.
 */
package fr.ixvator.libraries.searchfilters.ui.components

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FormRangeInputViewTest {

    @Test
    fun `a typed bound is read as a number, blank clears it and other text keeps the previous one`() {
        assertEquals(15, "15".sanitizeNewValue(currentValue = "1"))
        assertNull(" ".sanitizeNewValue(currentValue = "12"))
        assertEquals(12, "12a".sanitizeNewValue(currentValue = "12"))
        assertNull("12a".sanitizeNewValue(currentValue = null))
    }
}
