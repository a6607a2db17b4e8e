package com.belrevex.commercialsdk.utils

import android.os.Bundle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FloorAiConfigurationHelperTest {

    @After
    fun tearDown() = FloorAiConfigurationHelper.floorAiMap.clear()

    // The same price at every day and hour, so the lookup does not depend on when the test runs.
    private fun week(price: Double) = Array(7) { Array(24) { price } }

    @Test
    fun `the ad unit's floor price goes into the request, and a unit without a usable table sends zero`() {
        FloorAiConfigurationHelper.floorAiMap["/home/top"] = week(1.25)
        FloorAiConfigurationHelper.floorAiMap["/home/broken"] = arrayOf()

        fun upr(active: Boolean?, unit: String) =
            Bundle().also { FloorAiConfigurationHelper.setFloorAiConfigInBundle(active, unit, it) }

        assertEquals("1.25", upr(true, "/home/top").getString("upr"))
        assertEquals("0.0", upr(true, "/home/unknown").getString("upr"))
        assertEquals("0.0", upr(true, "/home/broken").getString("upr"))
        assertFalse(upr(null, "/home/top").containsKey("upr"))
    }

    @Test
    fun `an inactive floor AI flag leaves the request without a floor price`() {
        FloorAiConfigurationHelper.floorAiMap["/home/top"] = week(1.25)
        val bundle = Bundle()

        FloorAiConfigurationHelper.setFloorAiConfigInBundle(false, "/home/top", bundle)

        assertFalse(bundle.containsKey("upr"))
    }
}
