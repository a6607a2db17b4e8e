/*
 * Checks the data layer TealiumClick builds from its name, click type, section and call type, and
 * its track type.
 */
package fr.ixvator.tracking.tealium.entities

import org.junit.Assert.assertEquals
import org.junit.Test

class TealiumClickTest {

    @Test
    fun `click data layer names the click and its page`() {
        val click = TealiumClick("compte::mon_cv", "N", "5", "call")
        // This add does not replace eventname: the constructor's value stays.
        click.add("eventname", "overwritten")

        assertEquals(
            mapOf(
                "eventname" to "compte::mon_cv",
                "event_type" to "click",
                "click_type" to "N",
                "event_s2" to "5",
                "call_type" to "call",
            ),
            click.dataLayer,
        )
        assertEquals(1, click.trackType)
        // Without a third argument, event_s2 has no value.
        assertEquals(null, TealiumClick("home", "A").dataLayer["event_s2"])
    }
}
