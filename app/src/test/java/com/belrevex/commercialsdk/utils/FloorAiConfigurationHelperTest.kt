/*
 * Checks that setFloorAiConfigInBundle puts the floor price stored for an ad unit into a request
 * Bundle under upr only when its first argument is true. floorAiMap is shared, so clear empties it
 * after each test.
 */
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
    fun clear() = FloorAiConfigurationHelper.floorAiMap.clear()

    @Test
    fun `the unit's floor price goes into the request only while floor AI is on`() {
        // A 7 by 24 grid filled with 1.5, so whichever cell the helper reads, the value is 1.5.
        FloorAiConfigurationHelper.floorAiMap["unit"] = Array(7) { Array(24) { 1.5 } }

        val active = Bundle().also { FloorAiConfigurationHelper.setFloorAiConfigInBundle(true, "unit", it) }
        val inactive = Bundle().also { FloorAiConfigurationHelper.setFloorAiConfigInBundle(false, "unit", it) }

        // The price is stored as a string, so it is read with getString.
        assertEquals("1.5", active.getString("upr"))
        assertFalse(inactive.containsKey("upr"))
    }
}
