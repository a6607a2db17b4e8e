/*
 * Drives the height-resize animation by hand through getTransformation at chosen times. It then
 * checks the view's layout height and how many times the end callback ran.
 */
package fr.ixvator.features.gardalio.utils

import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResizeHeightAnimationTest {

    @Test
    fun `the view's height moves from the start height to the target and the end is reported once`() {
        val view = View(RuntimeEnvironment.getApplication()).apply { layoutParams = ViewGroup.LayoutParams(100, 100) }
        var ended = 0
        val animation = ResizeHeightAnimation(view, durationMillis = 1_000, toHeight = 300, fromHeight = 100) { ended++ }
        // A linear interpolator makes the halfway time map to the halfway height.
        animation.interpolator = LinearInterpolator()
        // With the start time fixed at zero, the timestamps below are the elapsed time.
        animation.startTime = 0

        animation.getTransformation(0, Transformation())
        animation.getTransformation(500, Transformation())
        // At the halfway point, 500 of 1000 ms, the height is 100 + (300 − 100) × 0.5 = 200, and
        // the end has not been reported yet.
        assertEquals(200, view.layoutParams.height)
        assertEquals(0, ended)

        animation.getTransformation(1_000, Transformation())
        assertEquals(300, view.layoutParams.height)
        assertEquals(1, ended)
    }
}
