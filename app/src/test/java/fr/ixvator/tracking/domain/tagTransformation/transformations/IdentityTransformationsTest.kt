/*
 * Checks that IdentityTransformations splits a kyc event name on :: into eventname, path and step,
 * and then copies the seller settings.
 */
package fr.ixvator.tracking.domain.tagTransformation.transformations

import fr.ixvator.tracking.domain.atInternet.legacy.Datalayer
import org.junit.Assert.assertEquals
import org.junit.Test

class IdentityTransformationsTest {

    @Test
    fun `kyc event name is split into event name, path and step, then settings are copied`() {
        // The empty segment after standard is skipped, so the step starts at cat_id_84 and keeps
        // its inner ::. Of the settings, the String optin is copied and the Int count is not.
        val result = IdentityTransformations().transformations.fold(
            Datalayer(
                mapOf(
                    "eventname" to "kyc::standard::::cat_id_84::x",
                    "seller_agreement_settings" to mapOf("optin" to "yes", "count" to 2),
                )
            )
        ) { datalayer, transformation -> transformation.applyIfEventNameMatches(datalayer) }

        assertEquals("kyc", result.dataLayer["eventname"])
        assertEquals("standard", result.dataLayer["path"])
        assertEquals("cat_id_84::x", result.dataLayer["step"])
        assertEquals("yes", result.dataLayer["optin"])
        assertEquals(null, result.dataLayer["count"])
    }
}
