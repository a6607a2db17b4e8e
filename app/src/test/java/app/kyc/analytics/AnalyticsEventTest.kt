/*
 * Checks the parameter map that FormBannerCta builds. Project, step, action and action value are
 * fixed, and the entry point appears by its name. The path comes from the boolean: data_review
 * when true, kyc_kyb when false. A null entry point reads back as null.
 */
package app.kyc.analytics

import org.junit.Assert.assertEquals
import org.junit.Test

class AnalyticsEventTest {

    @Test
    fun `params carry the event's step, action and entry point, and the data review path`() {
        assertEquals(
            mapOf(
                "project_name" to "kyc_kyb_form",
                "step_name" to "banner",
                "action" to "event_cta",
                "action_value" to "enter_kyc_kyb",
                "entry_point" to "myaccount",
                "path" to "data_review",
            ),
            FormBannerCta(EntryPoint2.MyAccount, true).toParams(),
        )
    }

    @Test
    fun `no entry point and no data review give a null entry point on the kyc_kyb path`() {
        val params = FormBannerCta(null, false).toParams()
        assertEquals(null, params["entry_point"])
        assertEquals("kyc_kyb", params["path"])
    }
}
