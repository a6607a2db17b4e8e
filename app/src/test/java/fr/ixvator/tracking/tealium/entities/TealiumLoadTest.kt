/*
 * Checks that TealiumLoad starts pagename and pagetype from the page type and then merges its
 * entity maps in order. So pagename detail_pro and the later cat bikes win.
 */
package fr.ixvator.tracking.tealium.entities

import org.junit.Assert.assertEquals
import org.junit.Test

class TealiumLoadTest {

    @Test
    fun `the page type names the page and entity values are merged in order over it`() {
        val load = TealiumLoad(
            "ad_view", "detail",
            mapOf("cat" to "cars", "pagename" to "detail_pro"),
            emptyMap(),
            mapOf("cat" to "bikes"),
        )

        assertEquals(
            mapOf("pagename" to "detail_pro", "pagetype" to "detail", "eventname" to "ad_view", "cat" to "bikes"),
            load.dataLayer,
        )
    }
}
