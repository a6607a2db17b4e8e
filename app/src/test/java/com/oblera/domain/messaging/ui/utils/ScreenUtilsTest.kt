/*
 * Tests the Context extensions that turn a share of the screen, or a dp value, into pixels. They
 * run on a Robolectric screen of 360 by 640 dp at xhdpi.
 */
package com.oblera.domain.messaging.ui.utils

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ScreenUtilsTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun `the web view is sized as a share of the screen's pixels`() {
        // xhdpi: 720 x 1280 pixels
        assertEquals(1280 * 80 / 100, context.getDeviceHeightPercentageInPixels(80))
        assertEquals(720 * 90 / 100, context.getDeviceWidthPercentageInPixels(90))
    }

    @Test
    fun `dp turn into pixels by the screen density, and nothing comes from a missing context or value`() {
        // xhdpi has a density of 2, so 10 dp gives 20 pixels.
        assertEquals(20, context.convertDpToPixels(10f))
        assertNull(context.convertDpToPixels(null))
        // A null context gives null for both kinds of conversion.
        assertNull((null as Context?).convertDpToPixels(10f))
        assertNull((null as Context?).getDeviceHeightPercentageInPixels(80))
    }
}
