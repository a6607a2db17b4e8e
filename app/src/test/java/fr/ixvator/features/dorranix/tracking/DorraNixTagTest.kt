package fr.ixvator.features.dorranix.tracking

import org.junit.Assert.assertEquals
import org.junit.Test

class DorraNixTagTest {

    @Test
    fun `the pro homepage tag carries the store identifiers only when they are known`() {
        assertEquals(
            mapOf(
                "eventname" to "pro",
                "path" to "homepage",
                "step_name" to "home",
                "activity_sector" to "4",
                "online_store_id" to "1234",
            ),
            DorraNixTag(stepName = "home", activitySectorId = "4", onlineStoreId = "1234").toDataLayer()
        )
        assertEquals(
            mapOf("eventname" to "pro", "path" to "homepage", "step_name" to "event_ads_tab"),
            DorraNixTag(stepName = "event_ads_tab", activitySectorId = null, onlineStoreId = null).toDataLayer()
        )
    }
}
