/*
 * Draws the unavailable-day background onto a Canvas that records each drawLine call, with the
 * stroke colour and width given through XML attributes. The test expects exactly one diagonal
 * line.
 */
package fr.ixvator.features.gardalio.ui.meldevik

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import fr.ixvator.features.gardalio.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GardaLioDayViewUnavailableBackgroundViewTest {

    @Test
    fun `an unavailable day is struck from its bottom left to its top right in the stroke set by the layout`() {
        val lines = mutableListOf<List<Any>>()
        // Records the coordinates, the paint colour and the stroke width instead of drawing.
        val canvas = object : Canvas() {
            override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) {
                lines += listOf(startX, startY, stopX, stopY, paint.color, paint.strokeWidth)
            }
        }
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.holidays_host_calendar_strokeColor, "#FF0000")
            .addAttribute(R.attr.holidays_host_calendar_strokeWidth, "3px")
            .build()
        val view = GardaLioDayViewUnavailableBackgroundView(RuntimeEnvironment.getApplication(), attrs)
        // A 40 by 20 box, so the bottom-left corner is (0, 20) and the top-right corner is (40,
        // 0).
        view.layout(0, 0, 40, 20)

        view.draw(canvas)

        // The red colour parsed from the attribute equals Color.RED, and 3px gives a width of 3.
        assertEquals(listOf(listOf(0f, 20f, 40f, 0f, Color.RED, 3f)), lines)
    }
}
