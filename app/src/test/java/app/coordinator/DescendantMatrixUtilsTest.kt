package app.coordinator

import android.graphics.Matrix
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DescendantMatrixUtilsTest {

    @Test
    fun `a nested view's origin maps through its parent's position and scroll`() {
        val context = RuntimeEnvironment.getApplication()
        val coordinator = CoordinatorLayout(context)
        val parent = FrameLayout(context)
        val child = View(context)
        parent.addView(child)
        coordinator.addView(parent)
        parent.layout(0, 100, 200, 400)
        child.layout(10, 20, 60, 70)
        parent.scrollTo(0, 50)

        val matrix = Matrix()
        DescendantMatrixUtils.getDescendantMatrix(coordinator, child, matrix)
        val origin = floatArrayOf(0f, 0f)
        matrix.mapPoints(origin)

        assertArrayEquals(floatArrayOf(10f, 70f), origin, 0.001f)
    }
}
