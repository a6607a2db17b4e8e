/*
 * Checks that P2PTealiumClick puts its event name next to fixed p2p page keys, click type N,
 * section 19 and track type 1.
 */
package fr.ixvator.tracking.tealium.p2p

import org.junit.Assert.assertEquals
import org.junit.Test

class P2PTealiumClickTest {

    @Test
    fun `p2p click is a navigation click on the transactions pages`() {
        val click = P2PTealiumClick("p2p::dispute::FAQ")

        assertEquals(
            mapOf(
                "eventname" to "p2p::dispute::FAQ",
                "pagetype" to "p2p",
                "event_type" to "click",
                "pagename" to "p2p",
                "click_type" to "N",
                "event_s2" to "19",
            ),
            click.dataLayer,
        )
        assertEquals(1, click.trackType)
    }
}
