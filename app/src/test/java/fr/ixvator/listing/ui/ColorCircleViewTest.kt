/*
 * Checks how ColorCircleView splits its width between colours: the view is laid out 300 pixels
 * wide and drawn onto a canvas that records each rectangle's left edge, right edge and colour.
 */
package fr.ixvator.listing.ui

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ColorCircleViewTest {

    /** Keeps each rectangle drawn, as left, right and colour. */
    private class RecordingCanvas : Canvas() {
        val rects = mutableListOf<Triple<Float, Float, Int>>()

        override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
            rects += Triple(left, right, paint.color)
        }
    }

    /**
     * Binds the colours, lays the view out at 300 by 10 pixels and draws it once, so every
     * recorded span comes from that width.
     */
    private fun drawn(colors: List<Int>): List<Triple<Float, Float, Int>> {
        val view = ColorCircleView(RuntimeEnvironment.getApplication())
        view.bind(colors)
        view.layout(0, 0, 300, 10)
        return RecordingCanvas().also(view::draw).rects
    }

    @Test
    fun `each colour fills its equal share of the width, in order, and no colour draws nothing`() {
        // Three colours share 300 pixels as 0 to 100, 100 to 200 and 200 to 300, in the order
        // given.
        assertEquals(
            listOf(Triple(0f, 100f, Color.RED), Triple(100f, 200f, Color.GREEN), Triple(200f, 300f, Color.BLUE)),
            drawn(listOf(Color.RED, Color.GREEN, Color.BLUE)),
        )
        assertEquals(emptyList<Triple<Float, Float, Int>>(), drawn(emptyList()))
    }
}
