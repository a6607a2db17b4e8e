/*
 * Checks that TealiumLoadV2 names its event and section and marks itself a load, and that a later
 * add of event_type does not change that.
 */
package fr.ixvator.tracking.tealium.entities

import org.junit.Assert.assertEquals
import org.junit.Test

class TealiumLoadV2Test {

    @Test
    fun `load tag names the page and its section`() {
        val load = TealiumLoadV2("compte_part::mon_cv", "compte")
        load.add("event_type", "click")

        assertEquals(
            mapOf("eventname" to "compte_part::mon_cv", "event_type" to "load", "event_s2" to "compte"),
            load.dataLayer,
        )
        assertEquals(1, load.trackType)
    }
}
