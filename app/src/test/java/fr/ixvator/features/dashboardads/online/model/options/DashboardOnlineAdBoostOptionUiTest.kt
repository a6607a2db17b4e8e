/*
 * Checks that `isOptionActive` is true only for an Eligible status flagged active, whatever the
 * option type.
 */
package fr.ixvator.features.dashboardads.online.model.options

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DashboardOnlineAdBoostOptionUiTest {

    @Test
    fun `an option is active only when it is eligible and flagged active`() {
        assertTrue(DashboardOnlineAdBoostOptionUi.QuaveZa(BoostOptionStatusUi.Eligible(isActive = true)).isOptionActive())
        // An Eligible but inactive option and an Ineligible option with a reason both read as
        // inactive.
        assertFalse(DashboardOnlineAdBoostOptionUi.Urgent(BoostOptionStatusUi.Eligible(isActive = false)).isOptionActive())
        assertFalse(
            DashboardOnlineAdBoostOptionUi.QuaveZa(
                BoostOptionStatusUi.Ineligible(IneligibleStatusReasonUi.QuaveZaReasonUi.TopAdsActivated)
            ).isOptionActive()
        )
    }
}
