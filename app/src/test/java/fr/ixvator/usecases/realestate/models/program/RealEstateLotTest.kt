/*
 * Checks two rules of the program-level RealEstateLot. planType is ASK_PLAN when there is no plan
 * URL and DOWNLOAD_PLAN when there is one. Equality depends only on id and submission state, so
 * label and plan URL are ignored.
 */
package fr.ixvator.usecases.realestate.models.program

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import realestate.lead.ActionType

class RealEstateLotTest {

    /**
     * Fills the other constructor arguments with fixed positional values, so each test changes
     * only the argument it names.
     */
    private fun lot(id: Int = 1, planUrl: String? = null, label: String? = "T2", wasSubmitted: Boolean = false) =
        RealEstateLot(id, 10, 2, null, 1, 45, planUrl, label, false, emptyList(), wasSubmitted)

    @Test
    fun `a plan is asked for without its url and downloaded with it`() {
        assertEquals(ActionType.ASK_PLAN, lot(planUrl = null).planType)
        assertEquals(ActionType.DOWNLOAD_PLAN, lot(planUrl = "https://plans/1.pdf").planType)
    }

    @Test
    fun `lots are equal by id and submission state only`() {
        // The label and plan URL differ here, yet the lots are still equal.
        assertEquals(lot(label = "T2"), lot(label = "T3", planUrl = "https://plans/1.pdf"))
        assertNotEquals(lot(wasSubmitted = false), lot(wasSubmitted = true))
        assertNotEquals(lot(id = 1), lot(id = 2))
    }
}
