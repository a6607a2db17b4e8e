/*
 * Checks the BDCTransformations chain on p2p event names. Each transformation is applied in list
 * order to the result of the previous one, and only those whose event name matches change the data
 * layer.
 */
package fr.ixvator.tracking.domain.tagTransformation.transformations

import fr.ixvator.tracking.domain.atInternet.legacy.Datalayer
import org.junit.Assert.assertEquals
import org.junit.Test

class BDCTransformationsTest {

    /**
     * Runs every transformation in list order, each on the previous result, and returns the final
     * map.
     */
    private fun transform(vararg values: Pair<String, Any?>) =
        BDCTransformations().transformations.fold(Datalayer(mapOf(*values))) { datalayer, transformation ->
            transformation.applyIfEventNameMatches(datalayer)
        }.dataLayer

    @Test
    fun `p2p event names are split and the seller settings are copied`() {
        val messaging = transform(
            "eventname" to "p2p::messaging",
            "cat_id_clean" to 0,
            "seller_agreement_settings" to mapOf("optin" to "yes", "count" to 2),
        )
        // p2p::messaging splits into event p2p, path messaging and an empty step, and xtsite comes
        // out as ERROR for this input. From the settings map only the String optin is copied, not
        // the Int count.
        assertEquals(
            mapOf("eventname" to "p2p", "path" to "messaging", "step" to "", "xtsite" to "ERROR", "optin" to "yes"),
            messaging.filterKeys { it != "cat_id_clean" && it != "seller_agreement_settings" },
        )

        // With no path given, the second segment becomes the path and the rest forms the step.
        // With a path given, it is kept and everything after p2p becomes the step.
        assertEquals("form::1", transform("eventname" to "p2p::ad::form::1")["step"])
        val withPath = transform("eventname" to "p2p::ad::form::1", "path" to "deposit")
        assertEquals(listOf("p2p", "deposit", "ad::form::1"), listOf("eventname", "path", "step").map { withPath[it] })
    }

    @Test
    fun `the p2p vehicle event and other events are left as they are`() {
        // These two event names match no transformation, so both come back with no added keys.
        assertEquals(mapOf("eventname" to "p2p_vehicle"), transform("eventname" to "p2p_vehicle"))
        assertEquals(mapOf("eventname" to "search::list"), transform("eventname" to "search::list"))
    }
}
