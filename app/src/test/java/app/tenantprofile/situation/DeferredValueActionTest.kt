/*
 * Checks DeferredValueAction, which passes a value to a callback when invoked. Its variant number
 * decides how the value is shaped first.
 */
package app.tenantprofile.situation

import app.appointment.EligibilityResult
import org.junit.Assert.assertEquals
import org.junit.Test

class DeferredValueActionTest {

    /**
     * Captures whatever the action hands to its callback. The result stays null if the callback is
     * never called.
     */
    private fun received(value: Int, variant: Int): Any? {
        var result: Any? = null
        DeferredValueAction({ result = it }, value, variant).invoke()
        return result
    }

    @Test
    fun `variant 6 looks up the result by its value and falls back to None`() {
        // Value 2 is expected to give NoDocuments. Value 9 matches no result and gives None.
        assertEquals(EligibilityResult.NoDocuments, received(2, 6))
        assertEquals(EligibilityResult.None, received(9, 6))
    }

    @Test
    fun `variant 13 passes the value minus one, the others pass it as is`() {
        assertEquals(2, received(3, 13))
        assertEquals(3, received(3, 0))
    }
}
