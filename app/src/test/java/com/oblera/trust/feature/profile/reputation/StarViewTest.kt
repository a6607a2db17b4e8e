/*
 * Draws a half-filled star into a 40 by 40 bitmap and checks that a pixel near the left edge
 * differs from one near the right edge on the middle row. Native graphics mode makes Robolectric
 * draw real pixels into the bitmap.
 */
package com.oblera.trust.feature.profile.reputation

import android.graphics.Bitmap
import android.graphics.Canvas
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StarViewTest {

    @Test
    fun `a half star shows its filled start apart from its empty end`() {
        val star = StarView(RuntimeEnvironment.getApplication())
        // Layout gives the view its 40 by 40 size before drawing; a view never laid out has zero
        // size.
        star.layout(0, 0, 40, 40)
        star.percentage = 0.5f
        val bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
        star.draw(Canvas(bitmap))
        assertNotEquals(bitmap.getPixel(35, 20), bitmap.getPixel(5, 20))
    }
}
