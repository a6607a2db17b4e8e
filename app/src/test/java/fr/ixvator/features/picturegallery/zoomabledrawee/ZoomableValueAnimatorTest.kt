package fr.ixvator.features.picturegallery.zoomabledrawee

import android.graphics.PointF
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZoomableValueAnimatorTest {

    @Test
    fun `a zoom animation reports its scales around the given point, then its end once`() {
        val updates = mutableListOf<Pair<Float, PointF?>>()
        var ends = 0
        val point = PointF(10f, 20f)
        val animator = ZoomableValueAnimator.ofFloat(1f, 3f).apply {
            setPoint(point)
            setScaleUpdateListener(
                object : ZoomableValueAnimator.ScaleUpdateListener {
                    override fun onScaleUpdate(scale: Float, point: PointF?) {
                        updates += scale to point
                    }
                    override fun onScaleEnd() {
                        ends++
                    }
                },
            )
        }

        animator.start()
        animator.end()

        assertEquals(1f, updates.first().first)
        assertEquals(3f to point, updates.last())
        assertEquals(1, ends)
    }
}
