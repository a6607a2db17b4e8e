/*
 * Checks a SynoZoTag's data layer. It must hold the fixed event, path, category, subcategory and
 * project values, plus the given step, action and user id. The lead count is added as a string
 * only when one is given.
 */
package fr.ixvator.libraries.vehicleestimationtracker

import fr.ixvator.core.User
import fr.ixvator.core.account.Account
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class SynoZoTagTest {

    private val user = User(Account(userId = "user-7"))

    @Test
    fun `the estimation tag carries the fixed vehicle keys, the step, the user and the lead count as text`() {
        val tag = SynoZoTag(stepName = "results", action = "display", user = user, leadsCount = 3)

        assertEquals(
            mapOf(
                "eventname" to "vehicles", "path" to "estimate", "step_name" to "results", "cat_id" to "1",
                "subcat_id" to "2", "project_name" to "pav", "action" to "display", "user_id" to "user-7", "lead_total" to "3",
            ),
            tag.dataLayer,
        )
        // Without a lead count the lead_total key is absent, not present with an empty value.
        assertFalse("lead_total" in SynoZoTag("form", "click", user).dataLayer)
    }
}
