/*
 * Checks the horizontal centres that calculateBreadcrumbStepsXCentersPx returns for a 1000 px row
 * with 4 and with 2 steps. The call runs inside setContent under a density of 1, so the step width
 * resolves to pixels one for one. Results are stored in centres and asserted once the looper has
 * run the composition.
 */
package fr.ixvator.bookingreservation.ui.compose.main

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BreadcrumbProgressIndicatorTest {

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the end steps touch the edges and the steps between are evenly spaced`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val centres = mutableMapOf<Int, List<Int>>()
        activity.setContent {
            // At density 1 a step is 72 px wide, so its centre sits 36 px from its box's edge.
            CompositionLocalProvider(LocalDensity provides Density(1f)) {
                listOf(4, 2).forEach { centres[it] = calculateBreadcrumbStepsXCentersPx(maxWidthPx = 1000, stepCount = it) }
            }
        }
        ShadowLooper.idleMainLooper()

        // The first and last centres sit 36 px from each edge (1000 - 36 = 964). The middle ones
        // are 36 + 309.33 and 36 + 618.67, dropped to whole pixels.
        assertEquals(listOf(36, 345, 654, 964), centres[4])
        assertEquals(listOf(36, 964), centres[2])
    }
}
