/*
 * Checks the data layers that P2P click and load tags build from shared tracking data: fixed event
 * fields and the ad id and deal initiator at top level, and the deal settings nested as a map
 * under seller_agreement_settings.
 */
package fr.ixvator.libraries.p2ptracker

import org.junit.Assert.assertEquals
import org.junit.Test

class P2PTrackingTagsTest {

    private val trackingData = P2PTrackingData(adId = "42", dealInitiator = "buyer", address = "home")

    @Test
    fun `a click tag carries its fixed values and the ad and deal fields`() {
        val dataLayer = P2PDomainTrackingClickTag("p2p_click", trackingData).toDataLayer()

        assertEquals("N", dataLayer["click_type"])
        assertEquals("19", dataLayer["event_s2"])
        assertEquals("click", dataLayer["event_type"])
        assertEquals("42", dataLayer["listid"])
        assertEquals("buyer", dataLayer["deal_initiator"])
    }

    @Test
    fun `the deal map writes a missing price as the text null and keeps a missing exchange type null`() {
        val dataLayer = P2PDomainTrackingLoadTag("p2p_load", trackingData).toDataLayer()

        val deal = dataLayer["seller_agreement_settings"] as Map<*, *>
        assertEquals("load", dataLayer["event_type"])
        // The missing price is written as the string null, while the missing exchange type stays a
        // real null.
        assertEquals("null", deal["deal_price"])
        assertEquals(null, deal["deal_exchange_type"])
        assertEquals("home", deal["deal_delivery"])
    }
}
