/*
 * Checks the onboarding load tag's data layer. The first argument is the step and the second the
 * user type: 1 gives a buyer with an offer step event name, 2 gives a seller with the plain step
 * name, and 0 leaves the deal initiator empty.
 */
package fr.ixvator.feature.p2p.ui.onboarding.tracking

import org.junit.Assert.assertEquals
import org.junit.Test

class P2POnBoardingLoadTest {

    @Test
    fun `a buyer's onboarding step is an offer step, a seller's keeps the plain step name`() {
        val p2p = mapOf("pagetype" to "p2p", "event_type" to "load", "pagename" to "p2p")

        assertEquals(p2p + mapOf("eventname" to "p2p::onboarding::offer_step_2", "deal_initiator" to "buyer"), P2POnBoardingLoad(2, 1).dataLayer)
        assertEquals(p2p + mapOf("eventname" to "p2p::onboarding::step3", "deal_initiator" to "seller"), P2POnBoardingLoad(3, 2).dataLayer)
        assertEquals("", P2POnBoardingLoad(1, 0).dataLayer["deal_initiator"])
    }
}
