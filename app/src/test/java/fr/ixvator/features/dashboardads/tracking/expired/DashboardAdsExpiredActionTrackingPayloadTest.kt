/*
 * Checks the data layer built for a prolong action on an expired ad. It covers the fixed project,
 * step and path values, a single-ad selection, and the list id.
 */
package fr.ixvator.features.dashboardads.tracking.expired

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DashboardAdsExpiredActionTrackingPayloadTest {

    @Test
    fun `a prolong event is one unique selection with its numeric list id and no category yet`() {
        val layer = DashboardAdsExpiredActionTrackingPayload.asDataLayer(
            DashboardAdsExpiredActionTrackingEvent.Prolong(adListId = "123", categoryId = "9")
        )
        assertEquals("my_ads", layer["project_name"])
        assertEquals("expired_ads", layer["step_name"])
        assertEquals("unique_selection", layer["path_type"])
        assertEquals(1, layer["nb_ads_selected"])
        // The string list id "123" is stored as the Long 123, not as text.
        assertEquals(123L, layer["ad_listid"])
        // The category id passed in ("9") is absent from this payload. It is filled in elsewhere,
        // as the tracker test shows.
        assertNull(layer["cat_id"])
    }
}
