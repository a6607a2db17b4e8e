/*
 * Checks that toAnalyticsMap turns a TaxNumberEvent into a map with the fixed project name "dac7"
 * plus one snake_case key per getter. A null action value stays in the map as a null entry instead
 * of being left out.
 */
package app.velnetor.reminder

import org.junit.Assert.assertEquals
import org.junit.Test

class TaxNumberEventTest {

    @Test
    fun `the analytics map carries the dac7 project and every field, null values included`() {
        // An anonymous implementation, so the test fixes the value of every getter the map is
        // built from.
        val event = object : TaxNumberEvent {
            override fun getAction() = "display"
            override fun getActionValue(): String? = null
            override fun getPathType() = "banner"
            override fun getPath() = "first_reminder"
            override fun getStepName() = "fiscal_number_form"
        }

        assertEquals(
            mapOf(
                "project_name" to "dac7",
                "step_name" to "fiscal_number_form",
                "action" to "display",
                "action_value" to null,
                "path" to "first_reminder",
                "path_type" to "banner",
            ),
            event.toAnalyticsMap(),
        )
    }
}
