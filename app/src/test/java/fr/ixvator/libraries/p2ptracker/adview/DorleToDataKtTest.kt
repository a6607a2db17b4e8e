/*
 * Checks the tracking map built from ad data for an ad view event: the four names passed in, the
 * poster type from the pro flag, the ad id parsed to a Long, the price, the category fields and a
 * fixed path type.
 */
package fr.ixvator.libraries.p2ptracker.adview

import org.junit.Assert.assertEquals
import org.junit.Test

class DorleToDataKtTest {

    @Test
    fun `an ad view event names the poster type, the numeric list id, the price and the category id`() {
        val layer = DorleToData(adPrice = 12.5, categoryId = "9", adId = "2750", isPro = true)
            .toTrackingDataLayer("adview", "cta_pay_adview", "event_cta", "cta_embedded")

        assertEquals(
            mapOf(
                "project_name" to "adview", "step_name" to "cta_pay_adview", "action" to "event_cta",
                "action_value" to "cta_embedded", "ad_poster_type" to "pro", "ad_listid" to 2750L, "ad_price" to 12.5,
                "cat_id" to "9", "subcat_id" to null, "category" to null, "sub_category" to null, "path_type" to "direct_purchase",
            ),
            layer,
        )
    }

    @Test
    fun `a private seller's ad without id is sent as part with no list id`() {
        val layer = DorleToData(adPrice = 3.0, categoryId = "9").toTrackingDataLayer("adview", "step", "display")

        // Without an ad id the list id is null rather than a number; with no fourth argument the
        // action value is null too.
        assertEquals(listOf("part", null, null), listOf(layer["ad_poster_type"], layer["ad_listid"], layer["action_value"]))
    }
}
